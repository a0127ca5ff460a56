// Stand-in for the camera player's GL texture view (com.app.jagles, which no registry serves): a
// plain view where the player would draw a second camera's video; it plays nothing.
package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLTextureView extends View {

    public GLTextureView(Context context) {
        super(context);
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
