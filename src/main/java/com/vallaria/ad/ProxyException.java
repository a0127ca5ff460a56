package com.vallaria.ad;

/** A fault of the local video proxy; making one logs it. */
public final class ProxyException extends Exception {
    public ProxyException(String message, Throwable cause) {
        super(message, cause);
        Logger.logError("YM_Proxy", new Object[]{message, ": ", cause});
    }
}
