/*
 * Base type for card states, with DefaultCardState as one shared singleton.
 */
package app.foryou.cards

abstract class CardState {
    object DefaultCardState : CardState()
}
