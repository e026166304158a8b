package app.core.mobile.ui.genre;

import app.genre.newalbums.GenreNewAlbumsFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface GenreNewAlbumsInjector extends AndroidInjector<GenreNewAlbumsFragment> {
}
