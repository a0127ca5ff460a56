/*
 * Serves as a base activity that keeps a hidden left sliding menu behind a themed main layout.
 * onCreate reads the theme color from the shared JAODMManager config and inflates the main and
 * menu layouts. It then locks orientation and tints the status bar by device type, registers the
 * activity with ApplicationHelper and configures the menu. Each setContentView call repaints the
 * title bar with the stored theme color. onDestroy removes the status bar view, unregisters the
 * activity and hands it to LeakCanary. In this class the menu opens only through
 * toggleSlidingMenu, since finger sliding is turned off.
 */
package com.bravora.modulemain.base;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.bravora.commonutils.debug.LeakCanaryHelper;
import com.bravora.commonutils.helper.ApplicationHelper;
import com.bravora.commonutils.helper.ColorHelper;
import com.bravora.commonutils.odm.JAODMManager;
import com.bravora.commonutils.utils.StatusBarCompatUtil;
import com.bravora.commonutils.utils.StatusBarUtils;
import com.bravora.modulemain.R;

/**
 * 带侧滑菜单的基类
 */
public class CommonV2Activity extends SlidingFragmentActivity {

    /**
     * Taken from the static JAODMManager.mJAODMManager, which must already be set before onCreate
     * runs or reading the theme color fails.
     */
    protected JAODMManager mODMManager;

    /**
     * Holds the packed color int returned by Color.parseColor, passed straight to
     * setBackgroundColor and the status bar.
     */
    protected int themeColorId;

    protected SlidingMenu slidingMenu;

    protected String getSourceString(int resId) {
        return getResources().getString(resId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mODMManager = JAODMManager.mJAODMManager;

        // Color.parseColor throws IllegalArgumentException if the configured string is not a valid
        // color, which fails the activity's creation. Parsed before the first layout, which the
        // overridden setContentView paints with it.
        themeColorId = Color.parseColor(mODMManager.getJaodmConfigInfo().getThemeColor());

        setContentView(R.layout.main_mian_activity);
        // 设置左侧布局
        setBehindContentView(R.layout.main_left_menu);

        if (ApplicationHelper.getInstance().isPad()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        if (!ApplicationHelper.getInstance().isPad()) {
            StatusBarCompatUtil.setStatusBarColor(this, themeColorId);
        } else {
            // Tablets get a status bar color derived from the theme string by
            // ColorHelper.color2Color; that result is parsed again, so it must also be a valid
            // color string.
            StatusBarCompatUtil.setStatusBarColor(this, Color.parseColor(ColorHelper.color2Color(mODMManager.getJaodmConfigInfo().getThemeColor(), -17,-29,-55)));
        }

        // Paired with removeActivity in onDestroy.
        ApplicationHelper.getInstance().addActivity(this);

        // Runs after setBehindContentView has supplied the menu's layout.
        initSlideMenu();
    }

    /**
     * 初始化左侧菜单
     */
    private void initSlideMenu() {
        slidingMenu = getSlidingMenu();

        /*设置滑动模式*/
        slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        //设置菜单偏移
        slidingMenu.setBehindOffset(150);
        // With sliding off, touch gestures cannot open the menu.
        slidingMenu.setSlidingEnabled(false);
        setSlidingActionBarEnabled(false);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        setActionBarColor(themeColorId);
    }

    protected void setActionBarColor(int colorId) {
        View titleBg = findViewById(R.id.common_title_bg_fl);
        // Layouts without common_title_bg_fl are left untouched rather than failing.
        if (titleBg != null) {
            titleBg.setBackgroundColor(colorId);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        StatusBarCompatUtil.removeStatusBarView(this);

        ApplicationHelper.getInstance().removeActivity(this);

        // When LeakCanaryHelper has no watcher, the destroyed activity is simply not watched.
        if (LeakCanaryHelper.getRefWatcher() != null) {
            LeakCanaryHelper.getRefWatcher().watch(this);
        }
    }

    /**
     * 切换左侧的菜单
     */
    public void toggleSlidingMenu() {
        slidingMenu.toggle();
    }

    /**
     * 设置标题
     */
    protected void setBaseTitle(String title) {
        TextView titleTv = (TextView) findViewById(R.id.common_title_tv);
        titleTv.setText(title);
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // Does nothing when StatusBarUtils reports the bar cannot be styled; otherwise it sets a
        // white bar with dark icons.
        if (!StatusBarUtils.isStatusBarEnable(this)) {
            return;
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarColor(this, Color.WHITE);
        StatusBarUtils.setStatusBarDarkTheme(this, true);

        // Window.setNavigationBarColor exists only from API 21, so older devices keep their
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) { // 改变底部虚拟按键颜色
            getWindow().setNavigationBarColor(ContextCompat.getColor(this, R.color.common_utils_black));
        }
    }
}
