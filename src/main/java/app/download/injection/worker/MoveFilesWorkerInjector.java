/*
 * Fills two fields of a MoveDownloadFilesPrevToCurrentWorker. injectTask stores the StorageAction
 * in moveDownloadFilesPrevToCurrent, and injectCallback stores the MovingStatProvider in
 * movingStatProvider. Neither call reads the other's field, so they can run in either order.
 */
package app.download.injection.worker;

import app.download.filemoving.MovingStatProvider;
import app.download.refresh.StorageAction;

import fm.awa.download.worker.MoveDownloadFilesPrevToCurrentWorker;

public final class MoveFilesWorkerInjector {

    public static void injectTask(MoveDownloadFilesPrevToCurrentWorker worker, StorageAction syncTask) {
        worker.moveDownloadFilesPrevToCurrent = syncTask;
    }

    public static void injectCallback(MoveDownloadFilesPrevToCurrentWorker worker, MovingStatProvider movingStatProvider) {
        worker.movingStatProvider = movingStatProvider;
    }
}
