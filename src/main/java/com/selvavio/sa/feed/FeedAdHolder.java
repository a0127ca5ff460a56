package com.selvavio.sa.feed;

import com.selvavio.sa.common.AdParams2;

/** The host's request of a feed ad. */
public abstract class FeedAdHolder extends AdParams2 {
}
