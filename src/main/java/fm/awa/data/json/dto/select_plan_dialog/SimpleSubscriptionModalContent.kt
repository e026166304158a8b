/*
 * Holds the three strings shown in a simple subscription modal, and each one defaults to an empty
 * string when its JSON key is absent.
 */
package fm.awa.data.json.dto.select_plan_dialog

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class SimpleSubscriptionModalContent(
  @Json(name = "title")
  val title: String = "",
  @Json(name = "buttonLabel")
  val buttonLabel: String = "",
  @Json(name = "price")
  val price: String = ""
) : Parcelable
