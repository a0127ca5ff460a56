package com.bravora.modulemain.helper.log;

/**
 * Collects what happens while a device's cloud recordings play, for the play log.
 */
public interface CloudLogCollector {
}
