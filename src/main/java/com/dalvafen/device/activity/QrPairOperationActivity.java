package com.dalvafen.device.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;
import com.dalvafen.device.R;
import com.dalvafen.device.activity.base.BaseActivity;

import java.util.List;

import butterknife.ButterKnife;

/**
 * The steps of pairing by QR code (the device's camera reads a code that the phone shows); Next
 * opens the code with the setup info.
 *
 * @see QrPairOperationActivity_ViewBinding
 */
@Route("com.dalvafen.device.activity.QrPairOperationActivity")
public class QrPairOperationActivity extends BaseActivity {

    private static final int[] OPERATIONS = {SrcStringManager.SRC_adddevice_qr_pair_step_1,
            SrcStringManager.SRC_adddevice_qr_pair_step_2, SrcStringManager.SRC_adddevice_qr_pair_step_3};

    TextView mNextTv;
    ImageView mScanQrIv;
    List<TextView> mOperationsTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.device_activity_qr_pair_operation);
        ButterKnife.bind(this);
        bindBack();
        for (int i = 0; i < mOperationsTv.size(); i++) {
            mOperationsTv.get(i).setText(OPERATIONS[i]);
        }
        mNextTv.setText(SrcStringManager.SRC_next);
    }

    public void onNextClicked() {
        Router.build("com.dalvafen.device.activity.QrPairCodeActivity")
                .with(getIntent().getExtras())
                .go(this);
    }
}
