/*
 * Implements ArtistApi by forwarding each call to a Retrofit-declared Service and routing every
 * failure through toErrorSingle from BaseRemoteErrorHandler, so callers get errors in that
 * handler's form rather than raw network exceptions. Service declares the HTTP GET endpoints: path
 * parameters fill the URL template and query parameters are appended. Each override adds only the
 * error mapping, except getArtistsTracks, which also joins its id list into one query value.
 * Either constructor can be used: one takes a ready Service, the other derives it from a Retrofit
 * instance.
 */
package fm.awa.data.artist.remote

import android.content.Context
import app.artist.api.ArtistApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.ArtistAlbumsProto
import fm.awa.data.proto.ArtistAllAlbumsProto
import fm.awa.data.proto.ArtistFeatureProto
import fm.awa.data.proto.ArtistPlaylistsProto
import fm.awa.data.proto.ArtistRelatedPlaylistProto
import fm.awa.data.proto.ArtistTracksProto
import fm.awa.data.proto.ArtistsTracksProto
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.RelatedArtistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The primary constructor accepts any Service implementation, and the context goes to the
 * error-handling base class.
 */
public class ArtistApiClient(
    context: Context,
    public val service: Service,
) : BaseRemoteErrorHandler(context), ArtistApi {
    /**
     * Retrofit omits a query parameter whose argument is null, so nullable arguments such as type
     * or limit drop out of the URL entirely.
     */
    public interface Service {
        /**
         * A null type sends no type filter, e.g. /v4/artists/x/albums?limit=20&offset=0.
         */
        @GET("/v4/artists/{artistId}/albums")
        public fun getArtistAlbums(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("type") type: String?,
        ): Single<ArtistAlbumsProto>

        @GET("/v4/artists/{artistId}/albums/all")
        public fun getArtistAllAlbums(
            @Path("artistId") artistId: String,
        ): Single<ArtistAllAlbumsProto>

        @GET("/v4/artists/{artistId}/appears")
        public fun getArtistAppearedPlaylists(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
        ): Single<ArtistPlaylistsProto>

        @GET("/v4/artists/{artistId}/features")
        public fun getArtistFeatures(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("modifiedSince") since: Long,
        ): Single<ArtistFeatureProto>

        /**
         * Unlike the per-artist endpoints, this takes many artists at once through a single ids
         * value that getArtistsTracks builds.
         */
        @GET("/v6/artistTracks")
        public fun getArtistPopularTracks(
            @Query("ids") ids: String,
            @Query("limit") limit: Int,
            @Query("idOnly") idOnly: Boolean,
        ): Single<ArtistsTracksProto>

        @GET("/v4/artists/{artistId}/playlists")
        public fun getArtistRelatedPlaylist(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("modifiedSince") since: Long,
        ): Single<ArtistRelatedPlaylistProto>

        @GET("/v4/artists/{artistId}/tracks")
        public fun getArtistTracks(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int,
            @Query("idOnly") idOnly: Boolean,
        ): Single<ArtistTracksProto>

        /**
         * The artist itself comes back as a DataSetProto rather than an artist-specific proto.
         */
        @GET("/v4/artists/{artistId}")
        public fun getArtist(
            @Path("artistId") artistId: String,
            @Query("modifiedSince") since: Long,
        ): Single<DataSetProto>

        /**
         * A null limit leaves the query off, so the server's own default applies.
         */
        @GET("/v4/artists/{artistId}/artists")
        public fun getRelatedArtists(
            @Path("artistId") artistId: String,
            @Query("limit") limit: Int?,
        ): Single<RelatedArtistsProto>

        @GET("/v5/artists/{id}/favorited")
        public fun getFavoritedUserList(
            @Path("id") id: String,
            @Query("limit") limit: Int,
            @Query("since") since: Long,
            @Query("sort") sort: String,
        ): Single<UserProfileListV5Proto>
    }

    /**
     * retrofit.create generates the Service implementation from the annotations above.
     */
    public constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    /**
     * onErrorResumeNext swaps any upstream error for the Single that toErrorSingle returns;
     * successful responses pass through unchanged.
     */
    override fun getArtist(
        artistId: String,
        since: Long,
    ): Single<DataSetProto> =
        service
            .getArtist(artistId, since)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getArtistAlbums(
        artistId: String,
        limit: Int,
        offset: Int,
        type: String?,
    ): Single<ArtistAlbumsProto> =
        service
            .getArtistAlbums(artistId, limit, offset, type)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getArtistAppearedPlaylists(
        artistId: String,
        limit: Int,
        offset: Int,
    ): Single<ArtistPlaylistsProto> =
        service
            .getArtistAppearedPlaylists(artistId, limit, offset)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getArtistFeatures(
        artistId: String,
        limit: Int,
        offset: Int,
        since: Long,
    ): Single<ArtistFeatureProto> =
        service
            .getArtistFeatures(artistId, limit, offset, since)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getArtistRelatedPlaylist(
        artistId: String,
        limit: Int,
        offset: Int,
        since: Long,
    ): Single<ArtistRelatedPlaylistProto> =
        service
            .getArtistRelatedPlaylist(artistId, limit, offset, since)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getArtistTracks(
        artistId: String,
        limit: Int,
        offset: Int,
        idOnly: Boolean,
    ): Single<ArtistTracksProto> =
        service
            .getArtistTracks(artistId, limit, offset, idOnly)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The sort string is sent as given, with no check here.
     */
    override fun getFavoritedUserList(
        id: String,
        limit: Int,
        since: Long,
        sort: String,
    ): Single<UserProfileListV5Proto> =
        service
            .getFavoritedUserList(id, limit, since, sort)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The nullable limit is passed straight through, so null here also omits it from the request.
     */
    override fun getRelatedArtists(
        artistId: String,
        limit: Int?,
    ): Single<RelatedArtistsProto> =
        service
            .getRelatedArtists(artistId, limit)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The ids are joined with commas into one query value, e.g. ["a", "b"] becomes ids=a,b, and
     * sent to the /v6/artistTracks endpoint.
     */
    override fun getArtistsTracks(
        artistIds: List<String>,
        limit: Int,
        idOnly: Boolean,
    ): Single<ArtistsTracksProto> =
        service
            .getArtistPopularTracks(
                artistIds.joinToString(","),
                limit,
                idOnly,
            ).onErrorResumeNext { it.toErrorSingle() }
}
