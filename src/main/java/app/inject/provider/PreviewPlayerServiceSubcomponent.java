package app.inject.provider;

import fm.awa.player.PreviewPlayerService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to PreviewPlayerService.
 */
public interface PreviewPlayerServiceSubcomponent extends dagger.android.AndroidInjector<PreviewPlayerService> {}
