/*
 * Three popup hooks: creation with the BasePopupView, show and dismiss.
 */
package popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupCallback {
    void onCreated(BasePopupView view);

    void onShow();

    void onDismiss();
}
