/*
 * Answers the ad SDK's request for an OAID by reflection: it looks up a class by name at runtime,
 * then calls that class's getInstance() singleton and the instance's getOAID() method. It returns
 * an empty string when the class, either method or the instance is missing.
 */
package com.nordatra.topon.adapter.oneAdSdk;

import com.ixvovo.openadsdk.api.AbsCustomControl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FanTiCustomControl extends AbsCustomControl {

    @Override
    public String getOaid() {
        return getOAID();
    }


    public static String getOAID() {

        String oaid = "";

        try {
            Class<?> OAIDUtil  = Class.forName("com.dalvafen.modulelogin.util.OAIDUtil");

            Method getInstanceMethod = OAIDUtil.getMethod("getInstance");
            Object mOAIDUtil = getInstanceMethod.invoke(OAIDUtil);
            if (mOAIDUtil == null){
                return "";
            }
            Method getOAIDMethod = mOAIDUtil.getClass().getMethod("getOAID");
            Object result = getOAIDMethod.invoke(mOAIDUtil);
            // A null result becomes an empty string rather than the text "null" that
            // String.valueOf would produce.
            oaid = result == null ? "" : String.valueOf(result);

        } catch (ClassNotFoundException | InvocationTargetException | IllegalAccessException | NoSuchMethodException e) {
        }

        return oaid;
    }
}
