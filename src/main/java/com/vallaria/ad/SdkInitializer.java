/*
 * Drives SDK start-up. init validates its input, marks the status as running, queues the caller's
 * callback and posts doInit to the UI thread. doInit sends the app id and device info to the
 * remote init endpoint. On success the server data is applied, doInitLocal sets up local state and
 * the status becomes 3; on failure it becomes 2 and a retry task is stored. Each queued callback
 * is told the outcome once per attempt, and the queue is then dropped.
 */
package com.vallaria.ad;

import android.content.Context;
import android.text.TextUtils;

import com.vallaria.ad.base.utils.ContextUtil;
import com.vallaria.ad.base.utils.DeviceUtil;
import com.vallaria.ad.base.utils.ThreadUtils;
import com.vallaria.ad.core.AdConfig;
import com.vallaria.ad.core.YMBaseConfig;
import com.vallaria.ad.core.YMConfig;
import com.vallaria.ad.core.YMInitCallback;

import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

/**
 * sdk初始化管理
 */
public final class SdkInitializer {
    public static final class SdkInitHolder {
        public static final SdkInitializer instance = new SdkInitializer();
    }

    /**
     * Start-up status: 0 initially, 1 while a request runs, 2 after failure, 3 after success. init
     * treats 0 and 2 alike and starts a new attempt.
     */
    public final AtomicInteger initStatus = new AtomicInteger(0);
    /**
     * Set by collectDeviceInfo as soon as the collection task is queued, before that task has run.
     */
    public boolean initialized = false;
    /**
     * 核心实现
     */
    public volatile AtomicReference<AdLoaderApi> sdkRef;

    /**
     * Callers waiting on the current attempt. It is null whenever none are pending, because
     * notifyCallbacks clears and drops the set and addCallback creates a new one.
     */
    public CopyOnWriteArraySet<YMInitCallback> initCallbacks;

