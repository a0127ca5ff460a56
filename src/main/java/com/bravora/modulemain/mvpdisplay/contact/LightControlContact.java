package com.bravora.modulemain.mvpdisplay.contact;

import android.os.Bundle;

import com.bravora.commonutils.mvpbase.IBasePresenter;
import com.bravora.commonutils.mvpbase.IBaseView;

/**
 * A camera's light: a double light (infrared, full colour, smart) or a lamp (on, off, auto,
 * intelligent, with a brightness).
 */
public interface LightControlContact {

    interface IView extends IBaseView {

        void initDoubleLight(String lightValue, boolean smartEnable);

        void initLampLight(int lightType, int isSupport, String mode, boolean enable, int progress);

        void showDoubleLight(String lightValue);

        void showLampLight(String mode, boolean switchEnable, boolean adjustEnable);
    }

    interface Presenter extends IBasePresenter {

        /** "uid_key": the device; "channel": its channel. */
        void setArguments(Bundle args);

        /** While disabled (its screen hidden), the presenter shows nothing. */
        void setEnabled(boolean enabled);

        void selectChannel(int channel);

        boolean isDoubleLight();

        void turnOn();

        void turnOff();

        void auto();

        void intelligent();

        /** Sets the lamp's brightness. */
        void adjust(int progress);
    }
}
