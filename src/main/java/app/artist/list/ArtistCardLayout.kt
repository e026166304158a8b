/*
 * Shows one artist as a large card with image, name, a count line, a pop view and a play/pause
 * button, backed by a data-bound layout. Callers push an ArtistCardParamSource through setParam,
 * which ViewData turns into observable values before the binding is flushed. One
 * ArtistCardListener, stored with setListener, receives both clicks and in-view events. Attach and
 * detach are forwarded to the InViewDetector so it can follow the card while it is in a window.
 */
package app.artist.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.injection.view.outline.RoundedOutlineProvider
import app.inview.InViewDetector
import app.inview.inViewDetector
import app.ui.binding.ArtistLargeCardBinding2
import app.ui.transition.TransitionViewRef
import app.ui.util.joinNonEmpty
import app.ui.util.parseColorOrNull
import app.ui.util.setOnSingleClickListener
import app.ui.util.setRandomTransitionName
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.pop.FixedHeightPopView

/** アーティストの情報と再生ボタンを表示するカード View。 */
class ArtistCardLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  interface ArtistCardParamSource {
    val imageRequest: EntityImageRequest.ForArtist?
    val artistName: String?
    val isCurrentMediaPlaylist: Boolean
    val backgroundColorCode: String?
    val isPlayerPlaying: Boolean
    val pop: FixedHeightPopView.FixedHeightPopParam?

    val albumsCount: Int
    val tracksCount: Int
  }

  /**
   * Holds the values the layout binds to, and bind rewrites each one every time, so a null param
   * clears the name and image, sets the gray fallback color and sets TO_PLAY.
   */
  class ViewData(val context: Context) {
    val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
    val artistName = DistinctStringLiveData()
    val infoText = DistinctStringLiveData()

    val textColor = ObservableInt()
    val playPauseState = ObservableField<PlayPauseButton.PlayState>(PlayPauseButton.PlayState.TO_PLAY)

    val defaultColor = ContextCompat.getColor(context, R.color.gray_666)

    fun bind(param: ArtistCardParamSource?) {
      imageRequest.value = param?.imageRequest

      // Falls back to the gray color when the code is null or parseColorOrNull cannot read it.
      textColor.set(param?.backgroundColorCode?.parseColorOrNull() ?: defaultColor)

      artistName.value = param?.artistName

      // Counts of zero or less give null, so joinNonEmpty leaves that part out; for example 0
      // tracks and 3 albums leaves only the album text.
      val favCountText = param?.tracksCount
        ?.takeIf { it > 0 }
        ?.let { PluralText.favoritesCount.format(context, it, it) }

      val albumCountText = param?.albumsCount
        ?.takeIf { it > 0 }
        ?.let { PluralText.albumsCount.format(context, it, it) }

      val infoText = joinNonEmpty(context, favCountText, albumCountText)
      this.infoText.value = infoText

      val isPlaying = param?.isCurrentMediaPlaylist.orFalse()
      // The player's playing flag is only consulted when this card's playlist is the current
      // media; otherwise the button always shows TO_PLAY.
      val playPauseState = when {
        !isPlaying -> PlayPauseButton.PlayState.TO_PLAY
        param?.isPlayerPlaying.orFalse() -> PlayPauseButton.PlayState.TO_PAUSE
        else -> PlayPauseButton.PlayState.PLAYING
      }
      this.playPauseState.set(playPauseState)
    }
  }

  interface ArtistCardListener : InViewDetector.Listener {
    fun onSharedViewsClick(sharedViews: List<TransitionViewRef>)
    fun onPlayPauseClick(state: PlayPauseButton.PlayState)
  }

  /**
   * Inflated into this FrameLayout with a new ViewData attached, so viewModel is already set
   * before any setParam call.
   */
  val binding = ArtistLargeCardBinding2.inflate(LayoutInflater.from(context), this, true).apply {
    setViewModel(ViewData(context))
  }

  val sharedViews: List<View>
    get() = listOf(binding.artistImage)

  init {
    // Clicks go through companion functions that read the listener from the binding, so they use
    // whichever listener setListener stored last.
    binding.overlayView.setOnSingleClickListener({ onSharedViewsClick(this) })
    binding.playPauseButton.setOnSingleClickListener({ onPlayPauseClick(this) }, 300L)

    // Each shared view gets a name from setRandomTransitionName so shared-element transitions can
    // refer to it.
    sharedViews.forEach { it.setRandomTransitionName() }

    binding.contentLayout.outlineProvider = RoundedOutlineProvider(context, 16)
  }

  private val loggable: InViewDetector by inViewDetector()

  fun setListener(listener: ArtistCardListener?) {
    binding.setListener(listener)
    // Pending bindings are flushed at once so the new listener is in the binding before the next
    // click.
    binding.executePendingBindings()
    loggable.setListener(listener)
  }

  fun setParam(param: ArtistCardParamSource?) {
    binding.viewModel?.bind(param)
    binding.executePendingBindings()

    // The pop view is set directly here, outside the data binding.
    binding.popView.setParam(param?.pop)
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    loggable.onAttachedToWindow()
  }

  override fun onDetachedFromWindow() {
    loggable.onDetachedFromWindow()
    super.onDetachedFromWindow()
  }

  companion object {
    private fun onSharedViewsClick(layout: ArtistCardLayout) {
      layout.binding.listener?.onSharedViewsClick(layout.sharedViews.map(::TransitionViewRef))
    }

    private fun onPlayPauseClick(layout: ArtistCardLayout) {
      // Reports the state the button currently shows, so a click before any bind reports the
      // initial TO_PLAY.
      val state = layout.binding.viewModel?.playPauseState?.get() ?: return
      layout.binding.listener?.onPlayPauseClick(state)
    }
  }
}
