/*
 * Collects artwork settings from a Context: an ImageSizeCalculator, two image endpoint URLs read
 * from string resources, and a local artwork directory path.
 */
package app.artwork

import android.content.Context
import app.R
import java.io.File

class ArtworkConfig(context: Context) {
    val appContext: Context = context.applicationContext
    val imageSizeCalculator = ImageSizeCalculator(context)
    val encryptedIdEndpointUrl = context.getString(R.string.image_with_encrypted_id_endpoint_url)
    val imageEndpointUrl = context.getString(R.string.image_endpoint_url)
    /**
     * The leading dot makes the directory name hidden, built as the app name followed by _artwork
     * under filesDir.
     */
    val artworkPath: String = File(context.filesDir, "." + context.getString(R.string.app_name) + "_artwork").path
}
