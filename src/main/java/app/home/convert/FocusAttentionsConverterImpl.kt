/*
 * Turns a new-musics attention payload into a GroupState. The id and two timestamps are copied,
 * and each caption is converted through ContentCaptionConverter before filtering.
 */
package app.home.convert

import app.library.model2.GroupState
import app.listOrEmpty
import app.longOrZero
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.SiteNewMusicsAttentionV4Proto
import io.realm.Realm

class FocusAttentionsConverterImpl(
    private val contentCaptionConverter: ContentCaptionConverter
) : SiteNewMusicsAttentionConverter {
    override fun convertNewMusicsAttention(
        realm: Realm,
        proto: SiteNewMusicsAttentionV4Proto,
        dataSet: DataSet
    ): GroupState =
        GroupState().also { state ->
            state.name = proto.id
            // groupId carries the payload's updatedAt and size its cachedAt, not a group id or a
            // count.
            state.groupId = proto.updatedAt.longOrZero()
            state.size = proto.cachedAt.longOrZero()
            // Captions the converter maps to null are dropped, and of the rest only those whose
            // enabled is false are kept.
            state.members += proto.captions
                .listOrEmpty()
                .mapNotNull { content ->
                    contentCaptionConverter.convertContentCaption(realm, content, dataSet)
                }
                .filterNot { alien -> alien.enabled }
        }
}
