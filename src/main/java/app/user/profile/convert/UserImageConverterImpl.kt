/*
 * Creates a UserPlaylistSummary with the given id and the proto's dominant color, which stays null
 * when the proto is null.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserPlaylistSummary
import fm.awa.data.proto.UserImageProto

class UserImageConverterImpl : UserImageConverter {

    override fun convertUserImage(id: String, proto: UserImageProto?): UserPlaylistSummary {
        val entity = UserPlaylistSummary()

        entity.id = id
        entity.dominantColor = proto?.dominantColor

        return entity
    }

}
