package app.download.downloaded.artist

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import app.artist.list.IndexedArtistLineView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder
import app.track.sortrecord.TrackGroupRecord
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.sort_filter.dto.downloaded.DownloadedArtistSortCondition
import fm.awa.data.sort_filter.dto.downloaded.DownloadedSortSetting
import fm.awa.liverpool.R

/**
 * Adapter for the downloaded artists list.
 *
 * Binds downloaded artists with their album and track counts, shows index labels
 * when sorted by artist name, and marks the currently playing artist.
 *
 * @param entityImageRequestConfig Configuration for loading artist thumbnails.
 */
class DownloadedArtistAdapter(
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder<TrackGroupRecord, IndexedArtistLineView>() {

    override fun getItemCount(): Int = shownCount

    /**
     * Callback interface for artist list interactions.
     */
    interface ArtistClickListener {
        /**
         * Called when an artist is clicked.
         *
         * @param artistId The ID of the clicked artist.
         */
        fun onArtistClick(artistId: String)
    }

    /**
     * Parameters for rendering an artist list item.
     *
     * @param artistId The unique identifier of the artist.
     * @param artistName The display name of the artist.
     * @param bottomInfo The bottom info display type.
     * @param isDeleted Whether the artist is deleted.
     * @param showOfflineIcon Whether to show the offline icon.
     * @param indexLabel The index label shown when sorted by artist name.
     * @param showIndexLabel Whether to show the index label.
     * @param artistImageRequest Request for loading the artist's thumbnail image.
     * @param isPlaying Whether this artist is currently playing.
     */
    data class ArtistItemParam(
        val artistId: String,
        override val artistName: String?,
        override val bottomInfo: IndexedArtistLineView.Param.BottomInfo,
        override val isDeleted: Boolean,
        override val showOfflineIcon: Boolean,
        override val indexLabel: String?,
        override val showIndexLabel: Boolean,
        override val artistImageRequest: EntityImageRequest?,
        override val isPlaying: Boolean
    ) : IndexedArtistLineView.Param {

        /**
         * The remaining overrides feed the view from the private constructor fields, so changing a
         * field changes what the view reads through that getter.
         */
        fun getTitle(): String? = artistName

        @JvmName("bottomInfoOf") fun getBottomInfo(): IndexedArtistLineView.Param.BottomInfo = bottomInfo

        fun isCurrentlyPlaying(): Boolean = isDeleted

        fun isNew(): Boolean = showOfflineIcon

        fun getSubtitle(): String? = indexLabel

        fun isExplicit(): Boolean = showIndexLabel

        fun getImageRequest(): EntityImageRequest? = artistImageRequest

        fun isPlayable(): Boolean = isPlaying

        override fun toString(): String =
            "Param(artistId=$artistId, artistName=$artistName, bottomInfo=$bottomInfo, isDeleted=$isDeleted" +
                ", showOfflineIcon=$showOfflineIcon, indexLabel=$indexLabel, showIndexLabel=$showIndexLabel" +
                ", artistImageRequest=$artistImageRequest, isPlaying=$isPlaying)"
    }

    /**
     * Listener for handling artist item click events.
     */
    var listener: ArtistClickListener? = null

    /**
     * The layout resource id doubles as the view type returned by getViewType.
     */
    override val layoutResId = R.layout.indexed_artist_line_view

    /**
     * Current sort setting of the downloaded artists.
     */
    var currentSortSetting: DownloadedSortSetting.ForArtist? by observeValue(null)

    /**
     * Current media playing state, used to mark the playing artist.
     */
    var currentMediaPlayingState: MediaPlayingState? by observeValue(null)

    override fun getViewType(): Int {
        return layoutResId
    }

    override fun createView(context: Context): IndexedArtistLineView {
        return IndexedArtistLineView(context)
    }

    /**
     * Counts distinct non-null plan.albumId values among tracks passing checkHidden. Tracks with
     * no plan or album id add nothing. Example: passing tracks with album ids A, A, B and one with
     * no plan give 2.
     */
    fun countDistinctSelectedArtistNames(artistTrackGroup: TrackGroupRecord): Int {
        return artistTrackGroup.tracks
            .filter { it.checkHidden() }
            .mapNotNull { it.plan?.albumId }
            .distinct()
            .count()
    }

    /**
     * Counts every track passing checkHidden, including those without an album id. For the example
     * above this gives 4, so it can exceed the album count.
     */
    fun countSelectedArtists(artistTrackGroup: TrackGroupRecord): Int {
        return artistTrackGroup.tracks.count { it.checkHidden() }
    }

    /**
     * Determines whether to show the index label for a given artist track group.
     *
     * The index label is displayed when:
     * 1. The current sort setting is sorted by artist name (ARTIST_NAME)
     * 2. The name differs from the name of the previous artist track group
     *
     * @param artistTrackGroup The artist track group to evaluate.
     * @param previousArtistTrackGroup The previous artist track group to compare against (nullable).
     * @return True if the index label should be displayed; false otherwise.
     */
    fun shouldShowIndexLabel(
        artistTrackGroup: TrackGroupRecord,
        previousArtistTrackGroup: TrackGroupRecord?,
    ): Boolean {
        // Both conditions must hold. A null sort setting never counts as sorted by name.
        val isSortedByName = currentSortSetting?.sortCondition == DownloadedArtistSortCondition.ARTIST_NAME
        // With no previous group, this compares against null. The label then shows whenever this
        // group's name is non-null.
        val artistNameChanged = artistTrackGroup.sortIndex != previousArtistTrackGroup?.sortIndex

        return isSortedByName && artistNameChanged
    }

    /**
     * Creates artist parameters from an artist track group.
     *
     * Builds [ArtistItemParam] with track counts, image request, and index label
     * for rendering the artist in the list.
     *
     * @param position The position of the artist track group in the list.
     * @param artistTrackGroup The artist track group to display.
     * @return The artist parameters, or null if info is not available.
     */
    fun createArtistParam(
        position: Int,
        artistTrackGroup: TrackGroupRecord,
    ): ArtistItemParam? {
        // Groups without a ref produce no param, so bindView leaves such a row's view untouched.
        val artist = artistTrackGroup.artist ?: return null
        // The label text is the group name only under ARTIST_NAME sort. Otherwise it is null,
        // matching shouldShowIndexLabel.
        val indexLabel = if (currentSortSetting?.sortCondition == DownloadedArtistSortCondition.ARTIST_NAME) {
            artistTrackGroup.sortIndex
        } else {
            null
        }
        // For position 0, the previous-group lookup asks getItem for position -1. A null or
        // non-playing media state yields isPlaying false.
        return ArtistItemParam(
            artistId = artist.getId(),
            artistName = artist.getName(),
            bottomInfo = IndexedArtistLineView.Param.BottomInfo.AlbumAndTrackCount(
               albumsCount = this.countDistinctSelectedArtistNames(artistTrackGroup),
               tracksCount = this.countSelectedArtists(artistTrackGroup),
            ),
            isDeleted = artist.isSaved(),
            showOfflineIcon = true,
            indexLabel = indexLabel,
            showIndexLabel = this.shouldShowIndexLabel(
                artistTrackGroup = artistTrackGroup,
                previousArtistTrackGroup = this.getItem(position - 1),
            ),
            artistImageRequest = EntityImageRequest.from(
                artist = artist,
                imageSizeType = ImageSize.Type.THUMBNAIL,
                config = entityImageRequestConfig
            ),
            isPlaying = currentMediaPlayingState?.isPlayingPlaylist(
                artist.getId(),
                MediaPlaylistType.OfflineArtist,
            )
                ?: false,
        )
    }

    override fun bindView(
        view: IndexedArtistLineView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (viewHolder: RecyclerView.ViewHolder) -> Int?,
    ) {
        // A missing item or param returns before setParam, so nothing is bound for that position.
        val artistTrackGroup = getItem(position) ?: return
        val param = this.createArtistParam(position, artistTrackGroup) ?: return
        view.setParam(param)
        // The view's listener is replaced on every bind. The closure captures this bind's param,
        // so a click reports the artist most recently bound to the view.
        view.setListener(object : IndexedArtistLineView.Listener {
            override fun onClick() {
                // The adapter's listener is read at click time, so a listener assigned after
                // binding is still used. A null listener ignores the click.
                listener?.onArtistClick(param.artistId)
            }
        })
    }
}
