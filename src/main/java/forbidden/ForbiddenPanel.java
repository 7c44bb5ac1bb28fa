/*
 * Holds a content view reference that callers may set or replace.
 */
package forbidden;

public class ForbiddenPanel {
    public android.view.View contentView;
}
