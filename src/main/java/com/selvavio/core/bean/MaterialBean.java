package com.selvavio.core.bean;

/** What a native ad gives the host to render: its app, mini program and creative. */
public class MaterialBean {
    private BidBean.AdAppBean adApp;
    private BidBean.WxInfoBean wxInfo;
    private BidBean.AdsBean.CreativeBean creative;

    public BidBean.AdAppBean getAdApp() {
        return adApp;
    }

    public void setAdApp(BidBean.AdAppBean adApp) {
        this.adApp = adApp;
    }

    public BidBean.WxInfoBean getWxInfo() {
        return wxInfo;
    }

    public void setWxInfo(BidBean.WxInfoBean wxInfo) {
        this.wxInfo = wxInfo;
    }

    public BidBean.AdsBean.CreativeBean getCreative() {
        return creative;
    }

    public void setCreative(BidBean.AdsBean.CreativeBean creative) {
        this.creative = creative;
    }
}
