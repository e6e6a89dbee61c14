// Stand-in for the Bukkit server API's ItemStack; it carries the NBT tags too.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.Material;
import org.bukkit.inventory.meta.Damageable;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private Damageable meta = new Damageable();
    public final Map<String, Object> tags = new HashMap<>();

    public ItemStack(Material type) { this.type = type; }
    public Material getType() { return type; }
    /**
     * Here every stack has a meta, even AIR, for which Bukkit's getItemMeta gives null.
     */
    public ItemMeta getItemMeta() { return meta.copy(); }
    public void setItemMeta(ItemMeta meta) { this.meta = ((Damageable) meta).copy(); }

    @Override
    public ItemStack clone() {
        ItemStack copy = new ItemStack(type);
        copy.setItemMeta(meta);
        copy.tags.putAll(tags);
        return copy;
    }
}
