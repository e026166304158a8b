/*
 * Contract for mapping block protos to UserBlockStatus models, one at a time or as a list.
 */
package app.blocking.convert

import app.blocking.model.UserBlockStatus
import fm.awa.data.proto.UserBlockProto

interface UserBlockStatusConverter {
    fun convertAll(list: List<UserBlockProto?>?): List<UserBlockStatus>
    fun convert(proto: UserBlockProto): UserBlockStatus
}
