package app.dialog;

/**
 * The answer to a permission or consent dialog: onConfirm when the user agrees, onCancel when not.
 */
public interface PermissionCallback {

    void onConfirm();

    void onCancel();
}
