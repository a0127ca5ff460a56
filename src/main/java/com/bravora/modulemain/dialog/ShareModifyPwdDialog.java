/*
 * Asks the user for a new share password and checks it before handing it on. show() clears the
 * field on every opening. commit runs its checks in a fixed order, and the first one that fails
 * shows a toast and stops. Only a password that passes every check reaches the listener, and the
 * dialog does not dismiss itself. dismiss() hides the soft keyboard before closing.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.RegularUtil;
import com.bravora.commonutils.weight.JAToast;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulesrc.SrcStringManager;

public class ShareModifyPwdDialog extends CommonDialog {
    
    /**
     * The limit is in characters: 20 passes, 21 is rejected.
     */
    private static final int MAX_PASSWORD_LENGTH = 20;

    @BindView(R2.id.title)
    TextView mTitle;
    @BindView(R2.id.content)
    TextView mContent;
    @BindView(R2.id.share_dialog_pwd_et)
    EditText mSharePwdEdt;
    @BindView(R2.id.conmit_btn)
    TextView mCommitBtn;

    private OnSharePwdModifyClickListener sharePwdModifyClickListener;

    public void setSharePwdModifyClickListener(OnSharePwdModifyClickListener sharePwdModifyClickListener) {
        this.sharePwdModifyClickListener = sharePwdModifyClickListener;
    }

    public ShareModifyPwdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_modifypwd_dialog);
        ButterKnife.bind(this);
    }

    /**
     * Hiding the keyboard needs the focused view's window token, so it has to happen before the
     * window is dismissed.
     */
    @Override
    public void dismiss() {
        // Hide the soft keyboard before closing
        Window window = this.getWindow();
        if (window != null) {
            View curFocus = window.getCurrentFocus();
            if (curFocus != null && curFocus.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(curFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }

        super.dismiss();
    }

    @Override
    public void show() {
        super.show();

        // The field is only bound once onCreate has run, which the first super.show() triggers.
        // Clearing it means a password typed in an earlier session is not shown again.
        if (mSharePwdEdt != null) {
            mSharePwdEdt.setText("");
        }
    }

    @Override
    public void setTitle(@StringRes int title) {
        if (mTitle != null) {
            mTitle.setText(title);
        }
    }

    public void setContent(@StringRes int content) {
        if (mContent != null) {
            mContent.setText(content);
        }
    }

    public void setCommitBtn(@StringRes int content) {
        if (mCommitBtn != null) {
            mCommitBtn.setText(content);
        }
    }

    @OnClick(R2.id.conmit_btn)
    public void commit(View commitView) {
        // Without a listener there is no one to receive the password, so the tap is ignored.
        if (sharePwdModifyClickListener == null || mSharePwdEdt == null) {
            return;
        }

        String strPwd = mSharePwdEdt.getText().toString();

        // Order of checks: empty, length, Chinese characters, angle brackets, unsupported
        // specials, device-password pattern, URL-encodability. The last five share one message.
        // For example, a 25-character value triggers the length toast even if it also contains
        // Chinese.
        if(TextUtils.isEmpty(strPwd)) {
            JAToast.show(getContext(), SrcStringManager.SRC_adddevice_Wireless_add_mode_wired_device_password);
            return ;
        }

        if(strPwd.length() > MAX_PASSWORD_LENGTH) {
            JAToast.show(getContext(), SrcStringManager.SRC_password_tips_length);
            return ;
        }

        if (RegularUtil.isContainChinese(strPwd)){
            JAToast.show(getContext(), SrcStringManager.SRC_cannot_contain_chinese);
            return ;
        }

        if (RegularUtil.isContainAngle(strPwd)){
            JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            return ;
        }

        if (RegularUtil.isContainUnsupportedSpecialChar(strPwd)) {
            JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            return;
        }

        if(!RegularUtil.isDevPwdMatchCorrect(strPwd)) {
            JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            return;
        }

        if(!RegularUtil.isURLEncodeSupport(strPwd)) {
            JAToast.show(getContext(), SrcStringManager.SRC_login_password_contains_unsupportrd_character);
            return;
        }

        // The dialog stays open; the listener decides whether to apply the password and dismiss.
        sharePwdModifyClickListener.modifyClick(commitView, strPwd);
    }

    public interface OnSharePwdModifyClickListener {
        public void modifyClick(View view, String pwd);
    }

}
