/*
 * A terms-of-service screen in the room gifting flow. onCreate registers a lifecycle logging
 * observer and starts the view model's start task. onViewCreated binds the view model and routes
 * its navigation and result events to two handlers, indexed 0 and 1. m0 registers a handler for
 * the birth date input result. The screen reports ROOM_GIFTING_TERMS as its screen type and
 * supplies no screen log content.
 */
package fm.awa.liverpool.ui.room.terms

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope

import callback.IndexedCallback

import app.events.EventObserver

import eventlog.EventLogger

import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.databinding.TermsOfServiceFragmentBinding
import fm.awa.liverpool.ui.demographic.birthdate.DemographicInputBirthDateResult

import helper.launchSafely

import javax.inject.Inject

import roomterms.BaseTermsOfServiceFragment
import roomterms.TermsOfServiceEventHandler
import roomterms.TermsOfServiceStartTask
import roomterms.TermsOfServiceViewModel

import screen.ScreenType

import app.inview.InViewOwner
import screenlog.ScreenLoggable

import ui.databinding.dataBinding

import viewhelper.setFragmentResultHandler

public class TermsOfServiceFragment : BaseTermsOfServiceFragment(), ScreenLoggable {

    @Inject
    lateinit var eventLogger: EventLogger

    /**
     * Read in onCreate. As a lateinit, it must be injected before then, or the access throws.
     */
    @Inject
    lateinit var loggingLifecycleObserver: InViewOwner

    private val screenType = ScreenType.ROOM_GIFTING_TERMS

    private val binding: TermsOfServiceFragmentBinding by dataBinding(this)

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes.
     */
    private val viewModel: TermsOfServiceViewModel by viewModels()

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)

        // Added in onCreate, so the observer receives the lifecycle events that follow.
        lifecycle.addObserver(loggingLifecycleObserver)

        val model = viewModel
        // Passing viewModelScope ties the start task to the view model's lifetime rather than to
        // this fragment's view.
        launchSafely(model.viewModelScope, model.dispatcher, false, TermsOfServiceStartTask(model, null))
    }

    override fun m0() {
        super.m0()

        // Receives the result of the birth date input screen
        setFragmentResultHandler(this, DemographicInputBirthDateResult.requestKey(), IndexedCallback(17, this))
    }

    override fun getScreenLogContent(): ScreenLogContent? {
        return null
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The binding gets the view model before the event observers are attached.
        binding.viewModel = viewModel

        // Observing with viewLifecycleOwner removes both observers when the view is destroyed,
        // even if the fragment itself lives on.
        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(TermsOfServiceEventHandler(0, this)))
        viewModel.resultEvent.observe(viewLifecycleOwner, EventObserver(TermsOfServiceEventHandler(1, this)))
    }

    override fun getScreenType(): ScreenType {
        return this.screenType
    }
}
