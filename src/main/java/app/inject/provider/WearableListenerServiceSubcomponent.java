package app.inject.provider;

import fm.awa.liverpool.wearable.WearableListenerService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to WearableListenerService.
 */
public interface WearableListenerServiceSubcomponent extends dagger.android.AndroidInjector<WearableListenerService> {}
