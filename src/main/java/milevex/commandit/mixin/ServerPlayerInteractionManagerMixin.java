/*
 * Adds per-player action logging to class_3225. Each instance copies LOG_PLAYER_ACTIONS when it is
 * built, and when that is on, onInit points logFile at a per-player file and loads earlier lines
 * into logEntries. writeLog appends a timestamped line and rewrites the whole file from that list.
 * tryBreakBlock and AbstractBlockStateMixin reach writeLog through
 * ServerPlayerInteractionManagerAccess after checking shouldLogPlayer.
 */
package milevex.commandit.mixin;

import milevex.commandit.CommandIt;
import milevex.commandit.accessor.ServerPlayerInteractionManagerAccess;

import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Scanner;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3225;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_3225.class)
public class ServerPlayerInteractionManagerMixin implements ServerPlayerInteractionManagerAccess {

    @Shadow
    protected class_3218 field_14007;

    /**
     * Read from CommandIt.CONFIG when the instance is created, so a later config change only
     * affects managers created after it. onInit can also switch it off for this instance.
     */
    private Boolean logPlayer = CommandIt.CONFIG.LOG_PLAYER_ACTIONS;
    /**
     * Null unless logging was on at construction; callers gate writeLog on shouldLogPlayer.
     */
    private File logFile;
    private List<String> logEntries = new ArrayList<>();

    @Inject(method = "<init>", at = @At("RETURN"))
    private void onInit(class_3222 player, CallbackInfo info) {
        if (logPlayer) {
            // A player named "Sam" maps to commandit/Sam.log under the game directory.
            // Files.createFile does not create the commandit directory; if it is missing, getLog
            // logs the failure, the Scanner throws, and logging is turned off for this player.
            logFile = FabricLoader.getInstance().getGameDir().resolve("commandit/" + player.method_5477().getString() + ".log").toFile();
            // load earlier entries; logging is turned off if the log file can't be read
            try (Scanner reader = new Scanner(getLog())) {
                while (reader.hasNextLine()) {
                    logEntries.add(reader.nextLine());
                }
            } catch (Exception e) {
                logPlayer = false;
            }
        }
    }

    // -------------------------------------------------------------------------
    // ServerPlayerInteractionManagerAccess Methods

    /**
     * Writes inputted information with a time stamp to the log file for a specific player.
     */
    @Override
    public void writeLog(String info) {
        try {
            File logFile = getLog();
            // Opening a PrintWriter on a File truncates it, so every call rewrites all of
            // logEntries. That list only grows for the life of the manager, and its entries are
            // joined with "\n" without a trailing newline.
            PrintWriter writer = new PrintWriter(logFile, "UTF-8");
            // The prefix is day/month/year-hour:minute:second-zone in the default time zone,
            // followed by ": ". It is added only after the writer opens, so if opening fails the
            // entry is dropped.
            logEntries.add(new SimpleDateFormat("[dd/MM/yyyy-HH:mm:ss-z]: ").format(new Date()) + info);
            writer.write(String.join("\n", logEntries));
            writer.close();
        } catch (Exception e) {
            // Any failure is only reported through LOGGER.info; the caller sees no error.
            CommandIt.LOGGER.info(e.toString());
        }
    }

    /**
     * Creates the file when it is absent so that Scanner and PrintWriter have something to open. A
     * creation failure is logged and the File is returned anyway.
     */
    private File getLog() {
        if (!logFile.exists()) {
            try {
                Files.createFile(logFile.toPath());
            } catch (Exception e) {
                CommandIt.LOGGER.info(e.toString());
            }
        }
        return logFile;
    }

    // -------------------------------------------------------------------------

    @Inject(method = "tryBreakBlock", at = @At("HEAD"))
    public void tryBreakBlock(class_2338 pos, CallbackInfoReturnable<Boolean> info) {
        // Injected at HEAD, so it reads the block at pos from field_14007 before the break is
        // attempted and logs it whether or not the break then succeeds.
        if (shouldLogPlayer()) {
            writeLog("BlockBreak [" + class_2561.method_43471(field_14007.method_8320(pos).method_26204().method_9539()).getString() + "]"
            + " (" + pos.method_23854() + ")");
        }
    }

    @Override
    public boolean shouldLogPlayer() {
        return logPlayer;
    }
}
