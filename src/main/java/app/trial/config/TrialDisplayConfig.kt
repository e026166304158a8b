/*
 * Holds trial dialog flags and the start discovery state in a flat, storable form: an integer code
 * plus a comma-joined artist id string. withStartDiscoveryState and toStartDiscoveryState convert
 * between that form and StartDiscoveryState, and both return new values.
 */
package app.trial.config

import fm.awa.data.promotion.dto.StartDiscoveryState

data class TrialDisplayConfig(
    val shouldShowWelcomeDialog: Boolean = true,
    val shouldShowSubscriptionArtistWelcomeDialog: Boolean = true,
    val startDiscoveryStateId: Int = StartDiscoveryStateId.NONE.code,
    val startDiscoverySelectedArtistIdsConcatenated: String? = null,
    val shouldShowTrialEndDialog: Boolean = false,
    val shouldSealSearchFromPhotoForFreeUser: Boolean = false,
    val subscriptionAppealOnLanchShownAtMills: Long = 0L,
) {
    /**
     * These codes are what gets stored, so renumbering one would make saved values decode to a
     * different state.
     */
    enum class StartDiscoveryStateId(val code: Int) {
        NONE(0),
        STARTED(1),
        SELECTED(2),
        COMPLETED(3);

        companion object {
            // Unknown codes map to NONE
            fun fromCode(code: Int): StartDiscoveryStateId {
                return values().find { it.code == code } ?: NONE
            }
        }
    }

    fun withStartDiscoveryState(startDiscoveryState: StartDiscoveryState): TrialDisplayConfig {
        val (startDiscoveryStateId, selectedArtistIds) = when (startDiscoveryState) {
            is StartDiscoveryState.None ->
                StartDiscoveryStateId.NONE.code to null
            is StartDiscoveryState.Started ->
                StartDiscoveryStateId.STARTED.code to null
            is StartDiscoveryState.Selected -> {
                // A Selected state with no artists is stored as STARTED, so it reads back as
                // Started.
                if (startDiscoveryState.selectedArtistIds.isEmpty()) {
                    StartDiscoveryStateId.STARTED.code to null
                } else {
                    // For example, ids a and b are stored as "a,b".
                    StartDiscoveryStateId.SELECTED.code to startDiscoveryState.selectedArtistIds.joinToString(separator = ",")
                }
            }
            is StartDiscoveryState.Completed ->
                StartDiscoveryStateId.COMPLETED.code to null
        }
        // copy leaves all other fields unchanged. The artist string is null for every state except
        // a non-empty Selected.
        return copy(
            startDiscoveryStateId = startDiscoveryStateId,
            startDiscoverySelectedArtistIdsConcatenated = selectedArtistIds,
        )
    }

    fun toStartDiscoveryState(): StartDiscoveryState = when (StartDiscoveryStateId.fromCode(startDiscoveryStateId)) {
        StartDiscoveryStateId.NONE -> StartDiscoveryState.None
        StartDiscoveryStateId.STARTED -> StartDiscoveryState.Started
        StartDiscoveryStateId.SELECTED -> {
            // A null or blank string falls back to Started. "a,b" gives Selected([a, b]), and "a,"
            // gives [a, ""] because split keeps empty pieces.
            val selectedArtistIds = startDiscoverySelectedArtistIdsConcatenated
                ?.takeIf { it.isNotBlank() }
                ?.split(",")
                ?.takeIf { it.isNotEmpty() }
            if (selectedArtistIds != null) {
                StartDiscoveryState.Selected(selectedArtistIds)
            } else {
                // fallback
                StartDiscoveryState.Started
            }
        }
        StartDiscoveryStateId.COMPLETED -> StartDiscoveryState.Completed
    }
}
