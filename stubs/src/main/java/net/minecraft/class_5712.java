// Stand-in for Minecraft's GameEvent (class_5712).
package net.minecraft;

public record class_5712(String id) {
    public static final class_5712 field_28164 = new class_5712("block_place");

    // Stand-in for GameEvent.Emitter.
    public record class_7397(class_1297 sourceEntity, class_2680 affectedState) {
        public static class_7397 method_43287(class_2680 state) { return new class_7397(null, state); }
    }
}
