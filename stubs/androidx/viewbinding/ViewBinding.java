// Stand-in for androidx's view binding runtime (androidx.viewbinding, which Maven Central does not
// serve): the interface that every generated binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
