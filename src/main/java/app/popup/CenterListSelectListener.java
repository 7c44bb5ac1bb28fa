/*
 * Click handler for a center-list popup: the clicked index goes to the select listener if one is
 * set, then the popup's w is updated and d() is called.
 */
package app.popup;

import com.lxj.xpopup.impl.CenterListPopupView;

import listener.ItemClickListener;

public final class CenterListSelectListener extends ItemClickListener{
	public final CenterListPopupView popupView;
	public final ChoiceListAdapter adapter;

	public CenterListSelectListener(CenterListPopupView popupView, ChoiceListAdapter adapter) {
		super(3);
		this.popupView = popupView;
		this.adapter = adapter;
	}

	@Override
	public final void onItemClick (int v) {
		int i = CenterListPopupView.x;
		// The clicked index v is passed to the select listener only when one is set.
		if (this.popupView.selectListener != null) {
			this.popupView.selectListener.onSelect(v);
		}
		popupView.getClass();
		// A w of -1 leaves w and the rows untouched; any other value is overwritten by v, so w 2
		// and a click on row 5 give w 5, and all rows rebind.
		if (this.popupView.w != -1) {
			this.popupView.w = v;
			adapter.notifyDataSetChanged();
		}
		this.popupView.a.getClass();
		popupView.d();
	}
}
