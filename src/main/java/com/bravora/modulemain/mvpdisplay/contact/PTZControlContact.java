package com.bravora.modulemain.mvpdisplay.contact;

import com.bravora.commonutils.mvpbase.IBaseView;

/**
 * The PTZ panel: moves, zooms and focuses the camera while a control is held.
 */
public interface PTZControlContact {

    interface IView extends IBaseView {
    }
}
