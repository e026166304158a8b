/*
 * Hosts the equalizer settings screen. The fragment builds SettingEqualizerViewModel from the
 * injected factory on first use in onCreate and adds the view model's disposable observer and the
 * logging observer to its lifecycle. It then inflates one layout and keeps the binding for reuse.
 * Once the view exists, the view model is handed to the binding as its listener, while the fixed
 * screen id serves as the screen log source.
 */
package app.setting.equalizer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.ui.binding.SingleFieldBinding
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.miniplayer.ui.Marker
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R

class SettingEqualizerFragment : DaggerFragment(), Marker, ScreenLogProvider {
    /**
     * Must be injected before onCreate, because the lazy viewModel first reads it there.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenId = ScreenId.SETTING_EQUALIZER
    override val screenLogSource = screenId
    /**
     * Starts null, and nothing in this fragment assigns it.
     */
    override var screenLogContent: ScreenLogContent? = null

    private val viewModel: SettingEqualizerViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(SettingEqualizerViewModel::class.java) }

    private var binding: SingleFieldBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These go on the fragment's own lifecycle rather than viewLifecycleOwner, so they see the
        // fragment's events even when the view is destroyed and later rebuilt from the kept
        // binding.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    // Reuses the binding inflated by an earlier call.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            binding?.root ?: DataBindingUtil.inflate<SingleFieldBinding>(inflater, R.layout.setting_equalizer_fragment, container, false)
                    .also { binding = it }
                    .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.setListener(viewModel)
    }

    companion object {
        fun newInstance() = SettingEqualizerFragment()
    }
}
