/*
 * Shows a device-sharing QR code along with the device ID, a validity line and a share button. A
 * caller fills it through update(...), updateDeviceID and updateDeviceName, then calls show().
 * show() copies the stored text and QR bitmap into the views and starts a countdown that marks the
 * share as overdue when it ends, unless the share was set as permanent. Tapping share renders an
 * offscreen layout (app icon, QR code, app name, message) into a bitmap, writes it as a PNG in the
 * download directory, hands that file to a share intent, notifies the listener and dismisses.
 * Dismissal cancels the timer, forgets the file path and recycles both bitmaps.
 */
package com.bravora.modulemain.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravora.commonutils.dialog.CommonDialog;
import com.bravora.commonutils.utils.AppVersionUtil;
import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.utils.FileUtil;
import com.bravora.commonutils.utils.IntentUtils;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.utils.EncodingUtil;
import com.bravora.modulesrc.SrcStringManager;

import java.io.File;

public class ShareDeviceDialog extends CommonDialog {


    private static final String SUFFIX = ".png";
    private static final String TAG = "ShareDeviceDialog";
    private static final String QRCODE_NAME = "qrcode";
    @BindView(R2.id.dialog_device_id_tv)
    TextView dialogDeviceIDTv;
    @BindView(R2.id.dialog_time_tv)
    TextView dialogTimeTv;
    @BindView(R2.id.dialog_qr_iv)
    ImageView dialogQRIv;
    @BindView(R2.id.dialog_share_btn)
    Button dialogShareBtn;

    private Context mContext;

    /**
     * mBitmap is the bare QR code built by update(...), while bitmap is the full share image that
     * onClickShare renders around it. Both are recycled on dismiss.
     */
    private Bitmap mBitmap;
    private Bitmap bitmap;
    /**
     * Once set, the path is reused by every share tap while the dialog stays open. The dismiss
     * listener clears it, so the next session builds a fresh file name.
     */
    private String mQRCodePath = null;

    private CountDownTimer mTimer;
    /**
     * Measured in seconds. show() multiplies it by 1000 for the countdown, so 300 gives a 300000
     * ms timer.
     */
    private long overTime;
    private ClickListener mListener;
    /**
     * When true, the share is marked "always effective" and onFinish leaves the time text
     * untouched.
     */
    private boolean isForever;
    private String timeText;
    private String dialogDeviceIName;

    public ShareDeviceDialog(@NonNull Context context) {
        this(context, 0);
    }

