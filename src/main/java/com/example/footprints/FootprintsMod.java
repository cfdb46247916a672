/*
 * Entry point that does nothing on common start and, on client start, hooks the footprint tick and
 * render handlers through ClientEvents.
 */
package com.example.footprints;

import com.example.footprints.client.ClientEvents;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public class FootprintsMod implements ModInitializer, ClientModInitializer {

	public static final String MOD_ID = "darksteps";

	@Override
	public void onInitialize() {
	}

	@Override
	public void onInitializeClient() {
		ClientEvents.init();
	}
}
