/*
 * Sets up the screen that lists new albums for one genre, and wires its view model, toolbar,
 * screen logging and navigation. The genre id comes from the navigation arguments and is handed to
 * the view model and the toolbar subtitle in onCreate, and it is also used as the logged screen
 * content. Once the view exists, it is bound to the view model, and two event streams are routed
 * to the same handler class.
 */
package fm.awa.liverpool.ui.genre.new_albums

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import databinding.GenreNewAlbumsFragmentBinding
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.ui.genre.GenreTitleStringResource
import fragmentext.viewBinding2
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import logging.LoggingLifecycleObserver
import logging.ScreenLoggable
import navigator.ContentNavigator
import newalbums.BaseGenreNewAlbumsFragment
import newalbums.GenreNewAlbumsEventHandler
import newalbums.GenreNewAlbumsFragmentArgs
import app.genre.newalbums.GenreNewAlbumsViewModel
import screen.ScreenFragment
import screenlog.ScreenType

class GenreNewAlbumsFragment : BaseGenreNewAlbumsFragment(), ScreenFragment, ScreenLoggable {
    @set:Inject
    lateinit var contentNavigator: ContentNavigator

    @set:Inject
    lateinit var loggingLifecycleObserver: LoggingLifecycleObserver

    /**
     * Resolved lazily from the fragment arguments on first access, so it must not be read before
     * arguments are set; onCreate and screenLogContent both read the same genre id through it.
     */
    private val navArgs by navArgs<GenreNewAlbumsFragmentArgs>()
    private val screen = ScreenType.GENRE_NEW_ALBUM

    private val binding: GenreNewAlbumsFragmentBinding by viewBinding2()

    private val viewModel: GenreNewAlbumsViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = viewModel
        val bundle = navArgs.bundle
        val genreId = bundle.genreId
        // The genre id is assigned before the view model's lifecycle observer is registered, so
        // anything that observer does on lifecycle events can already read it.
        viewModel.genreId = genreId
        val toolbar = viewModel.toolbar
        toolbar.setTitle(2132083888)
        // The subtitle gets a resource object built from the genre id rather than resolved text,
        // so the text is produced wherever that object is rendered.
        toolbar.subtitle.set(GenreTitleStringResource(genreId))
        lifecycle.addObserver(viewModel.lifecycleObserver)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun screenType(): ScreenType = screen

    override fun screenLogContent(): ScreenLogContent? = ScreenLogContent.ForGenre(navArgs.bundle.genreId)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The enter transition waits until the layout is about to draw, or until 300 ms pass,
        // whichever comes first.
        postponeEnterTransition(300L, TimeUnit.MILLISECONDS)

        binding.setViewModel(viewModel)

        // Both streams are observed with the view lifecycle owner, so their observers are dropped
        // when the view is destroyed and do not pile up when the view is recreated.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(GenreNewAlbumsEventHandler(0, this)))
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(GenreNewAlbumsEventHandler(1, this)))
        // Resume the postponed transition once the layout is about to be drawn
        binding.root.doOnPreDraw { startPostponedEnterTransition() }
    }
}
