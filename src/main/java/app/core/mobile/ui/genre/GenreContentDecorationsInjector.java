package app.core.mobile.ui.genre;

import app.genre.contentdecorations.GenreContentDecorationsFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface GenreContentDecorationsInjector extends AndroidInjector<GenreContentDecorationsFragment> {
}
