/*
 * Hosts the player's option screen and places PlayerOptionContentFragment in its option container.
 * On creation it adds the logging observer to the lifecycle. Once the view exists, events from the
 * option view model and from the restriction view model both go to PlayerOptionEventHandler. The
 * content fragment is then added through the navigator's host fragment. The lateinit fields are
 * set from outside and must be assigned before onCreate and onViewCreated read them.
 */
package fm.awa.liverpool.ui.player.option

import android.os.Bundle
import android.view.View
import androidx.lifecycle.m_2
import app.base.BaseFragment
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import app.inview.InViewOwner
import logging.ScreenLoggable
import navigation.ModalNavigator
import app.events.EventObserver
import optioncontent.PlayerOptionContentFragment
import playeroption.PlayerOptionEventHandler
import app.player.option.PlayerOptionNavigator
import app.player.option.PlayerOptionViewModel
import f.a.g.p.restriction.RestrictionViewModel
import screen.ScreenType

class PlayerOptionFragment : BaseFragment(2131624581), ScreenLoggable {

    lateinit var playerOptionNavigator: PlayerOptionNavigator

    lateinit var modalNavigator: ModalNavigator

    /**
     * Read in onCreate, so it must be assigned before the fragment is created, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loggingLifecycleObserver: InViewOwner

    lateinit var viewModel: PlayerOptionViewModel

    lateinit var restrictionViewModel: RestrictionViewModel

    override fun screenType(): ScreenType {
        return ScreenType.PLAYER_MODE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        lifecycle.addObserver(loggingLifecycleObserver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The option view model and the restriction view model use the same handler type; the two
        // registrations differ only in the first argument, 0 for the option events and 1 for the
        // restriction events.
        viewModel.events.observe(P(), EventObserver(PlayerOptionEventHandler(0, this)))

        restrictionViewModel.events.observe(P(), EventObserver(PlayerOptionEventHandler(1, this)))

        // Adds the option content only once; it is kept across recreation by the fragment manager
        val hostFragment = playerOptionNavigator.fragment
        if (hostFragment.I().D(R.id.option) == null) {
            val fragmentManager = hostFragment.I()
            val transaction = m_2.w(fragmentManager, fragmentManager)
            // The tag joins the navigator's and the content fragment's class names with a colon,
            // for example
            // "app.player.option.PlayerOptionNavigator:optioncontent.PlayerOptionContentFragment".
            transaction.replace(
                R.id.option,
                PlayerOptionContentFragment(),
                "${PlayerOptionNavigator::class.java.name}:${PlayerOptionContentFragment::class.java.name}"
            )
            transaction.commitInternal(false)
        }
    }

    /**
     * No content is attached to this screen's log, only its screen type.
     */
    override fun screenLogContent(): ScreenLogContent? {
        return null
    }
}
