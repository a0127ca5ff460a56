package com.selvavio.core.http.impl;

import com.selvavio.core.bean.AdSlot;
import com.selvavio.core.bean.ConfigBean;

import java.util.List;

import org.json.JSONObject;

/** The SDK's HTTP client: headers for its requests, a POST of a text body and a file GET. */
public interface IHttpClient {

    /** The headers of the config request. */
    void addConfigHeader();

    void addHeader(String name, String value);

    /** The headers of a bid request. */
    void addBidHeader();

    /**
     * The bid request of the slot: null when the app's config has no such slot, else the request,
     * with the slot's config added to slotConfigs.
     */
    JSONObject builderBidRequest(AdSlot slot, List<ConfigBean.SlotConfigBean> configs,
                                 List<ConfigBean.SlotConfigBean> slotConfigs);

    /** Posts the body, as JSON when json is set, else as text. */
    void post(String url, String body, boolean json, ResponseHandler handler);

    /** Posts the body as text; the handler hears the answer on the main thread. */
    void post(String url, String body, ResponseHandler handler);

    /** GETs the url; from the byte offset on when it is above 0 (a resumed download). */
    void get(String url, long offset, ResponseHandler handler);
}
