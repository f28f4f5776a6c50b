// Stand-in for Minecraft's CustomPayload (class_8710).
package net.minecraft;

public interface class_8710 {
}
