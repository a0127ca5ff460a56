/*
 * Lets the user type a code by hand and returns it to the calling activity as the InputData string
 * extra with RESULT_OK; the back control returns RESULT_CANCELED instead. A text watcher enables
 * confirmation only while the field is non-empty, and the button's opacity shows whether it is
 * enabled.
 */
package com.bradelor.moduleperson.activity.cloud;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.text.TextUtilsCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bradelor.moduleperson.R;
import com.bradelor.moduleperson.R2;
import com.bravora.modulesrc.SrcStringManager;

import java.util.Locale;

/**
 * 二维码输入界面
 */

public class QrCodeInputActivity extends AppCompatActivity {

  @BindView(R2.id.title_tv)
  TextView mTitleTv;

  @BindView(R2.id.input_edt)
  EditText mInputEdt;

  @BindView(R2.id.confirm_btn)
  Button mConfirmBtn;

  private InputEditTextWatcher mInputEditTextWatcher;

  /**
   * Set by the watcher and read by onClickConfirm; true only while the input holds at least one
   * character.
   */
  private boolean mIsEnable;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.person_activity_qr_code_input);
    ButterKnife.bind(this);

    initView();
  }

  private void initView() {
    // A value of 1 is the right-to-left layout direction, so the back control is turned 180
    // degrees to point the other way.
    if (TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault()) == 1) {
      View backFl = findViewById(R.id.common_title_back_fl);
      if (backFl != null) {
        backFl.setRotation(180);
      }
    }

    mTitleTv.setText(SrcStringManager.SRC_addDevice_enter_manually);

    mInputEditTextWatcher = new InputEditTextWatcher();
    mInputEdt.addTextChangedListener(mInputEditTextWatcher);
    mInputEdt.setHint(SrcStringManager.SRC_cloud_enter_code);
    mConfirmBtn.setText(SrcStringManager.SRC_confirm);

    // The button starts half transparent because the field starts empty; it stays clickable, and
    // onClickConfirm ignores taps while mIsEnable is false.
    mConfirmBtn.setAlpha(0.5f);
  }

  @OnClick(R2.id.confirm_btn)
  void onClickConfirm() {
    if (mIsEnable) {
      // The text is sent exactly as typed with no trimming, so input made only of spaces is
      // accepted.
      String data = mInputEdt.getText().toString();

      Intent intent = new Intent();
      intent.putExtra("InputData", data);
      setResult(RESULT_OK, intent);
      finish();
    }
  }

  @OnClick(R2.id.back_iv)
  void onClickBack() {
    setResult(RESULT_CANCELED);
    finish();
  }

  private class InputEditTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
      // Checks the whole field rather than s: typing "a" gives alpha 1 and enables confirmation,
      // and deleting it returns to 0.5 and disabled.
      if (!mInputEdt.getText().toString().isEmpty()) {
        mConfirmBtn.setAlpha(1f);
        mIsEnable = true;
      } else {
        mConfirmBtn.setAlpha(0.5f);
        mIsEnable = false;
      }
    }
  }
}
