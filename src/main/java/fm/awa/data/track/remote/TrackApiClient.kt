/*
 * Adapts a Retrofit service of track endpoints to the TrackApi interface and maps responses into
 * the app's data objects. Each method calls one Service endpoint and sends failures through
 * toErrorSingle from BaseRemoteErrorHandler. The two endpoints that return a raw
 * Response<ResponseBody> also pass through throwIfUnsuccessful first, because a Retrofit Response
 * still emits on a non-success HTTP status. Calls that cover several tracks join their IDs with
 * commas into one path segment.
 */
package fm.awa.data.track.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.track.api.TrackApi
import fm.awa.data.lyric.dto.LSEData
import fm.awa.data.lyric.dto.LSEVersion
import fm.awa.data.proto.LyricsProto
import fm.awa.data.proto.SupportKeysProto
import fm.awa.data.proto.TrackDetailListProto
import fm.awa.data.proto.TrackPlaylistsProto
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.track.dto.SupportKeyInfo
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query
import timber.log.Timber

class TrackApiClient(
    context: Context,
    service: Service,
    private val lseVersion: LSEVersion
) : BaseRemoteErrorHandler(context), TrackApi {

    /**
     * Builds the Service from a Retrofit instance, so callers need not create the interface
     * themselves.
     */
    constructor(
        context: Context,
        retrofit: Retrofit,
        lseVersion: LSEVersion
    ) : this(context, retrofit.create(Service::class.java), lseVersion)

    interface Service {
        @GET("/v7/tracks/{id}/audio.key")
        @Headers("Accept: application/x-m4a-user-key")
        fun getDecryptionSupportKey(
            @Path("id") id: String,
            @Query("expiresAt") expiresAt: Long,
            @Query("rate") rate: Int?
        ): Single<Response<ResponseBody>>

        // The API version is a path parameter, so the caller picks which versioned endpoint is
        // hit.
        @GET("/v{apiVersion}/tracks/{ids}/audio.keys")
        fun getDecryptionSupportKeys(
            @Path("apiVersion") apiVersion: Int,
            @Path("ids") ids: String,
            @Query("expiresAt") expiresAt: Long,
            @Query("rate") rate: Int?
        ): Single<SupportKeysProto>

        @GET("/v5/tracks/{id}/favorited")
        fun getFavoritedUserList(
            @Path("id") id: String,
            @Query("limit") limit: Int,
            @Query("since") since: Long,
            @Query("sort") sort: String
        ): Single<UserProfileListV5Proto>

        @GET("/v4/tracks/{trackId}/playlists")
        fun getTrackAppearedPlaylists(
            @Path("trackId") trackId: String,
            @Query("limit") limit: Int,
            @Query("offset") offset: Int
        ): Single<TrackPlaylistsProto>

        @GET("/v5/tracks/{trackIds}")
        fun getTrackDetail(
            @Path("trackIds") trackIds: String,
            @Query("modifiedSince") modifiedSince: Long
        ): Single<TrackDetailListProto>

        @GET("/v6/tracks/{id}/lyrics.lse")
        fun getLSEData(
            @Path("id") id: String,
            @Query("sdkVersion") version: String,
            @Query("cachedLyrics") cachedLyrics: String?
        ): Single<Response<ResponseBody>>

        @GET("/v4/tracks/{id}/lyrics")
        fun getLyrics(@Path("id") id: String, @Query("type") type: String): Single<LyricsProto>
    }

    private val apiService: Service = service

    /**
     * doOnSuccess comes before onErrorResumeNext, so a failed status found by throwIfUnsuccessful
     * is also converted by toErrorSingle. The map runs after that conversion, so its own exception
     * reaches the caller unconverted.
     */
    override fun getSupportKeyInfo(id: String, expiresAt: Long, rate: Int): Single<SupportKeyInfo> {
        return apiService
            .getDecryptionSupportKey(id, expiresAt, rate)
            .doOnSuccess { throwIfUnsuccessful(it) }
            .onErrorResumeNext { it.toErrorSingle() }
            .map {
                // The key is usable only with both the X-M4a-Version header and a body. If either
                // is missing, the Single fails with a RuntimeException.
                val version = it.headers()["X-M4a-Version"]
                val supportKey = it.body()?.bytes()
                if (version == null || supportKey == null) {
                    throw RuntimeException("Response is invalid")
                }
                Timber.v("support key: %d bytes", supportKey.size)
                SupportKeyInfo(trackId = id, supportKey = supportKey, m4aVersion = version)
            }
    }

    override fun getSupportKeyInfoList(
        trackIds: List<String>,
        expiresAt: Long,
        rate: Int,
        apiVersion: Int
    ): Single<List<SupportKeyInfo>> {
        // IDs are sent as one comma-joined segment, for example ["a","b"] becomes "a,b". Each
        // returned key becomes a SupportKeyInfo, and toList collects them in the order the
        // response lists them.
        return apiService
            .getDecryptionSupportKeys(apiVersion, trackIds.joinToString(","), expiresAt, rate)
            .onErrorResumeNext { it.toErrorSingle() }
            .flattenAsObservable { it.keys }
            .map { SupportKeyInfo(it.id, it.key.toByteArray(), it.version) }
            .toList()
    }

    override fun getFavoritedUserList(
        id: String,
        limit: Int,
        since: Long,
        sort: String
    ) = apiService
        .getFavoritedUserList(id, limit, since, sort)
        .onErrorResumeNext { it.toErrorSingle() }

    override fun getTrackAppearedPlaylists(
        trackId: String,
        limit: Int,
        offset: Int
    ) = apiService
        .getTrackAppearedPlaylists(trackId, limit, offset)
        .onErrorResumeNext { it.toErrorSingle() }

    /**
     * Track IDs are comma-joined the same way as in getSupportKeyInfoList, and modifiedSince is
     * passed through unchanged.
     */
    override fun getTrackDetailList(
        trackIds: List<String>,
        modifiedSince: Long
    ) = apiService
        .getTrackDetail(trackIds.joinToString(","), modifiedSince)
        .onErrorResumeNext { it.toErrorSingle() }

    /**
     * The SDK version comes from lseVersion, and the cached hash key may be null. Here map runs
     * before onErrorResumeNext, so failures inside LSEData.from are also converted by
     * toErrorSingle, unlike in getSupportKeyInfo.
     */
    override fun getLseData(trackId: String, cachedHashKey: String?) = apiService
        .getLSEData(trackId, lseVersion.getSdkVersion(), cachedHashKey)
        .doOnSuccess { throwIfUnsuccessful(it) }
        .map { LSEData.from(it) }
        .onErrorResumeNext { it.toErrorSingle() }

    /**
     * This always requests lyrics of type "lines".
     */
    override fun getLyrics3(trackId: String) = apiService
        .getLyrics(trackId, "lines")
        .onErrorResumeNext { it.toErrorSingle() }

    companion object
}
