package app.core.mobile.ui.genre;

import app.genre.newalbums.GenreNewAlbumsFragment;

import e.a.b_2;

/**
 * Adds no members; everything comes from b_2, typed to the fragment.
 */
public interface GenreNewAlbumsInjector extends b_2<GenreNewAlbumsFragment> {
}
