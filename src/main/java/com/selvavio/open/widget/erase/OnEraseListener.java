package com.selvavio.open.widget.erase;

/** Hears an erase cover: its hint animation starting, and the cover wiped away. */
public interface OnEraseListener {
    default void onAnimationStart() {
    }

    default void onErased() {
    }
}
