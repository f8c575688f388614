package lib.tools.app.util;

/**
 * Permission groups that screens ask for with BaseActivity.checkPermissions.
 */
public final class Permissions {
    /**
     * Reading and writing shared storage, for picking a file to upload.
     */
    public static final String[] fileAccess = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };

    private Permissions() {
    }
}
