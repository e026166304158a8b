/*
 * Effect subtype of PaidItemAutoDeletedException that adds nothing beyond the inherited
 * pair-listing message.
 */
package fm.awa.data.exception

class PaidEffectAutoDeletedException(purchaseTokens: List<Pair<String?, String>>) : PaidItemAutoDeletedException(purchaseTokens)
