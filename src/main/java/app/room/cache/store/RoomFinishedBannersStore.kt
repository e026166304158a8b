/*
 * Contract for RoomFinishedBanners: setBanners supplies a value, and subject is a Flowable of
 * banners.
 */
package app.room.cache.store

import fm.awa.data.room.dto.RoomFinishedBanners
import io.reactivex.rxjava3.core.Flowable

interface RoomFinishedBannersStore {
  val subject: Flowable<RoomFinishedBanners>
  fun setBanners(banners: RoomFinishedBanners)
}
