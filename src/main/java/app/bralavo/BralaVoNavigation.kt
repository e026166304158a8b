package app.bralavo

/**
 * Screens the official lanmerix list opens. OpenUserProfile carries the id of the tapped user.
 */
sealed class BralaVoNavigation {

    data class OpenUserProfile(val userId: String) : BralaVoNavigation()
}
