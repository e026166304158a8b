/*
 * Fetches data sets for artists, albums, tracks, playlists and users from a Retrofit service and
 * returns each as a Single of DataSetProto. Each public fetch method joins its ID list with commas
 * into one path segment and calls the matching Service endpoint. It then routes any failure
 * through a private resume function that converts the error with toErrorSingle from
 * BaseRemoteErrorHandler. The Retrofit constructor builds Service itself, while the primary
 * constructor takes a ready Service.
 */
package fm.awa.data.dataset.remote

import android.content.Context
import app.remote.dataset.DataSetApi
import app.module.data.network.BaseRemoteErrorHandler
import fm.awa.data.proto.DataSetProto
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Path

class DataSetApiClient(context: Context, private val service: Service) :
    BaseRemoteErrorHandler(context),
    DataSetApi {

    /**
     * Creates the Service proxy from the given Retrofit instance, so callers only need to supply
     * Retrofit.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        @GET("/v4/dataset/artists/{artistIds}")
        fun getArtistDataSet(@Path("artistIds") artistId: String): Single<DataSetProto>

        @GET("/v4/dataset/albums/{albumIds}")
        fun getAlbumDataSet(@Path("albumIds") albumIds: String): Single<DataSetProto>

        // Uses the same path as getAlbumDataSet, with withTracks=true fixed in the query string.
        @GET("/v4/dataset/albums/{albumIds}?withTracks=true")
        fun getAlbumDataSetWithTracks(@Path("albumIds") albumIds: String): Single<DataSetProto>

        @GET("/v4/dataset/playlists/{ids}")
        fun getPlaylistDataSet(@Path("ids") playlistIds: String): Single<DataSetProto>

        @GET("/v4/dataset/tracks/{trackIds}")
        fun getTrackDataSet(@Path("trackIds") trackIds: String): Single<DataSetProto>

        @GET("/v4/dataset/users/{userIds}")
        fun getUserDataSet(@Path("userIds") userId: String): Single<DataSetProto>
    }

    /**
     * IDs are joined with commas, so ["x1","x2"] becomes the path segment "x1,x2". Errors from the
     * call are mapped by resumeArtistErrors.
     */
    override fun fetchArtistDataSets(artistIds: List<String>): Single<DataSetProto> =
        service.getArtistDataSet(artistIds.joinToString(separator = ","))
            .onErrorResumeNext(::resumeArtistErrors)

    override fun fetchAlbumDataSets(albumIds: List<String>): Single<DataSetProto> =
        service.getAlbumDataSet(albumIds.joinToString(separator = ","))
            .onErrorResumeNext(::resumeAlbumErrors)

    override fun fetchTrackDataSets(trackIds: List<String>): Single<DataSetProto> =
        service.getTrackDataSet(trackIds.joinToString(separator = ","))
            .onErrorResumeNext(::resumeTrackErrors)

    override fun fetchPlaylistDataSets(playlistIds: List<String>): Single<DataSetProto> =
        service.getPlaylistDataSet(playlistIds.joinToString(separator = ","))
            .onErrorResumeNext(::resumePlaylistErrors)

    override fun fetchUserDataSets(userIds: List<String>): Single<DataSetProto> =
        service.getUserDataSet(userIds.joinToString(separator = ","))
            .onErrorResumeNext(::resumeUserErrors)

    /**
     * Each resume function passes the Throwable to toErrorSingle and returns the result as the
     * replacement source for onErrorResumeNext.
     */
    private fun resumeAlbumErrors(error: Throwable): SingleSource<DataSetProto> = error.toErrorSingle()

    private fun resumeArtistErrors(error: Throwable): SingleSource<DataSetProto> = error.toErrorSingle()

    private fun resumePlaylistErrors(error: Throwable): SingleSource<DataSetProto> = error.toErrorSingle()

    private fun resumeTrackErrors(error: Throwable): SingleSource<DataSetProto> = error.toErrorSingle()

    private fun resumeUserErrors(error: Throwable): SingleSource<DataSetProto> = error.toErrorSingle()
}
