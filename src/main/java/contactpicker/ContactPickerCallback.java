/*
 * Keeps the host object it was given at construction; the host never changes.
 */
package contactpicker;

public class ContactPickerCallback {
    public final Object host;

    public ContactPickerCallback(Object host) {
        this.host = host;
    }
}
