/*
 * Lists decades from the 1960s to the 2010s, each with a display label.
 */
package app.home.section

enum class Era(
    val label: String
) {
    ERA_1960("1960's"),
    ERA_1970("1970's"),
    ERA_1980("1980's"),
    ERA_1990("1990's"),
    ERA_2000("2000's"),
    ERA_2010("2010's");

    companion object {
        /**
         * Matches the label exactly, so null or unknown labels give null.
         */
        fun findByLabel(label: String?): Era? {
            return values().firstOrNull { it.label == label }
        }
    }

    /**
     * Strips the "'s" suffix, so ERA_1990 gives "1990".
     */
    fun getDecade(): String {
        return label.replace("'s", "")
    }
}
