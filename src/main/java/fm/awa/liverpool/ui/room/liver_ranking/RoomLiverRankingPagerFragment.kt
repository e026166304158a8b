/*
 * Hosts the liver ranking pager as a Compose screen inside a Hilt-injected fragment. In onCreate
 * it registers the injected in-view observer on the fragment lifecycle. Only on a fresh start does
 * it seed the view model's ranking id from the navigation bundle. The view is a ComposeView
 * rendering the route with this fragment and the view model. Once the view exists, navigation
 * events from the view model are forwarded to the presenter.
 */
package fm.awa.liverpool.ui.room.liver_ranking

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import javax.inject.Inject
import kotlinx.coroutines.flow.update
import liverranking.RoomLiverRankingPagerFragmentArgs
import app.inview.InViewOwner
import logging.ScreenLoggable
import presentation.Presenter
import screen.ScreenType
import tracking.TrackableScreen

@AndroidEntryPoint
class RoomLiverRankingPagerFragment : Fragment(), TrackableScreen, ScreenLoggable {

    override val screenType: ScreenType = ScreenType.ROOM_USER_RANKING

    @Inject
    lateinit var presenter: Presenter

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    // ViewModel
    private val viewModel: RoomLiverRankingPagerViewModel by viewModels()

    // 引数
    private val args: RoomLiverRankingPagerFragmentArgs by navArgs()

    /**
     * No screen log content is supplied; the getter always returns null.
     */
    override val screenLogContent: ScreenLogContent?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Added to the fragment's own lifecycle rather than the view's, so it spans the whole
        // fragment lifetime.
        lifecycle.addObserver(loggingLifecycleObserver)

        // Seeding is skipped when savedInstanceState is non-null, so on recreation the view
        // model's existing ranking id is not overwritten by the original argument.
        viewModel.run {
            val bundle = args.bundle
            // init
            if (savedInstanceState == null) {
                // 新規起動時の状態
                rankingId.update { bundle.rankingId }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                RoomLiverRankingPagerRoute(this@RoomLiverRankingPagerFragment, viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observed with viewLifecycleOwner, so the observation stops when the view is destroyed
        // even if the fragment lives on.
        viewModel.navigateToLiverCharacterPageEvent.observe(
            viewLifecycleOwner,
            EventObserver { presenter.navigate(it) }
        )
    }
}
