/*
 * Provides a ViewModel property delegate that builds one LyricsReportSender from the given origin,
 * report command and trigger source, and returns that same instance on every read.
 */
package f.a.g.p.playback

import app.lyrics.trigger.LyricsReportCommand
import app.player.lyrics.LyricsTriggerSource
import androidx.lifecycle.ViewModel
import fm.awa.data.lyric.dto.LyricsReportParam
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * [LyricsReportListener]をlistenerとして委譲するヘルパ.
 */
fun ViewModel.lyricsReportListener(
    origin: LyricsReportParam.Origin,
    sendLyricsReport: LyricsReportCommand,
    getPlayerLyricsTrigger: LyricsTriggerSource,
) = object : ReadOnlyProperty<ViewModel, LyricsReportListener> {
    // Built once when the delegate object is created, so the sender's repeat-suppression state
    // lasts as long as the property does.
    private val listener = LyricsReportSender(origin, sendLyricsReport, getPlayerLyricsTrigger)

    override fun getValue(thisRef: ViewModel, property: KProperty<*>): LyricsReportListener =
        listener
}
