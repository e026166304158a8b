/*
 * Builds one list adapter from five row binders and passes each update on to them.
 * GeneralListContent is split by kind: playlists, artists, albums, tracks and user profiles each
 * go to their own binder. The listener, playing state, playlist type and download checker arrive
 * through separate setters, and any of them may be set at any time after construction.
 */
package app.generallist.content

import android.content.Context
import app.album.card.AlbumLineAdapter
import app.artist.list.ArtistLineAdapter
import app.artwork.ArtworkConfig
import app.content.DownloadedContentChecker
import app.generallist.model.GeneralListContent
import app.playlist.card.PlaylistLineBinder
import app.playlist.trackline.TrackLineAdapter
import app.ranking.userlist.UserLineAdapter
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.ui.pager.BinderAdapter
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType

internal class GeneralListContentController (context: Context) {

    /**
     * One ArtworkConfig is shared by every binder below.
     */
    private val dataStore = ArtworkConfig(context)

    private val trackList = PlaylistLineBinder(context, dataStore, showMenu = true, showSubtitle = false)
    private val albumsAndTracks = ArtistLineAdapter(dataStore, ArtistLineAdapter.BottomInfoType.ALBUMS_AND_TRACKS_COUNT)
    private val playlistItem = AlbumLineAdapter(dataStore)
    private val artistItem = TrackLineAdapter(dataStore)
    private val userItem = UserLineAdapter(context, dataStore, badgeType = UserLineAdapter.BadgeType.NONE)

    /**
     * All five binders sit inside one CompositeBinder, so the single adapter exposed below serves
     * every item kind.
     */
    private val contentAdapter: BinderAdapter = BinderAdapter(
        CompositeBinder(
            ArrayList<ItemBinder2>().apply {
                add(trackList)
                add(albumsAndTracks)
                add(playlistItem)
                add(artistItem)
                add(userItem)
            }
        )
    )

    val adapter: BinderAdapter
        get() = contentAdapter

    fun updateNavigation(downloadedContentChecker: DownloadedContentChecker?) {
        artistItem.downloadedContentChecker = downloadedContentChecker
    }

    /**
     * A null argument passes null to every setItems call and also clears mediaPlaylistId on
     * artistItem.
     */
    fun updateContentCounts(generalListContent: GeneralListContent?) {
        trackList.setItems(generalListContent?.playlists)
        albumsAndTracks.setItems(generalListContent?.artists)
        playlistItem.setItems(generalListContent?.albums)
        artistItem.setItems(generalListContent?.tracks)
        artistItem.mediaPlaylistId = generalListContent?.id
        userItem.setItems(generalListContent?.userProfiles)
    }

    /**
     * One object fits every binder because GeneralListContentCallbacks extends each of their
     * listener interfaces. Passing null detaches all five.
     */
    fun setListener(callbacks: GeneralListContentCallbacks?) {
        trackList.listener = callbacks
        albumsAndTracks.listener = callbacks
        playlistItem.listener = callbacks
        artistItem.listener = callbacks
        userItem.listener = callbacks
    }

    /**
     * Only trackList, playlistItem and artistItem receive the state. albumsAndTracks and userItem
     * are left unchanged, and updatePlaylistType below updates the same three.
     */
    fun updatePlayingState(state: MediaPlayingState?) {
        trackList.currentMediaPlayingState = state
        playlistItem.currentMediaPlayingState = state
        artistItem.currentMediaPlayingState = state
    }

    fun updatePlaylistType(mediaPlaylistType: MediaPlaylistType?) {
        trackList.mediaPlaylistType = mediaPlaylistType
        playlistItem.mediaPlaylistType = mediaPlaylistType
        artistItem.mediaPlaylistType = mediaPlaylistType
    }
}
