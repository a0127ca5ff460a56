package com.vallaria.ad;

/** An own ad's material. */
public final class AdStyle {
}
