/*
 * Builds PlayerReportsProto batches in two ways. Each stored PlaybackReport or
 * PlaybackReportSecondary is mapped to one PlayerReportProto, or a single report is assembled from
 * the current MediaPlaybackState plus subscription, user and advertising data. The stored-report
 * mappers write each property into a fixed proto field, and the reader classes read the same pairs
 * back, so a change on one side needs the matching change on the other. The injected Clock is read
 * only to stamp the end time of a final live report.
 */
package app.playerreport.convert

import app.Clock
import app.analytics.logging.param.AdvertisingId
import app.player.report.PlaybackReport
import app.player.report.PlaybackReportSecondary
import app.subscription.model.DiscountCode
import app.subscription.model.Subscription
import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.proto.ArtistPackProto
import fm.awa.data.proto.PlayerReportProto
import fm.awa.data.proto.PlayerReportsProto
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * The clock is the only dependency, and it is consulted only in buildPlayerReport when isEnd is
 * true.
 */
class PlayerReportsConverterImpl(private val clock: Clock) : PlayerReportsConverter {

    override fun convertReports(playerReports: List<PlaybackReport>, advertisingId: AdvertisingId?): PlayerReportsProto {
        // Input order is kept, with one proto per report; an empty list yields a batch whose
        // Reports list is empty.
        val reports = playerReports.map { it.reportToProto(advertisingId) }

        return PlayerReportsProto.Builder()
            .Reports(reports)
            .build()
    }

    override fun convertStartReports(playerStartReports: List<PlaybackReportSecondary>, advertisingId: AdvertisingId?): PlayerReportsProto {
        // Works like convertReports, but uses the mapper that leaves endAt unset.
        val reports = playerStartReports.map { it.startReportToProto(advertisingId) }

        return PlayerReportsProto.Builder()
            .Reports(reports)
            .build()
    }

    override fun toPlayerReportsProto(
        playbackState: MediaPlaybackState,
        subscription: Subscription?,
        userId: String,
        userGroupsJson: String,
        advertisingId: AdvertisingId?,
        isEnd: Boolean
    ): PlayerReportsProto {
        // The batch wraps exactly one freshly built report, so repeated calls for the same state
        // carry different uuids.
        val report = buildPlayerReport(playbackState, subscription, userId, userGroupsJson, advertisingId, isEnd)

        return PlayerReportsProto.Builder()
            .Reports(listOf(report))
            .build()
    }

    /**
     * Maps each discount code to an artist pack: its name becomes the pack id, its description the
     * pack name and its codes the artist ids. An empty list gives an empty list.
     */
    fun List<DiscountCode>.toArtistPackProtos(): List<ArtistPackProto> {
        return map { discountCode ->
            ArtistPackProto.Builder()
                .id(discountCode.name)
                .name(discountCode.description)
                .artistIds(discountCode.codes)
                .build()
        }
    }

