/*
 * Joins the chosen targets' ids with commas, so ARTISTS and TAGS give "artists,tags".
 */
package fm.awa.data.search.dto

class SearchTargets(vararg val target: SearchTarget) {

    fun asParam(): String {
        return target.map { it.id }.joinToString(",")
    }

}
