package com.dalvafen.device.utils;

import java.nio.charset.StandardCharsets;

/**
 * Keeps a text field's text within a number of bytes (UTF-8) as the user types.
 */
public class LimitStringTool {

    /** The text cut back to the limit, and where the caret goes in it. */
    public static class LimitString {

        private final String mText;
        private final int mSelectPosition;

        LimitString(String text, int selectPosition) {
            mText = text;
            mSelectPosition = selectPosition;
        }

        public int getSelectPosition() {
            return mSelectPosition;
        }

        @Override
        public String toString() {
            return mText;
        }
    }

    /**
     * For a text changed as TextWatcher.onTextChanged tells (count characters from start replaced
     * before others): null when the text is within maxBytes, else the text with the end of what
     * was typed cut off until it is, and the caret after what is left of it.
     */
    public static LimitString limitByteCount(String text, int start, int before, int count, int maxBytes) {
        if (bytes(text) <= maxBytes) {
            return null;
        }
        String head = text.substring(0, start);
        String typed = text.substring(start, Math.min(text.length(), start + count));
        String tail = text.substring(Math.min(text.length(), start + count));
        while (!typed.isEmpty() && bytes(head + typed + tail) > maxBytes) {
            typed = typed.substring(0, typed.offsetByCodePoints(typed.length(), -1));
        }
        String cut = head + typed + tail;
        // Text that was over the limit before this change is cut from its end.
        while (!cut.isEmpty() && bytes(cut) > maxBytes) {
            cut = cut.substring(0, cut.offsetByCodePoints(cut.length(), -1));
        }
        return new LimitString(cut, Math.min(cut.length(), head.length() + typed.length()));
    }

    private static int bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8).length;
    }
}
