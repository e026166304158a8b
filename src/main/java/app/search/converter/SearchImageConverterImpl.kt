package app.search.converter

import fm.awa.data.proto.ColorProto
import fm.awa.data.search.dto.SearchImage

class SearchImageConverterImpl : SearchImageConverter {
    /**
     * This never returns null. A missing proto or vibrant block leaves the matching color fields
     * null.
     */
    override fun convert(proto: ColorProto?): SearchImage {
        return SearchImage(
            dominantColor = proto?.dominantColor,
            lightMuted = proto?.vibrant?.lightMuted,
            darkMuted = proto?.vibrant?.darkMuted,
            vibrant = proto?.vibrant?.vibrant,
            lightVibrant = proto?.vibrant?.lightVibrant,
            darkVibrant = proto?.vibrant?.darkVibrant,
            muted = proto?.vibrant?.muted
        )
    }
}
