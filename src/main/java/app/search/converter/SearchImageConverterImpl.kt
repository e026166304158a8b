/*
 * Flattens the dominant colour and the six vibrant palette swatches into one image model. A null
 * proto or null vibrant block leaves the affected colours null instead of failing.
 */
package app.search.converter

import fm.awa.data.proto.ColorProto
import fm.awa.data.search.dto.SearchImage

class SearchImageConverterImpl : SearchImageConverter {
    override fun convert(proto: ColorProto?): SearchImage {
        return SearchImage(
            dominantColor = proto?.dominantColor,
            lightMutedColor = proto?.vibrant?.lightMuted,
            darkMutedColor = proto?.vibrant?.darkMuted,
            vibrantColor = proto?.vibrant?.vibrant,
            lightVibrantColor = proto?.vibrant?.lightVibrant,
            darkVibrantColor = proto?.vibrant?.darkVibrant,
            mutedColor = proto?.vibrant?.muted
        )
    }
}
