/*
 * Turns a PlayerReportsProto batch back into stored PlaybackReport objects.
 */
package app.playerreport.convert

import app.player.report.PlaybackReport
import fm.awa.data.proto.PlayerReportsProto

interface PlayerReportsReader {

    fun readPlayerReports(proto: PlayerReportsProto): List<PlaybackReport>
}
