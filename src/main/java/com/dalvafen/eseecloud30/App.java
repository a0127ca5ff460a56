package com.dalvafen.eseecloud30;

import com.aliyun.iot.aep.sdk.framework.AApplication;
import com.bravora.commonutils.cache.UserCache;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.chenenyu.router.ModuleDeviceRouteTable;
import com.chenenyu.router.ModuleLoginRouteTable;
import com.chenenyu.router.ModuleMainRouteTable;
import com.chenenyu.router.ModulePersonRouteTable;
import com.chenenyu.router.Router;
import com.dalvafen.bussiness.thirdService.ThirdServiceManager;
import com.dalvafen.linkvisual.service.LvService;
import com.dalvafen.modulelist.ModuleList;

/**
 * The app's start: gives the user cache, the WeChat API and the device list module their context,
 * reads the ODM configuration, initialises the IoT service (the IoT SDK runs on an AApplication),
 * and registers with the Router the route table of each module that is in the
 * build, so that Router.build(key) finds its screens.
 */
public class App extends AApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        UserCache.init(this);
        ApplicationHelper.getInstance().init(this);
        JAODMManager.init(this);
        ModuleList.init(this);
        ThirdServiceManager.getInstance().init(this, new LvService());
        Router.addRouteTable(new ModulePersonRouteTable());
        Router.addRouteTable(new ModuleLoginRouteTable());
        Router.addRouteTable(new ModuleDeviceRouteTable());
        Router.addRouteTable(new ModuleMainRouteTable());
    }
}
