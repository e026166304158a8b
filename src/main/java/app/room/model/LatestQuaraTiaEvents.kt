/*
 * A room's latest events, with an optional next value and a lastId, all defaulting to empty.
 */
package app.room.model

import fm.awa.data.room.dto.QuaraTiaEvent

data class LatestQuaraTiaEvents(
    val roomId: String = "",
    val events: List<QuaraTiaEvent> = emptyList(),
    val next: String? = null,
    val lastId: String = "",
)
