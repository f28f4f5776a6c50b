/*
 * Holds a named target position and world, and moves an entity there while keeping the entity's
 * current rotation. inWorld compares worlds by reference, and getWorldName returns the world's
 * registry identifier as text.
 */
package milevex.commandit.warps;

import java.util.EnumSet;

import net.minecraft.class_1297;
import net.minecraft.class_243;
import net.minecraft.class_2709;
import net.minecraft.class_3218;

public record WarpDestination(String name, class_243 location, class_3218 world, boolean isHome) {
    public WarpDestination(String name, class_243 location, class_3218 world) {
        this(name, location, world, false);
    }

    public void teleport(class_1297 entity) {
        // X and Z gain half a unit but Y does not, so a stored 10, 64, -3 becomes 10.5, 64, -2.5.
        entity.method_48105(this.world, this.location.method_10216() + 0.5D,
                this.location.method_10214(), this.location.method_10215() + 0.5D,
                EnumSet.noneOf(class_2709.class), entity.method_36454(), entity.method_36455());
    }

    public boolean inWorld(class_1297 entity) {
        return this.world == entity.method_37908();
    }

    public String getWorldName() {
        return this.world.method_27983()
            .method_29177()
            .toString();
    }
}
