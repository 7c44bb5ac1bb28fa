/*
 * One reply of received envelopes: the overall count and amount, plus a list of records.
 */
package com.chat.redenvelop.model;

import java.util.List;

public class EnvelopeReceivedList {
    public int totalCount;
    public long totalAmount;
    public List<Record> list;

    public static class Record {
        public String from_name;
        public String envelope_no;
        public long amount;
        public long created_at;
    }
}
