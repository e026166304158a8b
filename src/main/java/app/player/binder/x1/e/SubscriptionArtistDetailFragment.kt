/*
 * Shows the subscription artists screen as a fragment that slides up on entry and down on exit.
 * Its view model, scoped to this fragment through the injected factory, is attached to the
 * lifecycle in onCreate and set as the binding's listener. The view model's artist click events
 * open ArtistDetailFragment through the navigator, and its filter events go to a handler. The
 * inflated binding is cached, so later onCreateView calls reuse the same root.
 */
package app.player.binder.x1.e

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.HomeBindingBase
import app.events.EventObserver
import app.artist.detail.ArtistDetailFragment
import app.launch.FragmentNavigator
import app.deeplink.MainUiMarker
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import ui.popup.PopUpManager
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.detail.ArtistDetailBundle
import javax.inject.Inject

class SubscriptionArtistDetailFragment : DaggerFragment(), MainUiMarker, ScreenLogProvider {

    companion object {
        fun newInstance() = SubscriptionArtistDetailFragment()
    }

    @Inject
    lateinit var contentNavigator: FragmentNavigator

    @Inject
    lateinit var popUpManager: PopUpManager

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null
    private val screen = ScreenId.SETTING_ACCOUNT_ARTISTS

    override val screenLogSource: ScreenId get() = screen

    /**
     * Created on first read in onCreate; by then DaggerFragment has injected viewModelFactory
     * during onAttach.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this, viewModelFactory).get(SubscriptionArtistsViewModel::class.java)
    }

    private val viewModel: SubscriptionArtistsViewModel by viewModelLazy

    private var binding: HomeBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // disposableObserver follows this fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    /**
     * transit and nextAnim are ignored; only enter picks the animation.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation =
            when (enter) {
                true -> AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
                else -> AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // binding is never cleared, so when the view is destroyed and recreated, the same root is
        // returned instead of a new inflation.
        return binding?.root ?: run {
            DataBindingUtil.inflate<HomeBindingBase>(inflater, R.layout.subscription_artist_detail_fragment, container, false).also {
                binding = it
            }.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setListener(viewModel)

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // each onViewCreated registers them again without piling up.
        viewModel.artistClicks.observe(viewLifecycleOwner, EventObserver(this::onNavigationEventReceive))
        viewModel.filterEvents.observe(viewLifecycleOwner, EventObserver(this::onDialogEventReceive))
    }

    private fun onDialogEventReceive(dialogEvent: SubscriptionArtistDetailDialogEvent) = when (dialogEvent) {
        else -> {}
    }

    private fun onNavigationEventReceive(navigation: SubscriptionArtistDetailNavigation) {
        when (navigation) {
            is SubscriptionArtistDetailNavigation.ShowArtistDetail -> {
                // The event's artistId is the only data passed on to the detail screen, which is
                // added through contentNavigator.
                val bundle = ArtistDetailBundle(navigation.artistId)
                val fragment = ArtistDetailFragment.newInstance(bundle)
                contentNavigator.add(fragment)
            }
        }
    }
}
