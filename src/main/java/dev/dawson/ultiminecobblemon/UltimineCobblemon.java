/*
 * Fabric entry point that, at mod initialization, subscribes to FTB Ultimine's right-click handler
 * registration event.
 */
package dev.dawson.ultiminecobblemon;

import dev.ftb.mods.ftbultimine.api.rightclick.RegisterRightClickHandlerEvent;

import net.fabricmc.api.ModInitializer;

public final class UltimineCobblemon implements ModInitializer {

    @Override
    public void onInitialize() {
        // Each time the event fires, a new CobblemonRightClickHandler is added to its dispatcher.
        RegisterRightClickHandlerEvent.REGISTER.register(dispatcher -> dispatcher.registerHandler(new CobblemonRightClickHandler()));
    }
}
