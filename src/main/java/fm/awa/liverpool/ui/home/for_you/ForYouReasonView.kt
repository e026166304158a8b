/*
 * Shows a recommendation reason as up to three entity images next to either one plain text or up
 * to two ForYouReasonTextView rows. setParam passes a ReasonParam to ReasonViewData.bind and then
 * flushes the binding at once. bind sets each image together with its own has-flag. It then clears
 * all text and chooses the text mode from the sealed ReasonContent subtype, setting isSimpleText
 * and the row flags that the layout uses to pick what to show. setListener wraps a Listener in a
 * click listener on the binding.
 */
package fm.awa.liverpool.ui.home.for_you

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.entity_image.dto.EntityImageRequest
import app.ui.binding.ForYouReasonBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData

class ForYouReasonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds the bindable state for one reason. The has-flags are separate from the values so the
     * layout can toggle visibility without null checks.
     */
    class ReasonViewData {
        val firstImage = DistinctMutableLiveData<EntityImageRequest?>()
        val secondImage = DistinctMutableLiveData<EntityImageRequest?>()
        val thirdImage = DistinctMutableLiveData<EntityImageRequest?>()

        val hasFirstImage = ObservableBoolean()
        val hasSecondImage = ObservableBoolean()
        val hasThirdImage = ObservableBoolean()

        val simpleText = DistinctStringLiveData()
        val firstRow = ObservableField<ForYouReasonTextView.ReasonText?>()
        val secondRow = ObservableField<ForYouReasonTextView.ReasonText?>()

        val hasFirstRow = ObservableBoolean()
        val hasSecondRow = ObservableBoolean()
        val isSimpleText = ObservableBoolean()

        /**
         * Each image flag is true exactly when that image is non-null. For example, a param with
         * only first and third images gives hasFirstImage true, hasSecondImage false and
         * hasThirdImage true. A null param turns all three flags off.
         */
        fun bind(param: ReasonParam?) {
            hasFirstImage.set(param?.firstImage != null)
            firstImage.set(param?.firstImage)

            hasSecondImage.set(param?.secondImage != null)
            secondImage.set(param?.secondImage)

            hasThirdImage.set(param?.thirdImage != null)
            thirdImage.set(param?.thirdImage)

            // Clear all text content before applying the new one
            simpleText.set(null)
            firstRow.set(null)
            secondRow.set(null)

            // With null content the branch is skipped, so the text values stay cleared from the
            // step above.
            param?.content?.also {
                when (it) {
                    is ReasonParam.ReasonContent.ForSimpleText -> {
                        // Plain-text mode turns off both row flags, so rows from an earlier
                        // multipart bind are not shown.
                        isSimpleText.set(true)
                        hasFirstRow.set(false)
                        hasSecondRow.set(false)
                        simpleText.set(it.text)
                    }

                    is ReasonParam.ReasonContent.ForMultipart -> {
                        isSimpleText.set(false)
                        // Each row flag follows its row on its own. ForMultipart(row, null) gives
                        // hasFirstRow true and hasSecondRow false.
                        hasFirstRow.set(it.firstRow != null)
                        hasSecondRow.set(it.secondRow != null)
                        firstRow.set(it.firstRow)
                        secondRow.set(it.secondRow)
                    }
                }.confirmEnumerated()
            }
        }
    }

    interface ReasonParam {
        val firstImage: EntityImageRequest?
        val secondImage: EntityImageRequest?
        val thirdImage: EntityImageRequest?

        val content: ReasonContent?

        sealed class ReasonContent {
            // Selects the single-text layout. The text itself may be null.
            data class ForSimpleText(
                val text: String?
            ) : ReasonContent()

            // Selects the row layout. Either row may be null, and its flag is then false.
            data class ForMultipart(
                val firstRow: ForYouReasonTextView.ReasonText?,
                val secondRow: ForYouReasonTextView.ReasonText?
            ) : ReasonContent()
        }

    }

    interface Listener {
        fun onClick()
    }

    val binding = ForYouReasonBinding2.inflate(LayoutInflater.from(context), this, true).apply {
        this.viewData = ReasonViewData()
    }

    /**
     * A null listener passes null to the binding, which removes the click handler.
     */
    fun setListener(listener: Listener?) {
        binding.setClickListener(listener?.let {
            View.OnClickListener { _ -> it.onClick() }
        })
    }

    fun setParam(param: ReasonParam?) {
        // binding.viewData is set once at inflation, so bind runs on that same ReasonViewData
        // every time.
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }
}
