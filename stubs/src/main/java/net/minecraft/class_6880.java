// Stand-in for Minecraft's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    // Stand-in for RegistryEntry.Reference.
    record class_6883<T>(class_5321<T> registryKey, T comp_349) implements class_6880<T> {
    }
}
