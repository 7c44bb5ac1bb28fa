/*
 * Deferred action on a part-shadow popup: kinds 0 and 1 both call s(); any other kind runs k(),
 * i() and f() at most once, then makes the content view opaque.
 */
package app.popup;

import com.lxj.xpopup.impl.PartShadowPopupView;

public final class PartShadowTask implements Runnable {
	public final int kind;
	public final PartShadowPopupView popupView;

	public PartShadowTask(PartShadowPopupView popupView, int kind) {
		this.kind = kind;
		this.popupView = popupView;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0:
				popupView.s();
				return;
			case 1:
				popupView.s();
				return;
			default:
				// s is set before the three calls, so a later run skips them but still resets
				// alpha to 1.
				if (!this.popupView.s) {
					this.popupView.s = true;
					this.popupView.k();
					this.popupView.i();
					this.popupView.f();
				}

				this.popupView.getPopupImplView().setAlpha(1.0F);

		}

	}
}
