package com.dalvafen.http.api.user;

import com.dalvafen.http.http.FormRequest;
import com.dalvafen.http.http.response.JAResultListener;

/**
 * The account part of the app's cloud API. Each call posts a form to the account server (its
 * address is the system property "account.server", by default on this device's port 8080) on a
 * thread of its own and reads the JSON answer into the entity type: an answer with HTTP status
 * below 400 is result 1, any other answer -2; a failed request or an answer that is no JSON of
 * that type is -1, with the exception.
 */
public class UserController {

    /** Signs in with an account and its password. */
    public <T> void login(String user, String password, Class<T> type, JAResultListener<Integer, T> listener) {
        post("user/login", type, listener, "user", user, "password", password);
    }

    /** Exchanges the code that WeChat gave the app for the user's WeChat tokens and profile. */
    public <T> void getWeChatInfo(String code, Class<T> type, JAResultListener<Integer, T> listener) {
        post("user/wechat/info", type, listener, "code", code);
    }

    /** Signs in with the user's WeChat tokens. */
    public <T> void loginByOAuth(String token, String refreshToken, String unionId, String openId, String extra,
                                 String osType, Class<T> type, JAResultListener<Integer, T> listener) {
        post("user/oauth/login", type, listener, "access_token", token, "refresh_token", refreshToken,
                "unionid", unionId, "openid", openId, "extra", extra, "os_type", osType);
    }

    /** The web sign-in page for the app with this bundle id. */
    public <T> void getCognitoUrl(String appBundle, Class<T> type, JAResultListener<Integer, T> listener) {
        post("user/cognito/url", type, listener, "app_bundle", appBundle);
    }

    private static <T> void post(String path, Class<T> type, JAResultListener<Integer, ? super T> listener, String... params) {
        FormRequest.post("account.server", path, type, listener, params);
    }
}
