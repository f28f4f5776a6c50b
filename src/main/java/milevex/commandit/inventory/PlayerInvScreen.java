/*
 * Screen handler that shows one player's inventory to the player owning playerInventory. The
 * target's 36 main slots, one extra slot and slots 39 to 36 come first, then 13 locked head slots,
 * then the viewer's storage and hotbar. Shift-clicks move stacks between the two halves.
 */
package milevex.commandit.inventory;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_3917;
import net.minecraft.class_9296;
import net.minecraft.class_9334;

public class PlayerInvScreen extends class_1703 {
	private final class_1657 playerEntity;
	private final class_1661 inventory;

	public static PlayerInvScreen create(int syncId, class_1661 playerInventory, class_1657 player) {
		return new PlayerInvScreen(class_3917.field_17327, syncId, playerInventory, player);
	}
	
	public PlayerInvScreen(class_3917<?> type, int syncId, class_1661 playerInventory, class_1657 player) {
		super(type, syncId);
		this.playerEntity = player;
		this.inventory = playerInventory;
		// Notifies the target's inventory that the viewer opened it.
		player.method_31548().method_5435(playerInventory.field_7546);
		// After the locked-slot loop, i stays at 4, which shifts the viewer's rows down by 4
		// pixels.
		int i;
		
		// Handler indices 0-35, in rows of 9 spaced 18 pixels apart.
		for (int j = 0; j < 4; j++) {
			for (int k = 0; k < 9; k++) {
				method_7621(new class_1735(player.method_31548(), k + j * 9, 8 + k * 18, 18 + j * 18));
			}
		}
		
		method_7621(new class_1735(player.method_31548(), class_1661.field_30639, 8, 90));
		
		for (i = 0; i < 4; i++) {
			method_7621(new class_1735(player.method_31548(), 39 - i, 8, 26 + i * 18));
		}
		
		class_1799 head = new class_1799(class_1802.field_8575);
		head.method_57379(class_9334.field_49617, new class_9296(player.method_7334()));
		
		for (i = 0; i < 4; i++) {
			// The locked inventory ignores its slot index, so each locked slot shows its own copy
			// of the same head. These are handler indices 41-44, and 45-53 below.
			method_7621(new LockedSlot(head, 43 - i, 8, 98 + i * 18));
		}
		
		for (int k = 0; k < 9; k++) {
			method_7621(new LockedSlot(head, k + 45, 8 + k * 18, 414));
		}
		
		for (int j = 0; j < 3; j++) {
			for (int k = 0; k < 9; k++) {
				// Handler indices 54-80. For example, the top row sits at y = 103 + 0 + 4 = 107.
				method_7621(new class_1735(playerInventory, k + j * 9 + 9, 8 + k * 18, 103 + j * 18 + i));
			}
		}
		for (int j = 0; j < 9; j++) {
			method_7621(new class_1735(playerInventory, j, 8 + j * 18, 161 + i));
		}
	}

	@Override
	public boolean method_7597(class_1657 player) {
		return true;
	}

	@Override
	public class_1799 method_7601(class_1657 player, int index) {
		class_1799 itemStack = class_1799.field_8037;

		// Locked head slots cannot be shift-clicked
		if (index > 40 && index < 54) return itemStack;
		
		// Indices below 54 fill the viewer's slots from the end. Higher indices fill target slots
		// 0-53 from the start. Returning empty on failure ends the shift-click.
		class_1735 slot = field_7761.get(index);
		
		if (slot.method_7681()) {
			class_1799 slotStack = slot.method_7677();
			itemStack = slotStack.method_7972();

			if ((index < 54) ? !method_7616(slotStack, 54, field_7761.size(), true) : !method_7616(slotStack, 0, 54, false)) return class_1799.field_8037;

			// An emptied slot is set to empty; any other slot is only marked changed.
			if (slotStack.method_7960()) {
				slot.method_53512(class_1799.field_8037);
			}
			else {
				slot.method_7668();
			}
		}

		return itemStack;
	}

	@Override
	public void method_7595(class_1657 player) {
		super.method_7595(player);

		// Marks the viewer's inventory changed and tells the target's inventory that the closing
		// player left.
		this.inventory.method_5431();
		this.playerEntity.method_31548().method_5432(player);
	}

	public class_1657 getPlayer() {
		return playerEntity;
	}
}
