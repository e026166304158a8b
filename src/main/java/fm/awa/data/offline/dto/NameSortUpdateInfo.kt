/*
 * Carries an id with mutable name and sort fields to rewrite.
 */
package fm.awa.data.offline.dto

data class NameSortUpdateInfo(
    val id: String,
    var name: String = "",
    var nameSortCategory: Int,
    var nameSortIndex: String,
    var sortableName: String
)
