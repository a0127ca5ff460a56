/*
 * Shows a fixed help list for presets: one row per help string, each with a dot flag, in a
 * vertically stacked recycler view under a localized title. onCreate inflates the layout, binds
 * views, and sets the title and back handling. It then builds the adapter from two parallel arrays
 * and attaches it to the list.
 */
package com.bravora.modulemain.activity.preset;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenenyu.router.annotation.Route;
import com.bravora.commonutils.weight.JARecyclerView;
import com.bravora.modulemain.R;
import com.bravora.modulemain.adapter.PresetUsageAdapter;
import com.bravora.modulemain.base.BaseActivity;
import com.bravora.modulesrc.SrcStringManager;

@Deprecated
@Route("com.bravora.modulemain.activity.preset.PresetUsageActivity")
public class PresetUsageActivity extends BaseActivity {

    /**
     * Paired by index with USAGE_TEXTS: here the first four rows are flagged true and the last
     * three false. This array must be at least as long as USAGE_TEXTS, because initData indexes
     * both with the same counter.
     */
    public static final boolean[] USAGE_DOTS_FLAG = new boolean[]{
            true, true, true, true, false, false, false
    };

    /**
     * String resource ids in display order, so row 2 shows help_6, row 3 help_7, and row 4 onward
     * help_2 to help_5.
     */
    public static final int[] USAGE_TEXTS = new int[]{
            SrcStringManager.SRC_preview_preset_help_1,
            SrcStringManager.SRC_preview_preset_help_6,
            SrcStringManager.SRC_preview_preset_help_7,
            SrcStringManager.SRC_preview_preset_help_2,
            SrcStringManager.SRC_preview_preset_help_3,
            SrcStringManager.SRC_preview_preset_help_4,
            SrcStringManager.SRC_preview_preset_help_5
    };

    @BindView(R.id.preset_list_rv)
    JARecyclerView mPresetListRv;

    private PresetUsageAdapter mPresetUsageAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main_activity_preset_usage);

        // Must run before initView, since it is what assigns mPresetListRv from the inflated
        // layout.
        ButterKnife.bind(this);

        setBaseTitle(getString(SrcStringManager.SRC_preview_preset_description));
        bindFinish();
        // initData runs before initView so mPresetUsageAdapter is already built when it is handed
        // to the recycler view; reversing them would attach null.
        initData();
        initView();
    }

    private void initView() {
        mPresetListRv.setLayoutManager(new LinearLayoutManager(this));
        mPresetListRv.setAdapter(mPresetUsageAdapter);
    }

    private void initData() {
        mPresetUsageAdapter = new PresetUsageAdapter();

        // USAGE_TEXTS sets the row count (seven), and each row reads its flag from the same index.
        for (int i = 0; i < USAGE_TEXTS.length; i++) {
            mPresetUsageAdapter.addItem(USAGE_DOTS_FLAG[i], getString(USAGE_TEXTS[i]));
        }
    }
}
