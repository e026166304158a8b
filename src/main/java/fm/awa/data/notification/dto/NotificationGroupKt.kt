package fm.awa.data.notification.dto

import android.os.Build
import androidx.core.app.NotificationCompat

// The group is only applied on API 24 and above; older versions keep the builder unchanged.
fun NotificationCompat.Builder.setGroup(
    group: NotificationGroup
) = when {
    // Both branches return this builder, so the call can still be chained.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> setGroup(group.id)
    else -> this
}
