/*
 * Decides whether an item is worn and builds a repaired copy, for MMOItems gear (detected by a
 * max-durability NBT tag) and for vanilla damageable items. needsRepair and getRepairedItem check
 * for the same tag first, so both treat an item the same way. getRepairableCount runs needsRepair
 * over a whole inventory.
 */
package org.lormetor.mMORepairPro.util;

import io.lumine.mythic.lib.api.item.ItemTag;
import io.lumine.mythic.lib.api.item.NBTItem;

import java.util.ArrayList;

import net.Indyuce.mmoitems.api.item.mmoitem.LiveMMOItem;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class RepairUtil {
    private static final String PROTECTED_BY = "Protected_By_ByteLock";

    public static boolean needsRepair(ItemStack item) {
        if (item == null || item.getType() == Material.AIR) return false;

        NBTItem nbtItem = NBTItem.get(item);
        if (nbtItem != null && nbtItem.hasType() && nbtItem.hasTag("MMOITEMS_MAX_DURABILITY")) {
            double maxDur = nbtItem.getDouble("MMOITEMS_MAX_DURABILITY");
            // Without a durability tag the item counts as fully repaired
            double currentDur = nbtItem.hasTag("MMOITEMS_DURABILITY") ? nbtItem.getDouble("MMOITEMS_DURABILITY") : maxDur;

            // Example: max 500 and current 320 gives true; a current at or above max gives false.
            return currentDur < maxDur;
        }
        if (item.getItemMeta() instanceof Damageable damageable) {
            return damageable.hasDamage() && damageable.getDamage() > 0;
        }
        return false;
    }

    public static ItemStack getRepairedItem(ItemStack item) {
        if (item == null || item.getType() == Material.AIR) return item;

        NBTItem nbtItem = NBTItem.get(item);
        if (nbtItem != null && nbtItem.hasType() && nbtItem.hasTag("MMOITEMS_MAX_DURABILITY")) {
            double maxDur = nbtItem.getDouble("MMOITEMS_MAX_DURABILITY");

            // Durability is written at its maximum before the item is rebuilt, so the result is at
            // full durability.
            nbtItem.addTag(new ItemTag("MMOITEMS_DURABILITY", maxDur));
            ItemStack preparedItem = nbtItem.toItem();

            ItemMeta meta = preparedItem.getItemMeta();
            if (meta != null) {
                // Lore is emptied before the MMOItems rebuild; if the rebuild throws, the returned
                // item keeps the empty lore.
                meta.setLore(new ArrayList<>());
                if (meta instanceof Damageable damageable) {
                    damageable.setDamage(0);
                }
                preparedItem.setItemMeta(meta);
            }

            try {
                // Any exception from rebuilding falls back to the stack with its NBT and meta
                // already edited.
                return new LiveMMOItem(preparedItem).newBuilder().build();
            } catch (Exception e) {
                return preparedItem;
            }
        }

        // The vanilla path edits a clone, so the caller's stack is left as it was; a
        // non-damageable item comes back as an unchanged copy.
        ItemStack fallback = item.clone();
        ItemMeta meta = fallback.getItemMeta();
        if (meta instanceof Damageable damageable) {
            damageable.setDamage(0);
            fallback.setItemMeta(meta);
        }
        return fallback;
    }

    public static int getRepairableCount(Player player) {
        int count = 0;
        // Empty inventory slots can be null; needsRepair returns false for them, so they are never
        // counted.
        for (ItemStack item : player.getInventory().getContents()) {
            if (needsRepair(item)) count++;
        }
        return count;
    }
}
