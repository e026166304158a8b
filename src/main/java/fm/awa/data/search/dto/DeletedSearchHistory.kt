/*
 * Holds the query text and update time of a deleted search history entry, copied field by field
 * from a SearchHistory.
 */
package fm.awa.data.search.dto

import search.history.model.SearchHistory

data class DeletedSearchHistory(
    val queryText: String,
    val updatedAt: Long
) {

    companion object {
        fun from(history: SearchHistory): DeletedSearchHistory {
            return DeletedSearchHistory(
                history.word,
                history.updatedAt
            )
        }
    }
}
