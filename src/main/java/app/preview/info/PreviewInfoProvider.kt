/*
 * Exposes a stream of preview player info, obtained by calling the instance as a function.
 */
package app.preview.info

import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import io.reactivex.rxjava3.core.Flowable

interface PreviewInfoProvider {

  operator fun invoke(): Flowable<PreviewPlayerInfo>
}
