// Stand-in for Minecraft's BlockSoundGroup (class_2498).
package net.minecraft;

public record class_2498(float method_10597, float method_10599, class_3414 method_10598) {
    public static final class_2498 field_11544 = new class_2498(1.0f, 1.0f, new class_3414(class_2960.method_12829("block.stone.place")));
}
