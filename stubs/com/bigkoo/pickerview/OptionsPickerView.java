// Stand-in for the Android-PickerView library's OptionsPickerView (no registry serves the version
// that the app calls): a dialog with two linked wheels, the second listing the options that belong
// to the first one's pick. Submit (android.R.id.button1) hands the picked indexes to the listener;
// cancel (android.R.id.button2) only closes.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mSubmitColor;
        private int mCancelColor;
        private String mSubmitText = "OK";
        private String mCancelText = "Cancel";
        private float mLineSpacingMultiplier = 1.6f;
        private int mOption1;
        private int mOption2;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setSubmitColor(int color) {
            mSubmitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            mCancelColor = color;
            return this;
        }

        public Builder setSubmitText(String text) {
            mSubmitText = text;
            return this;
        }

        public Builder setCancelText(String text) {
            mCancelText = text;
            return this;
        }

        public Builder setLineSpacingMultiplier(float multiplier) {
            mLineSpacingMultiplier = multiplier;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2) {
            mOption1 = option1;
            mOption2 = option2;
            return this;
        }
    }

    private final Builder mBuilder;
    private final Dialog mDialog;
    private final NumberPicker mWheel1;
    private final NumberPicker mWheel2;
    private List<List<T>> mOptions2;

    public OptionsPickerView(Builder builder) {
        mBuilder = builder;
        Context context = builder.mContext;
        mDialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout buttons = new LinearLayout(context);
        Button cancel = button(context, android.R.id.button2, builder.mCancelText, builder.mCancelColor);
        final Button submit = button(context, android.R.id.button1, builder.mSubmitText, builder.mSubmitColor);
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(submit, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        LinearLayout wheels = new LinearLayout(context);
        mWheel1 = new NumberPicker(context);
        mWheel2 = new NumberPicker(context);
        wheels.addView(mWheel1, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        wheels.addView(mWheel2, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        root.addView(wheels);
        mDialog.setContentView(root);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                mBuilder.mListener.onOptionsSelect(mWheel1.getValue(), mWheel2.getValue(), 0, v);
            }
        });
        mWheel1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fill(mWheel2, mOptions2.get(newVal), 0);
            }
        });
    }

    private static Button button(Context context, int id, String text, int color) {
        Button button = new Button(context);
        button.setId(id);
        button.setText(text);
        if (color != 0) {
            button.setTextColor(color);
        }
        return button;
    }

    public void setPicker(List<T> options1, List<List<T>> options2) {
        mOptions2 = options2;
        fill(mWheel1, options1, mBuilder.mOption1);
        fill(mWheel2, options2.get(mWheel1.getValue()), mBuilder.mOption2);
    }

    private static <T> void fill(NumberPicker wheel, List<T> options, int selected) {
        String[] labels = new String[options.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(options.get(i));
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(0, labels.length - 1));
        wheel.setDisplayedValues(labels.length == 0 ? null : labels);
        wheel.setValue(Math.min(selected, Math.max(0, labels.length - 1)));
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
