/*
 * Declares five block tags, each built once when the class loads. The private helper pairs the
 * fixed namespace "commandit" with the given name and passes the result, with
 * class_7924.field_41254, to class_6862.method_40092.
 */
package milevex.commandit;

import net.minecraft.class_2248;
import net.minecraft.class_2960;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

/**
 * Block tags of the commandit namespace, read from data/commandit/tags/blocks/.
 */
public class CmiTags {
	public static final class_6862<class_2248> PLACEABLE = of("placeable");
	public static final class_6862<class_2248> UNPLACEABLE = of("unplaceable");
	public static final class_6862<class_2248> BREAKABLE = of("breakable");
	public static final class_6862<class_2248> UNBREAKABLE = of("unbreakable");
	public static final class_6862<class_2248> INVULNERABLE = of("invulnerable");

	/**
	 * Every tag goes through here, so all five share the commandit namespace and differ only by
	 * name.
	 */
	private static class_6862<class_2248> of(String name) {
		return class_6862.method_40092(class_7924.field_41254, new class_2960("commandit", name));
	}
}
