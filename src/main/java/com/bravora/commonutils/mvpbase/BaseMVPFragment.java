package com.bravora.commonutils.mvpbase;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment whose logic sits in presenters: its layout is inflated and bound, the presenters are
 * added and bound, then the fragment initialises itself; both are let go with its view.
 */
public abstract class BaseMVPFragment extends Fragment implements IBaseView {

    private final List<IBasePresenter> mPresenters = new ArrayList<>();
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void addPresenters();

    protected abstract void init();

    protected void addToPresenters(IBasePresenter presenter) {
        mPresenters.add(presenter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        mPresenters.clear();
        addPresenters();
        for (IBasePresenter presenter : mPresenters) {
            presenter.attachView(this);
        }
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        for (IBasePresenter presenter : mPresenters) {
            presenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }
}
