package com.vallaria.ad;

/** The items of a load that went through. */
public interface ResultCallback<T> extends AdLoadCallback2<T> {
}
