/*
 * Values for the playersBreakBlocks and playersPlaceBlocks enum game rules.
 */
package milevex.commandit.enums;

public enum InteractionRule {
	Always,
	Whitelist,
	Blacklist,
	Never;
}
