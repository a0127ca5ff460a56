package com.selvavio.sy.api;

/** That an ad won the host's auction, and the price that it is charged. */
public class AdBidWinInfo {
    private final int price;

    public AdBidWinInfo(int price) {
        this.price = price;
    }

    public int getPrice() {
        return price;
    }
}
