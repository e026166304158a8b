/*
 * Declares an empty abstract base class with no members or behavior.
 */
package app.download.pending3

abstract class AbstractDownloadStatusItem
