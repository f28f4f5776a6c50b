/*
 * Declares two boolean settings on top of JAPIConfigs: log_player_actions and
 * enable_features_default. createConfigs supplies false defaults for both keys, and assignConfigs
 * reads CONFIG into the public fields. saveConfigs writes the fields back under the same keys. The
 * fields start null, so assignConfigs must run before they are read or saved;
 * ServerPlayerInteractionManagerMixin copies LOG_PLAYER_ACTIONS into each new instance.
 */
package milevex.commandit.config;

import com.mojang.datafixers.util.Pair;

import milevex.japi.config.JAPIConfigs;
import milevex.japi.config.ModConfigProvider;

public class CommandItConfig extends JAPIConfigs {

    /**
     * Should player actions such as block interactions and block breaks be logged?
     */
    public Boolean LOG_PLAYER_ACTIONS;

    public Boolean ENABLE_FEATURES_DEFAULT;

    public CommandItConfig(String fileName) {
        super(fileName);
    }

    @Override
    public void createConfigs(ModConfigProvider configs) {
        configs.addKeyValuePair(new Pair<>("log_player_actions", false));
        configs.addKeyValuePair(new Pair<>("enable_features_default", false));
    }

    @Override
    public void saveConfigs(ModConfigProvider configs) {
        configs.addKeyValuePair(new Pair<>("log_player_actions", LOG_PLAYER_ACTIONS));
        configs.addKeyValuePair(new Pair<>("enable_features_default", ENABLE_FEATURES_DEFAULT));
    }

    @Override
    public void assignConfigs() {
        // A missing key falls back to false; a stored value that is not a Boolean makes the cast
        // throw ClassCastException.
        LOG_PLAYER_ACTIONS = (Boolean) CONFIG.getOrDefault("log_player_actions", false);
        ENABLE_FEATURES_DEFAULT = (Boolean) CONFIG.getOrDefault("enable_features_default", false);
    }

}
