/*
 * Turns a playlist lookup by id into a stream of featured artists built from the playlist's
 * artworks. Realm results that are not yet loaded are filtered out, so no empty artist list is
 * emitted before the data arrives.
 */
package app.artist.query

import app.myplaylist.sync.PlaylistProvider
import app.playlist.model.Playlist
import app.resources.deferFlowable
import fm.awa.data.artist.dto.FeaturedArtists
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class PlaylistFeaturedArtists(private val playlistQuery: PlaylistProvider) : FeaturedArtistsFetcher {

    override fun getFeaturedArtists(playlistId: String): Flowable<FeaturedArtists> =
        deferFlowable { playlistQuery.getPlaylist(playlistId) }
            .filter { it.isLoaded }
            .map { featuredArtistsOf(it) }

    /**
     * Only the first matching playlist is used, and no match gives an empty artist list.
     */
    private fun featuredArtistsOf(data: RealmResults<Playlist>) =
        data.firstOrNull().toFeaturedArtists()

    fun Playlist?.toFeaturedArtists(): FeaturedArtists =
        this?.let { FeaturedArtists.from(it.artworks) } ?: FeaturedArtists(emptyList())
}
