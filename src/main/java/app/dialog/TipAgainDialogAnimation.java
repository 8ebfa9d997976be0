package app.dialog;

/**
 * The second privacy dialog's animation, the same fade as the permission dialog's.
 */
public class TipAgainDialogAnimation extends DialogAnimatorCreator {
}
