// Stand-in for Minecraft's ServerPlayerEntity (class_3222): what the player is sent is printed and kept for tests.
package net.minecraft;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final MinecraftServer field_13995;
    public final class_3225 field_13974;
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_8710> payloads = new ArrayList<>();
    public class_2561 screenTitle;
    private int syncId;

    public class_3222(MinecraftServer server, class_3218 world, GameProfile profile) {
        super(world, profile);
        this.field_13995 = server;
        this.field_13974 = new class_3225(this);
    }

    @Override public MinecraftServer method_5682() { return field_13995; }
    public class_3218 method_51469() { return (class_3218) method_37908(); }

    @Override public void method_6078(class_1282 source) { super.method_6078(source); }

    /** Takes over from the player before a respawn: the inventory is kept when the player was alive. */
    public void method_14203(class_3222 oldPlayer, boolean alive) {
        // Minecraft also keeps the inventory on death under the keepInventory rule, and copies
        // experience and more; here only a living player's slots carry over.
        if (alive) {
            for (int i = 0; i < oldPlayer.method_31548().method_5439(); i++) method_31548().method_5447(i, oldPlayer.method_31548().method_5438(i));
        }
    }

    @Override public void method_7353(class_2561 message, boolean overlay) {
        // The overlay flag is ignored, so action-bar messages are stored and printed like chat.
        messages.add(message);
        System.out.println("[" + method_7334().getName() + "] " + message.getString());
    }

    public void method_43496(class_2561 message) { method_7353(message, false); }

    @Override public boolean method_7337() { return field_13974.method_14257() == class_1934.CREATIVE; }
    @Override public boolean method_7325() { return field_13974.method_14257() == class_1934.SPECTATOR; }
    public boolean method_7336(class_1934 gameMode) { return field_13974.method_30118(gameMode); }
    @Override public boolean method_5687(int level) { return field_13995.getPermissionLevel(method_7334()) >= level; }

    public class_2168 method_5671() {
        return new class_2168(this::method_43496, method_19538(), method_51469(), field_13995.getPermissionLevel(method_7334()), method_7334().getName(), this, field_13995);
    }

    @Override public OptionalInt method_17355(class_3908 factory) {
        field_7512 = factory.createMenu(++syncId, method_31548(), this);
        screenTitle = factory.method_5476();
        return OptionalInt.of(syncId);
    }
}
