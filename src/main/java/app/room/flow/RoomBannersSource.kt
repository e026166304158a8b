/*
 * Contract whose invocation returns a Flowable stream of RoomsBanners values.
 */
package app.room.flow

import fm.awa.data.room.dto.RoomsBanners
import io.reactivex.rxjava3.core.Flowable

interface RoomBannersSource {
  operator fun invoke() : Flowable<RoomsBanners>
}
