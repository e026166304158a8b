/*
 * Destinations the search entry can navigate to; ToSeeAll carries the query and which see-all list
 * to open.
 */
package app.search.entry

import app.search.photo.component.SearchSeeAllType

internal sealed class SearchEntryNavigation {
    object ToGalraTro : SearchEntryNavigation()
    object Dismiss : SearchEntryNavigation()
    data class ToSeeAll(val query: String, val seeAllType: SearchSeeAllType) : SearchEntryNavigation()
}
