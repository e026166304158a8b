/*
 * Unchecked exception with neither message nor cause, so catchers tell it apart by type alone.
 */
package fm.awa.data.exception

class NotLoginOnMobileException : RuntimeException()
