package app.download.trackitem

/**
 * Base type for navigation events; the fragment's handler does nothing with them.
 */
abstract class NotDownloadedTrackNavigation
