/*
 * Streams the featured artists for a playlist id: findById runs through the deferred Flowable
 * helper, unloaded Realm results are filtered out, and each loaded emission becomes a
 * FeaturedArtists built from the first match's artworks.
 */
package app.artist.query

import app.myplaylist.sync.MyPlaylistSource
import app.playlist.model.PlaylistDetail
import app.resources.deferFlowable as flowableRealmResults
import fm.awa.data.artist.dto.FeaturedArtists
import io.reactivex.rxjava3.core.Flowable

class FeaturedArtistsSourceImpl(
    private val myPlaylistQuery: MyPlaylistSource
) : FeaturedArtistsSource {
    override fun invoke(playlistId: String): Flowable<FeaturedArtists> {
        return flowableRealmResults {
            myPlaylistQuery.findById(playlistId)
        }
            // keeps only loaded results
            .filter {
                it.isLoaded
            }
            // maps the first playlist to its featured artists
            .map {
                // No match gives null, so an empty result emits FeaturedArtists(emptyList())
                // rather than being skipped.
                getFeaturedArtists(it.firstOrNull())
            }
    }

    fun getFeaturedArtists(playlistDetail: PlaylistDetail?): FeaturedArtists =
        playlistDetail?.let { FeaturedArtists.from(it.artworks) } ?: FeaturedArtists(emptyList())
}
