package com.vallaria.ad;

/** One of an own ad's interaction templates. */
public final class AdTemplate {
}
