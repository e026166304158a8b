/*
 * Message subtype of PaidItemAutoDeletedException, adding no state of its own.
 */
package fm.awa.data.exception

class PaidMessageAutoDeletedException(purchaseTokens: List<Pair<String?, String>>) : PaidItemAutoDeletedException(purchaseTokens)
