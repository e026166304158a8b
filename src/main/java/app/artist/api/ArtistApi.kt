/*
 * Declares the remote calls for artist data, each returning an RxJava Single that emits one
 * protobuf response or an error. Most list calls page with limit and offset. The favorited-user
 * call instead takes maxHmac and focusUserPid, and getArtistsTracks requests tracks for several
 * artist ids at once.
 */
package app.artist.api

import fm.awa.data.proto.ArtistAlbumsProto
import fm.awa.data.proto.ArtistFeatureProto
import fm.awa.data.proto.ArtistPlaylistsProto
import fm.awa.data.proto.ArtistRelatedPlaylistProto
import fm.awa.data.proto.ArtistTracksProto
import fm.awa.data.proto.ArtistsTracksProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.RelatedArtistsProto
import fm.awa.data.proto.UserProfileListV5Proto

import io.reactivex.rxjava3.core.Single

interface ArtistApi {
    /**
     * Returns a general DataSetProto rather than an artist-specific message.
     */
    fun getArtist(
        artistId: String,
        updatedAt: Long
    ): Single<DataSetProto>

    fun getArtistAlbums(
        artistId: String,
        limit: Int,
        offset: Int,
        releaseType: String?
    ): Single<ArtistAlbumsProto>

    fun getArtistAppearedPlaylists(
        artistId: String,
        limit: Int,
        offset: Int
    ): Single<ArtistPlaylistsProto>

    fun getArtistFeatures(
        artistId: String,
        limit: Int,
        offset: Int,
        updatedAt: Long
    ): Single<ArtistFeatureProto>

    fun getArtistRelatedPlaylist(
        artistId: String,
        limit: Int,
        offset: Int,
        updatedAt: Long
    ): Single<ArtistRelatedPlaylistProto>

    fun getArtistTracks(
        artistId: String,
        limit: Int,
        offset: Int,
        detail: Boolean
    ): Single<ArtistTracksProto>

    fun getFavoritedUserList(
        artistId: String,
        limit: Int,
        maxHmac: Long,
        focusUserPid: String
    ): Single<UserProfileListV5Proto>

    /**
     * Here limit is nullable, unlike in the other list calls.
     */
    fun getRelatedArtists(
        artistId: String,
        limit: Int?
    ): Single<RelatedArtistsProto>

    fun getArtistsTracks(
        artistsId: List<String>,
        limit: Int,
        detail: Boolean
    ): Single<ArtistsTracksProto>
}
