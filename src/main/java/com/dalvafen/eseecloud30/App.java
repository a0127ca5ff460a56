package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.Router;

/**
 * The app's start: gives the user cache its storage and registers with the Router the route table
 * of each module that is in the build, so that Router.build(key) finds its screens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserCache.init(this);
        Router.addRouteTable(new ModuleLoginRouteTable());
        ApplicationHelper.getInstance().init(this);
    }
}
