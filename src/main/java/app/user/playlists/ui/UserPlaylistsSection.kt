/*
 * Builds one BinderAdapter whose composite rows are, in order, a zero-height spacer, the
 * published-playlist count header, the playlist lines, an empty message and a 16dp spacer. Callers
 * push state through bindPlaylist, bindPlaylistCount and updatePlayingState. These change the
 * binders in place rather than rebuilding the adapter. setListener routes the retry callback and
 * the playlist line callbacks to the same listener.
 */
package app.user.playlists.ui

import android.content.Context
import app.artwork.ArtworkConfig
import app.playlist.card.PlaylistLineBinder
import app.playlist.model.UserPlaylists
import app.ui.pager.BinderAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.MessageLineItem
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.user.profile3.UserProfileContentStatItem
import f.a.e.i3.user.model.UserProfileEntity
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

internal class UserPlaylistsSection(context: Context) {

    val adapter: BinderAdapter

    private val imageLoader = ArtworkConfig(context)

    /* binders */
    private val publishedPlaylists = UserProfileContentStatItem(
        context,
        UserProfileContentStatItem.StatType.PUBLISHED_PLAYLIST
    )

    private val playlistList = PlaylistLineBinder(context.applicationContext, imageLoader, false)

    private val emptyMessage: MessageLineItem =
        MessageLineItem(
            R.string.user_profile_playlists_empty,
            Padding.fromResourceIds(
                context,
                fm.awa.liverpool.R.dimen.padding_20,
                fm.awa.liverpool.R.dimen.padding_32,
                fm.awa.liverpool.R.dimen.padding_20
            )
        )

    private var listener: UserPlaylistsSectionListener? = null

    init {
        // The order of these adds is the order in which the rows are displayed.
        val items = ArrayList<ItemBinder2>().apply {
            add(SpaceLineBinder(heightDp = 0))
            add(publishedPlaylists)
            add(playlistList)
            add(emptyMessage)
            add(SpaceLineBinder(heightDp = 16))
        }
        adapter = BinderAdapter(CompositeBinder(items))
    }

    /**
     * This does nothing until setListener has supplied a non-null listener.
     */
    fun retry() {
        listener?.onRetryRequested()
    }

    fun updatePlayingState(mediaPlayingState: MediaPlayingState?) {
        playlistList.currentMediaPlayingState = mediaPlayingState
    }

    fun setListener(listener: UserPlaylistsSectionListener?) {
        this.listener = listener
        // The playlist lines report to the same object, which is why UserPlaylistsSectionListener
        // extends PlaylistLineListener.
        playlistList.listener = listener
    }

    /* current states */
    fun bindPlaylist(userPlaylists: UserPlaylists?) {
        playlistList.setItems(userPlaylists?.playlists)
        // A null UserPlaylists clears both the items and the playlist type used for playing state.
        playlistList.mediaPlaylistType = (userPlaylists?.let {
            MediaPlaylistType.UserPlaylist(it.id)
        })
        // The message shows only for a non-null, empty list; a null UserPlaylists or a null list
        // gives null, which orFalse turns into hidden.
        emptyMessage.visibility = userPlaylists?.playlists?.isEmpty().orFalse()
    }

    fun bindPlaylistCount(userProfile: UserProfileEntity?) {
        // A missing profile, stat or count counts as 0 and hides the header. For example, a count
        // of 3 shows the header with size 3.
        val size = userProfile?.stat?.counts?.count ?: 0
        publishedPlaylists.size = size
        publishedPlaylists.visibility = size > 0
    }
}
