package com.selvavio.sa.model;

/** The outcome of the holder's bid for a loader: the price that won, and why a loser lost (REASON_). */
public class BidResult {
    public static final int REASON_LOW_PRICE = 1;

    public final int price;
    public final int reason;

    public BidResult(int price, int reason) {
        this.price = price;
        this.reason = reason;
    }
}
