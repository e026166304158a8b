/*
 * Builds a ForYouFeedPage from a ForYouProto. convert walks the proto's contents, and for each one
 * convertContent picks one delegate converter by content type and fills the matching slot of a
 * ForYouFeedItem. hasContent then decides whether that item is kept. convertReason maps the
 * content's reason into the item's feed field. An item whose type is not targeted or is unknown,
 * or whose payload is missing, ends up with no slot filled and is dropped.
 */
package app.foryou.convert

import app.foryou.model.ForYouContent
import app.foryou.model.ForYouFeedItem
import app.foryou.model.ForYouFeedPage
import app.foryou.model.ForYouLink
import app.foryou.convert.ForYouSingleDecoratedArtistConverter as ForYouSinglePlaylistConverter
import app.foryou.convert.ForYouSingleDecoratedAlbumConverter as ForYouSingleArtistConverter
import app.foryou.convert.ForYouSingleDecoratedConverter as ForYouSingleAlbumConverter
import app.foryou.convert.ForYouSingleLegacyConverter as ForYouSingleTrackConverter
import app.foryou.convert.ContentSingleMapper as ForYouSingleTrackGalleryConverter
import app.intOrZero
import app.longOrZero
import app.stringOrEmpty
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.ForYouReason
import fm.awa.data.proto.UserBlockProto

/**
 * Each constructor converter serves exactly one ForYouContentType branch of convertContent.
 */
