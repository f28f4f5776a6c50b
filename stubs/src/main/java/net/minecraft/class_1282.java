// Stand-in for Minecraft's DamageSource (class_1282).
package net.minecraft;

public record class_1282(String type, class_1297 method_5526, class_1297 method_5529) {
}
