package app.device.api

import fm.awa.data.proto.DeviceAccessTokenProto
import fm.awa.data.proto.DeviceTokenRegisterProto
import fm.awa.data.proto.LyricsReportsProto
import fm.awa.data.proto.PlayerReportsProto
import fm.awa.data.proto.PlayerStatusProto
import fm.awa.data.proto.TrackInformationReportProto
import g.a.u.b.c_2
import g.a.u.b.y

/**
 * The two get calls return y wrapping a proto, and the calls that send a proto return c_2.
 */
interface DeviceApi {

    companion object

    fun getAccessToken(): y<DeviceAccessTokenProto>

    fun registerDevice(proto: DeviceTokenRegisterProto): c_2

    fun postLyricsReport(proto: LyricsReportsProto): c_2

    fun postLocalTrackInformation(proto: TrackInformationReportProto): c_2

    fun getDeviceStatus(): y<PlayerStatusProto>

    fun postPlayerStartReport(proto: PlayerReportsProto): c_2

    fun postPlayerEndReport(proto: PlayerReportsProto): c_2
}
