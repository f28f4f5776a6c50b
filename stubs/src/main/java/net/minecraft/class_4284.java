// Stand-in for Minecraft's DataFixTypes (class_4284); no data fixing is done.
package net.minecraft;

public enum class_4284 { }
