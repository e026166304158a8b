/*
 * Turns a nullable DiscoveryMegaphone into a flat Param of display strings, hands it to a
 * MegaphoneCardView in bindView, and relays the view's visibility and click callbacks to an
 * ItemListener. Each relayed callback adds the megaphone id, the matching button link and the read
 * triggers taken from the Param built at bind time, so the listener gets what it needs without
 * holding the megaphone. Nothing is bound while discoveryMegaphone is null.
 */
package app.discovery.megaphone.card

import android.content.Context
import app.inview.InViewDetector
import app.recycler.binder.VisibleBinder
import fm.awa.common.extension.orTrue
import fm.awa.data.discovery.dto.DiscoveryMegaphone
import fm.awa.liverpool.R

class MegaphoneCardItem : VisibleBinder<MegaphoneCardView>() {

    /**
     * Receives card events; every call except onLinkClicked carries the bound megaphone's read
     * triggers, and the button calls also pass its id and that button's deep link, which is null
     * when the button or its link is absent.
     */
    interface ItemListener {
        fun onVisibilityChanged(viewState: InViewDetector.ViewState, triggers: List<DiscoveryMegaphone.ReadTrigger>)
        fun onRightButtonClicked(megaphoneId: String, rightLink: String?, triggers: List<DiscoveryMegaphone.ReadTrigger>)
        fun onLinkClicked(link: String)
        fun onLeftButtonClicked(megaphoneId: String, leftLink: String?, triggers: List<DiscoveryMegaphone.ReadTrigger>)
    }

    /**
     * Flat view of a megaphone that satisfies MegaphoneCardView.CardParam; id, readTriggers and
     * the two links are the only extra fields, and they are used only for listener callbacks.
     */
    data class Param(
        val id: String,
        val readTriggers: List<DiscoveryMegaphone.ReadTrigger>,
        override val backgroundColor: String,
        override val texts: List<DiscoveryMegaphone.Text>,
        override val textColor: String,
        val leftButtonLink: String?,
        override val isLeftButtonDisabled: Boolean,
        override val leftButtonText: String,
        override val leftButtonTextColor: String,
        override val leftButtonBackgroundColor: String,
        override val leftButtonBorderColor: String,
        val rightButtonLink: String?,
        override val isRightButtonDisabled: Boolean,
        override val rightButtonText: String,
        override val rightButtonTextColor: String,
        override val rightButtonBackgroundColor: String,
        override val rightButtonBorderColor: String
    ) : MegaphoneCardView.CardParam

    var discoveryMegaphone by observeValue<DiscoveryMegaphone?>(null)

    var listener: ItemListener? = null

    /**
     * Returns the same layout resource that MegaphoneCardView inflates, so the view type matches
     * the layout actually shown.
     */
    override fun getViewType(): Int = R.layout.discovery_megaphone_card_view

    override fun onBindPropertyChanged() {
    }

    override fun createView(context: Context): MegaphoneCardView = MegaphoneCardView(context)

    override fun bindView(view: MegaphoneCardView) {
        // A null megaphone returns early, leaving the view's current params and listener as they
        // were.
        val param = toParam(discoveryMegaphone) ?: return
        view.setParam(param)
        // The anonymous listener reads the item's listener field when each event fires, so
        // replacing or clearing it after binding takes effect, and a null listener drops the
        // event.
        view.setListener(object : MegaphoneCardView.MegaphoneCardListener {
            override fun onStateChanged(viewState: InViewDetector.ViewState) {
                listener?.onVisibilityChanged(viewState, param.readTriggers)
            }

            override fun onRightButtonClick() {
                listener?.onRightButtonClicked(param.id, param.rightButtonLink, param.readTriggers)
            }

            override fun onLinkClick(uri: String) {
                listener?.onLinkClicked(uri)
            }

            override fun onLeftButtonClick() {
                listener?.onLeftButtonClicked(param.id, param.leftButtonLink, param.readTriggers)
            }
        })
    }

    // A missing button is treated as disabled and its texts and colors as empty.
    fun toParam(discoveryMegaphone: DiscoveryMegaphone?): Param? {
        // Only nullable fields get defaults; id, readTriggers and texts pass through unchanged,
        // and the links stay nullable instead of becoming empty strings.
        return discoveryMegaphone?.run {
            Param(
                id = id,
                readTriggers = readTriggers,
                backgroundColor = backgroundColor ?: "",
                texts = texts,
                textColor = textColor ?: "",
                leftButtonLink = leftButton?.deepLink,
                isLeftButtonDisabled = leftButton?.isDisable.orTrue(),
                leftButtonText = leftButton?.text ?: "",
                leftButtonTextColor = leftButton?.textColor ?: "",
                leftButtonBackgroundColor = leftButton?.backgroundColor ?: "",
                leftButtonBorderColor = leftButton?.borderColor ?: "",
                rightButtonLink = rightButton?.deepLink,
                isRightButtonDisabled = rightButton?.isDisable.orTrue(),
                rightButtonText = rightButton?.text ?: "",
                rightButtonTextColor = rightButton?.textColor ?: "",
                rightButtonBackgroundColor = rightButton?.backgroundColor ?: "",
                rightButtonBorderColor = rightButton?.borderColor ?: ""
            )
        }
    }
}
