/*
 * A data holder with two public fields, read by RedEnvelopePop.onClaimed.
 */
package com.chat.redenvelop.model;

/** Reply of an open request: the share claimed (hundredths) and the envelope after the claim. */
public class ClaimedResult {
    public long amount;
    public EnvelopeDetail detail;
}
