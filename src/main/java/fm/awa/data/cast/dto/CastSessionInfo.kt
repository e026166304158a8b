/*
 * Pairs a Google Cast framework session with the lifecycle state it reached.
 */
package fm.awa.data.cast.dto

import com.google.android.gms.cast.framework.CastSession

data class CastSessionInfo(val state: CastSessionState, val castSession: CastSession)
