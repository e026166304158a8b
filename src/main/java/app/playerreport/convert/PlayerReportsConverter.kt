/*
 * Declares conversions that turn stored playback reports, secondary start reports, or one live
 * playback state with its subscription and user data into a single PlayerReportsProto batch. The
 * advertising id may be null for every conversion.
 */
package app.playerreport.convert

import app.analytics.logging.param.AdvertisingId
import app.player.report.PlaybackReport
import app.player.report.PlaybackReportSecondary
import app.subscription.model.Subscription
import fm.awa.data.player_report.dto.MediaPlaybackState
import fm.awa.data.proto.PlayerReportsProto

interface PlayerReportsConverter {

    fun convertReports(playerReports: List<PlaybackReport>, advertisingId: AdvertisingId?): PlayerReportsProto

    fun convertStartReports(playerStartReports: List<PlaybackReportSecondary>, advertisingId: AdvertisingId?): PlayerReportsProto

    fun toPlayerReportsProto(
        playbackState: MediaPlaybackState,
        subscription: Subscription?,
        userId: String,
        userGroupsJson: String,
        advertisingId: AdvertisingId?,
        isEnd: Boolean
    ): PlayerReportsProto
}
