// Stand-in for Minecraft's ItemStackArgument (class_2290).
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;

public record class_2290(class_1792 item) {
    private static final DynamicCommandExceptionType OVERSTACKED = new DynamicCommandExceptionType(max -> class_2561.method_43470("Can't give more than " + max + " of this item"));

    public class_1799 method_9781(int amount, boolean checkOverstack) throws CommandSyntaxException {
        if (checkOverstack && amount > item.maxCount) throw OVERSTACKED.create(item.maxCount);
        return new class_1799(item, amount);
    }
}
