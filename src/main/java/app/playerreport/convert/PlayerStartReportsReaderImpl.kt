/*
 * Rebuilds PlaybackReportSecondary objects from a PlayerReportsProto, one per contained report and
 * in order, by reversing the pairing that startReportToProto writes. Artist packs are converted by
 * the injected ArtistPackConverter and appended to each report's list.
 */
package app.playerreport.convert

import app.booleanOrFalse
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import app.player.report.PlaybackReportSecondary
import app.subscription.convert.ArtistPackConverter
import fm.awa.data.proto.PlayerReportProto
import fm.awa.data.proto.PlayerReportsProto

class PlayerStartReportsReaderImpl(
    private val artistPackConverter: ArtistPackConverter
) : PlayerStartReportsReader {

    override fun readPlayerStartReports(proto: PlayerReportsProto): List<PlaybackReportSecondary> {
        // An empty Reports list gives an empty result.
        return proto.Reports.map { readPlayerStartReport(it) }
    }

    fun readPlayerStartReport(proto: PlayerReportProto): PlaybackReportSecondary {
        // Fields return to the properties startReportToProto wrote them from, and endAt is never
        // read because start reports carry no position. subscriptionDiscount, interactionLogId,
        // contentType and uuid are assigned without the default helpers.
        return PlaybackReportSecondary().apply {
            subtitle = proto.trackId.stringOrEmpty()
            artist = proto.playlistId.stringOrEmpty()
            trackName = proto.stationId.stringOrEmpty()
            assetId = proto.roomId.stringOrEmpty()
            startTime = proto.elapsedTime.longOrZero()
            sessionName = proto.userId.stringOrEmpty()
            bitrate = proto.subscriptionStatus.intOrZero()
            bufferCount = proto.subscriptionType.intOrZero()
            uri = proto.subscriptionDiscount
            width = proto.sequentialNumber.intOrZero()
            height = proto.audioType.intOrZero()
            contentId = proto.billingCycle.stringOrEmpty()
            seekCount = proto.purchasePlatform.intOrZero()
            duration = proto.startAt.longOrZero()
            playing = proto.isOffline.booleanOrFalse()
            sessionToken = proto.groups.stringOrEmpty()
            // clipQueue and volumeSamples are appended to, so any entries the new object starts
            // with are kept.
            clipQueue.addAll(artistPackConverter.convertArtistPacks(proto.artistPacks.listOrEmpty()))
            state = proto.streamingBitrate.intOrZero()
            muted = proto.streaming320OnWifi.booleanOrFalse()
            volumeSamples.addAll(proto.equalizer.listOrEmpty())
            frameDrops = proto.crossfadeSeconds.intOrZero()
            buffering = proto.repeat.booleanOrFalse()
            seeking = proto.shuffle.booleanOrFalse()
            lastError = proto.interactionLogId
            contentType = proto.contentType
            title = proto.uuid
        }
    }
}
