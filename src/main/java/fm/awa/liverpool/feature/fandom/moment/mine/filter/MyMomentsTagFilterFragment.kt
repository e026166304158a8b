/*
 * A fragment that shows the Compose-based tag filter UI inside a narrow-window modal and takes
 * part in screen logging. onCreate attaches the logging lifecycle observer, onCreateView builds a
 * ComposeView whose content is given this fragment, and onViewCreated subscribes to the view
 * model's navigation and result events. Both events go to TagFilterEventHandler, told apart by the
 * selector 0 for navigation and 1 for the result. Both lateinit fields must be assigned from
 * outside before they are read.
 */
package fm.awa.liverpool.feature.fandom.moment.mine.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import composeui.CompositionStrategies
import composition.ComposableContent
import app.events.EventObserver
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.common_ui.navigator.modal_navigator.NarrowWindowModalType
import app.inview.InViewOwner
import logging.ScreenLoggable
import modal.NarrowWindowModal
import navigation.Navigator
import screen.ScreenType
import tagfilter.MyMomentsTagFilterViewModel
import tagfilter.TagFilterBaseFragment
import tagfilter.TagFilterContent
import tagfilter.TagFilterEventHandler

public class MyMomentsTagFilterFragment : TagFilterBaseFragment(), ScreenLoggable, NarrowWindowModal {
    public lateinit var navigator: Navigator

    /**
     * Must be assigned before onCreate runs; otherwise adding it as an observer throws for an
     * uninitialized lateinit property.
     */
    public lateinit var loggingLifecycleObserver: InViewOwner

    /**
     * Created lazily on first access and scoped to this fragment, so it survives configuration
     * changes.
     */
    public val viewModel: MyMomentsTagFilterViewModel by viewModels()

    override val screen: ScreenType = ScreenType.MOMENT_TAG_FILTER

    override val modalType: NarrowWindowModalType =
        NarrowWindowModalType.Fill(2131100619)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext())
        // Sets when the composition is disposed relative to the view and fragment lifecycles.
        composeView.setViewCompositionStrategy(CompositionStrategies.DEFAULT)
        composeView.setContent(ComposableContent(TagFilterContent(this, 1), true, -1178626144))
        return composeView
    }

    override fun shouldLogScreen(): Boolean {
        return true
    }

    /**
     * Returning null means the screen is logged with no extra content.
     */
    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again for each new view.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(TagFilterEventHandler(0, this)))
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver(TagFilterEventHandler(1, this)))
    }
}
