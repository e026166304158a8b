/*
 * Contract converting an optional user image proto into a UserPlaylistSummary for an id.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserPlaylistSummary
import fm.awa.data.proto.UserImageProto

interface UserImageConverter {

    fun convertUserImage(id: String, proto: UserImageProto?): UserPlaylistSummary

}
