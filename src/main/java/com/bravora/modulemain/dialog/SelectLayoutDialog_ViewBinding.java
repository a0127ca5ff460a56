/*
 * Connects SelectLayoutDialog's annotated fields and click handler to the views of its layout, and
 * undoes that on unbind. The constructor finds each required view in the given root and stores the
 * staggered text and divider views into the dialog's fields. It gives all five option views a
 * debouncing listener that forwards the tapped view to onClickItem. The clickable views are kept
 * in fields so unbind can detach their listeners and drop every reference to the dialog.
 */
package com.bravora.modulemain.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bravora.modulemain.R;

public class SelectLayoutDialog_ViewBinding implements Unbinder {
    private SelectLayoutDialog target;

    /**
     * Held only so unbind can clear the click listener that was set on each of these views.
     */
    private View dialogStaggeredTvView;
    private View dialogLinearTvView;
    private View dialogCardTvView;
    private View dialogGridTvView;
    private View dialogDeveloperTvView;

    @UiThread
    public SelectLayoutDialog_ViewBinding(SelectLayoutDialog target) {
        // Uses the dialog window's decor view as the search root, so the dialog's content must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectLayoutDialog_ViewBinding(final SelectLayoutDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from the layout; the description text names
        // the field and method for that error message.
        view = Utils.findRequiredView(source, R.id.dialog_staggered_tv, "field 'dialogStaggeredTv' and method 'onClickItem'");
        target.dialogStaggeredTv = Utils.castView(view, R.id.dialog_staggered_tv, "field 'dialogStaggeredTv'", TextView.class);
        dialogStaggeredTvView = view;
        // ButterKnife's debouncing listener drops rapid repeat clicks, so a quick double tap does
        // not call onClickItem twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        target.lineStaggeredView = Utils.findRequiredView(source, R.id.dialog_staggered_line_view, "field 'lineStaggeredView'");
        view = Utils.findRequiredView(source, R.id.dialog_linear_tv, "method 'onClickItem'");
        dialogLinearTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_card_tv, "method 'onClickItem'");
        dialogCardTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_grid_tv, "method 'onClickItem'");
        dialogGridTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.dialog_developer_tv, "method 'onClickItem'");
        dialogDeveloperTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickItem(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectLayoutDialog target = this.target;
        // A second unbind throws instead of passing silently; clearing target first marks this
        // binding as spent.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialogStaggeredTv = null;
        target.lineStaggeredView = null;

        // Removing the listeners matters because each anonymous listener still holds the dialog
        // through the captured target.
        dialogStaggeredTvView.setOnClickListener(null);
        dialogStaggeredTvView = null;
        dialogLinearTvView.setOnClickListener(null);
        dialogLinearTvView = null;
        dialogCardTvView.setOnClickListener(null);
        dialogCardTvView = null;
        dialogGridTvView.setOnClickListener(null);
        dialogGridTvView = null;
        dialogDeveloperTvView.setOnClickListener(null);
        dialogDeveloperTvView = null;
    }
}
