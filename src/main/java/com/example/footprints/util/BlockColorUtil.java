package com.example.footprints.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_1920;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_324;
import net.minecraft.class_7923;

public class BlockColorUtil {

    /**
     * Name-table colors keyed by state; tints vary by biome and are not stored. Entries are never
     * removed.
     */
    private static final Map<class_2680, Integer> COLOR_CACHE = new HashMap<>();

    /**
     * _Fetches the block's tint color and darkens it; name-table results are cached per state._
     */
    public static int getDarkenedBlockColor(class_1920 world, class_2338 pos, class_2680 state) {
        Integer cached = COLOR_CACHE.get(state);
        if (cached != null)
            return cached;


        class_310 mc = class_310.method_1551();
        class_324 blockColors = mc.method_1505();

        // The -1 survives if the call throws, so an exception falls through to the name-based
        // color.
        int color = -1;
        try {
            // _Get the biome-correct color from Minecraft's renderer_
            color = blockColors.method_1697(state, world, pos, 0);
        } catch (Exception ignored) {
        }

        boolean tinted = color != -1 && color != 0;
        // _Fallback for blocks that Minecraft doesn't tint_
        if (!tinted) {
            // A 0 result also counts as no tint, so a pure black tint is replaced too.
            color = approximateBlockColor(state);
        }

        if (color == -1 || color == 0)
            color = 0x999999;

        // _Darken the final color_
        color = darken(color, 0.72f);

        // Stored already darkened and opaque, e.g. 0x999999 becomes 0xFF6E6E6E, since 153 * 0.72
        // truncates to 110.
        if (!tinted)
            COLOR_CACHE.put(state, color);
        return color;
    }

