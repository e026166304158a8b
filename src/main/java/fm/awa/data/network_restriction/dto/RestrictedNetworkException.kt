/*
 * Unchecked exception carrying the restriction event, with the event's toString in its message.
 */
package fm.awa.data.network_restriction.dto

class RestrictedNetworkException(val event: NetworkRestrictionEvent) : RuntimeException("event = $event")
