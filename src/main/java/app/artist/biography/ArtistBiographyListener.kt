/*
 * Biography view callbacks: link clicks via AutoLinkTextView, plus full-screen image requests,
 * which may be null.
 */
package app.artist.biography

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

interface ArtistBiographyListener : AutoLinkTextView.OnLinkClickListener {
    fun onFullScreenImageRequested(request: EntityImageRequest?)
}
