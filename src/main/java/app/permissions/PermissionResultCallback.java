package app.permissions;

/** Hears the outcome of a permission request. */
public interface PermissionResultCallback {

    void onResult(boolean granted);

    void onRequestInProgress();
}
