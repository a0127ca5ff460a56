/*
 * Holds one shared StarsInitializerImpl, created when this class is first initialised.
 */
package com.selvavio.ad;

public abstract class ConfigHolder {

    public static final StarsInitializerImpl config = new StarsInitializerImpl();

}
