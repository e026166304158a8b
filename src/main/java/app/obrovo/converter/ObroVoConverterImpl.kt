/*
 * Turns one ObroVo proto into a ContentItem for display, or null when its target cannot be shown.
 * It first fills the common fields, with the text block as artwork and the comment block as group.
 * It then looks the target content id up in the DataSet according to the target type. Each branch
 * sets at most one of links, target, owner or source, and only when the looked-up entry passes
 * that type's check. hasDisplayableContent then decides whether the item is returned.
 */
package app.obrovo.converter

import app.intOrZero
import app.library.model.ContentItem
import app.library.model.ContentItem.ContentType
import app.longOrZero
import app.stringOrEmpty
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

class ObroVoConverterImpl(
    private val commentBlockConverter: CommentBlockConverter,
    private val textBlockConverter: TextBlockConverter,
): ObroVoConverter {

    override fun convertObroVo(
        group: ObroVoGroup,
        proto: ObroVoProto,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?,
    ): ContentItem? {
        val contentItem = ContentItem().apply {
            // id must be set first: the artwork and comment conversions below read it through
            // id.stringOrEmpty().
            id = group.toUniqueId(proto.id)
            count = group.key
            name = group.groupId?.let { groupId ->
                groupId
            }
            title = proto.id
            type = proto.targetType?.value.intOrZero()
            description = proto.content?.id.stringOrEmpty()
            artwork = proto.text?.let { text ->
                textBlockConverter.convertTextBlock(id.stringOrEmpty(), text)
            }
            this.group = proto.comment?.let { comment ->
                commentBlockConverter.convertCommentBlock(id.stringOrEmpty(), comment, userBlocks)
            }
            timestamp = proto.updatedAt.longOrZero()
        }
        // Each branch fills at most one field; the UNKNOWN branch fills none of the four fields
        // that hasDisplayableContent checks.
        when (ContentType.fromCode(proto.targetType?.value.intOrZero())) {
            ContentType.UNKNOWN -> {
                // UNKNOWNの場合はDataSetをチェックしない
            }
            ContentType.PLAYLIST -> {
                // Example: a playlist that is found but hidden, or not playable, leaves links
                // null, and the item is then dropped at the end.
                contentItem.links = dataSet.getPlaylist(proto.content?.id.stringOrEmpty()).let { playlist ->
                    if (playlist == null || playlist.isHidden || !playlist.isPlayable) null else playlist
                }
            }
            ContentType.ALBUM -> {
                contentItem.target = dataSet.getAlbum(proto.content?.id.stringOrEmpty()).let { album ->
                    if (album == null || album.deleted) null else album
                }
            }
            ContentType.ARTIST -> {
                // An artist for which isSaved() returns true is not kept here.
                contentItem.owner = dataSet.getArtist(proto.content?.id.stringOrEmpty()).let { artist ->
                    if (artist == null || artist.isSaved()) null else artist
                }
            }
            ContentType.TRACK -> {
                contentItem.source = dataSet.getTrack(proto.content?.id.stringOrEmpty()).let { track ->
                    if (track == null || !track.isEnabledNotMuted) null else track
                }
            }
        }.confirmEnumerated()
        return if (contentItem.hasDisplayableContent()) {
            contentItem
        } else {
            // 含まれるデータがすべて表示不可能な場合には非表示
            null
        }
    }

    private fun ContentItem.hasDisplayableContent(): Boolean {
        return links != null ||
            owner != null ||
            target != null ||
            source != null
    }

}
