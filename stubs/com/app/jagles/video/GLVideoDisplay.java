// Stand-in for the camera player and renderer's video view (com.app.jagles, which no registry
// serves): a plain view where the player would draw the camera's video; it plays nothing.
package com.app.jagles.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class GLVideoDisplay extends View {

    public GLVideoDisplay(Context context) {
        super(context);
    }

    public GLVideoDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