    public ShareDeviceDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        this.mContext = context;
        // The timer is cancelled here so that its onFinish cannot rewrite the time view after the
        // dialog has closed. The QR bitmap and the rendered share bitmap are then recycled to free
        // their pixel memory.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                Log.d(TAG, "onDismiss: ");
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mQRCodePath = null;
                if (mBitmap != null && !mBitmap.isRecycled()) {
                    mBitmap.recycle();
                }
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_dialog_share_layout);
        ButterKnife.bind(this);
        dialogShareBtn.setText(SrcStringManager.SRC_share);
    }

    @OnClick(R2.id.dialog_share_btn)
    void onClickShare(View view) {

        // Nothing can be shared until an update(...) call has produced the QR bitmap.
        if (mBitmap == null) {
            return;
        }
        if (mQRCodePath == null) {
            // The name is "qrcode", then the current millisecond clock, then ".png", so files from
            // separate sessions do not collide.
            mQRCodePath = FileUtil.getDownloadDir(QRCODE_NAME + System.currentTimeMillis() + SUFFIX);
        }

        View shareView = LayoutInflater.from(mContext).inflate(R.layout.share_qrccode_bitmap, null);
        DisplayMetrics displayMetrics = DisplayUtil.getDisplayMetrics(mContext);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        LinearLayout layout = shareView.findViewById(R.id.layout);
        ImageView icon = shareView.findViewById(R.id.icon);
        ImageView qrccode = shareView.findViewById(R.id.qrccode);
        TextView appname = shareView.findViewById(R.id.appname);
        TextView content = shareView.findViewById(R.id.share_content);

        icon.setImageResource(mContext.getApplicationInfo().icon);
        qrccode.setImageBitmap(mBitmap);
        appname.setText(AppVersionUtil.getAppName(getContext()));


        String strContent = mContext.getResources().getString(SrcStringManager.SRC_share_device_friend_device);
        // The message template is filled with the device name and the app name. If the app-name
        // resource is not found, the unformatted template is shown instead.
        try {
            strContent = String.format(strContent, dialogDeviceIName, mContext.getResources().getString(R.string.app_name));
        } catch (Resources.NotFoundException e) {

        }
        content.setText(strContent);
        // The inflated view has no parent, so it is measured and laid out at screen size by hand.
        // This gives the inner layout real dimensions before the bitmap is sized from them.
        shareView.measure(width, height);
        shareView.layout(0, 0, width, height);
        bitmap = Bitmap.createBitmap(layout.getWidth(), layout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // White is painted first so that transparent areas of the layout come out white in the
        // PNG.
        canvas.drawColor(Color.WHITE);
        shareView.draw(canvas);


        EncodingUtil.createQRCodeFile(mQRCodePath, bitmap);
        File qrFile = new File(mQRCodePath);
        // The share intent is only sent if the file was actually written.
        if (qrFile.exists()) {
            IntentUtils.shareImage(mContext, qrFile, "");
        }

        if (mListener != null) {
            mListener.shareClicked();
        }
        // Dismissing here fires the dismiss listener, which cancels the timer and recycles the
        // bitmaps.
        if (isShowing()) {
            dismiss();
        }

    }

    /**
     * A share valid for five minutes: overTime is in seconds, as show() counts it, and the text
     * shows it in minutes. This writes dialogTimeTv directly, so the views must already be bound.
     */
    public void update(String url) {

        timeText = mContext.getResources().getString(SrcStringManager.SRC_min);
        isForever = false;
        try {
            overTime = 5 * 60;
            timeText = String.format(timeText, overTime / 60);
        } catch (Exception e) {
            e.printStackTrace();
        }
        timeText = mContext.getString(SrcStringManager.SRC_addDevice_share_vailidTime) + ": " + timeText;
        dialogTimeTv.setText(timeText);
        dialogTimeTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c2));
        mBitmap = EncodingUtil.createQRCodeImage(url);
    }

    /**
     * If showTime is true, the share is permanent: the text becomes the "always effective" string
     * and overTime keeps its previous value. Otherwise overTime takes time in seconds and the text
     * shows whole minutes, so time 600 shows 10 and time 90 shows 1 after integer division. This
     * overload writes no views; show() applies timeText.
     */
    public void update(String url, boolean showTime, long time) {
        timeText = mContext.getResources().getString(SrcStringManager.SRC_min);
        isForever = showTime;
        if (showTime) {
            timeText = mContext.getResources().getString(SrcStringManager.SRC_devicelist_share_equipment_Always_effective);
        } else {

            try {
                overTime = time;
                timeText = String.format(timeText, time / 60);
                timeText = mContext.getString(SrcStringManager.SRC_addDevice_share_vailidTime) + ": " + timeText;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        mBitmap = EncodingUtil.createQRCodeImage(url);
    }

    public void updateDeviceID(String deviceID) {
        // This writes the view directly, so it needs the views bound, which onCreate does.
        dialogDeviceIDTv.setText(mContext.getResources().getString(SrcStringManager.SRC_text_ID) + ": " + deviceID);
    }

    public void updateDeviceName(String name) {
        // The name is only used to fill the share message in onClickShare.
        dialogDeviceIName = name;
    }

    @Override
    public void show() {
        // super.show() runs onCreate on the first call, which binds the views that the following
        // lines use.
        super.show();
        dialogTimeTv.setText(timeText);
        dialogTimeTv.setTextColor(mContext.getResources().getColor(R.color.src_text_c2));
        dialogQRIv.setImageBitmap(mBitmap);

        Log.i(TAG, "show: ------->" + overTime);
        // A new timer is created on every show. Its ticks do nothing, and only onFinish matters,
        // firing overTime seconds later.
        mTimer = new CountDownTimer(overTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                if (isForever) return;

                dialogTimeTv.setText(mContext.getString(SrcStringManager.SRC_addDevice_share_overdue));
                dialogTimeTv.setTextColor(Color.RED);
            }
        };

        if (mTimer != null) {
            mTimer.start();
        }
    }

    public void setClickListener(ClickListener listener) {
        this.mListener = listener;
    }

    public interface ClickListener {
        void shareClicked();
    }
}
