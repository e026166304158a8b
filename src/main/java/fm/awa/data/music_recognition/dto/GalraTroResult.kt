/*
 * Result types for music recognition: a status with optional fingerprint bytes, recorded PCM,
 * matched songs, humming matches and an error message. Status maps numeric codes to named
 * outcomes, and Status.from falls back to UNKNOWN for any code not listed.
 */
package fm.awa.data.music_recognition.dto

data class GalraTroResult(
    val status: Status,
    val audioFingerprint: ByteArray? = null,
    val recordDataPCM: ByteArray? = null,
    val musics: List<Music>? = null,
    val hummings: List<Humming>? = null,
    val error: Error? = null
) {
    data class Music(
        val acrId: String,
        val isrc: String,
        val acrTrackName: String,
        val acrArtistNames: List<String>,
        val acrAlbumName: String,
        val awa: List<Awa>? = null
    ) {
        /**
         * Returns null when acrArtistNames is empty.
         */
        val acrArtistName: String?
            get() = acrArtistNames.firstOrNull()
    }

    data class Humming(
        val acrId: String,
        val isrc: String,
        val acrTrackName: String,
        val acrArtistNames: List<String>,
        val acrAlbumName: String,
        val score: Double
    ) {
        /**
         * Throws IndexOutOfBoundsException when acrArtistNames is empty.
         */
        val acrArtistName: String
            get() = acrArtistNames[0]
    }

    data class Error(
        val message: String
    )

    enum class Status(val code: Int) {
        FAILED_TO_SEARCH(code = 2100),
        FAILED_TO_SAVE(code = 2101),
        JSON_EXCEPTION(code = 2102),
        METADATA_PARSE_ERROR(code = 2002),
        NO_RECOGNITION_RESULT(code = 1001),
        RECOGNITION_SERVICE_ERROR(code = 3000),
        RECOGNITION_SUCCEED(code = 0),
        RECORDING_ERROR(code = 2000),
        TIMEOUT(code = 2005),
        UNABLE_TO_GENERATE_FINGERPRINT(code = 2004),
        UNKNOWN(code = 2103);

        companion object {
            /**
             * Checks each entry in declaration order: from(2005) gives TIMEOUT, and an unlisted
             * code such as 42 gives UNKNOWN.
             */
            fun from(targetCode: Int): Status {
                return values()
                    .firstOrNull { it.code == targetCode }
                    ?: UNKNOWN
            }
        }
    }
}
