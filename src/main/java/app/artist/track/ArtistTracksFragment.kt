/*
 * Shows an artist's track list, with the artist id carried in the fragment arguments that
 * newInstance builds. onCreate passes that id to the presenter and adds the presenter's disposable
 * observer and the logging observer to the fragment lifecycle. The layout binding takes the
 * presenter as its view data. Presenter page events are observed for the view's lifetime and open
 * the track menu. The same id also sets the screen log content.
 */
package app.artist.track

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.data.media_queue.dto.PlayingFrom
import fm.awa.liverpool.R
import app.ui.binding.ArtistTracksBinding
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import ui.popup.PopUpManager
import app.share.dialog.ShareLauncher
import app.share.dialog.lazyShareLauncher
import app.track.menu.TrackMenuLauncher
import app.track.menu.TrackMenuListener
import app.track.menu.trackMenuViewModel
import javax.inject.Inject

class ArtistTracksFragment : DaggerFragment(), TrackMenuListener, Marker, ScreenLogProvider {

    companion object {
        private const val KEY_ARTIST_ID = "key_artist_id"

        /**
         * The id goes into arguments rather than a field, so it is still there when the system
         * recreates the fragment.
         */
        fun newInstance(artistId: String): ArtistTracksFragment {
            return ArtistTracksFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_ARTIST_ID, artistId)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    override lateinit var contentNavigator: FragmentNavigator

    @Inject
    override lateinit var popUpNavigator: PopUpManager

    @Inject
    override lateinit var externalNavigator: AppStoreNavigator

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override val screenLogSource: ScreenId = ScreenId.ARTIST_DETAIL_POPULAR_TRACK

    /**
     * Null when there are no arguments or no id, so the log then carries no artist content.
     */
    override val screenLogContent: ScreenLogContent?
        get() = arguments?.getString(KEY_ARTIST_ID)
                ?.let { ScreenLogContent.ForArtist(it) }

    /**
     * Lazy, so the injected factory is read only on first use after injection. The provider keeps
     * one presenter per fragment across configuration changes.
     */
    private val viewModel: ArtistTracksPresenter by lazy {
        ViewModelProvider(this, viewModelFactory).get(ArtistTracksPresenter::class.java)
    }

    private val trackMenu: TrackMenuLauncher by trackMenuViewModel { viewModelFactory }
    override val shareDelegate: ShareLauncher by lazyShareLauncher { viewModelFactory }

    private var binding: ArtistTracksBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate; a missing argument sets the id to null.
        viewModel.artistId = arguments?.getString(KEY_ARTIST_ID)

        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Reuse the existing binding when the view is created again
        binding = (binding ?: DataBindingUtil.inflate(inflater, R.layout.artist_tracks_fragment, container, false))

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewData = viewModel

        // Tied to viewLifecycleOwner, so the observer is removed with the view and added again on
        // the next onViewCreated.
        viewModel.pageEvents.observe(viewLifecycleOwner, EventObserver {
            onDialogEventReceive(it)
        })
    }

    private fun onDialogEventReceive(event: TrackMenuAction) {
        when (val action = event) {
            is TrackMenuAction.TrackMenu -> {
                // The artist id comes from the event, not from viewModel.artistId, and is passed
                // to the menu as the playing source.
                trackMenu.show(this, action.trackId, PlayingFrom.Artist.Normal(action.artistId))
            }
        }
    }
}
