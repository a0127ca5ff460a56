// Stand-in for WeChat's OAuth server (WeChat's sign-in service behind the WeChat SDK; not rebuilt),
// on loopback. issueCode is what the WeChat app does when its user agrees to sign in to the app: it
// gets a one-time code for that user. The server trades a code for an access and a refresh token
// (/sns/oauth2/access_token), a token for the user's profile (/sns/userinfo) and a refresh token for
// a new access token (/sns/oauth2/refresh_token); what it does not know it refuses with WeChat's
// errcode and errmsg.
package standin;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class WeChatOAuthServer extends LoopbackServer {

    private final Map<String, Map<String, String>> mCodes = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> mTokens = new ConcurrentHashMap<>();
    private final Map<String, Map<String, String>> mRefreshTokens = new ConcurrentHashMap<>();

    public WeChatOAuthServer() throws IOException {
        handle("/sns/oauth2/access_token", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                return tokens(mCodes.remove(String.valueOf(params.get("code"))), 40029, "invalid code");
            }
        });
        handle("/sns/oauth2/refresh_token", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                return tokens(mRefreshTokens.get(String.valueOf(params.get("refresh_token"))), 40030, "invalid refresh_token");
            }
        });
        handle("/sns/userinfo", new Handler() {
            @Override
            public Object[] answer(Map<String, String> params) {
                Map<String, String> user = mTokens.get(String.valueOf(params.get("access_token")));
                return user == null ? error(40001, "invalid credential, access_token is invalid") : json(200, user);
            }
        });
        start();
    }

    /** The one-time code that the WeChat app hands the app when this user signs in. */
    public String issueCode(String openId, String unionId, String nickname, String headImgUrl) {
        Map<String, String> user = new HashMap<>();
        user.put("openid", openId);
        user.put("unionid", unionId);
        user.put("nickname", nickname);
        user.put("headimgurl", headImgUrl);
        String code = UUID.randomUUID().toString();
        mCodes.put(code, user);
        return code;
    }

    private Object[] tokens(Map<String, String> user, int errcode, String errmsg) {
        if (user == null) {
            return error(errcode, errmsg);
        }
        Map<String, Object> tokens = new HashMap<>();
        tokens.put("access_token", UUID.randomUUID().toString());
        tokens.put("refresh_token", UUID.randomUUID().toString());
        tokens.put("expires_in", 7200);
        tokens.put("openid", user.get("openid"));
        tokens.put("unionid", user.get("unionid"));
        mTokens.put((String) tokens.get("access_token"), user);
        mRefreshTokens.put((String) tokens.get("refresh_token"), user);
        return json(200, tokens);
    }

    private static Object[] error(int errcode, String errmsg) {
        Map<String, Object> error = new HashMap<>();
        error.put("errcode", errcode);
        error.put("errmsg", errmsg);
        return json(200, error);
    }
}
