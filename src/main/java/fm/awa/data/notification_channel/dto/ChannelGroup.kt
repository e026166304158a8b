/*
 * Defines the five groups that Channel entries are sorted into, each holding string resource ids
 * for its group id and display name. Both values are resolved through a Context on each call.
 * Every Channel names exactly one group, and GENERAL collects the media, download, status, sleep
 * timer, music recognition and announcement channels.
 */
package fm.awa.data.notification_channel.dto

import android.content.Context
import androidx.annotation.StringRes
import fm.awa.data.R

enum class ChannelGroup(
    @StringRes private val idRes: Int,
    @StringRes private val nameRes: Int,
) {
    GENERAL(
        idRes = R.string.notificationChannel_generalGroupId,
        nameRes = R.string.notificationChannel_generalGroupName,
    ),
    FAVORITE(
        idRes = R.string.notificationChannel_favoriteGroupId,
        nameRes = R.string.notificationChannel_favoriteGroupName,
    ),
    PUBLISHED(
        idRes = R.string.notificationChannel_publishedGroupId,
        nameRes = R.string.notificationChannel_publishedGroupName,
    ),
    RANKING(
        idRes = R.string.notificationChannel_rankingGroupId,
        nameRes = R.string.notificationChannel_rankingGroupName,
    ),
    COMMENT(
        idRes = R.string.notificationChannel_commentGroupId,
        nameRes = R.string.notificationChannel_commentGroupName,
    );


    fun id(context: Context) = context.getString(idRes)

    fun name(context: Context) = context.getString(nameRes)
}
