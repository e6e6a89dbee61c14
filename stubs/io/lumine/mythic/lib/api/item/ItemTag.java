// Stand-in for MythicLib's ItemTag: an NBT path and its value.
package io.lumine.mythic.lib.api.item;

public record ItemTag(String path, Object value) {}
