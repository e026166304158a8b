/*
 * Declares one sync of new music attention content that completes without emitting a value.
 */
package app.playback

import io.reactivex.rxjava3.core.Completable

interface NewMusicAttentionSync {
    fun sync(): Completable
}
