/*
 * Declares a sync that refreshes one tag by id and reports only completion.
 */
package app.core.data.tag

import io.reactivex.rxjava3.core.Completable

interface TagSync {
    fun syncTag(id: String): Completable
}
