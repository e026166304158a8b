/*
 * Hosts the genre and mood home tab: it builds its layout through a view-binding delegate that
 * hands the view model to the binding, and it registers the view model's disposable observer and
 * the logging observer on the lifecycle. Navigation events from the view model become fragment
 * replacements. Each event opens a genre or mood detail fragment by id. Shared-element transitions
 * are added only when the parent fragment is a ShadowListener.
 */
package app.home.genremood

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics.screen.ScreenId
import app.artist.transition.ShadowListener
import app.events.EventObserver
import app.feed.ui.viewBinding
import app.genre.detail.GenreDetailFragment
import app.inview.InViewOwner
import app.inview.ScreenLogProvider
import app.launch.FragmentNavigator
import app.miniplayer.ui.Marker
import app.mood.detail.MoodDetailFragment
import app.ui.pager.PagedFragment
import app.ui.binding.PortGenreMoodBinding
import dagger.android.support.DaggerFragment
import timber.log.Timber
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.genre.detail.GenreDetailBundle
import fm.awa.liverpool.ui.mood.MoodDetailBundle

class GenreMoodFragment : DaggerFragment(), Marker, PagedFragment, ScreenLogProvider {

    companion object {

        fun newInstance() = GenreMoodFragment()
    }

    @javax.inject.Inject
    internal lateinit var viewModelFactory: ViewModelProvider.Factory

    @javax.inject.Inject
    internal lateinit var contentNavigator: FragmentNavigator

    @javax.inject.Inject
    internal lateinit var loggingLifecycleObserver: InViewOwner

    override var screenLogContent: ScreenLogContent? = null

    override val screenLogSource: ScreenId = ScreenId.GENRE_MOOD

    /**
     * The callback runs on inflation, and reading viewModel there is its first or a later lazy
     * access, so viewModelFactory must already be injected.
     */
    private val lazyInflateDelegate by viewBinding<PortGenreMoodBinding>(R.layout.genre_mood_fragment) {
        it.viewModel = viewModel
    }
    /**
     * Created lazily because injection happens in DaggerFragment's onAttach, and the first access
     * comes in onCreate, after that.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory).get(GenreMoodViewModel::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.run {
            // Registered in onCreate, so both observers follow the fragment's lifecycle rather
            // than the view's.
            addObserver(viewModel.disposableObserver)
            addObserver(loggingLifecycleObserver)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // If the returned view still has a parent, as when the delegate hands back a view it built
        // earlier, it is detached so the fragment manager can add it to the new container. Android
        // throws if a view is added while it still has a parent.
        return lazyInflateDelegate.inflate(inflater, container).apply {
            (parent as? ViewGroup)?.run {
                try {
                    removeView(this@apply)
                } catch (exception: Exception) {
                    // A failed removal is only logged at debug level, and the view is returned
                    // anyway.
                    Timber.d(exception)
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume, so the pending-inflate flag is true only while the fragment is
        // resumed.
        lazyInflateDelegate.setPendingInflate(false)
    }

    override fun onResume() {
        super.onResume()
        lazyInflateDelegate.setPendingInflate(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner so that a recreated view does not add a second observer on
        // top of the old one.
        viewModel.events.observe(viewLifecycleOwner, EventObserver(::onNavigationEventReceive))
    }

    private fun onNavigationEventReceive(navigation: GenreMoodNavigation) {
        // Calling a function on the result makes the when an expression, so the compiler requires
        // every GenreMoodNavigation subclass to be handled.
        when (navigation) {
            is GenreMoodNavigation.ToGenreDetail -> navigateToGenreDetail(navigation)
            is GenreMoodNavigation.ToMoodDetail -> navigateToMoodDetail(navigation)
        }.confirmEnumerated()
    }

    private fun navigateToGenreDetail(navigation: GenreMoodNavigation.ToGenreDetail) {
        val bundle = GenreDetailBundle(navigation.genreId)
        val next = GenreDetailFragment.newInstance(bundle)
        contentNavigator.replaceTo(next) {
            // Without a ShadowListener parent the replacement still happens, just with no shared
            // elements.
            val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
            setSharedElements(shadowListener, next, navigation.sharedElementViewRefs)
        }
    }

    private fun navigateToMoodDetail(navigation: GenreMoodNavigation.ToMoodDetail) {
        val bundle = MoodDetailBundle(navigation.moodId)
        val next = MoodDetailFragment.newInstance(bundle)
        contentNavigator.replaceTo(next) {
            val shadowListener = parentFragment as? ShadowListener ?: return@replaceTo
            setSharedElements(shadowListener, next, navigation.sharedElementViewRefs)
        }
    }
}
