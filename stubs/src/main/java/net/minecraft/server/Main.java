// Stand-in for Minecraft's dedicated server start (net.minecraft.server.Main). Arguments: the players to put online
// (the first an operator at level 4, the rest at level 0). Each line on standard input runs as a command typed by the
// first player; "stop" saves and stops.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_3222;

public class Main {
    public static void main(String[] args) throws Exception {
        MinecraftServer server = new MinecraftServer(FabricLoader.getInstance().getGameDir().resolve("world")).start();
        List<class_3222> players = new ArrayList<>();
        for (int i = 0; i < args.length; i++) players.add(server.addPlayer(args[i], i == 0 ? 4 : 0));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread input = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
                for (String line; (line = in.readLine()) != null; ) lines.add(line);
            } catch (Exception ignored) {
            }
            lines.add("stop");
        });
        input.setDaemon(true);
        input.start();
        System.out.println("Done: players online " + String.join(", ", args));
        while (true) {
            for (String line; (line = lines.poll()) != null; ) {
                if (line.trim().equals("stop")) {
                    server.stop();
                    return;
                }
                if (players.isEmpty()) server.method_3734().method_44252(server.method_3739(), line);
                else server.runCommand(players.get(0), line);
            }
            server.tick();
            Thread.sleep(50);
        }
    }
}
