/*
 * Shows received-envelope records and loads them one page at a time from EnvelopeService.received,
 * with replies going to a MultiCallback tagged 16. Tapping the records text loads again only when
 * recordsAdapter.p().state equals BaseLoadMoreModule.COMPLETE. Both static getters return the same
 * binding for code outside this class.
 */
package com.chat.redenvelop.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.callback.MultiCallback;
import app.envelope.binding.EnvelopeRecordsBinding;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chat.base.base.WKBaseModel;
import n6.EnvelopeApi;
import n6.EnvelopeService;
import com.chad.library.adapter.base.f_2;
import com.chat.redenvelop.model.EnvelopeReceivedList;

/** Received-envelope records: count, total amount and the pages of records. */
public class EnvelopeRecordsFragment extends Fragment {
    public EnvelopeRecordsBinding binding;
    public final f_2<EnvelopeReceivedList.Record, Object> recordsAdapter = new f_2<>();
    public int totalCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        binding = new EnvelopeRecordsBinding(getActivity());
        binding.recordsTv.setOnClickListener(v -> {
            if (recordsAdapter.p().state == BaseLoadMoreModule.COMPLETE) {
                load();
            }
        });
        // The first page is requested while the view is built, before any tap.
        load();
        return binding.root;
    }

    public void load() {
        // The page number is the size of recordsAdapter.b divided by 20 in integer division, plus
        // one. Sizes 40 and 45 both ask for page 3, and size 0 asks for page 1.
        EnvelopeApi.instance.request(WKBaseModel.createService(EnvelopeService.class).received(recordsAdapter.b.size() / 20 + 1), new MultiCallback(this, 16));
    }

    public static Object countBinding(EnvelopeRecordsFragment f) {
        return f.binding;
    }

    public static Object amountBinding(EnvelopeRecordsFragment f) {
        return f.binding;
    }
}
