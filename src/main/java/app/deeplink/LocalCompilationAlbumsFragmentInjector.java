package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.albums.compilation.LocalCompilationAlbumsFragment;

/**
 * Adds no members; only binds AndroidInjector to LocalCompilationAlbumsFragment.
 */
public interface LocalCompilationAlbumsFragmentInjector extends AndroidInjector<LocalCompilationAlbumsFragment> {
}