    /**
     * Converts milliseconds to the proto's units. An elapsedTime of 1500 ms becomes 1,500,000,000
     * ns, and a startAt of 1,700,001,999 ms becomes 1,700,001 s, because toSeconds truncates. With
     * a null subscription, status and type fall back to 0, billing cycle to "monthly", purchase
     * platform to 2, discount to null and artist packs to an empty list. A null advertising id is
     * sent as an empty id, and uuid is a new random UUID on every call.
     */
    fun buildPlayerReport(
        playbackState: MediaPlaybackState,
        subscription: Subscription?,
        userId: String,
        userGroupsJson: String,
        advertisingId: AdvertisingId?,
        isEnd: Boolean
    ): PlayerReportProto {
        // endAt is written only when isEnd is true, using the clock's current seconds; otherwise
        // the builder passes through unchanged and endAt stays unset.
        return PlayerReportProto.Builder()
            .run { if (isEnd) endAt(clock.seconds()) else this }
            .userId(userId)
            .trackId(playbackState.trackId)
            .playlistId(playbackState.playlistId)
            .stationId(playbackState.stationId)
            .roomId(playbackState.roomId)
            .elapsedTime(TimeUnit.MILLISECONDS.toNanos(playbackState.elapsedTime))
            .subscriptionStatus(subscription?.platformValue ?: 0)
            .subscriptionType(subscription?.level ?: 0)
            .subscriptionDiscount(subscription?.discount?.value)
            .startAt(TimeUnit.MILLISECONDS.toSeconds(playbackState.startAt))
            .isOffline(playbackState.isOffline)
            .sequentialNumber(playbackState.trackSequenceSinceAction)
            .audioType(playbackState.audioType)
            .billingCycle(subscription?.billingCycle?.id ?: "monthly")
            .purchasePlatform(subscription?.statusValue ?: 2)
            .groups(userGroupsJson)
            .adId(advertisingId?.id ?: "")
            .artistPacks(subscription?.discount?.discountCodes?.toArtistPackProtos().orEmpty())
            .streamingBitrate(playbackState.streamingBitRate)
            .streaming320OnWifi(playbackState.streamingOnWifi)
            .equalizer(playbackState.equalizerGains)
            .crossfadeSeconds(playbackState.crossfadeSeconds)
            .repeat(playbackState.isRepeat)
            .shuffle(playbackState.isShuffle)
            .interactionLogId(playbackState.interactionLogId?.value)
            .contentType(playbackState.contentType.id)
            .uuid(UUID.randomUUID().toString())
            .build()
    }

    /**
     * Copies stored properties into proto fields by a fixed pairing rather than by matching names,
     * for example sessionName into userId, subtitle into trackId and position into endAt.
     * PlayerReportsReaderImpl reads each field back into the same property, so both must change
     * together. Values are copied without unit conversion, and only adId gets a fallback, an empty
     * id when advertisingId is null.
     */
    fun PlaybackReport.reportToProto(advertisingId: AdvertisingId?): PlayerReportProto {
        return PlayerReportProto.Builder()
            .userId(sessionName)
            .trackId(subtitle)
            .playlistId(artist)
            .stationId(trackName)
            .roomId(assetId)
            .elapsedTime(startTime)
            .subscriptionStatus(bitrate)
            .subscriptionType(bufferCount)
            .subscriptionDiscount(uri)
            .startAt(duration)
            .endAt(position)
            .isOffline(playing)
            .sequentialNumber(width)
            .audioType(height)
            .billingCycle(contentId)
            .purchasePlatform(seekCount)
            .groups(sessionToken)
            .adId(advertisingId?.id ?: "")
            .artistPacks(clipQueue.toArtistPackProtos())
            .streamingBitrate(state)
            .streaming320OnWifi(muted)
            .equalizer(volumeSamples)
            .crossfadeSeconds(frameDrops)
            .repeat(buffering)
            .shuffle(seeking)
            .interactionLogId(lastError)
            .contentType(getContentType().id)
            .uuid(title)
            .build()
    }

    /**
     * Identical to reportToProto except that endAt is never written, which matches
     * PlayerStartReportsReaderImpl reading no position back.
     */
    fun PlaybackReportSecondary.startReportToProto(advertisingId: AdvertisingId?): PlayerReportProto {
        return PlayerReportProto.Builder()
            .userId(sessionName)
            .trackId(subtitle)
            .playlistId(artist)
            .stationId(trackName)
            .roomId(assetId)
            .elapsedTime(startTime)
            .subscriptionStatus(bitrate)
            .subscriptionType(bufferCount)
            .subscriptionDiscount(uri)
            .startAt(duration)
            .isOffline(playing)
            .sequentialNumber(width)
            .audioType(height)
            .billingCycle(contentId)
            .purchasePlatform(seekCount)
            .groups(sessionToken)
            .adId(advertisingId?.id ?: "")
            .artistPacks(clipQueue.toArtistPackProtos())
            .streamingBitrate(state)
            .streaming320OnWifi(muted)
            .equalizer(volumeSamples)
            .crossfadeSeconds(frameDrops)
            .repeat(buffering)
            .shuffle(seeking)
            .interactionLogId(lastError)
            .contentType(getContentType().id)
            .uuid(title)
            .build()
    }
}