    /**
     * _Approximate fallback colors by block name_
     */
    private static int approximateBlockColor(class_2680 state) {
        // The first substring match wins, so each specific name must stay above any shorter name
        // it contains, e.g. red_sand, sandstone and soul_sand above sand.
        String path = class_7923.field_41175.method_10221(state.method_26204()).method_12832();

        // _Desert, Sands and Sandstone_
        if (path.contains("red_sand"))
            return 0xC26D3F; // _Red Sand_
        // red_sandstone already matched red_sand above and takes that color.
        if (path.contains("sandstone"))
            return 0xD9C27A; // _Sandstone_
        if (path.contains("soul_sand"))
            return 0x6A5242; // _Soul Sand_
        if (path.contains("sand"))
            return 0xE3D19A; // _Regular Sand_
        if (path.contains("gravel"))
            return 0x8E8E8E; // _Gravel_
        if (path.contains("clay"))
            return 0xA9B2BC; // _Clay Block_

        // _Dirt, Mud and Farmland_
        if (path.contains("packed_mud"))
            return 0x7A634D; // _Packed Mud_
        // This also matches mud_bricks and similar ids; packed_mud must stay above it.
        if (path.contains("mud"))
            return 0x6A5443; // _Mud_
        if (path.contains("dirt_path"))
            return 0xA27B4C; // _Dirt Path_
        if (path.contains("farmland"))
            return 0x7B5737; // _Farmland_
        if (path.contains("coarse_dirt"))
            return 0x8A6240; // _Coarse Dirt_
        if (path.contains("podzol"))
            return 0x70492D; // _Podzol_
        if (path.contains("rooted_dirt"))
            return 0x7F5C3C; // _Rooted Dirt_
        // Only dirt ids not matched by the variants above reach this check.
        if (path.contains("dirt"))
            return 0x8C6646; // _Plain Dirt_

        // _Grass and Moss_
        if (path.contains("grass_block"))
            return 0x6FAF3A; // _Plain Grass_
        if (path.contains("moss_block"))
            return 0x5E7A40; // _Moss_
        if (path.contains("moss_carpet"))
            return 0x688646; // _Moss Carpet_

        // _Snow and Ice_
        if (path.contains("snow_block"))
            return 0xF0F4F8; // _Snow Block_
        if (path.contains("snow"))
            return 0xE8EEF2; // _Snow_
        if (path.contains("packed_ice"))
            return 0x8FC4EE; // _Packed Ice_
        if (path.contains("blue_ice"))
            return 0x74AEE8; // _Blue Ice_
        // packed_ice and blue_ice must stay above, since both contain ice.
        if (path.contains("ice"))
            return 0xA9D4F3; // _Regular Ice_

        // _Deepslate, Blackstone, Basalt and Tuff_
        if (path.contains("deepslate"))
            return 0x4A4A52; // _Deepslate_
        if (path.contains("blackstone"))
            return 0x3A3A42; // _Blackstone_
        if (path.contains("basalt"))
            return 0x5A5A5F; // _Basalt_
        if (path.contains("tuff"))
            return 0x7A7A6E; // _Tuff_
        if (path.contains("calcite"))
            return 0xE5E1D8; // _Calcite_
        if (path.contains("dripstone"))
            return 0x936F49; // _Dripstone_

        // _Stone and Diorite/Andesite_
        if (path.contains("andesite"))
            return 0x8B8B8B; // _Andesite_
        if (path.contains("diorite"))
            return 0xD9D4CF; // _Diorite_
        if (path.contains("granite"))
            return 0xA16F5E; // _Granite_
        // cobbled_deepslate already matched deepslate; mossy_cobblestone lands here.
        if (path.contains("cobblestone"))
            return 0x707070; // _Cobblestone_
        if (path.contains("end_stone"))
            return 0xD7D99D; // _End Stone_
        // Catch-all for any remaining id containing stone, e.g. stone_bricks or glowstone.
        if (path.contains("stone"))
            return 0x888888; // _Regular Stone_

        // _Special Deep/Nether Stone_
        if (path.contains("obsidian"))
            return 0x3B2F4A; // _Obsidian_
        if (path.contains("netherrack"))
            return 0x7A3434; // _Netherrack_
        if (path.contains("soul_soil"))
            return 0x5B4B42; // _Soul Soil_

        // _Wood, Planks and Bark / Logs_
        if (path.contains("dark_oak_planks"))
            return 0x5A3B22; // _Dark Oak Planks_
        // dark_oak_planks contains oak_planks, so its check must stay above this one.
        if (path.contains("oak_planks"))
            return 0xB08A5A; // _Oak Planks_
        if (path.contains("spruce_planks"))
            return 0x7B5A3A; // _Spruce Planks_
        if (path.contains("birch_planks"))
            return 0xD8CB8B; // _Birch Planks_
        if (path.contains("jungle_planks"))
            return 0xB07D4F; // _Jungle Planks_
        if (path.contains("acacia_planks"))
            return 0xB36B3F; // _Acacia Planks_
        if (path.contains("mangrove_planks"))
            return 0x7C3F36; // _Mangrove Planks_
        if (path.contains("cherry_planks"))
            return 0xD9A6A0; // _Cherry Planks_
        if (path.contains("bamboo_planks"))
            return 0xC8B56A; // _Bamboo Planks_
        // Crimson and warped planks, stems and other blocks all match here, before the generic
        // planks check.
        if (path.contains("crimson"))
            return 0x8A3B4A; // _Crimson Wood/Blocks_
        if (path.contains("warped"))
            return 0x4B8A82; // _Warped Wood/Blocks_
        if (path.contains("planks"))
            return 0xA07A4F; // _Generic Plank_
        if (path.contains("wood"))
            return 0x8A6745; // _Generic Wood_
        if (path.contains("log"))
            return 0x7B5A3A; // _Generic Log_

        // _Wool_ (Wool Colors)
        if (path.contains("white_wool"))
            return 0xEDEDED; // _White Wool_
        if (path.contains("light_gray_wool"))
            return 0xB3B3AD; // _Light Gray Wool_
        // light_gray_wool is matched above; this order keeps it from taking the gray color.
        if (path.contains("gray_wool"))
            return 0x5D6468; // _Gray Wool_
        if (path.contains("black_wool"))
            return 0x2A2A2F; // _Black Wool_
        if (path.contains("brown_wool"))
            return 0x7A5532; // _Brown Wool_
        if (path.contains("red_wool"))
            return 0xB63A34; // _Red Wool_
        if (path.contains("orange_wool"))
            return 0xE07A1F; // _Orange Wool_
        if (path.contains("yellow_wool"))
            return 0xEBCB4B; // _Yellow Wool_
        if (path.contains("lime_wool"))
            return 0x72B33C; // _Lime Wool_
        if (path.contains("green_wool"))
            return 0x587238; // _Green Wool_
        if (path.contains("cyan_wool"))
            return 0x2A9CA3; // _Cyan Wool_
        if (path.contains("light_blue_wool"))
            return 0x63C0E8; // _Light Blue Wool_
        // light_blue_wool is matched above, before this plain blue check.
        if (path.contains("blue_wool"))
            return 0x4A63C7; // _Blue Wool_
        if (path.contains("purple_wool"))
            return 0x9B59C8; // _Purple Wool_
        if (path.contains("magenta_wool"))
            return 0xD062C0; // _Magenta Wool_
        if (path.contains("pink_wool"))
            return 0xF3A6BD; // _Pink Wool_
        if (path.contains("_wool"))
            return 0xA0A0A0; // _Fallback Wool_

        // _Concrete and Concrete Powder_
        if (path.contains("white_concrete"))
            return 0xDCDCDC; // _White Concrete_
        if (path.contains("light_gray_concrete"))
            return 0x9A9A92; // _Light Gray Concrete_
        // Concrete powder ids contain the same color_concrete text, so powder shares these colors.
        if (path.contains("gray_concrete"))
            return 0x555A5F; // _Gray Concrete_
        if (path.contains("black_concrete"))
            return 0x1D1F24; // _Black Concrete_
        if (path.contains("brown_concrete"))
            return 0x6E5331; // _Brown Concrete_
        if (path.contains("red_concrete"))
            return 0xA53A32; // _Red Concrete_
        if (path.contains("orange_concrete"))
            return 0xD8732A; // _Orange Concrete_
        if (path.contains("yellow_concrete"))
            return 0xE4C64A; // _Yellow Concrete_
        if (path.contains("lime_concrete"))
            return 0x75C13A; // _Lime Concrete_
        if (path.contains("green_concrete"))
            return 0x5B7335; // _Green Concrete_
        if (path.contains("cyan_concrete"))
            return 0x289AA5; // _Cyan Concrete_
        if (path.contains("light_blue_concrete"))
            return 0x59B5E8; // _Light Blue Concrete_
        if (path.contains("blue_concrete"))
            return 0x4C63BF; // _Blue Concrete_
        if (path.contains("purple_concrete"))
            return 0x7E49B3; // _Purple Concrete_
        if (path.contains("magenta_concrete"))
            return 0xC365B7; // _Magenta Concrete_
        if (path.contains("pink_concrete"))
            return 0xE5A1B2; // _Pink Concrete_
        if (path.contains("_concrete"))
            return 0x8A8A8A; // _Fallback Concrete_

        // _Terracotta and Glazed Terracotta_
        if (path.contains("terracotta")) {
            // Plain and glazed terracotta share these colors; light_blue and light_gray are tested
            // before blue and gray.
            if (path.contains("white"))
                return 0xD1B1A1;
            if (path.contains("orange"))
                return 0xB8612E;
            if (path.contains("magenta"))
                return 0xA56A81;
            if (path.contains("light_blue"))
                return 0x8080A2;
            if (path.contains("yellow"))
                return 0xC99738;
            if (path.contains("lime"))
                return 0x768944;
            if (path.contains("pink"))
                return 0xB76368;
            if (path.contains("light_gray"))
                return 0x9B7B71;
            if (path.contains("gray"))
                return 0x514139;
            if (path.contains("cyan"))
                return 0x6A7272;
            if (path.contains("purple"))
                return 0x88586B;
            if (path.contains("blue"))
                return 0x5E5072;
            if (path.contains("brown"))
                return 0x664530;
            if (path.contains("green"))
                return 0x606B36;
            if (path.contains("red"))
                return 0xA14B39;
            if (path.contains("black"))
                return 0x3A241A;
            return 0xA56A4E; // _Plain Terracotta_
        }

        // Every glass id, stained or not, gets this single color unless an earlier name matched.
        if (path.contains("glass"))
            return 0xD0E3EA; // _Glass Block_
        if (path.contains("amethyst"))
            return 0xA086DF; // _Amethyst Block_
        if (path.contains("purpur"))
            return 0xB28AC2; // _Purpur Block_
        if (path.contains("quartz"))
            return 0xE9E3DA; // _Quartz Block_
        // This must precede the bricks checks; red_nether_bricks also lands here.
        if (path.contains("nether_brick"))
            return 0x3A1F27; // _Nether Brick_
        if (path.contains("bricks"))
            return 0x9A5745; // _Bricks Block_
        // Same color as bricks; this catches singular forms such as brick_slab.
        if (path.contains("brick"))
            return 0x9A5745; // _Brick Block/Item_
        if (path.contains("copper"))
            return 0xC77A5A; // _Copper Block_
        // This also matches ore ids such as iron_ore, which take the metal block color.
        if (path.contains("iron"))
            return 0xD0D0D0; // _Iron Block_
        if (path.contains("gold"))
            return 0xE0C55E; // _Gold Block_
        if (path.contains("diamond"))
            return 0x72DDE0; // _Diamond Block_
        if (path.contains("emerald"))
            return 0x52C96F; // _Emerald Block_
        if (path.contains("lapis"))
            return 0x456ED1; // _Lapis Block_
        if (path.contains("coal"))
            return 0x3A3A3A; // _Coal Block_
        if (path.contains("prismarine"))
            return 0x71B2A7; // _Prismarine Block_
        if (path.contains("sea_lantern"))
            return 0xC6E8E0; // _Sea Lantern_
        if (path.contains("sponge"))
            return 0xD8D063; // _Sponge_

        // _Default Fallback_
        return 0x999999;
    }

    /**
     * _Helper to darken/multiply an RGB color code._
     */
    public static int darken(int rgb, float factor) {
        // Any alpha in the input is dropped; the result is always opaque.
        int r = (rgb >> 16) & 0xFF;
        int g = (rgb >> 8) & 0xFF;
        int b = rgb & 0xFF;

        // Each channel is truncated, then clamped to 35..255, e.g. 0x1D1F24 at 0.72 gives 20, 22,
        // 25, all raised to 35.
        r = clamp((int) (r * factor));
        g = clamp((int) (g * factor));
        b = clamp((int) (b * factor));

        return (0xFF << 24) | (r << 16) | (g << 8) | b;
    }

    private static int clamp(int v) {
        // The 255 cap only matters for factors above 1.
        return Math.max(35, Math.min(255, v));
    }
}
