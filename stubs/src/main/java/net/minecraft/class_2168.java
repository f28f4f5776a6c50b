// Stand-in for Minecraft's ServerCommandSource (class_2168): who runs a command, where, and where its feedback goes.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import java.util.function.Consumer;
import java.util.function.Supplier;
import net.minecraft.server.MinecraftServer;

public class class_2168 {
    private static final SimpleCommandExceptionType REQUIRES_ENTITY = new SimpleCommandExceptionType(class_2561.method_43470("An entity is required to run this command here"));
    private static final SimpleCommandExceptionType REQUIRES_PLAYER = new SimpleCommandExceptionType(class_2561.method_43470("A player is required to run this command here"));

    private final Consumer<class_2561> output;
    private final class_243 position;
    private final class_3218 world;
    private final int level;
    private final String name;
    private final class_1297 entity;
    private final MinecraftServer server;

    public class_2168(Consumer<class_2561> output, class_243 position, class_3218 world, int level, String name, class_1297 entity, MinecraftServer server) {
        this.output = output;
        this.position = position;
        this.world = world;
        this.level = level;
        this.name = name;
        this.entity = entity;
        this.server = server;
    }

    public boolean method_9259(int level) { return this.level >= level; }
    public class_1297 method_9228() { return entity; }
    public class_1297 method_9229() throws CommandSyntaxException {
        if (entity == null) throw REQUIRES_ENTITY.create();
        return entity;
    }
    public class_3222 method_44023() { return entity instanceof class_3222 player ? player : null; }
    public class_3222 method_9207() throws CommandSyntaxException {
        if (!(entity instanceof class_3222 player)) throw REQUIRES_PLAYER.create();
        return player;
    }
    public boolean method_43737() { return entity instanceof class_3222; }
    public MinecraftServer method_9211() { return server; }
    public class_3218 method_9225() { return world; }
    public class_243 method_9222() { return position; }
    public String method_9214() { return name; }

    /**
     * The broadcast flag is ignored, so feedback only goes to this source's output, where
     * Minecraft, when asked, also sends it to operators.
     */
    public void method_9226(Supplier<class_2561> feedback, boolean broadcastToOps) { output.accept(feedback.get()); }
    /**
     * The error goes out unstyled, where Minecraft colors it red.
     */
    public void method_9213(class_2561 error) { output.accept(error); }
}
