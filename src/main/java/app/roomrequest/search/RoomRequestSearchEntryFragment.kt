/*
 * Hosts the room request search entry screen: it obtains its ViewModel from the injected factory,
 * binds it into the layout and reports screen logs from it. onCreate registers the ViewModel's
 * observer and the logging observer on the fragment lifecycle, and entering and leaving use
 * vertical slide animations.
 */
package app.roomrequest.search

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import app.analytics.screen.ScreenId
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.RoomRequestSearchEntryBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.deeplink.MainUiMarker
import ui.popup.PopUpManager
import javax.inject.Inject
import ui.databinding.dataBinding

class RoomRequestSearchEntryFragment : DaggerFragment(R.layout.room_request_search_entry_fragment), MainUiMarker, ScreenLogProvider {
    companion object {
        fun newInstance(): RoomRequestSearchEntryFragment {
            return RoomRequestSearchEntryFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var navigator: FragmentNavigator
    @Inject
    lateinit var themeHelper: PopUpManager
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenId
        get() = ScreenId.ROOM_REQUEST_SEARCH
    private val binding: RoomRequestSearchEntryBinding by dataBinding()
    /**
     * Created on first access with the injected factory, so it must not be read before Dagger has
     * injected this fragment; onCreate is the first place that touches it.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RoomRequestSearchEntryViewModel::class.java) }

    /**
     * Null when the ViewModel has no request room id.
     */
    override val screenLogContent: ScreenLogContent? get() {
        return viewModel.screenLogContent
    }

    override val screenLogSource: ScreenId get() {
        return screenId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.run {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    /**
     * transit and nextAnim are ignored: entering always slides up from the bottom and leaving
     * always slides down, each from a fixed animation resource.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return if (enter) {
            AnimationUtils.loadAnimation(context, R.anim.translate__bottom_to_top__300)
        } else {
            AnimationUtils.loadAnimation(context, R.anim.translate__top_to_bottom__300)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.setViewData(viewModel)
    }
}
