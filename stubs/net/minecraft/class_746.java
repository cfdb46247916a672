// Stand-in for Minecraft's client player; no part of the mod.
package net.minecraft;

public class class_746 extends class_1657 {
}
