package com.chat.redenvelop.model;

import java.util.List;

public class EnvelopeReceivedList {
    public int totalCount;
    public long totalAmount;
    public List<Record> list;

    public static class Record {
        public String from_name, envelope_no;
        public long amount, created_at;
    }
}
