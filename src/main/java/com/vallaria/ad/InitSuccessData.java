package com.vallaria.ad;

import java.util.List;

/** What the init server answers. */
public final class InitSuccessData {
    public long timestamp;
    public List<AccountEntry> accountList;
    public int track;
    public String wechatAppId;
    public String appId;
    public String settings;
    public String region;
}
