// Stand-in for Minecraft's identifier, holding only its path; no part of the mod.
package net.minecraft;

public record class_2960(String method_12832) {
}
