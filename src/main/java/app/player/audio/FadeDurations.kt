package app.player.audio

data class FadeDurations(
        val start: Long,
        val end: Long
) {
    // Linear fade-in over [start] and fade-out over [end] inside the given range.
    fun volumeAt(rangeStart: Long, rangeEnd: Long, position: Long): Float =
            when {
                position < rangeStart || position > rangeEnd -> 0f
                // A zero start never reaches this division, since position is at least rangeStart.
                position < rangeStart + start -> (position - rangeStart) / start.toFloat()
                // Example: range 0..10000, end 2000, position 9000 gives 1000 / 2000 = 0.5.
                position > rangeEnd - end -> (rangeEnd - position) / end.toFloat()
                else -> 1f
            }
}
