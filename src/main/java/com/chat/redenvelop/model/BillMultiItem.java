package com.chat.redenvelop.model;

public class BillMultiItem {
    public String title;
    public int type;
    public long amount;

    @Override
    public String toString() {
        return title + " " + type + " " + amount;
    }
}
