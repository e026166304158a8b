/*
 * Parsed API error with a code, a message and key/value params; it flags the upper-limit and
 * NG-word codes and maps NG-word params to causes.
 */
package fm.awa.data.base.remote.dto

data class ApiErrorBody(
    val code: String,
    val msg: String,
    val params: List<Param>
) {

    data class Param(
        val key: String,
        val value: String
    )

    val isUpperLimit: Boolean
        get() = code == "upper_limit"

    val isNgWordError: Boolean
        get() = code == "ng_words"

    /**
     * Computed once at construction; params whose value matches no cause are dropped, so a value
     * of "title" yields nothing.
     */
    val ngWordCauses: List<NgWordCause> = if (isNgWordError) params.mapNotNull { NgWordCause.findByValue(it.value) } else emptyList()

    enum class NgWordCause(val value: String) {
        NAME("name"),
        DESCRIPTION("description"),
        TAGS("tags");

        companion object {
            fun findByValue(value: String) = values().find { it.value == value }
        }
    }
}
