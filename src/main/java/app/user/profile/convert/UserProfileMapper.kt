/*
 * Turns server profile protos into Realm UserProfileEntity objects. The list method sends each
 * entry through convertUserProfile. That method copies the plain fields and hands demographics and
 * stats to the injected converters, passing each the proto's id. Every profile gets the same
 * block-status list and looks itself up in it by that id.
 */
package app.user.profile.convert

import app.blocking.model.UserBlockStatus
import app.blocking.model.findOrCreate
import app.booleanOrFalse
import app.demographics.api.DemographicsConverter
import app.longOrZero
import app.stringOrEmpty
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.data.proto.UserProfileListV5Proto
import fm.awa.data.proto.UserProfileProto

class UserProfileMapper(
    private val userDemographicsConverter: DemographicsConverter,
    private val userStatConverter: UserStatConverter
) : UserProfileConverter {

    override fun convertUserProfiles(
        proto: UserProfileListV5Proto,
        userBlockStatus: List<UserBlockStatus>
    ): List<UserProfileEntity> {
        // A null users list gives an empty result and null entries are skipped, so the result can
        // be shorter than the proto list.
        return proto.users?.asSequence()?.filterNotNull()?.map {
            convertUserProfile(it, userBlockStatus)
        }?.toList().orEmpty()
    }

    override fun convertUserProfile(proto: UserProfileProto, userBlockStatus: List<UserBlockStatus>): UserProfileEntity {
        return UserProfileEntity().apply {
            id = proto.id
            name = proto.name.stringOrEmpty()
            description = proto.description.stringOrEmpty()
            demographics = userDemographicsConverter.convert(proto.id, proto.demographics)
            // Stats are mapped only when the proto carries them; otherwise stat stays null.
            stat = proto.stat?.let {
                userStatConverter.mapStat(proto.id, proto.stat)
            }
            isDeleted = proto.isDeleted.booleanOrFalse()
            playlistUpdatedAt = proto.playlistUpdatedAt.longOrZero()
            uploadedAt = proto.uploadedAt.longOrZero()
            updatedAt = proto.updatedAt.longOrZero()
            createdAt = proto.createdAt.longOrZero()
            isFavorite = proto.isFavorite.booleanOrFalse()
            isOfficial = proto.isOfficial.booleanOrFalse()
            blockStatus = findOrCreate(userBlockStatus, proto.id)
        }
    }
}
