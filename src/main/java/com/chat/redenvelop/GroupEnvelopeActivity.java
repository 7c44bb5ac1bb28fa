/*
 * Hosts one platform fragment over the whole content area. The records extra decides which
 * fragment it is, and all intent extras are passed on as its arguments.
 */
package com.chat.redenvelop;

import app.ui.PanelBinding;
import com.chat.base.base.WKBaseActivity;
import com.chat.redenvelop.fragment.EnvelopeRecordsFragment;
import com.chat.redenvelop.fragment.SendEnvelopeFragment;

/** Sends an envelope in a group (extras channelId, maxNum, envelopeType), or with extra "records" shows the received ones. */
public class GroupEnvelopeActivity extends WKBaseActivity<PanelBinding> {
    @Override
    protected PanelBinding getViewBinding() {
        return new PanelBinding(this);
    }

    @Override
    public void initView() {
        android.app.Fragment f = getIntent().hasExtra("records") ? new EnvelopeRecordsFragment() : new SendEnvelopeFragment();
        f.setArguments(getIntent().getExtras());
        // commitNow runs the transaction synchronously, so the fragment is attached before
        // initView returns.
        getFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
    }
}
