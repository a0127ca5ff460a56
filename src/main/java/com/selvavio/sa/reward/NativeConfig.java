package com.selvavio.sa.reward;

import com.selvavio.sa.common.AdParams2;

/** The host's request of a reward video. */
public abstract class NativeConfig extends AdParams2 {
}
