package com.bravora.commonutils.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user data that the app keeps between runs, in its own SharedPreferences file.
 */
public class UserCache {

    private static final String PREFERENCES_NAME = "user_cache";
    private static final String KEY_FCM_PUSH_REGISTER_ID = "fcm_push_register_id";
    private static final String KEY_USER_NAME = "user_name";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_ACCESS_TOKEN = "access_token";
    private static final String KEY_LOGIN_TYPE = "login_type";
    private static final String KEY_LAST_TIME = "last_time";
    private static final String KEY_EXPIRE_IN = "expire_in";
    private static final String KEY_AUTH_CODE = "auth_code";
    private static final String KEY_WECHAT_BINDING = "wechat_binding";
    private static final String KEY_WECHAT_TOKEN = "wechat_token";
    private static final String KEY_WECHAT_REFRESH_TOKEN = "wechat_refresh_token";
    private static final String KEY_WECHAT_OPEN_ID = "wechat_open_id";
    private static final String KEY_WECHAT_UNION_ID = "wechat_union_id";
    private static final String KEY_WECHAT_NICKNAME = "wechat_nickname";
    private static final String KEY_WECHAT_HEAD_URL = "wechat_head_url";
    private static final String KEY_IS_IN_CHINA = "is_in_china";
    private static final String KEY_FIRST_REQUEST_LOC_PERMISSION = "first_request_loc_permission";
    private static final String KEY_SERVICE_ID = "service_id";

    private static UserCache sInstance;

    private final SharedPreferences mPreferences;

    private UserCache(Context context) {
        mPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /** Called once by the Application before any screen reads the cache. */
    public static synchronized void init(Context context) {
        sInstance = new UserCache(context.getApplicationContext());
    }

    public static UserCache getInstance() {
        return sInstance;
    }

    /** The push registration id, as the push service cached it; empty when none is cached. */
    public String getFCMPushRegisterID() {
        return mPreferences.getString(KEY_FCM_PUSH_REGISTER_ID, "");
    }

    /** The account that signed in last. */
    public String getUserName() {
        return mPreferences.getString(KEY_USER_NAME, "");
    }

    public void setUserName(String userName) {
        mPreferences.edit().putString(KEY_USER_NAME, userName).apply();
    }

    /** The password that the login screen remembers; empty when it remembers none. */
    public String getPassword() {
        return mPreferences.getString(KEY_PASSWORD, "");
    }

    public void setPassword(String password) {
        mPreferences.edit().putString(KEY_PASSWORD, password).apply();
    }

    /** The token of the signed-in user for the cloud API; empty when no one is signed in. */
    public String getAccessToken() {
        return mPreferences.getString(KEY_ACCESS_TOKEN, "");
    }

    public void setAccessToken(String accessToken) {
        mPreferences.edit().putString(KEY_ACCESS_TOKEN, accessToken).apply();
    }

    /** How the user signed in: 0 account, 1 WeChat, 2 web. */
    public void setLoginType(int loginType) {
        mPreferences.edit().putInt(KEY_LOGIN_TYPE, loginType).apply();
    }

    /** When the user signed in, in milliseconds. */
    public void setLastTime(long lastTime) {
        mPreferences.edit().putLong(KEY_LAST_TIME, lastTime).apply();
    }

    /** When the access token expires, in seconds since the epoch. */
    public void setExpireIn(long expireIn) {
        mPreferences.edit().putLong(KEY_EXPIRE_IN, expireIn).apply();
    }

    /** The code by which the IoT service signs the user in. */
    public String getAuthCode() {
        return mPreferences.getString(KEY_AUTH_CODE, "");
    }

    public void setAuthCode(String authCode) {
        mPreferences.edit().putString(KEY_AUTH_CODE, authCode).apply();
    }

    /** True while WeChat is asked to bind to the signed-in account rather than to sign in. */
    public boolean isWeChatBinding() {
        return mPreferences.getBoolean(KEY_WECHAT_BINDING, false);
    }

    public String getWeChatToken() {
        return mPreferences.getString(KEY_WECHAT_TOKEN, "");
    }

    public void setWeChatToken(String token) {
        mPreferences.edit().putString(KEY_WECHAT_TOKEN, token).apply();
    }

    public String getWeChatRefreshToken() {
        return mPreferences.getString(KEY_WECHAT_REFRESH_TOKEN, "");
    }

    public void setWeChatRefreshToken(String refreshToken) {
        mPreferences.edit().putString(KEY_WECHAT_REFRESH_TOKEN, refreshToken).apply();
    }

    public String getWeChatOpenId() {
        return mPreferences.getString(KEY_WECHAT_OPEN_ID, "");
    }

    public void setWeChatOpenId(String openId) {
        mPreferences.edit().putString(KEY_WECHAT_OPEN_ID, openId).apply();
    }

    public String getWeChatUnionId() {
        return mPreferences.getString(KEY_WECHAT_UNION_ID, "");
    }

    public void setWeChatUnionId(String unionId) {
        mPreferences.edit().putString(KEY_WECHAT_UNION_ID, unionId).apply();
    }

    public void setWeChatNickname(String nickname) {
        mPreferences.edit().putString(KEY_WECHAT_NICKNAME, nickname).apply();
    }

    public void setWeChatHeadUrl(String headUrl) {
        mPreferences.edit().putString(KEY_WECHAT_HEAD_URL, headUrl).apply();
    }

    /** Whether the device's locale is China's, as the network map found. */
    public void setIsInChina(boolean inChina) {
        mPreferences.edit().putBoolean(KEY_IS_IN_CHINA, inChina).apply();
    }

    /** True until the network map has asked for the location permission once. */
    public boolean isFirstRequestLocPermission() {
        return mPreferences.getBoolean(KEY_FIRST_REQUEST_LOC_PERMISSION, true);
    }

    public void setFirstRequestLocPermission(boolean first) {
        mPreferences.edit().putBoolean(KEY_FIRST_REQUEST_LOC_PERMISSION, first).apply();
    }

    /** The id of the provider that the user registered on the network map. */
    public int getServiceId() {
        return mPreferences.getInt(KEY_SERVICE_ID, 0);
    }

    public void setServiceId(int serviceId) {
        mPreferences.edit().putInt(KEY_SERVICE_ID, serviceId).apply();
    }
}
