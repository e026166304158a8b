/*
 * Contract for starting playback from a spoken search query and its extras.
 */
package app.voice.search

import android.os.Bundle
import io.reactivex.rxjava3.core.Completable

interface VoiceCommandPlayer {
    fun playFromSearch(query: String?, bundle: Bundle?): Completable
}
