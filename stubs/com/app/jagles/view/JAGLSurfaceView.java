// Stand-in for the camera player's GL surface (com.app.jagles, which no registry serves): a plain
// view where the player would draw the camera's video; it plays nothing.
package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class JAGLSurfaceView extends View {

    public JAGLSurfaceView(Context context) {
        super(context);
    }

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
