package com.selvavio.sa.splash;

import com.selvavio.sa.common.AdParams2;

/** The host's request of a splash. */
public abstract class SplashAdHolder extends AdParams2 {
}
