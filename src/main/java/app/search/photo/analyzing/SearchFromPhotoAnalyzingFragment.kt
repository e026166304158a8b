/*
 * Shows the analyzing screen of a photo search. In onCreate it registers its view model's
 * disposable observer and a logging observer on the fragment lifecycle; once the view exists it
 * binds the view model to the layout and turns Start and Stop events into starting or completing
 * the analyzing view's progress. Events are observed with the view lifecycle, so none reach a
 * destroyed view.
 */
package app.search.photo.analyzing

import ui.databinding.dataBinding
import android.os.Bundle
import android.view.View
import app.analytics.screen.ScreenId
import app.deeplink.MainUiMarker
import app.events.EventObserver
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.ui.binding.PhotoAnalyzingBinding
import ui.popup.PopUpManager
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import javax.inject.Inject

/**
 * # 画像の分析画面
 */
internal class SearchFromPhotoAnalyzingFragment : DaggerFragment(R.layout.search_from_photo_analyzing_fragment), MainUiMarker, ScreenLogProvider {

    override val screenLogSource: ScreenId = ScreenId.SEARCH_BY_PHOTO_ANALYZE

    override var screenLogContent: ScreenLogContent? = null

    companion object {

        fun newInstance(): SearchFromPhotoAnalyzingFragment {
            return SearchFromPhotoAnalyzingFragment()
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    internal lateinit var analyzingEventHandler: FragmentNavigator

    @Inject
    internal lateinit var analyzingNavigator: PopUpManager

    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val binding: PhotoAnalyzingBinding by dataBinding()

    /**
     * Lazy because the factory is injected after construction; the first read happens in onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SearchFromPhotoAnalyzingViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // From here the view model's lifecycle callbacks, which start the search, follow this
        // fragment's lifecycle.
        lifecycle.addObserver(viewModel.disposableObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onEventReceived))
    }

    private fun onEventReceived(event: SearchFromPhotoAnalyzingEvent) {
        @Suppress("IMPLICIT_CAST_TO_ANY")
        when (event) {
            is SearchFromPhotoAnalyzingEvent.Start -> {
                // The analyzing view is nullable in the binding, so events are ignored when the
                // layout lacks it.
                binding.analyzingView?.startProgress()
            }
            is SearchFromPhotoAnalyzingEvent.Stop -> {
                binding.analyzingView?.completeProgress()
            }
        }
    }
}
