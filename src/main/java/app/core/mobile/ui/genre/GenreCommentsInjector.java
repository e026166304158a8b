package app.core.mobile.ui.genre;

import app.genre.comments.GenreCommentsFragment;

import dagger.android.AndroidInjector;

/**
 * Adds no members; everything comes from AndroidInjector, typed to the fragment.
 */
public interface GenreCommentsInjector extends AndroidInjector<GenreCommentsFragment> {
}
