/*
 * Copies a megaphone proto's content fields into a new MegaphoneRow and marks it as freshly
 * received.
 */
package app.notification.converter

import app.Clock
import app.notification.model.MegaphoneRow
import fm.awa.data.proto.MegaphoneRowProto

class MegaphoneMapperImpl(private val clock: Clock) : MegaphoneMapper {
    override fun map(proto: MegaphoneRowProto): MegaphoneRow {
        return MegaphoneRow().apply {
            id = proto.id
            label = proto.label
            contents = proto.contents
            deepLink = proto.deepLink
            imageUrl = proto.imageUrl
            // The time comes from the injected clock when mapping runs, not from the proto.
            timestamp = clock.seconds()
            isUnread = true
            isDeleted = false
        }
    }
}
