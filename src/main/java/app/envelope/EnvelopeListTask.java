/*
 * A Callable that filters a record list when called, returning a new list and leaving the given
 * one unchanged.
 */
package app.envelope;

import com.chat.redenvelop.model.EnvelopeReceivedList.Record;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Kind 0: keeps the records that carry an envelope number, in order, as the adapter items. */
public class EnvelopeListTask implements Callable<List<Record>> {
    final List<Record> records;
    final int kind;

    public EnvelopeListTask(List<Record> records, int kind) {
        this.records = records;
        this.kind = kind;
    }

    @Override
    public List<Record> call() {
        List<Record> items = new ArrayList<>();
        for (Record r : records) {
            // Null entries and records with a null envelope_no are dropped, so three records with
            // one missing its number give two.
            if (r != null && r.envelope_no != null) {
                items.add(r);
            }
        }
        return items;
    }
}
