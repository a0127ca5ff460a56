package com.bravora.modulemain.activity.backup;

import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravora.modulemain.R;
import com.chenenyu.router.Router;
import com.chenenyu.router.annotation.Route;

import java.io.File;

/**
 * All the recordings backed up (every device's folder), with add, which backs up more.
 */
@Route("com.bravora.modulemain.activity.VideoBackupExploreActivity")
public class VideoBackupExploreActivity extends VideoBackupExploreByDeviceActivity {

    TextView bottomAddTv;
    LinearLayout bottomAddLl;

    @Override
    int layoutId() {
        return R.layout.main_activity_video_backup_explore;
    }

    @Override
    File backupDir() {
        return new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "backup");
    }

    @Override
    void setEditing(boolean editing) {
        super.setEditing(editing);
        if (bottomAddLl != null) {
            bottomAddLl.setVisibility(editing ? View.GONE : View.VISIBLE);
        }
    }

    void addVideo(View view) {
        Router.build("com.bravora.modulemain.activity.VideoBackupConfigActivity").with(getIntent().getExtras()).go(this);
    }
}
