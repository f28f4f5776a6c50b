/*
 * Registers a "smite" command that takes an entity selector named "targets". Only sources passing
 * method_9259(2) can use it, through Brigadier's requires predicate. For each selected entity that
 * is a class_1309, execute creates a class_1538 of type class_1299.field_6112 and places it at
 * that entity's position in the entity's own world. It then sends one feedback line and returns 1.
 */
package milevex.commandit.commands;

import com.mojang.brigadier.CommandDispatcher;

import java.util.Collection;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1538;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

public final class SmiteCommand {

    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("smite").requires((source) -> {
            return source.method_9259(2);
        }).then(class_2170.method_9244("targets", class_2186.method_9306()).executes((ctx) -> {
            return execute(ctx.getSource(), class_2186.method_9317(ctx, "targets"));
        })));
    }

    /**
     * Entities that are not class_1309 get nothing spawned but still count in the feedback, so
     * "Smited 3 entities" can cover targets that received nothing.
     */
    private static int execute(class_2168 source, Collection<? extends class_1297> targets) {
        for (class_1297 entity : targets) {
            if (entity instanceof class_1309) {
                class_1538 lightningEntity = new class_1538(class_1299.field_6112, entity.method_37908());
                lightningEntity.method_33574(entity.method_19538());
                entity.method_37908().method_8649(lightningEntity);
            }
        }

        // With exactly one target the feedback uses its method_5477 name; any other count is
        // printed as a number, e.g. four targets give "Smited 4 entities" and an empty collection
        // gives "Smited 0 entities".
        if (targets.size() == 1) {
            source.method_9226(() -> {
                return class_2561.method_43470("Smited " + targets.iterator().next().method_5477().getString());
            }, true);
        } else {
            source.method_9226(() -> {
                return class_2561.method_43470("Smited " + targets.size() + " entities");
            }, true);
        }

        // Returns 1 however many targets were struck, including none.
        return 1;
    }
}
