/*
 * Pairs an id with its name-sort index string.
 */
package fm.awa.data.offline.dto

data class NameSortInfo(
    val id: String,
    val nameSortIndex: String
)
