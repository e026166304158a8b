/*
 * Turns a PlayerReportsProto batch back into a list of PlaybackReportSecondary start reports.
 */
package app.playerreport.convert

import app.player.report.PlaybackReportSecondary
import fm.awa.data.proto.PlayerReportsProto

interface PlayerStartReportsReader {

    fun readPlayerStartReports(proto: PlayerReportsProto): List<PlaybackReportSecondary>
}
