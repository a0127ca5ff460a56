package com.lorradex.adapter;

import com.lorradex.base.Adapter;

/** The adapter of a platform that has none of its own. */
public class DefaultAdapter extends Adapter {
}
