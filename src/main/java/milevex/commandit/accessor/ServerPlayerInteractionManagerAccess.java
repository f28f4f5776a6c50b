/*
 * Interface with two hooks: one writes a line of text to a log, the other says whether a player
 * should be logged.
 */
package milevex.commandit.accessor;

public interface ServerPlayerInteractionManagerAccess {

    void writeLog(String text);
    boolean shouldLogPlayer();
}
