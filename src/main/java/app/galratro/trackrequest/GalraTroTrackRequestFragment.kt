/*
 * Hosts the track-request screen shown when a music recognition finds no track, binding its layout
 * to GalraTroTrackRequestViewModel. newInstance stores a GalraTroTrackRequestBundle in the
 * arguments, and onCreate hands it to the view model before attaching the view model's disposable
 * observer and the injected logging observer to the fragment lifecycle. The view model only starts
 * loading once it has that bundle.
 */
package app.galratro.trackrequest

import fm.awa.liverpool.ui.music_recognition.track_request.GalraTroTrackRequestBundle
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.ui.binding.BaseDataBinding
import app.launch.FragmentNavigator
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import ui.popup.PopUpManager
import app.analytics.screen.ScreenId
import javax.inject.Inject

class GalraTroTrackRequestFragment : DaggerFragment(), Marker, ScreenLogProvider {

    /**
     * Reported through screenLogSource as this screen's id for screen logging.
     */
    private val screenName = ScreenId.SEARCH_RECOGNITION_RESULT_NOT_FOUND

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner
    private var binding: BaseDataBinding? = null
    override var screenLogContent: ScreenLogContent? = null
    /**
     * Lazy, so the factory is read only on first use in onCreate, after Dagger has injected
     * viewModelFactory; touching it earlier would hit an uninitialized lateinit.
     */
    private val viewModel: GalraTroTrackRequestViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(GalraTroTrackRequestViewModel::class.java)
    }

    @Inject
    lateinit var viewModelNavigator: PopUpManager

    @Inject
    lateinit var fragmentViewModel: FragmentNavigator

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory


    override val screenLogSource: ScreenId get() = screenName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this argument setBundle is never called and the view model's onStart subscribes
        // to nothing.
        arguments?.getParcelable<GalraTroTrackRequestBundle>(KEY_BUNDLE)?.let {
            viewModel.setBundle(bundle = it)
        }
        // These observers let the view model's subscriptions and the screen logging follow the
        // fragment's start and stop.
        lifecycle.apply {
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflates once and keeps the binding, so a later onCreateView returns the same root view
        // instead of inflating again.
        return (binding ?: DataBindingUtil.inflate<BaseDataBinding>(inflater, R.layout.music_recognition_track_request_fragment, container, false).also {
            binding = it
        }).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Gives the layout the view model as its data, so its observable fields drive the
            // views.
            setViewData(viewModel)
        }
    }

    companion object {
        private const val KEY_BUNDLE = "key_bundle"

        /**
         * Use this instead of the constructor so the bundle is saved in the arguments under
         * KEY_BUNDLE.
         */
        fun newInstance(bundle: GalraTroTrackRequestBundle): GalraTroTrackRequestFragment {
            val fragment = GalraTroTrackRequestFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(KEY_BUNDLE, bundle)
            }
            return fragment
        }
    }

}
