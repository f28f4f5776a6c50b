// Stand-in for Minecraft's SlotActionType (class_1713): only the plain click.
package net.minecraft;

public enum class_1713 { PICKUP }
