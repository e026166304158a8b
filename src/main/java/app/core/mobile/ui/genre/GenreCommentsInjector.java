package app.core.mobile.ui.genre;

import app.genre.comments.GenreCommentsFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface GenreCommentsInjector extends b_2<GenreCommentsFragment> {
}
