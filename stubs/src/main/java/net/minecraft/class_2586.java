// Stand-in for Minecraft's BlockEntity (class_2586).
package net.minecraft;

public class class_2586 {
    public void method_58683(class_1799 stack) {}
    public void method_5431() {}
}
