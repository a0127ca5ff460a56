package com.bravora.commonutils.mvpbase;

/**
 * A presenter as its screen holds it: bound to the screen while the screen lives.
 */
public interface IBasePresenter {

    void attachView(IBaseView view);

    void detachView();
}
