/*
 * Copies a LocalTrack's name, artist, album, track number and playback time into a
 * TrackInformationProto. It leaves the album artist empty and turns the year into epoch
 * milliseconds.
 */
package f.a.e.j1.localquery

import app.local.library.model.LocalTrack
import fm.awa.data.proto.TrackInformationProto
import java.util.Calendar

internal class TrackInformationConverterImpl : TrackInformationConverter {

    override fun convert(localTrack: LocalTrack): TrackInformationProto {
        return TrackInformationProto.Builder().trackName(localTrack.name).trackArtistName(localTrack.artistName).albumName(localTrack.albumName).albumArtistName("") // TODO: Android から albumArtistName を取得して設定する
            .trackNumber(localTrack.trackNumber).playbackTime(localTrack.playbackTime.toLong()).releasedAt(yearToEpochMillis(localTrack.year)).build()
    }

    // 指定した年の 1/1 01:00:00.000 をエポックミリ秒で返す
    fun yearToEpochMillis(year: Int): Long {
        // Month 0 is January and the default time zone applies; clearing milliseconds removes
        // leftovers from the current time, e.g. 2020 gives 1 January 2020 01:00:00.000 local.
        return Calendar.getInstance().apply {
            set(year, 0, 1, 1, 0, 0) // その年の 1/1 01:00
            set(Calendar.MILLISECOND, 0)
        }.timeInMillis
    }
}
