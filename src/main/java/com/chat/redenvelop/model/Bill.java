package com.chat.redenvelop.model;

/** One wallet bill: type 1 income, 2 expenditure; amount in hundredths. */
public class Bill {
    public String title;
    public int type;
    public long amount;
}
