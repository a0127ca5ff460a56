package com.dalvafen.http.api.networkmap;

import com.dalvafen.http.http.FormRequest;
import com.dalvafen.http.http.response.JAResultListener;

/**
 * The network-map part of the app's cloud API: the registry of service providers and repairmen.
 * Each call posts a form with the user's access token to the registry (its address is the system
 * property "networkmap.server", by default on this device's port 8080) on a thread of its own and
 * reads the JSON answer into the entity type: an answer with HTTP status below 400 is result 1, any
 * other answer -2; a failed request or an answer that is no JSON of that type is -1, with the
 * exception. Locations are GCJ-02.
 */
public class NetworkMapController {

    /** Whether the user registered a provider, and if so its audit status and id. */
    public <T> void viewServiceProviderStatus(String token, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/status", type, listener, "access_token", token);
    }

    /** The approved providers of the city (by its city code) whose name holds the keyword. */
    public <T> void searchServiceProvider(String token, String keyword, String cityCode, Class<T> type,
                                          JAResultListener<Integer, ? super T> listener) {
        post("networkmap/search", type, listener, "access_token", token, "keyword", keyword, "city_code", cityCode);
    }

    /** The user's registered provider, by its id. */
    public <T> void viewServiceProvider(String token, int serviceId, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/view", type, listener, "access_token", token, "service_id", String.valueOf(serviceId));
    }

    /** Registers the user as a provider (role 1) or repairman (role 2); the registry audits it. */
    public <T> void addServiceProvider(String token, String name, String mobile, String address, String city, String cityCode,
                                       String description, String operateTime, int workYear, int roleType, int mapType,
                                       String longitude, String latitude, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/add", type, listener, "access_token", token, "name", name, "mobile", mobile, "address", address,
                "city", city, "city_code", cityCode, "description", description, "operate_time", operateTime,
                "work_year", String.valueOf(workYear), "role_type", String.valueOf(roleType), "map_type", String.valueOf(mapType),
                "longitude", longitude, "latitude", latitude);
    }

    /** Changes the user's registered provider; the registry audits it again. */
    public <T> void editServiceProvider(String token, int serviceId, int serviceReplyId, String name, String mobile, String address,
                                        String city, String cityCode, String description, String operateTime, int workYear,
                                        String longitude, String latitude, Class<T> type, JAResultListener<Integer, ? super T> listener) {
        post("networkmap/edit", type, listener, "access_token", token, "service_id", String.valueOf(serviceId),
                "service_reply_id", String.valueOf(serviceReplyId), "name", name, "mobile", mobile, "address", address,
                "city", city, "city_code", cityCode, "description", description, "operate_time", operateTime,
                "work_year", String.valueOf(workYear), "longitude", longitude, "latitude", latitude);
    }

    private static <T> void post(String path, Class<T> type, JAResultListener<Integer, ? super T> listener, String... params) {
        FormRequest.post("networkmap.server", path, type, listener, params);
    }
}
