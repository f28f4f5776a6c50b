// Stand-in for the maker's JAPI library: the floating item animation is a payload sent to the player.
package milevex.japi;

import milevex.japi.networking.s2c.FloatingItemPacket;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

public final class JAPI {
    public static void playFloatingItemAnimation(class_3222 player, class_1799 stack) {
        ServerPlayNetworking.send(player, new FloatingItemPacket(stack));
    }
}
