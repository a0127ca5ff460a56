package com.vallaria.ad;

public final class CacheFlags extends FlagBase {
    public final long flags;

    public CacheFlags() {
        // Only bit 29 is set, giving 536870912.
        this.flags = 1L << 29;
    }
}
