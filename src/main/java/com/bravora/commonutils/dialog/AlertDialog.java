package com.bravora.commonutils.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.modulesrc.R;

/**
 * The app's message dialog: a title (titleTv) hidden until a caller shows it, a message (contentTv), an edit row (editLl, holding editText) hidden
 * until a caller shows it, and cancel and confirm buttons. A tap on either button goes to the
 * listener, with the button (ids dialog_cancel_btn, dialog_confirm_btn = POSITIVE_ID); then the
 * dialog closes (the callers that leave the screen or start work on confirm don't close it).
 */
public class AlertDialog extends CommonDialog implements View.OnClickListener {

    public interface OnAlertDialogClickListener {
        void onAlertDialogClick(View v);
    }

    public TextView titleTv;
    public TextView contentTv;
    public LinearLayout editLl;
    public EditText editText;
    public TextView cancelBtn;
    public TextView confirmBtn;

    private OnAlertDialogClickListener mListener;

    public AlertDialog(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        titleTv = new TextView(context);
        titleTv.setVisibility(View.GONE);
        root.addView(titleTv);
        contentTv = new TextView(context);
        root.addView(contentTv);
        editLl = new LinearLayout(context);
        editText = new EditText(context);
        editLl.addView(editText);
        editLl.setVisibility(View.GONE);
        root.addView(editLl);
        LinearLayout buttons = new LinearLayout(context);
        cancelBtn = button(context, R.id.dialog_cancel_btn, padding);
        confirmBtn = button(context, R.id.dialog_confirm_btn, padding);
        buttons.addView(cancelBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(confirmBtn, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView button(Context context, int id, int padding) {
        TextView button = new TextView(context);
        button.setId(id);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, padding, 0, 0);
        button.setOnClickListener(this);
        return button;
    }

    public void setOnAlertDialogClickListener(OnAlertDialogClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (mListener != null) {
            mListener.onAlertDialogClick(v);
        }
        dismiss();
    }
}
