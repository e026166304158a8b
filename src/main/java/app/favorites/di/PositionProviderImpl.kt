/*
 * Reads the repository on every access and maps the stored id to a page, so the default 0 gives
 * PLAYLISTS and an id outside 0 to 4 gives null.
 */
package app.favorites.di

import app.favorites.settings.PagerSettingRepository

class PositionProviderImpl(
    private val favoritesPagerSettingRepository: PagerSettingRepository
) : PositionProvider {
    override val position: PagerPosition?
        get() {
            val storedPosition = favoritesPagerSettingRepository.get().position
            return PagerPosition.fromId(storedPosition)
        }
}
