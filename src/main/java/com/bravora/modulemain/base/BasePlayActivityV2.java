package com.bravora.modulemain.base;

/**
 * A live view base of its own name, known from its subclasses' bindings; it plays as
 * BaseDisplayActivity does.
 */
public abstract class BasePlayActivityV2 extends BaseDisplayActivity {
}
