/*
 * Contract for RoomsBanners: getSubject returns a Flowable, and setBanners supplies a value.
 */
package app.room.cache.store

import fm.awa.data.room.dto.RoomsBanners
import io.reactivex.rxjava3.core.Flowable

interface RoomsBannersStore {

  fun getSubject(): Flowable<RoomsBanners>

  fun setBanners(banners: RoomsBanners)
}
