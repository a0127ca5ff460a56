package com.dalvafen.eseecloud30;

import android.app.Application;

import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.ModuleDeviceRouteTable;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.ModulePersonRouteTable;
import com.chenenyu.router.Router;

/**
 * The app's start: gives the user cache and the WeChat API their context, reads the ODM
 * configuration, and registers with the Router the route table of each module that is in the
 * build, so that Router.build(key) finds its screens.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserCache.init(this);
        ApplicationHelper.getInstance().init(this);
        JAODMManager.init(this);
        Router.addRouteTable(new ModulePersonRouteTable());
        Router.addRouteTable(new ModuleLoginRouteTable());
        Router.addRouteTable(new ModuleDeviceRouteTable());
    }
}
