package app.dialog;

/**
 * The answer to a permission or consent dialog. Agreeing calls onConfirm; implementors write it
 * under one of its three names (onConfirm, onGranted or a), so each name hands on to the next.
 */
public interface PermissionCallback {

    default void onConfirm() {
        onGranted();
    }

    default void onGranted() {
        a();
    }

    default void a() {
    }

    void onCancel();
}
