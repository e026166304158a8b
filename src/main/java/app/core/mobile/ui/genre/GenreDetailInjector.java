package app.core.mobile.ui.genre;

import app.genre.detail.GenreDetailFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface GenreDetailInjector extends AndroidInjector<GenreDetailFragment> {
}
