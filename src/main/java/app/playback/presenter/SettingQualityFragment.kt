/*
 * Hosts the quality settings screen. It builds its view model from the injected factory and ties
 * the view model's disposable observer and the logging observer to its lifecycle in onCreate. It
 * inflates the layout and binds the view model to it once the view exists. Injection must finish
 * before onCreate, because the lazy view model reads viewModelFactory on first access.
 */
package app.playback.presenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import app.ui.binding.PlaybackBaseBinding
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

class SettingQualityFragment : DaggerFragment(), Marker, ScreenLogProvider {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    val viewModel: SettingQualityViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SettingQualityViewModel::class.java)
    }

    private var binding: PlaybackBaseBinding? = null

    /**
     * No extra content is attached to screen logs; only screenLogSource identifies this screen.
     */
    override val screenLogContent: ScreenLogContent? = null

    private val screenId = ScreenId.SETTING_SOUND
    override val screenLogSource: ScreenId
        get() = screenId

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registering here, before any view exists, ties the view model's disposable observer to
        // this fragment's lifecycle from creation on.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept across view recreation, so a later onCreateView returns the same
        // inflated root instead of inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate<PlaybackBaseBinding>(inflater, R.layout.setting_quality_fragment, container, false)
        }

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setViewData(viewModel)
    }

    companion object {

        fun newInstance(): SettingQualityFragment {
            return SettingQualityFragment()
        }
    }
}
