/*
 * Declares conversion of a text block into artwork for a given id, null when absent.
 */
package app.obrovo.converter

import app.library.model.ContentArtwork
import fm.awa.data.proto.ObroVoProto

interface TextBlockConverter {

    fun convertTextBlock(
        id: String,
        proto: ObroVoProto.TextBlock,
    ): ContentArtwork?

}
