package app.core.domain.preview.controller

import app.player4.PreviewPlayerController
import io.reactivex.rxjava3.core.Single

/**
 * Hands out the preview player's controller once its service is bound; subscribe before use.
 */
interface PreviewPlayerControllerProvider {
    fun get(): Single<PreviewPlayerController>
}
