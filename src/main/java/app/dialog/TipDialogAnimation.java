package app.dialog;

/**
 * The privacy dialog's animation, the same fade as the permission dialog's.
 */
public class TipDialogAnimation extends DialogAnimatorCreator {
}
