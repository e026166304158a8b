/*
 * Shows the staff settings screen from a data-bound layout and installs a DrameZaHolder as the
 * binding's staffListener, whose observable fields the layout reads. The presenter and the mini
 * player state go straight into binding variables. DrameZa values, the rating stage and the
 * free-trial flag go through the holder, which turns them into display strings with the view's
 * Context. The holder is set in the constructor, so the setters find it unless the binding's
 * staffListener is replaced later.
 */
package fm.awa.liverpool.ui.setting.about.staff

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.staff.config.DrameZa
import app.ui.binding.StaffSettingBinding
import app.events.DistinctStringLiveData
import app.setting.staff.RatingStage
import app.setting.staff.StaffView
import androidx.databinding.DataBindingUtil
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortSettingStaffView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: StaffSettingBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.setting_staff_view, this, true)

        // Created here with the view's Context. The apply-based setters below do nothing if this
        // variable is ever null.
        binding.staffListener = DrameZaHolder(context)
    }

    fun setListener(listener: StaffView?) {
        binding.setPresenter(listener)
    }

    fun setMiniPlayerState(state: MiniPlayerState?) {
        binding.setMiniPlayerState(state)
    }

    fun setDrameZa(drameZa: DrameZa?) {
        // A null DrameZa returns early, so the holder keeps the values it showed last.
        if (drameZa == null) {
            return
        }

        binding.staffListener?.apply {
            applyDrameZa(drameZa)
        }
    }

    fun setRatingStage(stage: RatingStage?) {
        // A null stage keeps the previous stage text for the same reason.
        if (stage == null) {
            return
        }

        binding.staffListener?.apply {
            applyRatingStage(stage)
        }
    }

    fun setSearchFromPhotoFreeTrialConsumed(isConsumed: Boolean) {
        binding.staffListener?.apply {
            applySearchFromPhotoFreeTrialConsumed(isConsumed)
        }
    }

    // Holds the observable values the layout binds to. Each apply method overwrites only its own
    // fields.
    class DrameZaHolder(
        private val context: Context
    ) {
        val featureEnabled = ObservableBoolean()
        val searchEnabled = ObservableBoolean()
        val ratingEnabled = ObservableBoolean()

        val sourceAddress = DistinctStringLiveData()
        val endpoint = DistinctStringLiveData()

        val discoveryThreshold = DistinctStringLiveData()

        val searchFromPhotoFreeTrialText = DistinctStringLiveData()
        val ratingThresholdDays = DistinctStringLiveData()
        val ratingLimitDays = DistinctStringLiveData()
        val ratingStageText = DistinctStringLiveData()
        val appealIntervalMinutes = DistinctStringLiveData()

        fun applyDrameZa(drameZa: DrameZa) {
            // The three switches copy staffModeActive, randomDeviceIdEnabled and apiLogEnabled, in
            // that order.
            featureEnabled.set(drameZa.staffModeActive)
            searchEnabled.set(drameZa.randomDeviceIdEnabled)
            ratingEnabled.set(drameZa.apiLogEnabled)

            // Blank values fall back to the default labels
            sourceAddress.set(drameZa.apiSourceAddress.takeIf { it.isNotBlank() } ?: context.getString(R.string.setting_staff_api_source_address_default))
            endpoint.set(drameZa.apiEndpoint.takeIf { it.isNotBlank() } ?: context.getString(R.string.setting_staff_api_endpoint_default))

            discoveryThreshold.set(context.getString(R.string.setting_staff_start_discovery_threshold_minutes, drameZa.startDiscoveryThresholdMinutes))

            // Stage 1 and stage 2 days are formatted with the same string resource, so both lines
            // share one format.
            ratingThresholdDays.set(context.getString(R.string.setting_staff_rating_threshold_days, drameZa.ratingThresholdDaysStage1))
            ratingLimitDays.set(context.getString(R.string.setting_staff_rating_threshold_days, drameZa.ratingThresholdDaysStage2))

            appealIntervalMinutes.set(context.getString(R.string.setting_staff_appeal_on_launch_interval_minutes, drameZa.subscriptionAppealOnLaunchIntervalMinutes))
        }

        fun applyRatingStage(stage: RatingStage) {
            ratingStageText.set(context.getString(stage.stringResId))
        }

        fun applySearchFromPhotoFreeTrialConsumed(isConsumed: Boolean) {
            // The consumed flag is shown as the letter x when true and o when false, and that
            // letter is inserted into the subtitle format.
            searchFromPhotoFreeTrialText.set(context.getString(R.string.setting_staff_search_from_photo_free_trial_consumed_sub_title, if (isConsumed) "x" else "o"))
        }
    }
}
