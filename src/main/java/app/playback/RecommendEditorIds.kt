package app.playback

import app.library.model2.PlaylistState
import app.realm.d1
import io.reactivex.rxjava3.core.Single

/**
 * Playlist ids for one page, plus the stored playlist states.
 */
interface RecommendEditorIds {
    fun fetchPlaylistIds(limit: Int, offset: Int): Single<List<String>>
    fun get(): d1<PlaylistState>
}
