package app.inject.provider;

import fm.awa.download.service.SyncDownloadContentDataSetService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to
 * SyncDownloadContentDataSetService.
 */
public interface SyncDownloadContentDataSetServiceSubcomponent extends dagger.android.AndroidInjector<SyncDownloadContentDataSetService> {}
