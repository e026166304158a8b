package app.favorites.pager.query

import app.favorites.di.PagerPosition

/**
 * Returns the current PagerPosition synchronously, with no c_2 or j_2 wrapper.
 */
interface FavoritesPagerPositionProvider {
    operator fun invoke(): PagerPosition?
}
