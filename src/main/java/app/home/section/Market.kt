/*
 * Maps string codes to markets; findByCode returns null for a code matching neither value.
 */
package app.home.section

enum class Market(
    val code: String
) {
    GLOBAL("0"),
    JAPANESE("1");

    companion object {
        fun findByCode(id: String): Market? {
            return values().firstOrNull { it.code == id }
        }
    }
}
