/*
 * Declares conversion of a content caption proto, with its data set and Realm, into a MediaItem.
 */
package app.home.convert

import app.library.model2.MediaItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ContentCaptionProto
import io.realm.Realm

interface ContentCaptionConverter {
    fun convertContentCaption(realm: Realm, proto: ContentCaptionProto, dataSet: DataSet): MediaItem
}
