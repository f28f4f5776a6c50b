// Stand-in for JAPI's FloatingItemPacket: the stack a player's client shows floating.
package milevex.japi.networking.s2c;

import net.minecraft.class_1799;
import net.minecraft.class_8710;

public record FloatingItemPacket(class_1799 stack) implements class_8710 {
}
