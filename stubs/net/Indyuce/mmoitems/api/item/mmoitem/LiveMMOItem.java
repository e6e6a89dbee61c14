// Stand-in for MMOItems' LiveMMOItem: rebuilds a stack from its MMOItems tags.
package net.Indyuce.mmoitems.api.item.mmoitem;

import java.util.List;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class LiveMMOItem {
    private final ItemStack item;

    public LiveMMOItem(ItemStack item) { this.item = item; }
    public LiveMMOItem newBuilder() { return this; }

    public ItemStack build() {
        Object id = item.tags.get("MMOITEMS_ITEM_ID");
        if (id == null) throw new IllegalStateException("No template for " + item.getType());
        ItemStack built = item.clone();
        ItemMeta meta = built.getItemMeta();
        // The lore is just the id and durability, unlike MMOItems, which generates lore from the
        // item's stats.
        meta.setLore(List.of(id + " " + item.tags.get("MMOITEMS_DURABILITY")));
        built.setItemMeta(meta);
        return built;
    }
}
