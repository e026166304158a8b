/*
 * Merges the filter and artist line callbacks so one object serves both.
 */
package app.player.binder.x1.e

import f.a.g.p.sortfilter.SortFilterItem

interface ArtistDetailListener : SortFilterItem.SortFilterItemListener, ArtistLineAdapter.ArtistLineListener
