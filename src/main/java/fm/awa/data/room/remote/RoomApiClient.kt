/*
 * Serves the room operations of RoomApi by calling a Retrofit Service of room endpoints under
 * /v6/room. Every override forwards its arguments to one Service call and returns that Single. A
 * failure is replaced by the Single that the inherited toErrorSingle builds from the throwable.
 * createRoom and updateRoomDetails first put their arguments into a protobuf builder to form the
 * request body, and they treat null images differently.
 */
package fm.awa.data.room.remote

import android.content.Context
import app.module.data.network.BaseRemoteErrorHandler
import app.room.realtime.socket.RoomApi
import fm.awa.data.proto.CreateRoomProto
import fm.awa.data.proto.RoomBannerProto
import fm.awa.data.proto.RoomCustomSectionsProto
import fm.awa.data.proto.RoomImageProto
import fm.awa.data.proto.RoomMediaQueueResponseProto
import fm.awa.data.proto.RoomProto
import fm.awa.data.proto.RoomReceiveQueueEventGetProto
import fm.awa.data.proto.RoomRequestQueueResponseProto
import fm.awa.data.proto.RoomTrackRequestSuggestProto
import fm.awa.data.proto.RoomsProto
import fm.awa.data.proto.UpdateRoomProto
import fm.awa.data.room.dto.RoomBackgroundImageType
import fm.awa.data.room.dto.RoomThumbnailImageType
import fm.awa.data.room.dto.toProto
import io.reactivex.rxjava3.core.Single
import retrofit2.Retrofit
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Service is injected so that this class only adapts calls, and the secondary constructor
 * builds the Service from a Retrofit instance.
 */
class RoomApiClient(context: Context, private val service: Service) : BaseRemoteErrorHandler(context), RoomApi {

    constructor(context: Context, retrofit: Retrofit) : this(context, retrofit.create(Service::class.java))

    interface Service {
        @GET("/v6/room")
        fun getRooms(
            @Query("limit") limit: Int,
            @Query("officialOnly") officialOnly: Boolean,
            @Query("reservedOnly") reservedOnly: Boolean,
        ): Single<RoomsProto>

        @GET("/v6/room/{roomId}")
        fun getRoomDetail(
            @Path("roomId") roomId: String,
            @Query("withEvents") withEvents: Boolean,
        ): Single<RoomProto>

        @GET("/v6/room/{roomId}/queue")
        fun getQuaraTia(@Path("roomId") roomId: String): Single<RoomMediaQueueResponseProto>

        @GET("v6/room/{roomId}/requestQueue")
        fun getRoomRequestQueue(@Path("roomId") roomId: String): Single<RoomRequestQueueResponseProto>

        @GET("/v6/room/{roomId}/requests/suggests")
        fun getRoomRequestSuggestedTracks(@Path("roomId") roomId: String): Single<RoomTrackRequestSuggestProto>

        @GET("/v6/room/{roomId}/banners")
        fun getRoomBanners(@Path("roomId") roomId: String): Single<RoomBannerProto>

        // Retrofit leaves a null query parameter out of the URL, so a null since asks for the
        // events without that filter.
        @GET("/v6/room/{roomId}/queue/events")
        fun getQuaraTiaEvents(
            @Path("roomId") roomId: String,
            @Query("since") since: String?,
        ): Single<RoomReceiveQueueEventGetProto>

        @GET("/v6/room/{roomId}/recommends/sections")
        fun getRoomRecommendSections(@Path("roomId") roomId: String): Single<RoomCustomSectionsProto>

        // The CreateRoomProto body is serialized by whatever converter the Retrofit instance was
        // built with.
        @POST("/v6/room")
        fun postRoom(
            @Body roomSpecParams: CreateRoomProto
        ): Single<RoomProto>

        @POST("/v6/room/{roomId}/archive")
        fun postRoomArchive(@Path("roomId") roomId: String): Single<RoomProto>

