/*
 * Switches an activity between two status-bar looks. setTranslucentStatusBar makes the system bar
 * translucent, draws a tagged white view of status-bar height at the top of the decor view, and
 * pushes the content down by that height once. setLightStatusBar turns translucency off and lets
 * the system draw a white bar, with dark icons where supported.
 */
package com.vallaria.ad;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.core.view.ViewCompat;

/**
 * 状态栏工具
 */
public final class StatusBarUtils {

    /**
     * 设置沉浸式状态栏
     *
     * @param activity 活动页面
     */
    public static void setTranslucentStatusBar(Activity activity) {
        if (null == activity) {
            return;
        }
        Window window = activity.getWindow();
        // Translucency lets the content draw under the status bar, which is why a replacement bar
        // view and a top margin are added below.
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        ViewGroup content = window.findViewById(android.R.id.content);
        // realContent is the first child of the content frame. getChildAt gives null when the
        // frame has no child yet.
        View realContent = content.getChildAt(0);
        // 动态获取状态栏高度
        int statusBarHeight = 0;
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The height stays 0 when the platform dimension is not found, giving a zero-height bar
        // and no extra margin.
        if (resId > 0) {
            statusBarHeight = activity.getResources().getDimensionPixelOffset(resId);
        }
        // 移除之前的状态栏
        ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView();
        // The tagged view is removed first so that repeated calls do not stack several bars.
        View existingStatusBar = contentView.findViewWithTag("statusBarView");
        if (existingStatusBar != null) {
            contentView.removeView(existingStatusBar);
        }
        // 添加白色状态栏视图
        int color = Color.WHITE;
        ViewGroup contentView2 = (ViewGroup) activity.getWindow().getDecorView();

        View statusBarView = new View(activity);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                statusBarHeight
        );
        // The decor view is a FrameLayout, so TOP gravity pins the bar to the top edge.
        params.gravity = Gravity.TOP;
        statusBarView.setLayoutParams(params);
        statusBarView.setBackgroundColor(color);
        statusBarView.setTag("statusBarView"); // 设置标签便于后续调用时移除

        contentView2.addView(statusBarView);
        // 为实际内容容器添加顶部 margin, 防止被状态栏覆盖
        if (realContent != null && !"marginAdded".equals(realContent.getTag())) {
            // The cast requires the child to carry FrameLayout params. The marginAdded tag makes
            // the height be added only once per view, and it replaces any tag the view had.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) realContent.getLayoutParams();
            layoutParams.topMargin += statusBarHeight;
            realContent.setLayoutParams(layoutParams);
            realContent.setTag("marginAdded"); // 标记已添加 margin 避免重复添加
        }
        if (null != realContent) {
            // fitsSystemWindows is turned off so the system does not pad the content again on top
            // of the margin.
            ViewCompat.setFitsSystemWindows(realContent, false);
        }
    }


    /**
     * 清除沉浸式标志并将状态栏设为白色
     *
     * @param activity 活动页面
     */
    public static void setLightStatusBar(Activity activity) {
        if (null == activity) {
            return;
        }
        Window window = activity.getWindow();
        // 清除可能存在的沉浸式状态栏标志
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // 设置系统状态栏背景
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The white colour shows because FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS was added and the
        // translucent flag cleared.
        window.setStatusBarColor(Color.WHITE);  // 设置为白色
        // 重置系统 UI 可见性标志
        View decor = window.getDecorView();
        // Clears every flag previously set through setSystemUiVisibility, keeping only dark icons on API 23+.
        decor.setSystemUiVisibility(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                ? View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : 0); // 确保使用默认值
        // 重新应用系统窗口 insets
        ViewGroup content = window.findViewById(android.R.id.content);
        View realContent = content.getChildAt(0);
        if (null != realContent) {
            // Turning off fitsSystemWindows and requesting insets again makes the content lay
            // itself out anew for the opaque bar.
            ViewCompat.setFitsSystemWindows(realContent, false);
            ViewCompat.requestApplyInsets(realContent);
        }
    }

}
