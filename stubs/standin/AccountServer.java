// Stand-in for the app's account server (the cloud API that com.dalvafen.http's user controller
// calls; not rebuilt), on loopback; the app finds it by the system property "account.server". It
// signs in the accounts and the apps added to it: /user/login checks the account and password,
// /user/wechat/info and /user/oauth/login ask WeChat's OAuth server (its address given) about a code
// and about a refresh token, /user/cognito/url gives a registered app the web sign-in page, and that
// page (/web/signin) answers a signed-in user as JSON inside <pre>. A refusal is HTTP 400 with error
// and error_description.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class AccountServer extends LoopbackServer {

    public static final int ERROR_WRONG_PASSWORD = 10001;
    public static final int ERROR_UNKNOWN_APP = 10002;

    private final Map<String, String> mPasswords = new ConcurrentHashMap<>();
    private final Set<String> mApps = ConcurrentHashMap.newKeySet();

    public AccountServer(final String weChatUrl) throws IOException {
        handle("/user/login", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String user = params.get("user");
                return signedIn(user, params.get("password")) ? json(200, session(user))
                        : error(ERROR_WRONG_PASSWORD, "wrong account or password");
            }
        });
        handle("/user/wechat/info", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) throws IOException {
                Map<String, Object> tokens = get(weChatUrl + "sns/oauth2/access_token?grant_type=authorization_code&code="
                        + encode(String.valueOf(params.get("code"))));
                if (tokens.containsKey("errcode")) {
                    return error(((Number) tokens.get("errcode")).intValue(), (String) tokens.get("errmsg"));
                }
                Map<String, Object> info = get(weChatUrl + "sns/userinfo?access_token=" + encode((String) tokens.get("access_token"))
                        + "&openid=" + encode((String) tokens.get("openid")));
                info.put("wechat_open_access_token", tokens.get("access_token"));
                info.put("wechat_open_refresh_token", tokens.get("refresh_token"));
                return json(200, info);
            }
        });
        handle("/user/oauth/login", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) throws IOException {
                Map<String, Object> tokens = get(weChatUrl + "sns/oauth2/refresh_token?grant_type=refresh_token&refresh_token="
                        + encode(String.valueOf(params.get("refresh_token"))));
                if (!String.valueOf(params.get("openid")).equals(tokens.get("openid"))
                        || !String.valueOf(params.get("unionid")).equals(tokens.get("unionid"))) {
                    return error(40030, "invalid refresh_token");
                }
                Map<String, Object> session = session("wx_" + tokens.get("unionid"));
                Map<String, String> iot = new HashMap<>();
                iot.put("authCode", UUID.randomUUID().toString());
                session.put("iotChannelParam", iot);
                return json(200, session);
            }
        });
        handle("/user/cognito/url", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                if (!mApps.contains(params.get("app_bundle"))) {
                    return error(ERROR_UNKNOWN_APP, "unknown app");
                }
                Map<String, String> page = new HashMap<>();
                page.put("point_url", url() + "web/signin");
                return json(200, page);
            }
        });
        handle("/web/signin", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                String user = params.get("user");
                if (!signedIn(user, params.get("password"))) {
                    return new Object[]{200, "text/html", "<html><body><form action=\"/web/signin\">"
                            + "<input name=\"user\"><input name=\"password\" type=\"password\"><input type=\"submit\">"
                            + "</form></body></html>"};
                }
                Map<String, Object> session = session(null);
                session.put("email", user);
                return new Object[]{200, "text/html", "<html><body><pre>" + GSON.toJson(session) + "</pre></body></html>"};
            }
        });
        start();
    }

    public void addAccount(String user, String password) {
        mPasswords.put(user, password);
    }

    /** Lets the app with this bundle id use the web sign-in. */
    public void addApp(String appBundle) {
        mApps.add(appBundle);
    }

    private boolean signedIn(String user, String password) {
        return user != null && password != null && password.equals(mPasswords.get(user));
    }

    private static Map<String, Object> session(String user) {
        Map<String, Object> session = new HashMap<>();
        session.put("access_token", UUID.randomUUID().toString());
        session.put("expires_in", 7200);
        if (user != null) {
            session.put("esee_user", user);
        }
        return session;
    }

    private static Object[] error(int code, String description) {
        Map<String, Object> error = new HashMap<>();
        error.put("error", code);
        error.put("error_description", description);
        return json(400, error);
    }
}
