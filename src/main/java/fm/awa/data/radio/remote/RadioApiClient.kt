/*
 * Implements StationApi by calling an HTTP service under /v4/radio and returning RxJava Singles of
 * GetStationProto. Every override passes its failure through toErrorSingle from
 * BaseRemoteErrorHandler, so errors reach callers in that handler's form. Two overrides build a
 * CreateStationProto of the MY_STATION type, seeded by either one artist or one track, and POST
 * it. The other two read an existing station by id or send it an action.
 */
package fm.awa.data.radio.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.home.section.StationCategory
import app.station.api.StationApi
import fm.awa.data.proto.CreateStationProto
import fm.awa.data.proto.GetStationProto
import fm.awa.data.proto.StationListSetProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

class RadioApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), StationApi {
    /**
     * Lets Retrofit generate the Service implementation; the primary constructor accepts any
     * Service, for example a fake one.
     */
    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        @GET("/v4/radio")
        fun getRadio(@Query("my_stations") myStations: Long, @Query("genre") genre: Long): Single<StationListSetProto>
        @GET("/v4/radio/{radioId}")
        fun getRadioDetail(@Path("radioId") radioId: String, @Query("count") count: Int, @Query("highlight") isHighlight: Boolean): Single<GetStationProto>
        @PUT("/v4/radio/{radioId}")
        fun putRadioAction(@Path("radioId") radioId: String, @Query("event") event: String, @Query("radioTrackId") radioTrackId: String, @Query("count") count: Int, @Query("highlight") isHighlight: Boolean): Single<GetStationProto>
        @POST("/v4/radio")
        fun postRadio(@Body proto: CreateStationProto): Single<GetStationProto>
    }

    override fun getStation(
        radioId: String,
        event: String,
        radioTrackId: String,
        count: Int,
        isHighlight: Boolean
    ): Single<GetStationProto> {
        // This is a PUT, not a GET: event and radioTrackId are sent as query parameters along with
        // count and highlight.
        return service.putRadioAction(radioId, event, radioTrackId, count, isHighlight)
            .onErrorResumeNext { th -> th.toErrorSingle<GetStationProto>() }
    }

    override fun getStationById(artistId: String, count: Int, isHighlight: Boolean): Single<GetStationProto> {
        // fromCallable defers building the proto until subscription, so an exception from the
        // builder becomes an error signal that the onErrorResumeNext below also handles.
        return Single.fromCallable {
            // Only the artist list is filled; tracks is empty and era and genre are empty strings.
            CreateStationProto.Builder()
                .type(StationCategory.MY_STATION.label)
                .artists(listOf(artistId))
                .tracks(emptyList<String>())
                .era("")
                .genre("")
                .count(count)
                .highlight(isHighlight)
                .build()
        }
            .flatMap { proto -> service.postRadio(proto) }
            .onErrorResumeNext { th -> th.toErrorSingle<GetStationProto>() }
    }

    override fun getRadioDetail(radioId: String, count: Int, isHighlight: Boolean): Single<GetStationProto> {
        return service.getRadioDetail(radioId, count, isHighlight)
            .onErrorResumeNext { th -> th.toErrorSingle<GetStationProto>() }
    }

    override fun getStationSummary(trackId: String, count: Int, isHighlight: Boolean): Single<GetStationProto> {
        return Single.fromCallable {
            // Same request as getStationById, but with the single track in tracks and no artists.
            CreateStationProto.Builder()
                .type(StationCategory.MY_STATION.label)
                .artists(emptyList<String>())
                .tracks(listOf(trackId))
                .era("")
                .genre("")
                .count(count)
                .highlight(isHighlight)
                .build()
        }
            .flatMap { proto -> service.postRadio(proto) }
            .onErrorResumeNext { th -> th.toErrorSingle<GetStationProto>() }
    }
}
