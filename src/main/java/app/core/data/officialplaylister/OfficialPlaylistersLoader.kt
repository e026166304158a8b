/*
 * Declares the two loading operations for official playlisters, each completing without a value.
 */
package app.core.data.officialplaylister

import io.reactivex.rxjava3.core.Completable

interface OfficialPlaylistersLoader {

    fun refreshOfficialPlaylisters(limit: Int): Completable

    fun loadMoreOfficialPlaylisters(limit: Int): Completable
}
