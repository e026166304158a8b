/*
 * A banner view that inflates a data-bound layout and shows a title, a subtitle and a background
 * drawable through an observable state object set on the binding. At construction, the styled XML
 * attributes feed the three values through the same public setters that code calls later. Each
 * setter writes into the state held by binding.listener and then runs executePendingBindings, so
 * the layout shows the change at once. Blank strings are stored as null, and a missing or unknown
 * background falls back to the red drawable.
 */
package fm.awa.liverpool.ui.subscription

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableInt
import app.core.StyleableIds
import app.events.DistinctStringLiveData
import app.ui.binding.SubscriptionAppealBinding
import androidx.databinding.DataBindingUtil
import fm.awa.liverpool.R

class SubscriptionAppealView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
            : FrameLayout(context, attrs, defStyle) {

    /**
     * Holds the observable values the layout binds to; one instance is created in init and
     * assigned to binding.listener, which every setter reads back.
     */
    internal class SubscriptionAppealState {

        val title: DistinctStringLiveData = DistinctStringLiveData()
            get() {
                return field
            }

        val subTitle: DistinctStringLiveData = DistinctStringLiveData()
            get() {
                return field
            }

        /**
         * Starts on the red drawable, so a background is bound even before setBackgroundType runs.
         */
        val backgroundResId: ObservableInt = ObservableInt(BackgroundType.AWA_RED.resourceId)
            get() {
                return field
            }
    }

    internal val binding: SubscriptionAppealBinding

    init {
        val inflater: LayoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(inflater, R.layout.subscription_appeal_view, this, true)
        // Must be assigned before the setters below run, because they reach the state through safe
        // calls on binding.listener and would do nothing if it were null.
        binding.listener = SubscriptionAppealState()

        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, StyleableIds.attrSet198)
        // An attribute left out of the XML gives a null string here, and setTitle and setSubTitle
        // then store null.
        setTitle(typedArray.getString(2))
        setSubTitle(typedArray.getString(1))
        // getInt defaults to 0, so an unset attribute maps to AWA_RED; any other unmapped value
        // makes fromIndex return null, which setBackgroundType also turns into AWA_RED.
        setBackgroundType(BackgroundType.fromIndex(typedArray.getInt(0, 0)))
        // Recycled only after all reads, since a TypedArray can't be read after recycle.
        typedArray.recycle()
    }

    fun setTitle(title: String?) {

        // isNullOrBlank maps both null and whitespace-only text such as "  " to null, so the
        // layout gets the same value for both.
        binding.listener
                ?.title?.set( if( title.isNullOrBlank() ) null else title )
        // Applies the bound change immediately instead of waiting for the next frame.
        binding.executePendingBindings()
    }

    fun setSubTitle (subTitle: String?) {

        binding.listener
                ?.subTitle?.set( if( subTitle.isNullOrBlank() ) null else subTitle )
        binding.executePendingBindings()
    }

    fun setBackgroundType( type: BackgroundType? ) {

        // A null type, as from an unmapped XML value, falls back to the red background.
        val backgroundType = type ?: BackgroundType.AWA_RED
        var resId = backgroundType.resourceId
        binding.listener
                ?.backgroundResId?.set( resId )
        binding.executePendingBindings()
    }

    enum class BackgroundType private constructor(val resourceId: Int) {
        AWA_RED ( R.drawable.selector__corner_24dp__background_awa_red ),
        GRAY ( R.drawable.selector__corner_24dp__background_gray_333 );

        companion object {

            /**
             * Maps the XML integer to a value: 0 gives AWA_RED, 1 gives GRAY, and any other index
             * gives null so the caller chooses the default.
             */
            fun fromIndex(index: Int): SubscriptionAppealView.BackgroundType? {

                return when( index ) {
                    0 -> SubscriptionAppealView.BackgroundType.AWA_RED
                    1 -> SubscriptionAppealView.BackgroundType.GRAY
                    else -> null
                }
            }
        }
    }
}
