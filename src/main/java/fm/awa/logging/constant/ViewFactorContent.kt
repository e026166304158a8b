/*
 * Defines the view elements that can be logged. An abstract base holds a type string, a list of
 * indices and many nullable identifier fields, and each element is a nested data class or object.
 * A subclass supplies values in two ways. It can override an open field with its own constructor
 * property, and reading that field through the base then returns the subclass value. Or it can
 * pass an argument to the base constructor, which fills a field the subclass does not override.
 * Any field set neither way reads null, and indices reads an empty list.
 */
package fm.awa.logging.constant

/**
 * Each subclass fixes the type (the snake_case form of its name); indices holds its list positions in constructor order, and the open fields carry the values that go into the log's action values.
 */
abstract class ViewFactorContent(
    val type: String,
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
     * Being a data class, equals, hashCode and toString use only value; type and indices are fixed
     * per class and take no part. value is not one of the base fields, so every base identifier
     * reads null and indices is empty.
     */
    data class DiscoveryAppeal(val value: String) : ViewFactorContent("discovery_appeal")

    /**
     * albumIds is read from this constructor's value through the override, even though it is not
     * passed to the base. reasons is both overridden and passed, so both routes hold the same
     * list. For position 2, indices is [2].
     */
    data class DiscoveryContentsAlbumListModule(val position: Int, override val reasons: List<String>, override val albumIds: List<String>) : ViewFactorContent("discovery_contents_album_list_module", indices = listOf(position), reasons = reasons)

    /**
     * reasonTitle and reasonSubTitle exist only on this class, so a caller holding the base type
     * cannot reach them.
     */
    data class DiscoveryContentsAlbumModule(val position: Int, override val reasons: List<String>, override val albumId: String, val reasonTitle: String, val reasonSubTitle: String) : ViewFactorContent("discovery_contents_album_module", indices = listOf(position), reasons = reasons)

    data class DiscoveryContentsArtistListModule(val position: Int, override val reasons: List<String>, override val artistIds: List<String>) : ViewFactorContent("discovery_contents_artist_list_module", indices = listOf(position), reasons = reasons)

    /**
     * Unlike the album module, artistId is also handed to the base, but the override is what any
     * read returns.
     */
    data class DiscoveryContentsArtistModule(val position: Int, override val reasons: List<String>, override val artistId: String, val reasonTitle: String, val reasonSubTitle: String) : ViewFactorContent("discovery_contents_artist_module", indices = listOf(position), reasons = reasons, artistId = artistId)

    data class DiscoveryContentsGalleryModule(val position: Int, override val reasons: List<String>, override val playlistId: String) : ViewFactorContent("discovery_contents_gallery_module", indices = listOf(position), reasons = reasons, playlistId = playlistId)

    /**
     * trackId reaches callers only through the override; the base argument list sets just indices
     * and reasons.
     */
    data class DiscoveryContentsLiveLyricModule(val position: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ViewFactorContent("discovery_contents_live_lyric_module", indices = listOf(position), reasons = reasons)

    /**
     * deepLink feeds the base url field, which is not overridden here, so url reads null whenever
     * deepLink is null. notificationId comes only from the override.
     */
    data class DiscoveryContentsNotification(val position: Int, override val reasons: List<String>, override val notificationId: String, val deepLink: String?) : ViewFactorContent("discovery_contents_notification", indices = listOf(position), reasons = reasons, url = deepLink)

    data class DiscoveryContentsPlaylistListModule(val position: Int, override val reasons: List<String>, override val playlistIds: List<String>) : ViewFactorContent("discovery_contents_playlist_list_module", indices = listOf(position), reasons = reasons)

    data class DiscoveryContentsPlaylistModule(val position: Int, override val reasons: List<String>, override val playlistId: String, val reasonTitle: String, val reasonSubTitle: String) : ViewFactorContent("discovery_contents_playlist_module", indices = listOf(position), reasons = reasons, playlistId = playlistId)

    data class DiscoveryContentsTrackListModule(val position: Int, override val reasons: List<String>, override val trackIds: List<String>) : ViewFactorContent("discovery_contents_track_list_module", indices = listOf(position), reasons = reasons, trackIds = trackIds)

    /**
     * The index is named contentsIndex rather than position but fills indices the same way:
     * contentsIndex 3 gives [3].
     */
    data class DiscoveryContentsTrackModule(val contentsIndex: Int, override val reasons: List<String>, override val trackId: String, val reasonTitle: String, val reasonSubTitle: String) : ViewFactorContent("discovery_contents_track_module", indices = listOf(contentsIndex), reasons = reasons)

    /**
     * With no position, indices keeps its default empty list; trackIds is the only identifier set.
     */
    data class DiscoveryHistory(override val trackIds: List<String>) : ViewFactorContent("discovery_history", trackIds = trackIds)

    data class DiscoveryRecommendRoom(override val roomIds: List<String>) : ViewFactorContent("discovery_recommend_room", roomIds = roomIds)

    /**
     * One shared instance with only type set; every other base field keeps its default.
     */
    object DiscoveryUpdate : ViewFactorContent("discovery_update")

    /**
     * id is a property of this class only and is unrelated to the base identifier fields, which
     * all stay null.
     */
    data class FocusAppeal(val id: String) : ViewFactorContent("focus_appeal")

    /**
     * captionId is kept only on this class, while deepLink becomes the base url.
     */
    data class FocusAttentions(val position: Int, val captionId: String, val deepLink: String) : ViewFactorContent("focus_attentions", indices = listOf(position), url = deepLink)

    data class FocusEditorPlaylists(val position: Int, override val playlistId: String) : ViewFactorContent("focus_editor_playlists", indices = listOf(position), playlistId = playlistId)

    data class FocusHero(val captionId: String, val deepLink: String) : ViewFactorContent("focus_hero", url = deepLink)

    object FocusNewMusic : ViewFactorContent("focus_new_music")

    object FocusOfficialLanmerix : ViewFactorContent("focus_official_lanmerix")

    /**
     * Two positions, outer first: packagePosition 1 and playlistPosition 4 give indices [1, 4].
     * packageId is supplied only by the override.
     */
    data class FocusPackagesPlaylists(val packagePosition: Int, val playlistPosition: Int, override val packageId: String, override val playlistId: String) : ViewFactorContent("focus_packages_playlists", indices = listOf(packagePosition, playlistPosition), playlistId = playlistId)

    data class FocusTodayPlaylists(val position: Int, override val playlistId: String) : ViewFactorContent("focus_today_playlists", indices = listOf(position), playlistId = playlistId)

    data class GenreDetailChartPlaylists(val itemIndex: Int, override val playlistId: String) : ViewFactorContent("genre_detail_chart_playlists", indices = listOf(itemIndex), playlistId = playlistId)

    object GenreDetailCommentSeeAll : ViewFactorContent("genre_detail_comment_see_all")

    data class GenreDetailComments(val commentIndex: Int, override val commentId: String) : ViewFactorContent("genre_detail_comments", indices = listOf(commentIndex), commentId = commentId)

    object GenreDetailNewAlbumSeeAll : ViewFactorContent("genre_detail_new_album_see_all")

    /**
     * albumId arrives solely through the override; nothing but indices is passed to the base.
     */
    data class GenreDetailNewAlbums(val newAlbumIndex: Int, override val albumId: String) : ViewFactorContent("genre_detail_new_albums", indices = listOf(newAlbumIndex))

    /**
     * Same shape as the focus package case: packageIndex 0 and playlistIndex 5 give indices [0,
     * 5].
     */
    data class GenreDetailPackagesPlaylists(val packageIndex: Int, val playlistIndex: Int, override val packageId: String, override val playlistId: String) : ViewFactorContent("genre_detail_packages_playlists", indices = listOf(packageIndex, playlistIndex), playlistId = playlistId)

    object GenreDetailPopContentSeeAll : ViewFactorContent("genre_detail_pop_content_see_all")

    /**
     * popId is both overridden and passed, while albumId is available only via the override.
     */
    data class GenreDetailPopcontentsAlbum(val itemIndex: Int, override val popId: String, override val albumId: String) : ViewFactorContent("genre_detail_popcontents_album", indices = listOf(itemIndex), popId = popId)

    data class GenreDetailPopcontentsArtist(val itemIndex: Int, override val popId: String, override val artistId: String) : ViewFactorContent("genre_detail_popcontents_artist", indices = listOf(itemIndex), popId = popId, artistId = artistId)

    data class GenreDetailPopcontentsPlaylist(val itemIndex: Int, override val popId: String, override val playlistId: String) : ViewFactorContent("genre_detail_popcontents_playlist", indices = listOf(itemIndex), popId = popId, playlistId = playlistId)

    /**
     * trackId, like albumId above, is exposed only through the override.
     */
    data class GenreDetailPopcontentsTrack(val itemIndex: Int, override val popId: String, override val trackId: String) : ViewFactorContent("genre_detail_popcontents_track", indices = listOf(itemIndex), popId = popId)

    data class GenreDetailPopularPlaylists(val itemIndex: Int, override val playlistId: String) : ViewFactorContent("genre_detail_popular_playlists", indices = listOf(itemIndex), playlistId = playlistId)

    object GenreDetailRecommendedPlaylistSeeAll : ViewFactorContent("genre_detail_recommended_playlist_see_all")

    data class GenreDetailRecommendedPlaylists(val itemIndex: Int, override val playlistId: String) : ViewFactorContent("genre_detail_recommended_playlists", indices = listOf(itemIndex), playlistId = playlistId)

    /**
     * stationId is set by the override alone.
     */
    data class GenreDetailStations(val itemIndex: Int, override val stationId: String) : ViewFactorContent("genre_detail_stations", indices = listOf(itemIndex))

    data class GenreMoodAppeal(val value: String) : ViewFactorContent("genre_mood_appeal")

    data class GuideAndFeedbackFeedback(val value: String) : ViewFactorContent("guide_and_feedback_feedback")

    data class GuideAndFeedbackGuide(val value: String) : ViewFactorContent("guide_and_feedback_guide")

    object MoodDetailOfficialPlaylistSeeAll : ViewFactorContent("mood_detail_official_playlist_see_all")

    /**
     * The mood detail lists use a parameter named index; index 7 gives indices [7].
     */
    data class MoodDetailOfficialPlaylists(val index: Int, override val playlistId: String) : ViewFactorContent("mood_detail_official_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailPopularPlaylists(val index: Int, override val playlistId: String) : ViewFactorContent("mood_detail_popular_playlists", indices = listOf(index), playlistId = playlistId)

    data class MoodDetailRecommendedPlaylists(val index: Int, override val playlistId: String) : ViewFactorContent("mood_detail_recommended_playlists", indices = listOf(index), playlistId = playlistId)

    /**
     * id here belongs to this class only and is not one of the base identifiers; deepLink becomes
     * url.
     */
    data class NotificationBanners(val position: Int, val deepLink: String, val id: String) : ViewFactorContent("notification_banners", indices = listOf(position), url = deepLink)

    /**
     * id is class-only, so every base identifier reads null and only indices is filled.
     */
    data class RoomListBanners(val bannerIndex: Int, val id: String) : ViewFactorContent("room_list_banners", indices = listOf(bannerIndex))

    /**
     * codeIndex then roomIndex form indices. roomId and trackId are available only through the
     * overrides, while reasons and artistId are also passed to the base.
     */
    data class RoomListCustomSectionsRooms(val codeIndex: Int, val roomIndex: Int, override val roomId: String, override val reasons: List<String>, override val trackId: String, override val artistId: String) : ViewFactorContent("room_list_custom_sections_rooms", indices = listOf(codeIndex, roomIndex), reasons = reasons, artistId = artistId)

    object RoomListEmpty : ViewFactorContent("room_list_empty")

    data class RoomListRecentRooms(val roomIndex: Int, override val roomId: String) : ViewFactorContent("room_list_recent_rooms", indices = listOf(roomIndex))

    data class RoomResultBanners(val bannerIndex: Int, val id: String) : ViewFactorContent("room_result_banners", indices = listOf(bannerIndex))

    /**
     * sectionIds is handed to the base as reasons. Since reasons is not overridden here, reading
     * reasons returns the sectionIds list. Row 0 and column 2 give indices [0, 2].
     */
    data class RoomResultCustomSectionsRooms(val row: Int, val column: Int, override val roomId: String, val sectionIds: List<String>, override val trackId: String, override val artistId: String) : ViewFactorContent("room_result_custom_sections_rooms", indices = listOf(row, column), reasons = sectionIds, artistId = artistId)

    /**
     * userId is set only by the override, and indices stays empty.
     */
    data class RoomResultOwner(override val userId: String) : ViewFactorContent("room_result_owner")

    data class TrendsAppeal(val value: String) : ViewFactorContent("trends_appeal")

    object TrendsCommentRankingArtist : ViewFactorContent("trends_comment_ranking_artist")

    object TrendsCommentRankingTrack : ViewFactorContent("trends_comment_ranking_track")

    /**
     * With no position, only type and playlistId are set.
     */
    data class TrendsHotChart(override val playlistId: String) : ViewFactorContent("trends_hot_chart", playlistId = playlistId)

    object TrendsHotTag : ViewFactorContent("trends_hot_tag")

    object TrendsLanmerixCharts : ViewFactorContent("trends_lanmerix_charts")

    /**
     * index 1 gives indices [1], with playlistId both overridden and passed.
     */
    data class TrendsRankingPlaylists(val index: Int, override val playlistId: String) : ViewFactorContent("trends_ranking_playlists", indices = listOf(index), playlistId = playlistId)

    object TrendsTeltaZa : ViewFactorContent("trends_telta_za")

    /**
     * Like the other objects, only type is set.
     */
    object TrendsTop100Playlist : ViewFactorContent("trends_top100_playlist")
}
