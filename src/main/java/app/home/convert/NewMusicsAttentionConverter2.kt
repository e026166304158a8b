/*
 * Builds a PlaylistDraft from an attention proto by passing each caption to the
 * ContentCaptionConverter, keeping the items it returns and appending them to the draft. The
 * draft's key comes from the proto id, its sort order and timestamp from the proto's update and
 * cache times, and its id from the DataSet.
 */
package app.home.convert

import app.library.model2.PlaylistDraft
import app.listOrEmpty
import app.longOrZero
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ContentCaptionProto
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import io.realm.Realm

class NewMusicsAttentionConverter2(
        val contentCaptionConverter: ContentCaptionConverter
) : NewMusicsAttentionConverter {
    override fun toNewMusicsAttention(realm: Realm, proto: SiteNewMusicsAttentionV4Proto, dataSet: DataSet): PlaylistDraft {
        val contentCaptions: List<ContentCaptionProto> = proto.captions.listOrEmpty()

        // A caption for which the converter returns null is dropped, so the draft can hold fewer
        // items than the proto has captions.
        val contents = contentCaptions
                .mapNotNull { contentCaption -> contentCaptionConverter.convertContentCaption(realm, contentCaption, dataSet) }
                .filterNot { mediaItem -> mediaItem.enabled }

        return PlaylistDraft().also { draft ->
            draft.key = proto.id
            // The id comes from the DataSet's load time, not from the proto.
            draft.id = dataSet.loadedAt
            draft.sortOrder = proto.updatedAt.longOrZero()
            draft.timestamp = proto.cachedAt.longOrZero()
            draft.items += contents
        }
    }
}
