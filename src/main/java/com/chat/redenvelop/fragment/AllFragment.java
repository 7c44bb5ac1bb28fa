/*
 * Requests one type of bill from EnvelopeService.bills and adds a text row per bill to a vertical
 * list. The type is 0 here and 1 or 2 in the subclasses. The reply list is flattened so each bill
 * reaches onBill on its own through a CallbackDispatcher tagged 2.
 */
package com.chat.redenvelop.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import bill.BillCallback;

import callbacks.CallbackDispatcher;

import com.chat.base.base.WKBaseModel;
import com.chat.redenvelop.BillDetailActivity;
import com.chat.redenvelop.model.BillMultiItem;

import n6.EnvelopeApi;
import n6.EnvelopeService;

/** The user's bills from the server: all of them here, income or expenditure in the subclasses; a tap opens the bill. */
public class AllFragment extends Fragment implements BillCallback {
    public final int type;
    public LinearLayout list;

    /**
     * The fragment framework recreates fragments through this public no-argument constructor, and
     * it asks for type 0.
     */
    public AllFragment() {
        this(0);
    }

    protected AllFragment(int type) {
        this.type = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        // The request starts on every onCreateView, and its rows go into the newly built list, so
        // a recreated view loads again from empty.
        EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).bills(type).flatMapIterable(bills -> bills), new CallbackDispatcher(this, 2));
        return list;
    }

    @Override
    public void onBill(int code, BillMultiItem bill) {
        // A null bill adds no row.
        if (bill == null) {
            return;
        }
        TextView row = new TextView(list.getContext());
        // Amounts are in hundredths: title Gift, type 2 and amount 500 give "Gift  -5.00".
        row.setText(bill.title + "  " + (bill.type == 1 ? "+" : "-") + String.format("%.2f", bill.amount / 100.0));
        // The tapped bill is passed whole as a Serializable extra under "bill", the key
        // BillDetailActivity reads.
        row.setOnClickListener(v -> getActivity().startActivity(new Intent(getActivity(), BillDetailActivity.class).putExtra("bill", bill)));
        list.addView(row);
    }
}
