/*
 * Contract for turning one megaphone proto row into a MegaphoneRow model.
 */
package app.notification.converter

import app.notification.model.MegaphoneRow
import fm.awa.data.proto.MegaphoneRowProto

interface MegaphoneMapper {
    fun map(proto: MegaphoneRowProto): MegaphoneRow
}
