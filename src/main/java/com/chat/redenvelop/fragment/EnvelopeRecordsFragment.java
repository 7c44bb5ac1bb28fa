package com.chat.redenvelop.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import app.envelope.binding.EnvelopeRecordsBinding;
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
        return binding.root;
    }

    public static Object countBinding(EnvelopeRecordsFragment f) { return f.binding; }
    public static Object amountBinding(EnvelopeRecordsFragment f) { return f.binding; }
}
