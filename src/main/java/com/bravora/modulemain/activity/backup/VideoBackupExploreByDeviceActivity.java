package com.bravora.modulemain.activity.backup;

import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulemain.dialog.DeleteTipDialog;
import com.bravora.modulesrc.SrcStringManager;
import com.chenenyu.router.annotation.Route;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The recordings backed up from one device (its folder under the app's backup folder, named by
 * the "uid_key" extra): edit picks some, delete removes them after asking.
 */
@Route("com.bravora.modulemain.activity.VideoBackupExploreByDeviceActivity")
public class VideoBackupExploreByDeviceActivity extends BaseActivity {

    JARecyclerView mJARecyclerView;
    FrameLayout rightFl;
    TextView rightTv;
    FrameLayout backFl;
    FrameLayout leftFl;
    TextView leftTv;
    CardView bottomEditCv;
    ImageView deleteIv;
    TextView deleteTv;
    LinearLayout mPrompt;
    TextView mEmptyTv;

    private final List<File> mVideos = new ArrayList<>();
    private final Set<File> mSelected = new HashSet<>();
    private boolean mEditing;
    private DeleteTipDialog mDeleteDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        ButterKnife.bind(this);
        setBaseTitle(getSourceString(SrcStringManager.SRC_deviceSetting_Videobackup));
        rightFl.setVisibility(View.VISIBLE);
        leftTv.setText(getSourceString(SrcStringManager.SRC_cancel));
        deleteTv.setText(getSourceString(SrcStringManager.SRC_delete));
        mEmptyTv.setText(getSourceString(SrcStringManager.SRC_deviceSetting_videoBackup_no_record));
        mJARecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mJARecyclerView.setAdapter(new VideoAdapter());
        setEditing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadVideos();
    }

    int layoutId() {
        return R.layout.main_activity_video_backup_explore_by_device;
    }

    /** The folder whose recordings the screen lists. */
    File backupDir() {
        return new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), "backup/" + getIntent().getStringExtra("uid_key"));
    }

    private void loadVideos() {
        mVideos.clear();
        List<File> found = new ArrayList<>();
        collect(backupDir(), found);
        mVideos.addAll(found);
        mSelected.retainAll(mVideos);
        mPrompt.setVisibility(mVideos.isEmpty() ? View.VISIBLE : View.GONE);
        mJARecyclerView.getAdapter().notifyDataSetChanged();
    }

    private static void collect(File dir, List<File> into) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files);
        for (File file : files) {
            if (file.isDirectory()) {
                collect(file, into);
            } else if (file.getName().endsWith(".mp4")) {
                into.add(file);
            }
        }
    }

    void setEditing(boolean editing) {
        mEditing = editing;
        if (!editing) {
            mSelected.clear();
        }
        rightTv.setText(getSourceString(editing ? SrcStringManager.SRC_select_all : SrcStringManager.SRC_edit));
        leftFl.setVisibility(editing ? View.VISIBLE : View.GONE);
        backFl.setVisibility(editing ? View.GONE : View.VISIBLE);
        bottomEditCv.setVisibility(editing ? View.VISIBLE : View.GONE);
        mJARecyclerView.getAdapter().notifyDataSetChanged();
    }

    void onClickEdit(View view) {
        if (mEditing) {
            mSelected.addAll(mVideos);
            mJARecyclerView.getAdapter().notifyDataSetChanged();
        } else {
            setEditing(true);
        }
    }

    void onExitEdit(View view) {
        setEditing(false);
    }

    void onClickBack() {
        finish();
    }

    void onDelete(View view) {
        if (mSelected.isEmpty()) {
            return;
        }
        if (mDeleteDialog == null) {
            mDeleteDialog = new DeleteTipDialog(this);
            mDeleteDialog.setListener(new DeleteTipDialog.OnItemClickListener() {
                @Override
                public void onClick(int position) {
                    for (File file : mSelected) {
                        file.delete();
                    }
                    mDeleteDialog.dismiss();
                    setEditing(false);
                    loadVideos();
                }
            });
        }
        mDeleteDialog.show();
        mDeleteDialog.tipContentTv.setText(getString(R.string.main_backup_delete_tip, mSelected.size()));
    }

    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_item_text_row, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            final File video = mVideos.get(position);
            TextView row = (TextView) holder.itemView;
            row.setText(video.getName());
            row.setSelected(mSelected.contains(video));
            row.setBackgroundColor(mSelected.contains(video) ? 0x331E88E5 : 0);
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!mEditing) {
                        return;
                    }
                    if (!mSelected.remove(video)) {
                        mSelected.add(video);
                    }
                    notifyItemChanged(holder.getAdapterPosition());
                }
            });
        }

        @Override
        public int getItemCount() {
            return mVideos.size();
        }
    }
}
