// Stand-in for AnyThink's (not served) error codes: builds the error an adapter reports.
package com.anythink.core.api;

public class ErrorCode {

    public static AdError getErrorCode(String code, String platformCode, String platformMsg) {
        return new AdError(code, platformMsg);
    }
}
