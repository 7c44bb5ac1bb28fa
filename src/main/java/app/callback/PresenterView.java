/*
 * Receives a QR reply: result code, message, day, QR string and expiry.
 */
package app.callback;

public interface PresenterView {
    void onQrResult(int code, String msg, int day, String qrcode, String expire);
}
