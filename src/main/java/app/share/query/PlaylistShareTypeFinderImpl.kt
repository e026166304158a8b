/*
 * Builds a share descriptor for one of the user's own playlists and runs every lookup inside the
 * Realm utility's block. It reads the device config for the current user ID, fetches that user's
 * profile name, and loads the playlist by ID. It returns null unless the playlist is public.
 */
package app.share.query

import android.content.Context
import app.data.realm.RealmUtil
import app.deviceconfig.DeviceConfigProvider
import app.myplaylist.sync.MyPlaylistSource
import app.core.data.tag.PlaylistTagAllReader
import app.user.profile.UserProfileProvider
import fm.awa.data.share.dto.ShareType

class PlaylistShareTypeFinderImpl(
    private val context: Context,
    private val realmUtil: RealmUtil,
    private val myPlaylistQuery: MyPlaylistSource,
    private val playlistTagAllQuery: PlaylistTagAllReader,
    private val deviceConfigQuery: DeviceConfigProvider,
    private val userProfileQuery: UserProfileProvider
) : PlaylistShareTypeFinder {

    override fun findPlaylistShareType(playlistId: String): ShareType.ForPlaylist? =
        realmUtil.withRealmBlock {
            val conf = deviceConfigQuery.get()
            // If the config or the user ID is missing, the profile lookup is skipped and the name
            // stays null, which still allows a share.
            val userId = conf?.userId
            val userProfile = userId?.let { userProfileQuery.fetchUserProfile(it).firstOrNull() }
            val userProfileName = userProfile?.name
            // Passes only when isPublic is exactly true. A missing detail, a false flag or a null
            // flag all yield a null result.
            val myPlaylistDetail = myPlaylistQuery.findById(playlistId).firstOrNull()
                .takeIf { it?.isPublic == true }

            // Tags are queried only once a public playlist exists, and the first tag entry, or
            // null, is passed along.
            return@withRealmBlock myPlaylistDetail?.let {
                ShareType.from(
                    context,
                    it,
                    userProfileName,
                    playlistTagAllQuery.findPlaylistTagAll(playlistId).firstOrNull()
                )
            }
        }

}
