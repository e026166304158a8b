package app.home.convert

import app.library.model2.MediaItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ContentCaptionProto
import app.realm.l0

interface ContentCaptionConverter {
    /**
     * Builds a MediaItem from a caption, resolving its references via dataSet, then realm.
     */
    fun convertContentCaption(realm: l0, proto: ContentCaptionProto, dataSet: DataSet): MediaItem
}
