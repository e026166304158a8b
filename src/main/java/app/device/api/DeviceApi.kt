/*
 * Declares the device endpoints as RxJava types. The access-token and device-status fetches each
 * emit one proto through a Single. Registration and the lyrics, local-track and player start and
 * end reports each upload a proto and only signal completion or error.
 */
package app.device.api

import fm.awa.data.proto.DeviceAccessTokenProto
import fm.awa.data.proto.DeviceTokenRegisterProto
import fm.awa.data.proto.LyricsReportsProto
import fm.awa.data.proto.PlayerReportsProto
import fm.awa.data.proto.PlayerStatusProto
import fm.awa.data.proto.TrackInformationReportProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The two get calls return y wrapping a proto, and the calls that send a proto return Completable.
 */
interface DeviceApi {

    companion object

    fun getAccessToken(): Single<DeviceAccessTokenProto>

    fun registerDevice(proto: DeviceTokenRegisterProto): Completable

    fun postLyricsReport(proto: LyricsReportsProto): Completable

    fun postLocalTrackInformation(proto: TrackInformationReportProto): Completable

    fun getDeviceStatus(): Single<PlayerStatusProto>

    /**
     * The start and end reports take the same PlayerReportsProto type and differ only in which
     * call sends them.
     */
    fun postPlayerStartReport(proto: PlayerReportsProto): Completable

    fun postPlayerEndReport(proto: PlayerReportsProto): Completable
}
