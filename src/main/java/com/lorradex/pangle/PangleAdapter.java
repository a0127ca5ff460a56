package com.lorradex.pangle;

import com.lorradex.base.Adapter;

/** The adapter of the "pangle" platform. */
public class PangleAdapter extends Adapter {
}
