/*
 * Holds a host and an access key pair, with no JSON mapping.
 */
package fm.awa.data.music_recognition.dto

data class GalraTroConfig(
    val host: String,
    val accessKey: String,
    val accessSecretKey: String
)
