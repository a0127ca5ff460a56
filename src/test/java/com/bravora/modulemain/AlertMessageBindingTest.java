package com.bravora.modulemain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;

import com.bravora.modulemain.activity.TestActivity;
import com.bravora.modulemain.databinding.ActivityAlertMessageDisplayBinding;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testing.EndScreens;

/** The alert message screen's view binding over its layout, and the app's binding mapper. */
@RunWith(RobolectricTestRunner.class)
public class AlertMessageBindingTest {

    @Rule
    public final EndScreens endScreens = new EndScreens();

    @Test
    public void bindingHoldsEveryViewOfTheLayout() {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        FrameLayout parent = new FrameLayout(host);
        ActivityAlertMessageDisplayBinding binding =
                ActivityAlertMessageDisplayBinding.inflate(LayoutInflater.from(host), parent, true);
        assertSame(parent.getChildAt(0), binding.getRoot());
        assertSame(binding.getRoot().findViewById(R.id.msg_recyclerview), binding.msgRecyclerview);
        assertSame(binding.getRoot().findViewById(R.id.ai_tips), binding.aiTips.getRoot());
        assertEquals(R.id.view_complete_record_ll, binding.viewCompleteRecordLl.getId());

        // The app's mapper maps no layout itself and hands on to its modules', which map none of
        // this view-bound layout.
        DataBinderMapper mapper = new com.dalvafen.eseecloud30.DataBinderMapperImpl();
        assertNull(mapper.getDataBinder(null, binding.getRoot(), R.layout.activity_alert_message_display));
        assertEquals(7, mapper.collectDependencies().size());
        for (DataBinderMapper module : mapper.collectDependencies()) {
            assertNull(module.getDataBinder(null, binding.getRoot(), R.layout.activity_alert_message_display));
        }
        assertEquals(0, mapper.getLayoutId("layout/activity_alert_message_display_0"));
    }

    @Test
    public void aLayoutWithoutAViewIsRefusedByName() {
        TestActivity host = Robolectric.buildActivity(TestActivity.class).setup().get();
        View root = LayoutInflater.from(host).inflate(R.layout.activity_alert_message_display, null);
        ((ConstraintLayout) root).removeView(root.findViewById(R.id.ai_vip_iv));
        try {
            ActivityAlertMessageDisplayBinding.bind(root);
            fail();
        } catch (NullPointerException e) {
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/ai_vip_iv"));
        }
    }
}
