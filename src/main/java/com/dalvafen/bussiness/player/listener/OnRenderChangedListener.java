/*
 * Declares the callbacks a listener receives about screen selection, paging, taps, frame size,
 * zoom, scrolling, cruising and which screens are shown or hidden. Implementors must supply the
 * abstract methods, but the default ones do nothing or return 0, so they may be left out.
 */
package com.dalvafen.bussiness.player.listener;

public interface OnRenderChangedListener {
    void onSelectScreenChanged(boolean isSelectAll, int visibleCount, int totalCount);

    default void onSelectSubScreenChanged(boolean isSelectAll, int visibleCount, int totalCount) {

    }

    /**
     * Arguments run index, total, startIndex, count, unlike the tap callbacks' index, count,
     * startIndex, total, so values passed between them must be reordered.
     */
    void onPageChanged(int index, int total, int startIndex, int count);

    void onSingleClicked(int index, int count, int startIndex, int total);

    void onFrameSizeChange(int maxWidth, int maxHeight);

    void onDoubleClicked(int index, int count, int startIndex, int total);

    void onCruiseStop();

    default void onMaxFrameSize(int maxSize, int maxWidth, int maxHeight) {

    }

    void onScaleZoomBack(float ratio, float focusX, float focusY);

    void onScroll(int deltaY);

    void onCustomScaleChange(float ratio, boolean customChange);

    void onScreenVisibilityChanged(int visibleCount, int[] showScreenIndex, int[] hideScreenIndex, int[] showSignalIndex);

    default void onDisableChangeScreenCallback() {

    }

    default void onScrollToEdge(int direction) {

    }

    default void onFling() {

    }

    default int getScene4PanoramaDoubleTap() {
        return 0;
    }

    /**
     * 处理多屏预览滑动至边缘时，通知切换上一台或者下一台设备
     */
    default void onScrollDisplayViewChangeDevice(boolean isNext) {

    }


}
