// Stand-in for Minecraft's ItemStackArgument (class_2290).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public record class_2290(class_1792 item) {
    /** The mod asks for no overstack check, so none is made. */
    public class_1799 method_9781(int amount, boolean checkOverstack) throws CommandSyntaxException {
        return new class_1799(item, amount);
    }
}
