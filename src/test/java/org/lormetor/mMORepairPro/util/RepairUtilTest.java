/*
 * Tests RepairUtil on stub stacks that keep MMOItems state in a tags map: tagged stacks are judged
 * by durability, plain ones by meta damage, and repaired lore matches the LiveMMOItem stub's build
 * output.
 */
package org.lormetor.mMORepairPro.util;

import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.Damageable;
import org.junit.Test;

public class RepairUtilTest {
    /**
     * The lore "old" lets the tests see whether a repair replaced or cleared it.
     */
    static ItemStack plain(int damage) {
        ItemStack item = new ItemStack(Material.DIAMOND_SWORD);
        Damageable meta = (Damageable) item.getItemMeta();
        meta.setDamage(damage);
        meta.setLore(List.of("old"));
        item.setItemMeta(meta);
        return item;
    }

    /**
     * Max durability is fixed at 100, so 40 needs repair; a null id leaves out the id tag, which
     * makes the stub build throw.
     */
    static ItemStack mmo(String id, double durability) {
        ItemStack item = plain(0);
        item.tags.put("MMOITEMS_ITEM_TYPE", "SWORD");
        if (id != null) item.tags.put("MMOITEMS_ITEM_ID", id);
        item.tags.put("MMOITEMS_MAX_DURABILITY", 100.0);
        item.tags.put("MMOITEMS_DURABILITY", durability);
        return item;
    }

    @Test
    public void needsRepair() {
        assertTrue(RepairUtil.needsRepair(mmo("BLADE", 40)));
        assertFalse(RepairUtil.needsRepair(mmo("BLADE", 100)));
        assertTrue(RepairUtil.needsRepair(plain(5)));
    }

    @Test
    public void getRepairedItem() {
        ItemStack built = RepairUtil.getRepairedItem(mmo("BLADE", 40));
        // This lore shows that durability was raised from 40 to the maximum before the build.
        assertEquals(List.of("BLADE 100.0"), built.getItemMeta().getLore());
        ItemStack prepared = RepairUtil.getRepairedItem(mmo(null, 40));
        assertFalse(RepairUtil.needsRepair(prepared));
        // Without an id, the result is still expected to be repaired, with the "old" lore from
        // plain cleared.
        assertEquals(List.of(), prepared.getItemMeta().getLore());
        ItemStack item = plain(5);
        assertFalse(RepairUtil.needsRepair(RepairUtil.getRepairedItem(item)));
        // The stack passed in keeps its damage.
        assertTrue(RepairUtil.needsRepair(item));
    }

    @Test
    public void getRepairableCount() {
        // The slots are a damaged MMO stack, a null, a damaged plain stack and an undamaged one,
        // so 2 are counted.
        Player player = () -> () -> new ItemStack[] {mmo("BLADE", 40), null, plain(5), plain(0)};
        assertEquals(2, RepairUtil.getRepairableCount(player));
    }
}
