package com.vallaria.ad;

/** One ad source's account, as the init server sends it. */
public final class AccountEntry {
    public long platformId;
    public String accountId;
    public String partnerKey;
    public String partnerSecret;
}
