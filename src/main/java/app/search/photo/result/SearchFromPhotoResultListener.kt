/*
 * Merges four listener contracts into one type, so a single object can serve the playlist cards,
 * tag line, presenter and seal view.
 */
package app.search.photo.result

import app.search.photo.SearchWithAnotherSectionPresenter
import app.search.ui.PlaylistLargeCardAdapter
import app.search.ui.SearchTagLineAdapter
import fm.awa.liverpool.ui.search.photo.success.SearchFromPhotoResultSealView

interface SearchFromPhotoResultListener :
    PlaylistLargeCardAdapter.PlaylistCardListener,
    SearchTagLineAdapter.Listener,
    SearchWithAnotherSectionPresenter.Listener,
    SearchFromPhotoResultSealView.Listener
