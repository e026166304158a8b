/*
 * Defines a RuntimeException holding a GalreRelEvent.Type, which is also shown in its message.
 */
package fm.awa.data.exception

import fm.awa.data.plan_restriction.dto.GalreRelEvent

class RestrictedToArtistPlanUserException(
    val type: GalreRelEvent.Type
) : RuntimeException("type = $type")
