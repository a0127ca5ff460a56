// Stand-in for the ByteDance ads SDK (not served): the scenes in which a full-screen ad shows.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        CUSTOMIZE_SCENES,
        HOME_OPEN_BONUS,
        GAME_GIFT_BONUS
    }
}
