/*
 * Checks, in a fixed order, that the current download storage is available, that download files
 * are not being moved, and that a storage has been selected. Each step turns a boolean source into
 * either completion or its own exception. invoke chains the three with andLazy in that order, so
 * the error the caller receives names which precondition failed.
 */
package app.download.restriction

import app.download.service.DownloadStorageReader
import app.tutorial.TutorialReader
import fm.awa.common.rx.andLazy
import fm.awa.common.rx.zip
import fm.awa.data.exception.DownloadFilesMovingException
import fm.awa.data.exception.DownloadStorageNotAvailableException
import fm.awa.data.exception.DownloadStorageNotSelectedException
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource

class DownloadStorageChecker(
        private val downloadStorageQuery: DownloadStorageReader,
        private val tutorialAchievementQuery: TutorialReader
) : DownloadStorageCheck {

    override fun invoke(): Completable {
        return checkStorageAvailable().andLazy { checkFilesMoving() }.andLazy { checkStorageSelected() }
    }

    /**
     * ダウンロード出力先ストレージが使用可能かチェックする
     */
    private fun checkStorageAvailable(): Completable {
        return downloadStorageQuery.isCurrentInAll()
                .flatMapCompletable(::mapStorageAvailable)
    }

    /**
     * ダウンロードファイルの移動中ではないかチェックする
     */
    private fun checkFilesMoving(): Completable {
        return downloadStorageQuery.isMovingDownloadFiles()
                .flatMapCompletable(::mapFilesMoving)
    }

    /**
     * ダウンロード出力先ストレージを選択しているかチェックする
     */
    private fun checkStorageSelected(): Completable {
        // Both sources are zipped into a Pair so the selection decision can see the two values
        // together.
        return zip(downloadStorageQuery.canUsePhysicalStorage(), tutorialAchievementQuery.observeSelectDownloadStorageDialogShown()).flatMapCompletable(::mapStorageSelected)
    }

    private fun mapStorageAvailable(available: Boolean): CompletableSource {
        return if (available) {
            Completable.complete()
        } else {
            Completable.error(DownloadStorageNotAvailableException())
        }
    }

    /**
     * The boolean is inverted compared with the other mappers: true means a move is in progress,
     * which is an error.
     */
    private fun mapFilesMoving(moving: Boolean): CompletableSource {
        return if (moving) {
            Completable.error(DownloadFilesMovingException())
        } else {
            Completable.complete()
        }
    }

    /**
     * Example: a device that can use physical storage but has never shown the selection dialog
     * gets DownloadStorageNotSelectedException. When canUsePhysicalStorage is false, the check
     * completes whatever the dialog flag says.
     */
    private fun mapStorageSelected(canUsePhysicalStorageAndIsSelectDownloadStorageDialogShown: Pair<Boolean, Boolean>): CompletableSource {
        val (canUsePhysicalStorage, isSelectDownloadStorageDialogShown) = canUsePhysicalStorageAndIsSelectDownloadStorageDialogShown
        //外部ストレージダウンロード対応がされていない端末についてはスキップする
        if (canUsePhysicalStorage && !isSelectDownloadStorageDialogShown) {
            return Completable.error(DownloadStorageNotSelectedException())
        }
        return Completable.complete()
    }
}
