// Stand-in for Minecraft's PlayerEntity (class_1657).
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.OptionalInt;

/**
 * Equipment maps onto the player inventory's slots.
 */
public abstract class class_1657 extends class_1309 {
    private final GameProfile profile;
    private final class_1661 field_7514 = new class_1661(this);
    private final class_1730 field_7486 = new class_1730();
    public class_1703 field_7512;

    protected class_1657(class_1937 world, GameProfile profile) {
        super(class_1299.PLAYER, world);
        this.profile = profile;
    }

    @Override public void method_5773() { super.method_5773(); }

    /** A hit with the bare hand. */
    public void method_7324(class_1297 target) { target.method_5643(method_48923().method_48802(this), 1.0f); }

    @Override public boolean method_5643(class_1282 source, float amount) { return super.method_5643(source, amount); }

    /**
     * Adventure mode always restricts here; Minecraft lets the held stack's can-break list allow
     * it.
     */
    public boolean method_21701(class_1937 world, class_2338 pos, class_1934 gameMode) {
        return gameMode == class_1934.ADVENTURE || gameMode == class_1934.SPECTATOR;
    }

    @Override public void method_5749(class_2487 nbt) { field_7514.method_7397(nbt.method_10554("Inventory", 10)); }
    @Override public void method_5652(class_2487 nbt) { nbt.method_10566("Inventory", field_7514.method_7384(new class_2499())); }

    public GameProfile method_7334() { return profile; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(profile.getName()); }
    public class_1661 method_31548() { return field_7514; }
    public class_1730 method_7274() { return field_7486; }
    public boolean method_7270(class_1799 stack) { return field_7514.method_7394(stack); }

    public abstract boolean method_7337();
    public abstract void method_7353(class_2561 message, boolean overlay);
    /**
     * Opens nothing; Minecraft's server player opens the screen and returns its sync id.
     */
    public OptionalInt method_17355(class_3908 factory) { return OptionalInt.empty(); }

    @Override public class_1799 method_6118(class_1304 slot) {
        return switch (slot) {
            case MAINHAND -> field_7514.method_7391();
            case OFFHAND -> field_7514.method_5438(40);
            default -> field_7514.method_5438(36 + slot.ordinal() - class_1304.FEET.ordinal());
        };
    }

    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        field_7514.method_5447(switch (slot) {
            case MAINHAND -> field_7514.field_7545;
            case OFFHAND -> 40;
            default -> 36 + slot.ordinal() - class_1304.FEET.ordinal();
        }, stack);
    }
}
