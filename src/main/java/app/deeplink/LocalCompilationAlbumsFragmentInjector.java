package app.deeplink;

import dagger.android.AndroidInjector;

import app.local.albums.compilation.LocalCompilationAlbumsFragment;

/**
 * Adds no members; only binds b_2 to LocalCompilationAlbumsFragment.
 */
public interface LocalCompilationAlbumsFragmentInjector extends AndroidInjector<LocalCompilationAlbumsFragment> {
}
