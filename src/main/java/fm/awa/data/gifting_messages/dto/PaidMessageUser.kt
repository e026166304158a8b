/*
 * Wraps a possibly null room event user; as a plain class it compares by reference.
 */
package fm.awa.data.gifting_messages.dto

import fm.awa.data.room.dto.RoomEventUser

class PaidMessageUser(val user: RoomEventUser?)
