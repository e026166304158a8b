/*
 * Implements SearchApi by forwarding each call for picture search, text search, trends and lyrics
 * to one endpoint of the nested Retrofit Service. Every override routes a failed request through
 * toErrorSingle, inherited from BaseRemoteErrorHandler, so callers get errors in the form that
 * handler produces. The secondary constructor builds the Service from a Retrofit instance, and the
 * primary one takes a ready Service. Only searchLyrics2 reads lseVersion for the SDK version and
 * checks the raw HTTP response before parsing it into LSEData.
 */
package fm.awa.data.search.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import search.api.SearchApi
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LSEVersion
import fm.awa.data.proto.LyricsProto
import fm.awa.data.proto.SearchPictureRequestProto
import fm.awa.data.proto.SearchPictureResultProto
import fm.awa.data.proto.SearchResultV4Proto
import fm.awa.data.proto.TrendSearchProto
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

class SearchApiClient(
    context: Context,
    private val service: Service,
    private val lseVersion: LSEVersion
) : BaseRemoteErrorHandler(context), SearchApi {

    /**
     * Creates the Retrofit proxy for Service, so callers need only a configured Retrofit. Tests
     * can use the primary constructor to inject their own Service.
     */
    constructor(context: Context, retrofit: Retrofit, lseVersion: LSEVersion) : this(
        context,
        retrofit.create(Service::class.java),
        lseVersion
    )

    // Retrofit endpoints of the search API
    interface Service {
        // The proto goes as the request body and limit as a URL query parameter, so the request is
        // a POST with both.
        @POST("/v4/search/pictures")
        fun getPictureSearch(@Body proto: SearchPictureRequestProto, @Query("limit") limit: Int): Single<SearchPictureResultProto>

        @GET("/v4/search")
        fun getSearch(
            @Query("query") query: String,
            @Query("size") size: Int,
            @Query("targets") targets: String,
            @Query("offset") offset: Int,
            @Query("albumId") albumId: String?,
            @Query("artistId") artistId: String?,
            @Query("humming") isHumming: Boolean
        ): Single<SearchResultV4Proto>

        @GET("/v4/search/trends")
        fun getTrendSearch(@Query("limit") limit: Int, @Query("offset") offset: Int): Single<TrendSearchProto>

        // Returns the raw Response<ResponseBody> rather than a parsed proto, so searchLyrics2 can
        // check the HTTP status and parse the body itself.
        @GET("/v6/search/lyrics.lse")
        fun searchLSEData(
            @Query("sdkVersion") version: String?,
            @Query("cachedLyrics") cachedLyrics: String?,
            @Query("trackName") trackName: String,
            @Query("albumName") albumName: String?,
            @Query("artistName") artistName: String?,
            @Query("playbackTime") playbackTime: Long?
        ): Single<Response<ResponseBody>>

        @GET("/v4/search/lyrics")
        fun searchLyrics(
            @Query("type") type: String,
            @Query("trackName") trackName: String,
            @Query("albumName") albumName: String?,
            @Query("artistName") artistName: String?,
            @Query("playbackTime") playbackTime: Long?
        ): Single<LyricsProto>
    }

    override fun searchPicture(proto: SearchPictureRequestProto, limit: Int): Single<SearchPictureResultProto> =
        service.getPictureSearch(proto, limit)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * throwIfUnsuccessful runs before map, so LSEData.from only sees responses it accepted. An exception
     * thrown there still reaches onApiError, because onErrorResumeNext comes last. hashKey is sent
     * as cachedLyrics.
     */
    override fun searchLyrics2(
        trackName: String,
        albumName: String?,
        artistName: String?,
        playbackTimeInSec: Long,
        hashKey: String?
    ): Single<LSEData> =
        service.searchLSEData(
            version = lseVersion.getSdkVersion(),
            cachedLyrics = hashKey,
            trackName = trackName,
            albumName = albumName,
            artistName = artistName,
            playbackTime = playbackTimeInSec
        )
            .doOnSuccess { throwIfUnsuccessful(it) }
            .map { LSEData.from(it) }
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * Always requests type "lines" and, unlike searchLyrics2, sends no SDK version or cached hash.
     * The result is a parsed LyricsProto rather than a raw response.
     */
    override fun fetchLyrics(
        trackName: String,
        albumName: String?,
        artistName: String?,
        playbackTimeInSec: Long
    ): Single<LyricsProto> =
        service.searchLyrics("lines", trackName, albumName, artistName, playbackTimeInSec)
            .onErrorResumeNext { it.toErrorSingle() }

    override fun getSearch(
        query: String,
        size: Int,
        targets: String,
        offset: Int,
        albumId: String?,
        artistId: String?,
        isHumming: Boolean
    ): Single<SearchResultV4Proto> =
        service.getSearch(query, size, targets, offset, albumId, artistId, isHumming)
            .onErrorResumeNext { it.toErrorSingle() }

    /**
     * limit and offset page through the trend list and go straight through as query parameters.
     */
    override fun getTrendSearch(limit: Int, offset: Int): Single<TrendSearchProto> =
        service.getTrendSearch(limit, offset)
            .onErrorResumeNext { it.toErrorSingle() }
}
