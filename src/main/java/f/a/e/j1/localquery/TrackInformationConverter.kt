/*
 * Declares conversion of a LocalTrack into a TrackInformationProto message.
 */
package f.a.e.j1.localquery

import app.local.library.model.LocalTrack
import fm.awa.data.proto.TrackInformationProto

interface TrackInformationConverter {

    fun convert(localTrack: LocalTrack): TrackInformationProto
}
