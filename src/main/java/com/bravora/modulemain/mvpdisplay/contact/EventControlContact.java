package com.bravora.modulemain.mvpdisplay.contact;

import com.bravora.commonutils.mvpbase.IBaseView;

/**
 * The event (playback) panel: plays the channel's recordings from a chosen time.
 */
public interface EventControlContact {

    interface IView extends IBaseView {
    }
}
