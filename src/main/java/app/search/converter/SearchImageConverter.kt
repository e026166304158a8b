/*
 * Declares the mapping from an optional colour proto to an image model.
 */
package app.search.converter

import fm.awa.data.proto.ColorProto
import fm.awa.data.search.dto.SearchImage

interface SearchImageConverter {
    fun convert(proto: ColorProto?): SearchImage
}
