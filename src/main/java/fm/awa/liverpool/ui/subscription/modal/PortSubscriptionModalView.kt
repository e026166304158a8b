/*
 * A plan selection modal made of a scrolling list fed by a SelectPlanDialogPresenter and a footer
 * of buttons whose texts come from a SubscriptionModalState bound to the layout. Plan info goes to
 * both: the presenter for the list, the state for the footer title, button texts, badges and the
 * monthly flag. setState switches the bound ModalMode, which starts as IS_LOADING. Scroll
 * positions reach the presenter together with a fixed 56dp footer height, while a global layout
 * listener, registered on attach, matches the list's bottom padding to the measured footer height.
 */
package fm.awa.liverpool.ui.subscription.modal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.recyclerview.widget.LinearLayoutManager
import app.events.DistinctStringLiveData
import app.ui.binding.PortSubscriptionModalBinding
import app.player.binder.x1.f.ModalMode
import app.player.binder.x1.f.SelectPlanDialogPresenter
import app.player.binder.x1.f.SubscriptionModalView
import app.ui.util.disableItemAnimations
import app.ui.util.dpToPx
import app.ui.util.setOnScrollPositionListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import fm.awa.data.json.dto.select_plan_dialog.SelectPlanDeluxeDialogInfo
import fm.awa.liverpool.R

class PortSubscriptionModalView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : FrameLayout(context, attrs, defStyle) {

    /**
     * 56dp converted to pixels once, e.g. 168 px at density 3; the scroll callback passes this
     * constant, not the measured footer height.
     */
    private val footerHeight = context.dpToPx(56).toInt()
    private val viewModel: SelectPlanDialogPresenter = SelectPlanDialogPresenter(context)
    private val binding: PortSubscriptionModalBinding
    private val layoutListener: ViewTreeObserver.OnGlobalLayoutListener

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.subscription_modal_view, this, true)
        // Assigned before any setter runs; setPlanInfo and setState reach the state through safe
        // calls on binding.state and would do nothing without it.
        binding.state = SubscriptionModalState()

        val recyclerView = binding.recyclerView.disableItemAnimations()
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = viewModel.adapter
        recyclerView.setHasFixedSize(true)
        // The list's item decoration also comes from the presenter.
        recyclerView.addItemDecoration(viewModel.itemDecoration)
        recyclerView.setOnScrollPositionListener( { scrollPosition: Int -> viewModel.onScrollPositionChanged( scrollPosition, footerHeight )} )

        // Keeps the list's bottom padding equal to the footer's height
        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {

            // Shadows the field: this is the footer's measured pixel height at layout time, not
            // the fixed 56dp value.
            val footerHeight: Int = binding.buttonsLayout.height
            // setPadding is skipped when the bottom padding already equals the footer height, e.g.
            // a 168 px footer with 168 px padding changes nothing.
            if( footerHeight != binding.recyclerView.paddingBottom ) {

                binding.recyclerView.run {
                    // Left, top and right padding are kept and only the bottom changes, so the
                    // last list items can scroll out from under the footer.
                    setPadding( paddingLeft, paddingTop, paddingRight, footerHeight )
                }
            }
        }
    }

    /**
     * The same listener goes to the presenter and to the layout's subscriptionModalView variable.
     */
    fun setListener(listener: SubscriptionModalView?) {

        viewModel.attach(listener)
        binding.setSubscriptionModalView(listener)
    }

    /**
     * The presenter receives info first, then the state copies its standard fields; a null info
     * clears every footer text, while the title and monthly flag still follow isYearlyCampaign.
     */
    fun setPlanInfo(info: SelectPlanDeluxeDialogInfo?, isYearlyCampaign: Boolean) {

        viewModel.setInfo(info)
        binding.state?.run {

            applyPlanInfo(info, isYearlyCampaign)
        }
    }

    fun setState( state: ModalMode? ) {

        binding.state?.applyState( state )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Added to the footer's observer on attach, so padding tracking only starts once the view
        // is in a window.
        binding.buttonsLayout.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
    }

    /**
     * Observable values the layout binds to for the footer title, promotion text, both plan
     * buttons with their captions and badges, the monthly flag and the mode.
     */
    class SubscriptionModalState {

        val promotionText: DistinctStringLiveData = DistinctStringLiveData()
            get() {
                return field
            }

        val titleResId: ObservableInt = ObservableInt()
            get() {
                return field
            }

        val isMonthly: ObservableBoolean = ObservableBoolean()
            get() {
                return field
            }

        val monthlyBadge: DistinctStringLiveData = DistinctStringLiveData()
        val monthlyButtonCaption: DistinctStringLiveData = DistinctStringLiveData()
        val yearlyButton: DistinctStringLiveData = DistinctStringLiveData()
        val yearlyButtonCaption: DistinctStringLiveData = DistinctStringLiveData()
        val yearlyBadge: DistinctStringLiveData = DistinctStringLiveData()
        /**
         * Starts in loading mode until setState supplies another mode.
         */
        val state: ObservableField<ModalMode> = ObservableField(ModalMode.IS_LOADING)

        val monthlyButton: DistinctStringLiveData = DistinctStringLiveData()
            get() {
                return field
            }

        fun applyPlanInfo(info: SelectPlanDeluxeDialogInfo?, isYearlyCampaign: Boolean) {

            // E.g. isYearlyCampaign true selects the yearly campaign title and sets isMonthly to
            // false; false selects the subscribe title and sets isMonthly to true.
            titleResId.set( if( isYearlyCampaign ) R.string.subscription_modal_footer_title_yearly_campaign else R.string.subscription_modal_footer_title_subscribe )
            promotionText.set( info?.standardPromotionText )
            monthlyButton.set( info?.standardMonthlyButton )
            monthlyButtonCaption.set( info?.standardMonthlyButtonCaption )
            monthlyBadge.set( info?.standardMonthlyButtonBadge )
            yearlyButton.set( info?.standardYearlyButton )
            yearlyButtonCaption.set( info?.standardYearlyButtonCaption )
            yearlyBadge.set( info?.standardYearlyButtonBadge )
            isMonthly.set( ! isYearlyCampaign )
        }

        fun applyState( state: ModalMode? ) {

            // A null mode is stored as is.
            this.state.set( state )
        }
    }

}
