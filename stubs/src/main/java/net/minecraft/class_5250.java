// Stand-in for Minecraft's MutableText (class_5250): a literal text, or a translation key with its arguments.
package net.minecraft;

public record class_5250(String getString, Object[] args) implements class_2561 {
    @Override public String toString() { return getString; }
}
