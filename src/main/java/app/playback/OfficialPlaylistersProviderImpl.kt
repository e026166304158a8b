/*
 * Exposes the official playlisters contents held by OfficialPlaylistersContentRepository as
 * RealmResults, with no fetching of its own.
 */
package app.playback

import app.library.model2.ContentWrapper
import app.music.charts.sections.OfficialPlaylistersContentRepository
import io.realm.RealmResults

/**
 * 公式プレイリスターのコンテンツの提供者
 */
class OfficialPlaylistersProviderImpl(
    private val officialPlaylistersContentRepository: OfficialPlaylistersContentRepository,
) : OfficialPlaylistersProvider {

    /**
     * 現在の状態を返す
     */
    override fun get(): RealmResults<ContentWrapper> {
        // Returns the repository's contents directly.
        return officialPlaylistersContentRepository.contents
    }
}
