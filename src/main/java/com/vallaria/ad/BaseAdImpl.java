package com.vallaria.ad;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vallaria.ad.base.utils.ViewUtil;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The base of an own ad's renderer: its host, its show (reported once, or its failure), its
 * clicks (the button, the view, a shake or a slide), its status and its close.
 */
public abstract class BaseAdImpl implements AdView, AdDownloadListener {
    /** Hears the ad end because its time ran out. */
    public interface TimeOverListener {
        void onTimeOver();
    }

    public final AdHost adHost;
    public AdEventListener displayCallback;
    public TimeOverListener timeOverListener;
    public MotionAdFactory.MotionAd motion;
    public final VisibilityChecker visibilityChecker = new VisibilityChecker();
    /** Whether the user has clicked or interacted. */
    public final AtomicBoolean interacted = new AtomicBoolean(false);
    private final AtomicBoolean shown = new AtomicBoolean(false);
    private final AtomicBoolean closed = new AtomicBoolean(false);
    /** 1 attached, 2 shown, 3 playing, 4 played, 5 failed, 8 interacted, 9 detached. */
    public volatile int status;
    private View contentView;

    public BaseAdImpl(AdHost adHost) {
        this.adHost = adHost;
    }

    /** Puts the ad's view into the container (once) and shows it. */
    public void show(Activity activity, ViewGroup container) {
        View view = createView(activity, container);
        if (view != null && container != null && view.getParent() == null) {
            container.addView(view);
        }
        if (view != null) {
            contentView = view;
        }
        show();
    }

    public void show() {
    }

    public void pause() {
        pauseView();
    }

    public void resume() {
        resumeView();
    }

    public void pauseView() {
    }

    public void resumeView() {
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void prepareContainer(Context context, ViewGroup container) {
        if (container != null) {
            container.setVisibility(View.VISIBLE);
        }
    }

    public void onAttach() {
        setStatus(1);
    }

    public void onDetachPause() {
        pauseView();
    }

    public void onDetach() {
        setStatus(9);
    }

    /** The ad showed: reported once. */
    public void showAd() {
        if (shown.compareAndSet(false, true)) {
            setStatus(2);
            OwnAdEvents.onShown(adHost);
        }
    }

    /** The ad could not show: reported once, and never after it showed. */
    public void failShow(int code, String msg) {
        if (shown.compareAndSet(false, true)) {
            setStatus(5);
            OwnAdEvents.onShowFailed(adHost, code, msg);
        }
    }

    public void onStart() {
        setStatus(3);
    }

    public void onComplete() {
        setStatus(4);
    }

    public void onError(int what, String msg) {
        failShow(what, msg);
    }

    public void onSkip() {
        if (closed.compareAndSet(false, true)) {
            OwnAdEvents.onClosed(adHost);
        }
    }

    /** A click on the ad: its reports, then its target. */
    public void click(Context context) {
        interacted.set(true);
        setStatus(8);
        OwnAdEvents.onClicked(context, adHost, this);
    }

    public void addButtonView(View buttonView) {
        if (buttonView != null) {
            buttonView.setOnClickListener(v -> click(v.getContext()));
        }
    }

    public void registerView(View view) {
        if (view != null) {
            if (contentView == null) {
                contentView = view;
            }
            view.setOnClickListener(v -> click(v.getContext()));
        }
    }

    /** The ad's interaction hint in the container (the server's interactionStyle: 1 shake, 2 slide, 3 twist); it clicks the ad. */
    public void showInteraction(FrameLayout container, boolean perspective, boolean closeButton, int height) {
        AdItemInfo item = adHost != null ? adHost.itemInfo : null;
        if (container == null || item == null) {
            return;
        }
        InteractionOptions.Callback callback = () -> click(container.getContext());
        if (item.interactionStyle == 1) {
            InteractionViewBinder.showShakeInteraction(adHost, item.downloadAction, container, false, closeButton, 0, height, callback);
        } else if (item.interactionStyle == 2) {
            InteractionViewBinder.showSlideInteraction(container, perspective, false, closeButton, 0, height, item.slidePx,
                    v -> click(v.getContext()), callback);
        } else if (item.interactionStyle == 3) {
            InteractionViewFactory.showShakeInteraction(container, false, closeButton, 0, height, callback::onTrigger);
        }
    }

    /** Stops what runs for the ad: its motions and its sensor. */
    public void clearAd() {
        if (motion != null) {
            motion.release();
            motion = null;
        }
        InteractionSensor.Holder.INSTANCE.stop();
    }

    /** Takes the ad's view away and reports its close, once. */
    public void release() {
        clearAd();
        if (contentView != null && contentView.getParent() instanceof ViewGroup) {
            ViewUtil.removeParent((ViewGroup) contentView.getParent(), contentView);
        }
        if (closed.compareAndSet(false, true)) {
            OwnAdEvents.onClosed(adHost);
        }
    }

    @Override
    public void onDownloadConfirmed() {
        AdDispatcher.Holder.INSTANCE.resumeDownload(AdDataHelper.getDownloadPageUrl(adHost), AdDataHelper.getPackageName(adHost),
                AdDataHelper.getAppName(adHost), AdDataHelper.getVersionCode(adHost), AdDataHelper.getTargetUrl(adHost),
                adHost.getStateListener(), false);
    }

    @Override
    public void onDownloadCancelled() {
        Logger.logInfo("download cancelled: ", AdDataHelper.getPackageName(adHost));
    }
}
