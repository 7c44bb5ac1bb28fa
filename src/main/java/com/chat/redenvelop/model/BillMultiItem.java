/*
 * A serializable bill row that screens pass to each other as an intent extra.
 */
package com.chat.redenvelop.model;

import java.io.Serializable;

/** One wallet bill: type 1 income, 2 expenditure; amount in hundredths; packet_id for an envelope's bill. */
public class BillMultiItem implements Serializable {
    public String title;
    public int type;
    public long amount;
    public String packet_id;

    @Override
    public String toString() {
        // Joins title, type and the raw amount with spaces, for example "Gift 2 500", without
        // dividing by 100.
        return title + " " + type + " " + amount;
    }
}
