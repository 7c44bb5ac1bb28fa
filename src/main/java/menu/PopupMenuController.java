/*
 * Holds one AnimatedPopupWindow reference, public and unset until assigned.
 */
package menu;

public class PopupMenuController {
    public AnimatedPopupWindow popupWindow;
}
