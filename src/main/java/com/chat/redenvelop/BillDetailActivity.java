/*
 * Reads a serializable BillMultiItem from the intent and shows its title and signed amount. A bill
 * with a packet_id also gets a details row, which fetches the packet through
 * EnvelopeService.getPacket with callback tag 11.
 */
package com.chat.redenvelop;

import app.ui.PanelBinding;

import com.chat.base.base.WKBaseActivity;
import com.chat.base.base.WKBaseModel;
import com.chat.redenvelop.model.BillMultiItem;
import com.google.android.material.internal.TaggedCallbackHolder;

import n6.EnvelopeApi;
import n6.EnvelopeService;

/** One bill of the wallet (extra "bill"); an envelope bill opens the envelope's detail. */
public class BillDetailActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        // A missing extra gives null, and the next line then throws.
        BillMultiItem bill = (BillMultiItem) getIntent().getSerializableExtra("bill");
        wkVBinding.row(bill.title, null);
        // The amount is in hundredths: 1234 with type 1 shows +12.34, and any type other than 1
        // gets a minus sign.
        wkVBinding.row((bill.type == 1 ? "+" : "-") + String.format("%.2f", bill.amount / 100.0), null);
        if (bill.packet_id != null) {
            wkVBinding.row(getString(R.string.details), v -> EnvelopeApi.instance.request(
                    WKBaseModel.createService(EnvelopeService.class).getPacket(bill.packet_id), new TaggedCallbackHolder(this, 11)));
        }
    }
}
