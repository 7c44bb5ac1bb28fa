/*
 * Click handler for items in an attach-list popup: it forwards the clicked index to the popup's
 * select listener when one is set, then calls d() on the same popup, so the listener always runs
 * before d().
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.impl.AttachListPopupView;

import listener.ItemClickListener;

public final class AttachListSelectListener extends ItemClickListener {
    public final AttachListPopupView popupView;

    public AttachListSelectListener(AttachListPopupView popupView, ChoiceListAdapter adapter) {
        super(3);
        this.popupView = popupView;
    }

    @Override
    public final void onItemClick(int v) {

        int t = AttachListPopupView.B;

        // The clicked index v is passed to the select listener only when one is set.
        if (this.popupView.selectListener != null) {
            this.popupView.selectListener.onSelect(v);
        }
        BasePopupView basePopupView = this.popupView;
        basePopupView.getClass();
        basePopupView.a.getClass();
        basePopupView.d();
    }
}
