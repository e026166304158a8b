/*
 * Supplies the megaphone protobuf message to subscribers as a Single.
 */
package app.megaphone

import fm.awa.data.proto.MegaphoneProto
import io.reactivex.rxjava3.core.Single

interface MegaphoneSource {
    val megaphone: Single<MegaphoneProto>
}
