package app.ui.track.lyrics

import app.lyrics.trigger.LyricsReportCommand
import c.r.c0
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun c0.lyricsReport(
    sendLyricsReport: LyricsReportCommand,
): ReadOnlyProperty<c0, LyricsReporter> =
    object : ReadOnlyProperty<c0, LyricsReporter> {
        // Built once per delegate; every read of the property returns this same instance.
        private val reporter = LyricsReporterImpl(sendLyricsReport)

        override fun getValue(thisRef: c0, property: KProperty<*>): LyricsReporter {
            return reporter
        }
    }
