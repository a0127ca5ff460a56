package com.bravora.modulemain.mvpdisplay.contact;

/**
 * The live view: playing, the controls over it, and the intercom.
 */
public interface LiveControlContact {

    interface IView extends SurfaceConfigContact.IView {

        void show4FirstFrame(int channel);

        void showPlayButton();

        void hidePlayButton();

        boolean isPlayButtonShowing();

        void showAspectDialog();

        void showAllPTZLayout();

        void showHalfPTZLayout();

        void showChannelDialog();

        void setPlayBackAndChannelEnable();

        void showCaptureResult(boolean success, String filePath, boolean isVideo);

        void showPanelState(boolean background);

        void showRecordingResult(boolean success, long startTime);

        void showRecordStatus(int type);

        void hideRecordStatus();

        /** The intercom call was answered (or not). */
        void showCallResult(boolean success, boolean isDoorbell);

        void showHangupResult(boolean success);

        void showStreamState(int type);

        /** Playing failed: the device's error code (-20, -30 channels full, -40 video service off). */
        void showPlayError(int errorCode, int errorModel);

        void showThumbCaptureResult();
    }
}
