package com.ixvovo.openadsdk.api;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixvovo.openadsdk.api.listener.INativeInteractionListener;
import com.ixvovo.openadsdk.common.AdRequest;

import java.util.Collections;
import java.util.List;

/**
 * A native ad as the ad server gave it (title, subtitle, logo_url, image_*, video_*, app_*); shown
 * when its view is attached to a window, clicked through its click views.
 */
class NativeAdImpl implements INativeAd {

    private final String slotId;
    private final JsonObject ad;

    NativeAdImpl(String slotId, JsonObject ad) {
        this.slotId = slotId;
        this.ad = ad;
    }

    private String text(String field) {
        return ad.has(field) ? ad.get(field).getAsString() : null;
    }

    private int number(String field) {
        return ad.has(field) ? ad.get(field).getAsInt() : 0;
    }

    @Override
    public String getAdLogoUrl() {
        return text("logo_url");
    }

    @Override
    public IImageInfo getImageInfo() {
        if (text("image_url") == null) {
            return null;
        }
        return new IImageInfo() {
            @Override
            public int getWidth() {
                return number("image_width");
            }

            @Override
            public int getHeight() {
                return number("image_height");
            }

            @Override
            public String getImageUrl() {
                return text("image_url");
            }
        };
    }

    @Override
    public IVideoInfo getVideoInfo() {
        if (text("video_url") == null) {
            return null;
        }
        return new IVideoInfo() {
            @Override
            public int getWidth() {
                return number("video_width");
            }

            @Override
            public int getHeight() {
                return number("video_height");
            }

            @Override
            public String getUrl() {
                return text("video_url");
            }

            @Override
            public long getDuration() {
                return number("video_duration");
            }
        };
    }

    @Override
    public String getTitle() {
        return text("title");
    }

    @Override
    public String getSubtitle() {
        return text("subtitle");
    }

    @Override
    public IDownloadAppInfo getDownloadAppInfo() {
        if (text("app_name") == null) {
            return null;
        }
        return new IDownloadAppInfo() {
            @Override
            public String getAppName() {
                return text("app_name");
            }

            @Override
            public String getVersionName() {
                return text("app_version");
            }

            @Override
            public String getDeveloper() {
                return text("app_developer");
            }

            @Override
            public String getPrivacyUrl() {
                return text("app_privacy_url");
            }

            @Override
            public String getPermissionUrl() {
                return text("app_permission_url");
            }
        };
    }

    @Override
    public void registerViewForInteraction(final ViewGroup view, List<View> clickViews, final INativeInteractionListener listener) {
        final Runnable shown = () -> {
            AdRequest.report(slotId, text("id"), "show", Collections.emptyMap());
            listener.onAdShow(view, this);
        };
        if (view.isAttachedToWindow()) {
            shown.run();
        } else {
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    view.removeOnAttachStateChangeListener(this);
                    shown.run();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        for (View click : clickViews) {
            click.setOnClickListener(v -> {
                AdRequest.report(slotId, text("id"), "click", Collections.emptyMap());
                listener.onAdClicked(v, this);
            });
        }
    }
}
