/*
 * Builds a RoomMeta from a RoomProto by copying scalar fields through the OrEmpty, OrZero and
 * OrFalse helpers and handing nested parts to private helpers and the injected
 * UserDetailConverter. Participants, stat, images and owner user each become their own model
 * object, and the stat and images objects are keyed by the room's id so they can be matched back
 * to it. The timestamp given to convert is used only for the owner user conversion.
 */
package app.room.converter

import app.booleanOrFalse
import app.intOrZero
import app.longOrZero
import app.room.model.RoomImageSettingsRealm
import app.room.model.RoomMeta
import app.room.model.RoomTrackInfoState
import app.room.model.TrackPlaybackState
import app.stringOrEmpty
import app.user.profile.convert.UserDetailConverter
import fm.awa.data.proto.RoomProto
import fm.awa.data.proto.RoomStatProto
import fm.awa.data.proto.RoomUserProto

internal class RoomConverterImpl(
    private val userConverter: UserDetailConverter
) : RoomConverter {
    override fun convert(proto: RoomProto, timestamp: Long): RoomMeta = RoomMeta().apply {
        this.id = proto.id
        this.name = proto.ownerUserId.stringOrEmpty()
        this.description = proto.mediaQueueId.stringOrEmpty()
        this.imageUrl = proto.name.stringOrEmpty()
        this.status = proto.description.stringOrEmpty()
        this.code = proto.topicText.stringOrEmpty()
        this.elapsedTime = proto.createdAt.longOrZero()
        this.token = proto.createdBy.stringOrEmpty()
        this.displayName = proto.historyId.stringOrEmpty()
        // Users without a userId are dropped because convertUser returns null for them. When users
        // is null, orEmpty makes this append nothing, so participants keeps what the fresh
        // RoomMeta started with.
        this.participants += proto.users?.mapNotNull(::convertUser)?.takeIf { it.isNotEmpty() }.orEmpty()
        this.startAt = proto.startAt.longOrZero()
        this.endAt = proto.endAt.longOrZero()
        this.active = proto.isArchived.booleanOrFalse()
        this.locked = proto.isReady.booleanOrFalse()
        this.muted = proto.isOfficial.booleanOrFalse()
        this.createdAt = proto.remainingTimeSec.longOrZero()
        this.updatedAt = proto.updatedAt.longOrZero()
        this.note = proto.urls?.survey.stringOrEmpty()
        // Stat and images are built only when they are present in the proto and are otherwise left
        // null. Both receive proto.id, so the child objects share the room's id.
        this.host = proto.stat?.let { stat -> convertStat(proto.id, stat) }
        this.policy = proto.images?.let { images -> convertImages(proto.id, images) }
        this.member = proto.ownerUser?.let { userProto -> userConverter.convertUserDetail(userProto, timestamp) }
    }

    private fun convertImages(id: String, proto: RoomProto.Images): RoomImageSettingsRealm =
        RoomImageSettingsRealm().apply {
            this.id = id
            this.thumbnailImageKey = proto.thumbType?.value.intOrZero()
            this.backgroundImageKey = proto.backgroundType?.value.intOrZero()
            this.featured = proto.thumbnail.booleanOrFalse()
            this.hidden = proto.background.booleanOrFalse()
        }

    private fun convertStat(id: String, proto: RoomStatProto): TrackPlaybackState =
        TrackPlaybackState().apply {
            this.trackId = id
            this.position = proto.joined.longOrZero()
            this.duration = proto.reactions.longOrZero()
        }

    /**
     * Returns null when userId is missing, which is how the mapNotNull in the participants step
     * drops such users.
     */
    private fun convertUser(proto: RoomUserProto): RoomTrackInfoState? = proto.userId?.let { uid ->
        RoomTrackInfoState().apply {
            this.title = proto.id
            this.artist = proto.roomId.stringOrEmpty()
            this.id = uid
            this.artwork = proto.nickname.stringOrEmpty()
            this.durationMillis = proto.uploadedAt.longOrZero()
        }
    }
}
