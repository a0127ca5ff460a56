package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;

import com.bravora.modulemain.fragment.LtePackageFragment;
import com.bravora.modulemain.fragment.StoreFragment;
import com.bravora.modulemain.pojo.PackageListInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import testing.EndScreens;

/** The home screen's store tab and the 4G package list. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    private static AppCompatActivity host(Fragment fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return host;
    }

    private static void send(AppCompatActivity host, Integer option) {
        Intent intent = new Intent(StoreFragment.ACTION_HANDLE_WEB_VIEW);
        if (option != null) {
            intent.putExtra(StoreFragment.KEY_HANDLE_WEB_VIEW, option);
        }
        LocalBroadcastManager.getInstance(host).sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void storeLoadsItsPageAndObeysTheBroadcasts() {
        AppCompatActivity host = host(new StoreFragment());
        WebView view = host.findViewById(R.id.wv_store);
        ShadowWebView web = shadowOf(view);
        // The configuration names no store: the fallback page.
        assertEquals("http://www.baidu.com", web.getLastLoadedUrl());

        web.pushEntryToHistory("http://www.baidu.com");
        web.pushEntryToHistory("http://www.baidu.com/next");
        send(host, StoreFragment.STORE_WEB_VIEW_BACK);
        send(host, StoreFragment.STORE_WEB_VIEW_NEXT);
        send(host, StoreFragment.STORE_WEB_VIEW_REFRESH);
        // No option: nothing to do.
        send(host, null);
        assertEquals(1, web.getGoBackInvocations());
        assertEquals(1, web.getGoForwardInvocations());
        assertEquals(1, web.getReloadInvocations());
    }

    @Test
    public void packagesShowOrTheEmptyLayoutAndAgainOnANewView() {
        LtePackageFragment fragment = new LtePackageFragment();
        // Data that comes before the view is shown once the view is there.
        List<PackageListInfo.DataBean> packages = new ArrayList<>(Arrays.asList(new PackageListInfo.DataBean("Month", 1024, "9.9")));
        fragment.updateList(packages);
        List<PackageListInfo.DataBean> clicked = new ArrayList<>();
        fragment.setItemClickListener((info, position) -> clicked.add(info));
        AppCompatActivity host = host(fragment);
        RecyclerView list = host.findViewById(R.id.jrv_package);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals(View.GONE, host.findViewById(R.id.ll_empty_layout).getVisibility());
        fragment.updateList(null);
        assertEquals(1, list.getAdapter().getItemCount());

        // Detached and attached again, the fragment makes a new view, which lists the packages too.
        host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        RecyclerView again = host.findViewById(R.id.jrv_package);
        assertEquals(1, packages.size());
        assertEquals(1, again.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        again.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(packages, clicked);
        List<PackageListInfo.DataBean> none = new ArrayList<>();
        fragment.updateList(none);
        assertEquals(0, again.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, host.findViewById(R.id.ll_empty_layout).getVisibility());
        assertEquals(View.GONE, again.getVisibility());
    }
}
