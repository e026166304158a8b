/*
 * Property delegate for ViewModels. It creates a single LyricsReporter from the given command when
 * the delegate is built and returns that same instance on every read.
 */
package app.ui.track.lyrics

import app.lyrics.trigger.LyricsReportCommand
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

fun ViewModel.lyricsReport(
    sendLyricsReport: LyricsReportCommand,
): ReadOnlyProperty<ViewModel, LyricsReporter> =
    object : ReadOnlyProperty<ViewModel, LyricsReporter> {
        private val reporter = LyricsReporter(sendLyricsReport)

        override fun getValue(thisRef: ViewModel, property: KProperty<*>): LyricsReporter {
            return reporter
        }
    }
