package com.lorradex.base;

/** An ad platform's adapter, as AdapterManager creates and keeps it by the platform's name. */
public abstract class Adapter {
}
