/*
 * Wraps a text block's header and subtext into ContentArtwork under the given id, or null when
 * both are null or empty.
 */
package app.obrovo.converter

import app.library.model.ContentArtwork
import fm.awa.data.proto.ObroVoProto

class TextBlockConverterImpl: TextBlockConverter {

    override fun convertTextBlock(id: String, proto: ObroVoProto.TextBlock): ContentArtwork? {
        if (proto.header.isNullOrEmpty() && proto.subtext.isNullOrEmpty()) {
            // コンテンツが存在しない場合、nullを返す
            return null
        }
        // One non-empty value is enough; the other is copied unchanged, even when null.
        return ContentArtwork().apply {
            this.id = id
            this.url = proto.header
            this.altText = proto.subtext
        }
    }

}
