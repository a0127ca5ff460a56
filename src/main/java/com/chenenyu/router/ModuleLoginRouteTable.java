package com.chenenyu.router;

import com.dalvafen.modulelogin.activity.ProtocalActivity;
import com.dalvafen.modulelogin.activity.RegisterActivity;
import com.dalvafen.modulelogin.activity.SplashActivity;
import com.dalvafen.modulelogin.activity.ThirdLoginActivity;
import com.dalvafen.modulelogin.activity.UserLoginActivity;
import com.dalvafen.modulelogin.activity.VerifyCodeActivity;

import java.util.Map;

/**
 * Same pattern for the login screens. Every key sits under com.dalvafen.modulelogin.activity,
 * and existing map entries are left alone.
 */
public class ModuleLoginRouteTable implements RouteTable {

    @Override
    public void handle(Map<String, Class<?>> routeTable) {

        routeTable.put("com.dalvafen.modulelogin.activity.UserLoginActivity", UserLoginActivity.class);

        routeTable.put("com.dalvafen.modulelogin.activity.ThirdLoginActivity", ThirdLoginActivity.class);

        routeTable.put("com.dalvafen.modulelogin.activity.VerifyCodeActivity", VerifyCodeActivity.class);

        routeTable.put("com.dalvafen.modulelogin.activity.SplashActivity", SplashActivity.class);

        // The key is spelled "ProtocalActivity", matching the class, and lookups must use that
        // exact spelling.
        routeTable.put("com.dalvafen.modulelogin.activity.ProtocalActivity", ProtocalActivity.class);

        routeTable.put("com.dalvafen.modulelogin.activity.RegisterActivity", RegisterActivity.class);
    }
}
