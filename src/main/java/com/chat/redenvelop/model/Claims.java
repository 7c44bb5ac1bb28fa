/*
 * A plain data holder for the claimer's id, nickname, amount and best-luck flag.
 */
package com.chat.redenvelop.model;

/** One claim of an envelope; amount in hundredths. */
public class Claims {
    public String userId;
    public String nickname;
    public long amount;
    public boolean bestLuck;
}
