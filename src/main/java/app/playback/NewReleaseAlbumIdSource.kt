package app.playback

import app.library.model2.SectionState
import app.realm.d1
import io.reactivex.rxjava3.core.Single

/**
 * Reads stored new releases and fetches album ids without saving them.
 */
interface NewReleaseAlbumIdSource {
    fun get(): d1<SectionState>
    fun fetchNewReleaseAlbumIds(limit: Int, offset: Int): Single<List<String>>
}
