/*
 * Hosts the tap-to-seek restriction sheet. It reads a parcelable bundle from its arguments, hands
 * it to the view model, binds the layout to the view model, and turns the view model's one-time
 * navigation and action events into screen changes. Screen logs come from the same bundle: the
 * track id as content, and a plan-change or purchase screen id chosen by the artist-plan flag.
 * Create it through newInstance so the bundle is stored under KEY_BUNDLE.
 */
package f.a.g.p.restriction.tapToSeek

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import ui.databinding.dataBinding
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RestrictTapToSeekBinding
import app.events.EventObserver
import app.launch.AppStoreNavigator
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import fm.awa.liverpool.ui.restriction.tap_to_seek.RestrictTapToSeekBundle
import fm.awa.liverpool.ui.subscription.modal.SubscriptionModalBundle
import app.player.binder.x1.f.SubscriptionModalFragment

class TapToSeekFragment : DaggerFragment(R.layout.restrict_tap_to_seek_fragment), MainUiMarker,
    ScreenLogProvider {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var contentNavigator: FragmentNavigator

    lateinit var externalNavigator: AppStoreNavigator

    lateinit var dialogNavigator: PopUpManager

    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: RestrictTapToSeekBinding by dataBinding()

    private val viewModel: TapToSeekViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(TapToSeekViewModel::class.java)
    }

    /**
     * This is read from the arguments on every access and is null when nothing was stored under
     * KEY_BUNDLE.
     */
    private val bundle: RestrictTapToSeekBundle?
        get() = arguments?.getParcelable(KEY_BUNDLE)

    override val screenLogContent: ScreenLogContent?
        get() = bundle?.let { ScreenLogContent.ForTrack(it.trackId) }

    override val screenLogSource: ScreenId?
        get() = bundle?.let { if (it.isArtistPlan) ScreenId.BOTTOM_SHEET_PLAN_CHANGE else ScreenId.BOTTOM_SHEET_PURCHASE }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a bundle the view state keeps its default, so the plan-change flag stays false.
        bundle?.let { viewModel.setBundle(it) }
        lifecycle.addObserver(viewModel.disposableObserver )
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewData(viewModel)

        // Observing with the view's lifecycle owner ties delivery to the view rather than to the
        // fragment.
        viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))

        viewModel.actionEvents.observe(viewLifecycleOwner, EventObserver(::onActionEventReceive))
    }

    private fun onActionEventReceive(event: TapToSeekActionEvent) {
        when (event) {
            is TapToSeekActionEvent.PurchaseMonthly -> this.activity?.let { viewModel.purchaseMonthly(it) }
        }.confirmEnumerated()
    }

    private fun onNavigationEventReceive(event: TapToSeekNavigation) {
        when (event) {
            is TapToSeekNavigation.ToSubscriptionModal -> {
                val bundle = SubscriptionModalBundle()
                contentNavigator.add(SubscriptionModalFragment.newInstance(bundle))
            }
            is TapToSeekNavigation.OpenPlanChangeGuide -> {
                // The guide opens outside the app, and the sheet is then closed by going back.
                val guideUrl = getString(fm.awa.common.R.string.guide_change_artist_plan_url)
                externalNavigator.openUrl(guideUrl)
                contentNavigator.goBack()
            }
            is TapToSeekNavigation.Close -> {
                contentNavigator.goBack()
            }
        }.confirmEnumerated()
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        fun newInstance(bundle: RestrictTapToSeekBundle): TapToSeekFragment =
            TapToSeekFragment()
                .apply {
                    // Storing the bundle under KEY_BUNDLE is what lets the bundle getter find it
                    // again, including after the fragment is recreated.
                    arguments = Bundle().apply {
                        putParcelable(KEY_BUNDLE, bundle)
                    }
                }
    }
}
