/*
 * Sets a DownloadContentService's downloadContentServiceController field to the given controller,
 * replacing any earlier value; null is stored as is.
 */
package app.download.injection;

import app.download.pending.DownloadControllerWithEvents;

import fm.awa.download.service.DownloadContentService;

public final class DownloadContentServiceInjector {

    public static void inject(DownloadContentService downloadContentService, DownloadControllerWithEvents controller) {
        downloadContentService.downloadContentServiceController = controller;
    }
}
