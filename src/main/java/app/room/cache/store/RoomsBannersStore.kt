package app.room.cache.store

import fm.awa.data.room.dto.RoomsBanners
import g.a.u.b.j_2

/**
 * Exposes banners only through the subject; there is no direct getter.
 */
interface RoomsBannersStore {

  fun getSubject(): j_2<RoomsBanners>

  fun setBanners(banners: RoomsBanners)
}
