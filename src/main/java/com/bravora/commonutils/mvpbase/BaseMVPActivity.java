package com.bravora.commonutils.mvpbase;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.bravora.commonutils.base.CommonActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen whose logic sits in presenters: the layout is set, the presenters are added and bound,
 * then the screen initialises itself; the presenters are let go when it is destroyed.
 */
public abstract class BaseMVPActivity extends CommonActivity implements IBaseView {

    private final List<IBasePresenter> mPresenters = new ArrayList<>();

    protected abstract int getLayoutId();

    protected abstract void addPresenters();

    protected abstract void init();

    protected void addToPresenters(IBasePresenter presenter) {
        mPresenters.add(presenter);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        addPresenters();
        for (IBasePresenter presenter : mPresenters) {
            presenter.attachView(this);
        }
        init();
    }

    @Override
    protected void onDestroy() {
        for (IBasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(int resId) {
        showToast(getString(resId));
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
