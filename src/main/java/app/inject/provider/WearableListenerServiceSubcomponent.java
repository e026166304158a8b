package app.inject.provider;

import fm.awa.liverpool.wearable.WearableListenerService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to WearableListenerService.
 */
public interface WearableListenerServiceSubcomponent extends e.a.b_2<WearableListenerService> {}
