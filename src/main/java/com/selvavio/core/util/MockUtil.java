package com.selvavio.core.util;

/** The SDK's mock answers for its developers: off in this build, so an answer stays as it came. */
public final class MockUtil {
    private MockUtil() {
    }

    public static String getMock(String answer) {
        return answer;
    }
}
