/*
 * Combines the five row listener interfaces into one type, so that a single object can receive
 * events from every binder in the general list.
 */
package app.generallist.content

import app.album.card.AlbumLineAdapter
import app.artist.list.ArtistLineAdapter
import app.playlist.card.PlaylistLineBinder
import app.playlist.trackline.TrackLineAdapter
import app.ranking.userlist.UserLineAdapter

interface GeneralListContentCallbacks : PlaylistLineBinder.PlaylistLineListener, ArtistLineAdapter.ArtistLineCallback, AlbumLineAdapter.Callback, TrackLineAdapter.TrackActionListener, UserLineAdapter.UserLineClickListener
