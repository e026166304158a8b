/*
 * Queues pop-ups first in, first out, and shows at most one at a time through a PublishProcessor
 * that an observer turns into real display. showNextPopUp moves the head of the queue into
 * currentPopUp, attaches the shared dismissListener and emits it, and each dismissal clears
 * currentPopUp and advances the queue. While no processor exists, pushed pop-ups stay queued. For
 * example, with B showing and A queued, push(C, true) leaves [A, C] queued and dismisses B; once
 * B's listener fires, A is shown next.
 */
package ui.popup

class PopUpStoreImpl : PopUpStore {

    override var currentPopUp: PopUp? = null
        private set

    private val queue = mutableListOf<PopUp>()

    private var popUpProcessor: io.reactivex.rxjava3.processors.PublishProcessor<PopUp>? = null
    private val dismissListener = object : PopUp.DismissListener {
        override fun onDismiss() {
            currentPopUp = null
            showNextPopUp()
        }
    }

    override fun observePopUps(): io.reactivex.rxjava3.core.Flowable<PopUp> {
        // Creates the processor lazily and keeps it, so repeated calls share one source until
        // resetProcessor clears it.
        val processor = popUpProcessor ?: io.reactivex.rxjava3.processors.PublishProcessor.create<PopUp>().apply {
            popUpProcessor = this
        }

        // A slow subscriber receives the latest pop-up instead of a backpressure error.
        return processor.onBackpressureLatest()
    }

    override fun resetProcessor() {
        popUpProcessor = null
    }

    override fun showNextPopUp() {
        // Prevents two pop-ups from being emitted at once; the next one waits for the dismiss
        // listener.
        if (currentPopUp != null) return

        popUpProcessor?.let {
            pollNextPopUp()?.let { popUp ->
                currentPopUp = popUp
                popUp.addDismissListener(dismissListener)
                it.onNext(popUp)
            }
        }
    }

    /**
     * Pop-ups of type REMAIN_OVER_FRAGMENTS stay in the queue and keep the current slot.
     */
    override fun clearFragmentPopUps() {
        if (currentPopUp?.type == PopUp.PopUpType.CURRENT_FRAGMENT_ONLY) {
            currentPopUp = null
        }
        queue.removeAll(queue.filter {
            it.type == PopUp.PopUpType.CURRENT_FRAGMENT_ONLY
        })
    }

    override fun push(popUp: PopUp, shouldDismissCurrent: Boolean) {
        queue.add(popUp)

        if (shouldDismissCurrent) {
            currentPopUp?.let {
                // the dismiss listener then shows the next pop-up
                it.dismiss()
                return
            }
        }
        showNextPopUp()
    }

    private fun pollNextPopUp(): PopUp? {
        return queue.firstOrNull()?.also {
            queue.remove(it)
        }
    }
}
