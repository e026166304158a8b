package app.browser.myplaylist.command

import io.reactivex.rxjava3.core.Completable

/**
 * The implementation delegates to sync.
 */
internal interface MyPlaylistCommand {
    operator fun invoke(): Completable
}
