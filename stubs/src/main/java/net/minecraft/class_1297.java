// Stand-in for Minecraft's Entity (class_1297).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

/**
 * Keeps position, rotation, velocity, fire and freeze ticks, rider links and a removed flag as
 * plain fields; ticking does nothing, unlike Minecraft's entity tick.
 */
public abstract class class_1297 {
    private final class_1299<?> type;
    private class_1937 field_6002;
    private double x, y, z;
    private float yaw, pitch;
    private class_243 velocity = class_243.field_1353;
    private int fireTicks, frozenTicks;
    public float field_6017;
    private boolean removed;
    private UUID uuid = UUID.randomUUID();
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
    }

    public void method_5773() {}

    public class_1937 method_37908() { return field_6002; }
    public MinecraftServer method_5682() { return field_6002.method_8503(); }
    public class_5455 method_56673() { return method_5682().method_30611(); }
    public class_8109 method_48923() { return field_6002.method_48963(); }
    public UUID method_5667() { return uuid; }
    public class_2561 method_5477() { return class_2561.method_43470(type.name()); }
    public class_2561 method_5476() { return method_5477(); }

    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_33574(class_243 pos) { method_5814(pos.method_10216(), pos.method_10214(), pos.method_10215()); }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_5710(float yaw, float pitch) { this.yaw = yaw; this.pitch = pitch; }

    /**
     * The flags are ignored and coordinates are taken as absolute, unlike Minecraft, where the
     * flags make them relative; the same object moves between the worlds' entity lists.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<class_2709> flags, float yaw, float pitch) {
        if (world != field_6002) {
            field_6002.entities.remove(this);
            world.entities.add(this);
            field_6002 = world;
        }
        method_5814(x, y, z);
        method_5710(yaw, pitch);
        return true;
    }

    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 velocity) { this.velocity = velocity; }
    public void method_45319(class_243 velocity) { this.velocity = this.velocity.method_1019(velocity); }

    public int method_20802() { return fireTicks; }
    public void method_20803(int ticks) { fireTicks = ticks; }
    public int method_32312() { return frozenTicks; }
    public void method_32317(int ticks) { frozenTicks = ticks; }

    public boolean method_5643(class_1282 source, float amount) { return false; }
    public boolean method_5687(int level) { return false; }
    public boolean method_7325() { return false; }

    public void method_31472() {
        removed = true;
        method_5848();
        new ArrayList<>(passengers).forEach(class_1297::method_5848);
    }
    public boolean method_31481() { return removed; }

    public boolean method_5804(class_1297 entity) {
        method_5848();
        vehicle = entity;
        entity.passengers.add(this);
        return true;
    }
    public void method_5848() {
        if (vehicle != null) vehicle.passengers.remove(this);
        vehicle = null;
    }
    public class_1297 method_5854() { return vehicle; }
    public List<class_1297> method_5685() { return passengers; }

    /** Falling: on landing, the block below hears of the fall (onLandedUpon). */
    public void method_5623(double heightDifference, boolean onGround, class_2680 landedState, class_2338 landedPos) {
        if (onGround) {
            if (field_6017 > 0) landedState.method_26204().method_9554(field_6002, landedState, landedPos, this, field_6017);
            field_6017 = 0;
        } else if (heightDifference < 0) {
            field_6017 -= (float) heightDifference;
        }
    }

    /**
     * Writes X, Y, Z and a string UUID, where Minecraft writes a Pos list and an int-array UUID.
     */
    public class_2487 method_5647(class_2487 nbt) {
        nbt.method_10549("X", x);
        nbt.method_10549("Y", y);
        nbt.method_10549("Z", z);
        nbt.method_10582("UUID", uuid.toString());
        method_5652(nbt);
        return nbt;
    }

    public void method_5651(class_2487 nbt) {
        method_5814(nbt.method_10574("X"), nbt.method_10574("Y"), nbt.method_10574("Z"));
        if (nbt.method_10545("UUID")) uuid = UUID.fromString(nbt.method_10558("UUID"));
        method_5749(nbt);
    }

    protected void method_5749(class_2487 nbt) {}
    protected void method_5652(class_2487 nbt) {}
}
