// Stand-in for Brigadier's CommandExceptionType.
package com.mojang.brigadier.exceptions;

/** Marker for kinds of command syntax errors. */
public interface CommandExceptionType {
}
