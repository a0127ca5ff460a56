package com.dalvafen.http.pojo.user;

/**
 * What the account server answers to a sign-in, to a WeChat code and to the web sign-in's request,
 * and what it answers instead when it refuses one (error and error_description).
 */
public class LoginUserInfo {

    private String access_token;
    private int expires_in;
    private String esee_user;
    private String email;
    private String point_url;
    private int error;
    private String error_description;
    private String wechat_open_access_token;
    private String wechat_open_refresh_token;
    private String openid;
    private String unionid;
    private String nickname;
    private String headimgurl;
    private IotChannelParam iotChannelParam;

    public String getAccess_token() {
        return access_token;
    }

    /** How long the access token lasts, in seconds. */
    public int getExpires_in() {
        return expires_in;
    }

    public String getEsee_user() {
        return esee_user;
    }

    public String getEmail() {
        return email;
    }

    /** The web sign-in page. */
    public String getPoint_url() {
        return point_url;
    }

    public int getError() {
        return error;
    }

    public String getError_description() {
        return error_description;
    }

    public String getWechat_open_access_token() {
        return wechat_open_access_token;
    }

    public String getWechat_open_refresh_token() {
        return wechat_open_refresh_token;
    }

    public String getOpenid() {
        return openid;
    }

    public String getUnionid() {
        return unionid;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadimgurl() {
        return headimgurl;
    }

    /** The IoT service's sign-in for this account; null when the account has none. */
    public IotChannelParam getIotChannelParam() {
        return iotChannelParam;
    }

    public static class IotChannelParam {

        private String authCode;

        public String getAuthCode() {
            return authCode;
        }
    }
}
