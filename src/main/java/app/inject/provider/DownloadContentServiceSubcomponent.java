package app.inject.provider;

import fm.awa.download.service.DownloadContentService;

/**
 * Adds no members of its own; everything comes from e.a.b_2 bound to DownloadContentService.
 */
public interface DownloadContentServiceSubcomponent extends e.a.b_2<DownloadContentService> {}
