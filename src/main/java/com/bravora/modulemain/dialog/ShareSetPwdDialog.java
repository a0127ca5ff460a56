/*
 * A two-button prompt with a title, a content line, cancel and confirm buttons, and a divider.
 * Both taps are forwarded to a listener and the dialog never dismisses itself. The text setters
 * skip their work until onCreate has bound the views. The visibility methods and getConmitText use
 * the views directly, so they need the dialog created first.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;

public class ShareSetPwdDialog extends CommonDialog {

    @BindView(R2.id.cancel_btn)
    TextView cancel_btn;

    @BindView(R2.id.conmit_btn)
    TextView conmit_btn;

    @BindView(R2.id.title)
    TextView mTitle;

    @BindView(R2.id.content)
    TextView mContent;

    /**
     * If this is null, both button taps are ignored.
     */
    private OnShareSetPwdClickListener listener;

    @BindView(R2.id.line)
    TextView line;

    public void setOnShareSetPwdClickListener(OnShareSetPwdClickListener listener) {
        this.listener = listener;
    }

    public ShareSetPwdDialog(@NonNull Context context) {
        super(context);
    }

    public ShareSetPwdDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_set_pwd_dialog);
        ButterKnife.bind(this);
    }

    @OnClick(R2.id.cancel_btn)
    public void cancle(View view) {
        if (listener != null) {
            listener.onCancle(view);
        }
    }

    @OnClick(R2.id.conmit_btn)
    public void conmit(View view) {
        if (listener != null) {
            listener.onSetting(view);
        }
    }

    @Override
    public void setTitle(@StringRes int title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public String getConmitText() {
        // There is no null check, so calling this before the views are bound throws.
        return conmit_btn.getText().toString();
    }

    public void setContent(@StringRes int content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setContent(String content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setCancel_btn(@StringRes int content) {
        if (conmit_btn != null) {
            cancel_btn.setText(content);
        }
    }

    public void setConmit_btn(@StringRes int content) {
        if (conmit_btn != null) {
            conmit_btn.setText(content);
        }
    }

    public void setConmit_btn(String content) {
        if (conmit_btn != null) {
            conmit_btn.setText(content);
        }
    }

    public void setCancelVisibility(){
        // This hides the cancel button together with the divider view. It uses the views directly,
        // so the dialog must already be created.
        cancel_btn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }

    public void setConmitVisibility(){
        // This hides the confirm button together with the divider view, and it needs bound views
        // just like the cancel version.
        conmit_btn.setVisibility(View.GONE);
        line.setVisibility(View.GONE);
    }



    public interface OnShareSetPwdClickListener {
        void onCancle(View cancleView);
        void onSetting(View settingView);
    }

}
