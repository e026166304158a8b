/*
 * Declares deletion of several tracks at once, given their ids.
 */
package app.editplaylist

import io.reactivex.rxjava3.core.Completable

interface TracksDeleteAction {
    fun deleteTracks(trackIds: List<String>): Completable
}
