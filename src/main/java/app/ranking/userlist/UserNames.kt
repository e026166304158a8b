/*
 * Resolves display names for several user-like records. Each accessor reads that type's name field
 * and routes it through getNameOrDefault, using the localized my_page_no_name string as the
 * fallback. A null record, a null name or an empty name all give the fallback, while a blank name
 * such as " " is kept. formatDateYmd formats a UserRecord's seconds as a date and returns "" when
 * the record or its seconds are null. @JvmStatic lets Java callers call the accessors as static
 * methods.
 */
package app.ranking.userlist

import android.content.Context
import fm.awa.data.favorite.entity.FavoriteUser
import fm.awa.liverpool.R
import f.a.e.i3.user.model.UserProfileEntity
import f.a.e.i3.user.model.UserRankItem
import f.a.e.i3.user.model.UserRecord
import app.user.model.toSeconds
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.data.media_queue.dto.MediaTrackCreatedUser
import fm.awa.data.room.dto.RoomEventUser
import fm.awa.data.room.dto.RoomRequestTrack
import fm.awa.data.room.dto.RoomTopicText

object UserNames {

    @JvmStatic
    fun getNoNameText(context: Context): String {
        return context.getString(R.string.my_page_no_name)
    }


    // 名前が空なら既定の名前を返す
    fun getNameOrDefault(name: String?, default: String): String {
        // Only null and "" fall back, e.g. null gives default, "" gives default, "abc" stays
        // "abc".
        return name?.takeIf { it.isNotEmpty() } ?: default
    }

    @JvmStatic
    fun getUserNameOrDefault(user: FavoriteUser?, context: Context): String {
        return getNameOrDefault(user?.name, getNoNameText(context))
    }

    @JvmStatic
    fun getMediaTrackUserName(user: MediaTrackCreatedUser?, context: Context): String {
        return getNameOrDefault(user?.userName, getNoNameText(context))
    }


    @JvmStatic
    fun getRoomEventUserName(user: RoomEventUser?, context: Context): String {
        return getNameOrDefault(user?.userName, getNoNameText(context))
    }

    @JvmStatic
    fun getRoomRequestUserName(user: RoomRequestTrack.User?, context: Context): String {
        return getNameOrDefault(user?.name, getNoNameText(context))
    }

    @JvmStatic
    fun getRoomTopicUserName(user: RoomTopicText?, context: Context): String {
        return getNameOrDefault(user?.userName, getNoNameText(context))
    }

    @JvmStatic
    fun getBadgeUserName(user: UserRankItem?, context: Context): String {
        return getNameOrDefault(user?.name, getNoNameText(context))
    }

    @JvmStatic
    fun getDetailUserName(user: UserRecord?, context: Context): String {
        // For UserRecord the name comes from its title field.
        return getNameOrDefault(user?.title, getNoNameText(context))
    }

    @JvmStatic
    fun getUserCardName(userProfile: UserProfileEntity?, context: Context): String {
        return getNameOrDefault(userProfile?.name, getNoNameText(context))
    }

    @JvmStatic
    fun formatDateYmd(userRecord: UserRecord?): String {
        // The null-safe chain makes a null record or a null toSeconds result end in "".
        return userRecord?.toSeconds()?.toFormattedDateYMD() ?: ""
    }
}
