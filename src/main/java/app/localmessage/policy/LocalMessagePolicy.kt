/*
 * Contract deciding whether a given local message type may be shown.
 */
package app.localmessage.policy

import fm.awa.data.messaging.dto.LocalMessageType

interface LocalMessagePolicy {
    fun isDisplayable(type: LocalMessageType?): Boolean
}
