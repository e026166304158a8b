/*
 * Forwards each call to TrendsCommentSync.sync, whose type becomes the return type.
 */
package app.chart.content

import app.playback.TrendsCommentSync

class TrendsCommentContentSupplierImpl(private val trendsCommentContentsCommand: TrendsCommentSync) : TrendsCommentContentSupplier {

    override operator fun invoke() = trendsCommentContentsCommand.sync()
}
