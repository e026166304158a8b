/*
 * Declares conversion of an ID and a LyricsProto into TimedLyrics.
 */
package f.a.e.lyricsreport.converter

import f.a.e.m1.lyricsmodel.TimedLyrics
import fm.awa.data.proto.LyricsProto

interface LyricsConverter {
    fun convertLyrics(id: String, proto: LyricsProto): TimedLyrics
}
