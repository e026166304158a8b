/*
 * Holds the id, name and upload time of the last logged-in user.
 */
package app.user.linkedprovider.model

data class LastLoginUser(
    val userId: String? = null,
    val userName: String? = null,
    val uploadedAt: Long = 0
)