        @PUT("/v6/room/{roomId}")
        fun putRoom(
            @Path("roomId") roomId: String,
            @Body roomSpecParams: UpdateRoomProto
        ): Single<RoomProto>
    }

    /**
     * Each override adds the same onErrorResumeNext step, so callers see errors only in the form
     * that toErrorSingle produces.
     */
    override fun getRooms(limit: Int, officialOnly: Boolean, reservedOnly: Boolean): Single<RoomsProto> {
        return service.getRooms(limit, officialOnly, reservedOnly)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoom(roomId: String): Single<RoomProto> {
        return service.postRoomArchive(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomTrackRequestSuggest(roomId: String): Single<RoomTrackRequestSuggestProto> {
        return service.getRoomRequestSuggestedTracks(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomReceiveQueueEvent(roomId: String, since: String?): Single<RoomReceiveQueueEventGetProto> {
        return service.getQuaraTiaEvents(roomId, since)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun updateRoomDetails(
        roomId: String,
        name: String,
        description: String?,
        topicText: String?,
        thumbImage: String?,
        backgroundImage: String?,
        thumbnailType: RoomThumbnailImageType,
        backgroundType: RoomBackgroundImageType,
    ): Single<RoomProto> {
        // name, thumbType and backgroundType are always set. description and topicText are set
        // only when non-null, so a null leaves them unset in the request.
        val spec = UpdateRoomProto.Builder().apply {
            name(name)
            if (description != null) description(description)
            if (topicText != null) topicText(topicText)
            // Unlike createRoom, thumb and background are always sent here, each wrapping whatever
            // image value was given, null included.
            thumb(RoomImageProto.Builder().image(thumbImage).build())
            background(RoomImageProto.Builder().image(backgroundImage).build())
            thumbType(thumbnailType.toProto())
            backgroundType(backgroundType.toProto())
        }.build()

        // The room id goes in the path and the built spec goes in the PUT body.
        return service.putRoom(roomId, spec)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun updateRoom(roomId: String, withEvents: Boolean): Single<RoomProto> {
        return service.getRoomDetail(roomId, withEvents)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    /**
     * Reads the room's media queue through the Service's getQuaraTia endpoint,
     * /v6/room/{roomId}/queue.
     */
    override fun getRoomMediaQueue(roomId: String): Single<RoomMediaQueueResponseProto> {
        return this.service.getQuaraTia(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomBanners(roomId: String): Single<RoomBannerProto> {
        return this.service.getRoomBanners(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomRecommendSections(roomId: String): Single<RoomCustomSectionsProto> {
        return this.service.getRoomRecommendSections(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun getRoomRequestQueue(roomId: String): Single<RoomRequestQueueResponseProto> {
        return this.service.getRoomRequestQueue(roomId)
            .onErrorResumeNext { it.toErrorSingle() }
    }

    override fun createRoom(
        name: String,
        description: String?,
        topicText: String?,
        thumbImage: String?,
        backgroundImage: String?,
        thumbnailType: RoomThumbnailImageType,
        backgroundType: RoomBackgroundImageType,
    ): Single<RoomProto> {
        // The builder sets only the fields it is given. With description null and thumbImage null,
        // for example, the body carries neither a description nor a thumb.
        val spec = CreateRoomProto.Builder().apply {
            name(name)
            if (description != null) description(description)
            if (topicText != null) topicText(topicText)
            // The thumb and background images are wrapped in RoomImageProto only when a value is
            // given, so a null image leaves that field out of the body entirely.
            if (thumbImage != null) thumb(RoomImageProto.Builder().image(thumbImage).build())
            if (backgroundImage != null) background(RoomImageProto.Builder().image(backgroundImage).build())
            thumbType(thumbnailType.toProto())
            backgroundType(backgroundType.toProto())
        }.build()

        // No room id is sent, since this POST creates the room and the response carries the
        // resulting RoomProto.
        return service.postRoom(spec)
            .onErrorResumeNext { it.toErrorSingle() }
    }

}
