// Stand-in for androidx.fragment's FragmentContainerView (fragment 1.2 and later; the build takes
// fragment 1.0.0, which lacks it): a plain frame that fragments are put in.
package androidx.fragment.app;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FragmentContainerView extends FrameLayout {

    public FragmentContainerView(Context context) {
        super(context);
    }

    public FragmentContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
