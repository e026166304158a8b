/*
 * Builds immutable value objects that pair a fixed string key with optional list positions and
 * content ids. Each nested subclass is either a singleton object, used when a tap carries no data,
 * or a data class whose constructor arguments are forwarded to the abstract base. The base stores
 * them in a fixed set of fields that default to null or an empty list, so code holding only a
 * ClickFactorContent reference can read any id without knowing the concrete type. A parameter
 * declared with override is what the base-typed getter returns; a plain val parameter stays
 * visible only on the concrete class. There are no methods, shared mutable state or required call
 * order.
 */
package fm.awa.logging.constant

/**
 * Each subclass fixes the key (the snake_case form of its name); indices holds its list positions in constructor order, and the open fields carry the ids that go into the log's action values.
 */
abstract class ClickFactorContent(
    val key: String,
    val indices: List<Int> = listOf(),
    open val playlistId: String? = null,
    open val trackId: String? = null,
    open val albumId: String? = null,
    open val artistId: String? = null,
    open val userId: String? = null,
    open val tagId: String? = null,
    open val stationId: String? = null,
    open val notificationId: String? = null,
    open val pushNotificationType: String? = null,
    open val keyword: String? = null,
    open val url: String? = null,
    open val referrer: String? = null,
    open val genre: String? = null,
    open val mood: String? = null,
    open val dialogType: String? = null,
    open val acrId: String? = null,
    open val interstitialId: String? = null,
    open val bannerId: String? = null,
    open val packageId: String? = null,
    open val attentionId: String? = null,
    open val commentId: String? = null,
    open val replyId: String? = null,
    open val popId: String? = null,
    open val roomId: String? = null,
    open val reasons: List<String>? = null,
    open val playlistIds: List<String>? = null,
    open val albumIds: List<String>? = null,
    open val artistIds: List<String>? = null,
    open val trackIds: List<String>? = null,
    open val roomIds: List<String>? = null
) {

    /**
     * Shows the pattern most data classes follow. The single position becomes a one-element
     * indices list, and playlistId is both overridden and forwarded, so the subclass getter and
     * the base backing field hold the same string. Example: AlbumDetailAppearsPlaylists(3, "p1")
     * has indices [3] and playlistId "p1", and every other id is null. Equality, hashCode and copy
     * cover only position and playlistId, not key or indices. Both of those are fixed or derived
     * from the constructor, so equal arguments still give equal keys and indices.
     */
    data class AlbumDetailAppearsPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("album_detail_appears_playlists", indices = listOf(position), playlistId = playlistId)

    /**
     * Has the same shape as AlbumDetailAppearsPlaylists, and only the key differs. Data class
     * equality also checks the runtime class, so AlbumDetailAppearsPlaylists(3, "p1") and
     * AlbumDetailAppearsPlaylistsPlayback(3, "p1") are not equal even though their fields match.
     * Whether a tap was the row or its playback control is encoded only in the class chosen.
     */
    data class AlbumDetailAppearsPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("album_detail_appears_playlists_playback", indices = listOf(position), playlistId = playlistId)

    /**
     * The first singleton object. It passes only the key, so indices is the empty default list and
     * every id field is null. Being an object, it has a single instance, and equality is identity.
     * Its toString comes from Any, not from data class generation, so it prints the class name and
     * a hash rather than any field.
     */
    object AlbumDetailCommentInput : ClickFactorContent("album_detail_comment_input")

    object AlbumDetailCommentSeeAll : ClickFactorContent("album_detail_comment_see_all")

    /**
     * Forwards the commentId override to the base commentId parameter. A reader working from a
     * ClickFactorContent reference therefore gets the same value as one holding the concrete type.
     * The toString of this data class prints position and commentId, but not key.
     */
    data class AlbumDetailComments(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_like_list", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_like_off", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_like_on", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_menu", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class AlbumDetailCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("album_detail_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * Carries two ids at once. commentId and trackId are each overridden and forwarded, while the
     * other id fields stay null. Example: AlbumDetailCommentsTargetTrack(0, "c9", "t4") has
     * indices [0], commentId "c9" and trackId "t4".
     */
    data class AlbumDetailCommentsTargetTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("album_detail_comments_target_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * commentReplyId is a plain val, not an override, and it is passed to the base replyId
     * parameter. The same string is therefore read as replyId through the base type and as
     * commentReplyId on this class. Because replyId is not overridden here, the base getter
     * returns the stored argument directly.
     */
    data class AlbumDetailCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("album_detail_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    /**
     * Pairs the comment with the author's userId. Both are forwarded, so base-typed readers see
     * commentId and userId set and every other id null.
     */
    data class AlbumDetailCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("album_detail_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    /**
     * Passes only the key, so indices is empty and every id, albumId included, is null.
     */
    object AlbumDetailFavoriteCount : ClickFactorContent("album_detail_favorite_count")

    /**
     * Carries an artistId but no position, so indices stays the empty default list.
     */
    data class AlbumDetailFullTextArtist(override val artistId: String) : ClickFactorContent("album_detail_full_text_artist", artistId = artistId)

    /**
     * Sets two ids without any position. indices is empty, albumId and artistId are both filled,
     * and the remaining ids are null.
     */
    data class AlbumDetailTopArtist(override val albumId: String, override val artistId: String) : ClickFactorContent("album_detail_top_artist", albumId = albumId, artistId = artistId)

    /**
     * One of a run of album header targets that each forward just albumId. The tapped element is
     * told apart only by key; the data is identical across the run.
     */
    data class AlbumDetailTopCaption(override val albumId: String) : ClickFactorContent("album_detail_top_caption", albumId = albumId)

    data class AlbumDetailTopComment(override val albumId: String) : ClickFactorContent("album_detail_top_comment", albumId = albumId)

    /**
     * The download state at tap time is encoded by picking one of three classes, Downloadable,
     * Downloaded or Downloading. They share the albumId shape and differ only in key, so the state
     * cannot be read from any field.
     */
    data class AlbumDetailTopDownloadDownloadable(override val albumId: String) : ClickFactorContent("album_detail_top_download_downloadable", albumId = albumId)

    data class AlbumDetailTopDownloadDownloaded(override val albumId: String) : ClickFactorContent("album_detail_top_download_downloaded", albumId = albumId)

    data class AlbumDetailTopDownloadDownloading(override val albumId: String) : ClickFactorContent("album_detail_top_download_downloading", albumId = albumId)

    /**
     * Favorite Off and On are separate classes with the same albumId payload. The key alone
     * records which toggle state was tapped.
     */
    data class AlbumDetailTopFavoriteOff(override val albumId: String) : ClickFactorContent("album_detail_top_favorite_off", albumId = albumId)

    data class AlbumDetailTopFavoriteOn(override val albumId: String) : ClickFactorContent("album_detail_top_favorite_on", albumId = albumId)

    data class AlbumDetailTopImage(override val albumId: String) : ClickFactorContent("album_detail_top_image", albumId = albumId)

    data class AlbumDetailTopMenu(override val albumId: String) : ClickFactorContent("album_detail_top_menu", albumId = albumId)

    /**
     * Pause and Start differ only in key. Both forward albumId with no position.
     */
    data class AlbumDetailTopPlaybackPause(override val albumId: String) : ClickFactorContent("album_detail_top_playback_pause", albumId = albumId)

    data class AlbumDetailTopPlaybackStart(override val albumId: String) : ClickFactorContent("album_detail_top_playback_start", albumId = albumId)

    data class AlbumDetailTopTitle(override val albumId: String) : ClickFactorContent("album_detail_top_title", albumId = albumId)

    /**
     * Forwards a one-element indices list built from position, plus the trackId override.
     * AlbumDetailTracks(0, "t").copy(position = 5) runs the constructor again, so the copy's
     * indices becomes [5] rather than keeping [0].
     */
    data class AlbumDetailTracks(val position: Int, override val trackId: String) : ClickFactorContent("album_detail_tracks", indices = listOf(position), trackId = trackId)

    /**
     * Has the same payload as AlbumDetailTracks and its own key for the row's menu control.
     */
    data class AlbumDetailTracksMenu(val position: Int, override val trackId: String) : ClickFactorContent("album_detail_tracks_menu", indices = listOf(position), trackId = trackId)

    /**
     * Both alert targets are singletons that pass only their key.
     */
    object AlertStartDiscoveryCancel : ClickFactorContent("alert_start_discovery_cancel")

    object AlertStartDiscoverySkip : ClickFactorContent("alert_start_discovery_skip")

    /**
     * An artist page album row. The position goes into indices and albumId is forwarded.
     */
    data class ArtistDetailAlbumAlbums(val position: Int, override val albumId: String) : ClickFactorContent("artist_detail_album_albums", indices = listOf(position), albumId = albumId)

    data class ArtistDetailAlbumAlbumsThumbnail(val position: Int, override val albumId: String) : ClickFactorContent("artist_detail_album_albums_thumbnail", indices = listOf(position), albumId = albumId)

    /**
     * Header controls of the artist album list are all singletons with no ids. Playback-all,
     * shuffle and text filter differ by key alone.
     */
    object ArtistDetailAlbumHeaderPlaybackAll : ClickFactorContent("artist_detail_album_header_playback_all")

    object ArtistDetailAlbumHeaderPlaybackShuffle : ClickFactorContent("artist_detail_album_header_playback_shuffle")

    object ArtistDetailAlbumHeaderTextFilter : ClickFactorContent("artist_detail_album_header_text_filter")

    object ArtistDetailAlbumSeeAll : ClickFactorContent("artist_detail_album_see_all")

    /**
     * Has the same albumId and position shape as ArtistDetailAlbumAlbums, under a different key.
     */
    data class ArtistDetailAlbums(val position: Int, override val albumId: String) : ClickFactorContent("artist_detail_albums", indices = listOf(position), albumId = albumId)

    data class ArtistDetailAlbumsPlayback(val position: Int, override val albumId: String) : ClickFactorContent("artist_detail_albums_playback", indices = listOf(position), albumId = albumId)

    object ArtistDetailAppearsOnPlaylistHeaderPlaybackAll : ClickFactorContent("artist_detail_appears_on_playlist_header_playback_all")

    object ArtistDetailAppearsOnPlaylistHeaderPlaybackShuffle : ClickFactorContent("artist_detail_appears_on_playlist_header_playback_shuffle")

    /**
     * The parameter is named index instead of position, but the base sees no difference. Either
     * name lands as the single element of indices.
     */
    data class ArtistDetailAppearsOnPlaylistPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("artist_detail_appears_on_playlist_playlists", indices = listOf(index), playlistId = playlistId)

    /**
     * id is a plain val that is not passed to the base, so base playlistId keeps its null default.
     * Only code holding this concrete type can read id. indices is [position], and id still takes
     * part in equals, hashCode and toString.
     */
    data class ArtistDetailAppearsOnPlaylistPlaylistsThumbnail(val position: Int, val id: String) : ClickFactorContent("artist_detail_appears_on_playlist_playlists_thumbnail", indices = listOf(position))

    object ArtistDetailAppearsPlaylistSeeAll : ClickFactorContent("artist_detail_appears_playlist_see_all")

    /**
     * Forwards playlistId through the override, so base-typed readers get it.
     */
    data class ArtistDetailAppearsPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("artist_detail_appears_playlists", indices = listOf(position), playlistId = playlistId)

    data class ArtistDetailAppearsPlaylistsThumbnail(val position: Int, override val playlistId: String) : ClickFactorContent("artist_detail_appears_playlists_thumbnail", indices = listOf(position), playlistId = playlistId)

    /**
     * Both comment entry points on the artist page are singletons without ids.
     */
    object ArtistDetailCommentInput : ClickFactorContent("artist_detail_comment_input")

    object ArtistDetailCommentSeeAll : ClickFactorContent("artist_detail_comment_see_all")

    /**
     * Starts the artist page comment family. Each member forwards commentId with a one-element
     * indices list, and the siblings differ by key.
     */
    data class ArtistDetailComments(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_like_list", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_like_off", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_like_on", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_menu", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class ArtistDetailCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("artist_detail_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * Adds the commented album. commentId and albumId are both forwarded, indices holds the
     * position, and the other ids are null.
     */
    data class ArtistDetailCommentsTargetAlbum(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("artist_detail_comments_target_album", indices = listOf(position), commentId = commentId, albumId = albumId)

    /**
     * Has the same layout as ArtistDetailCommentsTargetAlbum, but the second id goes to trackId
     * instead of albumId.
     */
    data class ArtistDetailCommentsTargetTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("artist_detail_comments_target_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * As in the album page variant, commentReplyId is passed to the base replyId parameter and is
     * not itself an override. It reads as replyId through the base type.
     */
    data class ArtistDetailCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("artist_detail_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    /**
     * Forwards both commentId and the commenting userId.
     */
    data class ArtistDetailCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("artist_detail_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    /**
     * The artist header playback controls carry no ids, because the artist is not passed even
     * though the page has one.
     */
    object ArtistDetailHeaderPlaybackAll : ClickFactorContent("artist_detail_header_playback_all")

    object ArtistDetailHeaderPlaybackShuffle : ClickFactorContent("artist_detail_header_playback_shuffle")

    /**
     * Official playlists on the artist page forward position and playlistId.
     */
    data class ArtistDetailOfficialPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("artist_detail_official_playlists", indices = listOf(position), playlistId = playlistId)

    data class ArtistDetailOfficialPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("artist_detail_official_playlists_playback", indices = listOf(position), playlistId = playlistId)

    /**
     * The popular track header controls are singletons, and Playback-all, shuffle and text filter
     * differ by key.
     */
    object ArtistDetailPopularTrackHeaderPlaybackAll : ClickFactorContent("artist_detail_popular_track_header_playback_all")

    object ArtistDetailPopularTrackHeaderPlaybackShuffle : ClickFactorContent("artist_detail_popular_track_header_playback_shuffle")

    object ArtistDetailPopularTrackHeaderTextFilter : ClickFactorContent("artist_detail_popular_track_header_text_filter")

    /**
     * Popular track rows forward position and trackId. The Menu sibling has the same payload.
     */
    data class ArtistDetailPopularTrackTracks(val position: Int, override val trackId: String) : ClickFactorContent("artist_detail_popular_track_tracks", indices = listOf(position), trackId = trackId)

    data class ArtistDetailPopularTrackTracksMenu(val position: Int, override val trackId: String) : ClickFactorContent("artist_detail_popular_track_tracks_menu", indices = listOf(position), trackId = trackId)

    /**
     * Here artistId is String?, so a caller may pass null. The base default is also null, so a
     * reader cannot tell an explicit null from an unset field. ArtistDetailRelatedArtists(2, null)
     * still has indices [2].
     */
    data class ArtistDetailRelatedArtists(val position: Int, override val artistId: String?) : ClickFactorContent("artist_detail_related_artists", indices = listOf(position), artistId = artistId)

    /**
     * Nullable artistId with no position. ArtistDetailTopCaption(null) has an empty indices list
     * and every id null, so only the key identifies it. The other artist header classes down to
     * ArtistDetailTopTitle share this nullable shape.
     */
    data class ArtistDetailTopCaption(override val artistId: String?) : ClickFactorContent("artist_detail_top_caption", artistId = artistId)

    data class ArtistDetailTopComment(override val artistId: String?) : ClickFactorContent("artist_detail_top_comment", artistId = artistId)

    data class ArtistDetailTopFavoriteCount(override val artistId: String?) : ClickFactorContent("artist_detail_top_favorite_count", artistId = artistId)

    /**
     * The favorite state is again chosen by class, not by a field. Off and On both accept a
     * nullable artistId.
     */
    data class ArtistDetailTopFavoriteOff(override val artistId: String?) : ClickFactorContent("artist_detail_top_favorite_off", artistId = artistId)

    data class ArtistDetailTopFavoriteOn(override val artistId: String?) : ClickFactorContent("artist_detail_top_favorite_on", artistId = artistId)

    data class ArtistDetailTopImage(override val artistId: String?) : ClickFactorContent("artist_detail_top_image", artistId = artistId)

    data class ArtistDetailTopMenu(override val artistId: String?) : ClickFactorContent("artist_detail_top_menu", artistId = artistId)

    data class ArtistDetailTopTitle(override val artistId: String?) : ClickFactorContent("artist_detail_top_title", artistId = artistId)

    /**
     * A singleton see-all target that carries no ids.
     */
    object ArtistDetailTrackSeeAll : ClickFactorContent("artist_detail_track_see_all")

    /**
     * Artist page track rows forward position and trackId. The Menu sibling differs only in key.
     */
    data class ArtistDetailTracks(val position: Int, override val trackId: String) : ClickFactorContent("artist_detail_tracks", indices = listOf(position), trackId = trackId)

    data class ArtistDetailTracksMenu(val position: Int, override val trackId: String) : ClickFactorContent("artist_detail_tracks_menu", indices = listOf(position), trackId = trackId)

    /**
     * Bottom app bar targets are all singletons. None of them forwards a position or id, so the
     * key is their entire content.
     */
    object BottomAppBarBar : ClickFactorContent("bottom_app_bar_bar")

    object BottomAppBarBarArtistPacks : ClickFactorContent("bottom_app_bar_bar_artist_packs")

    object BottomAppBarBarDownloadProgress : ClickFactorContent("bottom_app_bar_bar_download_progress")

    object BottomAppBarBarMenu : ClickFactorContent("bottom_app_bar_bar_menu")

    object BottomAppBarBarSearch : ClickFactorContent("bottom_app_bar_bar_search")

    /**
     * Plan change sheet buttons carry no data. Close and how-to differ by key.
     */
    object BottomSheetPlanChangeClose : ClickFactorContent("bottom_sheet_plan_change_close")

    object BottomSheetPlanChangeHowToPlanChange : ClickFactorContent("bottom_sheet_plan_change_how_to_plan_change")

    /**
     * The purchase sheet's close and purchase buttons are singletons.
     */
    object BottomSheetPurchaseClose : ClickFactorContent("bottom_sheet_purchase_close")

    object BottomSheetPurchasePurchase : ClickFactorContent("bottom_sheet_purchase_purchase")

    /**
     * The comment editor's cancel and save buttons and the mention close button are singletons
     * with no ids.
     */
    object CommentAlbumCommentEditCancel : ClickFactorContent("comment_album_comment_edit_cancel")

    object CommentAlbumCommentEditSave : ClickFactorContent("comment_album_comment_edit_save")

    object CommentAlbumCommentMentionClose : ClickFactorContent("comment_album_comment_mention_close")

    /**
     * The album comment screen family begins here. Each member forwards commentId with a
     * one-element indices list, and the siblings up to CommentAlbumCommentsUser vary only by key
     * or by one extra id.
     */
    data class CommentAlbumComments(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_like_list", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_like_off", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_like_on", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_menu", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class CommentAlbumCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_album_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * Forwards commentId and the target trackId, both overridden, under the album comment screen
     * key.
     */
    data class CommentAlbumCommentsTargetTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("comment_album_comments_target_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * commentReplyId feeds the base replyId parameter. No override is declared for it, so the
     * subclass exposes it only under its own name.
     */
    data class CommentAlbumCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("comment_album_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    data class CommentAlbumCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("comment_album_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    /**
     * The album comment screen header forwards albumId with no position.
     */
    data class CommentAlbumHeaderAlbum(override val albumId: String) : ClickFactorContent("comment_album_header_album", albumId = albumId)

    /**
     * The header description, input and send controls carry no ids.
     */
    object CommentAlbumHeaderDescription : ClickFactorContent("comment_album_header_description")

    object CommentAlbumInput : ClickFactorContent("comment_album_input")

    object CommentAlbumSend : ClickFactorContent("comment_album_send")

    /**
     * The artist comment screen's edit and mention controls are singletons.
     */
    object CommentArtistCommentEditCancel : ClickFactorContent("comment_artist_comment_edit_cancel")

    object CommentArtistCommentEditSave : ClickFactorContent("comment_artist_comment_edit_save")

    object CommentArtistCommentMentionClose : ClickFactorContent("comment_artist_comment_mention_close")

    /**
     * The artist comment screen family mirrors the album one. commentId is forwarded and position
     * becomes indices.
     */
    data class CommentArtistComments(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_like_list", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_like_off", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_like_on", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_menu", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class CommentArtistCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_artist_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * Forwards the target albumId alongside commentId.
     */
    data class CommentArtistCommentsTargetAlbum(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("comment_artist_comments_target_album", indices = listOf(position), commentId = commentId, albumId = albumId)

    data class CommentArtistCommentsTargetTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("comment_artist_comments_target_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * commentReplyId goes to the base replyId; on this class it is readable only as
     * commentReplyId.
     */
    data class CommentArtistCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("comment_artist_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    data class CommentArtistCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("comment_artist_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    /**
     * The header forwards artistId only, so indices stays empty.
     */
    data class CommentArtistHeaderArtist(override val artistId: String) : ClickFactorContent("comment_artist_header_artist", artistId = artistId)

    object CommentArtistHeaderDescription : ClickFactorContent("comment_artist_header_description")

    object CommentArtistInput : ClickFactorContent("comment_artist_input")

    object CommentArtistSend : ClickFactorContent("comment_artist_send")

    /**
     * The comment detail screen targets a single comment, so there is no position and indices is
     * empty. Only commentId is forwarded.
     */
    data class CommentDetailCommentDislikeOff(override val commentId: String) : ClickFactorContent("comment_detail_comment_dislike_off", commentId = commentId)

    data class CommentDetailCommentDislikeOn(override val commentId: String) : ClickFactorContent("comment_detail_comment_dislike_on", commentId = commentId)

    /**
     * Edit cancel and save carry no comment id, so they do not record which comment was edited.
     */
    object CommentDetailCommentEditCancel : ClickFactorContent("comment_detail_comment_edit_cancel")

    object CommentDetailCommentEditSave : ClickFactorContent("comment_detail_comment_edit_save")

    /**
     * The like-list, like and dislike classes for the single comment each forward commentId with
     * empty indices.
     */
    data class CommentDetailCommentLikeList(override val commentId: String) : ClickFactorContent("comment_detail_comment_like_list", commentId = commentId)

    data class CommentDetailCommentLikeOff(override val commentId: String) : ClickFactorContent("comment_detail_comment_like_off", commentId = commentId)

    data class CommentDetailCommentLikeOn(override val commentId: String) : ClickFactorContent("comment_detail_comment_like_on", commentId = commentId)

    object CommentDetailCommentMentionClose : ClickFactorContent("comment_detail_comment_mention_close")

    data class CommentDetailCommentMenu(override val commentId: String) : ClickFactorContent("comment_detail_comment_menu", commentId = commentId)

    data class CommentDetailCommentReply(override val commentId: String) : ClickFactorContent("comment_detail_comment_reply", commentId = commentId)

    /**
     * Forwards both commentId and userId without a position.
     */
    data class CommentDetailCommentUser(override val commentId: String, override val userId: String) : ClickFactorContent("comment_detail_comment_user", commentId = commentId, userId = userId)

    /**
     * A singleton input target.
     */
    object CommentDetailInput : ClickFactorContent("comment_detail_input")

    /**
     * Reply rows use index as their position and override replyId, not commentId. Base commentId
     * is null here, and replyId holds the reply's own id.
     */
    data class CommentDetailRepliesDislikeOff(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_dislike_off", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesDislikeOn(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_dislike_on", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesLikeList(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_like_list", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesLikeOff(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_like_off", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesLikeOn(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_like_on", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesMenu(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_menu", indices = listOf(index), replyId = replyId)

    data class CommentDetailRepliesReply(val index: Int, override val replyId: String) : ClickFactorContent("comment_detail_replies_reply", indices = listOf(index), replyId = replyId)

    /**
     * Forwards both replyId and userId. Example: CommentDetailRepliesUser(1, "r7", "u3") has
     * indices [1], replyId "r7" and userId "u3".
     */
    data class CommentDetailRepliesUser(val index: Int, override val replyId: String, override val userId: String) : ClickFactorContent("comment_detail_replies_user", indices = listOf(index), replyId = replyId, userId = userId)

    /**
     * A singleton send target.
     */
    object CommentDetailSend : ClickFactorContent("comment_detail_send")

    /**
     * The playlist comment screen's edit and mention controls are singletons.
     */
    object CommentPlaylistCommentEditCancel : ClickFactorContent("comment_playlist_comment_edit_cancel")

    object CommentPlaylistCommentEditSave : ClickFactorContent("comment_playlist_comment_edit_save")

    object CommentPlaylistCommentMentionClose : ClickFactorContent("comment_playlist_comment_mention_close")

    /**
     * The playlist comment screen family forwards commentId with a one-element indices list.
     */
    data class CommentPlaylistComments(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_like_list", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_like_off", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_like_on", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_menu", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class CommentPlaylistCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_playlist_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * commentReplyId reaches the base through replyId, and no override is declared for it.
     */
    data class CommentPlaylistCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("comment_playlist_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    /**
     * Forwards commentId and userId.
     */
    data class CommentPlaylistCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("comment_playlist_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    object CommentPlaylistHeaderDescription : ClickFactorContent("comment_playlist_header_description")

    /**
     * The header forwards playlistId without a position.
     */
    data class CommentPlaylistHeaderPlaylist(override val playlistId: String) : ClickFactorContent("comment_playlist_header_playlist", playlistId = playlistId)

    object CommentPlaylistInput : ClickFactorContent("comment_playlist_input")

    object CommentPlaylistSend : ClickFactorContent("comment_playlist_send")

    /**
     * Artist comment ranking rows forward position and artistId. The Comment and OtherComment
     * variants keep that payload and change the key.
     */
    data class CommentRankingArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("comment_ranking_artist_artists", indices = listOf(position), artistId = artistId)

    data class CommentRankingArtistArtistsComment(val position: Int, override val artistId: String) : ClickFactorContent("comment_ranking_artist_artists_comment", indices = listOf(position), artistId = artistId)

    data class CommentRankingArtistArtistsOtherComment(val position: Int, override val artistId: String) : ClickFactorContent("comment_ranking_artist_artists_other_comment", indices = listOf(position), artistId = artistId)

    /**
     * Adds the commentId of the top comment to the artist row. Both ids are forwarded, and indices
     * holds the position.
     */
    data class CommentRankingArtistArtistsTopComment(val position: Int, override val artistId: String, override val commentId: String) : ClickFactorContent("comment_ranking_artist_artists_top_comment", indices = listOf(position), artistId = artistId, commentId = commentId)

    /**
     * rank is stored unchanged as the single element of indices. No offset or conversion is
     * applied, so whatever numbering the caller uses is what is kept.
     */
    data class CommentRankingTrackTracks(val rank: Int, override val trackId: String) : ClickFactorContent("comment_ranking_track_tracks", indices = listOf(rank), trackId = trackId)

    data class CommentRankingTrackTracksComment(val rank: Int, override val trackId: String) : ClickFactorContent("comment_ranking_track_tracks_comment", indices = listOf(rank), trackId = trackId)

    data class CommentRankingTrackTracksOtherComment(val rank: Int, override val trackId: String) : ClickFactorContent("comment_ranking_track_tracks_other_comment", indices = listOf(rank), trackId = trackId)

    /**
     * Forwards rank as indices together with both trackId and commentId.
     */
    data class CommentRankingTrackTracksTopComment(val rank: Int, override val trackId: String, override val commentId: String) : ClickFactorContent("comment_ranking_track_tracks_top_comment", indices = listOf(rank), trackId = trackId, commentId = commentId)

    /**
     * The track comment screen's edit and mention controls are singletons.
     */
    object CommentTrackCommentEditCancel : ClickFactorContent("comment_track_comment_edit_cancel")

    object CommentTrackCommentEditSave : ClickFactorContent("comment_track_comment_edit_save")

    object CommentTrackCommentMentionClose : ClickFactorContent("comment_track_comment_mention_close")

    /**
     * The track comment screen family forwards commentId and position, and the siblings differ by
     * key.
     */
    data class CommentTrackComments(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsLikeList(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_like_list", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_like_off", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_like_on", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_menu", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsOtherReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_other_reply", indices = listOf(position), commentId = commentId)

    data class CommentTrackCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("comment_track_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * commentReplyId becomes the base replyId.
     */
    data class CommentTrackCommentsTopReply(val position: Int, override val commentId: String, val commentReplyId: String) : ClickFactorContent("comment_track_comments_top_reply", indices = listOf(position), commentId = commentId, replyId = commentReplyId)

    /**
     * Forwards commentId and userId.
     */
    data class CommentTrackCommentsUser(val position: Int, override val commentId: String, override val userId: String) : ClickFactorContent("comment_track_comments_user", indices = listOf(position), commentId = commentId, userId = userId)

    object CommentTrackHeaderDescription : ClickFactorContent("comment_track_header_description")

    /**
     * The header forwards trackId without a position.
     */
    data class CommentTrackHeaderTrack(override val trackId: String) : ClickFactorContent("comment_track_header_track", trackId = trackId)

    object CommentTrackInput : ClickFactorContent("comment_track_input")

    object CommentTrackSend : ClickFactorContent("comment_track_send")

    /**
     * The common list classes use index, which becomes the single element of indices. Each
     * forwards exactly one id matching its content type.
     */
    data class CommonListAlbumAlbums(val index: Int, override val albumId: String) : ClickFactorContent("common_list_album_albums", indices = listOf(index), albumId = albumId)

    data class CommonListAlbumAlbumsThumbnail(val index: Int, override val albumId: String) : ClickFactorContent("common_list_album_albums_thumbnail", indices = listOf(index), albumId = albumId)

    data class CommonListArtistArtists(val index: Int, override val artistId: String) : ClickFactorContent("common_list_artist_artists", indices = listOf(index), artistId = artistId)

    data class CommonListPlaylistPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("common_list_playlist_playlists", indices = listOf(index), playlistId = playlistId)

    data class CommonListPlaylistPlaylistsThumbnail(val index: Int, override val playlistId: String) : ClickFactorContent("common_list_playlist_playlists_thumbnail", indices = listOf(index), playlistId = playlistId)

    data class CommonListTrackTracks(val index: Int, override val trackId: String) : ClickFactorContent("common_list_track_tracks", indices = listOf(index), trackId = trackId)

    data class CommonListTrackTracksMenu(val index: Int, override val trackId: String) : ClickFactorContent("common_list_track_tracks_menu", indices = listOf(index), trackId = trackId)

    /**
     * The user row forwards userId.
     */
    data class CommonListUserUsers(val index: Int, override val userId: String) : ClickFactorContent("common_list_user_users", indices = listOf(index), userId = userId)

    /**
     * value is a plain val that is not forwarded, so every base field is default and indices is
     * empty. value still counts in equality, so DiscoveryAppealArea("a") and
     * DiscoveryAppealArea("b") are unequal though their base fields match.
     */
    data class DiscoveryAppealArea(val value: String) : ClickFactorContent("discovery_appeal_area")

    /**
     * Like DiscoveryAppealArea, value stays on the subclass and no base field is set.
     */
    data class DiscoveryAppealAreaRegister(val value: String) : ClickFactorContent("discovery_appeal_area_register")

    /**
     * Builds a two-element indices list in constructor order. contentId is an Int and lands
     * second. Example: (1, 4, ["r"], ["a1","a2"]) gives indices [1, 4], reasons ["r"] and albumIds
     * ["a1","a2"], while the single albumId stays null. The lists are stored as given, not copied
     * here.
     */
    data class DiscoveryContentsAlbumListModuleListAlbums(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val albumIds: List<String>) : ClickFactorContent("discovery_contents_album_list_module_list_albums", indices = listOf(contentsIndex, contentId), reasons = reasons, albumIds = albumIds)

    /**
     * Has the same two-index, reasons and albumIds payload as the row class, under the thumbnail
     * key.
     */
    data class DiscoveryContentsAlbumListModuleListAlbumsThumbnail(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val albumIds: List<String>) : ClickFactorContent("discovery_contents_album_list_module_list_albums_thumbnail", indices = listOf(contentsIndex, contentId), reasons = reasons, albumIds = albumIds)

    /**
     * One index plus a url. deepLink is a plain val passed to the base url parameter, so it reads
     * as url through the base type and as deepLink on this class. The reasons and albumIds lists
     * are forwarded.
     */
    data class DiscoveryContentsAlbumListModuleListSeeAll(val contentsIndex: Int, override val reasons: List<String>, override val albumIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_album_list_module_list_see_all", indices = listOf(contentsIndex), reasons = reasons, albumIds = albumIds, url = deepLink)

    /**
     * Has the same payload shape as the see-all class, with position naming the single index.
     */
    data class DiscoveryContentsAlbumListModuleReason(val position: Int, override val reasons: List<String>, override val albumIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_album_list_module_reason", indices = listOf(position), reasons = reasons, albumIds = albumIds, url = deepLink)

    /**
     * reasonTitle and reasonSubTitle are held only on this class; no base parameter receives them.
     * The base gets the reasons list, albumId and a one-element indices list.
     */
    data class DiscoveryContentsAlbumModuleAlbum(val position: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_album_module_album", indices = listOf(position), reasons = reasons, albumId = albumId)

    /**
     * Also forwards artistId, so albumId and artistId are both set. The reason title and subtitle
     * still stay on the subclass.
     */
    data class DiscoveryContentsAlbumModuleAlbumArtist(val contentsIndex: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String, override val artistId: String) : ClickFactorContent("discovery_contents_album_module_album_artist", indices = listOf(contentsIndex), reasons = reasons, albumId = albumId, artistId = artistId)

    /**
     * The playback variant forwards contentsIndex, reasons and albumId.
     */
    data class DiscoveryContentsAlbumModuleAlbumPlayback(val contentsIndex: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_album_module_album_playback", indices = listOf(contentsIndex), reasons = reasons, albumId = albumId)

    /**
     * Takes reasonTitle but no subtitle, and neither reaches the base. commentId and albumId are
     * both forwarded.
     */
    data class DiscoveryContentsAlbumModuleComment(val position: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, override val commentId: String) : ClickFactorContent("discovery_contents_album_module_comment", indices = listOf(position), reasons = reasons, albumId = albumId, commentId = commentId)

    /**
     * Forwards reasons, albumId and the comment author's userId. Both reason strings stay on this
     * class.
     */
    data class DiscoveryContentsAlbumModuleCommentUser(val position: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_album_module_comment_user", indices = listOf(position), reasons = reasons, albumId = albumId, userId = userId)

    /**
     * deepLink becomes the base url alongside reasons and albumId.
     */
    data class DiscoveryContentsAlbumModuleReason(val contentsIndex: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String, val deepLink: String) : ClickFactorContent("discovery_contents_album_module_reason", indices = listOf(contentsIndex), reasons = reasons, albumId = albumId, url = deepLink)

    /**
     * The artist list module has the same two-index layout as the album list, with artistIds as
     * the forwarded list and the single artistId null.
     */
    data class DiscoveryContentsArtistListModuleListArtists(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val artistIds: List<String>) : ClickFactorContent("discovery_contents_artist_list_module_list_artists", indices = listOf(contentsIndex, contentId), reasons = reasons, artistIds = artistIds)

    /**
     * Position, reasons, artistIds and url are forwarded from deepLink.
     */
    data class DiscoveryContentsArtistListModuleListSeeAll(val position: Int, override val reasons: List<String>, override val artistIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_artist_list_module_list_see_all", indices = listOf(position), reasons = reasons, artistIds = artistIds, url = deepLink)

    data class DiscoveryContentsArtistListModuleReason(val position: Int, override val reasons: List<String>, override val artistIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_artist_list_module_reason", indices = listOf(position), reasons = reasons, artistIds = artistIds, url = deepLink)

    /**
     * Forwards reasons and a single artistId. The reason title and subtitle remain on the
     * subclass.
     */
    data class DiscoveryContentsArtistModuleArtist(val position: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_artist_module_artist", indices = listOf(position), reasons = reasons, artistId = artistId)

    data class DiscoveryContentsArtistModuleArtistPlayback(val contentsIndex: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_artist_module_artist_playback", indices = listOf(contentsIndex), reasons = reasons, artistId = artistId)

    /**
     * commentId and artistId are forwarded, and only reasonTitle is taken besides them.
     */
    data class DiscoveryContentsArtistModuleComment(val position: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, override val commentId: String) : ClickFactorContent("discovery_contents_artist_module_comment", indices = listOf(position), reasons = reasons, artistId = artistId, commentId = commentId)

    data class DiscoveryContentsArtistModuleCommentUser(val position: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_artist_module_comment_user", indices = listOf(position), reasons = reasons, artistId = artistId, userId = userId)

    /**
     * deepLink is exposed through url.
     */
    data class DiscoveryContentsArtistModuleReason(val position: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, val reasonSubTitle: String, val deepLink: String) : ClickFactorContent("discovery_contents_artist_module_reason", indices = listOf(position), reasons = reasons, artistId = artistId, url = deepLink)

    /**
     * The gallery module takes no reason strings. It forwards position, reasons and playlistId.
     */
    data class DiscoveryContentsGalleryModulePlaylist(val position: Int, override val reasons: List<String>, override val playlistId: String) : ClickFactorContent("discovery_contents_gallery_module_playlist", indices = listOf(position), reasons = reasons, playlistId = playlistId)

    data class DiscoveryContentsGalleryModulePlaylistPlayback(val position: Int, override val reasons: List<String>, override val playlistId: String) : ClickFactorContent("discovery_contents_gallery_module_playlist_playback", indices = listOf(position), reasons = reasons, playlistId = playlistId)

    /**
     * Adds url from deepLink to the gallery payload.
     */
    data class DiscoveryContentsGalleryModuleReason(val position: Int, override val reasons: List<String>, override val playlistId: String, val deepLink: String) : ClickFactorContent("discovery_contents_gallery_module_reason", indices = listOf(position), reasons = reasons, playlistId = playlistId, url = deepLink)

    /**
     * The live lyric comment forwards trackId and commentId. reasonTitle stays local.
     */
    data class DiscoveryContentsLiveLyricModuleComment(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, override val commentId: String) : ClickFactorContent("discovery_contents_live_lyric_module_comment", indices = listOf(position), reasons = reasons, trackId = trackId, commentId = commentId)

    data class DiscoveryContentsLiveLyricModuleCommentUser(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_live_lyric_module_comment_user", indices = listOf(position), reasons = reasons, trackId = trackId, userId = userId)

    /**
     * Forwards reasons and trackId under the live lyric key. The menu sibling has the same
     * payload.
     */
    data class DiscoveryContentsLiveLyricModuleLiveLyric(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_live_lyric_module_live_lyric", indices = listOf(position), reasons = reasons, trackId = trackId)

    data class DiscoveryContentsLiveLyricModuleLiveLyricMenu(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_live_lyric_module_live_lyric_menu", indices = listOf(position), reasons = reasons, trackId = trackId)

    /**
     * url comes from deepLink along with trackId.
     */
    data class DiscoveryContentsLiveLyricModuleReason(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String, val deepLink: String) : ClickFactorContent("discovery_contents_live_lyric_module_reason", indices = listOf(position), reasons = reasons, trackId = trackId, url = deepLink)

    /**
     * deepLink is String?, so url may be null here, and a null looks the same as the base default.
     * notificationId is forwarded through its override.
     */
    data class DiscoveryContentsNotification(val position: Int, override val reasons: List<String>, override val notificationId: String, val deepLink: String?) : ClickFactorContent("discovery_contents_notification", indices = listOf(position), reasons = reasons, notificationId = notificationId, url = deepLink)

    /**
     * The playlist list module uses two indices and forwards playlistIds; the single playlistId is
     * null.
     */
    data class DiscoveryContentsPlaylistListModuleListPlaylists(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val playlistIds: List<String>) : ClickFactorContent("discovery_contents_playlist_list_module_list_playlists", indices = listOf(contentsIndex, contentId), reasons = reasons, playlistIds = playlistIds)

    data class DiscoveryContentsPlaylistListModuleListPlaylistsThumbnail(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val playlistIds: List<String>) : ClickFactorContent("discovery_contents_playlist_list_module_list_playlists_thumbnail", indices = listOf(contentsIndex, contentId), reasons = reasons, playlistIds = playlistIds)

    /**
     * One index, reasons, playlistIds and url come from deepLink.
     */
    data class DiscoveryContentsPlaylistListModuleListSeeAll(val contentsIndex: Int, override val reasons: List<String>, override val playlistIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_playlist_list_module_list_see_all", indices = listOf(contentsIndex), reasons = reasons, playlistIds = playlistIds, url = deepLink)

    data class DiscoveryContentsPlaylistListModuleReason(val position: Int, override val reasons: List<String>, override val playlistIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_playlist_list_module_reason", indices = listOf(position), reasons = reasons, playlistIds = playlistIds, url = deepLink)

    /**
     * Forwards playlistId and commentId, and keeps reasonTitle on the subclass.
     */
    data class DiscoveryContentsPlaylistModuleComment(val position: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, override val commentId: String) : ClickFactorContent("discovery_contents_playlist_module_comment", indices = listOf(position), reasons = reasons, playlistId = playlistId, commentId = commentId)

    data class DiscoveryContentsPlaylistModuleCommentUser(val position: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_playlist_module_comment_user", indices = listOf(position), reasons = reasons, playlistId = playlistId, userId = userId)

    /**
     * reasonTitle and reasonSubtitle are both plain vals that the base never receives.
     */
    data class DiscoveryContentsPlaylistModulePlaylist(val contentsIndex: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubtitle: String) : ClickFactorContent("discovery_contents_playlist_module_playlist", indices = listOf(contentsIndex), reasons = reasons, playlistId = playlistId)

    data class DiscoveryContentsPlaylistModulePlaylistPlayback(val contentsIndex: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_playlist_module_playlist_playback", indices = listOf(contentsIndex), reasons = reasons, playlistId = playlistId)

    /**
     * Forwards playlistId and the owner's userId with reasons.
     */
    data class DiscoveryContentsPlaylistModulePlaylistUser(val position: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_playlist_module_playlist_user", indices = listOf(position), reasons = reasons, playlistId = playlistId, userId = userId)

    /**
     * deepLink reaches the base as url.
     */
    data class DiscoveryContentsPlaylistModuleReason(val contentsIndex: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubTitle: String, val deepLink: String) : ClickFactorContent("discovery_contents_playlist_module_reason", indices = listOf(contentsIndex), reasons = reasons, playlistId = playlistId, url = deepLink)

    /**
     * Forwards position, reasons, trackIds and url, and sets no single trackId.
     */
    data class DiscoveryContentsTrackListModuleListSeeAll(val position: Int, override val reasons: List<String>, override val trackIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_track_list_module_list_see_all", indices = listOf(position), reasons = reasons, trackIds = trackIds, url = deepLink)

    /**
     * Uses two indices with a trackIds list. The Menu sibling carries the same data.
     */
    data class DiscoveryContentsTrackListModuleListTracks(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val trackIds: List<String>) : ClickFactorContent("discovery_contents_track_list_module_list_tracks", indices = listOf(contentsIndex, contentId), reasons = reasons, trackIds = trackIds)

    data class DiscoveryContentsTrackListModuleListTracksMenu(val contentsIndex: Int, val contentId: Int, override val reasons: List<String>, override val trackIds: List<String>) : ClickFactorContent("discovery_contents_track_list_module_list_tracks_menu", indices = listOf(contentsIndex, contentId), reasons = reasons, trackIds = trackIds)

    data class DiscoveryContentsTrackListModuleReason(val position: Int, override val reasons: List<String>, override val trackIds: List<String>, val deepLink: String) : ClickFactorContent("discovery_contents_track_list_module_reason", indices = listOf(position), reasons = reasons, trackIds = trackIds, url = deepLink)

    /**
     * Forwards trackId and commentId. reasonTitle is not forwarded.
     */
    data class DiscoveryContentsTrackModuleComment(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, override val commentId: String) : ClickFactorContent("discovery_contents_track_module_comment", indices = listOf(position), reasons = reasons, trackId = trackId, commentId = commentId)

    data class DiscoveryContentsTrackModuleCommentUser(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String, override val userId: String) : ClickFactorContent("discovery_contents_track_module_comment_user", indices = listOf(position), reasons = reasons, trackId = trackId, userId = userId)

    /**
     * url comes from deepLink.
     */
    data class DiscoveryContentsTrackModuleReason(val contentsIndex: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String, val deepLink: String) : ClickFactorContent("discovery_contents_track_module_reason", indices = listOf(contentsIndex), reasons = reasons, trackId = trackId, url = deepLink)

    /**
     * Forwards reasons and trackId with one index. Both reason strings are local.
     */
    data class DiscoveryContentsTrackModuleTrack(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_track_module_track", indices = listOf(position), reasons = reasons, trackId = trackId)

    data class DiscoveryContentsTrackModuleTrackPlayback(val contentsIndex: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ClickFactorContent("discovery_contents_track_module_track_playback", indices = listOf(contentsIndex), reasons = reasons, trackId = trackId)

    /**
     * Sets only the trackIds list, so indices is empty and trackId is null.
     */
    data class DiscoveryHistorySeeAll(override val trackIds: List<String>) : ClickFactorContent("discovery_history_see_all", trackIds = trackIds)

    /**
     * Forwards the whole trackIds list with a one-element indices list. No single trackId is set,
     * so the tapped entry is identified only by its position alongside the list.
     */
    data class DiscoveryHistoryTracks(val position: Int, override val trackIds: List<String>) : ClickFactorContent("discovery_history_tracks", indices = listOf(position), trackIds = trackIds)

    /**
     * id is not forwarded; only deepLink reaches the base, as url. indices is empty.
     */
    data class DiscoveryMegaphoneOptionLeft(val id: String, val deepLink: String) : ClickFactorContent("discovery_megaphone_option_left", url = deepLink)

    /**
     * The right option has the same shape as the left one, with id kept on the subclass.
     */
    data class DiscoveryMegaphoneOptionRight(val id: String, val deepLink: String) : ClickFactorContent("discovery_megaphone_option_right", url = deepLink)

    /**
     * Pull to refresh and the update target below carry no data.
     */
    object DiscoveryPullToRefresh : ClickFactorContent("discovery_pull_to_refresh")

    /**
     * Forwards the roomIds list only.
     */
    data class DiscoveryRecommendRoomHowTo(override val roomIds: List<String>) : ClickFactorContent("discovery_recommend_room_how_to", roomIds = roomIds)

    /**
     * Forwards both the roomIds list and the single tapped roomId, along with a one-element
     * indices list. Example: (0, ["a","b"], "a") gives indices [0], roomIds ["a","b"] and roomId
     * "a".
     */
    data class DiscoveryRecommendRoomRooms(val position: Int, override val roomIds: List<String>, override val roomId: String) : ClickFactorContent("discovery_recommend_room_rooms", indices = listOf(position), roomIds = roomIds, roomId = roomId)

    /**
     * Forwards the roomIds list with empty indices.
     */
    data class DiscoveryRecommendRoomSeeAll(override val roomIds: List<String>) : ClickFactorContent("discovery_recommend_room_see_all", roomIds = roomIds)

    object DiscoveryUpdate : ClickFactorContent("discovery_update")

    /**
     * id is not passed to albumId, so base albumId stays null and only indices [position] reaches
     * the base.
     */
    data class FavoriteAlbumAlbums(val position: Int, val id: String) : ClickFactorContent("favorite_album_albums", indices = listOf(position))

    /**
     * Forwards albumId through its override.
     */
    data class FavoriteAlbumAlbumsThumbnail(val position: Int, override val albumId: String) : ClickFactorContent("favorite_album_albums_thumbnail", indices = listOf(position), albumId = albumId)

    /**
     * The favorite album header controls are singletons.
     */
    object FavoriteAlbumHeaderPlaybackAll : ClickFactorContent("favorite_album_header_playback_all")

    object FavoriteAlbumHeaderPlaybackShuffle : ClickFactorContent("favorite_album_header_playback_shuffle")

    object FavoriteAlbumHeaderSort : ClickFactorContent("favorite_album_header_sort")

    object FavoriteAlbumHeaderTextFilter : ClickFactorContent("favorite_album_header_text_filter")

    /**
     * Forwards position and artistId.
     */
    data class FavoriteArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("favorite_artist_artists", indices = listOf(position), artistId = artistId)

    object FavoriteArtistHeaderSort : ClickFactorContent("favorite_artist_header_sort")

    object FavoriteArtistHeaderTextFilter : ClickFactorContent("favorite_artist_header_text_filter")

    /**
     * The favorite playlist header controls carry no data.
     */
    object FavoritePlaylistHeaderPlaybackAll : ClickFactorContent("favorite_playlist_header_playback_all")

    object FavoritePlaylistHeaderPlaybackShuffle : ClickFactorContent("favorite_playlist_header_playback_shuffle")

    object FavoritePlaylistHeaderSort : ClickFactorContent("favorite_playlist_header_sort")

    object FavoritePlaylistHeaderTextFilter : ClickFactorContent("favorite_playlist_header_text_filter")

    /**
     * Favorite playlist rows and thumbnails forward position and playlistId.
     */
    data class FavoritePlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("favorite_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class FavoritePlaylistPlaylistsThumbnail(val position: Int, override val playlistId: String) : ClickFactorContent("favorite_playlist_playlists_thumbnail", indices = listOf(position), playlistId = playlistId)

    /**
     * The favorite track header controls are singletons.
     */
    object FavoriteTrackHeaderPlaybackAll : ClickFactorContent("favorite_track_header_playback_all")

    object FavoriteTrackHeaderPlaybackShuffle : ClickFactorContent("favorite_track_header_playback_shuffle")

    object FavoriteTrackHeaderSort : ClickFactorContent("favorite_track_header_sort")

    object FavoriteTrackHeaderTextFilter : ClickFactorContent("favorite_track_header_text_filter")

    /**
     * index becomes the single element of indices, and trackId is forwarded.
     */
    data class FavoriteTrackTracks(val index: Int, override val trackId: String) : ClickFactorContent("favorite_track_tracks", indices = listOf(index), trackId = trackId)

    data class FavoriteTrackTracksMenu(val index: Int, override val trackId: String) : ClickFactorContent("favorite_track_tracks_menu", indices = listOf(index), trackId = trackId)

    /**
     * The favorite user header controls carry no data.
     */
    object FavoriteUserHeaderSort : ClickFactorContent("favorite_user_header_sort")

    object FavoriteUserHeaderTextFilter : ClickFactorContent("favorite_user_header_text_filter")

    /**
     * pos is stored as the single element of indices, and userId is forwarded.
     */
    data class FavoriteUserUsers(val pos: Int, override val userId: String) : ClickFactorContent("favorite_user_users", indices = listOf(pos), userId = userId)

    /**
     * id stays on the subclass; no base field is set.
     */
    data class FocusAppealArea(val id: String) : ClickFactorContent("focus_appeal_area")

    data class FocusAppealAreaRegister(val id: String) : ClickFactorContent("focus_appeal_area_register")

    /**
     * captionId is not forwarded; deepLink reaches the base as url, and indices holds position.
     */
    data class FocusAttentions(val position: Int, val captionId: String, val deepLink: String) : ClickFactorContent("focus_attentions", indices = listOf(position), url = deepLink)

    /**
     * Editor playlist rows forward position and playlistId.
     */
    data class FocusEditorPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("focus_editor_playlists", indices = listOf(position), playlistId = playlistId)

    data class FocusEditorPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("focus_editor_playlists_playback", indices = listOf(position), playlistId = playlistId)

    /**
     * Adds the playlist owner's userId.
     */
    data class FocusEditorPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("focus_editor_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    /**
     * No position, so indices is empty. captionId stays local, and url comes from deepLink.
     */
    data class FocusHero(val captionId: String, val deepLink: String) : ClickFactorContent("focus_hero", url = deepLink)

    /**
     * Both focus entry points are singletons.
     */
    object FocusNewMusic : ClickFactorContent("focus_new_music")

    object FocusOfficialLanmerix : ClickFactorContent("focus_official_lanmerix")

    /**
     * Forwards packageId and url from deepLink with a one-element indices list.
     */
    data class FocusPackagesHeader(val position: Int, override val packageId: String, val deepLink: String) : ClickFactorContent("focus_packages_header", indices = listOf(position), packageId = packageId, url = deepLink)

    /**
     * Builds a two-element indices list, package first. Example: FocusPackagesPlaylists(2, 5,
     * "pk", "pl") has indices [2, 5], packageId "pk" and playlistId "pl".
     */
    data class FocusPackagesPlaylists(val packagePosition: Int, val playlistPosition: Int, override val packageId: String, override val playlistId: String) : ClickFactorContent("focus_packages_playlists", indices = listOf(packagePosition, playlistPosition), packageId = packageId, playlistId = playlistId)

    data class FocusPackagesPlaylistsPlayback(val packagePosition: Int, val playlistPosition: Int, override val packageId: String, override val playlistId: String) : ClickFactorContent("focus_packages_playlists_playback", indices = listOf(packagePosition, playlistPosition), packageId = packageId, playlistId = playlistId)

    /**
     * Has the same two indices as FocusPackagesPlaylists, plus packageId, playlistId and userId.
     */
    data class FocusPackagesPlaylistsUser(val packagePosition: Int, val playlistPosition: Int, override val packageId: String, override val playlistId: String, override val userId: String) : ClickFactorContent("focus_packages_playlists_user", indices = listOf(packagePosition, playlistPosition), packageId = packageId, playlistId = playlistId, userId = userId)

    /**
     * Today playlist rows forward position and playlistId, and the User variant adds userId.
     */
    data class FocusTodayPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("focus_today_playlists", indices = listOf(position), playlistId = playlistId)

    data class FocusTodayPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("focus_today_playlists_playback", indices = listOf(position), playlistId = playlistId)

    data class FocusTodayPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("focus_today_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    /**
     * The full lyric screen controls from here to FullLyricLiveOn are singletons. Repeat and
     * shuffle states are told apart by key.
     */
    object FullLyricAutoScroll : ClickFactorContent("full_lyric_auto_scroll")

    object FullLyricClose : ClickFactorContent("full_lyric_close")

    object FullLyricControlPlayPause : ClickFactorContent("full_lyric_control_play_pause")

    object FullLyricControlPlayStart : ClickFactorContent("full_lyric_control_play_start")

    object FullLyricControlRepeatOff : ClickFactorContent("full_lyric_control_repeat_off")

    object FullLyricControlRepeatOne : ClickFactorContent("full_lyric_control_repeat_one")

    object FullLyricControlRepeatWhole : ClickFactorContent("full_lyric_control_repeat_whole")

    object FullLyricControlRewind : ClickFactorContent("full_lyric_control_rewind")

    object FullLyricControlShuffleOff : ClickFactorContent("full_lyric_control_shuffle_off")

    object FullLyricControlShuffleOn : ClickFactorContent("full_lyric_control_shuffle_on")

    object FullLyricControlSkip : ClickFactorContent("full_lyric_control_skip")

    object FullLyricLiveOff : ClickFactorContent("full_lyric_live_off")

    object FullLyricLiveOn : ClickFactorContent("full_lyric_live_on")

    /**
     * The time argument is placed into indices as is. That list therefore holds a time value
     * instead of a list position for this class.
     */
    data class FullLyricLyrics(val time: Int) : ClickFactorContent("full_lyric_lyrics", indices = listOf(time))

    /**
     * The genre comment family forwards commentId with position, and the content variants add one
     * more id.
     */
    data class GenreCommentComments(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsAlbum(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("genre_comment_comments_album", indices = listOf(position), commentId = commentId, albumId = albumId)

    data class GenreCommentCommentsAlbumPlayback(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("genre_comment_comments_album_playback", indices = listOf(position), commentId = commentId, albumId = albumId)

    data class GenreCommentCommentsArtist(val position: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("genre_comment_comments_artist", indices = listOf(position), commentId = commentId, artistId = artistId)

    data class GenreCommentCommentsArtistPlayback(val position: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("genre_comment_comments_artist_playback", indices = listOf(position), commentId = commentId, artistId = artistId)

    /**
     * The position parameter is named pagePosition, and userId is String? here. A null userId is
     * stored and reads the same as the default.
     */
    data class GenreCommentCommentsCommentUser(val pagePosition: Int, override val commentId: String, override val userId: String?) : ClickFactorContent("genre_comment_comments_comment_user", indices = listOf(pagePosition), commentId = commentId, userId = userId)

    data class GenreCommentCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_like_off", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_like_on", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_menu", indices = listOf(position), commentId = commentId)

    data class GenreCommentCommentsPlaylist(val position: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("genre_comment_comments_playlist", indices = listOf(position), commentId = commentId, playlistId = playlistId)

    data class GenreCommentCommentsPlaylistPlayback(val position: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("genre_comment_comments_playlist_playback", indices = listOf(position), commentId = commentId, playlistId = playlistId)

    data class GenreCommentCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("genre_comment_comments_reply", indices = listOf(position), commentId = commentId)

    /**
     * Forwards commentId and trackId. The Playback sibling carries the same data.
     */
    data class GenreCommentCommentsTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("genre_comment_comments_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    data class GenreCommentCommentsTrackPlayback(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("genre_comment_comments_track_playback", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * itemIndex becomes the single element of indices, and playlistId is forwarded.
     */
    data class GenreDetailChartPlaylistsSeeAll(val itemIndex: Int, override val playlistId: String) : ClickFactorContent("genre_detail_chart_playlists_see_all", indices = listOf(itemIndex), playlistId = playlistId)

    /**
     * Uses two indices, playlist first, then track, and forwards both playlistId and trackId.
     * Example: (1, 3, "p", "t") gives indices [1, 3].
     */
    data class GenreDetailChartPlaylistsTracks(val playlistIndex: Int, val trackIndex: Int, override val playlistId: String, override val trackId: String) : ClickFactorContent("genre_detail_chart_playlists_tracks", indices = listOf(playlistIndex, trackIndex), playlistId = playlistId, trackId = trackId)

    data class GenreDetailChartPlaylistsTracksMenu(val playlistIndex: Int, val trackIndex: Int, override val playlistId: String, override val trackId: String) : ClickFactorContent("genre_detail_chart_playlists_tracks_menu", indices = listOf(playlistIndex, trackIndex), playlistId = playlistId, trackId = trackId)

    object GenreDetailCommentSeeAll : ClickFactorContent("genre_detail_comment_see_all")

    /**
     * Genre page comments use itemIndex for their single index.
     */
    data class GenreDetailComments(val itemIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments", indices = listOf(itemIndex), commentId = commentId)

    data class GenreDetailCommentsAlbum(val itemIndex: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("genre_detail_comments_album", indices = listOf(itemIndex), commentId = commentId, albumId = albumId)

    data class GenreDetailCommentsAlbumPlayback(val itemIndex: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("genre_detail_comments_album_playback", indices = listOf(itemIndex), commentId = commentId, albumId = albumId)

    data class GenreDetailCommentsArtist(val itemIndex: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("genre_detail_comments_artist", indices = listOf(itemIndex), commentId = commentId, artistId = artistId)

    data class GenreDetailCommentsArtistPlayback(val itemIndex: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("genre_detail_comments_artist_playback", indices = listOf(itemIndex), commentId = commentId, artistId = artistId)

    /**
     * userId is nullable here, like the genre comment screen's user target.
     */
    data class GenreDetailCommentsCommentUser(val itemIndex: Int, override val commentId: String, override val userId: String?) : ClickFactorContent("genre_detail_comments_comment_user", indices = listOf(itemIndex), commentId = commentId, userId = userId)

    /**
     * The like and dislike variants name their index commentIndex, but the base sees the same
     * one-element indices list.
     */
    data class GenreDetailCommentsDislikeOff(val commentIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_dislike_off", indices = listOf(commentIndex), commentId = commentId)

    data class GenreDetailCommentsDislikeOn(val commentIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_dislike_on", indices = listOf(commentIndex), commentId = commentId)

    data class GenreDetailCommentsLikeOff(val commentIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_like_off", indices = listOf(commentIndex), commentId = commentId)

    data class GenreDetailCommentsLikeOn(val commentIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_like_on", indices = listOf(commentIndex), commentId = commentId)

    data class GenreDetailCommentsMenu(val itemIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_menu", indices = listOf(itemIndex), commentId = commentId)

    data class GenreDetailCommentsPlaylist(val itemIndex: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("genre_detail_comments_playlist", indices = listOf(itemIndex), commentId = commentId, playlistId = playlistId)

    data class GenreDetailCommentsPlaylistPlayback(val itemIndex: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("genre_detail_comments_playlist_playback", indices = listOf(itemIndex), commentId = commentId, playlistId = playlistId)

    data class GenreDetailCommentsReply(val itemIndex: Int, override val commentId: String) : ClickFactorContent("genre_detail_comments_reply", indices = listOf(itemIndex), commentId = commentId)

    data class GenreDetailCommentsTrack(val itemIndex: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("genre_detail_comments_track", indices = listOf(itemIndex), commentId = commentId, trackId = trackId)

    data class GenreDetailCommentsTrackPlayback(val itemIndex: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("genre_detail_comments_track_playback", indices = listOf(itemIndex), commentId = commentId, trackId = trackId)

    /**
     * A singleton see-all target.
     */
    object GenreDetailNewAlbumSeeAll : ClickFactorContent("genre_detail_new_album_see_all")

    data class GenreDetailNewAlbums(val itemIndex: Int, override val albumId: String) : ClickFactorContent("genre_detail_new_albums", indices = listOf(itemIndex), albumId = albumId)

    /**
     * newAlbumIndex is the single element of indices.
     */
    data class GenreDetailNewAlbumsPlayback(val newAlbumIndex: Int, override val albumId: String) : ClickFactorContent("genre_detail_new_albums_playback", indices = listOf(newAlbumIndex), albumId = albumId)

    /**
     * Package and playlist indices are kept in that order, with packageId and playlistId
     * forwarded.
     */
    data class GenreDetailPackagesPlaylists(val packageIndex: Int, val playlistIndex: Int, override val packageId: String, override val playlistId: String) : ClickFactorContent("genre_detail_packages_playlists", indices = listOf(packageIndex, playlistIndex), packageId = packageId, playlistId = playlistId)

    data class GenreDetailPackagesPlaylistsPlayback(val packageIndex: Int, val playlistIndex: Int, override val packageId: String, override val playlistId: String) : ClickFactorContent("genre_detail_packages_playlists_playback", indices = listOf(packageIndex, playlistIndex), packageId = packageId, playlistId = playlistId)

    /**
     * A singleton see-all target.
     */
    object GenreDetailPopContentSeeAll : ClickFactorContent("genre_detail_pop_content_see_all")

    /**
     * Forwards popId with the albumId of the content.
     */
    data class GenreDetailPopcontentsAlbum(val itemIndex: Int, override val popId: String, override val albumId: String) : ClickFactorContent("genre_detail_popcontents_album", indices = listOf(itemIndex), popId = popId, albumId = albumId)

    /**
     * Forwards three ids, popId, albumId and artistId, with one index.
     */
    data class GenreDetailPopcontentsAlbumArtist(val itemIndex: Int, override val popId: String, override val albumId: String, override val artistId: String) : ClickFactorContent("genre_detail_popcontents_album_artist", indices = listOf(itemIndex), popId = popId, albumId = albumId, artistId = artistId)

    data class GenreDetailPopcontentsAlbumPlayback(val itemIndex: Int, override val popId: String, override val albumId: String) : ClickFactorContent("genre_detail_popcontents_album_playback", indices = listOf(itemIndex), popId = popId, albumId = albumId)

    data class GenreDetailPopcontentsArtist(val itemIndex: Int, override val popId: String, override val artistId: String) : ClickFactorContent("genre_detail_popcontents_artist", indices = listOf(itemIndex), popId = popId, artistId = artistId)

    data class GenreDetailPopcontentsArtistPlayback(val itemIndex: Int, override val popId: String, override val artistId: String) : ClickFactorContent("genre_detail_popcontents_artist_playback", indices = listOf(itemIndex), popId = popId, artistId = artistId)

    data class GenreDetailPopcontentsPlaylist(val itemIndex: Int, override val popId: String, override val playlistId: String) : ClickFactorContent("genre_detail_popcontents_playlist", indices = listOf(itemIndex), popId = popId, playlistId = playlistId)

    data class GenreDetailPopcontentsPlaylistPlayback(val itemIndex: Int, override val popId: String, override val playlistId: String) : ClickFactorContent("genre_detail_popcontents_playlist_playback", indices = listOf(itemIndex), popId = popId, playlistId = playlistId)

    /**
     * userId is nullable here, while popId and playlistId are not.
     */
    data class GenreDetailPopcontentsPlaylistUser(val itemIndex: Int, override val popId: String, override val playlistId: String, override val userId: String?) : ClickFactorContent("genre_detail_popcontents_playlist_user", indices = listOf(itemIndex), popId = popId, playlistId = playlistId, userId = userId)

    data class GenreDetailPopcontentsTrack(val itemIndex: Int, override val popId: String, override val trackId: String) : ClickFactorContent("genre_detail_popcontents_track", indices = listOf(itemIndex), popId = popId, trackId = trackId)

    data class GenreDetailPopcontentsTrackPlayback(val itemIndex: Int, override val popId: String, override val trackId: String) : ClickFactorContent("genre_detail_popcontents_track_playback", indices = listOf(itemIndex), popId = popId, trackId = trackId)

    data class GenreDetailPopularPlaylists(val itemIndex: Int, override val playlistId: String) : ClickFactorContent("genre_detail_popular_playlists", indices = listOf(itemIndex), playlistId = playlistId)

    data class GenreDetailPopularPlaylistsPlayback(val itemIndex: Int, override val playlistId: String) : ClickFactorContent("genre_detail_popular_playlists_playback", indices = listOf(itemIndex), playlistId = playlistId)

    object GenreDetailRecommendedPlaylistSeeAll : ClickFactorContent("genre_detail_recommended_playlist_see_all")

    data class GenreDetailRecommendedPlaylists(val itemIndex: Int, override val playlistId: String) : ClickFactorContent("genre_detail_recommended_playlists", indices = listOf(itemIndex), playlistId = playlistId)

    data class GenreDetailRecommendedPlaylistsPlayback(val itemIndex: Int, override val playlistId: String) : ClickFactorContent("genre_detail_recommended_playlists_playback", indices = listOf(itemIndex), playlistId = playlistId)

    /**
     * Forwards stationId with itemIndex.
     */
    data class GenreDetailStations(val itemIndex: Int, override val stationId: String) : ClickFactorContent("genre_detail_stations", indices = listOf(itemIndex), stationId = stationId)

    /**
     * value is held only on the subclass, so the base fields stay default.
     */
    data class GenreMoodAppealArea(val value: String) : ClickFactorContent("genre_mood_appeal_area")

    data class GenreMoodAppealAreaRegister(val value: String) : ClickFactorContent("genre_mood_appeal_area_register")

    /**
     * id is not passed to any base field, so base genre and mood stay null. Only indices
     * [position] is forwarded.
     */
    data class GenreMoodGenres(val position: Int, val id: String) : ClickFactorContent("genre_mood_genres", indices = listOf(position))

    /**
     * Has the same shape as GenreMoodGenres: id stays local and indices holds position.
     */
    data class GenreMoodMoods(val position: Int, val id: String) : ClickFactorContent("genre_mood_moods", indices = listOf(position))

    /**
     * Forwards position and albumId.
     */
    data class GenreNewAlbumAlbums(val position: Int, override val albumId: String) : ClickFactorContent("genre_new_album_albums", indices = listOf(position), albumId = albumId)

    data class GenreNewAlbumAlbumsPlayback(val position: Int, override val albumId: String) : ClickFactorContent("genre_new_album_albums_playback", indices = listOf(position), albumId = albumId)

    /**
     * The genre pop content family forwards popId plus one content id, with position as the index.
     */
    data class GenrePopContentPopcontentsAlbum(val position: Int, override val popId: String, override val albumId: String) : ClickFactorContent("genre_pop_content_popcontents_album", indices = listOf(position), popId = popId, albumId = albumId)

    data class GenrePopContentPopcontentsAlbumArtist(val position: Int, override val popId: String, override val albumId: String, override val artistId: String) : ClickFactorContent("genre_pop_content_popcontents_album_artist", indices = listOf(position), popId = popId, albumId = albumId, artistId = artistId)

    data class GenrePopContentPopcontentsAlbumPlayback(val position: Int, override val popId: String, override val albumId: String) : ClickFactorContent("genre_pop_content_popcontents_album_playback", indices = listOf(position), popId = popId, albumId = albumId)

    data class GenrePopContentPopcontentsArtist(val position: Int, override val popId: String, override val artistId: String) : ClickFactorContent("genre_pop_content_popcontents_artist", indices = listOf(position), popId = popId, artistId = artistId)

    data class GenrePopContentPopcontentsArtistPlayback(val position: Int, override val popId: String, override val artistId: String) : ClickFactorContent("genre_pop_content_popcontents_artist_playback", indices = listOf(position), popId = popId, artistId = artistId)

    data class GenrePopContentPopcontentsPlaylist(val position: Int, override val popId: String, override val playlistId: String) : ClickFactorContent("genre_pop_content_popcontents_playlist", indices = listOf(position), popId = popId, playlistId = playlistId)

    data class GenrePopContentPopcontentsPlaylistPlayback(val position: Int, override val popId: String, override val playlistId: String) : ClickFactorContent("genre_pop_content_popcontents_playlist_playback", indices = listOf(position), popId = popId, playlistId = playlistId)

    /**
     * Forwards popId, playlistId and a non-null userId.
     */
    data class GenrePopContentPopcontentsPlaylistUser(val position: Int, override val popId: String, override val playlistId: String, override val userId: String) : ClickFactorContent("genre_pop_content_popcontents_playlist_user", indices = listOf(position), popId = popId, playlistId = playlistId, userId = userId)

    data class GenrePopContentPopcontentsTrack(val position: Int, override val popId: String, override val trackId: String) : ClickFactorContent("genre_pop_content_popcontents_track", indices = listOf(position), popId = popId, trackId = trackId)

    data class GenrePopContentPopcontentsTrackPlayback(val position: Int, override val popId: String, override val trackId: String) : ClickFactorContent("genre_pop_content_popcontents_track_playback", indices = listOf(position), popId = popId, trackId = trackId)

    /**
     * value is held only on the subclass.
     */
    data class GuideAndFeedbackGuideClose(val value: String) : ClickFactorContent("guide_and_feedback_guide_close")

    /**
     * The home tab targets are singletons.
     */
    object HomeTabDiscovery : ClickFactorContent("home_tab_discovery")

    object HomeTabFocus : ClickFactorContent("home_tab_focus")

    object HomeTabGenreMood : ClickFactorContent("home_tab_genre_mood")

    object HomeTabTrends : ClickFactorContent("home_tab_trends")

    /**
     * A singleton close target.
     */
    object InterstitialClose : ClickFactorContent("interstitial_close")

    /**
     * linkText is not forwarded; interstitialId is, and indices is empty.
     */
    data class InterstitialImage(val linkText: String, override val interstitialId: String) : ClickFactorContent("interstitial_image", interstitialId = interstitialId)

    /**
     * Forwards position and userId.
     */
    data class LanmerixChartsDetailPlaylisters(val position: Int, override val userId: String) : ClickFactorContent("lanmerix_charts_detail_playlisters", indices = listOf(position), userId = userId)

    /**
     * id stays on the subclass, and indices holds position.
     */
    data class LanmerixChartsGenres(val position: Int, val id: String) : ClickFactorContent("lanmerix_charts_genres", indices = listOf(position))

    object LanmerixChartsLanmerixSeeAll : ClickFactorContent("lanmerix_charts_lanmerix_see_all")

    data class LanmerixChartsPlaylisters(val position: Int, override val userId: String) : ClickFactorContent("lanmerix_charts_playlisters", indices = listOf(position), userId = userId)

    /**
     * Menu targets from here to MenuUserDetail are singletons without ids.
     */
    object MenuFavorites : ClickFactorContent("menu_favorites")

    object MenuHelp : ClickFactorContent("menu_help")

    object MenuHome : ClickFactorContent("menu_home")

    object MenuLibrary : ClickFactorContent("menu_library")

    object MenuLoginWithOther : ClickFactorContent("menu_login_with_other")

    object MenuMyPlaylists : ClickFactorContent("menu_my_playlists")

    object MenuNews : ClickFactorContent("menu_news")

    object MenuNotification : ClickFactorContent("menu_notification")

    object MenuRegister : ClickFactorContent("menu_register")

    object MenuSettings : ClickFactorContent("menu_settings")

    object MenuTogglePage : ClickFactorContent("menu_toggle_page")

    object MenuUserDetail : ClickFactorContent("menu_user_detail")

    /**
     * Mood page playlists use index for their single position and forward playlistId.
     */
    data class MoodDetailOfficialPlaylistPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_official_playlist_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailOfficialPlaylistPlaylistsPlayback(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_official_playlist_playlists_playback", indices = listOf(index), playlistId = playlistId)

    /**
     * A singleton see-all target.
     */
    object MoodDetailOfficialPlaylistSeeAll : ClickFactorContent("mood_detail_official_playlist_see_all")

    data class MoodDetailOfficialPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_official_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailOfficialPlaylistsPlayback(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_official_playlists_playback", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailPopularPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_popular_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailPopularPlaylistsPlayback(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_popular_playlists_playback", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailRecommendedPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_recommended_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailRecommendedPlaylistsPlayback(val index: Int, override val playlistId: String) : ClickFactorContent("mood_detail_recommended_playlists_playback", indices = listOf(index), playlistId = playlistId)

    /**
     * A singleton create target.
     */
    object MyPlaylistCreate : ClickFactorContent("my_playlist_create")

    /**
     * Forwards index and artistId.
     */
    data class MyPlaylistDetailArtists(val index: Int, override val artistId: String) : ClickFactorContent("my_playlist_detail_artists", indices = listOf(index), artistId = artistId)

    object MyPlaylistDetailFavoriteCount : ClickFactorContent("my_playlist_detail_favorite_count")

    /**
     * Forwards tagId with index.
     */
    data class MyPlaylistDetailTags(val index: Int, override val tagId: String) : ClickFactorContent("my_playlist_detail_tags", indices = listOf(index), tagId = tagId)

    /**
     * The own playlist header targets forward playlistId without a position.
     */
    data class MyPlaylistDetailTopCaption(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_caption", playlistId = playlistId)

    /**
     * The download state is told apart by class, as on the album page, with playlistId as the
     * payload.
     */
    data class MyPlaylistDetailTopDownloadDownloadable(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_download_downloadable", playlistId = playlistId)

    data class MyPlaylistDetailTopDownloadDownloaded(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_download_downloaded", playlistId = playlistId)

    data class MyPlaylistDetailTopDownloadDownloading(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_download_downloading", playlistId = playlistId)

    data class MyPlaylistDetailTopEdit(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_edit", playlistId = playlistId)

    data class MyPlaylistDetailTopImage(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_image", playlistId = playlistId)

    data class MyPlaylistDetailTopMenu(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_menu", playlistId = playlistId)

    data class MyPlaylistDetailTopPlaybackPause(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_playback_pause", playlistId = playlistId)

    data class MyPlaylistDetailTopPlaybackStart(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_playback_start", playlistId = playlistId)

    /**
     * id is not forwarded, so base playlistId stays null for the publish toggles.
     */
    data class MyPlaylistDetailTopPublishOff(val id: String) : ClickFactorContent("my_playlist_detail_top_publish_off")

    data class MyPlaylistDetailTopPublishOn(val id: String) : ClickFactorContent("my_playlist_detail_top_publish_on")

    data class MyPlaylistDetailTopTitle(override val playlistId: String) : ClickFactorContent("my_playlist_detail_top_title", playlistId = playlistId)

    /**
     * Forwards playlistId and userId.
     */
    data class MyPlaylistDetailTopUser(override val playlistId: String, override val userId: String) : ClickFactorContent("my_playlist_detail_top_user", playlistId = playlistId, userId = userId)

    /**
     * Forwards index and trackId.
     */
    data class MyPlaylistDetailTracks(val index: Int, override val trackId: String) : ClickFactorContent("my_playlist_detail_tracks", indices = listOf(index), trackId = trackId)

    data class MyPlaylistDetailTracksMenu(val index: Int, override val trackId: String) : ClickFactorContent("my_playlist_detail_tracks_menu", indices = listOf(index), trackId = trackId)

    data class MyPlaylistDetailUser(override val playlistId: String) : ClickFactorContent("my_playlist_detail_user", playlistId = playlistId)

    /**
     * The own playlist list header controls are singletons.
     */
    object MyPlaylistHeaderPlaybackAll : ClickFactorContent("my_playlist_header_playback_all")

    object MyPlaylistHeaderPlaybackShuffle : ClickFactorContent("my_playlist_header_playback_shuffle")

    object MyPlaylistHeaderSort : ClickFactorContent("my_playlist_header_sort")

    object MyPlaylistHeaderTextFilter : ClickFactorContent("my_playlist_header_text_filter")

    /**
     * Forwards position and playlistId, and the Menu and Thumbnail siblings share that payload.
     */
    data class MyPlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("my_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class MyPlaylistPlaylistsMenu(val position: Int, override val playlistId: String) : ClickFactorContent("my_playlist_playlists_menu", indices = listOf(position), playlistId = playlistId)

    data class MyPlaylistPlaylistsThumbnail(val position: Int, override val playlistId: String) : ClickFactorContent("my_playlist_playlists_thumbnail", indices = listOf(position), playlistId = playlistId)

    /**
     * The own user page comments use index and forward commentId.
     */
    data class MyUserDetailComments(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments", indices = listOf(index), commentId = commentId)

    /**
     * Adds albumId next to commentId.
     */
    data class MyUserDetailCommentsAlbum(val index: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("my_user_detail_comments_album", indices = listOf(index), commentId = commentId, albumId = albumId)

    data class MyUserDetailCommentsAlbumPlayback(val index: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("my_user_detail_comments_album_playback", indices = listOf(index), commentId = commentId, albumId = albumId)

    data class MyUserDetailCommentsArtist(val index: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("my_user_detail_comments_artist", indices = listOf(index), commentId = commentId, artistId = artistId)

    data class MyUserDetailCommentsArtistPlayback(val index: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("my_user_detail_comments_artist_playback", indices = listOf(index), commentId = commentId, artistId = artistId)

    data class MyUserDetailCommentsDislikeOff(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_dislike_off", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsDislikeOn(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_dislike_on", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsLikeOff(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_like_off", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsLikeOn(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_like_on", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsMenu(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_menu", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsPlaylist(val index: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("my_user_detail_comments_playlist", indices = listOf(index), commentId = commentId, playlistId = playlistId)

    data class MyUserDetailCommentsPlaylistPlayback(val index: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("my_user_detail_comments_playlist_playback", indices = listOf(index), commentId = commentId, playlistId = playlistId)

    data class MyUserDetailCommentsReply(val index: Int, override val commentId: String) : ClickFactorContent("my_user_detail_comments_reply", indices = listOf(index), commentId = commentId)

    data class MyUserDetailCommentsTrack(val index: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("my_user_detail_comments_track", indices = listOf(index), commentId = commentId, trackId = trackId)

    data class MyUserDetailCommentsTrackPlayback(val index: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("my_user_detail_comments_track_playback", indices = listOf(index), commentId = commentId, trackId = trackId)

    /**
     * Forwards index and playlistId.
     */
    data class MyUserDetailPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("my_user_detail_playlists", indices = listOf(index), playlistId = playlistId)

    data class MyUserDetailPlaylistsThumbnail(val index: Int, override val playlistId: String) : ClickFactorContent("my_user_detail_playlists_thumbnail", indices = listOf(index), playlistId = playlistId)

    /**
     * The section switches are singletons.
     */
    object MyUserDetailSectionComment : ClickFactorContent("my_user_detail_section_comment")

    object MyUserDetailSectionPlaylist : ClickFactorContent("my_user_detail_section_playlist")

    /**
     * currentUserId is nullable and is not passed to userId, so base userId stays null. Equality
     * still includes currentUserId. The other MyUserDetailTop classes share this shape.
     */
    data class MyUserDetailTopEdit(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_edit")

    data class MyUserDetailTopInfoCaption(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_info_caption")

    data class MyUserDetailTopInfoFavoriteCount(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_info_favorite_count")

    data class MyUserDetailTopInfoFavoritedCount(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_info_favorited_count")

    data class MyUserDetailTopInfoImage(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_info_image")

    data class MyUserDetailTopInfoName(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_info_name")

    data class MyUserDetailTopMenu(val currentUserId: String?) : ClickFactorContent("my_user_detail_top_menu")

    /**
     * Forwards position and albumId.
     */
    data class NewMusicAlbums(val position: Int, override val albumId: String) : ClickFactorContent("new_music_albums", indices = listOf(position), albumId = albumId)

    data class NewMusicAlbumsPlayback(val position: Int, override val albumId: String) : ClickFactorContent("new_music_albums_playback", indices = listOf(position), albumId = albumId)

    /**
     * captionId stays local, and url comes from deepLink.
     */
    data class NewMusicAttentions(val position: Int, val captionId: String, val deepLink: String) : ClickFactorContent("new_music_attentions", indices = listOf(position), url = deepLink)

    /**
     * Forwards position and playlistId; the User variant adds userId.
     */
    data class NewMusicReleasesAllPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("new_music_releases_all_playlists", indices = listOf(position), playlistId = playlistId)

    data class NewMusicReleasesAllPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("new_music_releases_all_playlists_playback", indices = listOf(position), playlistId = playlistId)

    data class NewMusicReleasesAllPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("new_music_releases_all_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    data class NewMusicReleasesGenrePlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("new_music_releases_genre_playlists", indices = listOf(position), playlistId = playlistId)

    data class NewMusicReleasesGenrePlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("new_music_releases_genre_playlists_playback", indices = listOf(position), playlistId = playlistId)

    /**
     * The parameter order is position, deepLink, id. deepLink becomes url and id is not forwarded.
     */
    data class NotificationBanners(val position: Int, val deepLink: String, val id: String) : ClickFactorContent("notification_banners", indices = listOf(position), url = deepLink)

    /**
     * Forwards position and userId.
     */
    data class OfficialLanmerixAllPlaylisters(val position: Int, override val userId: String) : ClickFactorContent("official_lanmerix_all_playlisters", indices = listOf(position), userId = userId)

    /**
     * A singleton see-all target.
     */
    object OfficialLanmerixLanmerixSeeAll : ClickFactorContent("official_lanmerix_lanmerix_see_all")

    /**
     * selectedLanmerixId and lanmerix are plain vals that reach no base field. indices holds
     * position.
     */
    data class OfficialLanmerixLatestPlaylistsLanmerix(val position: Int, val selectedLanmerixId: String, val lanmerix: String) : ClickFactorContent("official_lanmerix_latest_playlists_lanmerix", indices = listOf(position))

    /**
     * clickedPlaylistId is not forwarded, so base playlistId is null.
     */
    data class OfficialLanmerixLatestPlaylistsPlaylist(val position: Int, val clickedPlaylistId: String) : ClickFactorContent("official_lanmerix_latest_playlists_playlist", indices = listOf(position))

    data class OfficialLanmerixLatestPlaylistsPlaylistPlayback(val position: Int, val latestPlaylistId: String) : ClickFactorContent("official_lanmerix_latest_playlists_playlist_playback", indices = listOf(position))

    /**
     * latestPlaylistId and playlist stay on the subclass, and only position reaches the base.
     */
    data class OfficialLanmerixLatestPlaylistsPlaylistUser(val position: Int, val latestPlaylistId: String, val playlist: String) : ClickFactorContent("official_lanmerix_latest_playlists_playlist_user", indices = listOf(position))

    data class OfficialLanmerixPlaylisters(val position: Int, override val userId: String) : ClickFactorContent("official_lanmerix_playlisters", indices = listOf(position), userId = userId)

    /**
     * Player artwork and control targets down to PlayerControlSkip are singletons, with every
     * toggle state held in the key.
     */
    object PlayerArtworkFullLyrics : ClickFactorContent("player_artwork_full_lyrics")

    object PlayerArtworkLiveLyric : ClickFactorContent("player_artwork_live_lyric")

    object PlayerArtworkLiveOff : ClickFactorContent("player_artwork_live_off")

    object PlayerArtworkLiveOn : ClickFactorContent("player_artwork_live_on")

    object PlayerArtworkLyrics : ClickFactorContent("player_artwork_lyrics")

    object PlayerArtworkNormal : ClickFactorContent("player_artwork_normal")

    object PlayerControlFavoriteOff : ClickFactorContent("player_control_favorite_off")

    object PlayerControlFavoriteOn : ClickFactorContent("player_control_favorite_on")

    object PlayerControlLyricsOff : ClickFactorContent("player_control_lyrics_off")

    object PlayerControlLyricsOn : ClickFactorContent("player_control_lyrics_on")

    object PlayerControlMenu : ClickFactorContent("player_control_menu")

    object PlayerControlPlayMode : ClickFactorContent("player_control_play_mode")

    object PlayerControlPlayPause : ClickFactorContent("player_control_play_pause")

    object PlayerControlPlayStart : ClickFactorContent("player_control_play_start")

    object PlayerControlRepeatOff : ClickFactorContent("player_control_repeat_off")

    object PlayerControlRepeatOne : ClickFactorContent("player_control_repeat_one")

    object PlayerControlRepeatWhole : ClickFactorContent("player_control_repeat_whole")

    object PlayerControlRewind : ClickFactorContent("player_control_rewind")

    object PlayerControlShuffleOff : ClickFactorContent("player_control_shuffle_off")

    object PlayerControlShuffleOn : ClickFactorContent("player_control_shuffle_on")

    object PlayerControlSkip : ClickFactorContent("player_control_skip")

    /**
     * Forwards trackId and albumId, and has no position.
     */
    data class PlayerControlTitle(override val trackId: String, override val albumId: String) : ClickFactorContent("player_control_title", trackId = trackId, albumId = albumId)

    /**
     * Overlay dialog buttons carry no data.
     */
    object PlayerFullPlaybackOverlayDialogClose : ClickFactorContent("player_full_playback_overlay_dialog_close")

    object PlayerFullPlaybackOverlayDialogUse : ClickFactorContent("player_full_playback_overlay_dialog_use")

    /**
     * Player header targets are singletons.
     */
    object PlayerHeaderClose : ClickFactorContent("player_header_close")

    object PlayerHeaderQueue : ClickFactorContent("player_header_queue")

    object PlayerHeaderTitle : ClickFactorContent("player_header_title")

    object PlayerModeClose : ClickFactorContent("player_mode_close")

    /**
     * Cross fade and highlight states are told apart by class. No field records them.
     */
    object PlayerModeCrossFadeOff : ClickFactorContent("player_mode_cross_fade_off")

    object PlayerModeCrossFadeOn : ClickFactorContent("player_mode_cross_fade_on")

    object PlayerModeEqualizer : ClickFactorContent("player_mode_equalizer")

    object PlayerModeHighlightFull : ClickFactorContent("player_mode_highlight_full")

    object PlayerModeHighlightHighlight : ClickFactorContent("player_mode_highlight_highlight")

    object PlayerModeSleepTimer : ClickFactorContent("player_mode_sleep_timer")

    /**
     * Queue controls down to PlayerQueueHeaderSave are singletons.
     */
    object PlayerQueueClose : ClickFactorContent("player_queue_close")

    object PlayerQueueControlPlayPause : ClickFactorContent("player_queue_control_play_pause")

    object PlayerQueueControlPlayStart : ClickFactorContent("player_queue_control_play_start")

    object PlayerQueueControlRepeatOff : ClickFactorContent("player_queue_control_repeat_off")

    object PlayerQueueControlRepeatOne : ClickFactorContent("player_queue_control_repeat_one")

    object PlayerQueueControlRepeatWhole : ClickFactorContent("player_queue_control_repeat_whole")

    object PlayerQueueControlRewind : ClickFactorContent("player_queue_control_rewind")

    object PlayerQueueControlShuffleOff : ClickFactorContent("player_queue_control_shuffle_off")

    object PlayerQueueControlShuffleOn : ClickFactorContent("player_queue_control_shuffle_on")

    object PlayerQueueControlSkip : ClickFactorContent("player_queue_control_skip")

    object PlayerQueueHeaderDelete : ClickFactorContent("player_queue_header_delete")

    object PlayerQueueHeaderSave : ClickFactorContent("player_queue_header_save")

    /**
     * Forwards position and trackId.
     */
    data class PlayerQueueTracks(val position: Int, override val trackId: String) : ClickFactorContent("player_queue_tracks", indices = listOf(position), trackId = trackId)

    /**
     * The single value, a plain val named it, is not forwarded, so every base field keeps its
     * default.
     */
    data class PlaylistDetailFullTextUser(val it: String) : ClickFactorContent("playlist_detail_full_text_user")

    /**
     * Purchase sheet targets are singletons.
     */
    object PurchaseSheetClose : ClickFactorContent("purchase_sheet_close")

    object PurchaseSheetPrivacyPolicy : ClickFactorContent("purchase_sheet_privacy_policy")

    object PurchaseSheetPurchaseMonthly : ClickFactorContent("purchase_sheet_purchase_monthly")

    object PurchaseSheetPurchaseYearly : ClickFactorContent("purchase_sheet_purchase_yearly")

    object PurchaseSheetTermsOfUse : ClickFactorContent("purchase_sheet_terms_of_use")

    /**
     * A singleton entry target.
     */
    object QuaraTiaAdd : ClickFactorContent("quara_tia_add")

    /**
     * Forwards albumId with no position.
     */
    data class QuaraTiaAddAlbumDetailAdd(override val albumId: String) : ClickFactorContent("quara_tia_add_album_detail_add", albumId = albumId)

    /**
     * Forwards index and trackId; the Add sibling carries the same data.
     */
    data class QuaraTiaAddAlbumDetailTracks(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_album_detail_tracks", indices = listOf(index), trackId = trackId)

    data class QuaraTiaAddAlbumDetailTracksAdd(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_album_detail_tracks_add", indices = listOf(index), trackId = trackId)

    data class QuaraTiaAddArtistDetailAlbumAlbums(val index: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_artist_detail_album_albums", indices = listOf(index), albumId = albumId)

    /**
     * id is not forwarded, so base albumId is null.
     */
    data class QuaraTiaAddArtistDetailAlbumAlbumsAdd(val position: Int, val id: String) : ClickFactorContent("quara_tia_add_artist_detail_album_albums_add", indices = listOf(position))

    object QuaraTiaAddArtistDetailAlbumSeeAll : ClickFactorContent("quara_tia_add_artist_detail_album_see_all")

    object QuaraTiaAddArtistDetailAlbumTextFilter : ClickFactorContent("quara_tia_add_artist_detail_album_text_filter")

    /**
     * id stays local here too, and only indices [position] is passed.
     */
    data class QuaraTiaAddArtistDetailAlbums(val position: Int, val id: String) : ClickFactorContent("quara_tia_add_artist_detail_albums", indices = listOf(position))

    object QuaraTiaAddArtistDetailPopularTrackSeeAll : ClickFactorContent("quara_tia_add_artist_detail_popular_track_see_all")

    object QuaraTiaAddArtistDetailPopularTrackTextFilter : ClickFactorContent("quara_tia_add_artist_detail_popular_track_text_filter")

    /**
     * tracksIndex becomes the single index.
     */
    data class QuaraTiaAddArtistDetailPopularTrackTracks(val tracksIndex: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_artist_detail_popular_track_tracks", indices = listOf(tracksIndex), trackId = trackId)

    data class QuaraTiaAddArtistDetailPopularTrackTracksAdd(val tracksIndex: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_artist_detail_popular_track_tracks_add", indices = listOf(tracksIndex), trackId = trackId)

    /**
     * id is not forwarded in this class or its Add sibling.
     */
    data class QuaraTiaAddArtistDetailPopularTracks(val position: Int, val id: String) : ClickFactorContent("quara_tia_add_artist_detail_popular_tracks", indices = listOf(position))

    data class QuaraTiaAddArtistDetailPopularTracksAdd(val position: Int, val id: String) : ClickFactorContent("quara_tia_add_artist_detail_popular_tracks_add", indices = listOf(position))

    /**
     * Singleton navigation and filter targets.
     */
    object QuaraTiaAddClose : ClickFactorContent("quara_tia_add_close")

    object QuaraTiaAddFavoriteAlbum : ClickFactorContent("quara_tia_add_favorite_album")

    /**
     * Forwards index and albumId.
     */
    data class QuaraTiaAddFavoriteAlbumAlbums(val index: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_favorite_album_albums", indices = listOf(index), albumId = albumId)

    data class QuaraTiaAddFavoriteAlbumAlbumsAdd(val index: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_favorite_album_albums_add", indices = listOf(index), albumId = albumId)

    object QuaraTiaAddFavoriteAlbumSort : ClickFactorContent("quara_tia_add_favorite_album_sort")

    object QuaraTiaAddFavoriteAlbumTextFilter : ClickFactorContent("quara_tia_add_favorite_album_text_filter")

    object QuaraTiaAddFavoriteArtist : ClickFactorContent("quara_tia_add_favorite_artist")

    data class QuaraTiaAddFavoriteArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("quara_tia_add_favorite_artist_artists", indices = listOf(position), artistId = artistId)

    object QuaraTiaAddFavoriteArtistSort : ClickFactorContent("quara_tia_add_favorite_artist_sort")

    object QuaraTiaAddFavoriteArtistTextFilter : ClickFactorContent("quara_tia_add_favorite_artist_text_filter")

    object QuaraTiaAddFavoritePlaylist : ClickFactorContent("quara_tia_add_favorite_playlist")

    /**
     * playlistsIndex becomes the single index.
     */
    data class QuaraTiaAddFavoritePlaylistPlaylists(val playlistsIndex: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_favorite_playlist_playlists", indices = listOf(playlistsIndex), playlistId = playlistId)

    data class QuaraTiaAddFavoritePlaylistPlaylistsAdd(val playlistsIndex: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_favorite_playlist_playlists_add", indices = listOf(playlistsIndex), playlistId = playlistId)

    object QuaraTiaAddFavoritePlaylistSort : ClickFactorContent("quara_tia_add_favorite_playlist_sort")

    object QuaraTiaAddFavoritePlaylistTextFilter : ClickFactorContent("quara_tia_add_favorite_playlist_text_filter")

    object QuaraTiaAddFavoriteTrack : ClickFactorContent("quara_tia_add_favorite_track")

    object QuaraTiaAddFavoriteTrackSort : ClickFactorContent("quara_tia_add_favorite_track_sort")

    object QuaraTiaAddFavoriteTrackTextFilter : ClickFactorContent("quara_tia_add_favorite_track_text_filter")

    /**
     * trackIndex becomes the single index.
     */
    data class QuaraTiaAddFavoriteTrackTracks(val trackIndex: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_favorite_track_tracks", indices = listOf(trackIndex), trackId = trackId)

    data class QuaraTiaAddFavoriteTrackTracksAdd(val trackIndex: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_favorite_track_tracks_add", indices = listOf(trackIndex), trackId = trackId)

    object QuaraTiaAddFooterAdd : ClickFactorContent("quara_tia_add_footer_add")

    /**
     * Forwards three non-null ids at once, trackId, albumId and playlistId, with a one-element
     * indices list. A caller must supply all three strings to build it.
     */
    data class QuaraTiaAddFooterContentsDelete(val position: Int, override val trackId: String, override val albumId: String, override val playlistId: String) : ClickFactorContent("quara_tia_add_footer_contents_delete", indices = listOf(position), trackId = trackId, albumId = albumId, playlistId = playlistId)

    object QuaraTiaAddHistory : ClickFactorContent("quara_tia_add_history")

    /**
     * Forwards position and trackId.
     */
    data class QuaraTiaAddHistoryTrackTracks(val position: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_history_track_tracks", indices = listOf(position), trackId = trackId)

    data class QuaraTiaAddHistoryTrackTracksAdd(val position: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_history_track_tracks_add", indices = listOf(position), trackId = trackId)

    object QuaraTiaAddMyPlaylist : ClickFactorContent("quara_tia_add_my_playlist")

    /**
     * Forwards playlistId without a position.
     */
    data class QuaraTiaAddMyPlaylistDetailAdd(override val playlistId: String) : ClickFactorContent("quara_tia_add_my_playlist_detail_add", playlistId = playlistId)

    /**
     * artworkPosition is stored as the single element of indices.
     */
    data class QuaraTiaAddMyPlaylistDetailTracks(val artworkPosition: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_my_playlist_detail_tracks", indices = listOf(artworkPosition), trackId = trackId)

    data class QuaraTiaAddMyPlaylistDetailTracksAdd(val artworkPosition: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_my_playlist_detail_tracks_add", indices = listOf(artworkPosition), trackId = trackId)

    /**
     * myPlaylistId is not forwarded, so base playlistId is null.
     */
    data class QuaraTiaAddMyPlaylistPlaylists(val playlistsIndex: Int, val myPlaylistId: String) : ClickFactorContent("quara_tia_add_my_playlist_playlists", indices = listOf(playlistsIndex))

    data class QuaraTiaAddMyPlaylistPlaylistsAdd(val playlistsIndex: Int, val myPlaylistId: String) : ClickFactorContent("quara_tia_add_my_playlist_playlists_add", indices = listOf(playlistsIndex))

    object QuaraTiaAddMyPlaylistSort : ClickFactorContent("quara_tia_add_my_playlist_sort")

    object QuaraTiaAddMyPlaylistTextFilter : ClickFactorContent("quara_tia_add_my_playlist_text_filter")

    data class QuaraTiaAddPlaylistDetailAdd(override val playlistId: String) : ClickFactorContent("quara_tia_add_playlist_detail_add", playlistId = playlistId)

    /**
     * sectionOrder becomes the single element of indices.
     */
    data class QuaraTiaAddPlaylistDetailTracks(val sectionOrder: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_playlist_detail_tracks", indices = listOf(sectionOrder), trackId = trackId)

    data class QuaraTiaAddPlaylistDetailTracksAdd(val sectionOrder: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_playlist_detail_tracks_add", indices = listOf(sectionOrder), trackId = trackId)

    /**
     * Forwards index and trackId.
     */
    data class QuaraTiaAddRecommendedTracks(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_recommended_tracks", indices = listOf(index), trackId = trackId)

    data class QuaraTiaAddRecommendedTracksAdd(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_recommended_tracks_add", indices = listOf(index), trackId = trackId)

    object QuaraTiaAddSearchAlbumSeeAll : ClickFactorContent("quara_tia_add_search_album_see_all")

    /**
     * Forwards index and albumId.
     */
    data class QuaraTiaAddSearchAlbums(val index: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_search_albums", indices = listOf(index), albumId = albumId)

    data class QuaraTiaAddSearchAlbumsAdd(val index: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_search_albums_add", indices = listOf(index), albumId = albumId)

    object QuaraTiaAddSearchArtistSeeAll : ClickFactorContent("quara_tia_add_search_artist_see_all")

    data class QuaraTiaAddSearchArtists(val index: Int, override val artistId: String) : ClickFactorContent("quara_tia_add_search_artists", indices = listOf(index), artistId = artistId)

    data class QuaraTiaAddSearchDetailAlbumAlbums(val position: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_search_detail_album_albums", indices = listOf(position), albumId = albumId)

    data class QuaraTiaAddSearchDetailAlbumAlbumsAdd(val position: Int, override val albumId: String) : ClickFactorContent("quara_tia_add_search_detail_album_albums_add", indices = listOf(position), albumId = albumId)

    data class QuaraTiaAddSearchDetailArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("quara_tia_add_search_detail_artist_artists", indices = listOf(position), artistId = artistId)

    data class QuaraTiaAddSearchDetailPlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_search_detail_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class QuaraTiaAddSearchDetailPlaylistPlaylistsAdd(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_search_detail_playlist_playlists_add", indices = listOf(position), playlistId = playlistId)

    data class QuaraTiaAddSearchDetailTagTags(val position: Int, override val tagId: String) : ClickFactorContent("quara_tia_add_search_detail_tag_tags", indices = listOf(position), tagId = tagId)

    data class QuaraTiaAddSearchDetailTrackTracks(val position: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_search_detail_track_tracks", indices = listOf(position), trackId = trackId)

    data class QuaraTiaAddSearchDetailTrackTracksAdd(val position: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_search_detail_track_tracks_add", indices = listOf(position), trackId = trackId)

    data class QuaraTiaAddSearchDetailUserUsers(val position: Int, override val userId: String) : ClickFactorContent("quara_tia_add_search_detail_user_users", indices = listOf(position), userId = userId)

    /**
     * queryText is a plain val passed to the base keyword parameter. It reads as keyword through
     * the base type and as queryText on this class.
     */
    data class QuaraTiaAddSearchHistories(val position: Int, val queryText: String) : ClickFactorContent("quara_tia_add_search_histories", indices = listOf(position), keyword = queryText)

    object QuaraTiaAddSearchPlaylistSeeAll : ClickFactorContent("quara_tia_add_search_playlist_see_all")

    data class QuaraTiaAddSearchPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_search_playlists", indices = listOf(index), playlistId = playlistId)

    data class QuaraTiaAddSearchPlaylistsAdd(val index: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_search_playlists_add", indices = listOf(index), playlistId = playlistId)

    object QuaraTiaAddSearchTagSeeAll : ClickFactorContent("quara_tia_add_search_tag_see_all")

    data class QuaraTiaAddSearchTags(val index: Int, override val tagId: String) : ClickFactorContent("quara_tia_add_search_tags", indices = listOf(index), tagId = tagId)

    object QuaraTiaAddSearchTrackSeeAll : ClickFactorContent("quara_tia_add_search_track_see_all")

    data class QuaraTiaAddSearchTracks(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_search_tracks", indices = listOf(index), trackId = trackId)

    data class QuaraTiaAddSearchTracksAdd(val index: Int, override val trackId: String) : ClickFactorContent("quara_tia_add_search_tracks_add", indices = listOf(index), trackId = trackId)

    /**
     * Trends also send queryText as keyword.
     */
    data class QuaraTiaAddSearchTrends(val position: Int, val queryText: String) : ClickFactorContent("quara_tia_add_search_trends", indices = listOf(position), keyword = queryText)

    object QuaraTiaAddSearchUserSeeAll : ClickFactorContent("quara_tia_add_search_user_see_all")

    /**
     * Forwards index and userId.
     */
    data class QuaraTiaAddSearchUsers(val index: Int, override val userId: String) : ClickFactorContent("quara_tia_add_search_users", indices = listOf(index), userId = userId)

    /**
     * Forwards position and playlistId.
     */
    data class QuaraTiaAddTagDetailPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_tag_detail_playlists", indices = listOf(position), playlistId = playlistId)

    data class QuaraTiaAddTagDetailPlaylistsAdd(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_tag_detail_playlists_add", indices = listOf(position), playlistId = playlistId)

    object QuaraTiaAddTextField : ClickFactorContent("quara_tia_add_text_field")

    data class QuaraTiaAddUserDetailPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_user_detail_playlists", indices = listOf(position), playlistId = playlistId)

    data class QuaraTiaAddUserDetailPlaylistsAdd(val position: Int, override val playlistId: String) : ClickFactorContent("quara_tia_add_user_detail_playlists_add", indices = listOf(position), playlistId = playlistId)

    /**
     * Delete mode states are separate singletons.
     */
    object QuaraTiaDeleteModeOff : ClickFactorContent("quara_tia_delete_mode_off")

    object QuaraTiaDeleteModeOn : ClickFactorContent("quara_tia_delete_mode_on")

    object QuaraTiaMoveToLatest : ClickFactorContent("quara_tia_move_to_latest")

    /**
     * contentId is a String kept on the subclass, and indices holds position.
     */
    data class QuaraTiaRequestsDelete(val position: Int, val contentId: String) : ClickFactorContent("quara_tia_requests_delete", indices = listOf(position))

    data class QuaraTiaRequestsPlayNext(val position: Int, val contentId: String) : ClickFactorContent("quara_tia_requests_play_next", indices = listOf(position))

    data class QuaraTiaTracksDelete(val position: Int, val contentId: String) : ClickFactorContent("quara_tia_tracks_delete", indices = listOf(position))

    /**
     * Forwards position and playlistId.
     */
    data class RecommendedByEditorPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("recommended_by_editor_playlists", indices = listOf(position), playlistId = playlistId)

    data class RecommendedByEditorPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("recommended_by_editor_playlists_playback", indices = listOf(position), playlistId = playlistId)

    /**
     * Report flow targets down to ReportSelectSpam are singletons, and each report reason is a
     * separate key.
     */
    object ReportInputClose : ClickFactorContent("report_input_close")

    object ReportInputSend : ClickFactorContent("report_input_send")

    object ReportResultBlock : ClickFactorContent("report_result_block")

    object ReportResultClose : ClickFactorContent("report_result_close")

    object ReportSelectClose : ClickFactorContent("report_select_close")

    object ReportSelectDiscrimination : ClickFactorContent("report_select_discrimination")

    object ReportSelectFalsehood : ClickFactorContent("report_select_falsehood")

    object ReportSelectHarassment : ClickFactorContent("report_select_harassment")

    object ReportSelectHate : ClickFactorContent("report_select_hate")

    object ReportSelectInfringementPrivacy : ClickFactorContent("report_select_infringement_privacy")

    object ReportSelectObscene : ClickFactorContent("report_select_obscene")

    object ReportSelectSpam : ClickFactorContent("report_select_spam")

    /**
     * Dialog buttons carry no data.
     */
    object RestrictionDialogClose : ClickFactorContent("restriction_dialog_close")

    object RestrictionDialogRegister : ClickFactorContent("restriction_dialog_register")

    object RoomDescriptionClose : ClickFactorContent("room_description_close")

    /**
     * Forwards the owner's userId.
     */
    data class RoomDescriptionOwnerFavoriteOff(override val userId: String) : ClickFactorContent("room_description_owner_favorite_off", userId = userId)

    data class RoomDescriptionOwnerFavoriteOn(override val userId: String) : ClickFactorContent("room_description_owner_favorite_on", userId = userId)

    /**
     * Room edit targets are singletons unless noted.
     */
    object RoomEditBackground : ClickFactorContent("room_edit_background")

    object RoomEditBackgroundCancel : ClickFactorContent("room_edit_background_cancel")

    object RoomEditBackgroundImage : ClickFactorContent("room_edit_background_image")

    object RoomEditBackgroundSave : ClickFactorContent("room_edit_background_save")

    object RoomEditBackgroundTypeCustom : ClickFactorContent("room_edit_background_type_custom")

    object RoomEditBackgroundTypeStandard : ClickFactorContent("room_edit_background_type_standard")

    object RoomEditCancel : ClickFactorContent("room_edit_cancel")

    object RoomEditDescription : ClickFactorContent("room_edit_description")

    /**
     * Forwards trackId without a position.
     */
    data class RoomEditPlayInfoFavoriteOff(override val trackId: String) : ClickFactorContent("room_edit_play_info_favorite_off", trackId = trackId)

    data class RoomEditPlayInfoFavoriteOn(override val trackId: String) : ClickFactorContent("room_edit_play_info_favorite_on", trackId = trackId)

    object RoomEditQueue : ClickFactorContent("room_edit_queue")

    object RoomEditStart : ClickFactorContent("room_edit_start")

    object RoomEditThumbnail : ClickFactorContent("room_edit_thumbnail")

    object RoomEditThumbnailNext : ClickFactorContent("room_edit_thumbnail_next")

    object RoomEditThumbnailPreviewDone : ClickFactorContent("room_edit_thumbnail_preview_done")

    object RoomEditTitle : ClickFactorContent("room_edit_title")

    object RoomGiftingHelpDialogOk : ClickFactorContent("room_gifting_help_dialog_ok")

    object RoomHeaderOpen : ClickFactorContent("room_header_open")

    /**
     * bannerIndex becomes the single index, and id is not forwarded.
     */
    data class RoomListBanners(val bannerIndex: Int, val id: String) : ClickFactorContent("room_list_banners", indices = listOf(bannerIndex))

    object RoomListCreate : ClickFactorContent("room_list_create")

    /**
     * Builds two indices, code first then room, and forwards roomId, reasons, trackId and
     * artistId. Example: (0, 2, "rm", ["x"], "t", "a") gives indices [0, 2].
     */
    data class RoomListCustomSectionsRooms(val codeIndex: Int, val roomIndex: Int, override val roomId: String, override val reasons: List<String>, override val trackId: String, override val artistId: String) : ClickFactorContent("room_list_custom_sections_rooms", indices = listOf(codeIndex, roomIndex), roomId = roomId, reasons = reasons, trackId = trackId, artistId = artistId)

    /**
     * Has the same payload as the rooms class, under the reason key.
     */
    data class RoomListCustomSectionsRoomsReason(val codeIndex: Int, val roomIndex: Int, override val roomId: String, override val reasons: List<String>, override val trackId: String, override val artistId: String) : ClickFactorContent("room_list_custom_sections_rooms_reason", indices = listOf(codeIndex, roomIndex), roomId = roomId, reasons = reasons, trackId = trackId, artistId = artistId)

    object RoomListEmptySeeMore : ClickFactorContent("room_list_empty_see_more")

    /**
     * roomIndex becomes the single index, and roomId is forwarded.
     */
    data class RoomListRecentRooms(val roomIndex: Int, override val roomId: String) : ClickFactorContent("room_list_recent_rooms", indices = listOf(roomIndex), roomId = roomId)

    object RoomListSchedule : ClickFactorContent("room_list_schedule")

    /**
     * Forwards userId, and the favorite variants share that payload.
     */
    data class RoomReadyUser(override val userId: String) : ClickFactorContent("room_ready_user", userId = userId)

    data class RoomReadyUserFavoriteOff(override val userId: String) : ClickFactorContent("room_ready_user_favorite_off", userId = userId)

    data class RoomReadyUserFavoriteOn(override val userId: String) : ClickFactorContent("room_ready_user_favorite_on", userId = userId)

    /**
     * Room request targets mirror the QuaraTia add targets. Each forwards one index and one id.
     */
    data class RoomRequestArtistDetailAlbumAlbums(val index: Int, override val albumId: String) : ClickFactorContent("room_request_artist_detail_album_albums", indices = listOf(index), albumId = albumId)

    object RoomRequestArtistDetailAlbumSeeAll : ClickFactorContent("room_request_artist_detail_album_see_all")

    object RoomRequestArtistDetailAlbumTextFilter : ClickFactorContent("room_request_artist_detail_album_text_filter")

    data class RoomRequestArtistDetailAlbums(val position: Int, override val albumId: String) : ClickFactorContent("room_request_artist_detail_albums", indices = listOf(position), albumId = albumId)

    object RoomRequestArtistDetailPopularTrackSeeAll : ClickFactorContent("room_request_artist_detail_popular_track_see_all")

    object RoomRequestArtistDetailPopularTrackTextFilter : ClickFactorContent("room_request_artist_detail_popular_track_text_filter")

    data class RoomRequestArtistDetailPopularTrackTracks(val index: Int, override val trackId: String) : ClickFactorContent("room_request_artist_detail_popular_track_tracks", indices = listOf(index), trackId = trackId)

    data class RoomRequestArtistDetailPopularTracks(val position: Int, override val trackId: String) : ClickFactorContent("room_request_artist_detail_popular_tracks", indices = listOf(position), trackId = trackId)

    object RoomRequestClose : ClickFactorContent("room_request_close")

    object RoomRequestFavoriteAlbum : ClickFactorContent("room_request_favorite_album")

    /**
     * albumsIndex becomes the single index.
     */
    data class RoomRequestFavoriteAlbumAlbums(val albumsIndex: Int, override val albumId: String) : ClickFactorContent("room_request_favorite_album_albums", indices = listOf(albumsIndex), albumId = albumId)

    object RoomRequestFavoriteAlbumSort : ClickFactorContent("room_request_favorite_album_sort")

    object RoomRequestFavoriteAlbumTextFilter : ClickFactorContent("room_request_favorite_album_text_filter")

    object RoomRequestFavoriteArtist : ClickFactorContent("room_request_favorite_artist")

    data class RoomRequestFavoriteArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("room_request_favorite_artist_artists", indices = listOf(position), artistId = artistId)

    object RoomRequestFavoriteArtistSort : ClickFactorContent("room_request_favorite_artist_sort")

    object RoomRequestFavoriteArtistTextFilter : ClickFactorContent("room_request_favorite_artist_text_filter")

    object RoomRequestFavoritePlaylist : ClickFactorContent("room_request_favorite_playlist")

    data class RoomRequestFavoritePlaylistPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("room_request_favorite_playlist_playlists", indices = listOf(index), playlistId = playlistId)

    object RoomRequestFavoritePlaylistSort : ClickFactorContent("room_request_favorite_playlist_sort")

    object RoomRequestFavoritePlaylistTextFilter : ClickFactorContent("room_request_favorite_playlist_text_filter")

    object RoomRequestFavoriteTrack : ClickFactorContent("room_request_favorite_track")

    object RoomRequestFavoriteTrackSort : ClickFactorContent("room_request_favorite_track_sort")

    object RoomRequestFavoriteTrackTextFilter : ClickFactorContent("room_request_favorite_track_text_filter")

    data class RoomRequestFavoriteTrackTracks(val index: Int, override val trackId: String) : ClickFactorContent("room_request_favorite_track_tracks", indices = listOf(index), trackId = trackId)

    object RoomRequestHistory : ClickFactorContent("room_request_history")

    object RoomRequestMyPlaylist : ClickFactorContent("room_request_my_playlist")

    /**
     * Forwards index and trackId.
     */
    data class RoomRequestMyPlaylistDetailTracks(val index: Int, override val trackId: String) : ClickFactorContent("room_request_my_playlist_detail_tracks", indices = listOf(index), trackId = trackId)

    data class RoomRequestAlbumDetailTracks(val index: Int, override val trackId: String) : ClickFactorContent("room_request_album_detail_tracks", indices = listOf(index), trackId = trackId)

    data class RoomRequestMyPlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("room_request_my_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    object RoomRequestMyPlaylistSort : ClickFactorContent("room_request_my_playlist_sort")

    object RoomRequestMyPlaylistTextFilter : ClickFactorContent("room_request_my_playlist_text_filter")

    data class RoomRequestPlaylistDetailTracks(val position: Int, override val trackId: String) : ClickFactorContent("room_request_playlist_detail_tracks", indices = listOf(position), trackId = trackId)

    data class RoomRequestRecommendedTracks(val index: Int, override val trackId: String) : ClickFactorContent("room_request_recommended_tracks", indices = listOf(index), trackId = trackId)

    object RoomRequestSearchAlbumSeeAll : ClickFactorContent("room_request_search_album_see_all")

    data class RoomRequestSearchAlbums(val position: Int, override val albumId: String) : ClickFactorContent("room_request_search_albums", indices = listOf(position), albumId = albumId)

    object RoomRequestSearchArtistSeeAll : ClickFactorContent("room_request_search_artist_see_all")

    data class RoomRequestSearchArtists(val position: Int, override val artistId: String) : ClickFactorContent("room_request_search_artists", indices = listOf(position), artistId = artistId)

    data class RoomRequestSearchDetailAlbumAlbums(val position: Int, override val albumId: String) : ClickFactorContent("room_request_search_detail_album_albums", indices = listOf(position), albumId = albumId)

    data class RoomRequestSearchDetailArtistArtists(val position: Int, override val artistId: String) : ClickFactorContent("room_request_search_detail_artist_artists", indices = listOf(position), artistId = artistId)

    data class RoomRequestSearchDetailPlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("room_request_search_detail_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class RoomRequestSearchDetailTagTags(val position: Int, override val tagId: String) : ClickFactorContent("room_request_search_detail_tag_tags", indices = listOf(position), tagId = tagId)

    data class RoomRequestSearchDetailTrackTracks(val position: Int, override val trackId: String) : ClickFactorContent("room_request_search_detail_track_tracks", indices = listOf(position), trackId = trackId)

    data class RoomRequestSearchDetailUserUsers(val position: Int, override val userId: String) : ClickFactorContent("room_request_search_detail_user_users", indices = listOf(position), userId = userId)

    /**
     * queryText becomes the base keyword.
     */
    data class RoomRequestSearchHistories(val position: Int, val queryText: String) : ClickFactorContent("room_request_search_histories", indices = listOf(position), keyword = queryText)

    object RoomRequestSearchPlaylistSeeAll : ClickFactorContent("room_request_search_playlist_see_all")

    data class RoomRequestSearchPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("room_request_search_playlists", indices = listOf(position), playlistId = playlistId)

    object RoomRequestSearchTagSeeAll : ClickFactorContent("room_request_search_tag_see_all")

    data class RoomRequestSearchTags(val position: Int, override val tagId: String) : ClickFactorContent("room_request_search_tags", indices = listOf(position), tagId = tagId)

    object RoomRequestSearchTrackSeeAll : ClickFactorContent("room_request_search_track_see_all")

    data class RoomRequestSearchTracks(val position: Int, override val trackId: String) : ClickFactorContent("room_request_search_tracks", indices = listOf(position), trackId = trackId)

    /**
     * queryText becomes the base keyword.
     */
    data class RoomRequestSearchTrends(val position: Int, val queryText: String) : ClickFactorContent("room_request_search_trends", indices = listOf(position), keyword = queryText)

    object RoomRequestSearchUserSeeAll : ClickFactorContent("room_request_search_user_see_all")

    data class RoomRequestSearchUsers(val position: Int, override val userId: String) : ClickFactorContent("room_request_search_users", indices = listOf(position), userId = userId)

    data class RoomRequestTagDetailPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("room_request_tag_detail_playlists", indices = listOf(position), playlistId = playlistId)

    /**
     * A singleton text field target.
     */
    object RoomRequestTextField : ClickFactorContent("room_request_text_field")

    data class RoomRequestUserDetailPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("room_request_user_detail_playlists", indices = listOf(position), playlistId = playlistId)

    /**
     * bannerIndex is the single index, and id is not forwarded.
     */
    data class RoomResultBanners(val bannerIndex: Int, val id: String) : ClickFactorContent("room_result_banners", indices = listOf(bannerIndex))

    /**
     * row and column form a two-element indices list in that order. sectionIds is not passed to
     * the base reasons, so base reasons stays null, while roomId, trackId and artistId are
     * forwarded.
     */
    data class RoomResultCustomSectionsRooms(val row: Int, val column: Int, override val roomId: String, val sectionIds: List<String>, override val trackId: String, override val artistId: String) : ClickFactorContent("room_result_custom_sections_rooms", indices = listOf(row, column), roomId = roomId, trackId = trackId, artistId = artistId)

    /**
     * trackId is String? here, so base trackId may be null. sectionIds is again kept local.
     */
    data class RoomResultCustomSectionsRoomsReason(val row: Int, val column: Int, override val roomId: String, val sectionIds: List<String>, override val trackId: String?, override val artistId: String) : ClickFactorContent("room_result_custom_sections_rooms_reason", indices = listOf(row, column), roomId = roomId, trackId = trackId, artistId = artistId)

    /**
     * feedbackUrl is not forwarded, so base url stays null.
     */
    data class RoomResultFeedback(val feedbackUrl: String) : ClickFactorContent("room_result_feedback")

    /**
     * Forwards the owner's userId.
     */
    data class RoomResultOwner(override val userId: String) : ClickFactorContent("room_result_owner", userId = userId)

    data class RoomResultOwnerFavoriteOff(override val userId: String) : ClickFactorContent("room_result_owner_favorite_off", userId = userId)

    data class RoomResultOwnerFavoriteOn(override val userId: String) : ClickFactorContent("room_result_owner_favorite_on", userId = userId)

    /**
     * Forwards position and roomId.
     */
    data class RoomScheduleListRooms(val position: Int, override val roomId: String) : ClickFactorContent("room_schedule_list_rooms", indices = listOf(position), roomId = roomId)

    /**
     * A singleton close target.
     */
    object RoomWalkthroughClose : ClickFactorContent("room_walkthrough_close")

    /**
     * Only index is carried, as the single element of indices, and no id is set.
     */
    data class RoomWalkthroughPagesClose(val index: Int) : ClickFactorContent("room_walkthrough_pages_close", indices = listOf(index))

    data class RoomWalkthroughPagesNext(val index: Int) : ClickFactorContent("room_walkthrough_pages_next", indices = listOf(index))

    /**
     * Search see-all targets are singletons.
     */
    object SearchAlbumSeeAll : ClickFactorContent("search_album_see_all")

    /**
     * Forwards index and albumId.
     */
    data class SearchAlbums(val index: Int, override val albumId: String) : ClickFactorContent("search_albums", indices = listOf(index), albumId = albumId)

    data class SearchAlbumsThumbnail(val index: Int, override val albumId: String) : ClickFactorContent("search_albums_thumbnail", indices = listOf(index), albumId = albumId)

    object SearchArtistSeeAll : ClickFactorContent("search_artist_see_all")

    data class SearchArtists(val index: Int, override val artistId: String) : ClickFactorContent("search_artists", indices = listOf(index), artistId = artistId)

    /**
     * Photo search targets are singletons.
     */
    object SearchByPhotoResultHiddenRegister : ClickFactorContent("search_by_photo_result_hidden_register")

    object SearchByPhotoSourceSelectCamera : ClickFactorContent("search_by_photo_source_select_camera")

    object SearchByPhotoSourceSelectPhotos : ClickFactorContent("search_by_photo_source_select_photos")

    /**
     * Search detail rows use index and forward one id each.
     */
    data class SearchDetailAlbumAlbums(val index: Int, override val albumId: String) : ClickFactorContent("search_detail_album_albums", indices = listOf(index), albumId = albumId)

    data class SearchDetailAlbumAlbumsThumbnail(val index: Int, override val albumId: String) : ClickFactorContent("search_detail_album_albums_thumbnail", indices = listOf(index), albumId = albumId)

    data class SearchDetailArtistArtists(val index: Int, override val artistId: String) : ClickFactorContent("search_detail_artist_artists", indices = listOf(index), artistId = artistId)

    data class SearchDetailPlaylistPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("search_detail_playlist_playlists", indices = listOf(index), playlistId = playlistId)

    data class SearchDetailPlaylistPlaylistsThumbnail(val index: Int, override val playlistId: String) : ClickFactorContent("search_detail_playlist_playlists_thumbnail", indices = listOf(index), playlistId = playlistId)

    data class SearchDetailTagTags(val index: Int, override val tagId: String) : ClickFactorContent("search_detail_tag_tags", indices = listOf(index), tagId = tagId)

    data class SearchDetailTrackTracks(val index: Int, override val trackId: String) : ClickFactorContent("search_detail_track_tracks", indices = listOf(index), trackId = trackId)

    data class SearchDetailTrackTracksMenu(val index: Int, override val trackId: String) : ClickFactorContent("search_detail_track_tracks_menu", indices = listOf(index), trackId = trackId)

    data class SearchDetailUserUsers(val index: Int, override val userId: String) : ClickFactorContent("search_detail_user_users", indices = listOf(index), userId = userId)

    /**
     * queryText becomes keyword through the base parameter.
     */
    data class SearchHistories(val index: Int, val queryText: String) : ClickFactorContent("search_histories", indices = listOf(index), keyword = queryText)

    object SearchPlaylistSeeAll : ClickFactorContent("search_playlist_see_all")

    data class SearchPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("search_playlists", indices = listOf(index), playlistId = playlistId)

    data class SearchPlaylistsThumbnail(val index: Int, override val playlistId: String) : ClickFactorContent("search_playlists_thumbnail", indices = listOf(index), playlistId = playlistId)

    object SearchTagSeeAll : ClickFactorContent("search_tag_see_all")

    data class SearchTags(val index: Int, override val tagId: String) : ClickFactorContent("search_tags", indices = listOf(index), tagId = tagId)

    object SearchTrackSeeAll : ClickFactorContent("search_track_see_all")

    data class SearchTracks(val index: Int, override val trackId: String) : ClickFactorContent("search_tracks", indices = listOf(index), trackId = trackId)

    data class SearchTracksMenu(val index: Int, override val trackId: String) : ClickFactorContent("search_tracks_menu", indices = listOf(index), trackId = trackId)

    /**
     * queryText becomes keyword.
     */
    data class SearchTrends(val index: Int, val queryText: String) : ClickFactorContent("search_trends", indices = listOf(index), keyword = queryText)

    object SearchUserSeeAll : ClickFactorContent("search_user_see_all")

    data class SearchUsers(val index: Int, override val userId: String) : ClickFactorContent("search_users", indices = listOf(index), userId = userId)

    /**
     * reversePosition is stored unchanged as the single element of indices, with artistId
     * forwarded.
     */
    data class SettingAccountArtistsArtists(val reversePosition: Int, override val artistId: String) : ClickFactorContent("setting_account_artists_artists", indices = listOf(reversePosition), artistId = artistId)

    /**
     * Account setting targets from here to SettingAccountUserProfileEdit are singletons.
     */
    object SettingAccountBlockUser : ClickFactorContent("setting_account_block_user")

    object SettingAccountConnectApple : ClickFactorContent("setting_account_connect_apple")

    object SettingAccountConnectFacebook : ClickFactorContent("setting_account_connect_facebook")

    object SettingAccountConnectGoogle : ClickFactorContent("setting_account_connect_google")

    object SettingAccountConnectMail : ClickFactorContent("setting_account_connect_mail")

    object SettingAccountConnectPrivacyPolicy : ClickFactorContent("setting_account_connect_privacy_policy")

    object SettingAccountConnectTermsOfUse : ClickFactorContent("setting_account_connect_terms_of_use")

    object SettingAccountConnectTwitter : ClickFactorContent("setting_account_connect_twitter")

    object SettingAccountLoginOtherAccount : ClickFactorContent("setting_account_login_other_account")

    object SettingAccountPlanAccountHold : ClickFactorContent("setting_account_plan_account_hold")

    object SettingAccountPlanCancel : ClickFactorContent("setting_account_plan_cancel")

    object SettingAccountPlanChange : ClickFactorContent("setting_account_plan_change")

    object SettingAccountPlanDetail : ClickFactorContent("setting_account_plan_detail")

    object SettingAccountPlanGracePeriod : ClickFactorContent("setting_account_plan_grace_period")

    object SettingAccountPlanRegister : ClickFactorContent("setting_account_plan_register")

    object SettingAccountPlanReregister : ClickFactorContent("setting_account_plan_reregister")

    object SettingAccountUserProfileEdit : ClickFactorContent("setting_account_user_profile_edit")

    /**
     * Playback setting states are separate singletons.
     */
    object SettingPlaybackCrossFadeOff : ClickFactorContent("setting_playback_cross_fade_off")

    object SettingPlaybackCrossFadeOn : ClickFactorContent("setting_playback_cross_fade_on")

    object SettingPlaybackEqualizer : ClickFactorContent("setting_playback_equalizer")

    object SettingPlaybackHighlightFull : ClickFactorContent("setting_playback_highlight_full")

    object SettingPlaybackHighlightHighlight : ClickFactorContent("setting_playback_highlight_highlight")

    object SettingPlaybackSleepTimer : ClickFactorContent("setting_playback_sleep_timer")

    /**
     * Share targets carry no data.
     */
    object ShareClose : ClickFactorContent("share_close")

    object ShareFacebook : ClickFactorContent("share_facebook")

    object ShareLine : ClickFactorContent("share_line")

    object ShareOther : ClickFactorContent("share_other")

    object ShareTwitter : ClickFactorContent("share_twitter")

    /**
     * Simple purchase sheet targets are singletons.
     */
    object SimplePurchaseSheetForPreClose : ClickFactorContent("simple_purchase_sheet_for_pre_close")

    object SimplePurchaseSheetForPreNotice : ClickFactorContent("simple_purchase_sheet_for_pre_notice")

    object SimplePurchaseSheetForPrePrivacyPolicy : ClickFactorContent("simple_purchase_sheet_for_pre_privacy_policy")

    object SimplePurchaseSheetForPrePurchase : ClickFactorContent("simple_purchase_sheet_for_pre_purchase")

    object SimplePurchaseSheetForPreTermsOfUse : ClickFactorContent("simple_purchase_sheet_for_pre_terms_of_use")

    object SimplePurchaseSheetForStdClose : ClickFactorContent("simple_purchase_sheet_for_std_close")

    object SimplePurchaseSheetForStdNotice : ClickFactorContent("simple_purchase_sheet_for_std_notice")

    object SimplePurchaseSheetForStdPrivacyPolicy : ClickFactorContent("simple_purchase_sheet_for_std_privacy_policy")

    object SimplePurchaseSheetForStdPurchase : ClickFactorContent("simple_purchase_sheet_for_std_purchase")

    object SimplePurchaseSheetForStdTermsOfUse : ClickFactorContent("simple_purchase_sheet_for_std_terms_of_use")

    /**
     * requestId is not forwarded; index and artistId are. requestId still counts in equality.
     */
    data class StartDiscoveryArtistsNotSelected(val index: Int, override val artistId: String, val requestId: String) : ClickFactorContent("start_discovery_artists_not_selected", indices = listOf(index), artistId = artistId)

    data class StartDiscoveryArtistsSelected(val index: Int, override val artistId: String, val requestId: String) : ClickFactorContent("start_discovery_artists_selected", indices = listOf(index), artistId = artistId)

    /**
     * Start discovery controls are singletons.
     */
    object StartDiscoveryFailedRetry : ClickFactorContent("start_discovery_failed_retry")

    object StartDiscoveryFailedSkip : ClickFactorContent("start_discovery_failed_skip")

    object StartDiscoveryFinish : ClickFactorContent("start_discovery_finish")

    object StartDiscoverySkip : ClickFactorContent("start_discovery_skip")

    /**
     * Forwards position and playlistId, and the User variant adds userId.
     */
    data class TeltaZaPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("telta_za_playlists", indices = listOf(position), playlistId = playlistId)

    data class TeltaZaPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("telta_za_playlists_playback", indices = listOf(position), playlistId = playlistId)

    data class TeltaZaPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("telta_za_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    /**
     * Forwards position and playlistId.
     */
    data class Top100PlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("top100_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class Top100PlaylistPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("top100_playlist_playlists_playback", indices = listOf(position), playlistId = playlistId)

    data class Top100PlaylistPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("top100_playlist_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    /**
     * Forwards position and playlistId.
     */
    data class TrackAppearesOnPlaylistPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("track_appeares_on_playlist_playlists", indices = listOf(position), playlistId = playlistId)

    data class TrackAppearesOnPlaylistPlaylistsPlayback(val position: Int, override val playlistId: String) : ClickFactorContent("track_appeares_on_playlist_playlists_playback", indices = listOf(position), playlistId = playlistId)

    data class TrackAppearesOnPlaylistPlaylistsUser(val position: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("track_appeares_on_playlist_playlists_user", indices = listOf(position), playlistId = playlistId, userId = userId)

    /**
     * A singleton see-all target.
     */
    object TrackDetailAppearsPlaylistSeeAll : ClickFactorContent("track_detail_appears_playlist_see_all")

    /**
     * categoryContentId stays on the subclass, and only indices [categoryIndex] reaches the base.
     */
    data class TrackDetailAppearsPlaylists(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_appears_playlists", indices = listOf(categoryIndex))

    data class TrackDetailAppearsPlaylistsThumbnail(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_appears_playlists_thumbnail", indices = listOf(categoryIndex))

    object TrackDetailCommentInput : ClickFactorContent("track_detail_comment_input")

    object TrackDetailCommentSeeAll : ClickFactorContent("track_detail_comment_see_all")

    /**
     * The track detail comment targets carry categoryContentId without forwarding it, so base
     * commentId is null.
     */
    data class TrackDetailComments(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments", indices = listOf(categoryIndex))

    data class TrackDetailCommentsDislikeOff(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_dislike_off", indices = listOf(categoryIndex))

    data class TrackDetailCommentsDislikeOn(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_dislike_on", indices = listOf(categoryIndex))

    data class TrackDetailCommentsLikeList(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_like_list", indices = listOf(categoryIndex))

    data class TrackDetailCommentsLikeOff(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_like_off", indices = listOf(categoryIndex))

    data class TrackDetailCommentsLikeOn(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_like_on", indices = listOf(categoryIndex))

    data class TrackDetailCommentsMenu(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_menu", indices = listOf(categoryIndex))

    data class TrackDetailCommentsOtherReply(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_other_reply", indices = listOf(categoryIndex))

    data class TrackDetailCommentsReply(val categoryIndex: Int, val categoryContentId: String) : ClickFactorContent("track_detail_comments_reply", indices = listOf(categoryIndex))

    /**
     * categoryContentId and categoryContentId2 are both kept local.
     */
    data class TrackDetailCommentsTopReply(val categoryIndex: Int, val categoryContentId: String, val categoryContentId2: String) : ClickFactorContent("track_detail_comments_top_reply", indices = listOf(categoryIndex))

    /**
     * Both strings stay on the subclass, so base userId is null.
     */
    data class TrackDetailCommentsUser(val categoryIndex: Int, val categoryContentId: String, val categoryContentId2: String) : ClickFactorContent("track_detail_comments_user", indices = listOf(categoryIndex))

    /**
     * Singletons for credit and favorite count.
     */
    object TrackDetailCredit : ClickFactorContent("track_detail_credit")

    object TrackDetailFavoriteCount : ClickFactorContent("track_detail_favorite_count")

    /**
     * Forwards artistId only.
     */
    data class TrackDetailFullTextArtist(override val artistId: String) : ClickFactorContent("track_detail_full_text_artist", artistId = artistId)

    object TrackDetailLyric : ClickFactorContent("track_detail_lyric")

    object TrackDetailLyricAutoScroll : ClickFactorContent("track_detail_lyric_auto_scroll")

    object TrackDetailLyricLiveOff : ClickFactorContent("track_detail_lyric_live_off")

    object TrackDetailLyricLiveOn : ClickFactorContent("track_detail_lyric_live_on")

    /**
     * rowIndex becomes the single index, and no id is set.
     */
    data class TrackDetailLyricLyrics(val rowIndex: Int) : ClickFactorContent("track_detail_lyric_lyrics", indices = listOf(rowIndex))

    data class TrackDetailTopArtist(override val artistId: String) : ClickFactorContent("track_detail_top_artist", artistId = artistId)

    /**
     * The track header targets are singletons without a trackId.
     */
    object TrackDetailTopCaption : ClickFactorContent("track_detail_top_caption")

    object TrackDetailTopComment : ClickFactorContent("track_detail_top_comment")

    object TrackDetailTopDownloadDownloadable : ClickFactorContent("track_detail_top_download_downloadable")

    object TrackDetailTopDownloadDownloaded : ClickFactorContent("track_detail_top_download_downloaded")

    object TrackDetailTopDownloadDownloading : ClickFactorContent("track_detail_top_download_downloading")

    object TrackDetailTopFavoriteOff : ClickFactorContent("track_detail_top_favorite_off")

    object TrackDetailTopFavoriteOn : ClickFactorContent("track_detail_top_favorite_on")

    object TrackDetailTopImage : ClickFactorContent("track_detail_top_image")

    object TrackDetailTopMenu : ClickFactorContent("track_detail_top_menu")

    object TrackDetailTopPlaybackPause : ClickFactorContent("track_detail_top_playback_pause")

    object TrackDetailTopPlaybackStart : ClickFactorContent("track_detail_top_playback_start")

    object TrackDetailTopTitle : ClickFactorContent("track_detail_top_title")

    /**
     * value stays local.
     */
    data class TrendsAppealArea(val value: String) : ClickFactorContent("trends_appeal_area")

    data class TrendsAppealAreaRegister(val value: String) : ClickFactorContent("trends_appeal_area_register")

    /**
     * Comment ranking entry points carry no data.
     */
    object TrendsCommentRankingArtist : ClickFactorContent("trends_comment_ranking_artist")

    object TrendsCommentRankingTrack : ClickFactorContent("trends_comment_ranking_track")

    /**
     * title is not forwarded, so indices is empty and every base field keeps its default.
     */
    data class TrendsHotChartSeeAll(val title: String) : ClickFactorContent("trends_hot_chart_see_all")

    /**
     * Forwards index, playlistId and trackId.
     */
    data class TrendsHotChartTracks(val index: Int, override val playlistId: String, override val trackId: String) : ClickFactorContent("trends_hot_chart_tracks", indices = listOf(index), playlistId = playlistId, trackId = trackId)

    data class TrendsHotChartTracksMenu(val index: Int, override val playlistId: String, override val trackId: String) : ClickFactorContent("trends_hot_chart_tracks_menu", indices = listOf(index), playlistId = playlistId, trackId = trackId)

    /**
     * Forwards index and tagId.
     */
    data class TrendsHotTagTags(val index: Int, override val tagId: String) : ClickFactorContent("trends_hot_tag_tags", indices = listOf(index), tagId = tagId)

    object TrendsLanmerixCharts : ClickFactorContent("trends_lanmerix_charts")

    /**
     * Forwards index and playlistId.
     */
    data class TrendsRankingPlaylists(val index: Int, override val playlistId: String) : ClickFactorContent("trends_ranking_playlists", indices = listOf(index), playlistId = playlistId)

    data class TrendsRankingPlaylistsPlayback(val index: Int, override val playlistId: String) : ClickFactorContent("trends_ranking_playlists_playback", indices = listOf(index), playlistId = playlistId)

    data class TrendsRankingPlaylistsUser(val index: Int, override val playlistId: String, override val userId: String) : ClickFactorContent("trends_ranking_playlists_user", indices = listOf(index), playlistId = playlistId, userId = userId)

    object TrendsTeltaZa : ClickFactorContent("trends_telta_za")

    object TrendsTop100Playlist : ClickFactorContent("trends_top100_playlist")

    /**
     * Demographics input targets are singletons, with visibility states held in the key.
     */
    object UserDemographicsInputBirthdayCancel : ClickFactorContent("user_demographics_input_birthday_cancel")

    object UserDemographicsInputBirthdayDone : ClickFactorContent("user_demographics_input_birthday_done")

    object UserDemographicsInputBirthdayVisibleOff : ClickFactorContent("user_demographics_input_birthday_visible_off")

    object UserDemographicsInputBirthdayVisibleOn : ClickFactorContent("user_demographics_input_birthday_visible_on")

    object UserDemographicsInputGenderCancel : ClickFactorContent("user_demographics_input_gender_cancel")

    object UserDemographicsInputGenderDone : ClickFactorContent("user_demographics_input_gender_done")

    object UserDemographicsInputGenderVisibleOff : ClickFactorContent("user_demographics_input_gender_visible_off")

    object UserDemographicsInputGenderVisibleOn : ClickFactorContent("user_demographics_input_gender_visible_on")

    object UserDemographicsInputPlaceCancel : ClickFactorContent("user_demographics_input_place_cancel")

    object UserDemographicsInputPlaceDone : ClickFactorContent("user_demographics_input_place_done")

    object UserDemographicsInputPlaceVisibleOff : ClickFactorContent("user_demographics_input_place_visible_off")

    object UserDemographicsInputPlaceVisibleOn : ClickFactorContent("user_demographics_input_place_visible_on")

    /**
     * The user page comments forward position and commentId.
     */
    data class UserDetailComments(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsAlbum(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("user_detail_comments_album", indices = listOf(position), commentId = commentId, albumId = albumId)

    data class UserDetailCommentsAlbumPlayback(val position: Int, override val commentId: String, override val albumId: String) : ClickFactorContent("user_detail_comments_album_playback", indices = listOf(position), commentId = commentId, albumId = albumId)

    data class UserDetailCommentsArtist(val position: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("user_detail_comments_artist", indices = listOf(position), commentId = commentId, artistId = artistId)

    data class UserDetailCommentsArtistPlayback(val position: Int, override val commentId: String, override val artistId: String) : ClickFactorContent("user_detail_comments_artist_playback", indices = listOf(position), commentId = commentId, artistId = artistId)

    data class UserDetailCommentsDislikeOff(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_dislike_off", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsDislikeOn(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_dislike_on", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsLikeOff(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_like_off", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsLikeOn(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_like_on", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsMenu(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_menu", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsPlaylist(val position: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("user_detail_comments_playlist", indices = listOf(position), commentId = commentId, playlistId = playlistId)

    data class UserDetailCommentsPlaylistPlayback(val position: Int, override val commentId: String, override val playlistId: String) : ClickFactorContent("user_detail_comments_playlist_playback", indices = listOf(position), commentId = commentId, playlistId = playlistId)

    data class UserDetailCommentsReply(val position: Int, override val commentId: String) : ClickFactorContent("user_detail_comments_reply", indices = listOf(position), commentId = commentId)

    data class UserDetailCommentsTrack(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("user_detail_comments_track", indices = listOf(position), commentId = commentId, trackId = trackId)

    data class UserDetailCommentsTrackPlayback(val position: Int, override val commentId: String, override val trackId: String) : ClickFactorContent("user_detail_comments_track_playback", indices = listOf(position), commentId = commentId, trackId = trackId)

    /**
     * Profile edit targets are singletons.
     */
    object UserDetailEditBirthday : ClickFactorContent("user_detail_edit_birthday")

    object UserDetailEditCancel : ClickFactorContent("user_detail_edit_cancel")

    object UserDetailEditDescription : ClickFactorContent("user_detail_edit_description")

    object UserDetailEditDone : ClickFactorContent("user_detail_edit_done")

    object UserDetailEditGender : ClickFactorContent("user_detail_edit_gender")

    object UserDetailEditImage : ClickFactorContent("user_detail_edit_image")

    object UserDetailEditImageCancel : ClickFactorContent("user_detail_edit_image_cancel")

    object UserDetailEditImageDone : ClickFactorContent("user_detail_edit_image_done")

    object UserDetailEditName : ClickFactorContent("user_detail_edit_name")

    object UserDetailEditPlace : ClickFactorContent("user_detail_edit_place")

    /**
     * Forwards position and playlistId.
     */
    data class UserDetailPlaylists(val position: Int, override val playlistId: String) : ClickFactorContent("user_detail_playlists", indices = listOf(position), playlistId = playlistId)

    /**
     * userPlaylistId is not forwarded, so base playlistId is null.
     */
    data class UserDetailPlaylistsThumbnail(val position: Int, val userPlaylistId: String) : ClickFactorContent("user_detail_playlists_thumbnail", indices = listOf(position))

    /**
     * Section switches are singletons.
     */
    object UserDetailSectionComment : ClickFactorContent("user_detail_section_comment")

    object UserDetailSectionPlaylist : ClickFactorContent("user_detail_section_playlist")

    object UserDetailSimpleClose : ClickFactorContent("user_detail_simple_close")

    /**
     * Forwards userId.
     */
    data class UserDetailSimpleFavoriteOff(override val userId: String) : ClickFactorContent("user_detail_simple_favorite_off", userId = userId)

    data class UserDetailSimpleFavoriteOn(override val userId: String) : ClickFactorContent("user_detail_simple_favorite_on", userId = userId)

    object UserDetailSimpleMenu : ClickFactorContent("user_detail_simple_menu")

    object UserDetailSimpleProfile : ClickFactorContent("user_detail_simple_profile")

    /**
     * Forwards userId with no position.
     */
    data class UserDetailTopFavoriteOff(override val userId: String) : ClickFactorContent("user_detail_top_favorite_off", userId = userId)

    data class UserDetailTopFavoriteOn(override val userId: String) : ClickFactorContent("user_detail_top_favorite_on", userId = userId)

    data class UserDetailTopInfoCaption(override val userId: String) : ClickFactorContent("user_detail_top_info_caption", userId = userId)

    data class UserDetailTopInfoFavoriteCount(override val userId: String) : ClickFactorContent("user_detail_top_info_favorite_count", userId = userId)

    data class UserDetailTopInfoFavoritedCount(override val userId: String) : ClickFactorContent("user_detail_top_info_favorited_count", userId = userId)

    data class UserDetailTopInfoImage(override val userId: String) : ClickFactorContent("user_detail_top_info_image", userId = userId)

    data class UserDetailTopInfoName(override val userId: String) : ClickFactorContent("user_detail_top_info_name", userId = userId)

    data class UserDetailTopMenu(override val userId: String) : ClickFactorContent("user_detail_top_menu", userId = userId)

    /**
     * A singleton unblock target.
     */
    object UserDetailUnblock : ClickFactorContent("user_detail_unblock")

    /**
     * Subscription prompt targets are singletons.
     */
    object VoluntaryAtFirstClose : ClickFactorContent("voluntary_at_first_close")

    object VoluntaryOnAppleClose : ClickFactorContent("voluntary_on_apple_close")

    object VoluntaryOnGoogleClose : ClickFactorContent("voluntary_on_google_close")

    object VoluntaryOnGoogleReregister : ClickFactorContent("voluntary_on_google_reregister")

    object VoluntaryOnStripeCancel : ClickFactorContent("voluntary_on_stripe_cancel")

    object VoluntaryOnStripeReactivate : ClickFactorContent("voluntary_on_stripe_reactivate")

    /**
     * Widget targets down to the end are singletons without ids.
     */
    object WidgetGalraTroArea : ClickFactorContent("widget_galra_tro_area")

    object WidgetPlayerArea : ClickFactorContent("widget_player_area")

    object WidgetQuickAccessPlayArea : ClickFactorContent("widget_quick_access_play_area")

    object WidgetPlayerAreaFavoriteOff : ClickFactorContent("widget_player_area_favorite_off")

    object WidgetPlayerAreaFavoriteOn : ClickFactorContent("widget_player_area_favorite_on")

    object WidgetPlayerAreaPlayPause : ClickFactorContent("widget_player_area_play_pause")

    object WidgetPlayerAreaPlayStart : ClickFactorContent("widget_player_area_play_start")

    object WidgetPlayerAreaRewind : ClickFactorContent("widget_player_area_rewind")

    object WidgetPlayerAreaSkip : ClickFactorContent("widget_player_area_skip")

    /**
     * The last subclass passes only its key, so indices is empty and every id is null.
     */
    object WidgetSearchFieldArea : ClickFactorContent("widget_search_field_area")
}
