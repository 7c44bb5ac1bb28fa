package com.chat.redenvelop.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.net.RequestListener;

import com.chat.base.base.WKBaseModel;
import com.chat.redenvelop.model.Bill;

import java.util.List;

import n6.EnvelopeApi;
import n6.EnvelopeService;

/** The user's bills from the server: all of them here, income or expenditure in the subclasses. */
public class AllFragment extends Fragment {
    public final int type;
    public LinearLayout list;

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
        EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).bills(type), body -> {
            for (Bill bill : (List<Bill>) body) {
                TextView row = new TextView(list.getContext());
                row.setText(bill.title + "  " + (bill.type == 1 ? "+" : "-") + String.format("%.2f", bill.amount / 100.0));
                list.addView(row);
            }
        });
        return list;
    }
}
