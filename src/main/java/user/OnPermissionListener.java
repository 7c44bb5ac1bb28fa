/*
 * Callback told whether a permission request was granted.
 */
package user;

public interface OnPermissionListener {
    void onPermissionResult(boolean granted);
}
