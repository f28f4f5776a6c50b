package milevex.commandit.inventory;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1735;
import net.minecraft.class_1799;

/**
 * A slot that shows a fixed copy of the given stack. Removal returns field_8037, the setter
 * ignores its argument, method_5443 is false and no player can take from it, so a click never swaps
 * its stack onto the cursor.
 */
public class LockedSlot extends class_1735 {

	public LockedSlot(class_1799 stack, int index, int x, int y) {
		super(new class_1263() {
			private final class_1799 HEAD = stack;
			// ITEM is a separate copy, so changes to it never reach HEAD, which method_5431 copies
			// from again.
			private class_1799 ITEM = stack.method_7972();

			@Override
			public void method_5448() {}

			@Override
			public int method_5439() {
				return 1;
			}

			@Override
			public boolean method_5442() {
				return false;
			}

			@Override
			public class_1799 method_5438(int slot) {
				return ITEM;
			}

			@Override
			public class_1799 method_5434(int slot, int amount) {
				return class_1799.field_8037;
			}

			@Override
			public class_1799 method_5441(int slot) {
				return class_1799.field_8037;
			}

			@Override
			public void method_5447(int slot, class_1799 stack) {}

			// Restores the displayed item from the original whenever it changes
			@Override
			public void method_5431() {
				ITEM = HEAD.method_7972();
			}

			@Override
			public boolean method_5443(class_1657 player) {
				return false;
			}
			
		}, index, x, y);
	}

	@Override
	public boolean method_7674(class_1657 player) {
		return false;
	}
}
