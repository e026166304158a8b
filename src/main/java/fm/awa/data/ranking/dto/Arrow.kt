/*
 * Ranking arrow codes; findBy returns null for an unknown code.
 */
package fm.awa.data.ranking.dto

/**
 *  1 UP
 *  2 DOWN
 *  3 STAY
 *  4 NEW
 */
enum class Arrow(val id: Int) {
    UP(1),
    DOWN(2),
    STAY(3),
    NEW(4);

    companion object {
        fun findBy(id: Int): Arrow? = values().find { it.id == id }
    }
}
