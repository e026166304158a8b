/*
 * Three stream quality levels. Each pairs the quality number stored in settings with a bitrate
 * equal to that number times 1000.
 */
package app.audio

enum class StreamQuality(val quality: Int, val bitrate: Int) {
    NORMAL(quality = 96, bitrate = 96000),
    HIGH(quality = 128, bitrate = 128000),
    EXCELLENT(quality = 320, bitrate = 320000);

    companion object {
        val DEFAULT: StreamQuality = EXCELLENT

        /**
         * Searches the levels linearly by quality number. Unknown numbers fall back to NORMAL, not
         * DEFAULT; for example, fromQuality(256) returns NORMAL.
         */
        fun fromQuality(quality: Int): StreamQuality {
            for (candidate in StreamQuality.values()) {
                if (quality == candidate.quality) return candidate
            }
            return NORMAL
        }
    }
}
