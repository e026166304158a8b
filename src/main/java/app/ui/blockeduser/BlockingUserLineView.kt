/*
 * Shows one blocked-user row from an inflated data-binding layout whose state object lives for the
 * whole life of the view. setParam pushes a param into the observable state and setListener swaps
 * the layout's callbacks. Both call executePendingBindings so the change reaches the views before
 * the call returns, rather than on a later frame. In a recycled list this keeps a reused row from
 * briefly showing the previous user's data.
 */
package app.ui.blockeduser

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.BlockingUserLineBinding
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.util.StringResource

class BlockingUserLineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Binding null clears the row: the image request and name become null and the official flag
     * becomes false.
     */
    class BlockingUserViewData(private val context: Context) {
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest?>()
        val userNameState = DistinctStringLiveData()
        val officialState = ObservableBoolean()

        fun bind(param: BlockingUserViewParam?) {
            imageRequestState.set(param?.userImageRequest)
            // The name resource is resolved into text here with the view's context, so the layout
            // only ever receives a plain string.
            userNameState.set(param?.userName?.resolve(context))
            officialState.set(param?.isOfficial.orFalse())
        }
    }

    interface BlockingUserViewListeners {

        val userClickListener: View.OnClickListener
        val unblockListener: View.OnClickListener
    }

    interface BlockingUserViewParam {
        val userImageRequest: EntityImageRequest?
        val userName: StringResource
        val isOfficial: Boolean
    }

    /**
     * Inflated straight into this FrameLayout with attachToParent set to true.
     */
    private val binding: BlockingUserLineBinding = BlockingUserLineBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).apply {
        // Set once here, so state is normally non-null in setParam.
        state = BlockingUserViewData(context)
    }

    fun setListener(listener: BlockingUserViewListeners?) {
        binding.run {
            setCallbacks(listener)
            executePendingBindings()
        }
    }

    fun setParam(param: BlockingUserViewParam?) {
        binding.run {
            state?.bind(param)
            executePendingBindings()
        }
    }

}
