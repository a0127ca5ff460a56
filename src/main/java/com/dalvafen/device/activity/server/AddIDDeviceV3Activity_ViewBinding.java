/*
 * Binds the Confirm button for AddIDDeviceV3Activity on top of the bindings its superclass makes.
 * The constructor stores the button in the activity's field and sends its clicks through a
 * debouncing listener to clickComplete. unbind undoes this in reverse order, then lets the
 * superclass clear its own bindings.
 */
package com.dalvafen.device.activity.server;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dalvafen.device.R;

public class AddIDDeviceV3Activity_ViewBinding extends AddIDDeviceActivity_ViewBinding {
    private AddIDDeviceV3Activity target;

    /**
     * Kept so unbind can detach the click listener from the same view.
     */
    private View view2131492991;

    @UiThread
    public AddIDDeviceV3Activity_ViewBinding(AddIDDeviceV3Activity target) {
        // With no explicit root, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddIDDeviceV3Activity_ViewBinding(final AddIDDeviceV3Activity target, View source) {
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.complete_btn, "field 'mCompleteBtn' and method 'clickComplete'");
        target.mCompleteBtn = Utils.castView(view, R.id.complete_btn, "field 'mCompleteBtn'", Button.class);
        view2131492991 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.clickComplete(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AddIDDeviceV3Activity target = this.target;
        // A second unbind call fails here, because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCompleteBtn = null;

        view2131492991.setOnClickListener(null);
        view2131492991 = null;

        super.unbind();
    }
}
