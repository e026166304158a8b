package app.settings.provider

import android.content.Intent
import g.a.u.b.y

interface SupportEmailIntentProvider {
    /**
     * Each call builds the intent from the current account and device state.
     */
    operator fun invoke(): y<Intent>
}
