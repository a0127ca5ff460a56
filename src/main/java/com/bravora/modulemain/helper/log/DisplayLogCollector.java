package com.bravora.modulemain.helper.log;

import android.content.Context;

/**
 * Collects what happens while a device's video plays, for the play log.
 */
public interface DisplayLogCollector {

    /** The device the log is about. */
    void id(String uid);

    /** The split-screen mode the video shows in. */
    void spilt(int mode);

    /** The camera's install mode (ceiling, wall, ...). */
    void install(int mode);

    /** The user changed the camera's light. */
    void lightCtrl();

    /** Hands the collected log on; key tells the screen's play session apart. */
    void upload(Context context, int key);
}
