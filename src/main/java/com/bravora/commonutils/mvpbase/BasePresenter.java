package com.bravora.commonutils.mvpbase;

/**
 * A presenter bound to its screen while the screen lives.
 */
public abstract class BasePresenter<V extends IBaseView> implements IBasePresenter {

    private V mView;

    @Override
    @SuppressWarnings("unchecked")
    public void attachView(IBaseView view) {
        mView = (V) view;
    }

    @Override
    public void detachView() {
        mView = null;
    }

    /** The screen, or null once it is gone. */
    protected V getView() {
        return mView;
    }
}
