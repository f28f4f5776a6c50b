// Stand-in for Brigadier's Message.
package com.mojang.brigadier;

/** A user-facing message. */
public interface Message {
    String getString();
}
