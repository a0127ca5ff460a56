package com.vallaria.ad;

/** A set of flag bits. */
public abstract class FlagBase {
}
