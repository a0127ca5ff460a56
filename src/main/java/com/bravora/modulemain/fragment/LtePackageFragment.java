/*
 * Shows a list of package entries in a RecyclerView, or an empty layout instead when the list is
 * empty. The list and click listener can arrive before the view exists. updateList and
 * setItemClickListener store them in fields and pass them on at once only when an adapter exists.
 * Otherwise onActivityCreated builds the adapter and replays what was stored. The adapter lives
 * only as long as one view, while the stored list and listener last until onDestroy.
 */
package com.bravora.modulemain.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravora.commonutils.utils.DisplayUtil;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.R2;
import com.bravora.modulemain.adapter.PackageAdapter;
import com.bravora.modulemain.pojo.PackageListInfo;

import java.util.List;

public class LtePackageFragment extends Fragment {

    private static final String TAG = "LtePackageFragment";

    /**
     * Last non-null list given to updateList, or null before the first call and after onDestroy.
     */
    private List<PackageListInfo.DataBean> mData;
    /**
     * Non-null only from onActivityCreated until onDestroyView, so the other methods use it as the
     * sign that the bound views are ready.
     */
    private PackageAdapter mAdapter;
    private PackageAdapter.ItemClickListener mListener;

    @BindView(R2.id.jrv_package)
    JARecyclerView mJaRecyclerView;

    @BindView(R2.id.ll_empty_layout)
    LinearLayout mEmptyLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.main_fragment_lte_package, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check on mAdapter stops a repeat call for the same view from adding a second
        // adapter and a second item decoration.
        if (mJaRecyclerView != null && mAdapter == null) {
            mAdapter = new PackageAdapter(getActivity());
            mJaRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mJaRecyclerView.setAdapter(mAdapter);
            mJaRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    // Only adapter position 0 gets a 5 dp top gap, which spaces the first row from
                    // the list's top edge; every other row keeps the default zero offsets.
                    if (parent.getChildAdapterPosition(view) == 0) {
                        outRect.set(0, (int) DisplayUtil.dip2px(view.getContext(), 5.0F), 0, 0);
                    } else {
                        super.getItemOffsets(outRect, view, parent, state);
                    }
                }
            });

            // Replays a list that updateList stored while no view existed, and sets the list or
            // empty layout to match it.
            if (mData != null) {
                mAdapter.updateList(mData);
                toggleLayout();
            }
            if (mListener != null) {
                mAdapter.setItemClickListener(mListener);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The adapter belongs to the list view that is gone: the next view gets a new one, with
        // the list and listener kept here.
        mAdapter = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // mData is the same list object passed to updateList: it is let go, not cleared, as the
        // caller keeps it.
        mData = null;
        mListener = null;
    }

    public void updateList(List<PackageListInfo.DataBean> data) {
        // A null list is ignored, so the list shown before stays. An empty list is stored and
        // shows the empty layout.
        if (data != null) {
            mData = data;
            // With no adapter yet, the list is only stored and is applied later in
            // onActivityCreated.
            if (mAdapter != null) {
                mAdapter.updateList(mData);
                toggleLayout();
            }
        }
    }

    public void setItemClickListener(PackageAdapter.ItemClickListener listener) {
        this.mListener = listener;
        if (mAdapter != null) {
            mAdapter.setItemClickListener(mListener);
        }
    }

    /**
     * desc:
     * show empty layout or not
     *
     * @param isShow true: show
     */
    public void showOrHideEmptyLayout(boolean isShow) {
        // The bound views must exist, so this only works between onCreateView and onDestroyView.
        if (isShow) {
            mEmptyLayout.setVisibility(View.VISIBLE);
            mJaRecyclerView.setVisibility(View.GONE);
        } else {
            mEmptyLayout.setVisibility(View.GONE);
            mJaRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * For example, an empty list shows the empty layout and hides the list, and a list of three
     * entries does the reverse. With no stored list, nothing changes.
     */
    private void toggleLayout() {
        if (mData != null) {
            showOrHideEmptyLayout(mData.isEmpty());
        }
    }
}
