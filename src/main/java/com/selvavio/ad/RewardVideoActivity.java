package com.selvavio.ad;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.selvavio.ad2.BidValidator;
import com.selvavio.ad2.CacheCleaner;
import com.selvavio.ad2.CountDownTimer2;
import com.selvavio.ad2.DeeplinkTracker;
import com.selvavio.ad2.EventTracker;
import com.selvavio.core.bean.BidBean;
import com.selvavio.core.util.ResourcesUtils;
import com.selvavio.open.widget.video.StarsVideoView;
import com.selvavio.video.VideoListenerBase;

import java.io.File;

/**
 * The reward video screen: plays the ad's video with its countdown; at its end the reward arrives
 * and the screen may be closed, before it the user may skip (no reward). It tells the ad of each
 * event by a broadcast that RewardVideoReceiver hears ("event", and "valid" with the reward).
 */
public final class RewardVideoActivity extends Activity {
    private BidBean bid;
    private String action;
    private String requestId;
    private StarsVideoView video;
    private TextView countdown;
    private View skip;
    private View close;
    private CountDownTimer2 timer;
    private boolean rewarded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        bid = new Gson().fromJson(intent.getStringExtra("bid"), BidBean.class);
        action = intent.getStringExtra("action");
        requestId = intent.getStringExtra("requestId");
        BidBean.AdsBean.CreativeBean.AdmBean.VideoBean videoBean = bid.getAds().get(0).getCreative().getAdm().getVideos().get(0);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        video = new StarsVideoView(this);
        video.videoUrl = videoBean.getUrl();
        video.cacheFile = new File(CacheCleaner.getInstance().cacheDir, CacheCleaner.getFileName(videoBean.getUrl()));
        video.cacheState = intent.getIntExtra("videoType", 2);
        video.setPlayerCallBack(new VideoListenerBase() {
            @Override
            public void onError() {
                send("onVideoError", null);
            }
        });
        root.addView(video, new FrameLayout.LayoutParams(-1, -1));
        countdown = label(root, "", Gravity.TOP | Gravity.START);
        skip = label(root, getString(ResourcesUtils.getStringId(this, "selvavio_reward_skip")), Gravity.TOP | Gravity.END);
        close = label(root, getString(ResourcesUtils.getStringId(this, "selvavio_banner_close")), Gravity.TOP | Gravity.END);
        close.setVisibility(View.GONE);
        View open = label(root, getString(ResourcesUtils.getStringId(this, "selvavio_open_ad")), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        skip.setId(ResourcesUtils.getViewId(this, "selvavio_reward_skip"));
        close.setId(ResourcesUtils.getViewId(this, "selvavio_banner_close"));
        open.setId(ResourcesUtils.getViewId(this, "selvavio_open_ad"));
        setContentView(root);

        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send("onAdSkip", null);
                closeScreen();
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeScreen();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click();
            }
        });

        int seconds = videoBean.getDuration() > 0 ? videoBean.getDuration() : 5;
        timer = new CountDownTimer2(seconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                countdown.setText(String.valueOf((millisUntilFinished + 999) / 1000));
            }

            @Override
            public void onFinish() {
                watched();
            }
        };
        send("onAdShow", null);
        if (BidValidator.hasEvents(bid) && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getImpUrls())) {
            EventTracker.trackImpression(requestId, String.valueOf(bid.getAds().get(0).getBidPrice()), bid.getAds().get(0).getEvents().getImpUrls());
        }
        video.setAutoPlay(true);
        timer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        timer.pause();
        video.pause(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        timer.resume();
        video.resume();
    }

    @Override
    protected void onDestroy() {
        timer.cancel();
        video.release();
        super.onDestroy();
    }

    /** The video was watched to its end: the reward arrives and the screen may close. */
    private void watched() {
        if (rewarded) {
            return;
        }
        rewarded = true;
        send("onRewardArrived", "true");
        send("onVideoComplete", null);
        skip.setVisibility(View.GONE);
        close.setVisibility(View.VISIBLE);
    }

    private void click() {
        send("onAdClick", null);
        if (BidValidator.hasEvents(bid) && BidValidator.isNotEmpty(bid.getAds().get(0).getEvents().getClickUrls())) {
            EventTracker.trackClick(requestId, bid.getAds().get(0).getEvents().getClickUrls(), 0, 0, 0, 0, 0);
        }
        DeeplinkTracker.getInstance().handleClick(this, bid, getIntent().getLongExtra("mid", 0),
                getIntent().getLongExtra("slotId", 0), getIntent().getStringExtra("uuid"));
    }

    private void closeScreen() {
        send("onAdClose", null);
        finish();
    }

    private void send(String event, String valid) {
        Intent intent = new Intent(action);
        intent.setPackage(getPackageName());
        intent.putExtra("event", event);
        intent.putExtra("valid", valid);
        sendBroadcast(intent);
    }

    private TextView label(FrameLayout root, String text, int gravity) {
        TextView label = new TextView(this);
        label.setText(text);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(0x99000000);
        label.setPadding(24, 12, 24, 12);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2, gravity);
        params.setMargins(24, 24, 24, 24);
        root.addView(label, params);
        return label;
    }
}
