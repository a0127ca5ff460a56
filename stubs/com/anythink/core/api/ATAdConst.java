// Stand-in for AnyThink's (TopOn; not served) constants: the currencies of a bid price.
package com.anythink.core.api;

public class ATAdConst {
    public enum CURRENCY {
        USD,
        RMB,
        RMB_CENT
    }
}
