/*
 * Value type holding live lyrics for one id: motion, hash key, LSE lyrics id, optional binary data
 * and a stored-at time.
 */
package f.a.e.m1.lyricsmodel

class LyricsLive(
    val id: String,
    var motion: String,
    var hashKey: String,
    var lseLyricsId: String,
    var data: ByteArray?,
    var storedAtMillis: Long
) {
    /** id と hashKey が同じなら同一とみなす */
    override fun equals(other: Any?): Boolean {
        return other is LyricsLive && id == other.id && hashKey == other.hashKey
    }

    /**
     * Uses the same two fields as equals, so instances that differ only in other fields hash
     * alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + hashKey.hashCode()
        return result
    }

    override fun toString(): String {
        return "LyricsLive(id=$id, motion=$motion, hashKey=$hashKey, lseLyricsId=$lseLyricsId, " +
                "data=${data.contentToString()}, storedAtMillis=$storedAtMillis)"
    }
}
