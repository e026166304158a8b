package app.room.cache.store

import app.room.model.QuaraTia
import g.a.u.b.j_2

/**
 * Holds the current room queue, readable directly or through the subject.
 */
interface RoomMetaSubjectStore {

  fun get(): QuaraTia

  val subject: j_2<QuaraTia>

  fun setSubject(subject: QuaraTia)
}
