package app.inject.provider;

import fm.awa.download.service.DownloadContentService;

/**
 * Adds no members of its own; everything comes from dagger.android.AndroidInjector bound to DownloadContentService.
 */
public interface DownloadContentServiceSubcomponent extends dagger.android.AndroidInjector<DownloadContentService> {}
