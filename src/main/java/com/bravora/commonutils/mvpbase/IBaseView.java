package com.bravora.commonutils.mvpbase;

/**
 * What every MVP screen shows for its presenter.
 */
public interface IBaseView {

    void showToast(int resId);

    void showToast(String msg);
}
