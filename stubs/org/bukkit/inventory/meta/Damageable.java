// Stand-in for the Bukkit server API's Damageable; here it is the meta of every stack.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class Damageable implements ItemMeta {
    private List<String> lore = new ArrayList<>();
    private int damage;

    public Damageable copy() {
        Damageable copy = new Damageable();
        copy.setLore(lore);
        copy.damage = damage;
        return copy;
    }

    public List<String> getLore() { return lore; }
    public void setLore(List<String> lore) { this.lore = new ArrayList<>(lore); }
    public boolean hasDamage() { return damage > 0; }
    public int getDamage() { return damage; }
    public void setDamage(int damage) { this.damage = damage; }
}
