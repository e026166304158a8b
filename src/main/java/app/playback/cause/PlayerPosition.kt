/*
 * Pairs an actual playback position with a progress value; getDefault returns ZERO.
 */
package app.playback.cause

// 実際の再生位置と進捗
data class PlayerPosition(
    val actual: Long,
    val progress: Long
) {
    companion object {
        fun getDefault() = ZERO
        val ZERO = PlayerPosition(actual = 0, progress = 0)
    }
}
