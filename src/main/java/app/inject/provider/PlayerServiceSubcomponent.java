package app.inject.provider;

import fm.awa.player.PlayerService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to PlayerService.
 */
public interface PlayerServiceSubcomponent extends e.a.b_2<PlayerService> {}
