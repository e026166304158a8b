package f.a.g.p.playback

import app.lyrics.trigger.LyricsReportCommand
import app.player.lyrics.LyricsTriggerSource
import c.r.c0
import fm.awa.data.lyric.dto.LyricsReportParam
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * [LyricsReportListener]をlistenerとして委譲するヘルパ.
 */
fun c0.lyricsReportListener(
    origin: LyricsReportParam.Origin,
    sendLyricsReport: LyricsReportCommand,
    getPlayerLyricsTrigger: LyricsTriggerSource,
) = object : ReadOnlyProperty<c0, LyricsReportListener> {
    // One sender is created with the delegate, and every read returns that same instance, so its
    // dedupe state persists.
    private val listener = LyricsReportSender(origin, sendLyricsReport, getPlayerLyricsTrigger)

    override fun getValue(thisRef: c0, property: KProperty<*>): LyricsReportListener =
        listener
}
