/*
 * Declares the one entry point that takes a SyncLitesProto payload to apply.
 */
package app.favorite.artist

import fm.awa.data.proto.SyncLitesProto

interface SyncLiteHandler {

    fun applySync(proto: SyncLitesProto)
}
