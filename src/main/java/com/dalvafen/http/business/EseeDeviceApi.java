package com.dalvafen.http.business;

import com.dalvafen.http.http.CloudRequest;
import com.nordatra.base.http.inter.IHttpObserver;
import com.nordatra.base.utils.util.JsonUtils;

import java.util.List;

/**
 * The device part of the app's cloud API.
 */
public class EseeDeviceApi {

    /** The model, firmware and channel count of the devices, as a JSON array (the answer's text). */
    public static void getDeviceVersion(List<String> eseeids, IHttpObserver<String> observer) {
        CloudRequest.post("device/version", String.class, observer, "eseeids", JsonUtils.toJson(eseeids));
    }
}
