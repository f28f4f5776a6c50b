// Stand-in for Minecraft's FarmlandBlock (class_2344): a living entity landing from a fall over 0.5 blocks tramples it to dirt.
package net.minecraft;

public class class_2344 extends class_2248 {
    public class_2344(String id, float hardness) { super(id, hardness); }

    @Override
    public void method_9554(class_1937 world, class_2680 state, class_2338 pos, class_1297 entity, float fallDistance) {
        if (fallDistance > 0.5f && entity instanceof class_1309) {
            world.method_8501(pos, class_2246.DIRT.method_9564());
        }
        super.method_9554(world, state, pos, entity, fallDistance);
    }
}
