/*
 * Defines a bare IllegalStateException subtype with no message, cause or fields.
 */
package fm.awa.data.exception

class NotAvailableContentException : IllegalStateException()
