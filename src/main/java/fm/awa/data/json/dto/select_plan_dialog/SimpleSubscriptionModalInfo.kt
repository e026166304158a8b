/*
 * Pairs the free-trial and standard content for the simple subscription modal; both keys are
 * required because neither has a default.
 */
package fm.awa.data.json.dto.select_plan_dialog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SimpleSubscriptionModalInfo(
  @Json(name = "freeTrial")
  val freeTrial: SimpleSubscriptionModalContent,
  @Json(name = "standard")
  val standard: SimpleSubscriptionModalContent
) : Parcelable
