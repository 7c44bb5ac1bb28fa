/*
 * Click handler for a bottom-list popup that forwards the clicked position to the popup's z
 * listener, updates the marked position A, and then calls d() on the popup.
 */
package app.popup;

import com.lxj.xpopup.impl.BottomListPopupView;

import listener.ItemClickListener;

public final class BottomListSelectListener extends ItemClickListener{
	public final BottomListPopupView popupView;
	public final ChoiceListAdapter adapter;

	public BottomListSelectListener(BottomListPopupView popupView, ChoiceListAdapter adapter) {
		super(3);
		this.popupView = popupView;
		this.adapter = adapter;
	}

	@Override
	public final void onItemClick(int position) {
		// The clicked index position is passed to z only when z is set.
		if (this.popupView.z != null) {
			String text = this.adapter.data.get(position);
			this.popupView.z.onSelect(position);
		}
		// With A at -1, neither A nor any row changes; otherwise A takes the clicked position and
		// every row is rebound.
		if (this.popupView.A != -1) {
			this.popupView.A = position;
			this.adapter.notifyDataSetChanged();
		}
		this.popupView.a.getClass();
		this.popupView.d();
	}
}
