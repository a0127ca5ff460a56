package com.dalvafen.bussiness.player.listener;

/**
 * Told when the renderer's surface is ready to draw on.
 */
public interface SurfaceCallback {

    void onSurfaceCreated(int surfaceType, int screenMode);
}
