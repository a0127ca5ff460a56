/*
 * Binds PlatformInActivity's WebView and back-arrow image to its fields, and sends clicks on the
 * title back frame to onClickBack through a debouncing listener. unbind clears the two fields and
 * that listener, and a second call throws.
 */
package com.bravora.modulemain.activity.networkmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class PlatformInActivity_ViewBinding implements Unbinder {
    private PlatformInActivity target;

    /**
     * Holds the back frame only so unbind can remove its listener, since the activity itself has
     * no field for that view.
     */
    private View view2131493592;

    @UiThread
    public PlatformInActivity_ViewBinding(PlatformInActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PlatformInActivity_ViewBinding(final PlatformInActivity target, View source) {
        this.target = target;

        View view;
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.commonTitleBackIv = Utils.findRequiredViewAsType(source, R.id.common_title_back_iv, "field 'commonTitleBackIv'", ImageView.class);
        // Only the handler is bound for this id, so there is no cast; the lookup still throws if
        // the layout lacks the view.
        view = Utils.findRequiredView(source, R.id.common_title_back_fl, "method 'onClickBack'");
        view2131493592 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        PlatformInActivity target = this.target;
        // Clearing target after the null check turns any repeated unbind into an
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.commonTitleBackIv = null;

        view2131493592.setOnClickListener(null);
        view2131493592 = null;
    }
}
