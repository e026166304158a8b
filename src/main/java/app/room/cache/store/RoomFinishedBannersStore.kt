package app.room.cache.store

import fm.awa.data.room.dto.RoomFinishedBanners
import g.a.u.b.j_2

/**
 * Banners are only pushed in and observed through the subject.
 */
interface RoomFinishedBannersStore {
  val subject: j_2<RoomFinishedBanners>
  fun setBanners(banners: RoomFinishedBanners)
}
