package fm.awa.data.cast.dto

data class CastQueueStatus(val castTrackSets: List<List<CastTrack>> = emptyList(), val trackIndex: Int = 0, private val castCurrentIndex: Int = 0) {
    val trackSetIndex: Int = searchCurrentTrackSetIndex()

    // Index of the track set holding the track at castCurrentIndex in the flattened queue, or 0 if out of range.
    private fun searchCurrentTrackSetIndex(): Int {
        var count = 0
        for ((index, set) in castTrackSets.withIndex()) {
            count += set.size
            // With set sizes [2, 3] and castCurrentIndex 3, count reaches 2 and then 5, so the
            // result is 1. Empty sets never match.
            if (castCurrentIndex < count) {
                return index
            }
        }
        return 0
    }
}
