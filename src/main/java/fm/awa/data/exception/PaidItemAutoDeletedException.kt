/*
 * Builds its message from (orderId, purchaseToken) pairs, so [(null, "a"), ("o2", "b")] gives
 * "order id, purchase tokens: [null: a, o2: b]", and an empty list gives [].
 */
package fm.awa.data.exception

abstract class PaidItemAutoDeletedException(purchaseTokens: List<Pair<String?, String>>) :
    RuntimeException(
        "order id, purchase tokens: ${
            purchaseTokens.joinToString(", ", "[", "]") { (orderId, purchaseToken) -> "$orderId: $purchaseToken" }
        }"
    )
