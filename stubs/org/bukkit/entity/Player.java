// Stand-in for the Bukkit server API's Player and its inventory.
package org.bukkit.entity;

import org.bukkit.inventory.ItemStack;

public interface Player {
    Inventory getInventory();

    interface Inventory {
        ItemStack[] getContents();
    }
}
