package app.inject.provider;

import fm.awa.download.service.SyncDownloadContentDataSetService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to
 * SyncDownloadContentDataSetService.
 */
public interface SyncDownloadContentDataSetServiceSubcomponent extends e.a.b_2<SyncDownloadContentDataSetService> {}
