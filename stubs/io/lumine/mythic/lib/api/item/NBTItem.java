// Stand-in for MythicLib's NBTItem: reads and writes the NBT tags of a copy of a stack.
package io.lumine.mythic.lib.api.item;

import org.bukkit.inventory.ItemStack;

public class NBTItem {
    private final ItemStack item;

    private NBTItem(ItemStack item) { this.item = item; }
    public static NBTItem get(ItemStack item) { return new NBTItem(item.clone()); }
    public boolean hasType() { return hasTag("MMOITEMS_ITEM_TYPE"); }
    public boolean hasTag(String path) { return item.tags.containsKey(path); }
    public double getDouble(String path) { return (double) item.tags.get(path); }
    public void addTag(ItemTag tag) { item.tags.put(tag.path(), tag.value()); }
    public ItemStack toItem() { return item.clone(); }
}
