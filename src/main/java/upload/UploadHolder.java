/*
 * Shares one FileUploader instance across the app.
 */
package upload;

public final class UploadHolder {
    public static final FileUploader instance = new FileUploader();
}