    /**
     * 核心初始化
     * 1 前置判断
     * 2. 检查配置
     * 3. 核心调用
     */
    public final synchronized void init(Context context, YMConfig config, YMInitCallback callback) {
        // The method is synchronized, so the status checks and the switch to 1 are atomic against
        // other init calls and against the failure task's locked block. For example, a second call
        // while the status is 1 only queues its callback and is answered when the first attempt
        // ends. A null context or empty app id fails the callback at once and stores a retry task
        // without changing the status.
        AdLogger.logConfig(null, new Object[]{"初始化开始..."});
        ContextUtil.setContext(context);
        //已初始化
        if (initStatus.get() == 3) {
            AdLogger.logConfig(null, new Object[]{"初始化成功：已初始化"});
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        //正在初始化
        if (initStatus.get() == 1) {
            addCallback(callback);
            return;
        }
        //context为空
        if (context == null) {
            AdLogger.logConfig(null, new Object[]{"初始化失败：context为空"});
            if (callback != null) {
                callback.onFailure(10701, "初始化上下文Context不能为空");
            }
            scheduleRetry();
            return;
        }
        //config为空
        if (config == null || TextUtils.isEmpty(config.getAppId())) {
            AdLogger.logConfig(null, new Object[]{"初始化失败：config为空"});
            if (callback != null) {
                callback.onFailure(10702, "初始化参数AppId不能为空");
            }
            scheduleRetry();
            return;
        }
        // 开始初始化
        initStatus.set(1);
        AdSdkState.Holder.INSTANCE.state.set(1);
        addCallback(callback);
        KeyValueStore.put(context, "YMSdk");
        // 加载公共配置单例
        CommonConfig.Holder.INSTANCE.getClass();
        // doInit runs later on the UI thread, so init returns while the status is still 1.
        ThreadUtils.runInUIThread(()->{
            doInit(context, config);
        });
    }

    public final void doInit(final Context context, final YMConfig config) {
        // 注册全局异常处理
        Thread.setDefaultUncaughtExceptionHandler(new CrashReporter.CrashHandler());
        Logger.setAppId(config.getAppId());
        // YMConfig存储到SDKConfig，并初始化日志模块
        SdkConfigHolder configHolder = SdkConfigHolder.Holder.INSTANCE;
        configHolder.ymConfig = config;
        Logger.enabled = config.isDebug();
        Logger.logMessage(null, new Object[]{"初始化开始... appId=", config.getAppId()});
        // Applies the server data and binds services where the handler is invoked, then does the
        // rest on the UI thread. There, getSdkInstance creates the loader before doInitLocal runs.
        AdLoadCallback2<InitSuccessData> success = data ->{
               // 初始化上下文，缓存初始化信息
            SdkConfigHolder.Holder.INSTANCE.applyConfig(data);
            // 注册服务
            ServiceLocator.Holder.INSTANCE.bind(context);
            // 初始化成功
            ThreadUtils.runInUIThread(new Runnable() {
                @Override
                public void run() {
                    getSdkInstance();
                    doInitLocal(context,config,data);
                    // Set before notifyCallbacks, so an init call made during notification sees 3
                    // and succeeds at once instead of queueing into a set that is about to be
                    // cleared.
                    initStatus.set(3);
                    AdLogger.logConfig(config,new Object[]{"初始化成功："});
                    Logger.logMessage(null, new Object[]{"初始化成功"});
                    notifyCallbacks(SdkInitializer.this,true,0,null);
                }
            });
        };
        // Status becomes 2 on the UI task together with the failure notification, so an init
        // call in between joins the current attempt.
        AdLoadCallback failure =(c,e) ->{
                //初始化失败
            ThreadUtils.runInUIThread(()->{
               AdLogger.logConfig(config,new Object[]{"初始化失败："});
                Logger.logError(null, new Object[]{"初始化失败"});
                synchronized (SdkInitializer.this) {
                    initStatus.set(2);
                    notifyCallbacks(SdkInitializer.this,false,c,e);
                }
                // Only stores a retry runnable in AdSdkState; nothing here runs it.
                scheduleRetry();
                 //通知初始化结果
                AdSdkState adSdkState = AdSdkState.Holder.INSTANCE;
                adSdkState.state.set(2);
                if (adSdkState.initListener != null) {
                    ThreadUtils.runInUIThread(new InitFailedTask(adSdkState, c, e));
                }
            });
        };
        // 请求初始化配置
        String initUrl = ContextUtil.isTestEnvironment() ? "http://test.ad-sdk.example/ssp-aggregate/sdk/init"
                : "https://api.ad-sdk.example/ssp-aggregate/sdk/init";
        // ContextUtil.isTestEnvironment() picks between the test and production endpoints. The
        // body carries baseInfo, appId and apiVer.
        HttpClient.Request request = HttpClient.newRequest(initUrl);
        JSONObject body = new JSONObject();
        //设备信息
        JSONObject deviceInfo = configHolder.buildDeviceInfo(ContextUtil.getContext(), false);
        // A JSON error is swallowed, and the request is still sent with whatever fields were
        // already put.
        try {
            body.put("baseInfo", deviceInfo);
            body.put("appId", configHolder.getAppId());
            body.put("apiVer", "1.0.0");
        } catch (Throwable ignored) {
        }
        request.body = body;
        request.send(new AccountInfoCallback(failure, success));
    }

    /**
     * Turns the server result into local SDK state. It does nothing when AdSdkState already reads
     * 3, so a repeated success leaves the first setup in place. The WeChat app id prefers a
     * non-empty server value and otherwise falls back to the caller's config. For example, if the
     * server sends an empty wechatAppId, the config's value is used.
     */
    private void doInitLocal(Context context, YMBaseConfig config, InitSuccessData result) {
        InitResult initResult=null;
        if (result!=null) {
            initResult=new InitResult();
            initResult.appId=result.appId;
            initResult.settings=result.settings;
            initResult.region=result.region;
            initResult.track=result.track;
        }

        final AdSdkState adSdkState = AdSdkState.Holder.INSTANCE;
        final AdConfig adConfig;
        if (config == null) {
            adConfig = null;
        } else {
            adConfig = AdConfig.newBuilder().setAppId(config.getAppId()).setDebug(config.isDebug())
                    .setWechatAppId(result != null && !TextUtils.isEmpty(result.wechatAppId) ? result.wechatAppId
                    : config.getWechatAppId()).setCustomController(config.getCustomController()).build();
        }
        if (adSdkState.state.get() != 3) {
            if (adConfig != null) {
                Logger.setAppId(adConfig.getAppId());
                Logger.logInfo(new Object[]{"initLocal完成, appId=", adConfig.getAppId()});
            }
            ContextUtil.setContext(context);
            KeyValueStore.put(context, "YoAdSdk");
            CommonConfig.Holder.INSTANCE.getClass();
            SdkRuntime sdkRuntime = SdkRuntime.Holder.INSTANCE;
            sdkRuntime.adConfig = adConfig;
            if (adConfig != null) {
                Logger.enabled = adConfig.isDebug();
            }
            sdkRuntime.initResult = initResult;
            sdkRuntime.ready.set(true);
            adSdkState.startInit();
            InitLoader.load(ContextUtil.getContext(), new InitListener());
            adSdkState.state.set(3);
            Context appContext = ContextUtil.getContext();
            AppContext.context = appContext.getApplicationContext();
            ServiceLocator.Holder.INSTANCE.bind(context);
            // Errors from the event report, the ConfigReporter submission or finishInit are
            // swallowed, and notifyInitResult below still reports success.
            try {
                if (context != null) {
                    AppContext.context = context.getApplicationContext() != null ? context.getApplicationContext()
                            : context;
                    EventReporter.report(AppContext.context, 101);
                    TaskExecutor.execute(new ConfigReporter());
                }
                adSdkState.finishInit(false);
            } catch (Throwable e) {
            }
            adSdkState.notifyInitResult(true,0,null);
        }
    }

    /**
     * Builds a runnable that repeats init with the stored context and YMConfig and no callback. It
     * is stored in AdSdkState.retryTask, replacing any earlier one.
     */
    public final void scheduleRetry() {
        AdSdkState.Holder.INSTANCE.retryTask = new Runnable() {
            @Override
            public final void run() {
                init(ContextUtil.getContext(), SdkConfigHolder.Holder.INSTANCE.ymConfig, null);
            }
        };
    }

    /**
     * Runs on the global worker thread. It collects user agent, screen, CPU and boot data and
     * refreshes and saves the ad id. The getters' return values are not used here.
     */
    public final void collectDeviceInfo() {
        ThreadUtils.runInGlobalWorkThread(()->{
//          设备信息采集
            SdkConfigHolder configHolder = SdkConfigHolder.Holder.INSTANCE;
            AdIdGenerator.generate(true,configHolder.getCustomController());
            Context context = ContextUtil.getContext();
            DeviceUtil.initUserAgent(context);
            DeviceUtil.getPxRatio(context);
            DeviceUtil.getScreenWidth(context);
            DeviceUtil.getOperateType(context);
            DeviceUtil.getCpuFrequency();
            DeviceUtil.getSystemUpdateTimeNanos(context);
            DeviceUtil.getBootMark();
            DeviceUtil.getUpdateMark();
            AdIdGenerator.refresh(configHolder.getCustomController());
            AdIdGenerator.save(configHolder.getCustomController());
        });
        initialized = true;
    }

    /**
     * Creates one AdLoaderImpl lazily, using double-checked locking on the volatile sdkRef under
     * the class lock, and returns the instance it holds.
     */
    public final AdLoaderApi getSdkInstance() {
        if (sdkRef == null) {
            synchronized (SdkInitializer.class) {
                if (sdkRef == null) {
                    AdLoaderImpl loader= new AdLoaderImpl();
                    sdkRef=new AtomicReference<>(loader);
                }
            }
        }
        if (sdkRef==null){
            AdLoaderImpl loader= new AdLoaderImpl();
            sdkRef=new AtomicReference<>(loader);
        }
        return sdkRef.get();
    }

    /**
     * Invokes each non-null waiting callback with the given outcome while holding the instance
     * lock, so addCallback cannot add to the set midway. The set is then cleared and nulled, so
     * each callback fires at most once per attempt. With no waiting callbacks it does nothing.
     */
    public static void notifyCallbacks(SdkInitializer sdkInitializer,boolean success,int errorCode,String errorMessage) {
        synchronized (sdkInitializer) {
        final CopyOnWriteArraySet<YMInitCallback> initCallbacks= sdkInitializer.initCallbacks;
        if (initCallbacks!=null){
            for (YMInitCallback callback:initCallbacks) {
                if (callback==null){
                    continue;
                }
                if (success){
                    callback.onSuccess();
                } else {
                    callback.onFailure(errorCode,errorMessage);
                }
            }
            sdkInitializer.initCallbacks.clear();
            sdkInitializer.initCallbacks=null;
        }
        }
    }

    /**
     * Ignores null. A callback already in the set, judged by equals, is stored once and so
     * notified once.
     */
    public final synchronized void addCallback(YMInitCallback callback) {
        if (callback==null){
            return;
        }
        if (initCallbacks==null){
            initCallbacks = new CopyOnWriteArraySet<>();
        }
        initCallbacks.add(callback);
    }


}
