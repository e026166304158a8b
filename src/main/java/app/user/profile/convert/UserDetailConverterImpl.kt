/*
 * Builds a fresh UserRecord from a UserProto, copying scalar fields through the imported OrEmpty,
 * OrZero and OrFalse helpers and delegating the nested parts to two other converters.
 */
package app.user.profile.convert

import app.booleanOrFalse
import app.longOrZero
import app.stringOrEmpty
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.proto.UserProto

class UserDetailConverterImpl(private val userStatConverter: UserStatConverter, private val userImageConverter: UserImageConverter) : UserDetailConverter {

    override fun convertUserDetail(proto: UserProto, syncedAt: Long): UserRecord {
        val entity = UserRecord()

        entity.id = proto.id
        entity.title = proto.name.stringOrEmpty()
        entity.updatedAt = proto.updatedAt.longOrZero()
        // syncedAt comes from the caller rather than the proto, so the same proto can be stamped
        // with different sync times.
        entity.syncedAt = syncedAt
        entity.isOfficial = proto.isOfficial.booleanOrFalse()
        entity.isDeleted = proto.isDeleted.booleanOrFalse()
        // Both nested objects are keyed by the user's id, and the image proto is converted into
        // the playlist field.
        entity.stat = userStatConverter.mapStat(proto.id, proto.stat)
        entity.playlist = userImageConverter.convertUserImage(proto.id, proto.image)
        entity.createdAt = proto.createdAt.longOrZero()
        entity.uploadedAt = proto.uploadedAt.longOrZero()

        return entity
    }

}
