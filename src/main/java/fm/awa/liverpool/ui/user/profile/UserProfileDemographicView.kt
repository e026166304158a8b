/*
 * An icon-and-title item for profile demographics, drawn by a data-binding layout that observes
 * the fields of DemographicModel. Initial values come from the view's XML attributes at
 * construction; setIcon and setTitle update the model afterwards.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableInt
import app.ui.binding.UserProfileDemographicBinding
import app.events.DistinctStringLiveData
import fm.awa.liverpool.R

class UserProfileDemographicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: UserProfileDemographicBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.user_profile_demographic_view, this, true
    )

    init {
        // The model must be assigned before the attributes are read, because both setters go
        // through demographicItem and would do nothing while it is null.
        binding.demographicItem = DemographicModel()

        context.obtainStyledAttributes(attrs, R.styleable.UserProfileDemographicView).run {
            // A missing icon attribute yields 0, which setIcon ignores.
            setIcon(getResourceId(0, 0))
            setTitle(getString(1))
            recycle()
        }
    }

    fun setIcon(iconResId: Int) {
        // Zero is not a valid resource id, so the previous icon is kept.
        if (iconResId == 0) return
        binding.demographicItem?.icon?.set(iconResId)
    }

    fun setTitle(title: String?) {
        binding.demographicItem?.title?.set(title)
    }

    class DemographicModel {

        val icon = ObservableInt()

        val title = DistinctStringLiveData()
    }
}
