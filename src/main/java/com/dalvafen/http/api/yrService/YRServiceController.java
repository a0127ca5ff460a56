package com.dalvafen.http.api.yrService;

import com.bravora.commonutils.cache.UserCache;
import com.dalvafen.http.http.CloudRequest;
import com.nordatra.base.http.error.HttpError;
import com.nordatra.base.http.inter.IHttpObserver;

import java.lang.reflect.Type;

/**
 * The YR service part of the app's cloud API; answers come on the main thread.
 */
public class YRServiceController {

    public interface HttpRequestListener<T> {
        void onResponse(T data);

        void onError(int errId, String errMsg);
    }

    /** The ad materials of the alarm pages' placements, read into the type; the placement asked for first. */
    public <T> void alertMessageDetailBanner(Type type, String adPlacement, final HttpRequestListener<T> listener) {
        CloudRequest.post("yr/alert/banner", type, new IHttpObserver<T>() {
            @Override
            public void onHttpSuccess(String api, T response) {
                listener.onResponse(response);
            }

            @Override
            public void onHttpError(String api, int code, HttpError err) {
                listener.onError(code, err.getMessage());
            }
        }, "access_token", UserCache.getInstance().getAccessToken(), "ad_placement", adPlacement);
    }
}
