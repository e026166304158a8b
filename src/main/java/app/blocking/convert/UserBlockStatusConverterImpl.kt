/*
 * Maps block protos to unmanaged UserBlockStatus objects.
 */
package app.blocking.convert

import app.blocking.model.UserBlockStatus
import fm.awa.common.extension.orFalse
import fm.awa.data.proto.UserBlockProto

class UserBlockStatusConverterImpl : UserBlockStatusConverter{

    override fun convertAll(list: List<UserBlockProto?>?): List<UserBlockStatus> {
        // A null list gives an empty list, and null elements are skipped. For example, [p1, null,
        // p2] yields two statuses, in the same order.
        return list?.mapNotNull { proto -> proto?.let { convert(it) } } ?: emptyList()
    }

    override fun convert(proto: UserBlockProto): UserBlockStatus {
        return UserBlockStatus().apply {
            // userId is copied as is. It is the only key the repositories match on.
            userId = proto.userId
            isBlocking = proto.isBlocking.orFalse()
            isBlocked = proto.isBlocked.orFalse()
        }
    }
}
