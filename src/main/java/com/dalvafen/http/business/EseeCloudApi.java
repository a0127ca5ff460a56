package com.dalvafen.http.business;

import com.dalvafen.http.http.CloudRequest;
import com.dalvafen.http.pojo.cloud.CloudEntryQueryResponse;
import com.google.gson.reflect.TypeToken;
import com.nordatra.base.http.inter.IHttpObserver;

import java.util.List;

/**
 * The cloud service part of the app's cloud API.
 */
public class EseeCloudApi {

    /**
     * Asks, for the devices of the query (a JSON array of {eseeid, iccid, companyId, speType}),
     * whether their cloud purchase entry shows.
     */
    public static void checkDeviceShowBuyEntry(String accessToken, String devices, IHttpObserver<List<CloudEntryQueryResponse>> observer) {
        CloudRequest.post("cloud/lte/entry", new TypeToken<List<CloudEntryQueryResponse>>() {
        }.getType(), observer, "access_token", accessToken, "devices", devices);
    }
}
