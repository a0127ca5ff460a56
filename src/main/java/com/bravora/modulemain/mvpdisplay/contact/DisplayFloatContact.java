package com.bravora.modulemain.mvpdisplay.contact;

import com.bravora.commonutils.mvpbase.IBaseView;

/**
 * What floats over the live video: the play button, loading, play errors, and the cruise switch.
 */
public interface DisplayFloatContact {

    interface IView extends IBaseView {

        void showPlaying();

        /** Playing failed with the device's error code. */
        void showPlayError(int errorCode);

        void showCruise(boolean cruising);
    }
}
