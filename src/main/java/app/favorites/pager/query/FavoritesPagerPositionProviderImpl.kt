/*
 * Reads the pager position from an injected PositionProvider on each call, and passes a null
 * position through to the caller unchanged.
 */
package app.favorites.pager.query

import app.favorites.di.PagerPosition
import app.favorites.di.PositionProvider

class FavoritesPagerPositionProviderImpl(
    private val favoritesPagerSettingQuery: PositionProvider,
) : FavoritesPagerPositionProvider {
    override fun invoke(): PagerPosition? {
        return favoritesPagerSettingQuery.position
    }
}
