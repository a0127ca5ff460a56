// Stand-in for androidx's data binding runtime (androidx.databinding, which Maven Central does not
// serve): the base of a data-bound layout's binding, holding its root view.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }
}
