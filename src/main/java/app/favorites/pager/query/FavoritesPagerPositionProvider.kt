package app.favorites.pager.query

import app.favorites.di.PagerPosition

/**
 * Returns the current PagerPosition synchronously, with no Completable or Flowable wrapper.
 */
interface FavoritesPagerPositionProvider {
    operator fun invoke(): PagerPosition?
}
