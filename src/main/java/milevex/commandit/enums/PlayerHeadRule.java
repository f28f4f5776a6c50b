/*
 * Values for the playersDropHeads enum game rule, which defaults to Disabled.
 */
package milevex.commandit.enums;

public enum PlayerHeadRule {
	Disabled,
	Always,
	OnPlayerKill;
}
