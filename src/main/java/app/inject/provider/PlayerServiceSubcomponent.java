package app.inject.provider;

import fm.awa.player.PlayerService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to PlayerService.
 */
public interface PlayerServiceSubcomponent extends dagger.android.AndroidInjector<PlayerService> {}
