/*
 * Declares a stream of collection move stats and a method that saves one stat.
 */
package app.download.store

import app.download.model.DownloadFileMovingStat

import io.reactivex.rxjava3.core.Flowable

interface DownloadCollectionStore {

    fun getCollections(): Flowable<DownloadFileMovingStat>

    fun saveCollection(stat: DownloadFileMovingStat)

}
