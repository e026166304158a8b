/*
 * Holds one page of the user's moment tags and a cursor for the next page.
 */
package fm.awa.data.moment.dto

import model.MomentTag

data class MyMomentTags(
    val tags: List<MomentTag> = emptyList(),
    val next: String? = null,
)
