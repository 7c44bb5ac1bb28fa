/*
 * Receives pages of records and keeps the fragment's text view listing every record shown so far.
 */
package app.envelope;

import com.chat.redenvelop.fragment.EnvelopeRecordsFragment;
import com.chat.redenvelop.model.EnvelopeReceivedList.Record;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import java.util.List;

/** Adds a page of records to the list; paging ends once every record is shown. */
public class EnvelopeListObserver implements SingleObserver<List<Record>> {
    final EnvelopeRecordsFragment fragment;

    public EnvelopeListObserver(EnvelopeRecordsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onSuccess(List<Record> items) {
        fragment.recordsAdapter.addData(items);
        StringBuilder text = new StringBuilder();
        for (Record r : fragment.recordsAdapter.b) {
            // Amounts are divided by 100.0, so 1250 shows as 12.5; the text lists every record
            // held, not just the new page.
            text.append(r.from_name).append(' ').append(r.amount / 100.0).append('\n');
        }
        fragment.binding.recordsTv.setText(text);
        // An empty page, or an adapter size reaching totalCount, calls p().g(false); otherwise
        // p().e() is called.
        if (items.isEmpty() || fragment.recordsAdapter.b.size() >= fragment.totalCount) {
            fragment.recordsAdapter.p().g(false);
        } else {
            fragment.recordsAdapter.p().e();
        }
    }

    @Override
    public void onError(Throwable e) {
        // An error only calls p().f() on the adapter; the records and text stay as they were.
        fragment.recordsAdapter.p().f();
    }
}