class ForYouContentsConverterImpl(
    private val forYouNotificationConverter: ForYouNotificationConverter,
    private val forYouSinglePlaylistConverter: ForYouSinglePlaylistConverter,
    private val forYouSingleArtistConverter: ForYouSingleArtistConverter,
    private val forYouSingleAlbumConverter: ForYouSingleAlbumConverter,
    private val forYouSingleTrackConverter: ForYouSingleTrackConverter,
    private val forYouSingleTrackGalleryConverter: ForYouSingleTrackGalleryConverter,
    private val forYouMultiplePlaylistConverter: ForYouPlaylistsConverter,
    private val forYouMultipleArtistConverter: ForYouArtistsConverter,
    private val forYouMultipleAlbumConverter: ForYouAlbumsConverter,
    private val forYouMultipleTrackConverter: ForYouTracksConverter,
    private val forYouLyricsEngineConverter: ForYouLyricsEngineConverter
) : ForYouContentsConverter {

    override fun convert(
        proto: ForYouProto,
        dataSet: DataSet,
        currentTime: Long,
        targetTypes: List<ForYouContentType>
    ): ForYouFeedPage {
        return ForYouFeedPage().apply {
            // loadedAt is read from updatedAt and expiresAt from cachedAt, each passed through
            // longOrZero because the proto may leave them null.
            loadedAt = proto.updatedAt.longOrZero()
            expiresAt = proto.cachedAt.longOrZero()

            items.addAll(
                (proto.contents ?: emptyList()).mapNotNull {
                    it?.let { convertContent(it, dataSet, proto.userBlocks, targetTypes) }
                }
            )
        }
    }

    /**
     * True when at least one of the eleven payload slots is set. feed is not checked, so an item
     * that only has a reason still counts as empty.
     */
    fun hasContent(item: ForYouFeedItem): Boolean {
        return (
                item.details != null ||
                        item.tile != null ||
                        item.rail != null ||
                        item.meta != null ||
                        item.single != null ||
                        item.singleMapped != null ||
                        item.banner != null ||
                        item.carousel != null ||
                        item.section != null ||
                        item.promo != null ||
                        item.decoration != null
                )
    }

    fun convertContent(
        proto: ForYouProto.Content,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
        targetTypes: List<ForYouContentType>
    ): ForYouFeedItem? {
        return ForYouFeedItem().apply {
            contentId = proto.id
            // contentType keeps the raw numeric key even for types that are not targeted; only the
            // slot filling below is gated.
            contentType = proto.type?.value.intOrZero()

            val type = ForYouContentType.findByKey(proto.type?.value.intOrZero())

            // Example: with targetTypes = [PLAYLIST], a content of type ALBUM skips this block and
            // leaves every slot null, so convertContent returns null.
            if (targetTypes.contains(type)) {
                feed = proto.reason?.let { convertReason(contentId, it) }

                // Because confirmEnumerated makes this when an expression, it must cover every
                // ForYouContentType, so a new enum entry needs its own branch here.
                when (type) {
                    ForYouContentType.NOTIFICATION -> {
                        details = proto.notification?.let { forYouNotificationConverter.convert(it) }
                    }
                    ForYouContentType.PLAYLIST -> {
                        tile = proto.playlist?.let { forYouSinglePlaylistConverter.convert(proto.id, it, dataSet, userBlocks) }
                    }
                    ForYouContentType.ARTIST -> {
                        rail = proto.artist?.let { forYouSingleArtistConverter.convert(proto.id, it, dataSet, userBlocks) }
                    }
                    ForYouContentType.ALBUM -> {
                        meta = proto.album?.let { forYouSingleAlbumConverter.convert(proto.id, it, dataSet, userBlocks) }
                    }
                    ForYouContentType.TRACK -> {
                        single = proto.track?.let { forYouSingleTrackConverter.convert(proto.id, it, dataSet, userBlocks) }
                    }
                    ForYouContentType.TRACK_GALLERY -> {
                        singleMapped = proto.trackGallery?.let {
                            forYouSingleTrackGalleryConverter.decorate(proto.id, it, dataSet, userBlocks)
                        }
                    }
                    // The list converters, from here through TRACK_LIST, receive no userBlocks,
                    // unlike the single-item converters above.
                    ForYouContentType.PLAYLIST_LIST -> {
                        banner = proto.playlists?.let { forYouMultiplePlaylistConverter.convert(proto.id, it, dataSet) }
                    }
                    ForYouContentType.ARTIST_LIST -> {
                        carousel = proto.artists?.let { forYouMultipleArtistConverter.convert(proto.id, it, dataSet) }
                    }
                    ForYouContentType.ALBUM_LIST -> {
                        section = proto.albums?.let { forYouMultipleAlbumConverter.convert(proto.id, it, dataSet) }
                    }
                    ForYouContentType.TRACK_LIST -> {
                        promo = proto.tracks?.let { forYouMultipleTrackConverter.convert(proto.id, it, dataSet) }
                    }
                    ForYouContentType.LYRIC_ENGINE -> {
                        // Reads proto.track, the same payload field as TRACK, but passes it to the
                        // lyrics engine converter and stores the result in decoration.
                        decoration = proto.track?.let {
                            forYouLyricsEngineConverter.convertLyricsEngine(proto.id, it, dataSet, userBlocks)
                        }
                    }
                    // UNKNOWN fills no slot, so such an item is always dropped by hasContent.
                    ForYouContentType.UNKNOWN -> Unit
                }.confirmEnumerated()
            }
        }.takeIf { hasContent(it) } // either everything is null, so we ignore it, or it has content, so keep it
    }

    /**
     * Copies the reason into a ForYouContent keyed by the content id. Nullable text fields pass
     * through stringOrEmpty, while the two colour fields and label keep nulls.
     */
    fun convertReason(id: String, proto: ForYouReason): ForYouContent {
        return ForYouContent().apply {
            key = id
            title = proto.type.stringOrEmpty()
            subtitle = proto.link?.deepLink.stringOrEmpty()
            description = proto.algorithm.stringOrEmpty()
            imageUrl = proto.content?.id.stringOrEmpty()
            contentTypeValue = proto.content?.type?.value.intOrZero()
            artistName = proto.content?.dominantColor
            url = proto.content?.vibrantColor
            timestamp = proto.content?.updatedAt.longOrZero()
            label = proto.text?.text

            val links = mutableListOf<ForYouLink>()
            val rows = proto.text?.rows
            if (rows != null) {
                // Link keys use the row's position in the original list, so dropped rows leave
                // gaps: id "c1" with rows [r0, null, r2] gives keys c1-0 and c1-2.
                for ((index, row) in rows.withIndex()) {
                    // rows without any text are dropped
                    val link = row?.let {
                        ForYouLink().apply {
                            key = "$id-$index"
                            title = it.prefix
                            subtitle = it.body
                            artwork = it.suffix
                        }
                    }?.takeIf { it.isNotEmpty }
                    if (link != null) {
                        links.add(link)
                    }
                }
                // items is only appended when rows is non-null; with no text block, the content
                // carries no links.
                items.addAll(links)
            }
        }
    }
}
