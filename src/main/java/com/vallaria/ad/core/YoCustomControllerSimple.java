package com.vallaria.ad.core;

/**
 * The controller that the SDK hands to its ad sources: the app's, or the defaults without one.
 */
public class YoCustomControllerSimple extends YoCustomController {
    private final YoCustomController controller;

    public YoCustomControllerSimple(YoCustomController controller) {
        this.controller = controller;
    }

    @Override
    public boolean isCanUseAndroidId() {
        return controller == null || controller.isCanUseAndroidId();
    }

    @Override
    public String getAndroidId() {
        return controller != null ? controller.getAndroidId() : null;
    }
}
