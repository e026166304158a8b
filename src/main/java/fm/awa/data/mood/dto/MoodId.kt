/*
 * Lists mood and activity identifiers, each constant carrying the lowercase string used to look it
 * up.
 */
package fm.awa.data.mood.dto

enum class MoodId(val id: String) {
    HAPPY("happy"),
    EXCITED("excited"),
    RELAX("relax"),
    LOVE("love"),
    SAD("sad"),
    DARK("dark"),

    MORNING("morning"),
    SLEEP("sleep"),
    STUDY("study"),
    WORKOUT("workout"),
    PARTY("party"),
    DRIVE("drive")
    ;

    companion object {
        /**
         * The match is exact and case-sensitive, so "happy" returns HAPPY but "Happy" returns
         * null.
         */
        fun findById(id: String): MoodId? {
            return values().find { it.id == id }
        }
    }
}
