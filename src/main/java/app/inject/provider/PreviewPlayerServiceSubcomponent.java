package app.inject.provider;

import fm.awa.player.PreviewPlayerService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to PreviewPlayerService.
 */
public interface PreviewPlayerServiceSubcomponent extends e.a.b_2<PreviewPlayerService> {}
