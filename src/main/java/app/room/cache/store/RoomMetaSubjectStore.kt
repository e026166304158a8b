/*
 * Contract for one QuaraTia value: get reads it synchronously, setSubject takes a new value, and
 * subject exposes a Flowable.
 */
package app.room.cache.store

import app.room.model.QuaraTia
import io.reactivex.rxjava3.core.Flowable

interface RoomMetaSubjectStore {

  fun get(): QuaraTia

  val subject: Flowable<QuaraTia>

  fun setSubject(subject: QuaraTia)
}
