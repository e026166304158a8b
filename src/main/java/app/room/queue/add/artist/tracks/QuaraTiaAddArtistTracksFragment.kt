/*
 * Hosts a screen whose data-bound layout is driven by an injected view model. newInstance packs a
 * bundle into the arguments, and onCreate hands it to the view model. Once the view exists, the
 * binding takes the view model as its state, and two view-model event streams are observed for as
 * long as the view lives.
 */
package app.room.queue.add.artist.tracks

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.SubTitleToolbarBinding2
import app.events.EventObserver
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import javax.inject.Inject
import fm.awa.liverpool.ui.room.queue.add.artist.track.QuaraTiaAddArtistTracksBundle

class QuaraTiaAddArtistTracksFragment : DaggerFragment(R.layout.room_queue_add_artist_tracks_fragment), ScreenLogProvider {
  @set:Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @set:Inject
  lateinit var navigator: FragmentNavigator
  @set:Inject
  lateinit var dialogNavigator: PopUpManager
  @set:Inject
  lateinit var loggingLifecycleObserver: InViewOwner

  private val binding: SubTitleToolbarBinding2 by dataBinding()
  /**
   * Created lazily on first use, after DaggerFragment has injected viewModelFactory in onAttach;
   * touching it earlier would hit the uninitialized lateinit.
   */
  private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(QuaraTiaAddArtistTracksViewModel::class.java) }

  override val screenLogSource: ScreenId = ScreenId.ROOM_QUEUE_ADD_ARTIST_DETAIL_POPULAR_TRACK

  override val screenLogContent: ScreenLogContent
    get() = viewModel.getScreenLogContent()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The key must match the one newInstance writes. With no arguments, or nothing under that key,
    // setBundle is never called.
    arguments?.getParcelable<QuaraTiaAddArtistTracksBundle>("key_bundle")?.let {
      viewModel.setBundle(it)
    }
    // Added to the fragment lifecycle rather than the view lifecycle, so these observers cover the
    // whole fragment instance.
    lifecycle.addObserver(viewModel.disposableObserver)
    lifecycle.addObserver(loggingLifecycleObserver)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.state = viewModel

    // Tied to viewLifecycleOwner, so the observation follows the view, which can be destroyed and
    // recreated while the fragment lives.
    viewModel.popupEvents.observe(
      viewLifecycleOwner,
      EventObserver {
        onNavigationEventReceive(it)
      }
    )

    viewModel.queueEvents.observe(
      viewLifecycleOwner,
      EventObserver {
        onDialogEventReceive(it)
      }
    )
  }

  private fun onNavigationEventReceive(event: QuaraTiaAddArtistTracksNavigation) {
  }

  private fun onDialogEventReceive(event: QuaraTiaAddArtistTracksDialogEvent) {
  }

  companion object Factory {
    fun newInstance(bundle: QuaraTiaAddArtistTracksBundle): QuaraTiaAddArtistTracksFragment {
      val fragment = QuaraTiaAddArtistTracksFragment()
      val args = Bundle()
      // Stored under the same key that onCreate reads back.
      args.putParcelable("key_bundle", bundle)
      fragment.arguments = args
      return fragment
    }
  }
}
