package app.deeplink;

import e.a.b_2;

import app.local.albums.compilation.LocalCompilationAlbumsFragment;

/**
 * Adds no members; only binds b_2 to LocalCompilationAlbumsFragment.
 */
public interface LocalCompilationAlbumsFragmentInjector extends b_2<LocalCompilationAlbumsFragment> {
}
