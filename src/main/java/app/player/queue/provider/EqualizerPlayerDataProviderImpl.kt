/*
 * Combines the equalizer's point data and its on/off flag into player-ready equalizer data. invoke
 * emits whenever either source emits, but only once both have emitted at least once, and
 * buildPlayerData turns each pair into a curve plus a fixed preamp gain.
 */
package app.player.queue.provider

import app.equalizer.EqualizerObserver
import com.obmelio.android.exoplayer.BezierCurve
import fm.awa.data.equalizer.dto.EqualizerPlayerData
import fm.awa.data.equalizer.dto.EqualizerUIData
import io.reactivex.rxjava3.core.Flowable

class EqualizerPlayerDataProviderImpl(
  private val equalizerConfigDataQuery: EqualizerObserver,
) : EqualizerPlayerDataProvider {

  /**
   * One curve generator is created per provider and reused for every emission.
   */
  private val bezierCurve = BezierCurve()

  override fun invoke(): Flowable<EqualizerPlayerData> {
    return Flowable.combineLatest(
      equalizerConfigDataQuery.observeEqualizerData(),
      equalizerConfigDataQuery.observeEnabled(),
      ::buildPlayerData,
    )
  }

  private fun buildPlayerData(data: EqualizerUIData, isEqualizerEnabled: Boolean): EqualizerPlayerData {
    // 12.0f is the maximum gain of an equalizer point
    val curve = bezierCurve.generateCurveData(
      data.equalizerPoints, data.validArea.toRectF(), 12.0f
    )
    return EqualizerPlayerData(
      isEqualizerEnabled,
      curve,
      PREAMP_GAIN,
    )
  }

  companion object {
    /**
     * The preamp gain is the same -3.0f whether the equalizer is enabled or not.
     */
    private const val PREAMP_GAIN = -3.0f
  }
}
