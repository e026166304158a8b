package app.core.mobile.ui.genre;

import app.genre.detail.GenreDetailFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface GenreDetailInjector extends b_2<GenreDetailFragment> {
}
