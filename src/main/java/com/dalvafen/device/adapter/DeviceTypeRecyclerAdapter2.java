/*
 * Lays out device-type entries in a RecyclerView in one of four row styles, which each item picks
 * through DeviceTypeInfo.getItemType. The constructor works out a cell height from the screen
 * width, column count and spacing. onCreateViewHolder inflates the layout for the view type and
 * gives grid cells and multi-column cards that height. onBindViewHolder fills text and icons by
 * resource id, and a linear or card item with neither is treated as an empty spacer. Each holder's
 * click handler checks the adapter position and passes the item to the single
 * OnTypeItemClickListener2.
 */
package com.dalvafen.device.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.text.TextUtilsCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalvafen.device.R;
import com.dalvafen.device.pojo.DeviceTypeInfo;
import com.bravora.commonutils.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class DeviceTypeRecyclerAdapter2 extends RecyclerView.Adapter {

    /**
     * These are the values DeviceTypeInfo.getItemType is expected to return, and any other value
     * falls through to the card layout in onCreateViewHolder.
     */
    public static final int LAYOUT_TYPE_LINNEAR = 0x01;
    public static final int LAYOUT_TYPE_GRID = 0x02;
    public static final int LAYOUT_TYPE_CARD_IV_TV = 0x03;
    public static final int LAYOUT_SIMPLE_TV = 0x04;

    private Context mContext;
    private List<DeviceTypeInfo> mData;

    private int mColumn;
    /**
     * Cell height in pixels for grid items and multi-column card items, fixed at construction.
     */
    private int mItemSize;
    /**
     * Icon scale for grid cells; a value of zero or less leaves icons unscaled.
     */
    private float mScale;
    /**
     * When positive, icons are decoded through MediaUtil.getBitmapResource at this height instead
     * of being set as plain resources.
     */
    private int mPicHeight;

    private OnTypeItemClickListener2 mOnTypeItemClickListener;

    /**
     * The context must be an Activity because its window supplies the display width, and column
     * must be positive because it divides that width.
     */
    public DeviceTypeRecyclerAdapter2(Context context, int column, int itemSpace) {
        mContext = context;
        mData = new ArrayList<DeviceTypeInfo>();
        mColumn = column;
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        if (itemSpace <= 0) {
            mItemSize = dm.widthPixels / mColumn;
        } else {
            // The width left after the gaps between columns is shared evenly: 1080 px, 3 columns
            // and 30 px spacing give (1080 - 2 * 30) / 3 = 340.
            mItemSize = (int) ((dm.widthPixels - (mColumn - 1) * itemSpace) * 1.0f / mColumn);
        }
    }

    /**
     * Null items are dropped. Nothing notifies the RecyclerView here, so callers must notify it
     * after adding items.
     */
    public void addData(DeviceTypeInfo item) {
        if (item != null) mData.add(item);
    }

    /**
     * This value is read only when a GridViewHolder is constructed, so it must be set before the
     * list first lays out grid cells.
     */
    public void setScale(float scale) {
        mScale = scale;
    }

    public void setPicHeight(int picHeight) {
        mPicHeight = picHeight;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View itemView;
        if (viewType == LAYOUT_TYPE_GRID) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type,
                    parent, false);
            // Inflating against the parent without attaching it gives the view layout params,
            // which is what lets this height be overridden.
            ViewGroup.LayoutParams params = itemView.getLayoutParams();
            params.height = mItemSize;
            itemView.setLayoutParams(params);
            holder = new GridViewHolder(itemView);
        } else if (viewType == LAYOUT_TYPE_LINNEAR) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type2,
                    parent, false);
            holder = new MyViewHolder(itemView);
        } else if (viewType == LAYOUT_SIMPLE_TV) {
            itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type4,
                    parent, false);
            holder = new SimpleViewHolder(itemView);
        } else {
            // This branch covers LAYOUT_TYPE_CARD_IV_TV and any unrecognized type. The layout must
            // contain type_ll, type_iv and type_tv because MyViewHolder binds them as required
            // views.
            itemView = LayoutInflater.from(mContext).inflate(R.layout.device_item_device_type3,
                    parent, false);
            // With one column the card keeps its layout height; only in a grid does it take the
            // computed cell height.
            if (mColumn > 1) {
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.height = mItemSize;
                itemView.setLayoutParams(params);
            }
            holder = new MyViewHolder(itemView);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DeviceTypeInfo typeInfo = mData.get(position);
        if (holder instanceof MyViewHolder) {
            MyViewHolder myHolder = (MyViewHolder) holder;
            // An id of zero or less means no text, and the text is cleared so that a recycled row
            // does not show the previous item's label.
            if (typeInfo.getTextId() > 0) {
                myHolder.typeTv.setText(typeInfo.getTextId());
            } else {
                myHolder.typeTv.setText(null);
            }
            // The description view is optional in the layouts and is looked up without
            // ButterKnife, so it may be null.
            if (myHolder.descriptionTv != null) {
                if (typeInfo.getDescriptionId() > 0) {
                    myHolder.descriptionTv.setVisibility(View.VISIBLE);
                    myHolder.descriptionTv.setText(typeInfo.getDescriptionId());
                } else {
                    myHolder.descriptionTv.setVisibility(View.GONE);
                }
            }

            if (typeInfo.getImgId() > 0) {
                if (mPicHeight > 0) {
                    myHolder.typeIv.setImageBitmap(MediaUtil.getBitmapResource(mContext,
                            typeInfo.getImgId(), mPicHeight));
                } else {
                    myHolder.typeIv.setImageResource(typeInfo.getImgId());
                }
            } else {
                myHolder.typeIv.setImageDrawable(null);
            }

            // Item without image and text acts as a spacer: shrink it and make it transparent.
            // The height is taken from the row's own, so that a recycled row is sized afresh.
            ViewGroup.LayoutParams params = myHolder.typeLl.getLayoutParams();
            if (typeInfo.getImgId() <= 0 && typeInfo.getTextId() <= 0) {
                if (params != null) {
                    // For example, a layout height of 150 px gives a 50 px spacer.
                    params.height = myHolder.typeLlHeight / 3;
                }
                ViewCompat.setBackground(myHolder.typeLl, new ColorDrawable(0x00000000));
            } else {
                if (params != null) {
                    params.height = myHolder.typeLlHeight;
                }
                ViewCompat.setBackground(myHolder.typeLl, myHolder.typeLlBackground);
            }

            // RecyclerView reuses a holder only for items of the same view type, so these one-way
            // changes are repeated on every bind of a multi-column card holder and never reach
            // linear rows.
            if (getItemViewType(position) == LAYOUT_TYPE_CARD_IV_TV && mColumn > 1) {
                myHolder.typeTv.setVisibility(View.GONE);
                if (myHolder.arrowIv != null) myHolder.arrowIv.setVisibility(View.GONE);
                // The row's parent must use margin-capable layout params, or this cast fails.
                MarginLayoutParams typeLlParams = (MarginLayoutParams) myHolder.typeLl.getLayoutParams();
                if (typeLlParams != null) {
                    typeLlParams.setMarginStart(0);
                    typeLlParams.setMarginEnd(0);
                    typeLlParams.topMargin = 0;
                    typeLlParams.bottomMargin = 0;
                    myHolder.typeLl.setLayoutParams(typeLlParams);
                }

                myHolder.typeLl.setGravity(Gravity.CENTER);
                MarginLayoutParams typeIvParams = (MarginLayoutParams) myHolder.typeIv.getLayoutParams();
                if (typeIvParams != null) {
                    typeIvParams.setMarginStart(0);
                    myHolder.typeIv.setLayoutParams(typeIvParams);
                }
            }

        } else if (holder instanceof GridViewHolder) {
            GridViewHolder gridHolder = (GridViewHolder) holder;
            // Unlike MyViewHolder rows, a grid cell keeps whatever text and icon it already had
            // when an id is zero or less.
            if (typeInfo.getTextId() > 0) {
                gridHolder.typeTv.setText(typeInfo.getTextId());
            }
            if (typeInfo.getImgId() > 0) {
                if (mPicHeight > 0) {
                    gridHolder.typeIv.setImageBitmap(MediaUtil.getBitmapResource(mContext,
                            typeInfo.getImgId(), mPicHeight));
                } else {
                    gridHolder.typeIv.setImageResource(typeInfo.getImgId());
                }
            }
        } else if (holder instanceof SimpleViewHolder) {
            SimpleViewHolder simpleViewHolder = (SimpleViewHolder) holder;
            if (typeInfo.getTextId() > 0) {
                simpleViewHolder.typeTv.setText(typeInfo.getTextId());
            } else {
                simpleViewHolder.typeTv.setText(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Holder for both linear rows and card cells. The arrow and description views are optional and
     * may be null, depending on the layout.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_ll)
        LinearLayout typeLl;
        @BindView(R.id.type_iv)
        ImageView typeIv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        ImageView arrowIv;

        TextView descriptionTv;

        /** The row's height as its layout gives it. */
        final int typeLlHeight;

        /** The row's background as its layout gives it. */
        final Drawable typeLlBackground;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The height is read before onBindViewHolder ever changes the params, and a row
            // without params records 0.
            typeLlHeight = typeLl.getLayoutParams() == null ? 0 : typeLl.getLayoutParams().height;
            typeLlBackground = typeLl.getBackground();
            // In a right-to-left locale the arrow is turned 180 degrees so that it points in the
            // reading direction.
            arrowIv = itemView.findViewById(R.id.type_arrow);
            if (arrowIv != null
                    && TextUtilsCompat.getLayoutDirectionFromLocale(Locale.getDefault())
                    == View.LAYOUT_DIRECTION_RTL) {
                arrowIv.setRotation(180);
            }
            descriptionTv = itemView.findViewById(R.id.description_tv);
        }

        @OnClick(R.id.type_ll)
        void onClickItem(View v) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and a stale index can exceed the list, so both cases are ignored.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }
            DeviceTypeInfo typeInfo = mData.get(position);
            // Spacer items, which have neither text nor image, do not react to clicks.
            if (typeInfo.getTextId() <= 0 && typeInfo.getImgId() <= 0) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked2(v, position, mData.get(position));
            }
        }
    }

    class GridViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.type_iv)
        ImageView typeIv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        public GridViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // mScale is read when the holder is built, so later setScale calls affect only new
            // cells. The image's parent must be a RelativeLayout for the params cast to work.
            if (mScale > 0) {
                typeIv.setScaleX(mScale);
                typeIv.setScaleY(mScale);
                typeIv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                RelativeLayout.LayoutParams params;
                params = (RelativeLayout.LayoutParams) typeIv.getLayoutParams();
                if (params != null) {
                    params.setMargins(0, 0, 0, 0);
                    typeIv.setLayoutParams(params);
                }
            }
        }

        @OnClick(R.id.type_rl)
        void onItemClick(View typeRL) {
            // Grid cells skip the spacer check, so every in-range position is reported.
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked2(typeRL, position, mData.get(position));
            }
        }
    }

    class SimpleViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.type_ll)
        LinearLayout typeLl;
        @BindView(R.id.type_tv)
        TextView typeTv;

        @OnClick(R.id.type_ll)
        void onClickItem(View v) {
            int position = getAdapterPosition();
            if (position < 0 || position >= mData.size()) {
                return;
            }
            DeviceTypeInfo typeInfo = mData.get(position);
            // This is the same spacer test as in MyViewHolder, even though this row shows no
            // image.
            if (typeInfo.getTextId() <= 0 && typeInfo.getImgId() <= 0) {
                return;
            }

            if (mOnTypeItemClickListener != null) {
                mOnTypeItemClickListener.onTypeClicked2(v, position, mData.get(position));
            }
        }

        public SimpleViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setTypeItemClickListener2(OnTypeItemClickListener2 listener) {
        mOnTypeItemClickListener = listener;
    }

    /**
     * Receives the clicked view, its adapter position and the item at that position.
     */
    public interface OnTypeItemClickListener2 {
        void onTypeClicked2(View clickView, int position, DeviceTypeInfo info);
    }
}
