/*
 * Registers /forceenchant and its alias /fenchant. They add an enchantment to the main-hand item
 * of each living target at a level from 0 to 255, defaulting to 1 when no level is given. The only
 * check against the item is whether it already carries that enchantment. There is no check of
 * whether the enchantment suits the item or stays within its maximum level.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;
import net.minecraft.class_7157;
import net.minecraft.class_7733;
import net.minecraft.class_7924;

/**
 * (forceenchant, fenchant)
 */
public class ForceEnchantCommand {

    /**
     * The messages reuse the game's own enchant-command translation keys, filling in the entity or
     * item name.
     */
    private static final DynamicCommandExceptionType FAILED_ENTITY_EXCEPTION = new DynamicCommandExceptionType(entityName -> class_2561.method_43469("commands.enchant.failed.entity", entityName));
    private static final DynamicCommandExceptionType FAILED_ITEMLESS_EXCEPTION = new DynamicCommandExceptionType(entityName -> class_2561.method_43469("commands.enchant.failed.itemless", entityName));
    private static final DynamicCommandExceptionType FAILED_INCOMPATIBLE_EXCEPTION = new DynamicCommandExceptionType(itemName -> class_2561.method_43469("commands.enchant.failed.incompatible", itemName));
    /**
     * Thrown when no target was enchanted at all.
     */
    private static final SimpleCommandExceptionType FAILED_EXCEPTION = new SimpleCommandExceptionType(class_2561.method_43471("commands.enchant.failed"));

    public static void register(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess) {
        // The enchantment argument resolves an entry in the enchantment registry, and comp_349
        // unwraps it to the enchantment itself. Leaving out the level calls execute with 1.
        LiteralCommandNode<class_2168> literalCommandNode = dispatcher.register(class_2170.method_9247("forceenchant").requires(source -> source.method_9259(2)).then(class_2170.method_9244("targets", class_2186.method_9306()).then(class_2170.method_9244("enchantment", class_7733.method_45603(registryAccess, class_7924.field_41265)).executes(context -> execute(context.getSource(), class_2186.method_9317(context, "targets"), class_7733.method_45612(context, "enchantment").comp_349(), 1)).then(class_2170.method_9244("level", IntegerArgumentType.integer(0, 255)).executes(context -> execute(context.getSource(), class_2186.method_9317(context, "targets"), class_7733.method_45612(context, "enchantment").comp_349(), IntegerArgumentType.getInteger(context, "level")))))));
        // The alias repeats the level-2 check, because redirecting does not carry requires over.
        dispatcher.register(class_2170.method_9247("fenchant").requires(source -> source.method_9259(2)).redirect(literalCommandNode));

    }

    /**
     * With several targets, entities that are not living and empty-handed entities are skipped
     * silently. With a single target, each of those cases throws an error that names it. Returns
     * how many items were enchanted.
     */
    private static int execute(class_2168 source, Collection<? extends class_1297> targets, class_1887 enchantment, int level) throws CommandSyntaxException {
        int i = 0;
        for (class_1297 entity : targets) {
            if (!(entity instanceof class_1309)) {
                if (targets.size() != 1) continue;
                throw FAILED_ENTITY_EXCEPTION.create(entity.method_5477().getString());
            }
            class_1309 livingEntity = (class_1309) entity;
            // Only the main-hand stack is considered. The off hand is ignored.
            class_1799 itemStack = livingEntity.method_6047();
            if (itemStack.method_7960()) {
                if (targets.size() != 1) continue;
                throw FAILED_ITEMLESS_EXCEPTION.create(livingEntity.method_5477().getString());
            }
            // A non-zero current level of this enchantment on the stack aborts the whole command,
            // whatever the target count. Items enchanted earlier in the loop stay enchanted.
            if (class_1890.method_8225(enchantment, itemStack) != 0){
                throw FAILED_INCOMPATIBLE_EXCEPTION.create(itemStack.method_7909().method_7864(itemStack).getString());
            }
            // Any level in the argument range is written as given, including 0.
            itemStack.method_7978(enchantment, level);
            ++i;
        }
        // Reached with i at 0 only when every target of a multi-target selection was skipped.
        if (i == 0) {
            throw FAILED_EXCEPTION.create();
        }
        if (targets.size() == 1) {
            // The single-target message uses the entity's display name and the enchantment name
            // for this level. The multiple-target message uses targets.size(), which includes
            // skipped entities.
            source.method_9226(() -> class_2561.method_43469("commands.enchant.success.single", enchantment.method_8179(level), targets.iterator().next().method_5476()), true);
        } else {
            source.method_9226(() -> class_2561.method_43469("commands.enchant.success.multiple", enchantment.method_8179(level), targets.size()), true);
        }
        return i;
    }
}
