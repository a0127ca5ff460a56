package com.bravora.modulemain.mvpdisplay.contact;

import android.view.View;

import com.bravora.commonutils.mvpbase.IBaseView;
import com.bravora.commonutils.pojo.Size;
import com.bravora.commonutils.weight.GLSurfaceViewOrg;
import com.bravora.modulemain.helper.log.CloudLogCollector;
import com.bravora.modulemain.helper.log.DisplayLogCollector;
import com.dalvafen.bussiness.player.RenderPipe;

/**
 * A screen that shows a device's video: its render surface and how the video is laid on it.
 */
public interface SurfaceConfigContact {

    interface IView extends IBaseView {

        GLSurfaceViewOrg getGLSurfaceView();

        boolean isSurfaceCreated();

        DisplayLogCollector getLogger();

        CloudLogCollector getCloudLogger();

        int getChannel();

        Size getScreenSize();

        void setDisplayMode(int type);

        void setInstallMode(int type);

        void setDisplayAspect(float aspect);

        void showDisplayModeWindow(View anchor);

        void dismissDisplayModeWindow();

        boolean isLandscapeDisplay();

        /** The player's render pipe to this screen's surface, handed over once it is made. */
        void onRenderInit(RenderPipe pipe);
    }
}
