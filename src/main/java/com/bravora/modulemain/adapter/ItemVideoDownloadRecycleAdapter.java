/*
 * Binds a list of recorded clips, each a RecordItemInfoV3, into rows that show a start time, a
 * duration, a type icon and a thumbnail. Cloud recordings (record type 0) and TF card recordings
 * (type 1) are styled differently. A second pass, showTagOrSelectView, then lays the download
 * state on top: a downloaded mark, a selection order number with progress, or a plain select icon.
 * A rebind with a payload redoes only the TF styling and that overlay. Taps reach the registered
 * listener only while edit mode is on, and setData replaces the list but leaves notifying to the
 * caller.
 */
package com.bravora.modulemain.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dalvafen.bussiness.bus.BusCallback1;
import com.bravora.modulemain.R;
import com.bravora.modulemain.databinding.MainItemVideoDownloadBinding;
import com.bravora.modulemain.pojo.RecordItemInfoV3;
import com.bravora.modulemain.widget.DownloadProgressImageView;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class ItemVideoDownloadRecycleAdapter extends RecyclerView.Adapter {

    /**
     * The adapter owns this list: setData clears and refills it instead of keeping the caller's
     * list, and getItemCount reads its size.
     */
    private List<RecordItemInfoV3> mResourceList;
    private Context mContext;
    /**
     * Read by showTFCardView on every bind, but read only once per holder, in its constructor, for
     * the progress colour, so a change affects that colour only in holders created afterwards.
     */
    private boolean mShowCamouflageStyle;
    private OnClickItemSelectListener mOnClickItemListener;

    /**
     * Gates onClickSelect: while this is false, taps on an item are ignored.
     */
    private boolean mIsEditMode;

    public ItemVideoDownloadRecycleAdapter(Context context) {
        mContext = context;
        mResourceList = new ArrayList<>();
    }


    /**
     * 展示伪装样式
     *
     * @param showCamouflageStyle 是否展示伪装样式
     */
    public void setShowCamouflageStyle(boolean showCamouflageStyle) {
        mShowCamouflageStyle = showCamouflageStyle;
    }

    @NonNull
    @Override
    public ItemVideoDownloadHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MainItemVideoDownloadBinding binding = MainItemVideoDownloadBinding
                .inflate(LayoutInflater.from(mContext), parent, false);
        return new ItemVideoDownloadHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemVideoDownloadHolder itemHolder = (ItemVideoDownloadHolder) holder;
        RecordItemInfoV3 info = mResourceList.get(position);
        // The start time is multiplied by 1000L, from seconds to milliseconds, and the long
        // literal widens it before multiplying so a large int cannot overflow; e.g. 3661 becomes
        // 3661000 ms and is shown as "01:01:01" in GMT.
        itemHolder.mTimeTv.setText(formatTimeGMT(info.getStartTime() * 1000L));
        // Type 1 gets the record icon; every other type value gets the motion icon.
        itemHolder.motionDetectionIv.setImageResource(info.getType() == 1 ? R.mipmap.download_type_ic_record : R.mipmap.download_type_ic_motion);

        // Record types other than 0 and 1 skip both branches and keep whatever styling the
        // recycled holder had, but they still get the overlay below.
        if (info.getRecordType() == 0) {
            //0 商业云录像 1 tf卡录像
            showCloudView(info, itemHolder);
        } else if (info.getRecordType() == 1) {
            showTFCardView(info, itemHolder);
        }

        // Runs last so the download-state overlay, including the white-text restyle for downloaded
        // TF items, overrides the colours set by the branches above.
        showTagOrSelectView(info, itemHolder);
    }

    /**
     * 展示 tf卡 图片或者视频
     */
    private void showTFCardView(RecordItemInfoV3 info, ItemVideoDownloadHolder holder) {
        // A grey tint with SRC_ATOP recolours the select icon's visible pixels and keeps its
        // shape.
        int selectIvColor = Color.parseColor("#999999");
        PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(selectIvColor, PorterDuff.Mode.SRC_ATOP);
        holder.mSelectIv.setColorFilter(porterDuffColorFilter);

        if (mShowCamouflageStyle) {
            holder.mSelectTv.setBackgroundResource(R.drawable.download_order_circle_bg_camouflage);
        }

        // The time background is cleared here because cloud binds give it a dark badge and the
        // holder may be recycled from a cloud row.
        holder.mTimeTv.setTextColor(mContext.getResources().getColor(mShowCamouflageStyle ? R.color.src_white : R.color.src_text_c1));
        holder.mTimeTv.setBackground(null);

        // Pictures, and items flagged to hide the duration, show no duration; otherwise the
        // duration is end minus start in seconds, e.g. 100 to 190 gives 90, shown as 1'30".
        if (info.isRecordPic() || info.isHideDurationInfo()) {
            holder.mDurationTv.setVisibility(View.GONE);
        } else {
            int duration = info.getEndTime() - info.getStartTime();
            holder.mDurationTv.setText(getDurationStr(duration));
            holder.mDurationTv.setTextColor(mContext.getResources().getColor(R.color.src_c83));
            holder.mDurationTv.setBackground(null);
            holder.mDurationTv.setVisibility(View.VISIBLE);
        }

        int duration = info.getEndTime() - info.getStartTime();
        holder.mDurationTv.setText(getDurationStr(duration));
        holder.mDurationTv.setTextColor(mContext.getResources().getColor(R.color.src_c83));
        holder.mDurationTv.setBackground(null);

        holder.mTimeTv.setBackground(null);

        // Downloaded items load the full local file and others load the local thumbnail path; the
        // placeholder checks the camouflage style first, then picture versus video.
        String tag = info.isDownloaded() ? info.getLocalPath() : info.getLocalThumbPath();
        Glide.with(mContext)
                .load(tag)
                .apply(new RequestOptions()
                        .placeholder(mShowCamouflageStyle ? R.mipmap.download_camo_ic_video_none : info.isRecordPic() ? R.mipmap.download_record_img_bg : R.mipmap.download_img_bg)
                        .centerCrop())
                .into(holder.mThumIv);
    }

    /**
     * 展示云录像
     *
     * @param info 视频信息
     */
    private void showCloudView(RecordItemInfoV3 info, ItemVideoDownloadHolder holder) {
        //设置视频时长
        int duration = info.getDuration();
        // Cloud items take the duration directly from getDuration instead of computing end minus
        // start.
        holder.mDurationTv.setText(getDurationStr(duration));
        holder.mDurationTv.setBackgroundResource(R.drawable.person_shape_time_bg);

        //日期标签背景
        holder.mTimeTv.setBackgroundResource(R.drawable.person_shape_time_bg);
        // When a thumbnail URL exists, Glide loads it over a c54 colour placeholder; without one,
        // the view is filled with that colour and a thumbnail fetch is started.
        if (!TextUtils.isEmpty(info.getThumbnail())) {
            Glide.with(mContext)
                    .load(info.getThumbnail())
                    .apply(new RequestOptions()
                            .placeholder(new ColorDrawable(mContext.getResources().getColor(R.color.src_c54)))
                    )
                    .into(holder.mThumIv);
        } else {
            //默认显示的图片
            holder.mThumIv.setImageResource(R.color.src_c54);
            //没有缩略图地址则再次请求缩略图
            info.getThumbnailSync(new BusCallback1<String>() {
                @Override
                public void onDataAvailable(int code, String data, String data1, IOException e) {
                    if (!TextUtils.isEmpty(data)) {
                        // Posting through the view runs the refresh on the UI thread;
                        // notifyItemChanged with no payload triggers a full rebind at the holder's
                        // current position, which goes through showCloudView again.
                        holder.mThumIv.post(() -> {
                            notifyItemChanged(holder.getBindingAdapterPosition());
                        });
                    }
                }
            });
        }
    }

    /**
     * Splits the seconds into minutes and a remainder, marking minutes with ' and seconds with ";
     * e.g. 45 gives 45", 120 gives 2', 125 gives 2'5" (seconds are not zero-padded), and 0 gives
     * 0".
     */
    private String getDurationStr(int duration) {
        StringBuffer durationStr = new StringBuffer();
        int minute = duration / 60;
        int second = duration % 60;
        String formatStr;
        if (minute == 0) {
            formatStr = durationStr.append("%1$d\"").toString();
            return String.format(formatStr, second);
        } else if (second == 0) {
            formatStr = durationStr.append("%1$d'").toString();
            return String.format(formatStr, minute);
        } else {
            formatStr = durationStr.append("%1$d'%2$d\"").toString();
            return String.format(formatStr, minute, second);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        ItemVideoDownloadHolder itemHolder = (ItemVideoDownloadHolder) holder;
        // Empty payloads mean a full rebind; any payload refreshes only the TF card styling and
        // the download overlay, and leaves the time, type icon and cloud thumbnail as they were
        // bound.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            RecordItemInfoV3 info = mResourceList.get(position);
            if (info != null) {
                // The TF card view is redone only for pictures, or for items that already have a
                // local thumbnail path.
                if (info.getRecordType() == 1 && (info.isRecordPic() || !TextUtils.isEmpty(info.getLocalThumbPath()))) {
                    showTFCardView(info, itemHolder);
                }
            }
            showTagOrSelectView(info, itemHolder);
        }
    }

    /**
     * 通用样式处理逻辑
     */
    public void showTagOrSelectView(RecordItemInfoV3 info, ItemVideoDownloadHolder holder) {
        // Every branch sets the visibility of the tag, select icon, select number and progress
        // views, so a recycled holder does not carry over the previous item's state.
        if (info.isDownloaded()) {
            //已下载 显示已下载的标记
            holder.mTagIv.setVisibility(info.isRecordPic() ? View.GONE : View.VISIBLE);
            holder.mSelectIv.setVisibility(View.GONE);
            holder.mSelectTv.setVisibility(View.GONE);
            holder.mProgressIv.setVisibility(View.GONE);

            // Downloaded TF items switch to white text on dark badges, replacing the plain styling
            // that showTFCardView applied.
            if (info.getRecordType() == 1) {
                holder.mTimeTv.setTextColor(mContext.getResources().getColor(R.color.src_white));
                holder.mDurationTv.setTextColor(mContext.getResources().getColor(R.color.src_white));
                holder.mDurationTv.setBackgroundResource(R.drawable.person_shape_time_bg);
                holder.mTimeTv.setBackgroundResource(R.drawable.person_shape_time_bg);
            }
        } else {
            holder.mTagIv.setVisibility(View.GONE);
            if (info.isSelected()) {
                //选中状态 显示位序号
                holder.mSelectTv.setVisibility(View.VISIBLE);
                // Shows the item's download order number as text.
                holder.mSelectTv.setText(info.getDownloadIndex() + "");
                holder.mSelectIv.setVisibility(View.GONE);
                //下载进度
                holder.mProgressIv.setVisibility(View.VISIBLE);
                // Progress is pushed only when it is above zero, so a value of zero leaves the
                // progress view at whatever value it last held.
                if (info.getDownloadProcess() > 0) {
                    holder.mProgressIv.setProgressValue(info.getDownloadProcess());
                }
            } else {
                holder.mSelectTv.setVisibility(View.GONE);
                holder.mSelectIv.setVisibility(View.VISIBLE);
                holder.mProgressIv.setVisibility(View.GONE);
            }
        }
    }

    /**
     * @param timeStamps 时间戳
     */
    private String formatTimeGMT(long timeStamps) {
        // A new formatter is built on each call and pinned to GMT, so the time of day comes out
        // the same whatever the device time zone is.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm:ss");
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        return simpleDateFormat.format(new Date(timeStamps));
    }

    @Override
    public int getItemCount() {
        return mResourceList.size();
    }

    public class ItemVideoDownloadHolder extends RecyclerView.ViewHolder {
        ImageView mThumIv;
        DownloadProgressImageView mProgressIv;//表示未下载的时候 显示的内容
        ImageView mSelectIv;
        TextView mSelectTv;
        ImageView mTagIv;
        ImageView motionDetectionIv;
        TextView mTimeTv;
        TextView mDurationTv;
        FrameLayout mItemLayout;

        public ItemVideoDownloadHolder(MainItemVideoDownloadBinding binding) {
            super(binding.getRoot());
            mThumIv = binding.itemVideoDownloadThumbnailIv;
            mProgressIv = binding.itemVideoDownloadProgressIv;
            mSelectIv = binding.itemVideoDownloadSelectIv;
            mSelectTv = binding.itemVideoDownloadSelectTv;
            mTagIv = binding.itemVideoDownloadTagIv;
            motionDetectionIv = binding.itemVideoDownloadMotionDetection;
            mTimeTv = binding.itemVideoDownloadTimeTv;
            mDurationTv = binding.itemVideoDownloadDurationTv;
            mItemLayout = binding.itemLayout;
            mItemLayout.setOnClickListener(this::onClickSelect);
            // Reads the adapter's flag at construction, so setShowCamouflageStyle must be called
            // before holders are created for the custom progress colour to apply.
            if (mShowCamouflageStyle) {
                mProgressIv.setProgressColor(Color.parseColor("#80277240"));
            }
        }

        void onClickSelect(View view) {
            // In edit mode the listener gets the tapped view and the holder's adapter position; if
            // no listener is set, nothing happens.
            if (mIsEditMode) {
                int adapterPosition = getAdapterPosition();
                if (mOnClickItemListener != null) {
                    mOnClickItemListener.onClickItem(view, adapterPosition);
                }
            }
        }

    }


    /**
     * Null or empty input leaves the list empty; nothing is notified here, so callers must refresh
     * the adapter themselves.
     */
    public void setData(List<RecordItemInfoV3> dataList) {
        mResourceList.clear();
        if (dataList != null && dataList.size() != 0) {
            mResourceList.addAll(dataList);
        }
    }

    public void setOnClickItemListener(OnClickItemSelectListener onClickItemListener) {
        this.mOnClickItemListener = onClickItemListener;
    }

    public void setEditMode(boolean editMode) {
        this.mIsEditMode = editMode;
    }

    /**
     * 监听
     */
    public interface OnClickItemSelectListener {
        /**
         * Receives the tapped item layout and its adapter position, and is called only while edit
         * mode is on.
         */
        void onClickItem(View view, int position);
    }

}
