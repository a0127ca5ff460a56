package com.dalvafen.modulelogin.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner that shows its materials' images one at a time, turning to the next every interval while
 * auto play is on; a click hands the listener the material shown.
 */
public class LoopBannerView extends FrameLayout {

    /** A banner image and the link it leads to. */
    public static class Material {
        private String imageUrl;
        private String jumpLink;

        public Material(String imageUrl, String jumpLink) {
            this.imageUrl = imageUrl;
            this.jumpLink = jumpLink;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getJumpLink() {
            return jumpLink;
        }
    }

    public interface OnClickListener {
        void onClick(Material material);
    }

    private final ImageView imageView;
    private final List<Material> items = new ArrayList<>();
    private boolean autoPlay;
    private int interval = 3000;
    private int current;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!items.isEmpty()) {
                showItem((current + 1) % items.size());
            }
            schedule();
        }
    };

    public LoopBannerView(Context context) {
        super(context);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        schedule();
    }

    public void setInterval(int interval) {
        this.interval = interval;
        schedule();
    }

    public void setOnClickListener(final OnClickListener listener) {
        super.setOnClickListener(v -> {
            if (listener != null && current < items.size()) {
                listener.onClick(items.get(current));
            }
        });
    }

    public void setItems(List<Material> materials) {
        items.clear();
        if (materials != null) {
            items.addAll(materials);
        }
        if (!items.isEmpty()) {
            showItem(0);
        }
        schedule();
    }

    public void destroy() {
        removeCallbacks(next);
        items.clear();
    }

    private void showItem(int index) {
        current = index;
        Glide.with(getContext()).load(items.get(index).getImageUrl()).into(imageView);
    }

    private void schedule() {
        removeCallbacks(next);
        if (autoPlay && items.size() > 1) {
            postDelayed(next, interval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(next);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        schedule();
    }
}
