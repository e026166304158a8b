/*
 * Extends the card listener callbacks with a request to load more items.
 */
package app.genre.contentdecorations

import app.playlist.card2.PlayingCardAdapter

interface DetailNavigator : PlayingCardAdapter.CardListener {

    fun onLoadMore()

}
