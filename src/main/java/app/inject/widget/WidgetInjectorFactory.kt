package app.inject.widget

import app.sortsetting.repository.downloaded.AlbumSortSettingStore
import app.sortsetting.repository.downloaded.AlbumSortStoreImpl
import app.player.queue.DownloadedAlbumPlayback
import app.player.queue.DownloadedAlbumPlayer
import app.sort.setting.DownloadedAlbumSortSettingReader
import app.sort.setting.DownloadedAlbumSortSettingReaderImpl
import app.download.track.query.DownloadedAlbumsSource
import app.download.track.query.RealDownloadedAlbumsSource
import app.sort.setting.LocalArtistSortObserver
import app.sort.setting.LocalArtistSortObserverImpl
import app.local.query.ArtistMediaExists
import local.cache.ArtistStore
import app.local.query.ArtistsSearch
import app.local.query.LocalArtistMediaExists
import app.local.commands.LocalArtistMediaInfoClearProvider
import app.local.commands.LocalArtistMediaInfoClearSource
import app.local.commands.LocalArtistMediaInfoProvider
import app.local.commands.LocalArtistMediaInfoSource
import app.local.artistmedia.LocalArtistMediaQuery
import app.local.artistmedia.LocalArtistMediaQueryImpl
import app.local.artistmedia.LocalArtistMediaSync
import app.local.artistmedia.LocalArtistMediaSyncImpl
import app.sort.factory.LocalArtistSortFactory
import app.sort.factory.LocalArtistSortFactoryImpl
import app.sort.setting.LocalArtistSortSaver
import app.sort.setting.LocalArtistSortSaverImpl
import app.sortsetting.repository.local.LocalArtistSortSettingRepository
import local.cache.LocalArtistStore
import app.local.query.LocalArtistsSearch
import app.sortsetting.repository.local.LocalArtistStore as RepositoryLocalLocalArtistStore
import app.sort.factory.FavoriteAlbumSortFactory
import app.sort.factory.FavoriteAlbumSortFactoryImpl
import app.sort.setting.FavoriteAlbumSortSaver
import app.sort.setting.FavoriteAlbumSortSaverImpl
import app.sort.factory.FavoriteArtistSortFactory
import app.sort.factory.FavoriteArtistSortFactoryImpl
import app.sort.setting.FavoriteArtistSortSaver
import app.sort.setting.FavoriteArtistSortSettingSaver
import app.sort.factory.FavoritePlaylistSortFactory
import app.sort.factory.FavoritePlaylistSortFactoryImpl
import app.sort.setting.FavoritePlaylistSortSettingWriter
import app.sort.setting.FavoritePlaylistSortSettingWriterImpl
import app.sort.factory.FavoriteTrackSortFactory
import app.sort.factory.FavoriteTrackSortFactoryImpl
import app.sort.setting.FavoriteTrackSortSettingWriter
import app.sort.setting.FavoriteTrackSortSettingWriterImpl
import app.sort.factory.FavoriteUserSortFactory
import app.sort.factory.FavoriteUserSortFactoryImpl
import app.sort.setting.FavoriteUserSortSaverImpl
import app.sort.setting.FavoriteUserSortSettingWriter
import app.editplaylist.PlaylistTagsSetter
import app.editplaylist.TagsSetter
import app.editplaylist.AddEditPlaylistSelectedTrackUseCase
import app.editplaylist.state2.EditPlaylistIdProvider
import app.editplaylist.state2.EditPlaylistIdProviderImpl
import app.editplaylist.EditPlaylistInteractor
import app.editplaylist.state2.EditedStateChecker
import app.editplaylist.state2.EditedStateCheckerImpl
import app.editplaylist.state2.InitialEditPlaylistLoader
import app.editplaylist.state2.InitialEditPlaylistSource
import app.editplaylist.state.InputTagCommandsImpl
import app.editplaylist.store.InputTagRepository
import app.editplaylist.store.InputTagRepositoryImpl
import app.editplaylist.state.InputTagSource
import app.editplaylist.state.InputTagSourceImpl
import app.editplaylist.state2.InputTagsProvider
import app.editplaylist.state2.InputTagsProviderImpl
import app.editplaylist.state.LastCreatedPlaylistIdSource
import app.editplaylist.state.LastCreatedPlaylistIdSourceImpl
import app.preview.player.PlayerApi
import app.preview.player.PlayerApiImpl
import app.editplaylist.PlaylistCreator
import app.editplaylist.state.PlaylistInputTagSource
import app.editplaylist.PlaylistSaver
import app.editplaylist.PlaylistSaverImpl
import app.preview.playback.command.PreviewByIdStarter
import app.preview.playback.command.PreviewByIdStarterImpl
import app.preview.info.PreviewInfoProvider
import app.preview.info.PreviewInfoProviderImpl
import app.preview.player.PreviewPlayerInfoSource
import app.preview.player.PreviewPlayerInfoSourceImpl
import app.preview.playback.command.PreviewStarter
import app.preview.playback.command.PreviewStarterImpl
import app.preview.playback.command.PreviewStopper
import app.preview.playback.command.PreviewStopperImpl
import app.editplaylist.SelectedTrackAdder
import app.editplaylist.state.SelectedTrackCommands
import app.editplaylist.state.SelectedTrackCommandsImpl
import app.editplaylist.store.SelectedTrackRepository
import app.editplaylist.store.SelectedTrackRepositoryImpl
import app.editplaylist.state.SelectedTrackSource
import app.editplaylist.state.SelectedTrackSourceImpl
import app.editplaylist.state2.SelectedTracksProvider
import app.editplaylist.state2.SelectedTracksProviderImpl
import app.editplaylist.SelectedTracksSetter
import app.editplaylist.SelectionClearer
import app.editplaylist.SelectionClearerImpl
import app.core.data.tag.SuggestedTagsFetcher
import app.core.data.tag.SuggestedTagsRemote
import f.a.g.k.tags.repository.SuggestedTagsRepository
import f.a.g.k.tags.repository.SuggestedTagsSource
import app.editplaylist.TagAdder
import app.editplaylist.TagAdderImpl
import app.editplaylist.TrackDeleteAction
import app.editplaylist.TrackDeleter
import app.editplaylist.TrackIdsSetter
import app.editplaylist.TrackMoveAction
import app.editplaylist.TrackMover
import app.editplaylist.TrackReorderAction
import app.editplaylist.TrackReorderer
import app.local.commands.LocalTrackClearProvider
import app.local.commands.LocalTrackClearSource
import app.local.query.LocalTrackExists
import app.local.commands.LocalTrackProvider
import app.local.artistmedia.LocalTrackSaver
import app.local.commands.LocalTrackSource
import app.local.artistmedia.LocalTrackSyncImpl
import app.player.queue.LocalTracksPlayer
import app.local.query.LocalTracksSearch
import app.local.query.TrackExists
import app.player.queue.TrackListPlayer2
import app.local.query.TracksSearch
import app.downloaded.albums.DownloadedAlbumFragment
import app.downloaded.albums.DownloadedAlbumViewModel2
import app.downloaded.albums.MediaSessionInjector
import app.favorite.sortdialog.BufferBinderSetters
import app.favorite.sortdialog.FavoritesSortDialogFragment
import app.favorite.sortdialog.FavoritesSortViewModel
import app.edit.playlist.track.EditPlaylistFragment
import fm.awa.liverpool.ui.edit_playlist.EditPlaylistViewModel
import app.library.artists.sort.LocalArtistsFragment
import app.library.artists.sort.LocalArtistsViewModel
import app.library.artists.sort.PageMembersInjector
import app.local.sort.dialog.LocalSortDialogFragment
import app.local.sort.dialog.LocalSortViewModel
import app.local.sort.dialog.RemoteMembersInjector
import app.localfiles.LocalFilesFragment
import app.localfiles.LocalFilesViewModel
import app.localfiles.WidgetMembersInjector
import app.local.track.list.LocalTracksFragment
import app.local.track.list.LocalTracksViewModel
import app.local.track.list.SessionWidgetMembersInjector
import app.download.pending3.PendingDownloadFragment
import app.download.pending3.PendingDownloadViewModel
import app.download.content.DownloadContent
import app.download.content.DownloadContentAction
import app.download.query2.PendingDownloadCountSource
import app.download.query2.PendingDownloadCountSourceImpl
import app.download.content.PendingDownloadEnqueuer
import app.download.content.PendingDownloadEnqueuerImpl
import app.download.service.PendingDownloadWriter
import app.download.service.PendingDownloadWriterImpl
import app.download.content.TrackDownloadAction
import app.player.binder.x1.e.o.ArtistWelcomeDialogFragment
import app.player.binder.x1.e.o.ArtistWelcomeViewModel
import f.a.g.k.trialdisplay.TrialDisabledSupplier
import app.browse.content.GenreContentSource as BrowseContentGenreContentSource
import app.browse.content.GenreContentSourceImpl as BrowseContentGenreContentSourceImpl
import app.comment.sources.CommentActionRepository
import app.comment.sources.CommentActionSource
import app.comment.convert.CommentBlockListConverter
import app.comment.convert.CommentListConverter as CommentConvertCommentListConverter
import app.comment.sources.CommentDetailRepository
import app.comment.convert.CommentLitesResultConverter
import app.comment.sources.CommentLoader
import app.comment.CommentManager
import app.playback.playable.check.CommentPlayableCheck
import app.playback.playable.check.CommentPlayableDelegate
import app.comment.store.CommentPublisher
import app.comment.store.CommentPublisherApi
import app.comment.convert.CommentReplyConverter
import app.comment.convert.CommentReplyConverterImpl
import app.comment.store.CommentRepository
import app.comment.store.CommentRepositoryImpl
import app.comment.convert.CommentRequestConverter
import app.comment.convert.CommentRequestConverterImpl
import app.comment.convert.CommentResultConverter
import app.comment.sources.CommentSource
import app.comment.store.CommentStore
import app.comment.store.CommentSummaryRealmStore
import app.comment.store.CommentSummaryRepository
import app.comment.CommentWriteApi
import app.comment.store.CommentsRepository
import app.playback.playable.check.ContentPlayableCheck
import app.playback.playable.check.ContentPlayableDelegate
import app.comment.convert.DefaultCommentBlockListConverter
import app.comment.convert.DefaultCommentListConverter
import app.comment.convert.DefaultCommentLitesResultConverter
import app.comment.convert.DefaultCommentResultConverter
import app.comment.sources.DefaultCommentSource
import app.comment.convert.DefaultPagingStatConverter
import app.player.queue.GenreAlbumPlayer
import app.player.queue.GenreCommentPlayer
import app.player.queue.GenreContentPlaylistPlayer
import app.genre.comment.repository.GenreEntityRepository
import app.player.queue.GenreEssentialsPlayer
import app.player.queue.GenreNewAlbumsPlayCommand
import app.player.queue.GenreObroVoPlayer
import app.player.queue.GenrePlayCommand
import app.player.queue.GenrePlayback
import app.player.queue.GenrePlayer2
import app.player.queue.GenrePlayer3
import app.player.queue.GenrePlayer4
import app.player.queue.GenrePlaylistPlayer
import app.genre.query.GenreQuerySource
import app.genre.query.GenreQuerySourceImpl
import app.genre.sync.GenreRepositoryDelegate
import app.comment.convert.MentionConverter
import app.comment.convert.MentionConverterImpl
import app.genre.sync.NewAlbumsObserver
import app.comment.convert.PagingStatConverter
import app.genre.comment.repository.RealmGenreEntityRepository
import app.comment.sources.ReplyDetailSource
import app.comment.sources.ReplyLikesSource
import app.chart.content2.LanmerixChartContentProvider as ChartContent2LanmerixChartContentProvider
import app.playback.LanmerixChartContentProvider
import app.playback.LanmerixChartContentProviderImpl
import app.chart.content2.LanmerixChartContentSource
import app.chart.content.LanmerixChartContentSupplier
import app.chart.content.LanmerixChartContentSupplierImpl
import app.music.charts.sections.LanmerixChartRepository
import app.music.charts.sections.LanmerixChartStore
import app.playback.LanmerixChartSync
import app.home.convert.SiteRankingLanmerixConverter
import app.home.convert.SiteRankingLanmerixConverterImpl
import app.playback.TopChartSyncer
import app.user.profile.convert.UserRankingConverter
import app.user.profile.convert.UserRankingConverterImpl
import app.chart.content2.ChartContentProvider
import app.teltaza.ui.TeltaZaFragment
import app.comment.remote.CommentApi
import fm.awa.data.comment.remote.CommentApiClient
import app.genre.detail.GenreDetailFragment
import app.genre.detail.GenreDetailPresenter
import app.core.mobile.ui.genre.detail.GenreDetailFieldInjector
import app.lanmerix.charts.LanmerixChartsFragment
import app.lanmerix.charts.LanmerixChartsViewModel
import app.lanmerix.charts.PlayerSetters
import app.teltaza.ui.TeltaZaViewModel
import app.chart.content2.ChartContentSource
import app.chart.content.MusicChartContentSupplier
import app.chart.content.MusicChartContentSupplierImpl
import app.playlist.add_to_playlist.AddToPlaylistFragment
import app.playlist.add_to_playlist.AddToPlaylistViewModel
import app.playlist.source2.TrackContainmentSource
import app.playlist.source2.TrackContainmentSourceImpl
import app.editplaylist.state2.TrackLimitChecker
import app.editplaylist.state2.TrackLimitCheckerAction
import app.editplaylist.TrackRemover
import app.editplaylist.TrackRemoverImpl
import app.playlist.source.MyPlaylistSource as PlaylistSourceMyPlaylistSource
import app.playlist.source.MyPlaylistSourceImpl as PlaylistSourceMyPlaylistSourceImpl
import app.favorites.FavoritesFragment
import app.favorites.FavoritesPagerViewModel
import app.favorite.album.ui.FavoriteAlbumsFragment
import app.favorite.album.ui.FavoriteAlbumsViewModel
import app.favorites.tracks.FavoriteTracksFragment
import app.favorites.tracks.FavoriteTracksViewModel
import app.player.binder.a.FavoriteArtistsFragment
import app.player.binder.a.FavoriteArtistsPresenter2
import app.favorite.playlist.list.FavoritePlaylistsFragment
import app.favorite.playlist.list.FavoritePlaylistsViewModel as FavoritePlaylistListViewModel
import app.favorite.user.FavoriteUsersFragment
import app.favorite.user.FavoriteUserListPresenter
import favorite.repository.FavoriteTrackSource as FavoriteRepositoryFavoriteTrackSource
import favorite.repository.FavoriteTrackSourceImpl as FavoriteRepositoryFavoriteTrackSourceImpl
import favorite.repository.FavoritePlaylistSource as FavoriteRepositoryFavoritePlaylistSource
import favorite.repository.FavoritePlaylistSourceImpl as FavoriteRepositoryFavoritePlaylistSourceImpl
import app.favorite.sync2.FavoriteUserSource as FavoriteSync2FavoriteUserSource
import app.favorite.sync2.FavoriteUserSourceImpl as FavoriteSync2FavoriteUserSourceImpl
import favorite.repository.FavoriteArtistSource as FavoriteRepositoryFavoriteArtistSource
import favorite.repository.FavoriteArtistSourceImpl as FavoriteRepositoryFavoriteArtistSourceImpl
import app.player.queue.FavoriteAlbumPlayback
import app.player.queue.FavoriteAlbumPlayer
import favorite.repository.FavoriteAlbumSource
import favorite.repository.FavoriteAlbumSourceImpl
import app.favorite.sync2.FavoriteAlbumSyncTrigger
import app.favorite.sync2.FavoriteArtistSource
import app.favorite.sync2.FavoriteArtistSourceImpl
import app.artist.source.ArtistAlbumsPagedCommandSource
import app.artist.source.ArtistAlbumsPagedSource
import app.artist.albums.ArtistAlbumsViewModel
import app.artist.albums.ArtistAlbumsFragment
import app.artist.query.FilteredArtistAlbumsSource
import app.artist.query.FilteredArtistAlbumsSourceImpl
import fm.awa.liverpool.ui.playlist.detail.PlaylistDetailFragment
import app.favorite.artist.BehaviorSyncStateStore
import favorite.repository.FavoritePlaylistFlowChecker
import favorite.repository.FavoritePlaylistFlowCheckerImpl
import app.favorite.sync.FavoritePlaylistOperations
import app.favorite.sync2.FavoritePlaylistSource
import app.favorite.sync2.FavoritePlaylistSourceImpl
import app.favorite.sync2.FavoriteAlbumSourceImpl as FavoriteSync2FavoriteAlbumSourceImpl
import favorite.repository.FavoriteUserSource
import favorite.repository.FavoriteUserSourceImpl
import app.favorite.sync.FavoriteAlbumActions
import app.sort.setting.FavoriteAlbumSortObserver
import app.sort.setting.FavoriteAlbumSortObserverImpl
import app.sortsetting.repository.favorite.FavoriteAlbumSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteAlbumStore
import app.favorite.sync2.FavoriteAlbumSyncTask
import app.favorite.sync2.FavoriteAlbumSyncTaskImpl
import app.sort.setting.FavoriteArtistSortSettingReader
import app.sortsetting.repository.favorite.FavoriteArtistSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteArtistStore
import app.favorite.sync.FavoriteArtistSyncManager
import app.favorite.artist.SyncStateHolder as FavoriteArtistSyncStateHolder
import app.favorite.sync2.FavoriteArtistSyncTask
import app.favorite.sync2.FavoriteArtistSyncTaskImpl
import app.favorite.sync2.FavoritePlaylistSyncTask
import app.favorite.sync2.FavoritePlaylistSyncTaskImpl
import app.favorite.sync.FavoritePlaylistStore as FavoriteSyncFavoritePlaylistStore
import app.favorite.sync.FavoriteTrackSyncService
import app.favorite.sync.FavoriteUserListSource
import app.favorite.sync.FavoriteUserListSourceImpl
import app.favorite.artist.FavoriteUserRealmRepository
import app.favorite.artist.FavoriteUserRepository
import app.sort.setting.FavoriteUserSortObserver
import app.sort.setting.FavoriteUserSortObserverImpl
import app.sortsetting.repository.favorite.FavoriteUserSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteUserStore
import app.favorite.sync.FavoriteUserSyncImpl
import app.favorite.sync2.FavoriteUserSyncTask
import app.favorites.pager.query.FavoritesPagerPositionProvider
import app.favorites.pager.query.FavoritesPagerPositionProviderImpl
import app.favorites.pager.command.FavoritesPagerSettingProvider
import app.favorites.pager.command.FavoritesPagerSettingProviderImpl
import app.favorites.settings.FavoritesPagerSettingsStore
import app.favorites.settings.PagerSettingRepository
import app.favorites.di.PositionProvider
import app.favorites.di.PositionProviderImpl
import app.favorites.di.PositionSaver
import app.favorites.di.PositionSaverImpl
import app.favorite.artist.SyncLiteStateStore
import app.favorite.artist.SyncLiteStateStore2
import app.favorite.sync2.UnsyncedFavoriteTrackSyncerImpl
import app.favorite.sync2.UnsyncedFavoriteUserSyncer
import app.favorite.sync2.UnsyncedFavoriteUserSyncerImpl
import app.editplaylist.state.EditPlaylistRepository
import app.editplaylist.state.EditPlaylistRepositoryImpl
import app.artist.query.FeaturedArtistsSource
import app.artist.query.FeaturedArtistsSourceImpl
import app.editplaylist.store.LastCreatedPlaylistIdRepository
import app.editplaylist.store.LastCreatedPlaylistIdRepositoryImpl
import app.download.service.PendingDownloadReader
import app.download.service.PendingDownloadReaderImpl
import app.download.query2.PendingDownloadSource
import app.download.query2.PendingDownloadSourceImpl
import app.download.content.PlaylistCancel
import app.download.content.ArtistCancel
import app.download.content.PlaylistDownloadById
import app.download.content.PlaylistDownloadGateImpl
import app.myplaylist.detail.MyPlaylistDetailFragment
import app.myplaylist.detail.MyPlaylistDetailViewModel
import app.download.content.PlaylistCancelCommand
import app.core.data.tag.PlaylistTagAllSync
import app.core.data.tag.PlaylistTagAllSyncer
import app.playlist.tags.PlaylistTagSource
import app.playlist.tags.PlaylistTagSourceImpl
import f.a.g.k.tags.repository.PlaylistTagsRepository
import f.a.g.k.tags.repository.PlaylistTagsSource
import app.editplaylist.PlaylistVisibilitySetter
import app.editplaylist.PlaylistVisibilitySetterImpl
import app.comment.CommentLikesUsersStore as AppCommentCommentLikesUsersStore
import app.comment.sources.CommentLikesSource
import app.comment.CommentLikesUsersRemoteSource
import app.comment.sources.CommentLikesUsersRepository
import app.comment.edit.CommentLikesUsersSource
import app.comment.edit.CommentLikesUsersSourceImpl
import app.comment.store.CommentLikesUsersStore
import app.comment.store.CommentLikesUsersStoreApi
import app.comment.CommentLikesUsersStoreImpl
import app.comment.CommentPageSource
import app.comment.sources.CommentLikesUsersSource as CommentSourcesCommentLikesUsersSource
import app.comment.sources.DefaultCommentLikesUsersSource
import app.comment.convert.DefaultUserProfileListConverter
import app.comment.convert.UserProfileListConverter
import app.comment.edit.CommentEditSourceImpl
import app.comment.sources.ReplyEditSource as CommentSourcesReplyEditSource
import app.comment.sources.CommentSubmitRepository
import app.comment.sources.CommentSubmitSource
import app.comment.sources.CommentUpdateSource
import app.comment.sources.DefaultCommentUpdateSource
import app.comment.sources.DefaultReplyUpdateSource
import app.comment.edit.InitialEditCommentSource
import app.comment.sources.ReplyEditRepository
import app.comment.edit.ReplyEditSource
import app.comment.edit.ReplyEditSourceImpl
import app.comment.sources.ReplyUpdateSource
import app.comment.edit.CommentReplyRepository as CommentEditCommentReplyRepository
import app.comment.edit.CommentItemSource
import app.comment.sources.DefaultReplySource
import app.user.session.DeviceConfigUserIdProvider
import app.comment.sources.ReplySource2
import app.comment.sources.ReplyThreadRepository
import app.comment.sources.ReplyThreadSource
import app.user.session.UserIdProvider
import app.comment.edit.CommentRepliesSource as CommentEditCommentRepliesSource
import app.comment.sources.CommentGetSource
import app.comment.edit.CommentListSource2
import app.comment.edit.CommentListSourceImpl
import app.comment.CommentRemoteActions
import app.comment.convert.CommentRepliesConverter
import app.comment.convert.CommentRepliesConverterImpl
import app.comment.sources.CommentRepliesPageSource
import app.comment.store.CommentRepliesRealmStore
import app.comment.store.CommentRepliesRepository
import app.comment.sources.CommentRepliesSource
import app.comment.sources.CommentRepliesSource2
import app.comment.edit.CommentRepliesSourceImpl
import app.comment.convert.CommentRepliesStatConverter
import app.comment.convert.CommentRepliesStatConverterImpl
import app.comment.CommentRepliesStore
import app.comment.CommentRepliesStoreImpl
import app.comment.CommentRepliesSync
import app.comment.CommentRepliesSyncImpl
import app.comment.store.CommentReplyRealmStore
import app.comment.store.CommentReplyRepository
import app.comment.CommentReplyService
import app.comment.CommentReplyStore
import app.comment.CommentReplyStoreImpl
import app.comment.sources.CommentRepliesRepository as CommentSourcesCommentRepliesRepository
import app.comment.sources.DefaultCommentGetSource
import app.comment.sources.DefaultCommentRepliesPageSource
import app.comment.sources.DefaultCommentRepliesSource
import app.comment.sources.DefaultReplyByIdSource
import app.comment.sources.DefaultReplyRemoveSource
import app.comment.sources.ReplyActionRepository
import app.comment.sources.ReplyActionSource
import app.comment.sources.ReplyByIdSource
import app.comment.store.ReplyPublisher
import app.comment.store.ReplyPublisherApi
import app.comment.sources.ReplyRemoveSource
import app.comment.sources.ReplyRepository
import app.comment.sources.ReplySource
import app.comment.edit.ReplySourceProvider
import app.comment.edit.ReplySourceProviderImpl
import app.comment.sources.ReplyStatusRepository
import app.comment.sources.ReplyStatusSource
import fm.awa.data.notification.remote.NotificationApiClient
import app.notification.api.NotificationDetailApi
import app.notification.converter.NotificationDetailMapper
import app.notification.converter.NotificationDetailMapperImpl
import app.notification.usecase.NotificationDetailProvider
import app.notification.usecase.NotificationDetailProviderImpl
import app.notification.NotificationDetailRepositoryImpl
import app.notification.NotificationDetailSource
import album.AlbumSource
import album.AlbumSourceImpl
import app.comment.CommentStore as AppCommentCommentStore
import app.comment.CommentCountUpdater
import app.comment.edit.CommentTargetStatusRepository as CommentEditCommentTargetStatusRepository
import app.comment.edit.CommentListRepository
import app.comment.edit.CommentListSource
import app.comment.CommentQueryApi
import app.comment.CommentQueryApiImpl
import app.comment.sources.CommentTargetStatusRepository as CommentSourcesCommentTargetStatusRepository
import app.comment.sources.CommentTargetStatusSource as CommentSourcesCommentTargetStatusSource
import app.comment.convert.CommentStatusConverter
import app.comment.convert.CommentStatusConverterImpl
import app.comment.CommentStatusUpdater
import app.comment.CommentStatusUpdaterImpl
import app.comment.CommentStoreImpl
import app.comment.CommentSyncService
import app.comment.sources.CommentTargetSource
import app.comment.CommentTargetStatusProvider
import app.comment.CommentTargetStatusProviderImpl
import app.comment.store.CommentTargetStatusRepository
import app.comment.edit.CommentTargetStatusSource
import app.comment.store.CommentTargetStatusStore
import app.comment.edit.CommentTargetSummaryRepository
import app.comment.edit.CommentTargetSummarySource
import app.comment.sources.CommentTargetSyncer
import app.comment.sources.CommentsByTargetSource
import app.user.session.CurrentUserProvider
import app.comment.sources.DefaultCommentsByTargetSource
import app.comment.sources.DefaultTargetCommentsPreviewSource
import app.user.session.DeviceConfigCurrentUserProvider
import app.image.request.EntityImageRequestFactory
import app.image.request.EntityImageRequestFactoryImpl
import app.comment.edit.ItemSourceProvider
import app.comment.edit.ItemSourceProviderImpl
import app.comment.edit.TargetCommentListRepository
import app.comment.edit.TargetCommentListSource
import app.comment.sources.TargetCommentsPreviewSource
import app.tutorial.achievement.TutorialSkipAchievementProvider
import app.tutorial.achievement.TutorialSkipAchievementProviderImpl
import app.player.queue.ArtistTrackPlayer
import app.player.queue.UserPlaylistPlayback
import app.comment.detail2.CommentsFragment
import app.comment.detail2.CommentViewModel
import app.notification.detail.NotificationDetailFragment
import app.notification.detail.NotificationDetailViewModel
import app.comment.detail.CommentDetailFragment
import app.comment.detail.CommentDetailViewModel
import app.comment.replymenu.CommentReplyMenuViewModel
import comment.input.edit.CommentInputFragment
import comment.input.edit.CommentInputViewModel
import app.comment.likesusers.CommentLikesUsersFragment
import app.comment.likesusers.CommentLikesUsersViewModel
import app.user.profile3.UserProfileFragment
import app.user.profile3.UserDetailViewModel
import app.user.playlists.ui.UserPlaylistsFragment
import app.user.playlists.ui.UserPlaylistsViewModel
import app.user.playlists.ui.UserPlaylistsListener
import app.user.comments.presenter.UserCommentsFragment
import app.user.comments.presenter.UserCommentsPresenter
import app.user.comments.presenter.CommentItemListener
import app.player.queue.CommentTargetPlayer
import app.comment.sources.DefaultUserCommentsPageSource
import app.comment.sources.DefaultUserCommentsSource
import favorite.repository.FavoriteUserFlowChecker
import favorite.repository.FavoriteUserFlowCheckerImpl
import app.favorite.sync2.FavoriteUserSource as FavoriteUserSourceSocial2
import app.favorite.sync2.FavoriteUserSourceImpl as FavoriteUserSourceImplSocial2
import app.favorite.sync2.FavoriteUserSyncer
import app.favorite.sync2.FavoriteUserSyncerImpl
import app.playlist.source.UserPlaylistsSource as PlaylistSourceUserPlaylistsSource
import app.myplaylist.sync.PlaylistsPrefetcher
import app.comment.edit.UserCommentListRepository
import app.comment.edit.UserCommentListSource
import app.player.queue.UserCommentPlayback
import app.comment.UserCommentSyncApi
import app.comment.UserCommentSyncService
import app.comment.sources.UserCommentsPageSource
import app.comment.sources.UserCommentsSource
import app.myplaylist.sync.UserPlaylistSync
import app.playlist.source.UserPlaylistsImpl
import app.playlist.source2.UserPlaylistsSource
import app.playlist.source2.UserPlaylistsSourceImpl
import app.playlist.source.UserPlaylistsV2Impl
import app.playlist.source.UserPlaylistsV2Source
import app.user.session.UserProfileByIdProvider
import app.user.session.UserProfileByIdProviderImpl
import app.user.profile2.UserProfileByIdSource
import app.user.profile2.UserProfileByIdSourceImpl
import app.favorite.sync2.FavoritePlaylistSyncer
import app.favorite.sync2.FavoritePlaylistSyncerImpl
import app.playlist.convert.PlaylistDetailConverter
import app.playlist.convert.PlaylistDetailConverterImpl
import app.playlist.source.PlaylistDetailImpl
import app.myplaylist.sync2.PlaylistDetailRepository
import app.playlist.source.PlaylistDetailSource
import app.myplaylist.sync2.PlaylistDetailStore
import app.myplaylist.sync.PlaylistDetailSyncer
import app.myplaylist.sync.PlaylistDetailSyncerImpl
import app.content.detail.presenter.PlaylistDetailViewModel
import app.playlist.menu.PlaylistMenuViewModel
import app.player.queue.PlaylistPlayCommand2
import app.player.queue.PlaylistPlayback
import app.player.queue.PlaylistPlaybackStarter
import app.player.queue.PlaylistPlayer3
import app.share.query.PlaylistShareTypeResolver
import app.share.query.PlaylistShareTypeResolverImpl
import app.playlist.source2.PlaylistSource as PlaylistSource2PlaylistSource
import app.playlist.source2.PlaylistSourceImpl
import app.playlist.source.RelatedPlaylistsSource as PlaylistSourceRelatedPlaylistsSource
import app.myplaylist.sync.RelatedPlaylistsFetcher
import app.myplaylist.sync.RelatedPlaylistsFetcherImpl
import app.playlist.source.RelatedPlaylistsImpl
import app.playlist.source2.RelatedPlaylistsSource
import app.playlist.source2.RelatedPlaylistsSourceImpl
import app.album.detail.stat.AlbumDetailFragment
import app.artist.detail.ArtistDetailFragment
import app.artist.track.ArtistTracksFragment
import app.trackdetail.TrackDetailFragment
import app.artist.ArtistPlaylistSyncer as AppArtistArtistPlaylistSyncer
import app.artist.ArtistPlaylistSyncerImpl as AppArtistArtistPlaylistSyncerImpl
import app.discovery.mapper.ArtistAlbumConverter
import app.discovery.mapper.ArtistAlbumConverterImpl
import app.artist.query.ArtistAlbumItemsSource
import app.artist.query.ArtistAlbumItemsSourceImpl
import app.artist.source.ArtistAlbumsCommandSource
import app.artist.ArtistAlbumsFirstPageSaver
import app.artist.ArtistAlbumsSaver
import app.artist.ArtistAlbumsSaverImpl
import app.artist.source.ArtistAlbumsSource
import app.artist.detail.ArtistDetailPresenter
import app.artist.realm.ArtistFeatureCache
import app.artist.source.ArtistFeatureCommandSource
import app.discovery.mapper.ArtistFeatureConverter
import app.discovery.mapper.ArtistFeatureConverterImpl
import app.artist.ArtistFeatureHolder
import app.artist.ArtistFeatureMarker
import app.artist.query.ArtistFeatureQuerySource
import app.artist.query.ArtistFeatureQuerySourceImpl
import app.artist.source.ArtistFeatureSource
import app.artist.realm.ArtistFeatureStore
import app.artist.ArtistFeatureSyncer
import app.artist.ArtistFeatureSyncerImpl
import app.artist.menu.dialog.ArtistMenuViewModel
import app.artist.query.ArtistPlaylistItemsSource
import app.artist.query.ArtistPlaylistItemsSourceImpl
import app.artist.source.ArtistPlaylistsCommandSource
import app.artist.source.ArtistPlaylistsSource
import app.artist.source.ArtistRelatedPlaylistCommandSource
import app.artist.source.ArtistRelatedPlaylistSource
import app.artist.ArtistRelatedPlaylistSyncer
import app.artist.ArtistRelatedPlaylistSyncerImpl
import app.player.queue.ArtistStationPlayer
import app.artist.query.ArtistTrackItemsSource
import app.artist.query.ArtistTrackItemsSourceImpl
import app.artist.source.ArtistTracksCommandSource
import app.artist.realm.ArtistTracksDataSource
import app.artist.ArtistTracksObserver
import app.artist.ArtistTracksObserverImpl
import app.artist.source.ArtistTracksPagedCommandSource
import app.artist.source.ArtistTracksPagedSource
import app.artist.track.ArtistTracksPresenter
import app.artist.ArtistTracksSaver
import app.artist.ArtistTracksSaverImpl
import app.artist.source.ArtistTracksSource
import app.download.query2.DownloadTrackProgressSource as DownloadQuery2DownloadTrackProgressSource
import app.download.query2.DownloadTrackProgressSourceImpl as DownloadQuery2DownloadTrackProgressSourceImpl
import app.download.service.DownloadTrackProgressSource as DownloadServiceDownloadTrackProgressSource
import app.download.service.DownloadTrackProgressSourceImpl
import favorite.repository.FavoriteArtistFlowChecker
import favorite.repository.FavoriteArtistFlowCheckerImpl
import app.favorite.sync2.FavoriteArtistSyncer
import app.favorite.sync2.FavoriteArtistSyncerImpl
import app.artist.query.FilteredArtistTracksSource
import app.artist.query.FilteredArtistTracksSourceImpl
import app.player.queue.LastTrackQueueAdder
import f.a.e.lyricsreport.converter.LyricsConverter
import f.a.e.lyricsreport.converter.LyricsConverterImpl
import app.di.lyrics.LyricsLoader
import app.di.lyrics.LyricsReader
import app.di.lyrics.LyricsRepositoryReader
import app.data.lyrics.cache.LyricsStore
import app.player.queue.NextTrackAdder
import app.player.queue.NextTrackAdderImpl
import app.artist.query.PlaylistByIdQuery
import app.player.queue.PlaylistIdPlayer
import app.player.queue.PlaylistPlayCommand
import app.artist.realm.RealmArtistTracksDataSource
import app.data.lyrics.cache.RealmLyricsStore
import app.artist.realm.RealmRelatedArtistDataSource
import app.artist.source.RelatedArtistCommandSource
import app.artist.realm.RelatedArtistDataSource
import app.artist.RelatedArtistFetcherImpl
import app.artist.query.RelatedArtistItemsSourceImpl
import app.artist.source.RelatedArtistSource
import app.artist.RelatedArtistsProvider
import app.artist.RelatedArtistsProviderImpl
import app.artist.query.RelatedPlaylistItemsSource
import app.artist.query.RelatedPlaylistItemsSourceImpl
import app.di.lyrics.TellaRixTrigger
import app.download.content.TrackCancel
import app.download.content.TrackCancelCommand
import app.trackdetail.TrackDetailViewModel
import app.download.cleanup.TrackDownloadDeleter
import app.download.cleanup.TrackDownloadDeleterImpl
import app.download.content.TrackDownloadGate
import app.download.content.TrackDownloadGateImpl
import app.lyrics.trigger.TrackIdLyricsCommand
import app.lyrics.trigger.TrackIdLyricsCommandImpl
import app.player.lyrics.TrackIdLyricsSource
import app.player.lyrics.TrackIdLyricsSourceImpl
import app.track.menu.TrackMenuViewModel
import app.player.queue.AlbumAppearedPlayer
import app.playlist.source.AlbumAppearedPlaylistsImpl
import app.playlist.source.AlbumAppearedPlaylistsSource
import app.playlist.source2.AlbumAppearedPlaylistsSourceImpl
import app.tutorial.achievement2.AlbumArtistPlanDialogCheck
import app.tutorial.achievement2.AlbumArtistPlanDialogChecker
import app.download.content.AlbumCancelCommand
import app.album.detail.command.AlbumDetailFetcher
import app.album.detail.command.AlbumDetailFetcherImpl
import app.album.detail.query.AlbumDetailFetcherQuery
import app.album.detail.query.AlbumDetailFetcherQueryImpl
import app.album.detail.stat.AlbumDetailViewModel
import app.download.content.AlbumDownloadChecker
import app.download.content.AlbumDownloadCheckerImpl
import app.download.cleanup.AlbumDownloadDeleter
import app.download.cleanup.AlbumDownloadDeleterImpl
import app.album.detail.query.AlbumFetcher
import app.album.detail.query.AlbumFetcherImpl
import app.album.menu.AlbumMenuViewModel
import album.AlbumOfflineStore
import album.AlbumOfflineStoreImpl
import app.player.queue.AlbumPlayback
import app.player.queue.AlbumPlaybackImpl
import app.player.queue.AlbumPlayer
import app.player.queue.AlbumPlayer4
import app.player.queue.AlbumPlayerImpl
import app.player.queue.AlbumPlayerImpl3
import app.myplaylist.sync2.AlbumPlaylistRepository
import app.myplaylist.sync2.AlbumPlaylistStore
import app.myplaylist.sync.AlbumPlaylistsLoader
import app.myplaylist.sync.AlbumPlaylistsLoaderImpl
import app.myplaylist.sync.AlbumPlaylistsSource
import app.myplaylist.sync.AlbumPlaylistsSourceImpl
import app.player.queue.ArtistAlbumPlayer
import app.artist.realm.ArtistAlbumsCache
import app.artist.ArtistAlbumsObserver
import app.artist.ArtistAlbumsObserverImpl
import app.artist.realm.ArtistAlbumsStore
import app.player.queue.ArtistPlaybackController
import app.player.queue.ArtistPlaylistPlayCommand
import app.artist.realm.ArtistPlaylistsCache
import app.artist.ArtistPlaylistsProvider
import app.artist.ArtistPlaylistsProviderImpl
import app.artist.realm.ArtistPlaylistsStore
import app.artist.realm.ArtistRelatedPlaylistDataSource
import app.artist.ArtistRelatedPlaylistLocalSource
import app.artist.ArtistRelatedPlaylistLocalSourceImpl
import app.comment.sources.CommentsRepository as CommentsRepositoryDetails
import app.comment.sources.CommentsSource
import app.download.query.DefaultDownloadedAlbumWriter
import app.download.query.DownloadedAlbumWriter
import favorite.repository.FavoriteAlbumFlowChecker
import favorite.repository.FavoriteAlbumFlowCheckerImpl
import app.favorite.sync2.FavoriteAlbumSourceImpl as FavoriteAlbumSourceImplDetails
import app.favorite.sync2.FavoriteAlbumSyncerImpl
import app.favorite.sync2.FavoriteTargetSource
import app.player.queue.GenreAlbumPlayback
import app.player.queue.GenreCommentPlayer2
import app.player.queue.GenreCommentPlayer3
import app.player.queue.GenreContentPlayerImpl
import app.player.queue.GenreMoodEssentialsPlayback
import app.player.queue.GenreMoodEssentialsPlayer
import app.player.queue.GenrePlayer
import app.player.queue.GenreStationStarter
import app.tutorial.achievement2.MaybeFlagSource
import app.tutorial.achievement2.MaybeFlagSupplier
import app.player.queue.MediaPlaylistTypePlayer
import app.player.queue.MoodPlayCommand
import app.player.queue.MoodPlayer
import app.player.queue.MoodPlaylistPlayback
import app.player.queue.MoodPlaylistPlayer
import app.genre.mood.MoodPopularPlaylistSource
import app.genre.mood.MoodPopularPlaylistSourceImpl
import app.mood.content.MoodStateRepository
import app.mood.content.MoodStateRepositoryImpl
import app.player.queue.MusicContentPlayer
import app.player.queue.NewAlbumsPlayer
import app.player.queue.OfficialLanmerixPlaylistSourceProvider
import app.player.queue.OfflineAlbumPlayer
import app.player.queue.OfflineAlbumPlayerImpl
import app.player.queue.PhotoSearchPlayer
import app.player.queue.PhotoSearchPlayer2
import app.player.queue.PlayTrackWithChecks
import app.player.shuffle.PlaybackUseCaseDispatcher
import app.player.queue.PlaylistAndTrackPlaybackStarter
import app.player.queue.PlaylistPositionPlayer
import app.playlist.source2.AlbumAppearedPlaylistsSource as PlaylistSource2AlbumAppearedPlaylistsSource
import app.player.queue.PlaylistTrackCommand
import app.player.queue.PlaylistTrackPlayer
import app.player.queue.PlaylistTrackPlayer3
import app.player.queue.PlaylistTrackPlayer4
import app.player.queue.PositionPlayer2
import app.artist.realm.RealmArtistRelatedPlaylistDataSource
import app.player.queue.RelatedPlaylistsPlayer
import app.myplaylist.sync.RelatedPlaylistsProvider
import app.myplaylist.sync.RelatedPlaylistsProviderImpl
import app.myplaylist.sync2.RelatedPlaylistsStorage
import app.myplaylist.sync2.RelatedPlaylistsStore
import app.player.queue.UserPlaylistPlaybackStarter
import user.group.query.UserGroupsProvider
import user.group.query.UserGroupsProviderImpl
import app.browser.playlist.convert.MediaItemConverterImpl
import app.cache.chart.list.TrendsPlaylistsSourceImpl
import app.cast.command.PlayActionImpl
import app.genre.sync.EssentialsPlaylistsSourceImpl
import fm.awa.data.image.dto.LocalStorageImage
import app.media.extractors.PlaybackSourceFactory as ExoPlaybackSourceFactory
import app.media.extractors.PlaybackController as ExoPlaybackController
import media.validation.PackageValidator
import app.player3.PlayerServiceSetters
import fm.awa.player.PlayerService
import app.cast.queue2.AddToNextTracksSource
import app.cast.queue2.AddTracksToNextAction
import f.a.e.j1.localquery.AlbumCursorMapper
import f.a.e.j1.localquery.AlbumCursorMapperImpl
import app.album.repository.AlbumFavoriteLocalDataSource
import app.album.repository.AlbumFavoriteLocalDataSourceImpl
import app.media.queue.sync.AlbumMediaPlaylistRepository
import app.player.queue.AlbumPlaybackStarter2
import app.player.queue.AlbumPlayer3
import app.media.queue.sync.AlbumPlaylistSyncSource
import app.media.queue.sync.AlbumPlaylistSyncer
import local.cache.AlbumStore
import app.media.queue.sync.AlbumSyncer
import app.player4.PlayerController as AppPlayer4PlayerController
import app.media.queue.sync.ArtistAlbumPagingLoader
import app.artist.ArtistAlbumSearch
import app.artist.ArtistAlbumSearchImpl
import app.media.queue.sync.ArtistAppearedPlaylistLoader
import app.media.queue.sync.ArtistAppearedPlaylistLoaderApi
import app.player.queue.ArtistPlaybackStarter
import app.media.queue.sync.ArtistPlaylistSyncer
import app.media.queue.sync.ArtistPlaylistSyncerImpl
import app.media.queue.sync.ArtistPopularTrackLoader
import app.media.queue.sync.ArtistPopularTrackSource
import app.library.mediastore.ArtistSource as MediaStoreArtistQuery
import app.artist.ArtistTrackSearch
import app.artist.ArtistTrackSearchImpl
import app.player.noisy.AudioNoisyPauser
import app.audio.settings.AudioSettingSource
import app.auto.menu.AutoMenuProvider
import app.auto.menu.AutoMenuProviderImpl
import app.media.browser.AutoWearMediaBrowser
import app.cast.control.CastAwareControllerProvider
import app.cast.command.PlayAction as CastCommandPlayAction
import app.cast.command.SeekAction as CastCommandSeekAction
import app.cast.command.SeekActionImpl as CastCommandSeekActionImpl
import app.cast.control.CastMediaController as CastControlCastMediaController
import app.cast.control.CastController
import app.cast.queue2.CompletableAction as CastQueue2CompletableAction
import app.cast.queue2.CompletableSupplier as CastQueue2CompletableSupplier
import app.cast.queue.CastQueueConverter
import app.cast.queue.CastQueueConverterImpl
import app.cast.CastQueueCreator
import app.cast.command.CastQueueFactory
import app.cast.command.CastQueueFactoryImpl
import app.cast.CastQueueLoader
import app.cast.queue2.CastQueueRestorer
import app.cast.queue2.CastQueueStatusHandler
import app.cast.queue.CastTrackSetFactory
import app.cast.queue.CastTrackSetFactoryImpl
import app.cache.chart.list.TrendsPlaylistsSource as ChartListTrendsPlaylistsSource
import app.playback.restriction.delegate.CheckFreeTimeForPlayer
import app.playback.restriction.delegate.CheckPlaybackDownloadedContent
import app.cast.queue2.ClearQueueAction
import app.cast.queue2.ClearQueueSource
import app.comment.convert.CommentPageTargetInfoConverter
import app.comment.convert.CommentPageTargetInfoConverterImpl
import app.comment.convert.CommentStatConverter
import app.comment.convert.CommentStatConverterImpl
import app.comment.convert.CommentSummariesConverter
import app.comment.convert.CommentSummaryConverter
import app.comment.convert.CommentSummaryConverter2
import app.comment.convert.CommentTargetInfoConverter
import app.comment.convert.CommentTargetInfoConverterImpl
import f.a.e.genre.topgenre.CommentsConverter
import f.a.e.genre.topgenre.CommentsConverter2
import app.player.queue.CompletableAction2
import app.player.queue.CompletableAction3
import app.cast.status.ConnectedSource
import app.cast.status.ConnectedSourceImpl
import app.playback.error.ConnectionTimeoutHandler
import app.player4.ContextHandlerProvider
import app.cast.control.ControllerProvider
import app.audio.settings.CrossFadeSettingSource
import app.playback.queue.sync.CurrentMediaPlaylistMaybeProvider
import app.playback.queue.sync.CurrentMediaPlaylistQuery
import app.playback.queue.sync.CurrentMediaQueueQuery
import app.player.queue.provider.CurrentMediaTrackProvider
import app.player.queue.provider.CurrentMediaTrackProviderImpl
import app.station.store.DataSetSaver
import app.comment.convert.DefaultCommentSummariesConverter
import f.a.e.genre.topgenre.DefaultCommentsConverter
import f.a.e.genre.topgenre.DefaultFocusPlaylistsConverter
import f.a.e.genre.topgenre.DefaultNewReleaseAlbumsConverter
import f.a.e.genre.topgenre.DefaultRankingPlaylistsConverter
import f.a.e.genre.topgenre.DefaultStationsConverter
import app.cast.queue2.DeletedTrackCommand
import app.cast.queue2.DeletedTrackCommandImpl
import app.device.DeviceAccessTokenSync
import app.device.DeviceAccessTokenSyncImpl
import app.player.conflict.DeviceConflictComponent
import app.player.conflict.DeviceConflictMonitor
import app.device.DevicePlayerStatusProvider
import app.device.DevicePlayerStatusProviderImpl
import app.device.repository.DevicePlayerStatusRepository
import app.device.repository.DevicePlayerStatusSource
import app.device.DevicePlayerStatusSync
import app.device.DevicePlayerStatusSyncImpl
import app.download.command.DownloadStateOffSource
import app.download.command.DownloadStateOffSourceImpl
import app.download.command.DownloadStateOnSource
import app.download.command.DownloadStateOnSourceImpl
import app.download.query3.DownloadStorageSource
import app.download.query3.DownloadStorageSourceImpl
import app.equalizer.store.EqualizerConfigStore
import app.audio.settings.EqualizerGainsSource
import equalizer.json.EqualizerJsonCodec
import app.equalizer.EqualizerObserver
import app.equalizer.EqualizerObserverImpl
import app.player.queue.provider.EqualizerPlayerDataProvider
import app.player.queue.provider.EqualizerPlayerDataProviderImpl
import app.equalizer.store.EqualizerStore
import app.home.convert.EssentialPlaylistsConverter
import app.home.convert.EssentialPlaylistsConverterImpl
import app.media.root.content.EssentialsContentProvider
import app.media.root.content.EssentialsContentSource
import app.media.root.items.EssentialsItemsProvider
import app.media.root.items.EssentialsItemsSource
import app.home.mediaitems.EssentialsMediaItemsProvider
import app.home.mediaitems.EssentialsMediaItemsSource
import app.media.queue.sync.EssentialsPlaylistLoader
import app.media.queue.sync.EssentialsPlaylistLoaderImpl
import app.home.commands.EssentialsPlaylistsProvider
import app.home.commands.EssentialsSource
import app.favorite.command.FavoriteTrackAddSource
import app.favorite.command.FavoriteTrackAddSourceImpl
import app.favorite.query.FavoriteTrackCheckSource
import app.favorite.query.FavoriteTrackCheckSourceImpl
import favorite.repository.FavoriteTrackChecker
import favorite.repository.FavoriteTrackCheckerImpl
import app.favorite.command.FavoriteTrackRemoveSource
import app.favorite.command.FavoriteTrackRemoveSourceImpl
import app.favorite.query.FavoriteTrackStreamSource
import app.favorite.query.FavoriteTrackStreamSourceImpl
import app.player.queue.FilteredPlaylistPlayer
import app.media.root.content.FocusContentProvider
import app.media.root.items.FocusItemsProvider
import app.media.root.items.FocusItemsSource
import app.home.mediaitems.FocusMediaItemsProvider
import app.home.mediaitems.FocusMediaItemsSource
import f.a.e.genre.topgenre.FocusPlaylistsConverter
import app.home.commands.FocusSource
import app.playback.restriction.FreePlaybackSync
import app.playback.restriction.FreePlaybackSyncer
import app.plan.restriction.FreePlaybackTimeHolder
import app.plan.restriction.events.FreePlaytimeAmountCommandRecorder
import app.plan.restriction.events.FreePlaytimeAmountRecorder
import app.plan.restriction.events.FreePlaytimeEventRecorder
import app.plan.restriction.events.FreePlaytimeEventSupplier
import app.plan.restriction.queries.FreePlaytimeUsedUpChecker
import app.plan.restriction.queries.FreePlaytimeUsedUpSource
import app.playback.restriction.delegate.FreeTimeForPlayerDelegate
import app.playback.restriction.GalreRelCommand
import app.playback.restriction.GalreRelCommandImpl
import app.plan.restriction.queries.GalreRelEventQuery
import app.genre.comment.api.GenreApi
import fm.awa.data.genre.remote.GenreApiClient
import f.a.e.genre.topgenre.GenreCommentsPageConverter
import f.a.e.genre.topgenre.GenreCommentsPageFactory
import app.media.queue.sync.GenreCommentsPagingRepository
import app.genre.sync.GenreCommentsSource
import app.genre.sync.GenreCommentsSourceImpl
import app.genre.comment.repository.GenreCommentsStore
import app.genre.comment.repository.GenreCommentsStoreApi
import f.a.e.genre.topgenre.GenreContentDecorationsConverter
import f.a.e.genre.topgenre.GenreContentDecorationsConverter2
import f.a.e.genre.topgenre.GenreContentDecorationsFactory
import f.a.e.genre.topgenre.GenreContentDecorationsPageFactory
import app.media.queue.sync.GenreContentDecorationsPaging
import app.media.queue.sync.GenreContentDecorationsPagingRepository
import app.genre.comment.repository.GenreContentDecorationsStore
import app.genre.comment.repository.GenreContentRepository
import app.genre.sync.GenreContentSource
import app.genre.sync.GenreContentSourceImpl
import app.genre.comment.repository.GenreContentStore
import app.genre.sync.GenreContentSync
import app.genre.sync.GenreContentSyncImpl
import app.genre.sync.syncer.GenreContentSyncer
import app.genre.sync.syncer.GenreContentSyncerImpl
import app.genre.sync.GenreDecorationsSource
import app.genre.sync.GenreDecorationsSourceImpl
import app.media.queue.sync.GenreMoodPagingLoader
import app.media.queue.sync.GenreMoodPlaylistPager
import app.media.queue.sync.GenreNewAlbumsPagingHandler
import app.genre.comment.repository.GenreNewAlbumsRepository
import app.genre.sync.EssentialsPlaylistsSource as GenreSyncEssentialsPlaylistsSource
import app.genre.sync.NewAlbumsSource as GenreSyncNewAlbumsSource
import app.browse.content.GenreTitleResolver
import app.browse.content.GenreTitleResolverImpl
import app.playback.GenresChartSyncer
import app.playback.GenresChartSyncerImpl
import app.player4.HandlerProvider
import f.a.j.s.history.HistoryTask
import app.home.commands.FocusContentProvider as HomeCommandsFocusContentProvider
import app.home.commands.NewMusicContentProvider as HomeCommandsNewMusicContentProvider
import app.cast.queue2.IndexPairSync
import app.player.control.handler.IntentHandler
import app.cast.control.InternalPlaybackController
import app.playback.LanmerixLatestIds
import app.playback.LanmerixLatestIdsLoader
import app.media.queue.sync.LatestPlaylistsSource
import app.room.LatestQuaraTiaEventsService
import app.room.LatestQuaraTiaEventsServiceImpl
import app.library.mediastore.AlbumDetailSource as LibraryMediastoreAlbumDetailSource
import app.cast.command.LoadAction
import app.cast.command.LoadActionImpl
import app.local.artistmedia.LocalAlbumQuery2
import app.local.artistmedia.LocalAlbumQueryImpl2
import app.library.mediastore.LocalAlbumSource
import local.cache.LocalAlbumStore
import app.local.artistmedia.LocalAlbumTracksQuery
import app.local.artistmedia.LocalAlbumTracksQueryImpl
import local.cache.PlaylistStore as LocalCachePlaylistStore
import app.cast.queue2.LocalMediaQueueLoader
import app.cast.queue2.LocalMediaQueueSourceHandler
import app.playback.notify.v2.LocalPlayerController
import app.local.artistmedia.LocalPlaylistQuery
import app.local.artistmedia.LocalPlaylistQueryImpl
import local.cache.LocalPlaylistStore
import app.media.queue.sync.LocalPlaylistSyncSource
import app.player.queue.LocalTrackPlayback
import app.playback.queue.sync.MaybeCurrentMediaPlaylistQuery
import app.playback.queue.sync.MaybeCurrentMediaTrackQuery
import app.media.browser.MediaBrowserDelegate
import app.media.browse.MediaChildrenLoader
import app.media.browse.MediaChildrenLoaderImpl
import app.media.notification.MediaNotificationController
import app.media.notification.MediaNotificationController2
import f.a.e.mediaqueue.converter.MediaPagingConverter
import f.a.e.mediaqueue.converter.MediaPagingConverterImpl
import app.media.queue.sync.MediaPagingSync
import app.media.browse.MediaPlayableCheck
import app.media.browse.MediaPlayableCheckImpl
import f.a.e.mediaqueue.converter.MediaPlaylistConverter
import f.a.e.mediaqueue.converter.MediaPlaylistConverterImpl
import f.a.j.s.history.MediaPlaylistHistoryRecorder
import app.media.queue.sync.MediaPlaylistPagingHandler
import app.media.queue.sync.MediaPlaylistSyncContract
import app.media.queue.sync.MediaPlaylistSyncRouter
import app.playback.queue.sync.MediaPlaylistSyncSource
import app.media.queue.sync.MediaPlaylistSyncer
import app.media.queue.MediaQueueActions
import app.playback.queue.sync.MediaQueueCurrentPlaylist
import app.cast.queue2.MediaQueueIndexUpdater
import app.cast.queue2.MediaQueueLastPagingSync
import app.cast.queue2.MediaQueueLoader
import app.media.queue.MediaQueueOperations
import app.cast.queue2.MediaQueueRangeCommand
import app.cast.queue2.MediaQueueRangeSync
import app.cast.queue2.MediaQueueRangeSyncer
import app.cast.queue2.MediaQueueSourceHandler
import app.cast.queue2.MediaQueueSyncAction
import app.media.queue.sync.MediaQueueSyncer
import app.media.browse.MediaRootProvider
import app.media.browse.MediaRootProviderImpl
import app.media.session.MediaSessionManager
import app.media.session.MediaSessionPresenter
import app.player.queue.provider.MediaSourceLoader
import app.player.queue.provider.MediaSourceLoaderImpl
import app.cast.status.MediaStateSource
import app.cast.status.MediaStateSourceImpl
import app.library.mediastore.MediaStoreAlbumDetailSource
import app.library.mediastore.MediaStoreAlbumSource
import app.library.mediastore.MediaStoreArtistSource
import app.library.mediastore.MediaStorePlaylistSource
import f.a.e.mediaqueue.converter.MediaTrackConverter
import f.a.e.mediaqueue.converter.MediaTrackConverterImpl
import app.cast.queue2.MediaTrackIndexHandler
import f.a.j.s.report.MediaTrackReporter
import app.media.queue.sync.MediaTrackSyncSource
import app.media.queue.sync.MediaTrackSynchronizer
import app.mood.content.MoodOfficialPlaylistRepository
import app.media.queue.sync.MoodPaging
import app.media.queue.sync.MoodPlaylistPager
import app.genre.mood.MoodPlaylistSource
import app.genre.mood.MoodPlaylistSourceImpl
import equalizer.json.MoshiEqualizerJsonCodec
import app.browser.chart.command.MusicChartCommand
import app.browser.chart.command.MusicChartCommandImpl
import app.cache.chart.command.MusicChartCommandSource
import app.cache.chart.command.MusicChartCommandSourceImpl
import app.browser.chart.content.MusicChartContent
import app.browser.chart.content.MusicChartContentImpl
import app.playback.MusicChartContentProvider
import app.playback.MusicChartContentProviderImpl
import app.cache.chart.list.MusicChartPlaylistsSource
import app.cache.chart.list.MusicChartPlaylistsSourceImpl
import app.browser.myplaylist.command.MyPlaylistCommand
import app.browser.myplaylist.command.MyPlaylistCommandImpl
import app.cache.myplaylist.command.MyPlaylistCommandSource
import app.cache.myplaylist.command.MyPlaylistCommandSourceImpl
import app.browser.myplaylist.content.MyPlaylistContent
import app.browser.myplaylist.content.MyPlaylistContentImpl
import app.cache.myplaylist.list.MyPlaylistItemsSource
import app.cache.myplaylist.list.MyPlaylistItemsSourceImpl
import app.media.queue.sync.MyPlaylistPagingHandler
import app.media.queue.sync.MyPlaylistPagingImpl
import app.sort.setting.MyPlaylistSortObserver
import app.media.queue.sync.MyPlaylistSyncHandler
import app.myplaylist.sync2.TrackSyncApi as MyplaylistSync2TrackSyncApi
import app.cast.queue2.NeighborPlaylistSync
import app.media.queue.sync.NewAlbumPaging
import app.media.queue.sync.NewAlbumPagingSource
import f.a.e.genre.topgenre.NewAlbumsConverter
import f.a.e.genre.topgenre.NewAlbumsFactory
import app.music.charts.sections.NewAlbumsRepository
import app.music.charts.sections.NewAlbumsSource
import app.genre.sync.NewAlbumsSourceImpl
import f.a.e.genre.topgenre.NewContentDecorationsConverter
import f.a.e.genre.topgenre.NewContentDecorationsFactory
import app.media.root.content.NewMusicContentSource
import app.playback.NewMusicContentSync
import app.playback.NewMusicContentSyncImpl
import app.media.root.items.NewMusicItemsProvider
import app.media.root.items.NewMusicItemsSource
import app.home.mediaitems.NewMusicMediaItemsProvider
import app.home.mediaitems.NewMusicMediaItemsSource
import app.player.queue.NewMusicPlayback
import app.home.commands.NewMusicSource
import app.playback.NewReleaseAlbumIdSource
import app.playback.NewReleaseAlbumIdSourceImpl
import f.a.e.genre.topgenre.NewReleaseAlbumsConverter
import app.home.convert.NewReleasesConverter
import app.home.convert.NewReleasesConverterImpl
import app.cast.command.NextAction
import app.cast.command.NextActionImpl
import app.cast.queue2.NextStationTrackAdder
import app.cast.queue2.NextStationTrackHandler
import app.player.noisy.NoisyPauseComponent
import app.playback.notify.v2.NormalPlayerController
import app.home.convert.OfficialLanmerixLatestConverter
import app.home.convert.OfficialLanmerixLatestConverterImpl
import app.music.charts.sections.OfficialLanmerixLatestRepository
import app.music.charts.sections.OfficialLanmerixLatestStore
import app.media.queue.sync.OfficialLanmerixPagingLoader
import app.mood.content.OfficialPlaylistRepositoryContract
import app.obrovo.converter.PageInfoConverter
import app.obrovo.converter.PageInfoConverterImpl
import app.media.queue.sync.PagedPlaylistLoader
import app.search.usecase.PagedSearchSource
import app.cast.command.PauseAction
import app.cast.command.PauseActionImpl
import app.player.queue.PlayPlaylist
import app.plan.restriction.PlayTimeSettingsStore
import app.playback.notify.v2.PlaybackActionSet
import app.player.focus.PlaybackAuthority
import app.player.focus.PlaybackAuthorityImpl
import app.cast.control.PlaybackController
import app.playback.restriction.delegate.PlaybackDownloadedContentDelegate
import app.plan.restriction.events.PlaybackDownloadedEventRecorder
import app.plan.restriction.events.PlaybackDownloadedEventSupplier
import app.playback.error.PlaybackErrorHandler
import f.a.e.playbackhistory.PlaybackHistoryRepository
import f.a.e.playbackhistory.PlaybackHistoryRepositoryImpl
import f.a.e.playback.history.PlaybackHistoryStore
import app.player.action.PlaybackModeAction
import app.player.action.PlaybackModeActionImpl
import app.player.control.handler.PlaybackModeCoordinator
import app.player.report2.PlaybackReportHandler
import f.a.j.s.report.PlaybackReportTask
import app.player.report2.PlaybackReporter
import app.playback.restriction2.PlaybackRestriction
import app.playback.restriction2.PlaybackRestrictionController
import app.audio.PlaybackSettingsProvider
import app.audio.PlaybackSettingsProviderImpl
import app.player.queue.PlayerAction
import app.player.control2.PlayerComponent
import app.player.control2.PlayerComponents
import app.player4.PlayerControl
import app.player4.PlayerController2
import app.playback.notify.v2.PlayerControllerContract
import app.playback.notify.v2.PlayerControllerListener
import app.playerreport.PlayerEndReportSender
import app.playerreport.PlayerEndReporter
import app.playerreport.PlayerEndReporterImpl
import app.player.control.handler.PlayerIntentHandler
import app.media.session.PlayerMediaSessionCallback
import playback.report.player.PlayerReportSender
import playback.report.player.PlayerReportSenderImpl
import app.playerreport.convert.PlayerReportsConverter
import app.playerreport.convert.PlayerReportsConverterImpl
import app.playerreport.convert.PlayerReportsReader
import app.playerreport.convert.PlayerReportsReaderImpl
import app.player.control.handler.PlayerRestrictionHandler
import app.player.queue.PlayerStartAction
import app.playerreport.PlayerStartReportSender
import playback.report.player.PlayerStartReportSenderImpl
import app.playerreport.PlayerStartReporter
import app.playerreport.PlayerStartReporterImpl
import app.playerreport.convert.PlayerStartReportsReader
import app.playerreport.convert.PlayerStartReportsReaderImpl
import app.player.action.PlayerStateAction
import app.player.action.PlayerStateActionImpl
import app.player.queue.provider.PlayerStateProvider
import app.player.queue.provider.PlayerStateProviderImpl
import app.player.action.PlayerStateSyncAction
import app.player.action.PlayerStateSyncActionImpl
import app.player.action.PlayerStatesAction
import app.player.action.PlayerStatesActionImpl
import app.device.command.PlayerStatusCommandSource
import app.device.command.PlayerStatusCommandSourceImpl
import app.media.notification.PlayerStatusNotifier
import app.device.query.PlayerStatusQuerySource
import app.device.query.PlayerStatusQuerySourceImpl
import app.player.queue.PlayerStopper
import app.media.queue.PlayingFromTitleProvider
import app.media.queue.PlayingFromTitleResolver
import app.player.queue.PlaylistAtIndexCommand
import app.browser.playlist.convert.MediaItemConverter as PlaylistConvertMediaItemConverter
import playback.history.playlist.PlaylistHistoryRecorder
import playback.history.playlist.PlaylistHistoryRecorderImpl
import app.player.queue.PlaylistIdPlayback
import app.player.queue.PlaylistIdTrackPlayer
import app.media.queue.sync.PlaylistMediaSyncer
import app.library.mediastore.PlaylistSource
import app.cast.queue2.PlaylistSync
import app.media.queue.sync.PlaylistSyncHandler
import app.media.queue.sync.PlaylistSyncSource
import app.media.queue.sync.PlaylistSyncer2
import app.media.queue.sync.PlaylistTrackSyncer
import f.a.e.genre.topgenre.PopularPlaylistsConverter
import f.a.e.genre.topgenre.PopularPlaylistsFactory
import app.media.queue.sync.PopularTracksPlaylistSyncer
import app.player.queue.PositionPlayer
import app.cast.status.PositionSource
import app.cast.status.PositionSourceImpl
import app.player.queue.provider.PreparedMediaSourceLoader
import app.player.queue.provider.PreparedMediaSourceLoaderImpl
import app.player4.PreviewPlayerController
import app.cast.command.PreviousAction
import app.cast.command.PreviousActionImpl
import app.room.converter.QuaraTiaConverter
import app.room.converter.QuaraTiaConverterImpl
import app.room.queue.QuaraTiaRangeSyncAction
import app.room.queue.QuaraTiaRangeSyncActionImpl
import app.cast.queue2.QueueIndexSource
import app.player.queue.provider.RepeatModeProvider as QueueProviderRepeatModeProvider
import app.player.queue.provider.RepeatModeProviderImpl as QueueProviderRepeatModeProviderImpl
import app.player.queue.provider.ShuffleModeProvider as QueueProviderShuffleModeProvider
import app.player.queue.provider.ShuffleModeProviderImpl as QueueProviderShuffleModeProviderImpl
import app.cast.status.QueueStatusSource
import app.cast.status.QueueStatusSourceImpl
import app.playback.queue.sync.CurrentMediaTrackProvider as QueueSyncCurrentMediaTrackProvider
import app.playback.queue.sync.MediaQueueProvider as QueueSyncMediaQueueProvider
import app.media.queue.sync.PlaylistSyncer as QueueSyncPlaylistSyncer
import fm.awa.data.radio.remote.RadioApiClient
import app.cast.queue2.RadioMediaQueueLoader
import app.cast.queue2.RadioMediaQueueSourceHandler
import app.playback.notify.v2.RadioPlayerController
import app.home.section.RadioStationApi
import app.player.queue.RadioStationPlayback
import app.player.queue.RadioStationPlayer
import app.home.section.RadioStationServiceImpl
import app.home.convert.RankingGenresConverter
import app.home.convert.RankingGenresConverterImpl
import f.a.e.genre.topgenre.RankingPlaylistsConverter
import app.audio.settings.RealAudioSettingSource
import app.audio.settings.RealCrossFadeSettingSource
import app.audio.settings.RealEqualizerGainsSource
import app.audio.settings.RealStreamQualitySource
import app.subscription.status.RealSubscriptionStatusSource
import app.genre.comment.repository.RealmGenreNewAlbumsRepository
import f.a.e.playback.history.RealmPlaybackHistoryStore
import app.player.action.RepeatModeAction
import app.player.action.RepeatModeActionImpl
import app.cast.queue2.RepeatModeSetter
import app.cast.queue2.RepeatModeSource
import playback.report.player.PlayerStartReportSender as ReportPlayerPlayerStartReportSender
import app.player.control.handler.RestrictionHandler
import app.plan.restriction.queries.GalreRelEventSource as RestrictionQueriesGalreRelEventSource
import app.room.RoomActionSender
import app.room.realtime.socket.RoomApi
import fm.awa.data.room.remote.RoomApiClient
import app.room.cache.store.RoomBannerHolder
import app.room.RoomConnection
import app.room.queue.RoomDisconnectAction
import app.room.queue.RoomDisconnectActionImpl
import app.room.queue.RoomIdAction
import app.room.queue.RoomIdQueueAction
import app.room.queue.RoomIdQueueActionImpl
import app.room.queue.RoomJoinAction
import app.room.converter.RoomMediaQueueConverter
import app.room.converter.RoomMediaQueueConverterImpl
import app.room.RoomMediaQueueEditor
import app.room.RoomMediaQueueEditorImpl
import room.player.controller.RoomPlayerController
import room.player.controller.RoomPlayerControllerImpl
import app.room.cache.store.RoomStateStore
import app.room.cache.store.RoomStatusHolder
import app.room.cache.store.RoomTracksStore
import app.media.root.content.FocusContentSource as RootContentFocusContentSource
import app.media.root.content.NewMusicContentProvider as RootContentNewMusicContentProvider
import app.player.queue.RotateShuffleModeAction
import app.search.SearchRepository
import app.search.SearchRepositoryImpl
import app.search.usecase.SearchResultPager
import app.player.queue.SearchTrackPlayerImpl
import app.player.action.SeekAction
import app.player.action.SeekActionImpl
import app.cast.status.SessionInfoSource
import app.cast.status.SessionInfoSourceImpl
import app.cast.queue2.SetRepeatModeAction
import app.media.queue.sync.ShuffleMediaTracksDelegate
import app.player.action.ShuffleModeAction
import app.player.action.ShuffleModeActionImpl
import app.playback.provider.ShuffleModeProvider
import app.playback.provider.ShuffleModeProviderImpl
import app.media.queue.sync.ShufflePlaylistImpl
import app.cast.queue2.ShuffleResetAction
import app.cast.queue2.ShuffleResetSource
import app.media.queue.sync.ShuffledTracksProvider
import app.player.queue.SimpleActionInvoker
import app.music.charts.sections.SiteRankingGenresRepository
import app.music.charts.sections.SiteRankingGenresSource
import app.player.queue.SkipToIndexCommand
import app.cast.queue2.SkipToNextAction
import app.cast.queue2.SkipToNextOnTrackEnd
import fm.awa.player.domain.media_queue.command.SkipToNextTrackOnTrackEnd
import app.player.action.SpectrumAction
import app.player.action.SpectrumActionImpl
import app.playerreport.StartReportSender
import app.player.control.handler.StateHandler
import app.station.api.StationApi
import app.station.convert.StationConverter
import app.station.convert.StationConverterImpl
import app.station.store.StationDataSetStore
import app.station.convert.StationSetConverter
import app.station.convert.StationSetConverterImpl
import f.a.e.genre.topgenre.StationsConverter
import app.media.notification.StatusNotifier
import app.cast.command.StopAction
import app.cast.command.StopActionImpl
import app.audio.settings.StreamQualitySource
import app.subscription.status.SubscriptionStatusSource as SubscriptionStatusSubscriptionStatusSource
import app.cast.queue2.SyncMediaPlaylistsAction
import app.cast.queue2.SyncMediaPlaylistsSource
import app.media.queue.sync.SyncMediaTracksDelegate
import app.media.queue.sync.SyncedPlaylistShuffler
import app.playback.queue.sync.SyncingMediaPlaylistSource
import app.media.queue.sync.TagPlaylistPager
import app.media.queue.sync.TagPlaylistSyncSource
import app.media.queue.sync.TagRelatedPlaylistLoader
import app.media.queue.sync.TagRelatedPlaylistSource
import app.playlist.convert.TagRelatedPlaylistsMapper
import app.playlist.convert.TagRelatedPlaylistsMapperImpl
import app.myplaylist.sync.TagRelatedPlaylistsProvider
import app.myplaylist.sync.TagRelatedPlaylistsProviderImpl
import app.myplaylist.sync2.TagRelatedPlaylistsStorage
import app.myplaylist.sync2.TagRelatedPlaylistsStore
import app.playerreport.TellaRixFlusher
import app.player.queue.TeltaZaPlaylistSourceProvider
import app.device.command.TokenCommandSource
import app.device.command.TokenCommandSourceImpl
import f.a.e.genre.topgenre.TopGenreCommentsFactory
import f.a.e.genre.topgenre.TopGenreSectionsConverter
import f.a.e.genre.topgenre.TopGenreSectionsFactory
import app.media.queue.sync.TrackAppearedPagingImpl
import app.player.action.TrackFailureHandler
import app.player.action.TrackFailureHandlerImpl
import playback.history.playlist.TrackHistoryRecorder
import playback.history.playlist.TrackHistoryRecorderImpl
import app.cast.queue2.TrackIdsAdder
import app.cast.queue2.TrackIdsHandler
import app.cast.queue2.TrackIndexUpdater
import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import f.a.e.playbackhistory.TrackPlaybackHistoryRepositoryImpl
import app.player.queue.TrackPlayer
import app.myplaylist.sync2.TrackPlaylistsStorage
import app.myplaylist.sync2.TrackPlaylistsStore
import app.cache.chart.command.TrendsCommandSource
import app.cache.chart.command.TrendsCommandSourceImpl
import app.browser.chart.content.TrendsContent
import app.browser.chart.command.TrendsContentCommand
import app.browser.chart.command.TrendsContentCommandImpl
import app.browser.chart.content.TrendsContentImpl
import app.tellarix.UnsentPlayerReportSource
import app.tellarix.UnsentPlayerReportStore
import app.tellarix.UnsentPlayerStartReportSource
import app.tellarix.UnsentPlayerStartReportStore
import app.comment.UserCommentsApi
import app.comment.UserCommentsManager
import app.comment.convert.UserCommentsMapper
import app.comment.convert.UserCommentsMapperImpl
import app.media.queue.sync.UserCommentsPagingHandler
import app.media.queue.sync.UserCommentsPagingImpl
import app.comment.store.UserCommentsRepository
import app.comment.store.UserCommentsStore
import app.media.queue.sync.UserPlaylistPagingLoader
import app.myplaylist.sync.UserPlaylistSource
import app.myplaylist.sync.UserPlaylistSourceImpl
import app.myplaylist.sync2.UserPlaylistsStore
import app.voice.search.VoiceCommandPlayer
import app.voice.search.VoiceCommandPlayerImpl
import app.media.browse.WearChildrenLoader
import app.media.browse.WearChildrenLoaderImpl
import app.wear.media.menu.WearMenuProvider
import app.wear.media.menu.WearMenuSource
import app.media.browse.WearPlayableCheck
import app.media.browse.WearPlayableCheckImpl
import app.media.browse.WearRootProvider
import app.media.browse.WearRootProviderImpl
import playback.history.command.DeletedTrackPlaybackHistoryAction
import playback.history.command.DeletedTrackPlaybackHistoryActionImpl
import playback.history.command.TrackPlaybackHistoryAction
import playback.history.command.TrackPlaybackHistoryActionImpl
import playback.history.command.TrackPlaybackHistoryByIdAction
import playback.history.command.TrackPlaybackHistoryByIdActionImpl
import app.download.query.DefaultDownloadedAlbumSearch
import app.download.query.DownloadedAlbumSearch
import app.download.track.query.DownloadedContentCheckerForSearchTrackSource
import app.download.track.query.DownloadedTracksSource
import app.download.track.query.RealDownloadedContentCheckerForSearchTrackSource
import app.download.track.query.RealDownloadedTracksSource
import app.player.queue.PlaylistPlayCommand3
import app.player.queue.SearchPlaylistPlayback
import app.search.query.SearchHistoryWordQuery
import app.search.query.SearchQuerySource
import app.search.usecase.SearchResultRepository
import app.search.usecase.SearchResultSource
import app.search.ui.SearchFragment
import app.playhistory.TrackPlaybackHistoryFragment
import app.playhistory.TrackPlaybackHistoryViewModel
import app.search.photo.state.SearchResultFragment
import app.search.photo.state.SearchResultViewModel
import app.share.query.PlaylistShareTypeFinder
import app.search.ui.SearchNavigator
import app.search.entry.SearchEntryFragment
import app.search.entry.SearchEntryViewModel
import fm.awa.liverpool.ui.search.SearchViewModel
import app.photo.pick.PickPhotoViewModel
import app.music.recognition.GalraTroModule
import app.music.recognition.GalraTroJsonAdapterFactory
import app.galratro.subjects.AutoRecognitionStateSource
import app.music.recognition.AutoStateSource
import app.music.recognition.AutoStateSourceImpl
import app.music.recognition.VolumeSource
import app.music.recognition.VolumeSourceImpl
import app.music.recognition2.RecognitionEngine
import app.search.SearchHistoryEditor
import app.search.SearchHistoryEditorImpl
import app.search.SearchHistoryStream
import app.search.SearchHistoryStreamImpl
import app.search.TrendSearchRepository
import app.search.TrendSearchRepositoryImpl
import app.search.converter.TrendSearchWordConverter
import app.search.converter.TrendSearchWordConverterImpl
import app.search.query.DeletedSearchHistoryQuery
import app.search.query.DeletedSearchHistorySource
import app.search.query.SearchTextQuery
import app.search.query.SearchTextSource
import app.search.usecase.SearchHistoryRepository as SearchHistoryQueryRepository
import app.search.usecase.SearchHistorySource
import app.search.usecase.TrendSearchWordsRepository
import app.search.usecase.TrendSearchWordsSource
import editroom.downloads.NetworkAvailabilityQuery
import editroom.downloads.NetworkAvailabilityQueryImpl
import search.store.SearchHistoryRepository
import search.store.SearchHistoryStore
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadContentControllerCommandImpl
import app.core.data.download.api.DownloadContentControllerApi
import app.core.data.download.api.DownloadContentControllerApiImpl
import app.core.data.download.controller.DownloadControllerProvider
import app.core.data.tag.PlaylistTagAllReader
import app.core.data.tag.PlaylistTagAllReaderImpl
import app.download.cleanup.PlaylistDownloadDeleter
import app.download.cleanup.PlaylistDownloadDeleterImpl
import app.download.content.PlaylistDownloadChecker
import app.download.query.DownloadScheduler
import app.download.query.PlaylistDownloadCoordinator
import app.download.restriction.CheckAccountForDownloadDelegate
import app.download.restriction.DownloadPermissionChecker
import app.download.restriction.NetworkRestrictionCheck
import app.download.restriction.NetworkRestrictionChecker
import app.download.service2.DownloadContentServiceConnection
import app.editplaylist.PlaylistDeleteAction
import app.editplaylist.PlaylistDeleter
import app.myplaylist.sync.MyPlaylistSyncTargetSource
import app.myplaylist.sync.MyPlaylistSyncTargetSourceImpl
import app.offline.store.AlbumStore as OfflineAlbumStore
import app.offline.store.AlbumStoreImpl
import app.offline.store.PlaylistStore as NotDownloadedPlaylistStore
import app.offline.store.PlaylistStoreImpl
import app.player.queue.MyPlaylistPlayer
import app.player.queue.MyPlaylistPlayer2
import app.player.queue.MyPlaylistPlayerImpl
import app.player.queue.StationPlaybackStarter
import app.playlist.source.MyPlaylistSupplier
import app.playlist.source.MyPlaylistSupplierImpl
import app.playlist.source2.MyPlaylistDetailSource
import app.playlist.source2.MyPlaylistDetailSourceImpl
import app.playlist.source2.SortedMyPlaylistSource
import app.playlist.source2.SortedMyPlaylistSourceImpl
import app.share.query.PlaylistShareTypeFinderImpl
import app.sync.playlist.HasSyncTargets
import app.sync.playlist.HasSyncTargetsImpl
import app.tag.convert.PlaylistTagAllConverter
import app.tag.convert.PlaylistTagAllConverterImpl
import app.tag.repository.PlaylistTagAllRepository
import app.tag.repository.PlaylistTagAllStore
import app.tutorial.achievement2.PlaylistArtistPlanDialogCheck
import app.tutorial.achievement2.PlaylistArtistPlanDialogChecker
import f.a.e.offline.OfflineAlbumSync
import f.a.e.offline.OfflineAlbumSyncImpl
import app.download.content.StaleSupportKeyRefresher
import app.download.content.StaleSupportKeyRefresherImpl
import app.download.content.StorageAvailabilityCheck
import app.download.content.StorageAvailabilityCheckAdapter
import app.download.restriction.DownloadStorageCheck
import app.download.restriction.DownloadStorageChecker
import app.playback.playable.check.AlbumPlaybackRestrictionChecker
import app.playback.playable.check.PlayableIdResolver
import app.player.binder.x0.PermissionRationaleViewModel
import app.player.queue.AlbumPlaybackController
import app.player.queue.AlbumPlaybackStarter
import app.player.queue.AlbumPlayer2
import app.player.queue.AlbumPlayerImpl2
import app.player.queue.DownloadedPlaylistPlayer2
import app.player.queue.MyPlaylistPlayCommand
import app.player.queue.PlaylistPlayCommands
import app.player.queue.TagRelatedPlayer
import playback.history.query.PlaybackHistoryListProvider
import playback.history.query.PlaybackHistoryListProviderImpl
import playback.history.command.DeletedPlaybackHistoryAction
import playback.history.command.DeletedPlaybackHistoryActionImpl
import playback.history.command.PlaybackHistoryAction
import playback.history.command.PlaybackHistoryActionImpl
import playback.history.command.PlaybackHistoryByIdAction
import playback.history.command.PlaybackHistoryByIdActionImpl
import app.home.sections2.FocusContentSource as HomeFocusContentSource
import app.home.sections2.FocusContentSourceImpl
import app.home.convert.RankingPageConverter
import app.home.convert.RankingPageConverterImpl
import f.a.e.ranking2.HotPlaylistConverter
import f.a.e.ranking2.HotPlaylistConverterImpl
import f.a.e.ranking2.RankedTrackConverter
import f.a.e.ranking2.RankedTrackConverterImpl
import f.a.e.ranking2.SiteRankingPlaylistsConverter
import f.a.e.ranking2.SiteRankingPlaylistsConverterImpl
import app.player.queue.TrendsPlaylistPlayer
import app.music.charts.sections.TrendsPlaylistsRepository
import f.a.g.k.tags.repository.TopicalTagsRepository as TrendsTopicalTagsRepository
import f.a.g.k.tags.repository.TopicalTagsSource as TrendsTopicalTagsSource
import app.core.data.tag.TopicalTagsReaderImpl
import app.core.data.tag.TopicalTagsReader
import app.foryou.check.ForYouContentsSourceImpl as ForYouContentsCheckImpl
import app.foryou.check.ForYouContentsSource as ForYouContentsCheck
import app.home.sections2.EssentialsPlaylistsSourceImpl as HomeEssentialsPlaylistsSource
import app.playback.EssentialsPlaylistsSyncer as SiteEssentialsPlaylistsSyncer
import app.cache.browser.converter.PlaylistMediaItemConverter
import androidx.fragment.app.Fragment
import app.player.binder.x1.f.SubscriptionModalFragment
import app.player.binder.x1.f.SubscriptionModalViewModel
import app.player.toolbar.customfont.CustomFontToolbarViewModel
import app.subscription.ui.query.SelectPlanDialogQueryProvider
import app.subscription.ui.query.SelectPlanDialogQueryProviderImpl
import app.player.binder.x1.f.DefaultSelectPlanDialogContentFactory
import app.player.binder.x1.f.WelcomeDialogInfoFactory
import app.purchase.launch.PurchaseLauncher
import app.purchase.launch.BillingPurchaseLauncher
import app.purchase.launch.SubscriptionLauncher
import app.purchase.launch.BillingSubscriptionLauncher
import app.auth.callback.CallbackUrlAuthorizer
import app.auth.callback.CallbackUrlAuthorizerImpl
import app.auth.AuthWhitelistRepository
import app.auth.AuthWhitelistRepositoryImpl
import app.auth.api.AuthApi
import fm.awa.data.auth.remote.AuthApiClient
import app.room.card.RoomsFragment
import app.room.card.RoomsViewModel
import app.roomschedule.RoomSchedulesFragment
import app.roomschedule.RoomSchedulesViewModel
import app.room.converter.CustomSectionConverter
import app.room.converter.RoomCustomSectionConverterImpl
import app.room.converter.RoomCustomSectionsConverter
import app.room.converter.RoomCustomSectionsConverterImpl
import app.room.cache.store.RoomCustomSectionsStore
import app.room.cache.store.RoomCustomSectionsRealmStore
import app.room.RoomCustomSectionsSync
import app.room.RoomCustomSectionsSyncImpl
import app.room.action.CustomSectionsAction
import app.room.action.CustomSectionsActionImpl
import app.room.RoomCustomSectionsSource
import app.room.RoomCustomSectionsSourceImpl
import app.room.flow.CustomSectionsSource
import app.room.flow.CustomSectionsProvider
import app.room.converter.RoomsConverter
import app.room.converter.RoomsConverterImpl
import app.room.cache.store.RoomHistoriesStore
import app.room.cache.store.RoomHistoriesRealmStore
import app.room.RoomHistorySync
import app.room.RoomHistorySyncImpl
import app.room.action.RoomHistoryAction
import app.room.action.RoomHistoryActionImpl
import app.room.flow.RoomHistoryProvider
import app.room.RoomHistoryProviderImpl
import app.room.flow.RoomHistorySource
import app.room.cache.store.RoomsBannersStore
import app.room.cache.store.RoomFinishedBannersStore
import app.room.RoomRepositoryFactory
import app.banner.api.NotificationBannerSource
import fm.awa.data.banner.remote.BannerApiClient
import app.room.converter.RoomBannerConverter
import app.room.converter.RoomBannerConverterImpl
import app.room.RoomBannerSyncer
import app.room.RoomBannerSyncerImpl
import app.room.action.RoomAction
import app.room.action.RoomActionImpl
import app.room.RoomBannerProvider2
import app.room.RoomBannerProviderImpl
import app.room.flow.RoomBannersSource
import app.room.flow.RoomBannersProvider
import app.editroom.state.EditRoomSelectedContentsHolder
import app.editroom.state.EditRoomSelectionHolder
import app.editroom.mapper.EditRoomCreateMapper
import app.editroom.mapper.EditRoomCreateMapperImpl
import app.artwork.ImageSizeCalculator
import app.editroom.state.DraftRoomRepository
import app.editroom.state.DraftRoomRealmRepository
import app.editroom.LastCreatedRoomIdProvider
import app.editroom.LastCreatedRoomIdProviderImpl
import editroom.queries.EditRoomQuery
import editroom.queries.EditRoomQueryImpl
import app.room.cache.store.RoomMetaStore
import app.room.cache.store.RoomMetaRealmStore
import app.editroom.EditRoomRepository
import app.editroom.EditRoomRepositoryImpl
import app.editroom.action.ResetRoomAction
import app.editroom.action.ResetRoomActionImpl
import app.room.converter.RoomListConverter
import app.room.converter.RoomListConverterImpl
import app.room.cache.store.RoomSchedulesRepository
import app.room.RoomSchedulesService
import app.room.RoomSchedulesServiceImpl
import app.room.action.RoomSchedulesAction
import app.room.action.RoomSchedulesActionImpl
import app.room.RoomSchedulesProvider
import app.room.RoomSchedulesProviderImpl
import app.room.flow.RoomScheduleSource
import app.room.flow.RoomScheduleProvider
import app.room.RoomHistoryProvider as RoomHistoryQuery
import app.home.genremood.GenreMoodFragment
import app.home.trends.TrendsFragment
import app.ui.media.card.FocusFragment
import app.foryou.cards.ForYouFragment
import f.a.e.tooltips.TooltipsSettingsModule
import f.a.e.tooltips.repository.ToolTipsRepository
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.ClickFactorActionImpl
import app.artist.ArtistDataSource
import app.artist.ArtistNetworkDataSource
import app.artist.api.ArtistApi
import app.artist.query.ArtistPopularityChecker
import app.artist.query.ArtistPopularityCheckerImpl
import app.artist.realm.ArtistRealmCache
import app.artist.realm.DataSetLocalStore
import app.audio.device.AudioDeviceApi
import app.audio.device.AudioDeviceApiImpl
import app.audio2.HeadsetStateRepository
import app.audio2.HeadsetStateSource
import app.browse.content.GenreMoodContentSupplier
import app.browse.content.GenreMoodContentSupplierImpl
import app.cache.browser.converter.MediaItemConverter
import app.cast.CastRemoteMediaControls
import app.cast.CastRemoteMediaControlsImpl
import app.chart.content.TrendsCommentContentSupplier
import app.chart.content.TrendsCommentContentSupplierImpl
import app.chart.content.TrendsContentSupplier
import app.chart.content.TrendsContentSupplierImpl
import app.chart.content2.TrendsCommentContentProvider
import app.chart.content2.TrendsCommentContentSource
import app.chart.content2.TrendsContentProvider
import app.chart.content2.TrendsContentSource
import app.core.data.playbackhistory.store.TrackPlaybackHistoryStore
import app.core.data.tag.TopicalTagsSync
import app.core.data.tag.TopicalTagsSyncer
import app.data.lyrics.cache.RealmUnsentLyricsReportStore
import app.data.lyrics.cache.UnsentLyricsReportStore
import app.di.discovery.DiscoveryMegaphoneService
import app.di.discovery.DiscoveryMegaphoneServiceImpl
import app.di.lyrics.LiveLyricsProvider
import app.di.lyrics.LyricsProvider
import app.di.lyrics.LyricsReportSender
import app.di.lyrics.LyricsReportUploader
import app.di.lyrics.LyricsResetter
import app.di.lyrics.LyricsSource
import app.di.lyrics.TellaRixSender
import app.di.lyrics.TrackLyricsFetcher
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandProvider
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandProviderImpl
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandSource
import app.discovery.megaphone.command.DiscoveryMegaphoneCommandSourceImpl
import app.discovery.megaphone.convert.DiscoveryMegaphoneConverter
import app.discovery.megaphone.convert.DiscoveryMegaphoneConverterImpl
import app.discovery.megaphone.query.DiscoveryMegaphoneQueryProvider
import app.discovery.megaphone.query.DiscoveryMegaphoneQueryProviderImpl
import app.discovery.megaphone.repository.MegaphoneRepository
import app.essentials.api.EssentialsApi
import app.foryou.cards.ForYouHomeViewModel
import app.foryou.check.ForYouContentsSyncTriggerSource
import app.foryou.check.ForYouContentsSyncTriggerSourceImpl
import app.genre.comment.repository.GenreMoodContentRepository
import app.genre.comment.repository.GenreMoodContentStore
import app.genre.comment.repository.GenreMoodEssentialsPlaylistsRepository
import app.genre.comment.repository.GenreMoodEssentialsPlaylistsStore
import app.genre.mood.convert.ImageVersionsConverter
import app.genre.mood.convert.ImageVersionsConverterImpl
import app.genre.sync.GenreMoodCache
import app.genre.sync.GenreMoodCacheStore
import app.genre.sync.SiteSyncTask
import app.genre.sync.SiteSyncer
import app.genre.sync.syncer.GenreMoodSyncer
import app.genre.sync.syncer.GenreMoodSyncerImpl
import app.home.convert.RankingCommentContentConverter
import app.home.convert.SiteRecommendEditorConverter
import app.home.convert.SiteRecommendEditorConverterImpl
import app.home.convert.TrendsCommentContentConverter
import app.home.convert.TrendsCommentConverter
import app.home.convert.TrendsCommentConverterImpl
import app.home.genremood.GenreMoodViewModel
import app.home.sections.EssentialsPlaylistsFetchSource
import app.home.sections.EssentialsPlaylistsFetcher
import app.home.sections.EssentialsPlaylistsRefreshSource
import app.home.sections.EssentialsPlaylistsRefresher
import app.home.sections2.EssentialsPlaylistsSource
import app.home.trends.TrendsHomePresenter
import app.lyrics.trigger.LyricsReportCommand
import app.lyrics.trigger.LyricsReportCommandImpl
import app.lyrics.trigger.TrackIdLiveLyricsCommand
import app.lyrics.trigger.TrackIdLiveLyricsCommandImpl
import app.music.charts.sections.SiteRecommendEditorRepository
import app.music.charts.sections.SiteRecommendEditorSource
import app.music.charts.sections.TrendsCommentRepository
import app.music.charts.sections.TrendsCommentSource
import app.music.charts.sections.TrendsPlaylistsSource
import app.playback.EssentialsPlaylistsSync
import app.playback.RecommendEditorIds
import app.playback.RecommendEditorPlaylists
import app.playback.SiteContentSyncTask
import app.playback.TrendsCommentContentsProvider
import app.playback.TrendsCommentContentsProviderImpl
import app.playback.TrendsCommentSync
import app.playback.TrendsCommentSyncImpl
import app.playback.TrendsContentStore
import app.playback.TrendsContentStoreImpl
import app.playback.TrendsSiteSyncer
import app.playback.playable.check.HeadsetPlayableCheck
import app.playback.playable.check.RestrictionChecker
import app.playback.provider.AudioTypeConfigProvider
import app.playback.provider.AudioTypeConfigProviderImpl
import app.player.lyrics.TrackIdLiveLyricsSource
import app.player.lyrics.TrackIdLiveLyricsSourceImpl
import app.player.queue.EssentialsPlaylistPlayer
import app.player.queue.FocusContentPlaylistPlayer
import app.player.queue.MediaPlayCommand
import app.player.queue.MediaPlaylistPlayer
import app.player.queue.PlayAction
import app.player.queue.PlayHistoryPlayer
import app.player.queue.PlaybackStarter
import app.player.queue.PlayerStateSeek
import app.player.queue.PlaylistPlayerImpl
import app.player.queue.RankedPlaylistTrackPlayer
import app.player.queue.SeekPlayback
import app.playlist.tags.TopicalTagsSource
import app.playlist.tags.TopicalTagsSourceImpl
import app.resources.mediaplayer.queue.MediaPlayingStateProvider
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.room.RecommendedRoomsReader
import app.room.RecommendedRoomsReaderImpl
import app.room.RecommendedRoomsSync
import app.room.RecommendedRoomsSyncImpl
import app.room.action.RecommendedRoomsAction
import app.room.action.RecommendedRoomsActionImpl
import app.room.cache.store.RecommendedRoomsRealmStore
import app.room.cache.store.RecommendedRoomsStore
import app.room.converter.RecommendedRoomsConverter
import app.room.converter.RecommendedRoomsConverterImpl
import app.room.converter.RoomConverter
import app.room.converter.RoomConverterImpl
import app.room.flow.RecommendedRoomsProvider
import app.room.flow.RecommendedRoomsSource
import app.tag.api.TagApi
import app.tag.convert.TagCampaignConverter
import app.tag.convert.TagCampaignConverterImpl
import app.tag.convert.TagConverter
import app.tag.convert.TagConverterImpl
import app.tag.convert.TagStatConverter
import app.tag.convert.TagStatConverterImpl
import app.tag.convert.TopicalTagsConverter
import app.tag.convert.TopicalTagsConverterImpl
import app.tag.repository.TopicalTagsRepository
import app.tag.repository.TopicalTagsStore
import app.tooltips.command.TooltipsCommandSource
import app.tooltips.command.TooltipsCommandSourceImpl
import app.tooltips.query.TooltipsQuerySource
import app.tooltips.query.TooltipsQuerySourceImpl
import app.ui.media.card.FocusViewModel
import f.a.e.genre.topgenre.DefaultGenreHeaderConverter
import f.a.e.genre.topgenre.DefaultMoodPlaylistsConverter
import f.a.e.genre.topgenre.DefaultSiteImagesConverter
import f.a.e.genre.topgenre.GenreHeaderConverter
import f.a.e.genre.topgenre.MoodPlaylistsConverter
import f.a.e.genre.topgenre.SiteImagesConverter
import f.a.e.lyricsreport.converter.ReportsProtoConverter
import f.a.e.lyricsreport.converter.ReportsProtoConverterImpl
import f.a.e.lyricsreport.converter.ReportsProtoDecoder
import f.a.e.lyricsreport.converter.ReportsProtoDecoderImpl
import f.a.e.playbackhistory.TrackPlaybackHistoryCountProviderImpl
import f.a.e.tooltips.PlayOnPlaylistCardUpdater
import f.a.e.tooltips.PlayOnPlaylistCardUpdaterImpl
import f.a.e.tooltips.ToolTipsStateProvider
import f.a.e.tooltips.ToolTipsStateProviderImpl
import fm.awa.data.artist.remote.ArtistApiClient
import fm.awa.data.discovery.remote.DiscoveryApiClient
import fm.awa.data.essentials.remote.EssentialsApiClient
import fm.awa.data.tag.remote.TagApiClient
import playback.history.query.TrackPlaybackHistoryCountProvider
import playback.history.query.TrackPlaybackHistoryListProvider
import playback.history.query.TrackPlaybackHistoryListProviderImpl
import app.core.domain.usecase.player.playback.ForYouSingleTrackRealmProxy
import app.playback.playable.check.AlbumPlayableCheck
import app.playback.playable.check.AlbumPlayableDelegate
import app.player.queue.ForYouPlayer
import app.crashlog.AsyncCrashLogSource
import app.crashlog.CrashLogSource
import app.di.discovery.DiscoveryMegaphoneSource
import app.di.discovery.DiscoveryMegaphoneSourceImpl
import app.di.discovery.DiscoveryModule
import app.user.linkedprovider.mapper.UserLinkedMapper
import app.user.linkedprovider.mapper.UserLinkedMapperImpl
import app.download.track.query.DownloadedContentCheckerSource
import app.download.track.query.RealDownloadedContentCheckerSource
import app.favorite.artist.FavoriteArtistRepository
import app.favorite.artist.FavoriteArtistStore as FavoriteArtistRealmStore
import app.favorite.sync.FavoriteArtistQuery
import app.favorite.sync.FavoriteArtistStore as FavoriteArtistCountStore
import app.foryou.check.ForYouContentsUpdateChecker
import app.foryou.check.ForYouContentsUpdateCheckerImpl
import app.playback.NewMusicAttentionProvider
import app.playback.NewMusicAttentionProviderImpl
import app.playback.provider.PlayerPositionObserver
import app.playback.provider.PlayerPositionProvider
import app.playback.provider.RepeatModeProvider
import app.playback.provider.RepeatModeProviderImpl
import app.player.queue.CompletableProvider
import app.player.queue.MediaPlayerSkipToNext
import app.player.queue.ResumePauseToggle
import app.player.queue.ResumePauseToggleImpl
import app.player.queue.RewindOrSkipToPrevCommand
import app.player.queue.SkipToNextSource
import app.player.toolbar.title.TitleToolbarViewModel
import app.rating.content.RatingDialogContentUseCase
import app.rating.content.RatingContentProvider
import app.resources.mediaplayer.queue.MediaQueueProvider as MediaQueueSource2Impl
import app.resources.mediaplayer.queue.MediaQueueSource2
import app.session.RoomPlayerPositionObserver
import app.session.RoomPlayerPositionObserverImpl
import app.startdiscovery.display.TrialEndDialogSource
import app.startdiscovery.display.TrialEndDialogSourceImpl
import app.subscription.ui.query.SubscriptionEligibilityProvider
import app.subscription.ui.query.SubscriptionEligibilityProviderImpl
import app.sync.state.SyncingStateSupplier
import app.sync.state.SyncingStateSupplierImpl
import app.tutorial.TutorialWriter
import app.tutorial.TutorialWriterImpl
import app.tutorial.achievement.TutorialBoolAchievementProvider
import app.tutorial.achievement.TutorialBoolAchievementProviderImpl
import app.tutorial.achievement2.TrackDialogFlagSource
import app.tutorial.achievement2.TrackDialogFlagSupplier
import app.ui.util.ErrorHandler
import f.a.g.k.trialdisplay.TrialDialogStateUpdater
import f.a.g.k.trialdisplay.TrialDialogUpdater
import f.a.g.k.trialdisplay.TrialEndDialogDisabler
import f.a.g.k.trialdisplay.TrialEndSupplier
import guide.command.HomeBottomMenuCommandFactory
import guide.command.HomeBottomMenuCommandFactoryImpl
import rating.reminder.RemindAction
import rating.reminder.RemindLaterAction
import app.download.refresh.StorageAction
import app.download.refresh.StorageActionImpl
import app.download.service.DownloadStorageWriter
import app.download.service.DownloadStorageWriterImpl
import app.galratro.subjects.AutoRecognitionTimerSource
import app.home.convert.ContentCaptionConverter
import app.home.convert.ContentCaptionConverterImpl
import app.home.convert.FocusAttentionsConverterImpl
import app.home.convert.RecommendHeroConverter
import app.home.convert.RecommendHeroConverterImpl
import app.home.convert.RecommendOperationConverter
import app.home.convert.RecommendOperationConverterImpl
import app.home.convert.RecommendPageConverter
import app.home.convert.RecommendPageConverterImpl
import app.home.convert.RecommendTodayConverter
import app.home.convert.RecommendTodayConverterImpl
import app.home.convert.SiteNewMusicsAttentionConverter
import app.image.convert.SiteImageConverter
import app.image.convert.SiteImageVersionMapper
import app.music.charts.sections.FocusPlaylistsRepository
import app.music.charts.sections.FocusPlaylistsSource
import app.playlist.convert.PlaylistPackageConverter
import app.playlist.convert.PlaylistPackageConverterImpl
import app.startdiscovery.command.MarkSubscriptionAppealOnLaunchShown
import app.startdiscovery.command.MarkSubscriptionAppealOnLaunchShownImpl
import com.twitter.sdk.android.core.identity.TwitterAuthClient
import auth.provider.FacebookLoginSyncProvider
import auth.provider.EmailLogin
import auth.provider.EmailLoginImpl
import app.login.viewmodel.LoginViewModel
import fm.awa.liverpool.ui.login.LoginFragment
import fm.awa.liverpool.ui.maintenance.MaintenanceActivity
import auth.provider.LinkedProviderSyncIfNeeded
import app.download.filemoving.DownloadFileMovingStatProvider
import app.download.filemoving.MovingStatProvider
import app.download.service.DownloadMovingStatSource
import app.download.service.DownloadMovingStatSourceImpl
import app.analytics.core.AdvertisingIdSource
import app.analytics.core.AdvertisingIdTracker
import app.analytics.factory.AdvertisingIdAction
import app.analytics.factory.AdvertisingIdActionImpl
import app.analytics.tracking.AdvertisingIdProvider
import app.analytics.tracking.GoogleAdvertisingIdProvider
import app.audio.PushSettingSynchronizer
import app.audio.PushSettingSynchronizerImpl
import app.audio.SettingStreamProvider
import app.audio.SettingStreamProviderImpl
import app.blocking.repository.BlockStatusRepository
import app.blocking.repository.BlockStatusStore
import app.blocking.source.BlockStatusSource
import app.data.webpage.WebPageSource
import app.di.network.NetworkWebPageRepository
import app.di.network.WebPageRepository
import app.download.cleanup.DownloadSyncActionImpl
import app.download.cleanup.DownloadSyncAction
import app.download.content.UnsentDownloadHistory
import app.download.content.UnsentHistoryAction
import app.download.pending.SyncDataSetStarter
import app.download.pending.MoveScheduler
import app.download.pending.WorkMoveScheduler
import app.download.service.DownloadStorageReader
import app.download.service.DownloadStorageReaderImpl
import app.download.pending.SyncStarter
import app.download.service.OfflineRequestSender
import app.download.service.OfflineRequestSenderImpl
import app.download.store.OfflineSelectionEditor
import app.download.store.RealmOfflineSelectionEditor
import app.favorite.sync.FavoriteUserSyncStarter
import app.favorite.sync.FavoritesLiteSync
import app.image.preload.ImagePreloader
import app.image.preload.ImagePreloaderImpl
import app.interstitial.command.InterstitialCommandProvider
import app.interstitial.command.InterstitialCommandProviderImpl
import app.interstitial.content.InterstitialContentProvider
import app.interstitial.content.InterstitialContentRepository
import app.local.commands.PeriodicSendLocalReportProvider
import app.local.commands.PeriodicSendLocalReportSource
import app.notification.channel.manager.NotificationChannelApi
import app.notification.channel.manager.NotificationChannelApiImpl
import app.notification.channel.ChannelSync
import app.notification.channel.ChannelSyncImpl
import app.notification.channel.convert.NotificationChannelConverterImpl
import app.notification.channel.convert.NotificationChannelGroupConverterImpl
import app.migration.step.MigrationStep6To7
import app.migration.step.WorkDirCleaner
import app.player.PlayerController
import app.player.PlayerStateWriter
import app.player.queue.PlayerJacketModeSetter
import app.player.queue.SetJacketModeCommand
import app.purchase.history.HasPurchaseHistoryProvider
import app.purchase.history.HasPurchaseHistorySource
import app.report.schedule.ReportScheduler
import app.report.schedule.ReportSchedulerImpl
import app.settings.commands.RemotePushFlagAction
import app.settings.commands.RemotePushFlagActionImpl
import app.settings.notification.SettingNotificationStore
import app.settings.relay.SettingRelay
import app.settings.relay.SettingRelayContract
import app.startdiscovery.display.ArtistWelcomeDialog
import app.startdiscovery.display.StartDiscoveryDisplayCondition
import app.startdiscovery.display.ArtistWelcomeDialogCondition
import app.startdiscovery.display.StartDiscoveryDisplay
import app.startdiscovery.display.SubscriptionAppealOnLaunch
import app.startdiscovery.display.SubscriptionAppealOnLaunchCondition
import app.startdiscovery.display.WelcomeModalSource
import app.startdiscovery.display.WelcomeModalSourceImpl
import app.subscription.TrialStateSource
import app.subscription.TrialStateSourceImpl
import app.sync.all.SyncAllCommand
import app.sync.all.SyncAllImpl
import app.user.group.UserGroupSync
import app.user.group.UserGroupSyncImpl
import app.usergroup.convert.UserGroupsJsonSerializer
import app.usergroup.convert.UserGroupsSerializer
import f.a.e.blocking.UserBlockService
import f.a.e.blocking.UserBlockServiceImpl
import f.a.e.interstitial.InterstitialNewsActions
import f.a.e.interstitial.InterstitialNewsConverter
import f.a.e.interstitial.InterstitialNewsInteractor
import f.a.e.interstitial.InterstitialNewsMapper
import f.a.e.interstitial.InterstitialNewsStore
import f.a.e.interstitial.InterstitialNewsStoreAdapter
import f.a.e.interstitial.api.InterstitialNewsApi
import f.a.e.interstitial.repository.InterstitialNewsRepository
import f.a.e.interstitial.repository.InterstitialNewsRepositoryImpl
import f.a.e.notification.mapping.ChannelSettingDecoder
import f.a.e.notification.mapping.NotificationSettingDecoder
import f.a.e.notification.mapping.NotificationSettingEncoder
import f.a.e.notification.mapping.ProtoSettingEncoder
import fm.awa.data.block.remote.BlockApiClient
import fm.awa.data.interstitial.remote.InterstitialApiClient
import fm.awa.data.setting.remote.SettingApiClient
import fm.awa.data.web.remote.WebPageApiClient
import user.group.command.UserGroupsAction
import user.group.command.UserGroupsActionImpl
import app.messaging.CloudMessagingServiceInjector
import app.messaging.LocalMessageBroadcastReceiverInjector
import app.messaging.action.DeviceTokenRegistrar
import app.messaging.action.DeviceTokenRegistrarImpl
import app.analytics.factory.NotificationReceiveAction
import app.analytics.factory.NotificationReceiveActionImpl
import app.push.notification.RemotePushHandler
import app.push.notification.RemotePushReceiver
import app.push.notification.LocalMessageHandler
import app.push.notification.LocalMessageReceiver
import app.receiver.LocaleChangedReceiverInjector
import fm.awa.liverpool.messaging.CloudMessagingService
import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver
import fm.awa.liverpool.receiver.LocaleChangedReceiver
import album.AlbumDetailSource
import album.AlbumDetailSourceImpl
import album.AlbumSync
import album.AlbumSyncImpl
import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.AppSignature
import app.Clock
import app.CommonProviders
import app.RandomSource
import app.album.detail.convert.AlbumConverter
import app.album.detail.convert.AlbumConverterImpl
import app.album.detail.convert.AlbumDetailListConverter
import app.album.detail.convert.AlbumDetailListConverterImpl
import app.album.detail.convert.AlbumImageConverter
import app.album.detail.convert.AlbumImageConverterImpl
import app.album.detail.convert.AlbumStatConverter
import app.album.detail.convert.AlbumStatConverterImpl
import app.album.remote.AlbumApi
import app.album.repository.AlbumLocalDataSource
import app.album.repository.AlbumLocalDataSourceImpl
import app.analytics.core.AnalyticsUserPropertiesUpdater
import app.analytics.core.AppAnalyticsLogger
import app.analytics.core.AppLaunchMeasureLogger
import app.analytics.core.AppLaunchMeasureTracker
import app.analytics.core.AppLaunchSettingProvider
import app.analytics.core.AppLaunchSettingProviderImpl
import app.analytics.core.AppLaunchSettingWriter
import app.analytics.core.AppLaunchSettingWriterImpl
import app.analytics.core.SubscriptionAnalyticsLogger
import app.analytics.factory.AppLaunchLogUseCase
import app.analytics.factory.AppLaunchMeasureAction
import app.analytics.factory.AppLaunchMeasureActionImpl
import app.analytics.factory.AppLaunchMeasurePlaybackAction
import app.analytics.factory.AppLaunchMeasurePlaybackActionImpl
import app.analytics.factory.AppLaunchSettingAction
import app.analytics.factory.AppLaunchSettingActionImpl
import app.analytics.factory.AppOpenLogSender
import app.analytics.factory.AppOpenLogSenderImpl
import app.analytics.factory.AppStateAction
import app.analytics.factory.AppStateActionImpl
import app.analytics.factory.ClickFactorLogger
import app.analytics.factory.ClickFactorLoggerImpl
import app.analytics.factory.FactorLoggerImpl
import app.analytics.factory.LaunchTimeAction
import app.analytics.factory.LaunchTimeActionImpl
import app.analytics.factory.ScreenAction
import app.analytics.factory.ScreenActionImpl
import app.analytics.factory.ScreenExitLogger
import app.analytics.factory.ScreenExitLoggerImpl
import app.analytics.factory.ScreenSyncAction
import app.analytics.factory.ScreenSyncActionImpl
import app.analytics.factory.ScreenViewLogger
import app.analytics.factory.ScreenViewLoggerImpl
import app.analytics.factory.SendClickLog
import app.analytics.factory.SendInViewLog
import app.analytics.factory.SyncAction
import app.analytics.factory.SyncActionImpl
import app.analytics.factory.SyncStatusAction
import app.analytics.factory.ViewFactorAnalyticsAction
import app.analytics.logging.bundle.AnalyticsBundleBuilder
import app.analytics.logging.bundle.DefaultScreenLogFactory
import app.analytics.logging.bundle.LogActionValuesEncoder
import app.analytics.logging.bundle.LogBundleFactory
import app.analytics.logging.bundle.ProtoLogActionEncoder
import app.analytics.logging.bundle.ScreenLogFactory
import app.analytics.tracking.AnalyticsLogger
import app.core.data.analytics.AnalyticsLogger as CoreAnalyticsLogger
import app.analytics.tracking.CrashReporter
import app.analytics.tracking.FirebaseAnalyticsLogger
import app.analytics.tracking.FirebaseCrashReporter
import app.analytics.tracking.NotificationReceiveLogger
import app.applink.AppLinkProvider
import app.applink.AppLinkProviderImpl
import app.auth.apple.AppleAuthController
import app.auth.apple.FacebookLoginController
import app.auth.apple.GoogleAuthCoordinator
import app.auth.apple.TwitterAccountManager
import app.auth.linkstate.LoginRefreshTokenSource
import app.auth.linkstate.LoginStateChecker
import app.auth.linkstate.LoginStateProvider
import app.user.session.LoginQueryStateProvider
import app.user.session.LoginStateProvider as LastLoginUserProvider
import app.auth.linkstate.RefreshTokenSource
import app.billing.BillingGateway
import app.billing.GooglePlayBilling
import app.billing.dialog.BillingDialogEventDispatcher
import app.billing.dialog.BillingDialogEventHandler
import app.billing.dialog.BillingDialogViewModel
import app.billing.purchase.PurchaseFacade
import app.billing.purchase.PurchaseManager
import app.billing.restore.BillingRestoreViewModel
import app.billing.restore.RestartAppEventListener
import app.billing.restore.RestoreEventListener
import app.billing.status.SubscriptionPurchaseSyncer
import app.billing.status.SubscriptionSyncer
import app.billing.sync.AdjustPurchaseSyncer
import app.billing.sync.PurchaseSyncer
import app.blocking.convert.UserBlockStatusConverter
import app.blocking.convert.UserBlockStatusConverterImpl
import app.cache.CacheActions
import app.cache.CacheManager
import app.cache.CacheStatus
import app.cache.RealmCacheStatus
import app.cache.repository.CacheSettingRepository
import app.cache.repository.CacheSettingsStore
import app.cache2.CacheDeletionFlagSetter
import app.cache2.CacheDeletionFlagSetterImpl
import app.cache2.CacheOnLaunchCleaner
import app.cache2.CacheOnLaunchCleanerImpl
import app.cast.CastDataSource
import app.cast.CastDataSourceImpl
import app.cast.remote.CastMediaController
import app.cast.remote.CastMediaController2
import app.cast.remote.CastSessionManager
import app.cast.remote.CastSessionManagerImpl
import app.cast.remote.CastingStateProvider
import app.cast.remote.CastingStateProviderImpl
import app.comment.topreplies.cache.TextCache
import app.crash.handler.CrashHandlerInstaller
import app.crash.notify.CrashLogNotifier
import app.crash.notify.CrashNotifier
import app.crashlog.CrashLogModule
import app.crashlog.CrashLogRecorder
import app.crashlog.CrashLogWriter
import app.crashlog.store.CrashLogRepository
import app.crypto.CryptoDecryptor
import app.crypto.Decryptor
import app.crypto.cipher.Crypter
import app.crypto.cipher.FileCrypter
import app.data.dataset.convert.DataSetConverter
import app.data.dataset.convert.OfflineDataSetConverter
import app.data.lyrics.cache.DatabaseLyricsLiveStore
import app.data.lyrics.cache.LyricsLiveStore
import app.data.realm.DatabaseModule
import app.data.realm.RealmUtil
import app.deeplink.AppLinkRouter
import app.deeplink.MainViewModel
import app.deeplink.VolumeFadeViewModel
import app.deeplink.parser.AlbumDeepLinkParserImpl
import app.deeplink.parser.DeepLinkParser
import app.deeplink.parser.ArtistDeepLinkParser
import app.deeplink.parser.HomeParserImpl
import app.deeplink.parser.DownloadedParserImpl
import app.deeplink.parser.PendingDownloadParserImpl
import app.deeplink.parser.EqualizerDeepLinkParser
import app.deeplink.parser.FavoritesPageDeepLinkParser
import app.deeplink.parser.HomePageDeepLinkParser
import app.deeplink.parser.GenreDeepLinkParser
import app.deeplink.parser.HomeDeepLinkParserImpl
import app.deeplink.parser.LibraryDeepLinkParserImpl
import app.deeplink.parser.LibraryDeepLinkParser2
import app.deeplink.parser.MoodDeepLinkParser
import app.deeplink.parser.TeltaZaDeepLinkParserImpl
import app.deeplink.parser.SearchParserImpl
import app.deeplink.parser.MyPlaylistDetailParserImpl
import app.deeplink.parser.MyPlaylistsParserImpl
import app.deeplink.parser.NewMusicParserImpl
import app.deeplink.parser.NewMusicDeepLinkParser
import app.deeplink.parser.PlayerDetailDeepLinkParserImpl
import app.deeplink.parser.PlaybackHistoryDeepLinkParser
import app.deeplink.parser.PlaylistDeepLinkParserImpl
import app.deeplink.parser.LanmerixChartRankingDeepLinkParser
import app.deeplink.parser.ProfileDeepLinkParserImpl
import app.deeplink.parser.LanmerixChartParserImpl
import app.deeplink.parser.SearchKeywordParserImpl
import app.deeplink.parser.SearchContentParserImpl
import app.deeplink.parser.SettingDeepLinkParser
import app.deeplink.parser.SubscriptionModalPageDeepLinkParser
import app.deeplink.parser.SubscribedArtistDeepLinkParser
import app.deeplink.parser.TagDeepLinkParser
import app.deeplink.parser.TrackDeepLinkParserImpl
import app.deeplink.parser.RankingDeepLinkParserImpl
import app.deeplink.parser.UserProfileDeepLinkParser
import app.deeplink.parser.WebDeepLinkParser
import app.deeplink.parser.NotificationDetailPageDeepLinkParser
import app.deeplink.parser.CommentDeepLinkParserImpl
import app.deeplink.parser.GeneralListParserImpl
import app.deeplink.parser.RoomParserImpl
import app.deeplink.parser.DeepLinkRouter
import app.deeplink.parser.LanmerixChartParser
import app.deeplink.parser.LanmerixChartDeepLinkParser
import app.deeplink.parser.PickedParser
import app.deeplink.parser.DeepLinkParseResult
import app.album.detail.query.AlbumIdForTrackFetcher
import app.album.detail.query.AlbumIdForTrackFetcherImpl
import android.net.Uri
import io.reactivex.rxjava3.core.Maybe
import app.deeplink2.DeepLinkNavigator
import app.demographics.api.DemographicsConverter
import app.demographics.api.ProtoDemographicsConverter
import app.device.DeviceInfoProvider
import app.device.DeviceInfoProviderImpl
import app.device.DeviceSessionReset
import app.device.DeviceSessionResetImpl
import app.device.api.DeviceApi
import app.device.repository.AccessTokenStore
import app.device.repository.AndroidDeviceIdRepository
import app.device.repository.DeviceAccessTokenRepository
import app.device.repository.DeviceIdListener
import app.device.repository.DeviceIdProvider
import app.device.repository.DeviceInfoRepository
import app.device.repository.DeviceSettingsPrefs
import app.deviceconfig.DeviceConfigModule
import app.deviceconfig.DeviceConfigProvider
import app.deviceconfig.DeviceConfigProviderImpl
import app.deviceconfig.convert.DeviceConfigConverter
import app.deviceconfig.convert.DeviceConfigConverterImpl
import app.deviceconfig.repository.DeviceConfigJsonRepository
import app.deviceconfig.repository.DeviceConfigRepository
import app.deviceconfig.repository.DeviceConfigRepositoryImpl
import app.deviceconfig.repository.local.DeviceConfigFileClient
import app.deviceconfig.repository.local.DeviceConfigMemoryClient
import app.deviceconfig.repository.local.DeviceConfigPrefsClient
import app.di.quickplay.QuickPlayModule
import app.di.quickplay.QuickPlaySettingReader
import app.di.quickplay.QuickPlaySettingReaderImpl
import app.di.quickplay.QuickPlaySettingWriter
import app.di.quickplay.QuickPlaySettingWriterImpl
import app.diagnostics.AdvertisingIdHolder
import app.diagnostics.AdvertisingIdStore
import app.diagnostics.AppLaunchPrefs
import app.diagnostics.ExtraStore
import app.diagnostics.LogExport
import app.diagnostics.LogExporter
import app.diagnostics.MeasureHolder
import app.diagnostics.MeasureStore
import app.diagnostics.ParameterHolder
import app.diagnostics.ParameterStore
import app.diagnostics.RecentScreenLogStore
import app.diagnostics.RecentScreenLogs
import app.discovery.mapper.ArtistConverter
import app.discovery.mapper.ArtistConverterImpl
import app.discovery.mapper.ArtistImageConverter
import app.discovery.mapper.ArtistImageConverterImpl
import app.discovery.mapper.ArtistStatConverter
import app.discovery.mapper.ArtistStatConverterImpl
import app.download.artist.DownloadedAlbumRepository
import app.download.artist.DownloadedAlbumStore
import app.download.artist.DownloadedArtistStore
import app.download.artist.DownloadedPlaylistRepository
import app.download.artist.DownloadedTrackStore
import app.download.artist.DownloadedTrackStore2
import app.download.artist.RealmDownloadRepository
import app.download.artist.RealmDownloadedArtistStore
import app.download.artist.RealmDownloadedPlaylistRepository
import app.download.artist.RealmDownloadedTrackStore
import app.download.component.DownloadWorkerInjector
import app.download.content.AllDownloadFilesCheck
import app.download.content.AllDownloadFilesCheckAdapter
import app.download.content.MoveDownloadFilesScheduler
import app.download.content.MoveDownloadFilesSchedulerImpl
import app.download.content.PendingDownloadStat
import app.download.content.PendingDownloadStatAction
import app.download.content.SupportKeyRefreshSchedulerImpl
import app.download.content.TrackSupportKeyRefresher
import app.download.content.TrackSupportKeyRefresherImpl
import app.download.dialog.DownloadStorageDialogHandler
import app.download.dialog.DownloadStorageDialogPresenter
import app.download.dialog.DownloadStorageViewModel
import app.download.mapper.DefaultDownloadTrackFactory
import app.download.mapper.DownloadTrackFactory
import app.download.model.factory.AlbumDownloadModelFactory
import app.download.model.factory.AlbumDownloadModelFactoryImpl
import app.download.model.factory.ArtistDownloadModelFactory
import app.download.model.factory.ArtistDownloadModelFactoryImpl
import app.download.model.factory.PlaylistDownloadModelFactory
import app.download.model.factory.PlaylistDownloadModelFactoryImpl
import app.download.model.factory.TrackDownloadModelFactory
import app.download.model.factory.TrackDownloadModelFactoryImpl
import app.download.model.factory.TrackRecordMapper
import app.download.model.factory.TrackSummaryModelFactory
import app.download.pending.CheckExistsScheduler
import app.download.pending.CheckExistsSchedulerImpl
import app.download.pending.PeriodicWorkScheduler
import app.download.pending.SupportKeyRefreshScheduler
import app.download.popup.DownloadStateViewModel
import app.download.popup.DownloadStorageEventListener
import app.download.popup.PopUpNavigatingListener
import app.download.query.DownloadSync
import app.download.query.DownloadSyncer
import app.download.query.DownloadedPlaylistQuery
import app.download.query.DownloadedPlaylistQueryImpl
import app.download.query.DownloadedTrackQuery
import app.download.query.DownloadedTrackQueryImpl
import app.download.query2.DownloadStateSource
import app.download.query2.DownloadStateSourceImpl
import app.download.query2.PendingDownloadStatSource
import app.download.query2.PendingDownloadStatSourceImpl
import app.download.refresh.ExistingFilesTask
import app.download.refresh.ExistingFilesTaskImpl
import app.download.refresh.SupportKeyAction
import app.download.refresh.SupportKeyRefresher
import app.download.service.DownloadDeleter
import app.download.service.DownloadDeleterImpl
import app.download.service.DownloadQueueWriter
import app.download.service.DownloadStatStore
import app.download.service.DownloadStateProvider
import app.download.service.DownloadStateProviderImpl
import app.download.service.DownloadStateUpdater
import app.download.service.DownloadSyncRequester
import app.download.service.DownloadTrackQuery
import app.download.service.DownloadTrackQueryImpl
import app.download.service.OrphanTrackSource
import app.download.service.OrphanTrackSourceImpl
import app.download.service.PendingDownloadStatWriter
import app.download.service.PendingDownloadStatWriterImpl
import app.download.service.PendingDownloadStatsSourceImpl
import app.download.service.TrackDownloadRepository
import app.download.store.DownloadAlbumStore
import app.download.store.DownloadPlaylistStore
import app.download.store.DownloadPlaylistTrackStore
import app.download.store.DownloadStorageManager
import app.download.store.DownloadStoragePathPrefsClient
import app.download.store.DownloadSyncStatusStore
import app.download.store.DownloadTrackRepository
import app.download.store.DownloadTrackProgressRelay
import app.download.store.DownloadTrackProgressSource
import app.download.store.DownloadTrackRepositoryImpl
import app.download.store.FileDownloadStorageManager
import app.download.store.OfflineDownloadAlbumStore
import app.download.store.OfflineDownloadTrackStore
import app.download.store.OfflinePlaylistStore
import app.download.store.OfflinePlaylistTrackStore
import app.download.store.PendingDownloadStore
import app.download.store.PrefsStoragePathStore
import app.download.store.RealmDownloadSyncStatusStore
import app.download.store.RealmPendingDownloadStore
import app.download.store.RoomDownloadTrackStore
import app.download.store.StatProcessorStore
import app.download.store.StatStore
import app.download.store.TrackFileStore
import app.download.store.TrackFileStoreImpl
import app.download.track.query.HasDownloadedTracks
import app.download.track.query.RealHasDownloadedTracks
import app.download.tracksync.TrackSyncSource
import app.download.tracksync.TrackSyncSourceImpl
import app.emergency.LastShownIdProvider
import app.emergency.LastShownIdProviderImpl
import app.emergency.content.EmergencyContentSource
import app.emergency.content.EmergencyContentSourceImpl
import app.emergency.repository.EmergencyConfigStore
import app.emergency.repository.EmergencyStore
import app.emergency2.EmergencyEntryViewModel
import app.emergency2.EmergencyNavigator
import app.error.ErrorViewModel
import app.error.ToastErrorHandler
import app.favorite.artist.FavoriteAlbumRepository
import app.favorite.artist.FavoriteAlbumRepositoryImpl
import app.favorite.artist.FavoriteSyncWriter
import app.favorite.artist.FavoriteTrackRepository
import app.favorite.artist.RealmFavoriteTrackRepository
import app.favorite.artist.SyncLiteHandler
import app.favorite.artist.SyncStateStore
import app.favorite.artist.SyncStateStoreImpl
import app.favorite.artist.SyncStateSource as FavoritesSyncStateSource
import app.favorite.artist.SyncStateStore4
import app.blocking.repository.SyncStateStore as UserBlocksSyncStateStore
import app.blocking.repository.SyncStateHolder as UserBlocksSyncStateHolder
import app.favorite.sync.FavoriteArtistOperations
import app.favorite.sync.FavoriteTrackSyncServiceImpl
import app.favorite.sync.FavoriteAlbumQuery
import app.favorite.sync.FavoriteAlbumQueryImpl
import app.favorite.sync.FavoriteAlbumSyncer
import app.favorite.sync.FavoritePlaylistQueries
import app.favorite.sync.FavoritePlaylistQueryStore
import app.favorite.sync.FavoriteTrackQuery
import app.favorite.sync.FavoriteTrackQueryImpl
import app.favorite.sync.SyncLiteRequests
import app.favorite.sync2.FavoriteTrackSource
import app.favorite.sync2.FavoriteTrackSourceImpl
import app.favorite.sync2.FavoriteTrackSyncer
import app.favorite.sync2.FavoriteTrackSyncerImpl
import app.feedback.DefaultFeedbackEventHandler
import app.feedback.FeedbackEventHandler
import app.feedback.FeedbackViewModel
import app.feedback.SnackbarPresenter
import app.foryou.ForYouContentsSync
import app.foryou.ForYouContentsSyncImpl
import app.foryou.convert.ForYouAlbumsConverter
import app.foryou.convert.ForYouAlbumsConverterImpl
import app.foryou.convert.ForYouArtistsConverter
import app.foryou.convert.ForYouArtistsConverterImpl
import app.foryou.convert.ForYouContentsConverter
import app.foryou.convert.ForYouContentsConverterImpl
import app.foryou.convert.ForYouLyricsEngineConverter
import app.foryou.convert.ForYouLyricsStatsConverter
import app.foryou.convert.ForYouLyricsStatsConverterImpl
import app.foryou.convert.ForYouNotificationConverter
import app.foryou.convert.ForYouNotificationConverterImpl
import app.foryou.convert.ForYouPlaylistsConverter
import app.foryou.convert.ForYouPlaylistsConverterImpl
import app.foryou.convert.ForYouSingleContentConverter
import app.foryou.convert.ForYouTracksConverter
import app.foryou.convert.ForYouTracksConverterImpl
import app.foryou.repository.ForYouContentsRealmStore
import app.foryou.repository.ForYouContentsStore
import app.foryou.repository.ForYouContentsSyncTriggerRelay
import app.foryou.repository.ForYouContentsSyncTriggerStream
import app.foryou.sync.ForYouContentsSyncFactory
import app.foryou.sync.ForYouContentsSyncFactoryImpl
import app.galratro.widget.AppWidgetLogger
import app.galratro.widget.AppWidgetLoggerImpl
import app.galrerel.source.GalreRelEventSource
import app.galrerel.source.GalreRelEventSourceImpl
import app.guide.GuideRepository
import app.guide.GuideRepositoryImpl
import app.guide.GuideStatusRepository
import app.guide.GuideStatusRepositoryImpl
import app.guide.store.GuideConfigStore
import app.guide.store.GuideSettingsStore
import app.guide2.GuideEventHandler
import app.guide2.GuideHost
import app.guide2.GuideViewModel
import app.home.convert.NewReleaseConverter
import app.home.convert.NewReleaseGenrePlaylistsConverter
import app.home.convert.NewReleaseGenrePlaylistsConverterImpl
import app.home.convert.NewReleasePageConverter
import app.home.convert.NewReleasePlaylistsConverter
import app.home.convert.NewReleasePlaylistsConverterImpl
import app.home.sections.FocusContentSource
import app.home.sections.FocusContentSyncer
import app.http.ClearableCache
import app.http.ConnectionPoolCache
import app.http.NetworkStateObserver
import app.http.NetworkStateProvider
import app.image.load.ImageLoader
import app.inject.provider.AppProviders
import app.injection.FieldInjectors
import app.injection3.WorkerInjector
import app.inview.ActivityInViewLifecycle
import app.inview.InViewLifecycle
import app.inview.InViewOwner
import app.launch.AppStoreNavigator
import app.launch.EmptyUriProvider
import app.launch.FragmentNavigator
import app.launch.MainLauncher
import app.launch.v1.SplashViewModel
import app.library.mediastore.MediaStoreTrackSource
import app.library.offline.LibraryFragment
import app.library.offline.LibraryViewModel
import app.library.mediastore.TrackSource
import app.link.AppLinkResolver
import app.link.AppLinkUriResolver
import app.link.convert.AppLinkConverter
import app.link.convert.UriAppLinkConverter
import app.loading.LoadingViewModel
import app.local.artistmedia.LocalTrackQuery
import app.local.artistmedia.LocalTrackQueryImpl
import app.local.artistmedia.LocalTrackReportSaver
import app.local.artistmedia.LocalTrackReportSaverImpl
import app.local.commands.LocalReportSendSource
import app.local.commands.LocalReportSender
import app.localmessage.DefaultMessageScheduler
import app.localmessage.DeviceTokenRegistration
import app.localmessage.DeviceTokenRegistrationImpl
import app.localmessage.DeviceTokenSource
import app.localmessage.DeviceTokenSourceImpl
import app.localmessage.MessageScheduler
import app.localmessage.ResetDateProvider
import app.localmessage.ResetDateProviderImpl
import app.localmessage.notification.LocalMessageIntentFactory
import app.localmessage.notification.LocalMessageIntentFactoryImpl
import app.localmessage.platform.AlarmScheduler
import app.localmessage.platform.AndroidAlarmScheduler
import app.localmessage.platform.FirebaseMessagingApi
import app.localmessage.platform.FirebaseMessagingApiImpl
import app.login.AccountLinker
import app.login.AccountLinkerImpl
import app.login.AuthManager
import app.login.AuthManagerImpl
import app.login.AuthStateStore
import app.login.LoginDataModule
import app.login.LoginStateRepository
import app.login.store.ItemHolder
import app.login.store.LastLoginUserPrefs
import app.login.store.SettingsHolder as LastLoginUserRepository
import app.login.store.OptionHolder
import app.login.store.SettingsHolder
import app.login.store.ItemHolder as UserAuthStateConfigRepository
import app.login.store.UserAuthStatePrefs
import app.login.store.ListHolder as UserLinkedProviderRepository
import app.login.store.UserSessionHolder
import app.login.store.OptionHolder as UserTokenRepository
import app.lordero.LordeRoSource
import app.lordero.LordeRoSourceImpl
import app.media.queue.MediaQueueObservables
import app.media.queue.MediaQueueProviderImpl
import app.menu.MenuPresenter
import app.messaging.action.FreePlayTimeMessageAction
import app.messaging.action.FreePlayTimeMessageActionImpl
import app.messaging.action.RegisterDeviceTokenAction
import app.messaging.action.RegisterDeviceTokenActionImpl
import app.messaging.action.WelcomeMessageAction
import app.messaging.action.WelcomeMessageActionImpl
import app.migration.AppMigrationAction
import app.migration.AppMigrationActionImpl
import app.migration.MigrationCommandProvider
import app.migration.MigrationCommandProviderImpl
import app.migration.step.FavoriteSyncMigrationStep
import app.migration.step.MigrationStep2To3
import app.migration.step.MigrationStep3To4
import app.migration.step.MigrationStep4To5
import app.migration.step.MigrationStep5To6
import app.migration.step.MoveOldDownloadsStep
import app.migration.step.RefreshDeviceAndKeysMigrationStep
import app.migration.step.TrialDisplayMigrationStep
import app.miniplayer.query.MiniPlayerStateSource
import app.miniplayer.query.MiniPlayerStateSourceImpl
import app.module.data.network.AuthAuthenticator
import app.module.data.network.AuthHeaderInterceptor
import app.module.data.network.EndpointUrlProvider
import app.module.data.network.HttpExceptionInterceptor
import app.module.data.network.NetworkModule
import app.module.data.network.SocketFactory
import app.music.charts.sections.NewMusicPlaylistsRepository
import app.music.charts.sections.NewMusicPlaylistsSource
import app.music.charts.sections.PlaybackStateStore
import app.music.charts.sections.SiteSyncingStateHolder
import app.music.charts.sections.SiteSyncingStateHolderImpl
import app.music.charts.sections.SiteSyncingStateInMemoryStore
import app.music.recognition.AutoTimerStateWriter
import app.music.recognition.AutoTimerStateWriterImpl
import app.myplaylist.list.MyPlaylistViewModel
import app.myplaylist.list.MyPlaylistsFragment
import app.myplaylist.sync.MyPlaylistSource
import f.a.g.p.playlistmenu.MyPlaylistMenuViewModel
import ui.blurred.alert.BlurredAlertViewModel
import app.myplaylist.sync.MyPlaylistSourceImpl
import app.myplaylist.sync.MyPlaylistSyncer
import app.myplaylist.sync.PlaylistCacheActions
import app.myplaylist.sync.PlaylistProvider
import app.myplaylist.sync.PlaylistProviderImpl
import app.myplaylist.sync.PlaylistSyncer
import app.myplaylist.sync.PlaylistSyncerImpl
import app.myplaylist.sync2.MyPlaylistRepository
import app.myplaylist.sync2.MyPlaylistSyncStore
import app.myplaylist.sync2.MyPlaylistSyncTargetRepository
import app.myplaylist.sync2.PlaylistInfoRepository
import app.myplaylist.sync2.PlaylistInfoStore
import app.myplaylist.sync2.SyncLiteRepository
import app.myplaylist.sync2.SyncStateHolder
import app.myplaylist.sync2.SyncStateSource
import app.network.NetworkConnectivityProvider
import app.network.NetworkStateSource
import app.notice.NoticeJsonAdapterFactory
import app.notice.NoticeMoshiModule
import app.notice.NoticeRemoteSource
import app.notice.NoticeSource
import app.notice2.ServerNotifications
import app.notification.NotificationConsumer
import app.notification.NotificationConsumerImpl
import app.notification.provider.NotificationChannelProvider
import app.notification.provider.NotificationChannelProviderImpl
import app.notification.repository.ConsumedServiceNotificationStore
import app.notification.repository.SharedPrefsNotificationCache
import app.notification.store.NotificationPrefs
import app.notification.store.RoomHolder
import app.obrovo.converter.CommentBlockConverter
import app.obrovo.converter.CommentBlockConverterImpl
import app.obrovo.converter.CommentListConverter
import app.obrovo.converter.CommentListConverterImpl
import app.obrovo.converter.ObroVoConverter
import app.obrovo.converter.ObroVoConverterImpl
import app.obrovo.converter.TextBlockConverter
import app.obrovo.converter.TextBlockConverterImpl
import app.obrovo.converter.ThumbnailUserConverter
import app.obrovo.converter.ThumbnailUserConverterImpl
import app.offline.api.TrackDownloadApi
import app.offline.di.OfflineDatabaseModule
import app.plan.restriction.GalreRelEventChannel
import app.plan.restriction.GalreRelEventRelay
import app.playback.NewMusicContentProvider
import app.playback.NewMusicContentProviderImpl
import app.playback.playable.check.AudioPlayableStateResolver
import app.playback.playable.check.DownloadPlaybackChecker
import app.playback.playable.check.FreePlaybackTimeChecker
import app.playback.playable.check.GalreRelCheck
import app.playback.playable.check.GalreRelCheck2
import app.playback.playable.check.GeneralGalreRelCheck
import app.playback.playable.check.MyPlaylistPlayableCheckApi
import app.playback.playable.check.MyPlaylistPlayableChecker
import app.playback.playable.check.PlayableTrackChecker
import app.playback.playable.check.PlaybackRestrictionChecker
import app.playback.playable.check.PlaybackSourceFactory
import app.playback.playable.check.PlaylistPlayabilityChecker
import app.playback.playable.check.PlaylistPlayableCheck
import app.playback.playable.check.PlaylistPlayableCheckApi
import app.playback.playable.check.PlaylistPlayableChecker
import app.playback.playable.check.PlaylistPlaybackChecker
import app.playback.playable.check.PlaylistPlaybackRestrictionChecker
import app.playback.playable.check.PlaylistSourceCounter
import app.playback.provider.MediaPlayerQueueSource
import app.playback.provider.MediaPlayerStateProvider
import app.playback.provider.PlayerQueueSource
import app.playback.provider.PlayerStatesSource
import app.playback.provider.PlayerStateSource
import app.playback.provider.MediaPlayerStateSource
import app.player.queue.PlaybackStart
import app.sleeptimer.SleepTimerScheduler
import app.sleeptimer.SleepTimerSchedulerImpl
import app.sleeptimer.action.SleepTimerStateResetAction
import app.sleeptimer.action.SleepTimerStateResetActionImpl
import app.sleeptimer.state.SleepTimerStateRepository
import app.sleeptimer.state.SleepTimerStore
import app.playback.restriction.GalreRelStream
import app.playback.restriction.GalreRelStreamImpl
import app.player.PlaybackSourceProvider
import app.player.PlayerObservables
import app.player.binder.d.FavoriteToastRouter
import app.player.binder.d.FavoriteToastViewModel
import app.player.binder.z1.ToolbarViewModel
import app.player.control.PlayerControllerFacade
import app.player.control.PreviewAwarePlayerController
import app.player.queue.CompletableAction
import app.player.queue.CompletableInvoker
import app.player.queue.CompletableSupplier
import app.player.queue.ConnectAction
import app.player.queue.ConnectPlayback
import app.player.queue.DownloadedPlaylistPlayer
import app.player.queue.DownloadedPlaylistPlayerImpl
import app.player.queue.DownloadedTrackPlayer
import app.player.queue.DownloadedTrackPlayerImpl
import app.player.queue.FavoritePlaybackController
import app.player.queue.FavoritePlaylistPlayer
import app.player.queue.FavoritePlaylistPlayer2
import app.player.queue.FavoriteTrackPlaybackStarter
import app.player.queue.MyPlaylistPlayer3
import app.player.queue.MyPlaylistSortedPlayer
import app.player.queue.PlaybackModeSetter
import app.player.queue.PlaybackModeSetter2
import app.player.queue.PlayerResumeAction
import app.player.queue.PlaylistPlaybackStarter2
import app.player.queue.PlaylistTrackPlayer2
import app.player.queue.ResumePauseToggle2
import app.player.queue.ResumePauseToggleImpl2
import app.player.queue.StartPlayerAction
import app.player.queue.StopPlayerAction
import app.player.quickplay.QuickPlayWidgetPresenter
import app.player.quickplay.QuickPlayWidgetPresenterImpl
import app.player2.ViewModelFactory
import app.player3.PlayerServiceConnection
import app.player3.PreviewPlayerConnection
import app.playermode.store.LastTrackHolder
import app.playermode.store.LyricsModeConfigRepository
import app.playermode.store.LyricsModePrefs
import app.playermode.store.LyricsModeRepository
import app.playermode.store.LyricsModeRepositoryImpl
import app.playermode.store.PlaybackModeConfigRepository
import app.playermode.store.PlaybackModePrefs
import app.playermode.store.PlaybackPositionRepository
import app.playermode.store.PlaybackPositionStore
import app.playermode.store.PlaybackSpectraRepository
import app.playermode.store.PlaybackSpectraStore
import app.playermode.store.PlayerJacketModeConfigRepository
import app.playermode.store.PlayerStatesRepository
import app.playermode.store.RepeatModeConfigRepository
import app.playermode.store.RepeatModePrefs
import app.playermode.store.SessionStateHolder
import app.playermode.store.ShuffleModeConfigRepository
import app.playermode.store.ShuffleModePrefs
import app.playlist.convert.MyPlaylistConverter
import app.playlist.convert.MyPlaylistV4Converter
import app.playlist.convert.PlaylistConverterImpl
import app.playlist.convert.PlaylistEntityConverter
import app.playlist.convert.PlaylistImageConverter
import app.playlist.convert.PlaylistImageConverterImpl
import app.playlist.convert.PlaylistStatConverter
import app.playlist.convert.PlaylistStatConverterImpl
import app.playlist.convert.PlaylistThumbnailConverter
import app.playlist.convert.PlaylistThumbnailConverterImpl
import app.playlist.convert.SyncMyPlaylistLiteConverter
import app.playlist.convert.SyncMyPlaylistLiteConverterImpl
import app.playlist.remote.PlaylistApi
import app.preview.player.controller.PlayerControllerProvider
import app.preview.player.facade.PlayerFacade
import app.preview.player.facade.PlayerFacadeImpl
import app.preview.player.repository.PreviewPlayerInfoRepository
import app.preview.player.repository.PreviewPlayerInfoRepositoryImpl
import app.purchase.NotificationFetcher
import app.purchase.NotificationSource
import app.purchase.NotificationSync
import app.purchase.NotificationSyncImpl
import app.purchase.PurchaseRestorer
import app.purchase.PurchaseStatusManager
import app.purchase.SubscriptionActions
import app.purchase.SubscriptionStatusSource
import app.localmessage.policy.LocalMessagePolicy
import app.localmessage.policy.SubscriptionLocalMessagePolicy
import app.purchase.api.SubscriptionApi
import app.purchase.history.PurchaseHistoryProvider
import app.purchase.history.PurchaseHistorySource
import app.purchase.repository.RoomUnsentPurchaseRepository
import app.purchase.repository.UnsentPurchaseRepository
import app.purchase.tracking.AdjustPurchaseTracker
import app.purchase.tracking.PurchaseTracker
import app.purchase.tracking.adjust.AdjustApi
import app.purchase.tracking.adjust.AdjustApiImpl
import app.purchase2.PurchaseSync
import app.purchase2.PurchaseSyncService
import app.quickplay.command.QuickPlaySettingCommandFactory
import app.quickplay.command.QuickPlaySettingCommandFactoryImpl
import app.quickplay.json.MoshiQuickPlaySettingsCodec
import app.quickplay.json.QuickPlaySettingsCodec
import app.quickplay.prefs.PrefsQuickPlaySettingRepository
import app.quickplay.prefs.QuickPlaySettingRepository
import app.quickplay.prefs.QuickPlaySettingsStore
import app.quickplay.setting.QuickPlaySettingQuery
import app.quickplay.setting.QuickPlaySettingQueryImpl
import app.ranking.userlist.UserProfileNavigator
import app.rating.content.RatingDialogGate
import app.rating.content.RatingDialogGateImpl
import app.remote.dataset.DataSetApi
import app.requestpermission.RequestPermissionFragment
import app.requestpermission.StartupPresenter
import app.resources.device.reset.DeviceIdResetProvider
import app.resources.device.reset.DeviceIdResetSource
import app.restore.query.RestorableAwaAuthIdSource
import app.restore.query.RestorableAwaAuthIdSourceImpl
import app.restore.query.RestoreActionSource
import app.restore.query.RestoreActionSourceImpl
import app.restore.query.TwitterConsumerSource
import app.restore.query.TwitterConsumerSourceImpl
import app.room.QuaraTiaProvider
import app.room.QuaraTiaProviderImpl
import app.room.RoomRealtimeSource
import app.room.RoomRealtimeSourceImpl
import app.room.cache.store.RoomEventHolder
import app.room.cache.store.RoomMetaSubjectStore
import app.room.converter.RoomEventConverter
import app.room.converter.RoomEventConverterImpl
import app.room.converter.RoomRequestTrackConverter
import app.room.converter.RoomRequestTrackConverterImpl
import app.room.flow.RoomRealtimeIdProvider
import app.room.flow.RoomRealtimeIdSource
import app.room.realtime.socket.RoomSocketClient
import app.room.realtime.socket.RoomSocketClient2
import app.search.PhotoSearchRepository
import app.search.PhotoSearchRepositoryImpl
import app.search.RequestedImageSaver
import app.search.RequestedImageSaverImpl
import app.search.converter.PhotoSearchResultConverter
import app.search.converter.PhotoSearchResultConverterImpl
import app.search.converter.SearchAlbumConverter
import app.search.converter.SearchAlbumConverterImpl
import app.search.converter.SearchArtistConverter
import app.search.converter.SearchArtistConverterImpl
import app.search.converter.SearchHitsConverter
import app.search.converter.SearchHitsConverterImpl
import app.search.converter.SearchImageConverter
import app.search.converter.SearchImageConverterImpl
import app.search.converter.SearchPlaylistConverter
import app.search.converter.SearchPlaylistConverterImpl
import app.search.converter.SearchResultConverter
import app.search.converter.SearchResultConverterImpl
import app.search.converter.SearchTagConverter
import app.search.converter.SearchTagConverterImpl
import app.search.converter.SearchTrackConverter
import app.search.converter.SearchTrackConverterImpl
import app.search.converter.SearchUserConverter
import app.search.converter.SearchUserConverterImpl
import app.search.query.PhotoSearchQuery
import app.search.query.PhotoSearchSource
import app.search.usecase.PhotoUriRepository
import app.search.usecase.PhotoUriSource
import app.search.widget.injector.WidgetLogSink
import app.search.widget.injector.WidgetLogger
import app.session.RoomPlayerCommands
import app.session.RoomPlayerCommandsImpl
import app.settings.realm.RealmSettingsStore
import app.settings.realm.ValueHolder
import app.settings.relay.SettingHolder
import app.settings.relay.StreamSettingsStore
import app.sortfilter.info.DefaultSortFilterInfoFactory
import app.sortfilter.info.SortFilterInfoFactory
import app.staff.DrameZaQuery
import rating.strategy.RatingDialogStrategy
import app.sortsetting.MyPlaylistSortProvider
import app.sortsetting.FavoriteTrackSortProvider
import app.sortsetting.FavoritePlaylistSortProvider
import app.sortsetting.DownloadedTrackSortProvider
import app.sortsetting.DownloadedPlaylistSortProvider
import app.sortsetting.repository.myplaylist.MyPlaylistSortSettingRepository
import app.sortsetting.repository.myplaylist.PlaylistStore
import app.sortsetting.repository.favorite.FavoriteTrackSortSettingRepository
import app.sortsetting.repository.favorite.FavoriteTrackStore
import app.sortsetting.repository.favorite.FavoritePlaylistSortSettingRepository
import app.sortsetting.repository.favorite.FavoritePlaylistStore as FavoritePlaylistSortStore
import app.sortsetting.repository.downloaded.UserSortSettingStore
import app.sortsetting.repository.downloaded.TrackSortStoreImpl
import app.sortsetting.repository.downloaded.TrackSortSettingStore
import app.sortsetting.repository.downloaded.PlaylistSortStoreImpl
import app.sort.setting.MyPlaylistSortObserverImpl
import app.sort.setting.FavoriteTrackSortSettingReaderImpl
import app.sort.setting.FavoritePlaylistSortSettingReaderImpl
import app.sort.setting.DownloadedTrackSortObserverImpl
import app.sort.setting.DownloadedPlaylistSortObserverImpl
import app.staff.DrameZaSourceImpl
import app.staff.provider.DrameZaProvider
import app.staff.provider.SharedPrefStaffModeRepository
import app.startdiscovery.display.PreStandardTermMessageSource
import app.startdiscovery.display.PreStandardTermMessageSourceImpl
import app.state.StateHolder
import app.state.TutorialSettingsStore
import app.subscription.TrialDisplayActions
import app.subscription.TrialDisplayActionsImpl
import app.subscription.action.LoginAction
import app.subscription.action.LoginActionImpl
import app.subscription.action.PurchaseSubscriptionAction
import app.subscription.action.PurchaseSubscriptionActionImpl
import app.subscription.action.RenewPurchaseAction
import app.subscription.action.RenewPurchaseActionImpl
import app.subscription.convert.ArtistPackConverter
import app.subscription.convert.DefaultArtistPackConverter
import app.subscription.convert.DefaultNotificationConverter
import app.subscription.convert.DefaultPlanConverter
import app.subscription.convert.DefaultStatusConverter
import app.subscription.convert.NotificationConverter
import app.subscription.convert.PlanConverter
import app.subscription.convert.StatusConverter
import app.subscription.convert.TrialDetailConverter
import app.subscription.convert.TrialDetailMapper
import app.subscription.store.LatestSubscriptionNotificationMemoryClient
import app.subscription.store.LatestSubscriptionNotificationMemoryClientImpl
import app.subscription.store.ShowedSubscriptionNotificationRoomClient
import app.subscription.store.ShowedSubscriptionNotificationRoomClientImpl
import app.subscription.store.SubscriptionNotificationRepository
import app.subscription.store.SubscriptionNotificationRepositoryImpl
import app.subscription.store.SubscriptionStatusMemoryClient
import app.subscription.store.SubscriptionStatusRealmClient
import app.subscription.store.SubscriptionStatusRepository
import app.subscription.store.SubscriptionStatusRepositoryImpl
import app.subscription.store2.SubscriptionPlanPrefs
import app.subscription.store2.TrialDisplayConfigRepository
import app.subscription.ui.command.NotificationCommandProvider
import app.subscription.ui.command.NotificationCommandProviderImpl
import app.subscription.ui.command.SubscriptionSyncProvider
import app.subscription.ui.command.SubscriptionSyncProviderImpl
import app.subscription.ui.query.NotificationStreamProvider
import app.subscription.ui.query.NotificationStreamProviderImpl
import app.subscription.ui.query.SubscriptionStatusQueryProvider
import app.subscription.ui.query.SubscriptionStatusQueryProviderImpl
import app.sync.timestamp.RealmSyncTimestampStore
import app.sync.timestamp.SyncTimestampStore
import app.track.DefaultTrackSyncer
import app.track.RealmTrackRepository
import app.track.TrackQuery
import app.track.TrackSyncApi
import app.track.api.TrackApi
import app.track.converter.TrackAuthorConverter
import app.track.converter.TrackAuthorConverterImpl
import app.track.converter.TrackConditionsConverter
import app.track.converter.TrackConditionsConverterImpl
import app.track.converter.TrackConverter
import app.track.converter.TrackConverterImpl
import app.track.converter.TrackPlaybackRangesConverter
import app.track.converter.TrackPlaybackRangesConverterImpl
import app.track.converter.TrackStatConverter
import app.track.converter.TrackStatConverterImpl
import app.track.store.OfflineTrackRepository
import app.track.store.RealmOfflineTrackRepository
import app.tutorial.TutorialReader
import app.tutorial.TutorialReaderImpl
import app.ui.review.ReviewFlow
import app.ui.screenevent.ScreenEventHandler
import app.ui.screenevent.ScreenEventListener
import app.ui.screenevent.ScreenViewModel
import app.update.required.UpdateRequiredNavigator
import app.update.required.UpdateRequiredViewModel
import app.user.api.AccountActionApi
import app.user.api.LogoutApi
import app.user.api.SignUpApi
import app.user.api.UserActionApi
import app.user.api.UserApi
import app.user.api.UserProfileApi
import app.user.api2.MainApi
import app.user.group.UserGroupAdapterFactory
import app.user.group.UserGroupModule
import app.user.group.UserGroupsSource
import app.user.group.UserGroupsSourceImpl
import app.user.linkedprovider.mapper.LastLoginUserMapper
import app.user.linkedprovider.mapper.LastLoginUserMapperImpl
import app.user.linkedprovider.mapper.UserTokenMapper
import app.user.linkedprovider.mapper.UserTokenMapperImpl
import app.user.profile.UserProfileProvider
import app.user.profile.UserProfileProviderImpl
import app.user.profile.UserProfileSyncImpl
import app.user.profile.UserProfileSyncer
import app.user.profile.UserProvider
import app.user.profile.UserProviderImpl
import app.user.profile.convert.UserDetailConverter
import app.user.profile.convert.UserDetailConverterImpl
import app.user.profile.convert.UserFavoriteStatConverter
import app.user.profile.convert.UserFavoriteStatConverterImpl
import app.user.profile.convert.UserImageConverter
import app.user.profile.convert.UserImageConverterImpl
import app.user.profile.convert.UserPlaylistStatConverter
import app.user.profile.convert.UserPlaylistStatConverterImpl
import app.user.profile.convert.UserProfileConverter
import app.user.profile.convert.UserProfileMapper
import app.user.profile.convert.UserRoleConverter
import app.user.profile.convert.UserRoleConverterImpl
import app.user.profile.convert.UserRolesConverter
import app.user.profile.convert.UserRolesConverterImpl
import app.user.profile.convert.UserStatConverter
import app.user.profile.convert.UserStatMapper
import app.user.profile2.UserProfileSource
import app.user.profile2.UserProfileSourceImpl
import app.user.session.CurrentUserMatcher
import app.user.session.CurrentUserProfileProvider
import app.user.session.DeviceConfigCurrentUserProfileProvider
import app.user.session.DeviceConfigUserMatcher
import app.usergroup.ConfigStore
import app.usergroup.convert.UserGroupsConverter
import app.usergroup.convert.UserGroupsProtoConverter
import app.validation.api.ValidationApi
import app.version.AppDatabaseMigrator
import app.version.AppDatabaseMigratorImpl
import app.version.AppVersionUpdater
import app.version.AppVersionUpdaterImpl
import app.version.VersionCodeProvider
import app.version.VersionCodeProviderImpl
import app.version.prefs.AppVersionRepository
import app.version.prefs.VersionPrefsStore
import auth.provider.AppleLink
import auth.provider.AppleLinkAction
import auth.provider.AppleLogin
import auth.provider.AppleLoginImpl
import auth.provider.FacebookLinker
import auth.provider.FacebookLinkerImpl
import auth.provider.FacebookLogin
import auth.provider.FacebookLoginAction
import auth.provider.GoogleLinker
import auth.provider.GoogleLinkerImpl
import auth.provider.GoogleLogin
import auth.provider.GoogleLoginAction
import auth.provider.LinkedProviderSync
import auth.provider.LinkedProviderSyncLazy
import auth.provider.LoginAndTrialDisplay
import auth.provider.LoginAndTrialDisplayImpl
import auth.provider.LoginCheck
import auth.provider.LoginCheckAction
import auth.provider.RefreshAccessToken
import auth.provider.RefreshAccessTokenAction
import auth.provider.RefreshLoginToken
import auth.provider.RefreshLoginTokenAction
import auth.provider.SyncAfterLoginProvider
import auth.provider.SyncAfterLoginProviderImpl
import auth.provider.SyncAfterRefreshProvider
import auth.provider.SyncAfterRefreshProviderImpl
import auth.provider.TwitterLinker
import auth.provider.TwitterLinkerImpl
import auth.provider.TwitterLogin
import auth.provider.TwitterLoginAction
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import confirmation.dialog.ConfirmationDialogViewModel
import app.setting.top.SettingTopFragment
import app.setting.about.SettingAboutFragment
import app.setting.about.SettingAboutViewModel
import app.settings.provider.SupportEmailIntentProviderImpl
import app.analytics.core.LordeRoFileProvider
import app.device.DeviceInfoSupplierImpl
import app.user.session.MyRolesProviderImpl
import user.cache.MyRolesSourceAdapter
import app.drameza.v1.DrameZaSourceImpl as DrameZaStreamSource
import app.reset.tasks.StaffDisableActionImpl
import app.staff.DrameZaUpdaterImpl
import f.a.g.p.settingaccountemail.SettingAccountEmailFragment
import f.a.g.p.settingaccountemail.SettingAccountEmailViewModel
import auth.provider.EmailLinkerImpl
import auth.provider.EmailUpdateAction
import auth.provider.UserSyncImpl
import app.auth.linkstate.UserLinkedStateSource
import app.settings.deviceauth.SettingDeviceAuthFragment
import app.settings.deviceauth.SettingDeviceAuthViewModel
import app.activation.ActivationCodeUseCaseImpl
import app.login.code.LoginCodeRepositoryImpl
import fm.awa.data.code.remote.CodeApiClient
import app.setting.push.SettingPushFragment
import app.setting.push.SettingPushViewModel
import app.settings.provider.RemotePushSettingProviderImpl
import app.settings.commands.RemotePushSyncActionImpl
import app.settings.commands.RemotePushSettingUpdateActionImpl
import app.setting.top.SettingTopViewModel
import app.auth.linkstate.LinkStateChecker
import app.auth.linkstate.LinkStateProvider
import app.login.UserLinkedProviderRepositoryImpl
import app.login.UserLinkedProviderSource
import auth.provider.Logout
import auth.provider.LogoutAction
import app.subscription.action.ClearAction
import app.subscription.action.ClearActionImpl
import confirmation.dialog.ConfirmationDialogFragment
import dagger.android.AndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector
import dagger.android.support.DaggerFragment_MembersInjector
import dagger.android.DaggerApplication_MembersInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import data.clear.DataClearEventHandler
import data.clear.DataClearEventListener
import data.clear.DataClearViewModel
import editroom.downloads.DownloadAvailabilityQuery
import editroom.downloads.DownloadAvailabilityQueryImpl
import editroom.network.ConnectionPoolResetAction
import editroom.network.ConnectionPoolResetActionImpl
import f.a.e.favorite.remote.FavoriteApi
import f.a.e.favorite.sync.FavoriteAlbumMapper
import f.a.e.favorite.sync.FavoriteAlbumMapperImpl
import f.a.e.favorite.sync.FavoriteArtistMapper
import f.a.e.favorite.sync.FavoriteArtistMapperImpl
import f.a.e.favorite.sync.FavoritePlaylistMapper
import f.a.e.favorite.sync.FavoritePlaylistMapperImpl
import f.a.e.favorite.sync.FavoriteTrackMapper
import f.a.e.favorite.sync.FavoriteTrackMapperImpl
import f.a.e.favorite.sync.FavoriteUserMapper
import f.a.e.favorite.sync.FavoriteUserMapperImpl
import f.a.e.j1.localquery.TrackCursorMapper
import f.a.e.j1.localquery.TrackCursorMapperImpl
import f.a.e.j1.localquery.TrackInformationConverter
import f.a.e.j1.localquery.TrackInformationConverterImpl
import f.a.e.lyricsreport.converter.LseConverter
import f.a.e.lyricsreport.converter.LseConverterImpl
import f.a.e.mediaqueue.MediaQueueProvider
import f.a.e.mediaqueue.MediaQueueStore
import f.a.e.o0.distributor.DistributorConverter
import f.a.e.o0.distributor.DistributorConverterImpl
import f.a.e.ranking2.PlaylistRankingConverter
import f.a.e.ranking2.PlaylistRankingConverterImpl
import f.a.g.k.cast.CastQueueStatusProvider
import f.a.g.k.cast.CastQueueStatusProviderImpl
import f.a.g.k.maintenance.update.MaintenanceInfoRepository
import f.a.g.k.maintenance.update.MaintenanceInfoSource
import f.a.g.k.maintenance.update.UpdateTargetChecker
import f.a.g.k.maintenance.update.UpdateTargetSource
import f.a.g.k.notification.megaphone.NotificationStatRepository
import f.a.g.k.notification.megaphone.NotificationStatSource
import f.a.g.k.notification.megaphone.ServiceNotificationRepository
import f.a.g.k.notification.megaphone.ServiceNotificationSource
import f.a.g.p.maintenance.MaintenanceNavigator
import f.a.g.p.maintenance.MaintenanceViewModel
import f.a.g.p.network.NetworkDialogEventHandler
import f.a.g.p.network.OfflineExpiryViewModel
import f.a.g.p.network.PopUpNetworkDialogHandler
import f.a.g.p.restriction.RestrictionNavigationHandler
import f.a.g.p.restriction.RestrictionNavigator
import f.a.g.p.restriction.RestrictionViewModel
import favorite.repository.FavoriteTrackFlowChecker
import favorite.repository.FavoriteTrackFlowCheckerImpl
import fm.awa.common.CommonModule
import fm.awa.common.util.Filer
import fm.awa.data.album.remote.AlbumApiClient
import fm.awa.data.base.local.AwaDatabase
import fm.awa.data.build_version.dto.BuildVersion
import fm.awa.data.dataset.remote.DataSetApiClient
import fm.awa.data.device.remote.DeviceApiClient
import fm.awa.data.favorite.remote.FavoriteApiClient
import fm.awa.data.image.dto.ImageUtil
import fm.awa.data.image.remote.ImageApiClient
import fm.awa.data.json.remote.JsonApiClient
import fm.awa.data.logging.remote.AnalyticsApiClient
import fm.awa.data.login_v5.remote.AuthorizeApiClient
import fm.awa.data.login_v5.remote.CredentialApiClient
import fm.awa.data.login_v5.remote.LoginApiClient
import fm.awa.data.login_v5.remote.LogoutApiClient
import fm.awa.data.login_v5.remote.ResetApiClient
import fm.awa.data.login_v5.remote.SignUpApiClient
import fm.awa.data.lyric.dto.LSEVersion
import fm.awa.data.me.remote.MeApiClient
import fm.awa.data.offline.OfflineDatabase
import fm.awa.data.offline.remote.TrackDownloadApiClient
import fm.awa.data.playlist.remote.PlaylistApiClient
import fm.awa.data.purchase.remote.PurchaseApiClient
import fm.awa.data.search.remote.SearchApiClient
import fm.awa.data.track.remote.TrackApiClient
import fm.awa.data.user.remote.UserApiClient
import fm.awa.data.validation.remote.ValidationApiClient
import fm.awa.download.worker.CheckExistsAllDownloadFilesWorker
import fm.awa.download.worker.MoveDownloadFilesPrevToCurrentWorker
import fm.awa.download.worker.RefreshSupportKeyWorker
import fm.awa.liverpool.App
import fm.awa.liverpool.AppLifecycleObserver
import fm.awa.liverpool.domain.local.command.delegate.PeriodicSendLocalReportWorker
import fm.awa.liverpool.domain.music_recognition.command.delegate.AutoGalraTroTimerWorker
import fm.awa.liverpool.ui.activity.SplashActivity
import fm.awa.liverpool.ui.comment.cache.CommentCacheInvalidator
import fm.awa.liverpool.ui.entry.EntryActivity
import fm.awa.liverpool.ui.logging.LoggingLifecycleObserverImpl
import fm.awa.liverpool.ui.main.MainActivity
import fm.awa.liverpool.ui.menu.MenuViewModel
import fm.awa.liverpool.ui.music_recognition.widget.GalraTroWidgetProvider
import fm.awa.liverpool.ui.player.widget.WidgetPlayerProvider
import fm.awa.liverpool.ui.popup.PopUpLifecycleObserverImpl
import fm.awa.liverpool.ui.quick_play.QuickPlayWidgetProvider
import fm.awa.liverpool.ui.search.widget.SearchWidgetProvider
import fm.awa.liverpool.ui.setting.playback.sleep_timer.SleepTimerWorker
import fm.awa.liverpool.util.RealmLifecycleObserver
import guide.command.GuideCommandSource
import guide.command.GuideCommandSourceImpl
import guide.visibility.BottomMenuShouldShow
import guide.visibility.BottomMenuShouldShowImpl
import guide.visibility.FavoriteTrackGuideTrigger
import guide.visibility.GuideTrigger
import guide.visibility.PlaylistDetailShouldShow
import guide.visibility.PlaylistDetailShouldShowImpl
import guide.visibility.SwipeShouldShow
import guide.visibility.SwipeShouldShowImpl
import guide.visibility.delegate.ShouldShowGuideByIdDelegate
import guide.visibility.delegate.ShouldShowGuideByIdDelegateImpl
import io.realm.RealmConfiguration
import javax.inject.Provider
import local.cache.LocalTrackStore
import local.cache.TrackStore
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import player.controller.rx.RxPlayerController
import player.controller.rx.RxPlayerControllerImpl
import player.widget.action.WidgetPlayerActions
import player.widget.action.WidgetPlayerActionsImpl
import retrofit2.Retrofit
import app.module.data.network.StagingApiRequest
import room.player.api.RoomPlayerApi
import room.player.api.RoomPlayerApiImpl
import room.player.controller.RoomPlayerControllerProvider
import search.api.SearchApi
import search.store.FileImageCache
import search.store.ImageCache
import ui.popup.DismissablePopUp
import ui.popup.PopUpManager
import ui.popup.PopUpManagerImpl
import ui.popup.PopUpStore
import ui.popup.PopUpStoreImpl
import user.cache.MyRolesRepository
import user.cache.RealmMyRolesRepository
import user.cache.RealmUserProfileRepository
import user.cache.RealmUserRepository
import user.cache.UserProfileRepository
import user.cache.UserRepository
import app.notification.usecase.UnreadNotificationCountFlowableProvider
import app.notification.usecase.UnreadNotificationCountFlowableProviderImpl
import app.notification.usecase.UnreadMegaphoneCountProvider
import app.notification.usecase.UnreadMegaphoneCountProviderImpl
import app.notification.usecase.ServiceNotificationProvider
import app.notification.usecase.ServiceNotificationProviderImpl
import app.notification.NotificationStore
import app.notification.NotificationStoreImpl
import app.notification.NotificationStatStoreImpl
import app.notification.NotificationStatRepositoryImpl
import app.notification.converter.NotificationStatMapper
import app.notification.converter.NotificationStatMapperImpl
import app.notification.converter.MegaphoneMapper
import app.notification.converter.MegaphoneMapperImpl
import app.notification.repository.MegaphoneRowRealmStore
import app.notification.repository.NotificationStatRealmStore
import app.notification.channel.RemotePushSettingSource
import app.notification.channel.RemotePushSettingSourceImpl
import app.download.store.DownloadCollectionStore
import app.download.store.RxStoragePathStore
import app.download.store.DownloadController
import app.download.store.OfflineContentManagerImpl
import app.download.store.FileArtworkStore
import app.favorite.artist.FavoritePlaylistStore
import app.favorite.artist.RealmFavoritePlaylistStore
import app.foryou.convert.ForYouSingleDecoratedConverter
import app.foryou.convert.ForYouSingleDecoratedConverterImpl
import app.foryou.convert.ForYouSingleDecoratedAlbumConverter
import app.foryou.convert.ForYouSingleDecoratedAlbumConverterImpl
import app.foryou.convert.ForYouSingleDecoratedArtistConverter
import app.foryou.convert.ForYouSingleDecoratedArtistConverterImpl
import app.foryou.convert.ForYouSingleLegacyConverter
import app.foryou.convert.ForYouDecorationMapper
import app.foryou.convert.ContentSingleMapper
import app.foryou.convert.DefaultContentSingleMapper
import app.site.api.SiteApi
import fm.awa.data.site.remote.SiteApiClient
import app.playback.FocusContentRepositoryImpl
import app.playback.FocusContentSyncerImpl
import app.feed.ui.HomeFragment
import app.player.binder.y.a.FavoritedUsersFragment
import app.player.binder.y.a.FavoritedUsersViewModel
import app.favorite.repository.FavoritedUserRepository
import app.favorite.repository.FavoritedUserRepositoryImpl
import app.favorite.FavoritedUserSource
import app.favorite.FavoritedUserSourceImpl
import app.favorite.FavoritedUserFetcher
import app.favorite.FavoritedUserFetcherImpl
import app.favorites.user.query.FavoritedUsersQueryProvider
import app.favorites.user.query.FavoritedUsersQueryProviderImpl
import app.favorites.user.command.FavoritedUsersProvider
import app.favorites.user.command.FavoritedUsersProviderImpl
import app.favorites.user.command.FavoritedUsersLimitProvider
import app.favorites.user.command.FavoritedUsersLimitProviderImpl
import app.artist.biography.ArtistBiographyFragment
import app.artist.biography.ArtistBiographyViewModel
import app.artist.ArtistSyncer
import app.artist.ArtistSyncerImpl
import app.artist.source.ArtistSource
import app.artist.source.ArtistCommandSource
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistItemsSourceImpl
import app.generallist.content.GeneralListContentFragment
import app.generallist.content.GeneralListViewModel
import app.generallist.convert.GeneralListContentConverter
import app.generallist.convert.GeneralListContentConverterImpl
import app.generallist.repository.GeneralListContentRepository
import app.generallist.repository.GeneralListContentRepositoryImpl
import app.generallist.GeneralListContentProvider
import app.generallist.GeneralListContentProviderImpl
import app.generallist.GeneralListSync
import app.generallist.GeneralListSyncer
import app.generallist.query.GeneralListContentQuery
import app.generallist.query.GeneralListContentQueryImpl
import app.generallist.command.GeneralListContentCommand
import app.generallist.command.GeneralListContentCommandImpl
import app.player.queue.GeneralListPlayCommand
import app.player.queue.GeneralListPlaybackController
import app.garlerex.GarleRexFragment
import app.garlerex.GarleRexViewModel
import app.track.description.TrackDescriptionFragment
import app.track.description.TrackDescriptionViewModel
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.track.converter.TrackDetailListConverter
import app.track.converter.TrackDetailListConverterImpl
import app.track.store.TrackRepository
import app.track.store.RealmTrackRepository as RealmTrackDetailRepository
import app.track.TrackDetailSyncApi
import app.track.DefaultTrackDetailSyncer
import app.track.TrackDetailSource
import app.track.DefaultTrackDetailSource
import app.track.detail.TrackDetailProvider
import app.track.detail.TrackDetailProviderImpl
import app.track.query.TrackQueryProvider
import app.track.query.TrackQueryProviderImpl
import app.track.query.TrackDetailQueryProvider
import app.track.query.TrackDetailQueryProviderImpl
import app.playlist.list.RankedPlaylistsFragment
import app.playlist.list.RankedPlaylistsViewModel
import f.a.e.ranking2.SiteRankingConverter
import f.a.e.ranking2.SiteRankingConverterImpl
import f.a.e.o2.ranking.store.PlaylistRankingStore
import f.a.e.o2.ranking.store.PlaylistRankingWriter
import f.a.e.ranking.RankedPlaylistsProvider
import f.a.e.ranking.RankedPlaylistsProviderImpl
import f.a.e.ranking.RankedPlaylistsSyncer
import f.a.e.ranking.RankedPlaylistsSyncerImpl
import app.ranked.queries.RankedPlaylistsQuerySource
import app.ranked.queries.RankedPlaylistsQueryProvider
import app.ranked.commands.RankedPlaylistsCommandSource
import app.ranked.commands.RankedPlaylistsCommandProvider
import app.player.queue.IndexedPlaybackStarter
import app.player.queue.RankedPlaylistsPlayCommand
import f.a.g.p.fullscreenimage.FullScreenImageDialogFragment
import f.a.g.p.fullscreenimage.FullScreenImageViewModel
import app.ui.track.playlists.TrackPlaylistsFragment
import app.ui.track.playlists.TrackAppearsOnPlaylistsPresenter
import app.myplaylist.sync.TrackPlaylistsLoader
import app.myplaylist.sync.TrackPlaylistsLoaderImpl
import app.myplaylist.sync.TrackPlaylistsSource as TrackPlaylistsStoreSource
import app.myplaylist.sync.TrackPlaylistsSourceImpl as TrackPlaylistsStoreSourceImpl
import app.playlist.source.TrackPlaylistsV2Source
import app.playlist.source.TrackPlaylistsV2Impl
import app.playlist.source.TrackPlaylistsSource
import app.playlist.source.TrackPlaylistsImpl
import app.playlist.source2.TrackPlaylistsSource as TrackPlaylistsQuerySource
import app.playlist.source2.TrackPlaylistsSourceImpl as TrackPlaylistsQuerySourceImpl
import app.player.queue.TrackPlayCommand
import app.player.queue.TrackAppearancePlayer
import fm.awa.liverpool.ui.common.dialog.blurred_alert.BlurredAlertDialogFragment
import app.player.binder.y1.h.TagDetailFragment
import app.player.binder.y1.h.TagDetailViewModel
import app.tag.repository.TagStore
import app.tag.repository.TagRepository
import app.core.data.tag.TagSync
import app.core.data.tag.TagSyncer
import app.core.data.tag.TagReader
import app.core.data.tag.TagReaderImpl
import app.core.data.tag.RelatedTagsFetcher
import app.core.data.tag.RelatedTagsRemote
import app.playlist.tags.TagSource
import app.playlist.tags.TagSourceImpl
import f.a.g.k.tags.repository.TagSource as TagRepositorySource
import f.a.g.k.tags.repository.TagRepository as TagDetailTagRepository
import f.a.g.k.tags.repository.RelatedTagsSource
import f.a.g.k.tags.repository.RelatedTagsRepository
import app.myplaylist.sync.TagRelatedPlaylistsFetcher
import app.myplaylist.sync.TagRelatedPlaylistsFetcherImpl
import app.playlist.source.TagRelatedPlaylistsV2Source
import app.playlist.source.TagRelatedPlaylistsV2Impl
import app.playlist.source.TagRelatedPlaylistsSource
import app.playlist.source.TagRelatedPlaylistsImpl
import app.playlist.source2.TagRelatedPlaylistsSource as TagDetailRepositorySource
import app.playlist.source2.TagRelatedPlaylistsSourceImpl
import app.player.queue.ArtistTrackPlayer2
import app.player.queue.PlayTagRelatedPlaylistsUseCase
import app.feed.ui.HomeViewModel
import app.player.injection.playback.TrialEndViewModel
import fm.awa.liverpool.ui.player.mini.MiniPlayerFragment
import fm.awa.liverpool.ui.player.mini.MiniPlayerViewModel
import app.foryou.ForYouContentsSourceImpl as ForYouContentsQueryImpl
import app.foryou.ForYouContentsSource as ForYouContentsQuery
import app.rating.store.RatingStore
import app.rating.di.RatingStoreProvider
import app.core.data.rating.RatingStateProvider
import app.core.data.rating.RatingStateProviderImpl
import app.core.data.rating.RatingUpdater
import app.core.data.rating.RatingUpdaterImpl
import app.purchase.source.PurchaseSource
import app.session.RoomPlayerPositionRepositoryProvider
import app.restriction.getstandard.GetStandardDialogFragment
import app.restriction.getstandard.GetStandardDialogViewModel

/**
 * The program's root. It creates the app's classes (each once, on first use) and hands them to
 * [App], to the activities and fragments through the dispatching injector, and to the widgets.
 *
 * A screen joins by one entry in [injectorFactories] and one small injector class below that sets
 * its fields; a class joins by one provider line in the list at the end.
 */
class WidgetInjectorFactory private constructor(private val app: App) : WidgetInjector() {

    companion object {
        fun factory(): WidgetInjector.Factory = Factory()
    }

    private class Factory : WidgetInjector.Factory {
        override fun create(instance: App): WidgetInjector = WidgetInjectorFactory(instance)
    }

    private val context: Context = app

    private val dispatchingAndroidInjector: DispatchingAndroidInjector<Any> by lazy {
        DispatchingAndroidInjector_Factory.newInstance<Any>(injectorFactories(), emptyMap())
    }

    /**
     * One entry per activity, fragment, service and receiver that dagger.android injects.
     */
    private fun injectorFactories(): Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        SplashActivity::class.java to Provider { AndroidInjector.Factory<SplashActivity> { SplashInjector(it) } },
        EntryActivity::class.java to Provider { AndroidInjector.Factory<EntryActivity> { EntryInjector(it) } },
        MainActivity::class.java to Provider { AndroidInjector.Factory<MainActivity> { MainInjector(it) } },
        HomeFragment::class.java to Provider { AndroidInjector.Factory<HomeFragment> { HomeInjector(it) } },
        TagDetailFragment::class.java to Provider { AndroidInjector.Factory<TagDetailFragment> { TagDetailInjector(it) } },
        BlurredAlertDialogFragment::class.java to Provider { AndroidInjector.Factory<BlurredAlertDialogFragment> { BlurredAlertInjector() } },
        TrackPlaylistsFragment::class.java to Provider { AndroidInjector.Factory<TrackPlaylistsFragment> { TrackPlaylistsInjector(it) } },
        FullScreenImageDialogFragment::class.java to Provider { AndroidInjector.Factory<FullScreenImageDialogFragment> { FullScreenImageInjector(it) } },
        GarleRexFragment::class.java to Provider { AndroidInjector.Factory<GarleRexFragment> { GarleRexInjector(it) } },
        TrackDescriptionFragment::class.java to Provider { AndroidInjector.Factory<TrackDescriptionFragment> { TrackDescriptionInjector(it) } },
        RankedPlaylistsFragment::class.java to Provider { AndroidInjector.Factory<RankedPlaylistsFragment> { RankedPlaylistsInjector(it) } },
        GeneralListContentFragment::class.java to Provider { AndroidInjector.Factory<GeneralListContentFragment> { GeneralListContentInjector(it) } },
        FavoritedUsersFragment::class.java to Provider { AndroidInjector.Factory<FavoritedUsersFragment> { FavoritedUsersInjector(it) } },
        ArtistBiographyFragment::class.java to Provider { AndroidInjector.Factory<ArtistBiographyFragment> { ArtistBiographyInjector(it) } },
        MiniPlayerFragment::class.java to Provider { AndroidInjector.Factory<MiniPlayerFragment> { MiniPlayerInjector(it) } },
        ForYouFragment::class.java to Provider { AndroidInjector.Factory<ForYouFragment> { ForYouInjector(it) } },
        FocusFragment::class.java to Provider { AndroidInjector.Factory<FocusFragment> { FocusInjector(it) } },
        TrendsFragment::class.java to Provider { AndroidInjector.Factory<TrendsFragment> { TrendsInjector(it) } },
        GenreMoodFragment::class.java to Provider { AndroidInjector.Factory<GenreMoodFragment> { GenreMoodInjector(it) } },
        RoomsFragment::class.java to Provider { AndroidInjector.Factory<RoomsFragment> { RoomsInjector(it) } },
        RoomSchedulesFragment::class.java to Provider { AndroidInjector.Factory<RoomSchedulesFragment> { RoomSchedulesInjector(it) } },
        SubscriptionModalFragment::class.java to Provider { AndroidInjector.Factory<SubscriptionModalFragment> { SubscriptionModalInjector(it) } },
        LibraryFragment::class.java to Provider { AndroidInjector.Factory<LibraryFragment> { LibraryInjector(it) } },
        MyPlaylistsFragment::class.java to Provider { AndroidInjector.Factory<MyPlaylistsFragment> { MyPlaylistsInjector(it) } },
        SearchFragment::class.java to Provider { AndroidInjector.Factory<SearchFragment> { SearchInjector(it) } },
        TrackPlaybackHistoryFragment::class.java to Provider { AndroidInjector.Factory<TrackPlaybackHistoryFragment> { TrackPlaybackHistoryInjector(it) } },
        SearchEntryFragment::class.java to Provider { AndroidInjector.Factory<SearchEntryFragment> { SearchEntryInjector(it) } },
        SearchResultFragment::class.java to Provider { AndroidInjector.Factory<SearchResultFragment> { SearchResultInjector(it) } },
        RequestPermissionFragment::class.java to Provider { AndroidInjector.Factory<RequestPermissionFragment> { RequestPermissionInjector(it) } },
        LoginFragment::class.java to Provider { AndroidInjector.Factory<LoginFragment> { LoginInjector(it) } },
        SettingTopFragment::class.java to Provider { AndroidInjector.Factory<SettingTopFragment> { SettingTopInjector(it) } },
        SettingPushFragment::class.java to Provider { AndroidInjector.Factory<SettingPushFragment> { SettingPushInjector(it) } },
        SettingDeviceAuthFragment::class.java to Provider { AndroidInjector.Factory<SettingDeviceAuthFragment> { SettingDeviceAuthInjector(it) } },
        SettingAccountEmailFragment::class.java to Provider { AndroidInjector.Factory<SettingAccountEmailFragment> { SettingAccountEmailInjector(it) } },
        SettingAboutFragment::class.java to Provider { AndroidInjector.Factory<SettingAboutFragment> { SettingAboutInjector(it) } },
        ConfirmationDialogFragment::class.java to Provider { AndroidInjector.Factory<ConfirmationDialogFragment> { ConfirmationDialogInjector() } },
        MaintenanceActivity::class.java to Provider { AndroidInjector.Factory<MaintenanceActivity> { MaintenanceInjector(it) } },
        CloudMessagingService::class.java to Provider { AndroidInjector.Factory<CloudMessagingService> { CloudMessagingInjector() } },
        LocalMessageBroadcastReceiver::class.java to Provider { AndroidInjector.Factory<LocalMessageBroadcastReceiver> { LocalMessageInjector() } },
        LocaleChangedReceiver::class.java to Provider { AndroidInjector.Factory<LocaleChangedReceiver> { LocaleChangedInjector() } },
        PlayerService::class.java to Provider { AndroidInjector.Factory<PlayerService> { PlayerServiceInjector() } },        TeltaZaFragment::class.java to Provider { AndroidInjector.Factory<TeltaZaFragment> { TeltaZaInjector(it) } },
        LanmerixChartsFragment::class.java to Provider { AndroidInjector.Factory<LanmerixChartsFragment> { LanmerixChartsInjector(it) } },
        GenreDetailFragment::class.java to Provider { AndroidInjector.Factory<GenreDetailFragment> { GenreDetailInjector(it) } },
        PlayerService::class.java to Provider { AndroidInjector.Factory<PlayerService> { PlayerServiceInjector() } },
        MyPlaylistDetailFragment::class.java to Provider { AndroidInjector.Factory<MyPlaylistDetailFragment> { MyPlaylistDetailInjector(it) } },
        FavoritesFragment::class.java to Provider { AndroidInjector.Factory<FavoritesFragment> { FavoritesInjector(it) } },
        FavoritePlaylistsFragment::class.java to Provider { AndroidInjector.Factory<FavoritePlaylistsFragment> { FavoritePlaylistsInjector(it) } },
        FavoriteTracksFragment::class.java to Provider { AndroidInjector.Factory<FavoriteTracksFragment> { FavoriteTracksInjector(it) } },
        FavoriteAlbumsFragment::class.java to Provider { AndroidInjector.Factory<FavoriteAlbumsFragment> { FavoriteAlbumsInjector(it) } },
        FavoriteArtistsFragment::class.java to Provider { AndroidInjector.Factory<FavoriteArtistsFragment> { FavoriteArtistsInjector(it) } },
        FavoriteUsersFragment::class.java to Provider { AndroidInjector.Factory<FavoriteUsersFragment> { FavoriteUsersInjector(it) } },
        AddToPlaylistFragment::class.java to Provider { AndroidInjector.Factory<AddToPlaylistFragment> { AddToPlaylistInjector(it) } },
        UserProfileFragment::class.java to Provider { AndroidInjector.Factory<UserProfileFragment> { UserProfileInjector(it) } },
        UserPlaylistsFragment::class.java to Provider { AndroidInjector.Factory<UserPlaylistsFragment> { UserPlaylistsInjector(it) } },
        UserCommentsFragment::class.java to Provider { AndroidInjector.Factory<UserCommentsFragment> { UserCommentsInjector(it) } },
        CommentsFragment::class.java to Provider { AndroidInjector.Factory<CommentsFragment> { CommentsInjector(it) } },
        NotificationDetailFragment::class.java to Provider { AndroidInjector.Factory<NotificationDetailFragment> { NotificationDetailInjector(it) } },
        CommentDetailFragment::class.java to Provider { AndroidInjector.Factory<CommentDetailFragment> { CommentDetailInjector(it) } },
        CommentInputFragment::class.java to Provider { AndroidInjector.Factory<CommentInputFragment> { CommentInputInjector(it) } },
        CommentLikesUsersFragment::class.java to Provider { AndroidInjector.Factory<CommentLikesUsersFragment> { CommentLikesUsersInjector(it) } },
        AlbumDetailFragment::class.java to Provider { AndroidInjector.Factory<AlbumDetailFragment> { AlbumDetailInjector(it) } },
        ArtistDetailFragment::class.java to Provider { AndroidInjector.Factory<ArtistDetailFragment> { ArtistDetailInjector(it) } },
        ArtistTracksFragment::class.java to Provider { AndroidInjector.Factory<ArtistTracksFragment> { ArtistTracksInjector(it) } },
        TrackDetailFragment::class.java to Provider { AndroidInjector.Factory<TrackDetailFragment> { TrackDetailInjector(it) } },
        PlaylistDetailFragment::class.java to Provider { AndroidInjector.Factory<PlaylistDetailFragment> { PlaylistDetailInjector(it) } },
        GetStandardDialogFragment::class.java to Provider { AndroidInjector.Factory<GetStandardDialogFragment> { GetStandardDialogInjector(it) } },
        ArtistWelcomeDialogFragment::class.java to Provider { AndroidInjector.Factory<ArtistWelcomeDialogFragment> { ArtistWelcomeInjector(it) } },
        ArtistAlbumsFragment::class.java to Provider { AndroidInjector.Factory<ArtistAlbumsFragment> { ArtistAlbumsInjector(it) } },
        PendingDownloadFragment::class.java to Provider { AndroidInjector.Factory<PendingDownloadFragment> { PendingDownloadInjector(it) } },
        LocalFilesFragment::class.java to Provider { AndroidInjector.Factory<LocalFilesFragment> { LocalFilesInjector(it) } },
        LocalTracksFragment::class.java to Provider { AndroidInjector.Factory<LocalTracksFragment> { LocalTracksInjector(it) } },
        LocalArtistsFragment::class.java to Provider { AndroidInjector.Factory<LocalArtistsFragment> { LocalArtistsInjector(it) } },
        LocalSortDialogFragment::class.java to Provider { AndroidInjector.Factory<LocalSortDialogFragment> { LocalSortDialogInjector() } },
        EditPlaylistFragment::class.java to Provider { AndroidInjector.Factory<EditPlaylistFragment> { EditPlaylistInjector(it) } },
        FavoritesSortDialogFragment::class.java to Provider { AndroidInjector.Factory<FavoritesSortDialogFragment> { FavoritesSortDialogInjector() } },
        DownloadedAlbumFragment::class.java to Provider { AndroidInjector.Factory<DownloadedAlbumFragment> { DownloadedAlbumInjector(it) } },
    )

    override fun inject(instance: App) {
        DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
        FieldInjectors.injectCrashLogHandler(instance, crashHandlerInstaller)
        FieldInjectors.injectInitAppMeasure(instance, launchTimeAction)
        FieldInjectors.injectLordeRoTree(instance, lordeRoSource)
        FieldInjectors.injectTwitterConsumerProvider(instance, twitterConsumerSource)
        FieldInjectors.injectInitializeNotificationChannel(instance, notificationChannelProvider)
        FieldInjectors.injectMigrateApp(instance, appMigrationAction)
        FieldInjectors.injectLoggingOkHttpClientProvider(instance, Provider { okHttpClient })
        FieldInjectors.injectDomainInjectorProvider(instance, Provider { workerInjector })
        FieldInjectors.injectDownloadInjectorProvider(instance, Provider { downloadWorkerInjector })
        instance.appLifecycleObserver = appLifecycleObserver
        instance.widgetInjectorProvider = Provider { this }
        instance.commentCacheProvider = Provider { textCache }
    }

    override fun inject(widget: WidgetPlayerProvider) {
        widget.widgetPlayerViewModel = widgetPlayerActions
    }

    override fun inject(widget: QuickPlayWidgetProvider) {
        widget.quickPlayWidgetViewModel = quickPlayWidgetPresenter
    }

    override fun inject(widget: SearchWidgetProvider) {
        widget.searchWidgetViewModel = widgetLogSink
    }

    override fun inject(widget: GalraTroWidgetProvider) {
        widget.galraTroWidgetViewModel = appWidgetLogger
    }

    /**
     * The view models one activity and its screens share. The activity observes their events, each
     * a SingleLiveEvent that takes one observer, so every activity gets its own set: the activity's
     * injector is one, and its screens get theirs through its viewModelFactory.
     */
    private open inner class ActivityViewModels {
        /**
         * View models asked for through ViewModelProvider: each get creates a new one.
         */
        val viewModelFactory: ViewModelProvider.Factory by lazy {
            ViewModelFactory(
                mapOf(
                    StartupPresenter::class.java to Provider<ViewModel> { newStartupPresenter() },
                    LoginViewModel::class.java to Provider<ViewModel> { newLoginViewModel() },
                    ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
                    HomeViewModel::class.java to Provider<ViewModel> { newHomeViewModel() },
                    TrialEndViewModel::class.java to Provider<ViewModel> { newTrialEndViewModel() },
                    MiniPlayerViewModel::class.java to Provider<ViewModel> { newMiniPlayerViewModel() },
                    TagDetailViewModel::class.java to Provider<ViewModel> { newTagDetailViewModel() },
                    BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() },
                    TrackAppearsOnPlaylistsPresenter::class.java to Provider<ViewModel> { newTrackAppearsOnPlaylistsPresenter() },
                    FullScreenImageViewModel::class.java to Provider<ViewModel> { FullScreenImageViewModel() },
                    GarleRexViewModel::class.java to Provider<ViewModel> { newGarleRexViewModel() },
                    TrackDescriptionViewModel::class.java to Provider<ViewModel> { newTrackDescriptionViewModel() },
                    RankedPlaylistsViewModel::class.java to Provider<ViewModel> { newRankedPlaylistsViewModel() },
                    GeneralListViewModel::class.java to Provider<ViewModel> { newGeneralListViewModel() },
                    FavoritedUsersViewModel::class.java to Provider<ViewModel> { newFavoritedUsersViewModel() },
                    ArtistBiographyViewModel::class.java to Provider<ViewModel> { newArtistBiographyViewModel() },
                    PermissionRationaleViewModel::class.java to Provider<ViewModel> { PermissionRationaleViewModel() },
                    LibraryViewModel::class.java to Provider<ViewModel> { newLibraryViewModel() },
                    MyPlaylistViewModel::class.java to Provider<ViewModel> { newMyPlaylistViewModel() },
                    TrackPlaybackHistoryViewModel::class.java to Provider<ViewModel> { newTrackPlaybackHistoryViewModel() },
                    MyPlaylistMenuViewModel::class.java to Provider<ViewModel> { newMyPlaylistMenuViewModel() },
                    BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() },
                    PickPhotoViewModel::class.java to Provider<ViewModel> { PickPhotoViewModel(localStorageImageFactory = localStorageImageFactory, sendClickLog = sendClickLog) },
                    TeltaZaViewModel::class.java to Provider<ViewModel> { newTeltaZaViewModel() },
                    GenreDetailPresenter::class.java to Provider<ViewModel> { newGenreDetailPresenter() },
                    LanmerixChartsViewModel::class.java to Provider<ViewModel> { LanmerixChartsViewModel(titleToolbarViewModel = titleToolbarViewModel, observeMiniPlayerState = miniPlayerStateSource, observeLanmerixChartContent = lanmerixChartContentSource, syncLanmerixChartContent = lanmerixChartContentSupplier, sendClickLog = sendClickLog) },
                    MyPlaylistDetailViewModel::class.java to Provider<ViewModel> { newMyPlaylistDetailViewModel() },
                    AddToPlaylistViewModel::class.java to Provider<ViewModel> { newAddToPlaylistViewModel() },
                    AlbumDetailViewModel::class.java to Provider<ViewModel> { newAlbumDetailViewModel() },
                    AlbumMenuViewModel::class.java to Provider<ViewModel> { newAlbumMenuViewModel() },
                    ArtistDetailPresenter::class.java to Provider<ViewModel> { newArtistDetailPresenter() },
                    ArtistMenuViewModel::class.java to Provider<ViewModel> { newArtistMenuViewModel() },
                    ArtistTracksPresenter::class.java to Provider<ViewModel> { newArtistTracksPresenter() },
                    TrackDetailViewModel::class.java to Provider<ViewModel> { newTrackDetailViewModel() },
                    TrackMenuViewModel::class.java to Provider<ViewModel> { newTrackMenuViewModel() },
                    PlaylistDetailViewModel::class.java to Provider<ViewModel> { newPlaylistDetailViewModel() },
                    PlaylistMenuViewModel::class.java to Provider<ViewModel> { newPlaylistMenuViewModel() },
                    ArtistAlbumsViewModel::class.java to Provider<ViewModel> { newArtistAlbumsViewModel() },
                )
            )
        }
        val restrictionViewModel: RestrictionViewModel by lazy { RestrictionViewModel(observeGalreRelEvent = galreRelEventSource, observeSubscriptionStatus = subscriptionStatusQueryProvider) }
        val feedbackViewModel: FeedbackViewModel by lazy { FeedbackViewModel() }
        val maintenanceViewModel: MaintenanceViewModel by lazy { MaintenanceViewModel(snackbarViewModel = feedbackViewModel, getMaintenanceInfo = maintenanceInfoSource, stopPlaying = completableInvoker) }
        val updateRequiredViewModel: UpdateRequiredViewModel by lazy { UpdateRequiredViewModel(isUpdateRequired = updateTargetSource) }
        val errorViewModel: ErrorViewModel by lazy { ErrorViewModel(restrictionViewModel = restrictionViewModel, snackbarViewModel = feedbackViewModel, maintenanceViewModel = maintenanceViewModel, updateRequiredViewModel = updateRequiredViewModel, dataClearDialogViewModel = dataClearViewModel, downloadStorageViewModel = downloadStorageViewModel) }
        val screenViewModel: ScreenViewModel by lazy { ScreenViewModel() }
        fun newSplashViewModel(): SplashViewModel = SplashViewModel(errorHandlerViewModel = errorViewModel, logoutViewModel = screenViewModel, getRefreshTokenState = refreshTokenSource, isLoggedIn = loginStateProvider, refreshAccessToken = refreshLoginToken, reassignRefreshToken = loginCheck, scheduleWelcomePushIfNeeded = welcomeMessageAction, updateScheduleWelcomePushIfNeeded = freePlayTimeMessageAction, saveRequestedImageContent = photoSearchSource, getRequestedImageContentUri = photoUriSource, getConnectedRoomId = roomRealtimeIdSource, sendAppOpenLog = appOpenLogSender, setCurrentScreen = screenAction, enableMeasureLog = appLaunchMeasurePlaybackAction)
        val loadingViewModel: LoadingViewModel by lazy { LoadingViewModel() }
        fun newStartupPresenter(): StartupPresenter = StartupPresenter(loadingSpinnerViewModel = loadingViewModel, snackbarViewModel = feedbackViewModel, logoutViewModel = screenViewModel, errorHandlerViewModel = errorViewModel, getRefreshTokenState = refreshTokenSource, signUpAsAnonymous = loginAndTrialDisplay, refreshAccessToken = refreshLoginToken, reassignRefreshToken = loginCheck, getRestorableAwaAuthIdIfExists = restorableAwaAuthIdSource, restoreAccountByAwaAuthId = loginAction, refreshDeviceId = deviceIdResetSource, syncSubscriptionStatus = subscriptionSyncProvider)
        fun newSettingPushViewModel(): SettingPushViewModel = SettingPushViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeRemotePushSetting = RemotePushSettingProviderImpl(remotePushSettingQuery = settingStreamProvider), syncRemotePushSetting = RemotePushSyncActionImpl(remotePushSettingCommand = pushSettingSynchronizer), updateRemotePushSetting = RemotePushSettingUpdateActionImpl(remotePushSettingCommand = pushSettingSynchronizer), observeMiniPlayerState = miniPlayerStateSource)
        fun newSettingDeviceAuthViewModel(): SettingDeviceAuthViewModel = SettingDeviceAuthViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, loginToDeviceByCode = ActivationCodeUseCaseImpl(activationCodeCommand = LoginCodeRepositoryImpl(codeApi = CodeApiClient(context = context, codeService = apiRetrofit.create(CodeApiClient.Service::class.java)))), verifyAuthCallback = CallbackUrlAuthorizerImpl(authQuery = AuthWhitelistRepositoryImpl(authApi = AuthApiClient(context = context, service = apiRetrofit.create(AuthApiClient.Service::class.java)))))
        fun newSettingAccountEmailViewModel(): SettingAccountEmailViewModel = SettingAccountEmailViewModel(titleToolbarViewModel = titleToolbarViewModel, loadingSpinnerViewModel = loadingViewModel, snackbarViewModel = feedbackViewModel, errorHandlerViewModel = errorViewModel, linkByEmail = EmailLinkerImpl(userLinkedProviderCommand = accountLinker), updateEmail = EmailUpdateAction(linkedProviderCommand = accountLinker), getUserLinkedProvider = UserLinkedStateSource(userLinkedProviderQuery = userLinkedProviderSource), syncUserLinkedProvider = UserSyncImpl(userLinkedProviderCommand = accountLinker))
        fun newSettingAboutViewModel(): SettingAboutViewModel = SettingAboutViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, observeMiniPlayerState = miniPlayerStateSource, getContactIntent = SupportEmailIntentProviderImpl(context = context, realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, lordeRoQuery = LordeRoFileProvider(lordeRoRepository = logExport), deviceConfigQuery = deviceConfigProvider, deviceInfoQuery = DeviceInfoSupplierImpl(deviceInfoRepository = repositoryDeviceInfoProvider), filer = filer, buildVersion = buildVersion), observeMyRoles = MyRolesProviderImpl(myRolesQuery = MyRolesSourceAdapter(myRolesRepository = myRolesRepository)), observeDrameZa = DrameZaStreamSource(drameZaQuery = drameZaQuery), setStaffModeVisible = StaffDisableActionImpl(drameZa = DrameZaUpdaterImpl(drameZaRepository = drameZaProvider)), buildVersion = buildVersion)
        fun newSettingTopViewModel(): SettingTopViewModel = SettingTopViewModel(titleToolbarViewModel = titleToolbarViewModel, loadingSpinnerViewModel = loadingViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, canLogout = linkStateProvider, observeSubscriptionStatus = subscriptionStatusQueryProvider, logout = logout, deleteAccountBasedData = clearAction, stopPlaying = completableInvoker, setDeleteCacheOnLaunch = cacheDeletionFlagSetter)
        fun newLoginViewModel(): LoginViewModel = LoginViewModel(context = context, loadingSpinnerViewModel = loadingViewModel, logoutViewModel = screenViewModel, errorHandlerViewModel = errorViewModel, loginByEmail = emailLogin, refreshAccessToken = refreshLoginToken, getLastLoginUser = lastLoginUserProvider, syncSubscriptionStatus = subscriptionSyncProvider)
        fun newHomeViewModel(): HomeViewModel = HomeViewModel(mainViewModel = mainViewModel, guideViewModel = guideViewModel, titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeSiteSyncingState = syncingStateSupplier, refreshShouldShowPromotionDialog = trialDialogStateUpdater, getWelcomeDialogContentIfNeeded = welcomeModalSource, shouldShowSubscriptionArtistWelcomeDialog = artistWelcomeDialogCondition, shouldShowStartDiscovery = startDiscoveryDisplayCondition, checkForYouContentsUpdate = forYouContentsUpdateChecker, getTrialEndDialogContentIfNeeded = trialEndDialogSource, getRatingDialogContentIfNeeded = ratingContentProvider, markHomeBottomMenuGuidePreconditionFilled = homeBottomMenuCommandFactory, notifyRatingLater = remindAction, clock = clock, sendClickLog = sendClickLog, observeShouldShowSubscriptionAppealOnHome = subscriptionEligibilityProvider)
        val emergencyEntryViewModel: EmergencyEntryViewModel by lazy { EmergencyEntryViewModel(getEmergencyContentIfNeeded = emergencyContentSource) }
        val mainViewModel: MainViewModel by lazy { MainViewModel(guideViewModel = guideViewModel, errorHandlerViewModel = errorViewModel, syncSubscriptionStatus = subscriptionSyncProvider, syncLiteAll = syncAllCommand, syncDownloadContentDataSetIfNeeded = downloadSyncAction, getWelcomeDialogContentIfNeeded = welcomeModalSource, shouldShowSubscriptionArtistWelcomeDialog = artistWelcomeDialogCondition, shouldShowStartDiscovery = startDiscoveryDisplayCondition, getInterstitialContentIfNeeded = interstitialContentProvider, syncInterstitial = interstitialCommandProvider, prefetchImageByUrl = imagePreloader, updateRemotePushSettingByDeviceSetting = remotePushFlagAction, sendAllUnsentDownloadHistories = unsentHistoryAction, scheduleSendingLocalReport = periodicSendLocalReportSource, syncUserGroups = userGroupsAction, syncAdvertisingId = advertisingIdAction, setPlayerJacketMode = playerJacketModeSetter, shouldShowSubscriptionAppealOnLaunch = subscriptionAppealOnLaunchCondition, markSubscriptionAppealOnLaunchShown = markSubscriptionAppealOnLaunchShown, canSubscribeWithFreeTrial = hasPurchaseHistorySource) }
        val billingDialogViewModel: BillingDialogViewModel by lazy { BillingDialogViewModel(errorHandlerViewModel = errorViewModel, getRestoreActionIfExists = restoreActionSource, restoreAccountByPurchase = renewPurchaseAction, resendPurchase = purchaseSubscriptionAction, observePurchaseResult = purchaseHistorySource, syncSubscriptionNotification = notificationCommandProvider, observeUnShownLatestSubscriptionNotification = notificationStreamProvider) }
        val offlineExpiryViewModel: OfflineExpiryViewModel by lazy { OfflineExpiryViewModel(errorHandlerViewModel = errorViewModel, isOfflineAvailableTimeExpired = downloadAvailabilityQuery) }
        val billingRestoreViewModel: BillingRestoreViewModel by lazy { BillingRestoreViewModel(snackbarViewModel = feedbackViewModel, restoreAccountByAwaAuthId = loginAction, setDeleteCacheOnLaunch = cacheDeletionFlagSetter) }
        val downloadStateViewModel: DownloadStateViewModel by lazy { DownloadStateViewModel(errorHandlerViewModel = errorViewModel, observeDownloadState = downloadStateSource) }
        fun newForYouHomeViewModel(homeViewModel: HomeViewModel): ForYouHomeViewModel = ForYouHomeViewModel(context = context, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, homeViewModel = homeViewModel, guideViewModel = guideViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, shouldShowTrackPlaybackHistoriesOnForYou = trackPlaybackHistoryCountProvider, observeForYouRecommendedRooms = recommendedRoomsSource, observeTrackPlaybackHistories = trackPlaybackHistoryListProvider, observeForYouContents = forYouContentsCheck, observeDiscoveryMegaphone = discoveryMegaphoneQueryProvider, observeForYouContentsSyncTrigger = forYouContentsSyncTriggerSource, observeTooltips = tooltipsQuerySource, observeLyricsLiveByTrackId = trackIdLiveLyricsSource, observeAudioTypeConfig = audioTypeConfigProvider, observePlayerState = observePlayerState, syncForYouRecommendedRooms = recommendedRoomsAction, syncDiscoveryMegaphone = discoveryMegaphoneCommandProvider, syncForYouContents = forYouContentsSyncFactory, markDiscoveryMegaphoneAsRead = discoveryMegaphoneCommandSource, syncLyricsLiveByTrackId = trackIdLiveLyricsCommand, playTrackPlaybackHistories = playbackStarter, playForYouContents = forYouPlayer, toggleResumePause = resumePauseToggle, seekToPosition = seekPlayback, observePlayerCurrentPosition = playerPositionProvider, setPlayOnPlaylistCardTooltips = tooltipsCommandSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, notifyHomeContentShown = appLaunchMeasureLogger, shouldShowPlayLimitArtistTrackAlert = artistPopularityChecker, isRoomWalkThroughShown = tutorialReader, sendLyricsReport = lyricsReportCommand, sendInViewLog = sendInViewLog)
        fun newFocusViewModel(homeViewModel: HomeViewModel): FocusViewModel = FocusViewModel(homeViewModel = homeViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeFocusContent = homeFocusContentSource, syncFocusContent = focusContentSource, observeEssentialsPlaylists = essentialsPlaylistsSource, syncEssentialsPlaylists = essentialsPlaylistsFetchSource, syncMoreEssentialsPlaylists = essentialsPlaylistsRefreshSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, playFocusPlaylists = playlistTrackPlayer2, playEssentialsPlaylists = mediaPlayCommand, playFocusOperationPlaylists = rankedPlaylistTrackPlayer, toggleResumePause = toggleResumePause, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, sendInViewLog = sendInViewLog)
        fun newTrendsHomePresenter(homeViewModel: HomeViewModel): TrendsHomePresenter = TrendsHomePresenter(homeViewModel = homeViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncTrendsContent = trendsContentSupplier, syncTrendsCommentContents = trendsCommentContentSupplier, observeTrendsContent = trendsContentSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, observeTrendsCommentContents = trendsCommentContentSource, syncTopicalTags = topicalTagsSource, observeTopicalTags = trendsTopicalTagsSource, playPlaylistById = mediaPlaylistPlayer, playRankingPlaylistById = playAction, toggleResumePause = toggleResumePause, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, sendInViewLog = sendInViewLog)
        fun newLibraryViewModel(): LibraryViewModel = LibraryViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, checkDownloadStorageAvailable = storageAvailabilityCheck, refreshSupportKeysIfNeeded = staleSupportKeyRefresher, observeMiniPlayerState = miniPlayerStateSource, observePlaybackHistories = playbackHistoryListProvider, observeTrackPlaybackHistories = trackPlaybackHistoryListProvider, observeDownloadState = downloadStateSource, syncDownloadContentDataSetIfNeeded = downloadSyncAction, deletePlaybackHistoryById = playbackHistoryByIdAction, deleteAllPlaybackHistories = playbackHistoryAction, undoPlaybackHistory = deletedPlaybackHistoryAction, playAlbumById = albumPlayer2, playDownloadedAlbumById = playlistPlayCommands, playPlaylistById = mediaPlaylistPlayer, playMyPlaylistById = albumPlaybackStarter, playDownloadedPlaylistById = tagRelatedPlayer)
        fun newMyPlaylistViewModel(): MyPlaylistViewModel = MyPlaylistViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeMyPlaylistSyncNecessity = hasSyncTargets, syncMyPlaylists = myPlaylistSupplier, playMyPlaylists = myPlaylistSortedPlayer, observeMyPlaylistSortCondition = myPlaylistSortProvider, observeMyPlaylistsByFilterSorted = sortedMyPlaylistSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newMyPlaylistMenuViewModel(): MyPlaylistMenuViewModel = MyPlaylistMenuViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, observeMyPlaylistById = myPlaylistDetailSource, downloadPlaylistById = playlistDownloadChecker, shouldShowPlaylistContainsNotArtistPlansTrackDialog = playlistArtistPlanDialogChecker, deleteDownloadedPlaylistById = playlistDownloadDeleter, addMyPlaylistToNextTrack = stationPlaybackStarter, addMyPlaylistToLastTrack = myPlaylistPlayer, observeMediaQueue = mediaQueueSource2, deletePlaylistById = playlistDeleteAction, getMyPlaylistShareById = playlistShareTypeFinder)
        fun newSearchViewModel(): SearchViewModel = SearchViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, observeMiniPlayerState = miniPlayerStateSource, localStorageImageFactory = localStorageImageFactory)
        fun newSearchEntryViewModel(searchViewModel: SearchViewModel): SearchEntryViewModel = SearchEntryViewModel(errorHandlerViewModel = errorViewModel, searchViewModel = searchViewModel, snackbarViewModel = feedbackViewModel, getCurrentTrendSearchWords = trendSearchWordsSource, observeSearchHistories = searchHistorySource, deleteHistoryByWord = searchTextSource, undoSearchHistory = deletedSearchHistorySource, getAutoGalraTroState = autoStateSource, observeAutoGalraTroState = autoStateSource, observeGalraTroVolume = volumeSource, observeNetworkConnected = networkAvailabilityQuery, sendClickLog = sendClickLog)
        fun newSearchResultViewModel(searchViewModel: SearchViewModel): SearchResultViewModel = SearchResultViewModel(searchViewModel = searchViewModel, errorHandlerViewModel = errorViewModel, getSearchResult = searchResultSource, addSearchHistory = searchQuerySource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedAlbums = downloadedTracksSource, observeDownloadedContentCheckerForSearchTrack = downloadedContentCheckerForSearchTrackSource, playSearchTrackById = playlistIdPlayback, playSearchAlbumById = playlistIdTrackPlayer, playSearchPlaylistById = playlistPlayCommand3, setCurrentScreen = screenAction, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newTrackPlaybackHistoryViewModel(): TrackPlaybackHistoryViewModel = TrackPlaybackHistoryViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, observeMiniPlayerState = miniPlayerStateSource, observeTrackPlaybackHistories = trackPlaybackHistoryListProvider, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, playTrackPlaybackHistories = playbackStarter, deleteTrackPlaybackHistoryById = trackPlaybackHistoryByIdAction, deleteAllTrackPlaybackHistories = trackPlaybackHistoryAction, undoTrackPlaybackHistory = deletedTrackPlaybackHistoryAction)
        fun newGenreMoodViewModel(homeViewModel: HomeViewModel): GenreMoodViewModel = GenreMoodViewModel(homeViewModel = homeViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncGenreMoodContent = genreMoodSyncer, observeGenreMoodContent = genreMoodContentSupplier, sendClickLog = sendClickLog, sendInViewLog = sendInViewLog)
        fun newGenreDetailPresenter(): GenreDetailPresenter = GenreDetailPresenter(titleToolbarViewModel = titleToolbarViewModel, snackbarViewModel = feedbackViewModel, loadingSpinnerViewModel = loadingViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncGenreContentById = genreContentSync, observeGenreContentById = genreContentSource2, observeGenreById = genreQuerySource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, playGenreContentDecorationsFromTop = genrePlayer4, playGenreNewAlbumsFromTop = genrePlayer3, playGenreFocusPlaylists = genrePlayCommand, playGenrePopularPlaylistsById = genreAlbumPlayer, playGenreEssentialsPlaylistsFromTop = genrePlayer2, playGenreCommentsFromTop = genrePlayback, playRadioByGenreStationId = trackPlayer, playPlaylistById = mediaPlaylistPlayer, toggleResumePause = toggleResumePause, shouldShowPlayLimitArtistTrackAlert = artistPopularityChecker, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, sendInViewLog = sendInViewLog)
        fun newTeltaZaViewModel(): TeltaZaViewModel = TeltaZaViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeMusicChartContent = chartContentSource, syncMusicChartContent = musicChartContentSupplier, observeCurrentMediaPlayingState = mediaPlayingStateSource, playTopSongPlaylistById = playPlaylist, toggleResumePause = toggleResumePause, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newTagDetailViewModel(): TagDetailViewModel = TagDetailViewModel(context = context, titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, syncTagById = tagSource, observeTagById = tagRepositorySource, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, getRelatedTagsByTagId = relatedTagsSource, observeTagRelatedPlaylists = tagDetailRepositorySource, syncTagRelatedPlaylists = tagRelatedPlaylistsV2Source, syncMoreTagRelatedPlaylists = tagRelatedPlaylistsSource, playTagRelatedPlaylistsById = playTagRelatedPlaylists, toggleResumePause = toggleResumePause)
        fun newTrackAppearsOnPlaylistsPresenter(): TrackAppearsOnPlaylistsPresenter = TrackAppearsOnPlaylistsPresenter(subTitleToolbarViewModel = subTitleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, syncTrackById = trackDetailProvider, observeTrackById = trackQueryProvider, syncTrackPlaylistsById = trackPlaylistsV2Source, syncMoreTrackPlaylistsById = trackPlaylistsSource, observeTrackPlaylistsById = trackPlaylistsQuerySource, playTrackPlaylistsById = trackPlayCommand, toggleResumePause = toggleResumePause, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newGarleRexViewModel(): GarleRexViewModel = GarleRexViewModel(subTitleToolbarViewModel = subTitleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncTrackById = trackDetailProvider, observeTrackById = trackQueryProvider)
        fun newTrackDescriptionViewModel(): TrackDescriptionViewModel = TrackDescriptionViewModel(subTitleToolbarViewModel = subTitleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeTrackById = trackQueryProvider, observeTrackDetailById = trackDetailQueryProvider, syncTrackById = trackDetailProvider, sendClickLog = sendClickLog)
        fun newRankedPlaylistsViewModel(): RankedPlaylistsViewModel = RankedPlaylistsViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeRankedPlaylists = rankedPlaylistsQuerySource, syncRankedPlaylists = rankedPlaylistsCommandSource, playRankedPlaylists = rankedPlaylistsPlayCommand, toggleResumePause = toggleResumePause, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newGeneralListViewModel(): GeneralListViewModel = GeneralListViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeGeneralListContentById = generalListContentQuery, observeDownloadedContentChecker = downloadedContentCheckerSource, syncGeneralListContentById = generalListContentCommand, observeCurrentMediaPlayingState = mediaPlayingStateSource, playGeneralListContentById = generalListPlayCommand, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newFavoritedUsersViewModel(): FavoritedUsersViewModel = FavoritedUsersViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeFavoritedUsersById = favoritedUsersQueryProvider, syncFavoritedUsersById = favoritedUsersProvider, syncMoreFavoritedUsersById = favoritedUsersLimitProvider)
        fun newArtistBiographyViewModel(): ArtistBiographyViewModel = ArtistBiographyViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeArtistById = artistItemsSource, syncArtistById = artistSource)
        fun newRoomsViewModel(): RoomsViewModel = RoomsViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, syncRoomCustomSections = customSectionsAction, syncRoomHistories = roomHistoryAction, syncRoomsBanners = roomAction, observeMiniPlayerState = miniPlayerStateSource, observeRoomCustomSections = customSectionsSource, observeRoomHistories = roomHistorySource, observeDraftRoom = editRoomQuery, observeRoomsBanners = roomBannersSource, deleteDraftRoom = resetRoomAction, sendClickLog = sendClickLog, sendInViewLog = sendInViewLog)
        fun newRoomSchedulesViewModel(): RoomSchedulesViewModel = RoomSchedulesViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncRoomSchedules = roomSchedulesAction, observeRoomSchedules = roomScheduleSource, sendClickLog = sendClickLog)
        fun newSubscriptionModalViewModel(): SubscriptionModalViewModel = SubscriptionModalViewModel(customFontModalToolbarViewModel = CustomFontToolbarViewModel(toolbarViewModel = toolbarViewModel), loadingSpinnerViewModel = loadingViewModel, errorHandlerViewModel = errorViewModel, syncSubscriptionStatus = subscriptionSyncProvider, observeSubscriptionStatus = subscriptionStatusQueryProvider, getSelectPlanDialogContent = selectPlanDialogQueryProvider, defaultSelectPlanDialogContentFactory = DefaultSelectPlanDialogContentFactory(context = context, defaultWelcomeDialogContentFactory = WelcomeDialogInfoFactory(context)), observePurchaseResult = purchaseHistorySource, purchaseStandardMonthly = purchaseLauncher, purchaseStandardYearly = subscriptionLauncher, verifyAuthCallback = callbackUrlAuthorizer, isMe = currentUserMatcher, sendClickLog = sendClickLog)
        fun newFavoritesPagerViewModel(): FavoritesPagerViewModel = FavoritesPagerViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, getFavoritesPagerPosition = favoritesPagerPositionProvider, setFavoritesPagerPosition = favoritesPagerSettingProvider, syncFavoriteAlbumTarget = favoriteAlbumSyncTask, syncFavoriteArtistTarget = favoriteArtistSyncTask, syncFavoritePlaylistTarget = favoritePlaylistSyncTask, syncFavoriteTrackTarget = favoriteUserSyncTask, syncFavoriteUserTarget = unsyncedFavoriteUserSyncer, observeFavoriteAlbumSortCondition = favoriteAlbumSortObserver, observeFavoriteArtistSortCondition = favoriteArtistSortSettingReader, observeFavoritePlaylistSortCondition = favoritePlaylistSortProvider, observeFavoriteTrackSortCondition = favoriteTrackSortProvider, observeFavoriteUserSortCondition = favoriteUserSortObserver)
        fun newFavoritePlaylistListViewModel(favoritesViewModel: FavoritesPagerViewModel): FavoritePlaylistListViewModel = FavoritePlaylistListViewModel(favoritesViewModel = favoritesViewModel, errorHandlerViewModel = errorViewModel, observeFavoritePlaylistsByFilterSorted = favoritePlaylistSource2, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, playFavoritePlaylists = favoritePlaylistPlayer, deleteFavoriteByPlaylistId = favoritePlaylistSource, observeFavoritePlaylistSortCondition = favoritePlaylistSortProvider, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newFavoriteTracksViewModel(favoritesViewModel: FavoritesPagerViewModel): FavoriteTracksViewModel = FavoriteTracksViewModel(favoritesViewModel = favoritesViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeFavoriteTracksByFilterSorted = favoriteTrackSource2, playFavoriteTracks = favoriteTrackPlaybackStarter, deleteFavoriteByTrackId = favoriteTrackSource, observeFavoriteTrackSortCondition = favoriteTrackSortProvider, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newFavoriteAlbumsViewModel(favoritesViewModel: FavoritesPagerViewModel): FavoriteAlbumsViewModel = FavoriteAlbumsViewModel(favoritesViewModel = favoritesViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeFavoriteAlbumsByFilterSorted = favoriteAlbumSource, playFavoriteAlbums = favoriteAlbumPlayer, deleteFavoriteByAlbumId = favoriteAlbumSyncTrigger, observeFavoriteAlbumSortCondition = favoriteAlbumSortObserver, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newFavoriteArtistsPresenter2(favoritesViewModel: FavoritesPagerViewModel): FavoriteArtistsPresenter2 = FavoriteArtistsPresenter2(favoritesViewModel = favoritesViewModel, observeFavoriteArtistsByFilterSorted = favoriteArtistSource2, observeMiniPlayerState = miniPlayerStateSource, deleteFavoriteByArtistId = favoriteArtistSource, observeFavoriteArtistSortCondition = favoriteArtistSortSettingReader, sendClickLog = sendClickLog)
        fun newFavoriteUserListPresenter(favoritesViewModel: FavoritesPagerViewModel): FavoriteUserListPresenter = FavoriteUserListPresenter(favoritesViewModel = favoritesViewModel, observeMiniPlayerState = miniPlayerStateSource, observeFavoriteUsersByFilterSorted = favoriteUserSource, deleteFavoriteByUserId = favoriteUserSource2, observeFavoriteUserSortCondition = favoriteUserSortObserver, sendClickLog = sendClickLog)
        fun newAddToPlaylistViewModel(): AddToPlaylistViewModel = AddToPlaylistViewModel(snackbarViewModel = feedbackViewModel, titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, canAddEditPlaylistSelectedTrackById = trackLimitCheckerAction, addTrackToPlaylist = trackRemover, observeMyPlaylistSortCondition = myPlaylistSortProvider, observeMyPlaylistsByFilterSorted = sortedMyPlaylistSource, isTrackContainedInMyPlaylist = trackContainmentSource, observeMyPlaylistSyncNecessity = hasSyncTargets, syncMyPlaylists = myPlaylistSupplier, syncMyPlaylistById = myPlaylistSource2)
        fun newMyPlaylistDetailViewModel(): MyPlaylistDetailViewModel = MyPlaylistDetailViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, observeMyPlaylistById = myPlaylistDetailSource, syncMyPlaylistById = myPlaylistSource2, observeFeaturedArtistsByMyPlaylistId = featuredArtistsSource, observePlaylistTagAllByPlaylistId = playlistTagsSource, syncPlaylistTagAllByPlaylistId = playlistTagSource, observePendingDownloadByContent = pendingDownloadSource, toggleResumePause = toggleResumePause, playMyPlaylists = myPlaylistSortedPlayer, playMyPlaylistById = albumPlaybackStarter, updatePlaylistPublicationState = playlistVisibilitySetter, downloadPlaylistById = artistCancel, shouldShowPlaylistContainsNotArtistPlansTrackDialog = playlistArtistPlanDialogChecker, cancelDownloadPlaylistById = playlistCancel, deleteDownloadedPlaylistById = playlistDownloadDeleter, deletePlaylistById = playlistDeleteAction, getMyPlaylistShareById = playlistShareTypeFinder, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newUserDetailViewModel(): UserDetailViewModel = UserDetailViewModel(context = context, titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, favoriteToastViewModel = favoriteToastViewModel, observeMiniPlayerState = miniPlayerStateSource, observeUserProfileById = userProfileByIdProvider, syncUserProfileById = userProfileByIdSource, observeFavoriteByUserId = favoriteUserFlowChecker, addFavoriteByUserId = favoriteUserSyncer, deleteFavoriteByUserId = favoriteUserSourceSocial2, playUserPlaylistsById = artistTrackPlayer, playUserCommentsById = commentTargetPlayer, shouldShowPlayLimitArtistTrackAlert = artistPopularityChecker, toggleResumePause = toggleResumePause, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newUserPlaylistsViewModel(listener: UserPlaylistsListener): UserPlaylistsViewModel = UserPlaylistsViewModel(listener = listener, errorHandler = errorViewModel, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeUserProfileById = userProfileByIdProvider, observeUserPublishedPlaylistsById = userPlaylistsSource, syncUserPublishedPlaylistsById = userPlaylistsV2Source, syncMoreUserPublishedPlaylistsById = userPlaylistsSource2)
        fun newUserCommentsPresenter(listener: CommentItemListener): UserCommentsPresenter = UserCommentsPresenter(userCommentsListener = listener, errorHandlerViewModel = errorViewModel, observeUserCommentsById = userCommentListSource, syncUserCommentsById = userCommentsPageSource, syncMoreUserCommentsById = userCommentsSource, observeCurrentMediaPlayingState = mediaPlayingStateSource)
        fun newCommentViewModel(): CommentViewModel = CommentViewModel(titleToolbarViewModel = titleToolbarViewModel, mainViewModel = mainViewModel, errorHandlerViewModel = errorViewModel, observeCommentsPagingStatByTarget = targetCommentListSource, observeCommentTargetSummaryByTarget = commentTargetSummarySource, syncCommentTargetSummaryByTarget = commentTargetSource, markCommentFeatureDiscover = tutorialSkipAchievementProvider, observeAddedComment = itemSourceProvider, observeMiniPlayerState = miniPlayerStateSource, observeCommentTargetStatusByTarget = commentTargetStatusSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2, observeCommentsByTarget = commentListSource, syncCommentsByTarget = commentsByTargetSource, syncMoreCommentsByTarget = targetCommentsPreviewSource, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, observeMe = currentUserProvider, sendClickLog = sendClickLog)
        fun newCommentInputViewModel(): CommentInputViewModel = CommentInputViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, loadingSpinnerViewModel = loadingViewModel, mainViewModel = mainViewModel, observeMyProfile = currentUserProfileProvider, syncMyProfile = userProfileSource, addComment = commentSubmitSource, addCommentReply = replyUpdateSource, getInitialEditCommentById = initialEditCommentSource, getInitialEditCommentReplyById = replyEditSource, editCommentById = commentUpdateSource, editCommentReplyById = replyEditSource2, sendClickLog = sendClickLog)
        fun newCommentDetailViewModel(): CommentDetailViewModel = CommentDetailViewModel(titleToolbarViewModel = titleToolbarViewModel, mainViewModel = mainViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCommentTargetStatusByTarget = commentTargetStatusSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2, syncCommentById = commentGetSource, observeCommentById = commentListSource2, syncCommentRepliesByCommentId = commentRepliesSource, syncAroundCommentRepliesById = replyByIdSource, syncMoreCommentRepliesById = commentRepliesSource2, syncMoreCommentRepliesDescendingById = commentRepliesPageSource, observeCommentRepliesByCommentId = commentRepliesSource22, observeMe = currentUserProvider, markCommentFeatureDiscover = tutorialSkipAchievementProvider, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, likeCommentReplyById = replySource, unlikeCommentReplyById = replyActionSource, dislikeCommentReplyById = replyStatusSource, undislikeCommentReplyById = replyRemoveSource, observeAddedCommentReply = replySourceProvider, sendClickLog = sendClickLog)
        fun newCommentReplyMenuViewModel(): CommentReplyMenuViewModel = CommentReplyMenuViewModel(errorHandlerViewModel = errorViewModel, getMyId = userIdProvider, syncCommentReplyById = replyThreadSource, observeCommentReplyById = commentItemSource, deleteCommentReplyById = replySource2)
        fun newAlbumDetailViewModel(): AlbumDetailViewModel = AlbumDetailViewModel(titleToolbarViewModel = titleToolbarViewModel, favoriteToastViewModel = favoriteToastViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncAlbumById = albumDetailFetcher, syncAlbumAppearedPlaylistsById = albumAppearedPlaylistsSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2, syncCommentSectionByTarget = commentsSource, observeAlbumById = albumFetcher, observeAlbumDetailById = albumDetailFetcherQuery, observeAlbumAppearedPlaylistsById = albumAppearedPlaylistsSource2, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, observeFavoriteByAlbumId = favoriteAlbumFlowChecker, observePendingDownloadByContent = pendingDownloadSource, observeMe = currentUserProvider, observeIsCommentFeatureDiscover = maybeFlagSupplier, observeCommentTargetStatusByTarget = commentTargetStatusSource, observeCommentsByTarget = commentListSource, observeCommentsPagingStatByTarget = targetCommentListSource, addFavoriteByAlbumId = favoriteTargetSource, deleteFavoriteByAlbumId = favoriteAlbumSyncTriggerDetails, playAlbumById = albumPlayer2, playAlbumAppearedPlaylistsById = albumAppearedPlayer, toggleResumePause = toggleResumePause, cancelDownloadAlbumById = albumCancelCommand, downloadAlbumById = albumDownloadChecker, shouldShowAlbumContainsNotArtistPlansTrackDialog = albumArtistPlanDialogChecker, deleteDownloadedAlbumById = albumDownloadDeleter, markCommentFeatureDiscover = tutorialSkipAchievementProvider, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, playbackUseCaseSwitcher = playbackUseCaseDispatcher)
        fun newAlbumMenuViewModel(): AlbumMenuViewModel = AlbumMenuViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, favoriteToastViewModel = favoriteToastViewModel, observeAlbumById = albumFetcher, observeAlbumDetailById = albumDetailFetcherQuery, observeFavoriteByAlbumId = favoriteAlbumFlowChecker, addFavoriteByAlbumId = favoriteTargetSource, deleteFavoriteByAlbumId = favoriteAlbumSyncTriggerDetails, downloadAlbumById = albumDownloadChecker, shouldShowAlbumContainsNotArtistPlansTrackDialog = albumArtistPlanDialogChecker, deleteDownloadedAlbumById = albumDownloadDeleter, addAlbumToNextTrack = albumPlayer4, addAlbumToLastTrack = albumPlayback, addDownloadedAlbumToNextTrack = albumPlayer, addDownloadedAlbumToLastTrack = offlineAlbumPlayer, observeMediaQueue = mediaQueueSource2)
        fun newArtistDetailPresenter(): ArtistDetailPresenter = ArtistDetailPresenter(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, favoriteToastViewModel = favoriteToastViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observePlayerState = observePlayerState, observeDownloadedContentChecker = downloadedContentCheckerSource, syncArtistById = artistSource, syncArtistTracksById = artistTracksSource, syncArtistAlbumsById = artistAlbumsSource, syncArtistRelatedPlaylistById = artistRelatedPlaylistSource, syncArtistFeatureById = artistFeatureSource, syncArtistPlaylistsById = artistPlaylistsSource, syncRelatedArtistsById = relatedArtistSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2, syncCommentSectionByTarget = commentsSource, observeArtistById = artistItemsSource, observeArtistTracksById = artistTrackItemsSource, observeArtistAlbumsById = artistAlbumItemsSource, observeArtistRelatedPlaylistById = relatedPlaylistItemsSource, observeArtistFeatureById = artistFeatureQuerySource, observeArtistPlaylistsById = artistPlaylistItemsSource, observeMe = currentUserProvider, observeIsCommentFeatureDiscover = maybeFlagSupplier, observeCommentTargetStatusByTarget = commentTargetStatusSource, observeCommentsByTarget = commentListSource, observeCommentsPagingStatByTarget = targetCommentListSource, observeRelatedArtistById = playlistByIdQuery, observeFavoriteByArtistId = favoriteArtistFlowChecker, addFavoriteByArtistId = favoriteArtistSyncer, deleteFavoriteByArtistId = favoriteArtistSource, playArtistTracksById = filteredPlaylistPlayer, playArtistAlbumsById = playlistAndTrackPlaybackStarter, playArtistRelatedPlaylistsById = playlistTrackPlayer, playArtistPlaylistsById = userPlaylistPlaybackStarter, toggleResumePause = toggleResumePause, markCommentFeatureDiscover = tutorialSkipAchievementProvider, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newArtistMenuViewModel(): ArtistMenuViewModel = ArtistMenuViewModel(errorHandlerViewModel = errorViewModel, loadingSpinnerViewModel = loadingViewModel, favoriteToastViewModel = favoriteToastViewModel, observeArtistById = artistItemsSource, observeFavoriteByArtistId = favoriteArtistFlowChecker, addFavoriteByArtistId = favoriteArtistSyncer, deleteFavoriteByArtistId = favoriteArtistSource, playRadioByArtistId = playlistPlayCommand)
        fun newArtistTracksPresenter(): ArtistTracksPresenter = ArtistTracksPresenter(subTitleToolbarViewModel = subTitleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, observeDownloadedContentCheckerForSearchTrack = downloadedContentCheckerForSearchTrackSource, syncArtistTracksById = artistTracksSource, observeArtistById = artistItemsSource, observeArtistTracksById = artistTrackItemsSource, getFilteredArtistTrackById = filteredArtistTracksSource, syncMoreArtistTracksById = artistTracksPagedSource, playArtistTracksById = filteredPlaylistPlayer, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
        fun newTrackDetailViewModel(): TrackDetailViewModel = TrackDetailViewModel(titleToolbarViewModel = titleToolbarViewModel, favoriteToastViewModel = favoriteToastViewModel, errorHandlerViewModel = errorViewModel, syncTrackById = trackDetailProvider, syncTrackPlaylistsById = trackPlaylistsV2Source, syncLyricsByTrackId = trackIdLyricsCommand, syncCommentTargetStatusByTarget = commentTargetStatusSource2, syncCommentSectionByTarget = commentsSource, observeMiniPlayerState = miniPlayerStateSource, observeTrackById = trackQueryProvider, observeTrackDetailById = trackDetailQueryProvider, observeLyricsByTrackId = trackIdLyricsSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observePendingDownloadByContent = pendingDownloadSource, observeDownloadTrackProgress = downloadTrackProgressSource2, observeFavoriteByTrackId = favoriteTrackFlowChecker, observePlayerCurrentPosition = playerPositionProvider, observeMe = currentUserProvider, observeIsCommentFeatureDiscover = maybeFlagSupplier, observeCommentTargetStatusByTarget = commentTargetStatusSource, observeCommentsByTarget = commentListSource, observeCommentsPagingStatByTarget = targetCommentListSource, observeTrackPlaylistsById = trackPlaylistsQuerySource, observeAudioTypeConfig = audioTypeConfigProvider, playTrackById = mediaPlaylistTypePlayer, playTrackPlaylistsById = trackPlayCommand, toggleResumePause = toggleResumePause, downloadTrackById = trackDownloadGate, cancelDownloadTrackById = trackCancel, deleteDownloadedTrackById = trackDownloadDeleter, addFavoriteByTrackId = favoriteTrackSyncer, deleteFavoriteByTrackId = favoriteTrackSource, markCommentFeatureDiscover = tutorialSkipAchievementProvider, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction, playbackUseCaseSwitcher = playbackUseCaseDispatcher)
        fun newTrackMenuViewModel(): TrackMenuViewModel = TrackMenuViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, loadingSpinnerViewModel = loadingViewModel, favoriteToastViewModel = favoriteToastViewModel, observeTrackById = trackQueryProvider, syncTrackById = trackDetailProvider, observeFavoriteByTrackId = favoriteTrackFlowChecker, addFavoriteByTrackId = favoriteTrackSyncer, deleteFavoriteByTrackId = favoriteTrackSource, downloadTrackById = trackDownloadGate, deleteDownloadedTrackById = trackDownloadDeleter, addToNextTrack = nextTrackAdder, addToLastTrack = playlistIdPlayer, playRadioByTrackId = albumPlayer3, observeMediaQueue = mediaQueueSource2, observeCommentTargetStatusByTarget = commentTargetStatusSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2)
        fun newPlaylistDetailViewModel(): PlaylistDetailViewModel = PlaylistDetailViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, favoriteToastViewModel = favoriteToastViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedContentChecker = downloadedContentCheckerSource, observeMe = currentUserProvider, observePlaylistById = playlistSource2, syncPlaylistById = playlistDetailSource, observeRelatedPlaylistsById = relatedPlaylistsSource, syncRelatedPlaylistsById = relatedPlaylistsSource2, observeFeaturedArtistsByPlaylistId = featuredArtistsSource, observePlaylistTagAllByPlaylistId = playlistTagsSource, syncPlaylistTagAllByPlaylistId = playlistTagSource, observePendingDownloadByContent = pendingDownloadSource, observeFavoriteByPlaylistId = favoritePlaylistFlowChecker, addFavoriteByPlaylistId = favoritePlaylistSyncer, deleteFavoriteByPlaylistId = favoritePlaylistSource, downloadPlaylistById = playlistDownloadChecker, cancelDownloadPlaylistById = playlistCancel, deleteDownloadedPlaylistById = playlistDownloadDeleter, shouldShowPlaylistContainsNotArtistPlansTrackDialog = playlistArtistPlanDialogChecker, observeIsCommentFeatureDiscover = maybeFlagSupplier, markCommentFeatureDiscover = tutorialSkipAchievementProvider, observeCommentTargetStatusByTarget = commentTargetStatusSource, syncCommentTargetStatusByTarget = commentTargetStatusSource2, observeCommentsByTarget = commentListSource, observeCommentsPagingStatByTarget = targetCommentListSource, syncCommentSectionByTarget = commentsSource, likeCommentById = commentSource, unlikeCommentById = commentActionSource, dislikeCommentById = replyDetailSource, undislikeCommentById = replyLikesSource, toggleResumePause = toggleResumePause, playbackUseCaseSwitcher = playbackUseCaseDispatcher)
        fun newPlaylistMenuViewModel(): PlaylistMenuViewModel = PlaylistMenuViewModel(errorHandlerViewModel = errorViewModel, snackbarViewModel = feedbackViewModel, favoriteToastViewModel = favoriteToastViewModel, observePlaylistById = playlistSource2, observeFavoriteByPlaylistId = favoritePlaylistFlowChecker, addFavoriteByPlaylistId = favoritePlaylistSyncer, deleteFavoriteByPlaylistId = favoritePlaylistSource, downloadPlaylistById = playlistDownloadChecker, shouldShowPlaylistContainsNotArtistPlansTrackDialog = playlistArtistPlanDialogChecker, deleteDownloadedPlaylistById = playlistDownloadDeleter, addPlaylistToNextTrack = playlistPlayer3, addPlaylistToLastTrack = playlistPlaybackStarter, observeMediaQueue = mediaQueueSource2, getPlaylistShareById = playlistShareTypeResolver)
        fun newArtistAlbumsViewModel(): ArtistAlbumsViewModel = ArtistAlbumsViewModel(subTitleToolbarViewModel = subTitleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, syncArtistAlbumsById = artistAlbumsSource, observeArtistById = artistItemsSource, observeArtistAlbumsById = artistAlbumItemsSource, getFilteredArtistAlbumById = filteredArtistAlbumsSource, observeDownloadedAlbums = downloadedTracksSource, syncMoreArtistAlbumsById = artistAlbumsPagedSource, playArtistAlbumsById = playlistAndTrackPlaybackStarter, sendClickLog = sendClickLog, sendPlaybackClickLog = clickFactorAction)
    }

    /**
     * Per-activity objects live as long as the activity's injector, created for each activity.
     */
    private inner class SplashInjector(private val activity: SplashActivity) : ActivityViewModels(), AndroidInjector<SplashActivity> {
        override fun inject(instance: SplashActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModel = newSplashViewModel()
            instance.mainLauncher = MainLauncher(activity, activity)
        }
    }

    /**
     * The injector of each live EntryActivity, so that its fragments get the same per-activity
     * objects.
     */
    private val entryScopes = java.util.WeakHashMap<EntryActivity, EntryInjector>()
    private val mainScopes = java.util.WeakHashMap<MainActivity, MainInjector>()

    /**
     * Objects that belong to one EntryActivity: its navigators and sign-in controllers.
     */
    private inner class EntryInjector(private val activity: EntryActivity) : ActivityViewModels(), AndroidInjector<EntryActivity> {
        val fragmentNavigator = FragmentNavigator(activity)

        val snackbarPresenter: SnackbarPresenter by lazy { SnackbarPresenter(activity = activity) }
        val maintenanceNavigator: MaintenanceNavigator by lazy { MaintenanceNavigator(activity = activity) }
        val updateRequiredNavigator: UpdateRequiredNavigator by lazy { UpdateRequiredNavigator(activity = activity) }
        val emergencyNavigator: EmergencyNavigator by lazy { EmergencyNavigator(contentNavigator = fragmentNavigator) }
        val dismissablePopUp: DismissablePopUp by lazy { PopUpLifecycleObserverImpl(activity = activity, popUpStore = popUpStore) }
        val inViewLifecycle: InViewLifecycle by lazy { ActivityInViewLifecycle(activity = activity, notifyScreenBack = screenSyncAction) }
        val googleAuthCoordinator: GoogleAuthCoordinator by lazy { GoogleAuthCoordinator(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByGoogle = googleLogin, linkByGoogle = googleLinker, unlinkByGoogle = facebookLoginSyncProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val appleAuthController: AppleAuthController by lazy { AppleAuthController(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByApple = appleLogin, linkByApple = appleLink, unlinkByApple = syncAfterLoginProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val facebookLoginController: FacebookLoginController by lazy { FacebookLoginController(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByFacebook = facebookLogin, linkByFacebook = facebookLinker, unlinkByFacebook = syncAfterRefreshProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val twitterAccountManager: TwitterAccountManager by lazy { TwitterAccountManager(activity = activity, loadingSpinnerViewModel = loadingViewModel, authClientProvider = Provider { TwitterAuthClient() }, loginByTwitter = twitterLogin, linkByTwitter = twitterLinker, unlinkByTwitter = linkedProviderSync, syncSubscriptionStatus = subscriptionSyncProvider) }
        val screenEventListener: ScreenEventListener by lazy { ScreenEventHandler(activity = activity, popUpNavigator = popUpManager) }
        val appStoreNavigator: AppStoreNavigator by lazy { AppStoreNavigator(activity = activity, snackbarNavigator = snackbarPresenter) }

        override fun inject(instance: EntryActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            entryScopes[instance] = this
            instance.contentNavigator = fragmentNavigator
            instance.maintenanceViewModel = maintenanceViewModel
            instance.updateRequiredViewModel = updateRequiredViewModel
            instance.emergencyViewModel = emergencyEntryViewModel
            instance.loadingSpinnerViewModel = loadingViewModel
            instance.snackbarNavigator = snackbarPresenter
            instance.maintenanceNavigator = maintenanceNavigator
            instance.updateRequiredNavigator = updateRequiredNavigator
            instance.emergencyNavigator = emergencyNavigator
            instance.popUpLifecycleObserver = dismissablePopUp
            instance.screenPoppedEventHandler = inViewLifecycle
            instance.googleAuthNavigator = googleAuthCoordinator
            instance.appleAuthNavigator = appleAuthController
            instance.facebookAuthNavigator = facebookLoginController
            instance.twitterAuthNavigator = twitterAccountManager
            instance.logoutViewModel = screenViewModel
            instance.logoutEventDelegate = screenEventListener
            instance.snackbarViewModel = feedbackViewModel
        }
    }

    private inner class RequestPermissionInjector(private val fragment: RequestPermissionFragment) : AndroidInjector<RequestPermissionFragment> {
        override fun inject(instance: RequestPermissionFragment) {
            val activity = fragment.requireActivity() as EntryActivity
            val scope = entryScopes.getValue(activity)
            instance.viewModelFactory = scope.viewModelFactory
            instance.screenNavigator = MainLauncher(activity, activity)
            instance.loggingLifecycleObserver = inViewOwner
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
        }
    }

    private inner class LoginInjector(private val fragment: LoginFragment) : AndroidInjector<LoginFragment> {
        override fun inject(instance: LoginFragment) {
            val activity = fragment.requireActivity() as EntryActivity
            val scope = entryScopes.getValue(activity)
            instance.screenNavigator = scope.fragmentNavigator
            instance.screenLogger = screenAction
            instance.googleAuthNavigator = activity.googleAuthNavigator
            instance.appleAuthNavigator = activity.appleAuthNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.loginRouter = MainLauncher(activity, activity)
            instance.viewModelFactory = scope.viewModelFactory
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The first content screen MainActivity adds: the home tabs.
     */
    private inner class HomeInjector(private val fragment: HomeFragment) : AndroidInjector<HomeFragment> {
        override fun inject(instance: HomeFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.viewModel = ViewModelProvider(instance, scope.viewModelFactory).get(HomeViewModel::class.java)
            instance.contentNavigator = scope.fragmentNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.popUpNavigator = popUpManager
            instance.inAppReviewNavigator = ReviewFlow(activity = fragment.requireActivity() as MainActivity, couldShowRatingDialogSoon = ratingDialogGate)
        }
    }

    /**
     * The mini player main_activity declares in R.id.miniPlayer.
     */
    private inner class MiniPlayerInjector(private val fragment: MiniPlayerFragment) : AndroidInjector<MiniPlayerFragment> {
        override fun inject(instance: MiniPlayerFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
        }
    }

    /**
     * The home screen's tabs. Each shares the home screen's view model (HomeFragment's, from its
     * ViewModelProvider) and makes its own view model with it.
     */
    private fun homeViewModelOf(tab: Fragment, scope: MainInjector): HomeViewModel =
        ViewModelProvider(tab.requireParentFragment(), scope.viewModelFactory).get(HomeViewModel::class.java)

    private inner class ForYouInjector(private val fragment: ForYouFragment) : AndroidInjector<ForYouFragment> {
        override fun inject(instance: ForYouFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val homeViewModel = homeViewModelOf(fragment, scope)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.homeViewModel = homeViewModel
            instance.viewModelFactory = ViewModelFactory(mapOf(ForYouHomeViewModel::class.java to Provider<ViewModel> { scope.newForYouHomeViewModel(homeViewModel) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.deepLinkNavigator = scope.deepLinkNavigator
            instance.loggingHelper = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class FocusInjector(private val fragment: FocusFragment) : AndroidInjector<FocusFragment> {
        override fun inject(instance: FocusFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val homeViewModel = homeViewModelOf(fragment, scope)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FocusViewModel::class.java to Provider<ViewModel> { scope.newFocusViewModel(homeViewModel) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.deepLinkNavigator = scope.deepLinkNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class TrendsInjector(private val fragment: TrendsFragment) : AndroidInjector<TrendsFragment> {
        override fun inject(instance: TrendsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val homeViewModel = homeViewModelOf(fragment, scope)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(TrendsHomePresenter::class.java to Provider<ViewModel> { scope.newTrendsHomePresenter(homeViewModel) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class GenreMoodInjector(private val fragment: GenreMoodFragment) : AndroidInjector<GenreMoodFragment> {
        override fun inject(instance: GenreMoodFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val homeViewModel = homeViewModelOf(fragment, scope)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(GenreMoodViewModel::class.java to Provider<ViewModel> { scope.newGenreMoodViewModel(homeViewModel) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The settings top screen; its confirmation dialogs share its view model factory.
     */
    private inner class SettingTopInjector(private val fragment: SettingTopFragment) : AndroidInjector<SettingTopFragment> {
        override fun inject(instance: SettingTopFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(
                SettingTopViewModel::class.java to Provider<ViewModel> { scope.newSettingTopViewModel() },
                ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
            ))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
            instance.popUpNavigator = popUpManager
        }
    }

    private inner class SettingPushInjector(private val fragment: SettingPushFragment) : AndroidInjector<SettingPushFragment> {
        override fun inject(instance: SettingPushFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(SettingPushViewModel::class.java to Provider<ViewModel> { scope.newSettingPushViewModel() }))
            instance.fragmentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class SettingDeviceAuthInjector(private val fragment: SettingDeviceAuthFragment) : AndroidInjector<SettingDeviceAuthFragment> {
        override fun inject(instance: SettingDeviceAuthFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(
                SettingDeviceAuthViewModel::class.java to Provider<ViewModel> { scope.newSettingDeviceAuthViewModel() },
                ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
                PermissionRationaleViewModel::class.java to Provider<ViewModel> { PermissionRationaleViewModel() },
            ))
            instance.contentNavigator = scope.fragmentNavigator
            instance.deepLinkNavigator = scope.deepLinkNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class SettingAccountEmailInjector(private val fragment: SettingAccountEmailFragment) : AndroidInjector<SettingAccountEmailFragment> {
        override fun inject(instance: SettingAccountEmailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(SettingAccountEmailViewModel::class.java to Provider<ViewModel> { scope.newSettingAccountEmailViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class SettingAboutInjector(private val fragment: SettingAboutFragment) : AndroidInjector<SettingAboutFragment> {
        override fun inject(instance: SettingAboutFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(SettingAboutViewModel::class.java to Provider<ViewModel> { scope.newSettingAboutViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
            instance.popUpManager = popUpManager
        }
    }

    /**
     * A confirmation dialog reads its view model from its target screen's store, so the factory only
     * ever makes the plain confirmation view model.
     */
    private inner class ConfirmationDialogInjector : AndroidInjector<ConfirmationDialogFragment> {
        override fun inject(instance: ConfirmationDialogFragment) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * A tag's screen, opened by a tag link or a tag tap.
     */
    private inner class TagDetailInjector(private val fragment: TagDetailFragment) : AndroidInjector<TagDetailFragment> {
        override fun inject(instance: TagDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.deepLinkNavigator = scope.deepLinkNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * Who favourited a track, album, artist, playlist or user.
     */
    private inner class FavoritedUsersInjector(private val fragment: FavoritedUsersFragment) : AndroidInjector<FavoritedUsersFragment> {
        override fun inject(instance: FavoritedUsersFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * An artist's biography, opened from the artist's screen.
     */
    private inner class ArtistBiographyInjector(private val fragment: ArtistBiographyFragment) : AndroidInjector<ArtistBiographyFragment> {
        override fun inject(instance: ArtistBiographyFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * A list of albums, artists, playlists, tracks or users that a common_list link names.
     */
    private inner class GeneralListContentInjector(private val fragment: GeneralListContentFragment) : AndroidInjector<GeneralListContentFragment> {
        override fun inject(instance: GeneralListContentFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * A track's credits, opened from the track's screen.
     */
    private inner class GarleRexInjector(private val fragment: GarleRexFragment) : AndroidInjector<GarleRexFragment> {
        override fun inject(instance: GarleRexFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.dialogManager = scope.fragmentNavigator
            instance.toolbar = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * A track's full description, opened from the track's screen or its comments.
     */
    private inner class TrackDescriptionInjector(private val fragment: TrackDescriptionFragment) : AndroidInjector<TrackDescriptionFragment> {
        override fun inject(instance: TrackDescriptionFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.externalNavigator = scope.appStoreNavigator
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The top 100 playlists, opened by a ranking link.
     */
    private inner class RankedPlaylistsInjector(private val fragment: RankedPlaylistsFragment) : AndroidInjector<RankedPlaylistsFragment> {
        override fun inject(instance: RankedPlaylistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.dialogRouter = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * An artist's, album's, track's, playlist's or user's image over the whole screen.
     */
    private inner class FullScreenImageInjector(private val fragment: FullScreenImageDialogFragment) : AndroidInjector<FullScreenImageDialogFragment> {
        override fun inject(instance: FullScreenImageDialogFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The playlists a track appears on, opened from the track's screen.
     */
    private inner class TrackPlaylistsInjector(private val fragment: TrackPlaylistsFragment) : AndroidInjector<TrackPlaylistsFragment> {
        override fun inject(instance: TrackPlaylistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.popUpManager = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The alert a screen shows over itself, such as "not available" for a tag that is gone.
     */
    private inner class BlurredAlertInjector : AndroidInjector<BlurredAlertDialogFragment> {
        override fun inject(instance: BlurredAlertDialogFragment) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class RoomsInjector(private val fragment: RoomsFragment) : AndroidInjector<RoomsFragment> {
        override fun inject(instance: RoomsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(RoomsViewModel::class.java to Provider<ViewModel> { scope.newRoomsViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.deepLinkNavigator = scope.deepLinkNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class RoomSchedulesInjector(private val fragment: RoomSchedulesFragment) : AndroidInjector<RoomSchedulesFragment> {
        override fun inject(instance: RoomSchedulesFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(RoomSchedulesViewModel::class.java to Provider<ViewModel> { scope.newRoomSchedulesViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class SubscriptionModalInjector(private val fragment: SubscriptionModalFragment) : AndroidInjector<SubscriptionModalFragment> {
        override fun inject(instance: SubscriptionModalFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(SubscriptionModalViewModel::class.java to Provider<ViewModel> { scope.newSubscriptionModalViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class LibraryInjector(private val fragment: LibraryFragment) : AndroidInjector<LibraryFragment> {
        override fun inject(instance: LibraryFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class MyPlaylistsInjector(private val fragment: MyPlaylistsFragment) : AndroidInjector<MyPlaylistsFragment> {
        override fun inject(instance: MyPlaylistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class SearchInjector(private val fragment: SearchFragment) : AndroidInjector<SearchFragment> {
        override fun inject(instance: SearchFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.popUpNavigator = popUpManager
            instance.searchNavigator = SearchNavigator(fragment = fragment, contentNavigator = scope.fragmentNavigator)
            instance.contentNavigator = scope.fragmentNavigator
            instance.externalNavigator = scope.appStoreNavigator
            instance.viewModelFactory = scope.viewModelFactory
            instance.viewModel = scope.newSearchViewModel()
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The search home inside SearchFragment: it shares the search screen's view model and navigator.
     */
    private inner class SearchEntryInjector(private val fragment: SearchEntryFragment) : AndroidInjector<SearchEntryFragment> {
        override fun inject(instance: SearchEntryFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val search = fragment.requireParentFragment() as SearchFragment
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(
                SearchEntryViewModel::class.java to Provider<ViewModel> { scope.newSearchEntryViewModel(search.viewModel) },
                ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
            ))
            instance.popUpNavigator = popUpManager
            instance.contentNavigator = scope.fragmentNavigator
            instance.searchNavigator = search.searchNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The search results inside SearchFragment, made with the search screen's view model.
     */
    private inner class SearchResultInjector(private val fragment: SearchResultFragment) : AndroidInjector<SearchResultFragment> {
        override fun inject(instance: SearchResultFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val search = fragment.requireParentFragment() as SearchFragment
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(SearchResultViewModel::class.java to Provider<ViewModel> { scope.newSearchResultViewModel(search.viewModel) }))
            instance.searchNavigator = search.searchNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class TrackPlaybackHistoryInjector(private val fragment: TrackPlaybackHistoryFragment) : AndroidInjector<TrackPlaybackHistoryFragment> {
        override fun inject(instance: TrackPlaybackHistoryFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The music charts, opened by the teltaza link.
     */
    private inner class TeltaZaInjector(private val fragment: TeltaZaFragment) : AndroidInjector<TeltaZaFragment> {
        override fun inject(instance: TeltaZaFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The playlisters' charts, opened by the lanmerix link; its fields are set through its setters.
     */
    private inner class LanmerixChartsInjector(private val fragment: LanmerixChartsFragment) : AndroidInjector<LanmerixChartsFragment> {
        override fun inject(instance: LanmerixChartsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            PlayerSetters.setLifecycle(instance, scope.viewModelFactory)
            PlayerSetters.setController(instance, scope.fragmentNavigator)
            PlayerSetters.setRenderer(instance, userProfileNavigator)
            PlayerSetters.setSource(instance, inViewOwner)
        }
    }

    /**
     * A genre's page, opened from the genre & mood tab; its fields are set through its field injector.
     */
    private inner class GenreDetailInjector(private val fragment: GenreDetailFragment) : AndroidInjector<GenreDetailFragment> {
        override fun inject(instance: GenreDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            GenreDetailFieldInjector.injectViewModelFactory(instance, scope.viewModelFactory)
            GenreDetailFieldInjector.injectContentNavigator(instance, scope.fragmentNavigator)
            GenreDetailFieldInjector.injectCommonDependency(instance, scope.deepLinkNavigator)
            GenreDetailFieldInjector.injectExternalNavigator(instance, scope.appStoreNavigator)
            GenreDetailFieldInjector.injectPopUpNavigator(instance, popUpManager)
            GenreDetailFieldInjector.injectUserProfileRouter(instance, userProfileNavigator)
            GenreDetailFieldInjector.injectLoggingLifecycleObserver(instance, inViewOwner)
        }
    }

    /**
     * One of the user's own playlists (fmawa://myplaylist/ID).
     */
    private inner class MyPlaylistDetailInjector(private val fragment: MyPlaylistDetailFragment) : AndroidInjector<MyPlaylistDetailFragment> {
        override fun inject(instance: MyPlaylistDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The favourites hub (fmawa://favorites/...) and its five tabs; each tab's view model shares the hub's pager view model.
     */
    private inner class FavoritesInjector(private val fragment: FavoritesFragment) : AndroidInjector<FavoritesFragment> {
        override fun inject(instance: FavoritesFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModel = scope.newFavoritesPagerViewModel()
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
        }
    }

    private inner class FavoritePlaylistsInjector(private val fragment: FavoritePlaylistsFragment) : AndroidInjector<FavoritePlaylistsFragment> {
        override fun inject(instance: FavoritePlaylistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val pager = (fragment.requireParentFragment() as FavoritesFragment).viewModel
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FavoritePlaylistListViewModel::class.java to Provider<ViewModel> { scope.newFavoritePlaylistListViewModel(pager) }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class FavoriteTracksInjector(private val fragment: FavoriteTracksFragment) : AndroidInjector<FavoriteTracksFragment> {
        override fun inject(instance: FavoriteTracksFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val pager = (fragment.requireParentFragment() as FavoritesFragment).viewModel
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FavoriteTracksViewModel::class.java to Provider<ViewModel> { scope.newFavoriteTracksViewModel(pager) }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.sortNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class FavoriteAlbumsInjector(private val fragment: FavoriteAlbumsFragment) : AndroidInjector<FavoriteAlbumsFragment> {
        override fun inject(instance: FavoriteAlbumsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val pager = (fragment.requireParentFragment() as FavoritesFragment).viewModel
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FavoriteAlbumsViewModel::class.java to Provider<ViewModel> { scope.newFavoriteAlbumsViewModel(pager) }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class FavoriteArtistsInjector(private val fragment: FavoriteArtistsFragment) : AndroidInjector<FavoriteArtistsFragment> {
        override fun inject(instance: FavoriteArtistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val pager = (fragment.requireParentFragment() as FavoritesFragment).viewModel
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FavoriteArtistsPresenter2::class.java to Provider<ViewModel> { scope.newFavoriteArtistsPresenter2(pager) }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class FavoriteUsersInjector(private val fragment: FavoriteUsersFragment) : AndroidInjector<FavoriteUsersFragment> {
        override fun inject(instance: FavoriteUsersFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            val pager = (fragment.requireParentFragment() as FavoritesFragment).viewModel
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(FavoriteUserListPresenter::class.java to Provider<ViewModel> { scope.newFavoriteUserListPresenter(pager) }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
            instance.userProfileRouter = userProfileNavigator
        }
    }

    private inner class AddToPlaylistInjector(private val fragment: AddToPlaylistFragment) : AndroidInjector<AddToPlaylistFragment> {
        override fun inject(instance: AddToPlaylistFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private val artistCancel: ArtistCancel by lazy { PlaylistDownloadById(playlistDownloadGate = PlaylistDownloadGateImpl(downloadContentControllerCommand = downloadContentControllerCommand, checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck)) }

    /**
     * Another user's profile, and its two pages (published playlists, comments), which report to
     * the profile's view model.
     */
    private inner class UserProfileInjector(private val fragment: UserProfileFragment) : AndroidInjector<UserProfileFragment> {
        override fun inject(instance: UserProfileFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(UserDetailViewModel::class.java to Provider<ViewModel> { scope.newUserDetailViewModel() }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class UserPlaylistsInjector(private val fragment: UserPlaylistsFragment) : AndroidInjector<UserPlaylistsFragment> {
        override fun inject(instance: UserPlaylistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            val profile = fragment.requireParentFragment() as UserProfileFragment
            val listener = ViewModelProvider(profile, profile.viewModelFactory).get(UserDetailViewModel::class.java)
            instance.viewModelFactory = ViewModelFactory(mapOf(UserPlaylistsViewModel::class.java to Provider<ViewModel> { scope.newUserPlaylistsViewModel(listener) }))
            instance.navigation = scope.fragmentNavigator
            instance.dialogHandler = popUpManager
        }
    }

    private inner class UserCommentsInjector(private val fragment: UserCommentsFragment) : AndroidInjector<UserCommentsFragment> {
        override fun inject(instance: UserCommentsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            val profile = fragment.requireParentFragment() as UserProfileFragment
            val listener = ViewModelProvider(profile, profile.viewModelFactory).get(UserDetailViewModel::class.java)
            instance.viewModelFactory = ViewModelFactory(mapOf(UserCommentsPresenter::class.java to Provider<ViewModel> { scope.newUserCommentsPresenter(listener) }))
            instance.navigator = scope.fragmentNavigator
            instance.dialogHelper = popUpManager
        }
    }

    /**
     * A track's, album's, artist's, playlist's or comment's comments.
     */
    private inner class CommentsInjector(private val fragment: CommentsFragment) : AndroidInjector<CommentsFragment> {
        override fun inject(instance: CommentsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(CommentViewModel::class.java to Provider<ViewModel> { scope.newCommentViewModel() }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private inner class NotificationDetailInjector(private val fragment: NotificationDetailFragment) : AndroidInjector<NotificationDetailFragment> {
        override fun inject(instance: NotificationDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(NotificationDetailViewModel::class.java to Provider<ViewModel> { NotificationDetailViewModel(context = context, titleToolbarViewModel = titleToolbarViewModel, getNotificationDetailById = notificationDetailProvider) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.mediaRouter = popUpManager
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * One comment with its replies.
     */
    private inner class CommentDetailInjector(private val fragment: CommentDetailFragment) : AndroidInjector<CommentDetailFragment> {
        override fun inject(instance: CommentDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(CommentDetailViewModel::class.java to Provider<ViewModel> { scope.newCommentDetailViewModel() }, CommentReplyMenuViewModel::class.java to Provider<ViewModel> { scope.newCommentReplyMenuViewModel() }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * Writing or editing a comment or reply.
     */
    private inner class CommentInputInjector(private val fragment: CommentInputFragment) : AndroidInjector<CommentInputFragment> {
        override fun inject(instance: CommentInputFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(CommentInputViewModel::class.java to Provider<ViewModel> { scope.newCommentInputViewModel() }, ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() }))
            instance.popUpNavigator = popUpManager
            instance.contentNavigator = scope.fragmentNavigator
        }
    }

    /**
     * Who liked a comment.
     */
    private inner class CommentLikesUsersInjector(private val fragment: CommentLikesUsersFragment) : AndroidInjector<CommentLikesUsersFragment> {
        override fun inject(instance: CommentLikesUsersFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(CommentLikesUsersViewModel::class.java to Provider<ViewModel> { CommentLikesUsersViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = scope.errorViewModel, syncCommentById = commentGetSource, observeCommentLikesUsers = commentLikesUsersSource, syncCommentLikesUsers = commentLikesSource, syncMoreCommentLikesUsers = commentLikesUsersSource2) }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.dialogNavigator = popUpManager
            instance.userProfileRouter = userProfileNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * An album's screen, opened by an album link or an album tap.
     */
    private inner class AlbumDetailInjector(private val fragment: AlbumDetailFragment) : AndroidInjector<AlbumDetailFragment> {
        override fun inject(instance: AlbumDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
            instance.userProfileRouter = userProfileNavigator
        }
    }

    /**
     * An artist's screen, opened by an artist link or an artist tap.
     */
    private inner class ArtistDetailInjector(private val fragment: ArtistDetailFragment) : AndroidInjector<ArtistDetailFragment> {
        override fun inject(instance: ArtistDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
            instance.userProfileRouter = userProfileNavigator
        }
    }

    /**
     * An artist's tracks, opened from the artist's screen or a link.
     */
    private inner class ArtistTracksInjector(private val fragment: ArtistTracksFragment) : AndroidInjector<ArtistTracksFragment> {
        override fun inject(instance: ArtistTracksFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * A track's screen, opened by a track link or a track tap.
     */
    private inner class TrackDetailInjector(private val fragment: TrackDetailFragment) : AndroidInjector<TrackDetailFragment> {
        override fun inject(instance: TrackDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
            instance.userProfileRouter = userProfileNavigator
        }
    }

    /**
     * A playlist's screen, opened by a playlist link or a playlist tap.
     */
    private inner class PlaylistDetailInjector(private val fragment: PlaylistDetailFragment) : AndroidInjector<PlaylistDetailFragment> {
        override fun inject(instance: PlaylistDetailFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.modalNavigator = scope.fragmentNavigator
            instance.modalRouter = userProfileNavigator
            instance.menuNavigator = scope.deepLinkNavigator
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = scope.appStoreNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private val commentApi: CommentApi by lazy { CommentApiClient(context = context, service = apiRetrofit.create(CommentApiClient.Service::class.java)) }
    /**
     * An artist's albums, opened from the artist's screen or a link.
     */
    private inner class ArtistAlbumsInjector(private val fragment: ArtistAlbumsFragment) : AndroidInjector<ArtistAlbumsFragment> {
        override fun inject(instance: ArtistAlbumsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = scope.viewModelFactory
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private val albumDetailFetcher: AlbumDetailFetcher by lazy { AlbumDetailFetcherImpl(albumDetailCommand = albumSync) }
    private val albumPlaylistRepository: AlbumPlaylistRepository by lazy { AlbumPlaylistStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val albumPlaylistsLoader: AlbumPlaylistsLoader by lazy { AlbumPlaylistsLoaderImpl(albumApi = albumApi, albumAppearedPlaylistsRepository = albumPlaylistRepository) }
    private val albumAppearedPlaylistsSource: AlbumAppearedPlaylistsSource by lazy { AlbumAppearedPlaylistsImpl(albumAppearedPlaylistsCommand = albumPlaylistsLoader) }
    // app.comment.remote.CommentApi: no implementation found
    private val commentStatusConverter: CommentStatusConverter by lazy { CommentStatusConverterImpl() }
    private val commentTargetStatusStore: CommentTargetStatusStore by lazy { CommentTargetStatusRepository(realmUtil = realmUtil, commentTargetStatusConverter = commentStatusConverter) }
    private val commentStatusUpdater: CommentStatusUpdater by lazy { CommentStatusUpdaterImpl(commentApi = commentApi, commentTargetStatusRepository = commentTargetStatusStore) }
    private val mentionConverter: MentionConverter by lazy { MentionConverterImpl() }
    private val commentBlockListConverter: CommentBlockListConverter by lazy { DefaultCommentBlockListConverter(commentMentionConverter = mentionConverter) }
    private val commentReplyConverter: CommentReplyConverter by lazy { CommentReplyConverterImpl(commentBlockConverter = commentBlockListConverter, commentStatConverter = commentStatConverter) }
    private val commentListConverter2: CommentConvertCommentListConverter by lazy { DefaultCommentListConverter(commentBlockConverter = commentBlockListConverter, commentStatConverter = commentStatConverter, commentTargetInfoConverter = commentTargetInfoConverter, commentReplyConverter = commentReplyConverter) }
    private val commentResultConverter: CommentResultConverter by lazy { DefaultCommentResultConverter(commentConverter = commentListConverter2) }
    private val pagingStatConverter: PagingStatConverter by lazy { DefaultPagingStatConverter() }
    private val commentLitesResultConverter: CommentLitesResultConverter by lazy { DefaultCommentLitesResultConverter(commentsPagingStatConverter = pagingStatConverter) }
    private val commentRepository: CommentRepository by lazy { CommentRepositoryImpl(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, commentsConverter = commentResultConverter, commentsPagingConverter = commentLitesResultConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val commentCountUpdater: CommentCountUpdater by lazy { CommentSyncService(commentApi = commentApi, commentsRepository = commentRepository) }
    private val commentsSource: CommentsSource by lazy { CommentsRepositoryDetails(commentsCommand = commentCountUpdater) }
    private val albumSource: AlbumSource by lazy { AlbumSourceImpl(albumRepository = albumFavoriteLocalDataSource) }
    private val albumFetcher: AlbumFetcher by lazy { AlbumFetcherImpl(albumQuery = albumSource) }
    private val albumDetailFetcherQuery: AlbumDetailFetcherQuery by lazy { AlbumDetailFetcherQueryImpl(albumDetailQuery = albumDetailSource) }
    private val albumPlaylistsSource: AlbumPlaylistsSource by lazy { AlbumPlaylistsSourceImpl(albumAppearedPlaylistsRepository = albumPlaylistRepository) }
    private val albumAppearedPlaylistsSource2: PlaylistSource2AlbumAppearedPlaylistsSource by lazy { AlbumAppearedPlaylistsSourceImpl(albumAppearedPlaylistsQuery = albumPlaylistsSource) }
    private val favoriteAlbumFlowChecker: FavoriteAlbumFlowChecker by lazy { FavoriteAlbumFlowCheckerImpl(favoriteAlbumQuery = favoriteAlbumQuery) }
    private val pendingDownloadReader: PendingDownloadReader by lazy { PendingDownloadReaderImpl(pendingDownloadRepository = pendingDownloadStore) }
    private val pendingDownloadSource: PendingDownloadSource by lazy { PendingDownloadSourceImpl(pendingDownloadQuery = pendingDownloadReader) }
    private val currentUserProvider: CurrentUserProvider by lazy { DeviceConfigCurrentUserProvider(deviceConfigQuery = deviceConfigProvider, userQuery = userProvider) }
    private val maybeFlagSupplier: MaybeFlagSupplier by lazy { MaybeFlagSource(tutorialAchievementQuery = tutorialReader) }
    private val commentTargetStatusProvider: CommentTargetStatusProvider by lazy { CommentTargetStatusProviderImpl(commentTargetStatusRepository = commentTargetStatusStore) }
    private val commentQueryApi: CommentQueryApi by lazy { CommentQueryApiImpl(commentsRepository = commentRepository) }
    private val commentListSource: CommentListSource by lazy { CommentListRepository(commentsQuery = commentQueryApi) }
    private val targetCommentListSource: TargetCommentListSource by lazy { TargetCommentListRepository(commentsQuery = commentQueryApi) }
    private val favoriteTargetSource: FavoriteTargetSource by lazy { FavoriteAlbumSyncerImpl(favoriteAlbumCommand = syncLiteRequests) }
    private val favoriteAlbumSyncTriggerDetails: FavoriteAlbumSyncTrigger by lazy { FavoriteAlbumSourceImplDetails(favoriteAlbumCommand = syncLiteRequests) }
    private val albumAppearedPlayer: AlbumAppearedPlayer by lazy { AlbumAppearedPlayer(realmUtil = realmUtil, albumAppearedPlaylistsQuery = albumPlaylistsSource, playerControllerCommand = rxPlayerController, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val albumCancelCommand: AlbumCancelCommand by lazy { AlbumCancelCommand(downloadContentControllerCommand = downloadContentControllerCommand) }
    private val albumDownloadChecker: AlbumDownloadChecker by lazy { AlbumDownloadCheckerImpl(checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, downloadContentControllerCommand = downloadContentControllerCommand, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val albumArtistPlanDialogChecker: AlbumArtistPlanDialogChecker by lazy { AlbumArtistPlanDialogCheck(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, tutorialAchievementQuery = tutorialReader, albumDetailQuery = albumDetailSource) }
    private val downloadedAlbumWriter: DownloadedAlbumWriter by lazy { DefaultDownloadedAlbumWriter(downloadedAlbumRepository = downloadedAlbumStore, notDownloadedAlbumRepository = offlineAlbumStore) }
    private val albumOfflineStore: AlbumOfflineStore by lazy { AlbumOfflineStoreImpl(albumRepository = albumFavoriteLocalDataSource) }
    private val albumDownloadDeleter: AlbumDownloadDeleter by lazy { AlbumDownloadDeleterImpl(downloadCommand = downloadDeleter, downloadedAlbumCommand = downloadedAlbumWriter, downloadedCommand = downloadSync, albumCommand = albumOfflineStore, unsentDownloadHistoryCommand = offlineRequestSender) }
    private val tutorialSkipAchievementProvider: TutorialSkipAchievementProvider by lazy { TutorialSkipAchievementProviderImpl(tutorialAchievementCommand = tutorialWriter) }
    private val commentRequestConverter: CommentRequestConverter by lazy { CommentRequestConverterImpl() }
    private val commentPublisherApi: CommentPublisherApi by lazy { CommentPublisher() }
    private val commentSummaryRepository: CommentSummaryRepository by lazy { CommentSummaryRealmStore(realmUtil = realmUtil, commentSummaryConverter = commentSummaryConverter) }
    private val commentWriteApi: CommentWriteApi by lazy { CommentManager(commentApi = commentApi, commentRequestConverter = commentRequestConverter, commentsRepository = commentRepository, commentRepository = commentsRepository, addedCommentRepository = commentPublisherApi, commentSummaryRepository = commentSummaryRepository) }
    private val commentSource: CommentSource by lazy { DefaultCommentSource(commentCommand = commentWriteApi) }
    private val commentActionSource: CommentActionSource by lazy { CommentActionRepository(commentCommand = commentWriteApi) }
    private val replyDetailSource: ReplyDetailSource by lazy { CommentLoader(commentCommand = commentWriteApi) }
    private val replyLikesSource: ReplyLikesSource by lazy { CommentDetailRepository(commentCommand = commentWriteApi) }
    private val commentPlayableCheck: CommentPlayableCheck by lazy { CommentPlayableDelegate(checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi) }
    private val commentTargetPlayer: CommentTargetPlayer by lazy { UserCommentPlayback(realmUtil = realmUtil, userCommentsQuery = userCommentsApi, playerControllerCommand = playerControllerFacade, checkRequestedCommentTargetPlayableDelegate = commentPlayableCheck) }
    private val genrePlayback: GenrePlayback by lazy { GenreCommentPlayer(realmUtil = realmUtil, genreCommentsQuery = genreCommentsSource, playerControllerCommand = playerControllerFacade, checkRequestedCommentTargetPlayableDelegate = commentPlayableCheck) }
    private val genreCommentPlayer2: GenreCommentPlayer2 by lazy { GenreCommentPlayer3(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkRequestedCommentTargetPlayableDelegate = commentPlayableCheck) }
    private val contentPlayableCheck: ContentPlayableCheck by lazy { ContentPlayableDelegate(checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi) }
    private val genrePlayer: GenrePlayer by lazy { GenreContentPlayerImpl(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkRequestedObroVoPlayableDelegate = contentPlayableCheck) }
    private val genrePlayer4: GenrePlayer4 by lazy { GenreObroVoPlayer(realmUtil = realmUtil, genreContentDecorationsQuery = genreDecorationsSource, playerControllerCommand = playerControllerFacade, checkRequestedObroVoPlayableDelegate = contentPlayableCheck) }
    private val playlistTrackCommand: PlaylistTrackCommand by lazy { AlbumAppearedPlayer(realmUtil = realmUtil, albumAppearedPlaylistsQuery = albumPlaylistsSource, playerControllerCommand = rxPlayerController, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val artistRelatedPlaylistDataSource: ArtistRelatedPlaylistDataSource by lazy { RealmArtistRelatedPlaylistDataSource(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val artistRelatedPlaylistLocalSource: ArtistRelatedPlaylistLocalSource by lazy { ArtistRelatedPlaylistLocalSourceImpl(artistRelatedPlaylistRepository = artistRelatedPlaylistDataSource) }
    private val playlistTrackPlayer: PlaylistTrackPlayer by lazy { ArtistPlaylistPlayCommand(realmUtil = realmUtil, artistRelatedPlaylistQuery = artistRelatedPlaylistLocalSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val artistPlaylistsStore: ArtistPlaylistsStore by lazy { ArtistPlaylistsCache(realmUtil = realmUtil) }
    private val artistPlaylistsProvider: ArtistPlaylistsProvider by lazy { ArtistPlaylistsProviderImpl(artistPlaylistsRepository = artistPlaylistsStore) }
    private val userPlaylistPlaybackStarter: UserPlaylistPlaybackStarter by lazy { ArtistPlaybackController(realmUtil = realmUtil, random = randomSource, artistPlaylistsQuery = artistPlaylistsProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, getFirstPlayableMediaPlaylistPositionDelegate = playlistSourceCounter) }
    private val genrePlayer2: GenrePlayer2 by lazy { GenreEssentialsPlayer(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val genreAlbumPlayer: GenreAlbumPlayer by lazy { GenreContentPlaylistPlayer(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val genrePlayCommand: GenrePlayCommand by lazy { GenrePlaylistPlayer(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val moodPlayCommand: MoodPlayCommand by lazy { MoodPlaylistPlayer(realmUtil = realmUtil, moodOfficialPlaylistsQuery = moodPlaylistSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val moodStateRepository: MoodStateRepository by lazy { MoodStateRepositoryImpl(realmUtil = realmUtil) }
    private val moodPopularPlaylistSource: MoodPopularPlaylistSource by lazy { MoodPopularPlaylistSourceImpl(moodPopularPlaylists = moodStateRepository) }
    private val moodPlayer: MoodPlayer by lazy { MoodPlaylistPlayback(realmUtil = realmUtil, moodPopularPlaylistsQuery = moodPopularPlaylistSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val genreMoodEssentialsPlayer: GenreMoodEssentialsPlayer by lazy { GenreMoodEssentialsPlayback(realmUtil = realmUtil, genreMoodEssentialsPlaylistsQuery = essentialsPlaylistsSource2, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val playlistTrackPlayer3: PlaylistTrackPlayer3 by lazy { MusicContentPlayer(realmUtil = realmUtil, newMusicContentQuery = newMusicContentProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val playlistTrackPlayer4: PlaylistTrackPlayer4 by lazy { OfficialLanmerixPlaylistSourceProvider(realmUtil = realmUtil, officialLanmerixLatestPlaylistsQuery = lanmerixLatestIds, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    // app.player.queue.ArtistTrackPlayer: no implementation found
    private val photoSearchPlayer: PhotoSearchPlayer by lazy { PhotoSearchPlayer2(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val relatedPlaylistsStorage: RelatedPlaylistsStorage by lazy { RelatedPlaylistsStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val relatedPlaylistsProvider: RelatedPlaylistsProvider by lazy { RelatedPlaylistsProviderImpl(relatedPlaylistsRepository = relatedPlaylistsStorage) }
    private val playlistPositionPlayer: PlaylistPositionPlayer by lazy { RelatedPlaylistsPlayer(realmUtil = realmUtil, relatedPlaylistsQuery = relatedPlaylistsProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val genreStationStarter: GenreStationStarter by lazy { GenreAlbumPlayback(realmUtil = realmUtil, genreContentQuery = genreContentSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val genrePlayer3: GenrePlayer3 by lazy { GenreNewAlbumsPlayCommand(realmUtil = realmUtil, genreNewAlbumsQuery = newAlbumsSource2, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val positionPlayer2: PositionPlayer2 by lazy { NewAlbumsPlayer(realmUtil = realmUtil, newAlbumsQuery = newReleaseAlbumIdSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val artistAlbumsStore: ArtistAlbumsStore by lazy { ArtistAlbumsCache(realmUtil = realmUtil) }
    private val artistAlbumsObserver: ArtistAlbumsObserver by lazy { ArtistAlbumsObserverImpl(artistAlbumsRepository = artistAlbumsStore) }
    private val playlistAndTrackPlaybackStarter: PlaylistAndTrackPlaybackStarter by lazy { ArtistAlbumPlayer(realmUtil = realmUtil, artistAlbumsQuery = artistAlbumsObserver, filteredArtistAlbumsQuery = artistAlbumSearch, random = randomSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, getFirstPlayableMediaPlaylistPositionDelegate = playlistSourceCounter) }
    private val favoriteAlbumPlayer: FavoriteAlbumPlayer by lazy { FavoriteAlbumPlayback(random = randomSource, favoriteAlbumQuery = favoriteAlbumQuery, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, realmUtil = realmUtil, getFirstPlayableMediaPlaylistPositionDelegate = playlistSourceCounter) }
    private val mediaPlaylistTypePlayer: MediaPlaylistTypePlayer by lazy { PlayTrackWithChecks(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkEarphonesEnabledIfNeededDelegate = restrictionChecker) }
    private val playbackUseCaseDispatcher: PlaybackUseCaseDispatcher by lazy { PlaybackUseCaseDispatcher(playForYouContents = forYouPlayer, playUserCommentsById = commentTargetPlayer, playGenreCommentsById = genrePlayback, playGenreCommentsFromTop = genreCommentPlayer2, playGenreContentDecorationsFromTop = genrePlayer, playGenreContentDecorationsById = genrePlayer4, playGeneralListContentById = generalListPlayCommand, playAlbumAppearedPlaylistsById = playlistTrackCommand, playArtistRelatedPlaylistsById = playlistTrackPlayer, playArtistPlaylistsById = userPlaylistPlaybackStarter, playGenreEssentialsPlaylistsFromTop = genrePlayer2, playFavoritePlaylists = favoritePlaylistPlayer, playGenrePopularPlaylistsById = genreAlbumPlayer, playGenreFocusPlaylists = genrePlayCommand, playMoodOfficialPlaylistsById = moodPlayCommand, playMoodPopularPlaylistsById = moodPlayer, playGenreMoodEssentialsPlaylistsById = genreMoodEssentialsPlayer, playFocusOperationPlaylists = rankedPlaylistTrackPlayer, playFocusPlaylists = playlistTrackPlayer2, playEssentialsPlaylists = mediaPlayCommand, playNewReleasePlaylists = playlistAtIndexCommand, playNewReleaseGenrePlaylists = playlistTrackPlayer3, playOfficialLanmerixLatestPlaylists = playlistTrackPlayer4, playRankedPlaylists = rankedPlaylistsPlayCommand, playRankingPlaylistById = playAction, playUserPlaylistsById = artistTrackPlayer, playTrackPlaylistsById = trackPlayCommand, playSearchFromPhotoPlaylists = photoSearchPlayer, playTagRelatedPlaylistsById = playTagRelatedPlaylists, playPlaylistRelatedPlaylistsById = playlistPositionPlayer, playPlaylistById = mediaPlaylistPlayer, playGenreNewAlbumsFromTop = genreStationStarter, playGenreNewAlbums = genrePlayer3, playNewAlbums = positionPlayer2, playArtistAlbumsById = playlistAndTrackPlaybackStarter, playDownloadedAlbumById = playlistPlayCommands, playFavoriteAlbums = favoriteAlbumPlayer, playAlbumById = albumPlayer2, playTrackById = mediaPlaylistTypePlayer) }
    private val albumPlayer4: AlbumPlayer4 by lazy { AlbumPlayerImpl3(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, albumDetailCommand = albumSync, playerControllerCommand = playerControllerFacade) }
    private val albumPlayback: AlbumPlayback by lazy { AlbumPlaybackImpl(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, albumDetailCommand = albumSync, playerControllerCommand = playerControllerFacade) }
    private val albumPlayer: AlbumPlayer by lazy { AlbumPlayerImpl(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, albumDetailCommand = albumSync, playerControllerCommand = playerControllerFacade) }
    private val offlineAlbumPlayer: OfflineAlbumPlayer by lazy { OfflineAlbumPlayerImpl(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, albumDetailCommand = albumSync, playerControllerCommand = playerControllerFacade) }
    private val artistTrackPlayer: ArtistTrackPlayer by lazy { UserPlaylistPlayback(realmUtil = realmUtil, userPlaylistsQuery = userPlaylistSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val artistTracksDataSource: ArtistTracksDataSource by lazy { RealmArtistTracksDataSource(realmUtil = realmUtil) }
    private val artistTracksSaver: ArtistTracksSaver by lazy { ArtistTracksSaverImpl(artistApi = artistApi, artistTracksRepository = artistTracksDataSource, clock = clock, dataSetConverter = dataSetConverter) }
    private val artistTracksSource: ArtistTracksSource by lazy { ArtistTracksCommandSource(artistTracksCommand = artistTracksSaver) }
    private val artistAlbumConverter: ArtistAlbumConverter by lazy { ArtistAlbumConverterImpl() }
    private val artistAlbumsSaver: ArtistAlbumsSaver by lazy { ArtistAlbumsSaverImpl(artistApi = artistApi, artistAlbumsRepository = artistAlbumsStore, clock = clock, dataSetConverter = dataSetConverter, artistAlbumConverter = artistAlbumConverter) }
    private val artistAlbumsSource: ArtistAlbumsSource by lazy { ArtistAlbumsCommandSource(artistAlbumsCommand = artistAlbumsSaver) }
    private val artistRelatedPlaylistSyncer: ArtistRelatedPlaylistSyncer by lazy { ArtistRelatedPlaylistSyncerImpl(artistApi = artistApi, artistRelatedPlaylistRepository = artistRelatedPlaylistDataSource) }
    private val artistRelatedPlaylistSource: ArtistRelatedPlaylistSource by lazy { ArtistRelatedPlaylistCommandSource(artistRelatedPlaylistCommand = artistRelatedPlaylistSyncer) }
    private val artistFeatureConverter: ArtistFeatureConverter by lazy { ArtistFeatureConverterImpl(playlistPackageConverter = playlistPackageConverter) }
    private val artistFeatureStore: ArtistFeatureStore by lazy { ArtistFeatureCache(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, artistFeatureConverter = artistFeatureConverter) }
    private val artistFeatureSyncer: ArtistFeatureSyncer by lazy { ArtistFeatureSyncerImpl(artistApi = artistApi, artistFeatureRepository = artistFeatureStore) }
    private val artistFeatureSource: ArtistFeatureSource by lazy { ArtistFeatureCommandSource(artistFeatureCommand = artistFeatureSyncer) }
    private val artistPlaylistSyncer2: AppArtistArtistPlaylistSyncer by lazy { AppArtistArtistPlaylistSyncerImpl(artistApi = artistApi, artistPlaylistsRepository = artistPlaylistsStore, clock = clock, dataSetConverter = dataSetConverter) }
    private val artistPlaylistsSource: ArtistPlaylistsSource by lazy { ArtistPlaylistsCommandSource(artistPlaylistsCommand = artistPlaylistSyncer2) }
    private val relatedArtistDataSource: RelatedArtistDataSource by lazy { RealmRelatedArtistDataSource(realmUtil = realmUtil) }
    private val artistAlbumsFirstPageSaver: ArtistAlbumsFirstPageSaver by lazy { RelatedArtistFetcherImpl(artistApi = artistApi, relatedArtistRepository = relatedArtistDataSource, clock = clock, dataSetConverter = dataSetConverter) }
    private val relatedArtistSource: RelatedArtistSource by lazy { RelatedArtistCommandSource(relatedArtistCommand = artistAlbumsFirstPageSaver) }
    private val artistTracksObserver: ArtistTracksObserver by lazy { ArtistTracksObserverImpl(artistTracksRepository = artistTracksDataSource) }
    private val artistTrackItemsSource: ArtistTrackItemsSource by lazy { ArtistTrackItemsSourceImpl(artistTracksQuery = artistTracksObserver) }
    private val artistAlbumItemsSource: ArtistAlbumItemsSource by lazy { ArtistAlbumItemsSourceImpl(artistAlbumsQuery = artistAlbumsObserver) }
    private val relatedPlaylistItemsSource: RelatedPlaylistItemsSource by lazy { RelatedPlaylistItemsSourceImpl(artistRelatedPlaylistQuery = artistRelatedPlaylistLocalSource) }
    private val artistFeatureMarker: ArtistFeatureMarker by lazy { ArtistFeatureHolder(artistFeatureRepository = artistFeatureStore) }
    private val artistFeatureQuerySource: ArtistFeatureQuerySource by lazy { ArtistFeatureQuerySourceImpl(artistFeatureQuery = artistFeatureMarker) }
    private val artistPlaylistItemsSource: ArtistPlaylistItemsSource by lazy { ArtistPlaylistItemsSourceImpl(artistPlaylistsQuery = artistPlaylistsProvider) }
    private val relatedArtistsProvider: RelatedArtistsProvider by lazy { RelatedArtistsProviderImpl(relatedArtistRepository = relatedArtistDataSource) }
    private val playlistByIdQuery: PlaylistByIdQuery by lazy { RelatedArtistItemsSourceImpl(relatedArtistQuery = relatedArtistsProvider) }
    private val favoriteArtistFlowChecker: FavoriteArtistFlowChecker by lazy { FavoriteArtistFlowCheckerImpl(favoriteArtistQuery = favoriteArtistQuery) }
    private val syncStateHolder: FavoriteArtistSyncStateHolder by lazy { SyncLiteStateStore2() }
    private val favoriteAlbumActions: FavoriteAlbumActions by lazy { FavoriteArtistSyncManager(favoriteApi = favoriteApi, meApi = mainApi, dataSetApi = dataSetApi, favoriteArtistRepository = favoriteArtistRepository, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoriteArtistSyncStateRepository = syncStateHolder) }
    private val favoriteArtistSyncer: FavoriteArtistSyncer by lazy { FavoriteArtistSyncerImpl(favoriteArtistCommand = favoriteAlbumActions) }
    private val favoriteArtistSource: FavoriteArtistSource by lazy { FavoriteArtistSourceImpl(favoriteArtistCommand = favoriteAlbumActions) }
    private val playlistPlayCommand: PlaylistPlayCommand by lazy { ArtistStationPlayer(stationQuery = radioStationApi, mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck) }
    private val filteredArtistTracksSource: FilteredArtistTracksSource by lazy { FilteredArtistTracksSourceImpl(filteredArtistTracksQuery = artistTrackSearch) }
    private val artistTracksPagedSource: ArtistTracksPagedSource by lazy { ArtistTracksPagedCommandSource(artistTracksCommand = artistTracksSaver) }
    private val lyricsConverter: LyricsConverter by lazy { LyricsConverterImpl(clock = clock) }
    private val lyricsStore: LyricsStore by lazy { RealmLyricsStore(realmUtil = realmUtil, lyricsConverter = lyricsConverter) }
    private val tellaRixTrigger: TellaRixTrigger by lazy { LyricsLoader(trackApi = trackApi, searchApi = searchApi, lyricsRepository = lyricsStore) }
    private val trackIdLyricsCommand: TrackIdLyricsCommand by lazy { TrackIdLyricsCommandImpl(lyricsCommand = tellaRixTrigger) }
    private val lyricsReader: LyricsReader by lazy { LyricsRepositoryReader(lyricsRepository = lyricsStore) }
    private val trackIdLyricsSource: TrackIdLyricsSource by lazy { TrackIdLyricsSourceImpl(lyricsQuery = lyricsReader) }
    private val downloadTrackProgressSource: DownloadServiceDownloadTrackProgressSource by lazy { DownloadTrackProgressSourceImpl(downloadTrackProgressRepository = downloadTrackProgressRepository) }
    private val downloadTrackProgressSource2: DownloadQuery2DownloadTrackProgressSource by lazy { DownloadQuery2DownloadTrackProgressSourceImpl(downloadTrackProgressQuery = downloadTrackProgressSource) }
    private val trackDownloadGate: TrackDownloadGate by lazy { TrackDownloadGateImpl(downloadContentControllerCommand = downloadContentControllerCommand, checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val trackCancel: TrackCancel by lazy { TrackCancelCommand(downloadContentControllerCommand = downloadContentControllerCommand) }
    private val trackDownloadDeleter: TrackDownloadDeleter by lazy { TrackDownloadDeleterImpl(downloadCommand = downloadDeleter, downloadedCommand = downloadSync, unsentDownloadHistoryCommand = offlineRequestSender) }
    private val nextTrackAdder: NextTrackAdder by lazy { NextTrackAdderImpl(playerControllerCommand = playerControllerFacade) }
    private val playlistIdPlayer: PlaylistIdPlayer by lazy { LastTrackQueueAdder(playerController = playerControllerFacade) }
    private val playlistSource2: PlaylistSource2PlaylistSource by lazy { PlaylistSourceImpl(playlistQuery = playlistProvider) }
    private val playlistDetailConverter: PlaylistDetailConverter by lazy { PlaylistDetailConverterImpl() }
    private val playlistDetailRepository: PlaylistDetailRepository by lazy { PlaylistDetailStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, playlistDetailConverter = playlistDetailConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val playlistDetailSyncer: PlaylistDetailSyncer by lazy { PlaylistDetailSyncerImpl(playlistApi = playlistApi, playlistDetailRepository = playlistDetailRepository) }
    private val playlistDetailSource: PlaylistDetailSource by lazy { PlaylistDetailImpl(playlistDetailCommand = playlistDetailSyncer) }
    private val relatedPlaylistsSource: RelatedPlaylistsSource by lazy { RelatedPlaylistsSourceImpl(relatedPlaylistsQuery = relatedPlaylistsProvider) }
    private val relatedPlaylistsFetcher: RelatedPlaylistsFetcher by lazy { RelatedPlaylistsFetcherImpl(playlistApi = playlistApi, relatedPlaylistsRepository = relatedPlaylistsStorage) }
    private val relatedPlaylistsSource2: PlaylistSourceRelatedPlaylistsSource by lazy { RelatedPlaylistsImpl(relatedPlaylistsCommand = relatedPlaylistsFetcher) }
    private val featuredArtistsSource: FeaturedArtistsSource by lazy { FeaturedArtistsSourceImpl(myPlaylistQuery = myPlaylistSource) }
    private val playlistTagsSource: PlaylistTagsSource by lazy { PlaylistTagsRepository(playlistTagAllQuery = playlistTagAllReader) }
    private val playlistTagAllSync: PlaylistTagAllSync by lazy { PlaylistTagAllSyncer(playlistApi = playlistApi, playlistTagAllRepository = playlistTagAllStore) }
    private val playlistTagSource: PlaylistTagSource by lazy { PlaylistTagSourceImpl(playlistTagAllCommand = playlistTagAllSync) }
    private val favoritePlaylistFlowChecker: FavoritePlaylistFlowChecker by lazy { FavoritePlaylistFlowCheckerImpl(favoritePlaylistQuery = favoritePlaylistQueries) }
    private val syncLiteStateStore: SyncLiteStateStore by lazy { BehaviorSyncStateStore() }
    private val favoritePlaylistOperations: FavoritePlaylistOperations by lazy { FavoriteSyncFavoritePlaylistStore(favoriteApi = favoriteApi, meApi = mainApi, dataSetApi = dataSetApi, favoritePlaylistRepository = favoritePlaylistRepository, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoritePlaylistSyncStateRepository = syncLiteStateStore) }
    private val favoritePlaylistSyncer: FavoritePlaylistSyncer by lazy { FavoritePlaylistSyncerImpl(favoritePlaylistCommand = favoritePlaylistOperations) }
    private val favoritePlaylistSource: FavoritePlaylistSource by lazy { FavoritePlaylistSourceImpl(favoritePlaylistCommand = favoritePlaylistOperations) }
    private val playlistCancel: PlaylistCancel by lazy { PlaylistCancelCommand(downloadContentControllerCommand = downloadContentControllerCommand) }
    private val playlistPlayer3: PlaylistPlayer3 by lazy { PlaylistPlayCommand2(realmUtil = realmUtil, playlistQuery = playlistProvider, playlistCommand = playlistSyncer, playerControllerCommand = playerControllerFacade) }
    private val playlistPlaybackStarter: PlaylistPlaybackStarter by lazy { PlaylistPlayback(realmUtil = realmUtil, playlistQuery = playlistProvider, playlistCommand = playlistSyncer, playerControllerCommand = playerControllerFacade) }
    private val playlistShareTypeResolver: PlaylistShareTypeResolver by lazy { PlaylistShareTypeResolverImpl(context = context, realmUtil = realmUtil, playlistQuery = playlistProvider, playlistTagAllQuery = playlistTagAllReader) }
    private val filteredArtistAlbumsSource: FilteredArtistAlbumsSource by lazy { FilteredArtistAlbumsSourceImpl(filteredArtistAlbumsQuery = artistAlbumSearch) }
    private val artistAlbumsPagedSource: ArtistAlbumsPagedSource by lazy { ArtistAlbumsPagedCommandSource(artistAlbumsCommand = artistAlbumsSaver) }

    /**
     * The restriction upsell the main screen's restriction view model asks for (through the popup queue).
     */
    private inner class GetStandardDialogInjector(private val fragment: GetStandardDialogFragment) : AndroidInjector<GetStandardDialogFragment> {
        override fun inject(instance: GetStandardDialogFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(GetStandardDialogViewModel::class.java to Provider<ViewModel> {
                GetStandardDialogViewModel(loadingSpinnerViewModel = scope.loadingViewModel, restrictionViewModel = scope.restrictionViewModel, errorHandlerViewModel = scope.errorViewModel, getPreStandardTermMessage = preStandardTermMessageSource, purchaseStandardMonthly = purchaseLauncher, observePurchaseResult = purchaseHistorySource, getUserGroups = userGroupsProvider, sendClickLog = sendClickLog)
            }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    private val userGroupsProvider: UserGroupsProvider by lazy { UserGroupsProviderImpl(userGroupsQuery = userGroupsSource) }

    /**
     * The artist plan's welcome, which the home screen shows once after such a plan starts.
     */
    private inner class ArtistWelcomeInjector(private val fragment: ArtistWelcomeDialogFragment) : AndroidInjector<ArtistWelcomeDialogFragment> {
        override fun inject(instance: ArtistWelcomeDialogFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(ArtistWelcomeViewModel::class.java to Provider<ViewModel> {
                ArtistWelcomeViewModel(observeSubscriptionStatus = subscriptionStatusQueryProvider, errorHandlerViewModel = scope.errorViewModel, markSubscriptionArtistWelcomeDialogAsRead = TrialDisabledSupplier(trialDisplayCommand = trialDisplayActions))
            }))
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The download queue (job 95), opened by the downloading link.
     */
    private inner class PendingDownloadInjector(private val fragment: PendingDownloadFragment) : AndroidInjector<PendingDownloadFragment> {
        override fun inject(instance: PendingDownloadFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(PendingDownloadViewModel::class.java to Provider<ViewModel> {
                PendingDownloadViewModel(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = scope.errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observePendingDownloadsSortByCreateAt = pendingDownloadCountSource, observePendingDownloadStat = pendingDownloadStatSource, downloadAbortedPendingDownloads = pendingDownloadEnqueuer, cancelAllPendingDownload = downloadContentAction, observeDownloadTrackProgress = downloadTrackProgressSource2, cancelDownloadAlbumById = trackDownloadAction, downloadAlbumById = albumDownloadChecker, cancelDownloadPlaylistById = playlistCancel, downloadPlaylistById = artistCancel, cancelDownloadTrackById = trackCancel, downloadTrackById = trackDownloadGate)
            }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * Device music (jobs 103, 104): its menu and its track list, read from the MediaStore.
     */
    private inner class LocalFilesInjector(private val fragment: LocalFilesFragment) : AndroidInjector<LocalFilesFragment> {
        override fun inject(instance: LocalFilesFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            WidgetMembersInjector.setWidgetCallback(instance, ViewModelFactory(mapOf(LocalFilesViewModel::class.java to Provider<ViewModel> {
                LocalFilesViewModel(titleToolbarViewModel = titleToolbarViewModel, snackbarViewModel = scope.feedbackViewModel, observeMiniPlayerState = miniPlayerStateSource)
            }, PermissionRationaleViewModel::class.java to Provider<ViewModel> { PermissionRationaleViewModel() })))
            WidgetMembersInjector.setWidgetItems(instance, scope.fragmentNavigator)
            WidgetMembersInjector.setWidgetState(instance, popUpManager)
            WidgetMembersInjector.setWidgetRepository(instance, inViewOwner)
        }
    }

    private inner class LocalTracksInjector(private val fragment: LocalTracksFragment) : AndroidInjector<LocalTracksFragment> {
        override fun inject(instance: LocalTracksFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            SessionWidgetMembersInjector.setSessionWidgetCallback(instance, ViewModelFactory(mapOf(LocalTracksViewModel::class.java to Provider<ViewModel> {
                LocalTracksViewModel(context = context, titleToolbar = titleToolbarViewModel, loadingSpinner = scope.loadingViewModel, errorHandler = scope.errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncLocalTracks = localTrackSource, clearLocalTracks = localTrackClearSource, getLocalTracks = tracksSearch, isLocalTracksSynced = trackExists, playLocalTracks = trackListPlayer2, observeCurrentMediaPlayingState = mediaPlayingStateSource)
            })))
            SessionWidgetMembersInjector.setSessionWidgetItems(instance, scope.fragmentNavigator)
            SessionWidgetMembersInjector.setSessionWidgetState(instance, popUpManager)
            SessionWidgetMembersInjector.setSessionWidgetRepository(instance, inViewOwner)
        }
    }

    private inner class LocalArtistsInjector(private val fragment: LocalArtistsFragment) : AndroidInjector<LocalArtistsFragment> {
        override fun inject(instance: LocalArtistsFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            PageMembersInjector.setPageCallback(instance, ViewModelFactory(mapOf(LocalArtistsViewModel::class.java to Provider<ViewModel> {
                LocalArtistsViewModel(titleToolbarViewModel = titleToolbarViewModel, snackbarViewModel = scope.feedbackViewModel, loadingSpinnerViewModel = scope.loadingViewModel, errorHandlerViewModel = scope.errorViewModel, observeMiniPlayerState = miniPlayerStateSource, syncLocalArtistMediaInfo = localArtistMediaInfoSource, clearLocalArtistMediaInfo = localArtistMediaInfoClearSource, getLocalArtistsFilterSorted = artistsSearch, isLocalArtistMediaInfoSynced = artistMediaExists, observeLocalArtistSortSetting = localArtistSortObserver)
            }, PermissionRationaleViewModel::class.java to Provider<ViewModel> { PermissionRationaleViewModel() })))
            PageMembersInjector.setPageItems(instance, scope.fragmentNavigator)
            PageMembersInjector.setPageState(instance, popUpManager)
            PageMembersInjector.setPageRepository(instance, inViewOwner)
        }
    }

    private inner class LocalSortDialogInjector : AndroidInjector<LocalSortDialogFragment> {
        override fun inject(instance: LocalSortDialogFragment) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            RemoteMembersInjector.setRemoteCallback(instance, ViewModelFactory(mapOf(LocalSortViewModel::class.java to Provider<ViewModel> { LocalSortViewModel(setLocalArtistSortSetting = localArtistSortFactory) })))
            RemoteMembersInjector.setRemoteRepository(instance, inViewOwner)
        }
    }

    /**
     * Creating and editing a playlist (job 90), opened from my playlists and my playlist detail.
     */
    private inner class EditPlaylistInjector(private val fragment: EditPlaylistFragment) : AndroidInjector<EditPlaylistFragment> {
        override fun inject(instance: EditPlaylistFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.viewModelFactory = ViewModelFactory(mapOf(EditPlaylistViewModel::class.java to Provider<ViewModel> {
                EditPlaylistViewModel(errorHandlerViewModel = scope.errorViewModel, snackbarViewModel = scope.feedbackViewModel, getSuggestedTags = suggestedTagsSource, observeEditPlaylistSelectedTrack = selectedTracksProvider, observeEditPlaylistInputTags = inputTagsProvider, deleteEditPlaylistInputTagByUniqueKey = trackDeleteAction, deleteEditPlaylistSelectedTrack = trackMoveAction, moveEditPlaylistSelectedTrack = trackReorderAction, addEditPlaylistInputTagByName = tagAdder, setEditPlaylistInputTags = tagsSetter, createPlaylist = playlistCreator, updatePlaylist = playlistSaver, clearEditPlaylistData = selectionClearer, observePreviewPlayerInfo = previewInfoProvider, getInitialEditPlaylistById = initialEditPlaylistSource, setEditPlaylistSelectedTracks = trackIdsSetter, addEditPlaylistSelectedTrackByTrackId = addEditPlaylistSelectedTrackUseCase, syncMyPlaylistById = myPlaylistSource2, isPlaylistEdited = editedStateChecker, playByTrackIdForPreview = previewStarter, stopPlayingForPreview = previewStopper, seekToPositionForPreview = previewByIdStarter, getMyPlaylistShareById = playlistShareTypeFinder, getLastCreatedMyPlaylistId = editPlaylistIdProvider)
            }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() }))
            instance.contentNavigator = scope.fragmentNavigator
            instance.popUpNavigator = popUpManager
            instance.loggingLifecycleObserver = inViewOwner
        }
    }

    /**
     * The favourites' sort dialog (job 85), opened from a favourites tab's sort button.
     */
    private inner class FavoritesSortDialogInjector : AndroidInjector<FavoritesSortDialogFragment> {
        override fun inject(instance: FavoritesSortDialogFragment) {
            DaggerAppCompatDialogFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            BufferBinderSetters.setVolume(instance, ViewModelFactory(mapOf(FavoritesSortViewModel::class.java to Provider<ViewModel> {
                FavoritesSortViewModel(setFavoriteAlbumSortCondition = favoriteAlbumSortFactory, setFavoriteArtistSortCondition = favoriteArtistSortFactory, setFavoritePlaylistSortCondition = favoritePlaylistSortFactory, setFavoriteTrackSortCondition = favoriteTrackSortFactory, setFavoriteUserSortCondition = favoriteUserSortFactory)
            })))
            BufferBinderSetters.setOutput(instance, inViewOwner)
        }
    }

    /**
     * Downloaded albums (job 96), opened by the downloaded music link.
     */
    private inner class DownloadedAlbumInjector(private val fragment: DownloadedAlbumFragment) : AndroidInjector<DownloadedAlbumFragment> {
        override fun inject(instance: DownloadedAlbumFragment) {
            val scope = mainScopes.getValue(fragment.requireActivity() as MainActivity)
            DaggerFragment_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            MediaSessionInjector.setSessionListener(instance, ViewModelFactory(mapOf(DownloadedAlbumViewModel2::class.java to Provider<ViewModel> {
                DownloadedAlbumViewModel2(titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = scope.errorViewModel, observeMiniPlayerState = miniPlayerStateSource, observeCurrentMediaPlayingState = mediaPlayingStateSource, observeDownloadedAlbumsByFilterSorted = downloadedAlbumsSource, observeDownloadedAlbumSortCondition = downloadedAlbumSortSettingReader, deleteDownloadedAlbumById = albumDownloadDeleter, playDownloadedAlbums = downloadedAlbumPlayback)
            }, AlbumMenuViewModel::class.java to Provider<ViewModel> { scope.newAlbumMenuViewModel() }, BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() })))
            MediaSessionInjector.setSessionRequest(instance, scope.fragmentNavigator)
            MediaSessionInjector.setSessionState(instance, scope.appStoreNavigator)
            MediaSessionInjector.setSessionFilter(instance, inViewOwner)
            MediaSessionInjector.setSessionResult(instance, popUpManager)
        }
    }

    private inner class MaintenanceInjector(private val activity: MaintenanceActivity) : AndroidInjector<MaintenanceActivity> {
        override fun inject(instance: MaintenanceActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.externalNavigator = AppStoreNavigator(activity = activity, snackbarNavigator = SnackbarPresenter(activity = activity))
            instance.syncSubscriptionStatus = subscriptionSyncProvider
        }
    }

    private inner class PlayerServiceInjector : AndroidInjector<PlayerService> {
        override fun inject(instance: PlayerService) {
            PlayerServiceSetters.setRepository(instance, mediaBrowserDelegate)
            PlayerServiceSetters.setState(instance, controllerProvider)
            PlayerServiceSetters.setAnalytics(instance, roomPlayerController)
            PlayerServiceSetters.setSessionStore(instance, castController)
            PlayerServiceSetters.setPlayback(instance, mediaNotificationController)
            PlayerServiceSetters.setStreamer(instance, statusNotifier)
            PlayerServiceSetters.setQueue(instance, playerControl)
            PlayerServiceSetters.setPolicy(instance, previewPlayerController)
            PlayerServiceSetters.setNotifier(instance, playerComponent)
            PlayerServiceSetters.setLoader(instance, playbackAuthority)
        }
    }

    private inner class CloudMessagingInjector : AndroidInjector<CloudMessagingService> {
        override fun inject(instance: CloudMessagingService) {
            CloudMessagingServiceInjector.injectRegisterDeviceToken(instance, deviceTokenRegistrar)
            CloudMessagingServiceInjector.injectRemoteMessageHandler(instance, remotePushHandler)
        }
    }

    private inner class LocalMessageInjector : AndroidInjector<LocalMessageBroadcastReceiver> {
        override fun inject(instance: LocalMessageBroadcastReceiver) {
            LocalMessageBroadcastReceiverInjector.injectReceiverDependency(instance, localMessageHandler)
        }
    }

    private inner class LocaleChangedInjector : AndroidInjector<LocaleChangedReceiver> {
        override fun inject(instance: LocaleChangedReceiver) {
            LocaleChangedReceiverInjector.injectLocaleDependency(instance, cacheDeletionFlagSetter)
        }
    }

    /**
     * Objects that belong to one MainActivity: its navigators, delegates and sign-in controllers.
     */
    private inner class MainInjector(private val activity: MainActivity) : ActivityViewModels(), AndroidInjector<MainActivity> {
        val fragmentNavigator = FragmentNavigator(activity)

        val dismissablePopUp: DismissablePopUp by lazy { PopUpLifecycleObserverImpl(activity = activity, popUpStore = popUpStore) }
        val guideHost: GuideHost by lazy { GuideEventHandler(activity = activity, popUpNavigator = popUpManager, contentNavigator = fragmentNavigator, guideViewModel = guideViewModel) }
        val snackbarPresenter: SnackbarPresenter by lazy { SnackbarPresenter(activity = activity) }
        val appStoreNavigator: AppStoreNavigator by lazy { AppStoreNavigator(activity = activity, snackbarNavigator = snackbarPresenter) }
        val deepLinkNavigator: DeepLinkNavigator by lazy { DeepLinkNavigator(deepLinkParser = deepLinkParser, contentNavigator = fragmentNavigator, externalNavigator = appStoreNavigator, popUpNavigator = popUpManager) }
        val appLinkRouter: AppLinkRouter by lazy { AppLinkRouter(getAppLinkByUri = appLinkProvider, contentNavigator = fragmentNavigator, userProfileRouter = userProfileNavigator) }
        val mainLauncher: MainLauncher by lazy { MainLauncher(activity = activity, hasTargetLink = EmptyUriProvider()) }
        val menuPresenter: MenuPresenter by lazy { MenuPresenter(activity = activity, mainViewModel = mainViewModel, menuViewModel = menuViewModel, menuOperation = activity, screenNavigator = mainLauncher, contentNavigator = fragmentNavigator, externalNavigator = appStoreNavigator) }
        val updateRequiredNavigator: UpdateRequiredNavigator by lazy { UpdateRequiredNavigator(activity = activity) }
        val emergencyNavigator: EmergencyNavigator by lazy { EmergencyNavigator(contentNavigator = fragmentNavigator) }
        val restoreEventListener: RestoreEventListener by lazy { RestartAppEventListener(activity = activity) }
        val feedbackEventHandler: FeedbackEventHandler by lazy { DefaultFeedbackEventHandler(contentNavigator = fragmentNavigator) }
        val maintenanceNavigator: MaintenanceNavigator by lazy { MaintenanceNavigator(activity = activity) }
        val facebookLoginController: FacebookLoginController by lazy { FacebookLoginController(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByFacebook = facebookLogin, linkByFacebook = facebookLinker, unlinkByFacebook = syncAfterRefreshProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val appleAuthController: AppleAuthController by lazy { AppleAuthController(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByApple = appleLogin, linkByApple = appleLink, unlinkByApple = syncAfterLoginProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val googleAuthCoordinator: GoogleAuthCoordinator by lazy { GoogleAuthCoordinator(activity = activity, loadingSpinnerViewModel = loadingViewModel, loginByGoogle = googleLogin, linkByGoogle = googleLinker, unlinkByGoogle = facebookLoginSyncProvider, syncSubscriptionStatus = subscriptionSyncProvider) }
        val twitterAccountManager: TwitterAccountManager by lazy { TwitterAccountManager(activity = activity, loadingSpinnerViewModel = loadingViewModel, authClientProvider = Provider { TwitterAuthClient() }, loginByTwitter = twitterLogin, linkByTwitter = twitterLinker, unlinkByTwitter = linkedProviderSync, syncSubscriptionStatus = subscriptionSyncProvider) }
        val screenEventListener: ScreenEventListener by lazy { ScreenEventHandler(activity = activity, popUpNavigator = popUpManager) }
        val inViewLifecycle: InViewLifecycle by lazy { ActivityInViewLifecycle(activity = activity, notifyScreenBack = screenSyncAction) }
        val reviewFlow: ReviewFlow by lazy { ReviewFlow(activity = activity, couldShowRatingDialogSoon = ratingDialogGate) }

        override fun inject(instance: MainActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            mainScopes[instance] = this
            instance.contentNavigator = fragmentNavigator
            instance.viewModelFactory = viewModelFactory
            instance.realmObserver = realmLifecycleObserver
            instance.popUpLifecycleObserver = dismissablePopUp
            instance.commentCacheInvalidator = commentCacheInvalidator
            instance.viewModel = mainViewModel
            instance.animationViewModel = volumeFadeViewModel
            instance.toolbarViewModel = toolbarViewModel
            instance.menuViewModel = menuViewModel
            instance.loadingSpinnerViewModel = loadingViewModel
            instance.billingViewModel = billingDialogViewModel
            instance.networkViewModel = offlineExpiryViewModel
            instance.snackbarViewModel = feedbackViewModel
            instance.restrictionViewModel = restrictionViewModel
            instance.favoriteToastViewModel = favoriteToastViewModel
            instance.maintenanceViewModel = maintenanceViewModel
            instance.updateRequiredViewModel = updateRequiredViewModel
            instance.emergencyViewModel = emergencyEntryViewModel
            instance.billingRestoreViewModel = billingRestoreViewModel
            instance.supportKeyViewModel = downloadStateViewModel
            instance.dataClearDialogViewModel = dataClearViewModel
            instance.downloadStorageViewModel = downloadStorageViewModel
            instance.guideViewRequestDelegate = guideHost
            instance.popUpNavigator = popUpManager
            instance.externalNavigator = appStoreNavigator
            instance.deepLinkNavigator = deepLinkNavigator
            instance.appLinkNavigator = appLinkRouter
            instance.menuNavigator = menuPresenter
            instance.snackbarNavigator = snackbarPresenter
            instance.updateRequiredNavigator = updateRequiredNavigator
            instance.emergencyNavigator = emergencyNavigator
            instance.billingDialogDelegate = billingDialogEventHandler
            instance.billingRestoreDelegate = restoreEventListener
            instance.networkDialogDelegate = networkDialogEventHandler
            instance.restrictionDialogDelegate = restrictionNavigationHandler
            instance.favoriteToastDelegate = favoriteToastRouter
            instance.downloadStorageDialogDelegate = downloadStorageDialogHandler
            instance.snackbarActionEventDelegate = feedbackEventHandler
            instance.maintenanceNavigator = maintenanceNavigator
            instance.facebookAuthNavigator = facebookLoginController
            instance.appleAuthNavigator = appleAuthController
            instance.googleAuthNavigator = googleAuthCoordinator
            instance.twitterAuthNavigator = twitterAccountManager
            instance.supportKeyDialogDelegate = downloadStorageEventListener
            instance.dataClearDialogDelegate = dataClearEventListener
            instance.logoutViewModel = screenViewModel
            instance.logoutEventDelegate = screenEventListener
            instance.screenPoppedEventHandler = inViewLifecycle
            instance.inAppReviewNavigator = reviewFlow
        }
    }

    private val workerInjector: WorkerInjector by lazy {
        object : WorkerInjector() {
            override fun injectPeriodicSendLocalReportWorker(periodicSendLocalReportWorker: PeriodicSendLocalReportWorker) {
                periodicSendLocalReportWorker.sendLocalReport = localReportSendSource
            }

            override fun injectAutoGalraTroTimerWorker(autoGalraTroTimerWorker: AutoGalraTroTimerWorker) {
                autoGalraTroTimerWorker.autoGalraTroTimerStateCommand = autoTimerStateWriter
            }

            override fun injectSleepTimerWorker(sleepTimerWorker: SleepTimerWorker) {
                sleepTimerWorker.observePlayerState = observePlayerState
                sleepTimerWorker.notifySleepTimerCompleted = notifySleepTimerCompleted
                sleepTimerWorker.toggleResumePause = toggleResumePause
            }
        }
    }

    private val downloadWorkerInjector: DownloadWorkerInjector by lazy {
        object : DownloadWorkerInjector() {
            override fun injectRefreshSupportKeyWorker(worker: RefreshSupportKeyWorker) {
                worker.syncDownloadTrackOverStoredLimit = trackSyncSource
                worker.refreshSupportKeysByOverExpiresThreshold = supportKeyAction
            }

            override fun injectCheckExistsAllDownloadFilesWorker(worker: CheckExistsAllDownloadFilesWorker) {
                worker.checkExistsAllDownloadFiles = existingFilesTask
            }

            override fun injectMoveDownloadFilesPrevToCurrentWorker(worker: MoveDownloadFilesPrevToCurrentWorker) {
                worker.moveDownloadFilesPrevToCurrent = storageAction
            }
        }
    }

    // The app's classes, each created once on first use. Drafted from the constructors; each
    // interface is bound to its implementation class.
    private val databaseModule = DatabaseModule()
    private val commonModule = CommonModule()
    private val commonProviders = CommonProviders()
    private val offlineDatabaseModule = OfflineDatabaseModule()
    private val networkModule = NetworkModule()
    private val realmConfiguration: RealmConfiguration by lazy { databaseModule.provideRealmConfiguration(context = context) }
    private val valueHolder: ValueHolder by lazy { RealmSettingsStore(context) }
    private val realmUtil: RealmUtil by lazy { RealmUtil(realmConfiguration = realmConfiguration, realmSettingRepository = valueHolder) }
    private val filer: Filer by lazy { commonModule.provideFiler(context = context) }
    private val cacheSettingRepository: CacheSettingRepository by lazy { CacheSettingsStore(context) }
    private val cacheStatus: CacheStatus by lazy { RealmCacheStatus(realmUtil = realmUtil, filer = filer, cacheSettingRepository = cacheSettingRepository) }
    private val mediaQueueProvider: MediaQueueProvider by lazy { MediaQueueStore() }
    private val awaDatabase: AwaDatabase by lazy { databaseModule.provideAwaDatabase(context = context) }
    private val clock: Clock by lazy { commonProviders.provideClock() }
    private val lseConverter: LseConverter by lazy { LseConverterImpl(clock = clock) }
    private val lyricsLiveStore: LyricsLiveStore by lazy { DatabaseLyricsLiveStore(database = awaDatabase, lyricsLiveConverter = lseConverter) }
    private val cacheActions: CacheActions by lazy { CacheManager(cacheSettingRepository = cacheSettingRepository, realmUtil = realmUtil, mediaQueueRepository = mediaQueueProvider, filer = filer, lyricsLiveRepository = lyricsLiveStore) }
    private val cacheOnLaunchCleaner: CacheOnLaunchCleaner by lazy { CacheOnLaunchCleanerImpl(cacheQuery = cacheStatus, context = context, cacheCommand = cacheActions) }
    private val userGroupAdapterFactory: UserGroupAdapterFactory by lazy { UserGroupAdapterFactory() }
    private val moshi: Moshi by lazy { UserGroupModule.createMoshi(adapterFactory = userGroupAdapterFactory) }  // also: createMoshi, createMoshi, createMoshi
    private val deviceConfigFileClient: DeviceConfigFileClient by lazy { DeviceConfigFileClient(context = context, filer = filer, moshi = moshi) }
    private val deviceConfigJsonRepository: DeviceConfigJsonRepository by lazy { DeviceConfigModule.createRepository(context = context) }
    private val deviceConfigConverter: DeviceConfigConverter by lazy { DeviceConfigConverterImpl(moshi = moshi) }
    private val deviceConfigPrefsClient: DeviceConfigPrefsClient by lazy { DeviceConfigPrefsClient(deviceConfigJsonRepository = deviceConfigJsonRepository, deviceConfigConverter = deviceConfigConverter) }
    private val deviceConfigMemoryClient: DeviceConfigMemoryClient by lazy { DeviceConfigMemoryClient() }
    private val deviceConfigRepository: DeviceConfigRepository by lazy { DeviceConfigRepositoryImpl(fileClient = deviceConfigFileClient, prefsClient = deviceConfigPrefsClient, memoryClient = deviceConfigMemoryClient) }
    private val deviceConfigProvider: DeviceConfigProvider by lazy { DeviceConfigProviderImpl(deviceConfigRepository = deviceConfigRepository) }
    private val offlineDatabase: OfflineDatabase by lazy { offlineDatabaseModule.createDatabase(context = context, realmUtil = realmUtil, deviceConfigQuery = deviceConfigProvider) }
    private val appDatabaseMigrator: AppDatabaseMigrator by lazy { AppDatabaseMigratorImpl(awaDatabase = awaDatabase, offlineDatabase = offlineDatabase) }
    private val migrationCommandProvider: MigrationCommandProvider by lazy { MigrationCommandProviderImpl(migrationCommand = appDatabaseMigrator) }
    private val checkExistsScheduler: CheckExistsScheduler by lazy { CheckExistsSchedulerImpl(context = context) }
    private val allDownloadFilesCheck: AllDownloadFilesCheck by lazy { AllDownloadFilesCheckAdapter(checkExistsAllDownloadFilesWorkerController = checkExistsScheduler) }
    private val periodicWorkScheduler: PeriodicWorkScheduler by lazy { SupportKeyRefreshScheduler(context = context) }
    private val supportKeyRefreshScheduler: app.download.content.SupportKeyRefreshScheduler by lazy { SupportKeyRefreshSchedulerImpl(refreshSupportKeyPeriodicWorkerController = periodicWorkScheduler) }
    private val logActionValuesEncoder: LogActionValuesEncoder by lazy { ProtoLogActionEncoder() }
    private val logBundleFactory: LogBundleFactory by lazy { AnalyticsBundleBuilder(logActionValuesConverter = logActionValuesEncoder, clock = clock) }
    private val analyticsLogger: AnalyticsLogger by lazy { FirebaseAnalyticsLogger(firebaseAnalytics = FirebaseAnalytics.getInstance(context), logBundleConverter = logBundleFactory) }
    private val crashReporter: CrashReporter by lazy { FirebaseCrashReporter() }
    private val parameterStore: ParameterStore by lazy { ParameterHolder() }
    private val subscriptionAnalyticsLogger: SubscriptionAnalyticsLogger by lazy { AnalyticsUserPropertiesUpdater(firebaseAnalyticsApi = analyticsLogger, crashlyticsApi = crashReporter, analyticsEventParameterRepository = parameterStore) }
    private val deviceIdProvider: DeviceIdProvider by lazy { AndroidDeviceIdRepository(context = context) }  // also: PseudoDeviceIdRepository
    private val deviceInfoProvider: DeviceInfoProvider by lazy { DeviceInfoProviderImpl(memoryClient = deviceIdProvider) }
    private val drameZaProvider: DrameZaProvider by lazy { SharedPrefStaffModeRepository(context) }
    private val httpLoggingInterceptor: HttpLoggingInterceptor by lazy { networkModule.provideLoggingInterceptor(drameZaRepository = drameZaProvider) }
    private val httpExceptionInterceptor: HttpExceptionInterceptor by lazy { networkModule.provideHttpIoExceptionInterceptor() }
    private val okHttpClient: OkHttpClient by lazy { networkModule.provideOkHttpClient(loggingInterceptor = httpLoggingInterceptor, httpIOExceptionInterceptor = httpExceptionInterceptor) }  // also: provideCachedOkHttpClient
    private val appSignature: AppSignature by lazy { AppSignature(context = context) }
    private val optionHolder: OptionHolder by lazy { UserSessionHolder() }
    private val repositoryDeviceInfoProvider: app.device.repository.DeviceInfoProvider by lazy { DeviceInfoRepository(context = context, deviceIdProvider = deviceIdProvider) }
    private val buildVersion: BuildVersion by lazy { AppProviders.provideBuildVersion() }
    private val authHeaderInterceptor: AuthHeaderInterceptor by lazy { networkModule.provideSigningInterceptor(context = context, appSignatureCreator = appSignature, userTokenRepository = optionHolder, deviceInfoRepository = repositoryDeviceInfoProvider, drameZaRepository = drameZaProvider, buildVersion = buildVersion) }
    private val userApi: UserApi by lazy { AuthorizeApiClient(context = context, service = headerRetrofit.create(AuthorizeApiClient.Service::class.java)) }
    private val userFavoriteStatConverter: UserFavoriteStatConverter by lazy { UserFavoriteStatConverterImpl() }
    private val userPlaylistStatConverter: UserPlaylistStatConverter by lazy { UserPlaylistStatConverterImpl() }
    private val userStatConverter: UserStatConverter by lazy { UserStatMapper(userFavoriteStatConverter = userFavoriteStatConverter, userPlaylistStatConverter = userPlaylistStatConverter) }
    private val userImageConverter: UserImageConverter by lazy { UserImageConverterImpl() }
    private val userDetailConverter: UserDetailConverter by lazy { UserDetailConverterImpl(userStatConverter = userStatConverter, userImageConverter = userImageConverter) }
    private val userRepository: UserRepository by lazy { RealmUserRepository(realmUtil = realmUtil, clock = clock, userConverter = userDetailConverter) }
    private val userRoleConverter: UserRoleConverter by lazy { UserRoleConverterImpl() }
    private val userRolesConverter: UserRolesConverter by lazy { UserRolesConverterImpl(roleConverter = userRoleConverter) }
    private val myRolesRepository: MyRolesRepository by lazy { RealmMyRolesRepository(realmUtil = realmUtil, myRolesConverter = userRolesConverter) }
    private val itemHolder: ItemHolder by lazy { UserAuthStatePrefs(context) }
    private val userTokenMapper: UserTokenMapper by lazy { UserTokenMapperImpl(clock = clock) }
    private val authAuthenticator: AuthAuthenticator by lazy { networkModule.provideAuthenticator(authorizeApi = userApi, userTokenRepository = optionHolder, deviceConfigRepository = deviceConfigRepository, userRepository = userRepository, myRolesRepository = myRolesRepository, userAuthStateConfigRepository = itemHolder, userTokenConverter = userTokenMapper) }
    private val endpointUrlProvider: EndpointUrlProvider by lazy { EndpointUrlProvider(context = context, drameZaRepository = drameZaProvider) }
    private val apiRetrofit: Retrofit by lazy { networkModule.provideApiRetrofit(okHttpClient = okHttpClient, interceptor = authHeaderInterceptor, authenticator = authAuthenticator, apiEndpointFactory = endpointUrlProvider) }  // also: provideLogRetrofit, provideHeaderRetrofit, provideDownloadRetrofit
    // The authorize client refreshes the token for the authenticator, so it goes out on the retrofit without the authenticator.
    private val stagingApiRequest: StagingApiRequest by lazy { networkModule.provideHeaderInterceptor(context = context, appSignatureCreator = appSignature, userTokenRepository = optionHolder, deviceInfoRepository = repositoryDeviceInfoProvider, drameZaRepository = drameZaProvider, buildVersion = buildVersion) }
    private val headerRetrofit: Retrofit by lazy { networkModule.provideHeaderRetrofit(okHttpClient = okHttpClient, interceptor = stagingApiRequest, apiEndpointFactory = endpointUrlProvider) }
    private val subscriptionApi: SubscriptionApi by lazy { PurchaseApiClient(context = context, service = apiRetrofit.create(PurchaseApiClient.Service::class.java)) }
    private val subscriptionStatusRealmClient: SubscriptionStatusRealmClient by lazy { SubscriptionStatusRealmClient(realmUtil = realmUtil) }
    private val subscriptionStatusMemoryClient: SubscriptionStatusMemoryClient by lazy { SubscriptionStatusMemoryClient() }
    private val artistPackConverter: ArtistPackConverter by lazy { DefaultArtistPackConverter() }
    private val planConverter: PlanConverter by lazy { DefaultPlanConverter(subscriptionArtistPackConverter = artistPackConverter) }
    private val trialDetailConverter: TrialDetailConverter by lazy { TrialDetailMapper() }
    private val statusConverter: StatusConverter by lazy { DefaultStatusConverter(subscriptionPlanConverter = planConverter, subscriptionTrialDetailConverter = trialDetailConverter) }
    private val subscriptionStatusRepository: SubscriptionStatusRepository by lazy { SubscriptionStatusRepositoryImpl(subscriptionStatusRealmClient = subscriptionStatusRealmClient, subscriptionStatusMemoryClient = subscriptionStatusMemoryClient, subscriptionStatusConverter = statusConverter) }
    private val subscriptionStatusSource: SubscriptionStatusSource by lazy { PurchaseRestorer(purchaseApi = subscriptionApi, subscriptionStatusRepository = subscriptionStatusRepository) }
    private val networkStateSource: NetworkStateSource by lazy { NetworkConnectivityProvider(context = context) }
    private val networkStateProvider: NetworkStateProvider by lazy { NetworkStateObserver(connectivityApi = networkStateSource) }
    private val syncAction: SyncAction by lazy { SyncActionImpl(analyticsParameterCommand = subscriptionAnalyticsLogger, deviceConfigQuery = deviceConfigProvider, deviceIdQuery = deviceInfoProvider, subscriptionStatusQuery = subscriptionStatusSource, networkStateQuery = networkStateProvider) }
    private val subscriptionStatusQueryProvider: SubscriptionStatusQueryProvider by lazy { SubscriptionStatusQueryProviderImpl(subscriptionStatusQuery = subscriptionStatusSource) }
    private val mediaQueueObservables: MediaQueueObservables by lazy { MediaQueueProviderImpl(mediaQueueRepository = mediaQueueProvider) }
    private val playerControllerProvider: player.controller.api.PlayerControllerProvider by lazy { PlayerServiceConnection(context = context) }
    private val rxPlayerController: RxPlayerController by lazy { RxPlayerControllerImpl(playerControllerProvider = playerControllerProvider) }  // also: PreviewAwarePlayerController
    private val previewPlayerInfoRepository: PreviewPlayerInfoRepository by lazy { PreviewPlayerInfoRepositoryImpl() }
    private val controllerPlayerControllerProvider: PlayerControllerProvider by lazy { PreviewPlayerConnection(context = context) }
    private val playerFacade: PlayerFacade by lazy { PlayerFacadeImpl(previewPlayerControllerProvider = controllerPlayerControllerProvider) }
    private val playerControllerFacade: PlayerControllerFacade by lazy { PreviewAwarePlayerController(playerControllerApi = rxPlayerController, previewPlayerInfoRepository = previewPlayerInfoRepository, previewPlayerApi = playerFacade, firebaseAnalyticsApi = analyticsLogger) }
    private val playbackModeSetter: PlaybackModeSetter by lazy { PlaybackModeSetter2(subscriptionStatusQuery = subscriptionStatusSource, mediaQueueQuery = mediaQueueObservables, playerControllerCommand = playerControllerFacade) }
    private val appStateAction: AppStateAction by lazy { AppStateActionImpl(analyticsParameterCommand = subscriptionAnalyticsLogger) }
    private val deviceApi: DeviceApi by lazy { DeviceApiClient(context = context, service = apiRetrofit.create(DeviceApiClient.Service::class.java)) }
    private val deviceTokenRegistration: DeviceTokenRegistration by lazy { DeviceTokenRegistrationImpl(deviceApi = deviceApi) }
    private val firebaseMessagingApi: FirebaseMessagingApi by lazy { FirebaseMessagingApiImpl() }
    private val deviceTokenSource: DeviceTokenSource by lazy { DeviceTokenSourceImpl(firebaseMessagingApi = firebaseMessagingApi) }
    private val registerDeviceTokenAction: RegisterDeviceTokenAction by lazy { RegisterDeviceTokenActionImpl(remoteMessageCommand = deviceTokenRegistration, remoteMessageQuery = deviceTokenSource) }
    private val userProfileApi: UserProfileApi by lazy { LoginApiClient(context = context, service = apiRetrofit.create(LoginApiClient.Service::class.java)) }
    private val signUpApi: SignUpApi by lazy { SignUpApiClient(context = context, service = apiRetrofit.create(SignUpApiClient.Service::class.java)) }
    private val logoutApi: LogoutApi by lazy { LogoutApiClient(context = context, service = apiRetrofit.create(LogoutApiClient.Service::class.java)) }
    private val settingsHolder: SettingsHolder by lazy { LastLoginUserPrefs(context) }
    private val lastLoginUserMapper: LastLoginUserMapper by lazy { LastLoginUserMapperImpl() }
    private val adjustApi: AdjustApi by lazy { AdjustApiImpl() }
    private val authManager: AuthManager by lazy { AuthManagerImpl(loginApi = userProfileApi, signUpApi = signUpApi, authorizeApi = userApi, logoutApi = logoutApi, userRepository = userRepository, deviceConfigRepository = deviceConfigRepository, myRolesRepository = myRolesRepository, userTokenRepository = optionHolder, userAuthStateConfigRepository = itemHolder, userTokenConverter = userTokenMapper, deviceInfoRepository = repositoryDeviceInfoProvider, lastLoginUserRepository = settingsHolder, lastLoginUserConverter = lastLoginUserMapper, crashlyticsApi = crashReporter, adjustApi = adjustApi) }
    private val userTokenRepository: UserTokenRepository by lazy { LoginDataModule.createUserTokenRepository() }
    private val userAuthStateConfigRepository: UserAuthStateConfigRepository by lazy { LoginDataModule.createDeviceConfigRepository(context = context) }
    private val lastLoginUserRepository: LastLoginUserRepository by lazy { LoginDataModule.createLastLoginUserRepository(context = context) }
    private val authStateStore: AuthStateStore by lazy { LoginStateRepository(userTokenRepository = userTokenRepository, deviceConfigRepository = deviceConfigRepository, userAuthStateConfigRepository = userAuthStateConfigRepository, lastLoginUserRepository = lastLoginUserRepository, clock = clock) }
    private val refreshAccessToken: RefreshAccessToken by lazy { RefreshAccessTokenAction(loginCommand = authManager, loginQuery = authStateStore) }
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger by lazy { FirebaseAnalyticsLogger(firebaseAnalytics = FirebaseAnalytics.getInstance(context), logBundleConverter = logBundleFactory) }
    private val notificationReceiveLogger: NotificationReceiveLogger by lazy { AnalyticsApiClient(context = context, service = apiRetrofit.create(AnalyticsApiClient.Service::class.java), logActionValuesConverter = logActionValuesEncoder, clock = clock, buildVersion = buildVersion) }
    private val recentScreenLogStore: RecentScreenLogStore by lazy { RecentScreenLogs() }
    private val advertisingIdStore: AdvertisingIdStore by lazy { AdvertisingIdHolder() }
    private val measureStore: MeasureStore by lazy { MeasureHolder() }
    private val screenLogFactory: ScreenLogFactory by lazy { DefaultScreenLogFactory(logActionValuesConverter = logActionValuesEncoder) }
    private val appAnalyticsLogger: AppAnalyticsLogger by lazy { CoreAnalyticsLogger(firebaseAnalyticsApi = firebaseAnalyticsLogger, analyticsApi = notificationReceiveLogger, analyticsEventParameterRepository = parameterStore, recentScreenLogsRepository = recentScreenLogStore, advertisingIdRepository = advertisingIdStore, deviceConfigRepository = deviceConfigRepository, subscriptionStatusRepository = subscriptionStatusRepository, appLaunchMeasureRepository = measureStore, screenLogConverter = screenLogFactory, realmUtil = realmUtil) }
    private val appLaunchMeasureAction: AppLaunchMeasureAction by lazy { AppLaunchMeasureActionImpl(analyticsCommand = appAnalyticsLogger) }
    private val extraStore: ExtraStore by lazy { AppLaunchPrefs(context) }
    private val appLaunchSettingProvider: AppLaunchSettingProvider by lazy { AppLaunchSettingProviderImpl(appLaunchSettingRepository = extraStore) }
    private val appLaunchSettingWriter: AppLaunchSettingWriter by lazy { AppLaunchSettingWriterImpl(appLaunchSettingRepository = extraStore) }
    private val syncStatusAction: SyncStatusAction by lazy { AppLaunchLogUseCase(appLaunchSettingQuery = appLaunchSettingProvider, appLaunchSettingCommand = appLaunchSettingWriter, analyticsCommand = appAnalyticsLogger) }
    private val connectionPool: ConnectionPool by lazy { networkModule.provideConnectionPool() }
    private val clearableCache: ClearableCache by lazy { ConnectionPoolCache(connectionPool = connectionPool) }
    private val connectionPoolResetAction: ConnectionPoolResetAction by lazy { ConnectionPoolResetActionImpl(networkStateQuery = networkStateProvider, connectionPoolCommand = clearableCache) }
    private val downloadStorageQuery: DownloadStorageReader by lazy { DownloadStorageReaderImpl(downloadStorageRepository = downloadStorageManager) }
    private val moveDownloadFilesPrevToCurrentWorkerController: MoveScheduler by lazy { WorkMoveScheduler(context = context) }
    private val moveDownloadFilesScheduler: MoveDownloadFilesScheduler by lazy { MoveDownloadFilesSchedulerImpl(downloadStorageQuery = downloadStorageQuery, moveDownloadFilesPrevToCurrentWorkerController = moveDownloadFilesPrevToCurrentWorkerController) }
    private val castSessionManager: CastSessionManager by lazy { CastSessionManagerImpl(castContext = CastContext.getSharedInstance(context)) }
    private val castingStateProvider: CastingStateProvider by lazy { CastingStateProviderImpl(castContext = CastContext.getSharedInstance(context)) }
    private val castMediaController: CastMediaController by lazy { CastMediaController2(moshi = moshi) }
    private val castDataSource: CastDataSource by lazy { CastDataSourceImpl(castSessionApi = castSessionManager, castContextApi = castingStateProvider, castRemoteMediaApi = castMediaController) }
    private val castQueueStatusProvider: CastQueueStatusProvider by lazy { CastQueueStatusProviderImpl(castQuery = castDataSource) }
    private val connectAction: ConnectAction by lazy { ConnectPlayback(playerControllerCommand = playerControllerFacade) }
    private val appLifecycleObserver: AppLifecycleObserver by lazy { AppLifecycleObserver(context = context, deleteCacheOnLaunchIfNeeded = cacheOnLaunchCleaner, migrateDatabaseIfNeeded = migrationCommandProvider, enqueueCheckExistsAllDownloadFilesWorker = allDownloadFilesCheck, enqueueRefreshSupportKeyPeriodicWorker = supportKeyRefreshScheduler, syncAdvertisingId = advertisingIdAction, syncAnalyticsParameters = syncAction, observeSubscriptionStatus = subscriptionStatusQueryProvider, setPlaybackMode = playbackModeSetter, setAppState = appStateAction, registerCurrentDeviceToken = registerDeviceTokenAction, refreshAccessTokenIfNeeded = refreshAccessToken, sendPendingMeasureLog = appLaunchMeasureAction, sendAppLaunchLog = syncStatusAction, clearConnectionOnNetworkChanged = connectionPoolResetAction, moveDownloadFilesIfNeeded = moveDownloadFilesScheduler, observeCastQueueStatus = castQueueStatusProvider, connectToMediaPlayer = connectAction) }
    private val crashLogRepository: CrashLogRepository by lazy { CrashLogModule.createCrashLogRepository(context = context) }
    private val crashLogWriter: CrashLogWriter by lazy { CrashLogRecorder(crashLogRepository = crashLogRepository) }
    private val crashNotifier: CrashNotifier by lazy { CrashLogNotifier(clock = clock, crashLogCommand = crashLogWriter) }
    private val crashHandlerInstaller: CrashHandlerInstaller by lazy { CrashHandlerInstaller(notifyCrashOccurred = crashNotifier) }
    private val appLaunchMeasureLogger: AppLaunchMeasureLogger by lazy { AppLaunchMeasureTracker(appLaunchMeasureRepository = measureStore, clock = clock) }
    private val launchTimeAction: LaunchTimeAction by lazy { LaunchTimeActionImpl(appLaunchMeasureCommand = appLaunchMeasureLogger) }
    private val crypter: Crypter by lazy { FileCrypter() }
    private val logExport: LogExport by lazy { LogExporter(context = context, filer = filer, crypter = crypter) }
    private val lordeRoSource: LordeRoSource by lazy { LordeRoSourceImpl(lordeRoRepository = logExport) }
    private val decryptor: Decryptor by lazy { CryptoDecryptor(crypter = crypter) }
    private val twitterConsumerSource: TwitterConsumerSource by lazy { TwitterConsumerSourceImpl(cryptoQuery = decryptor) }
    private val notificationChannelProvider: NotificationChannelProvider by lazy { NotificationChannelProviderImpl(notificationChannelCommand = notificationChannelCommand) }
    private val appVersionRepository: AppVersionRepository by lazy { VersionPrefsStore(context) }
    private val versionCodeProvider: VersionCodeProvider by lazy { VersionCodeProviderImpl(context = context, repository = appVersionRepository) }
    private val appVersionUpdater: AppVersionUpdater by lazy { AppVersionUpdaterImpl(repository = appVersionRepository) }
    private val migrationStep2To3: MigrationStep2To3 by lazy { MoveOldDownloadsStep(context = context, filer = filer) }
    private val trialDisplayConfigRepository: TrialDisplayConfigRepository by lazy { SubscriptionPlanPrefs(context) }
    private val trialDisplayActions: TrialDisplayActions by lazy { TrialDisplayActionsImpl(trialDisplayConfigRepository = trialDisplayConfigRepository, clock = clock) }
    private val migrationStep3To4: MigrationStep3To4 by lazy { TrialDisplayMigrationStep(trialDisplayCommand = trialDisplayActions) }
    private val deviceIdListener: DeviceIdListener by lazy { DeviceSettingsPrefs(context) }
    private val deviceSessionReset: DeviceSessionReset by lazy { DeviceSessionResetImpl(memoryClient = deviceIdProvider, prefsClient = deviceIdListener) }
    private val deviceIdResetSource: DeviceIdResetSource by lazy { DeviceIdResetProvider(deviceIdCommand = deviceSessionReset) }
    private val albumStatConverter: AlbumStatConverter by lazy { AlbumStatConverterImpl() }
    private val albumImageConverter: AlbumImageConverter by lazy { AlbumImageConverterImpl() }
    private val albumConverter: AlbumConverter by lazy { AlbumConverterImpl(albumStatConverter = albumStatConverter, albumImageConverter = albumImageConverter) }
    private val artistStatConverter: ArtistStatConverter by lazy { ArtistStatConverterImpl() }
    private val artistImageConverter: ArtistImageConverter by lazy { ArtistImageConverterImpl() }
    private val artistConverter: ArtistConverter by lazy { ArtistConverterImpl(artistStatConverter = artistStatConverter, artistImageConverter = artistImageConverter) }
    private val playlistThumbnailConverter: PlaylistThumbnailConverter by lazy { PlaylistThumbnailConverterImpl() }
    private val playlistStatConverter: PlaylistStatConverter by lazy { PlaylistStatConverterImpl() }
    private val playlistImageConverter: PlaylistImageConverter by lazy { PlaylistImageConverterImpl() }
    private val playlistRankingConverter: PlaylistRankingConverter by lazy { PlaylistRankingConverterImpl() }
    private val playlistEntityConverter: PlaylistEntityConverter by lazy { PlaylistConverterImpl(playlistThumbnailConverter = playlistThumbnailConverter, playlistStatConverter = playlistStatConverter, playlistImageConverter = playlistImageConverter, playlistRankingConverter = playlistRankingConverter) }
    private val trackStatConverter: TrackStatConverter by lazy { TrackStatConverterImpl() }
    private val trackConditionsConverter: TrackConditionsConverter by lazy { TrackConditionsConverterImpl() }
    private val trackPlaybackRangesConverter: TrackPlaybackRangesConverter by lazy { TrackPlaybackRangesConverterImpl() }
    private val trackAuthorConverter: TrackAuthorConverter by lazy { TrackAuthorConverterImpl() }
    private val distributorConverter: DistributorConverter by lazy { DistributorConverterImpl() }
    private val trackConverter: TrackConverter by lazy { TrackConverterImpl(trackStatConverter = trackStatConverter, trackConditionsConverter = trackConditionsConverter, trackPlaybackRangeConverter = trackPlaybackRangesConverter, trackAuthorConverter = trackAuthorConverter, distributorConverter = distributorConverter) }
    private val dataSetConverter: DataSetConverter by lazy { OfflineDataSetConverter(albumConverter = albumConverter, artistConverter = artistConverter, playlistConverter = playlistEntityConverter, trackConverter = trackConverter, userConverter = userDetailConverter, downloadDatabase = offlineDatabase) }
    private val offlineTrackRepository: OfflineTrackRepository by lazy { RealmOfflineTrackRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val lSEVersion: LSEVersion by lazy { AppProviders.provideLseVersion() }
    private val trackApi: TrackApi by lazy { TrackApiClient(context = context, service = apiRetrofit.create(TrackApiClient.Service::class.java), lseVersion = lSEVersion) }
    private val settingHolder: SettingHolder by lazy { StreamSettingsStore(context) }
    private val trackDownloadApiClient: TrackDownloadApiClient by lazy { TrackDownloadApiClient(context = context, service = apiRetrofit.create(TrackDownloadApiClient.Service::class.java)) }
    private val trackDownloadApi: TrackDownloadApi by lazy { offlineDatabaseModule.provideTrackDownloadApi(trackDownloadApiClient = trackDownloadApiClient) }
    private val downloadStoragePathPrefsClient: DownloadStoragePathPrefsClient by lazy { PrefsStoragePathStore(context) }
    private val downloadStorageManager: DownloadStorageManager by lazy { FileDownloadStorageManager(context = context, downloadStoragePathPrefsClient = downloadStoragePathPrefsClient, filer = filer) }
    private val trackFileStore: TrackFileStore by lazy { TrackFileStoreImpl() }
    private val downloadTrackFactory: DownloadTrackFactory by lazy { DefaultDownloadTrackFactory(clock = clock) }
    private val roomDownloadTrackStore: RoomDownloadTrackStore by lazy { OfflineDownloadTrackStore(database = offlineDatabase, downloadTrackConverter = downloadTrackFactory) }
    private val downloadTrackRepository: DownloadTrackRepository by lazy { DownloadTrackRepositoryImpl(downloadTrackFileClient = trackFileStore, downloadTrackRoomClient = roomDownloadTrackStore) }
    private val sortFilterInfoFactory: SortFilterInfoFactory by lazy { DefaultSortFilterInfoFactory() }
    private val trackSummaryModelFactory: TrackSummaryModelFactory by lazy { TrackRecordMapper(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadTrackProgressRepository: DownloadTrackProgressSource by lazy { DownloadTrackProgressRelay() }
    private val downloadedTrackStore2: DownloadedTrackStore2 by lazy { RealmDownloadedTrackStore(realmUtil = realmUtil, clock = clock, downloadedTrackConverter = trackSummaryModelFactory) }
    private val downloadQueueWriter: DownloadQueueWriter by lazy { TrackDownloadRepository(clock = clock, realmUtil = realmUtil, trackRepository = offlineTrackRepository, trackApi = trackApi, settingRepository = settingHolder, trackDownloadApi = trackDownloadApi, downloadStorageRepository = downloadStorageManager, downloadTrackRepository = downloadTrackRepository, downloadTrackProgressRepository = downloadTrackProgressRepository, downloadedTrackRepository = downloadedTrackStore2) }
    private val trackSupportKeyRefresher: TrackSupportKeyRefresher by lazy { TrackSupportKeyRefresherImpl(downloadTrackCommand = downloadQueueWriter, refreshSupportKeyPeriodicWorkerController = periodicWorkScheduler) }
    private val appLaunchSettingAction: AppLaunchSettingAction by lazy { AppLaunchSettingActionImpl(appLaunchSettingCommand = appLaunchSettingWriter) }
    private val migrationStep4To5: MigrationStep4To5 by lazy { RefreshDeviceAndKeysMigrationStep(context = context, refreshDeviceId = deviceIdResetSource, forceRefreshAllSupportKeys = trackSupportKeyRefresher, markAsAppAlreadyLaunched = appLaunchSettingAction) }
    private val favoriteAlbumMapper: FavoriteAlbumMapper by lazy { FavoriteAlbumMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteAlbumRepository: FavoriteAlbumRepository by lazy { FavoriteAlbumRepositoryImpl(realmUtil = realmUtil, clock = clock, favoriteAlbumConverter = favoriteAlbumMapper, dataSetConverter = dataSetConverter) }
    private val favoriteAlbumQuery: FavoriteAlbumQuery by lazy { FavoriteAlbumQueryImpl(favoriteAlbumRepository = favoriteAlbumRepository) }
    private val favoriteApi: FavoriteApi by lazy { FavoriteApiClient(context = context, service = apiRetrofit.create(FavoriteApiClient.Service::class.java)) }
    private val mainApi: MainApi by lazy { MeApiClient(context = context, service = apiRetrofit.create(MeApiClient.Service::class.java)) }
    private val dataSetApi: DataSetApi by lazy { DataSetApiClient(context = context, service = apiRetrofit.create(DataSetApiClient.Service::class.java)) }
    private val favoriteArtistMapper: FavoriteArtistMapper by lazy { FavoriteArtistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoritePlaylistMapper: FavoritePlaylistMapper by lazy { FavoritePlaylistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteTrackMapper: FavoriteTrackMapper by lazy { FavoriteTrackMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteUserMapper: FavoriteUserMapper by lazy { FavoriteUserMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val syncLiteHandler: SyncLiteHandler by lazy { FavoriteSyncWriter(realmUtil = realmUtil, clock = clock, favoriteAlbumConverter = favoriteAlbumMapper, favoriteArtistConverter = favoriteArtistMapper, favoritePlaylistConverter = favoritePlaylistMapper, favoriteTrackConverter = favoriteTrackMapper, favoriteUserConverter = favoriteUserMapper, dataSetConverter = dataSetConverter) }
    private val syncTimestampStore: SyncTimestampStore by lazy { RealmSyncTimestampStore(realmUtil = realmUtil) }
    private val syncStateStore: SyncStateStore by lazy { SyncStateStoreImpl() }
    private val syncLiteRequests: SyncLiteRequests by lazy { FavoriteAlbumSyncer(favoriteApi = favoriteApi, meApi = mainApi, dataSetApi = dataSetApi, favoriteAlbumRepository = favoriteAlbumRepository, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoriteAlbumSyncStateRepository = syncStateStore) }
    private val favoriteTrackRepository: FavoriteTrackRepository by lazy { RealmFavoriteTrackRepository(realmUtil = realmUtil, clock = clock, favoriteTrackConverter = favoriteTrackMapper, dataSetConverter = dataSetConverter) }
    private val favoriteTrackQuery: FavoriteTrackQuery by lazy { FavoriteTrackQueryImpl(favoriteTrackRepository = favoriteTrackRepository) }
    private val favoriteTrackSyncStateStore: SyncStateStore by lazy { SyncStateStoreImpl() }
    private val favoriteArtistOperations: FavoriteArtistOperations by lazy { FavoriteTrackSyncServiceImpl(favoriteApi = favoriteApi, meApi = mainApi, dataSetApi = dataSetApi, favoriteTrackRepository = favoriteTrackRepository, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoriteTrackSyncStateRepository = favoriteTrackSyncStateStore) }
    private val migrationStep5To6: MigrationStep5To6 by lazy { FavoriteSyncMigrationStep(realmUtil = realmUtil, favoriteAlbumQuery = favoriteAlbumQuery, favoriteAlbumCommand = syncLiteRequests, favoriteTrackQuery = favoriteTrackQuery, favoriteTrackCommand = favoriteArtistOperations) }
    private val migrationStep6To7: MigrationStep6To7 by lazy { WorkDirCleaner(context) }
    private val appMigrationAction: AppMigrationAction by lazy { AppMigrationActionImpl(appVersionQuery = versionCodeProvider, appVersionCommand = appVersionUpdater, migrateAppStepDelegateFrom2To3 = migrationStep2To3, migrateAppStepDelegateFrom3To4 = migrationStep3To4, migrateAppStepDelegateFrom4To5 = migrationStep4To5, migrateAppStepDelegateFrom5To6 = migrationStep5To6, migrateAppStepDelegateFrom6To7 = migrationStep6To7) }
    private val textCache: TextCache by lazy { TextCache() }
    private val galreRelEventChannel: GalreRelEventChannel by lazy { GalreRelEventRelay() }
    private val galreRelStream: GalreRelStream by lazy { GalreRelStreamImpl(galreRelEventRepository = galreRelEventChannel) }
    private val galreRelEventSource: GalreRelEventSource by lazy { GalreRelEventSourceImpl(galreRelEventQuery = galreRelStream) }
    private val noticeMoshi: Moshi by lazy { NoticeMoshiModule.createMoshi(adapterFactory = NoticeJsonAdapterFactory()) }
    private val contentRetrofit: Retrofit by lazy { networkModule.provideContentRetrofit(context = context, okHttpClient = okHttpClient, moshi = noticeMoshi) }
    private val serverNotifications: ServerNotifications by lazy { JsonApiClient(context = context, clock = clock, service = contentRetrofit.create(JsonApiClient.Service::class.java)) }
    private val noticeSource: NoticeSource by lazy { NoticeRemoteSource(jsonApi = serverNotifications) }
    private val maintenanceInfoSource: MaintenanceInfoSource by lazy { MaintenanceInfoRepository(context = context, jsonQuery = noticeSource) }
    private val completableInvoker: CompletableInvoker by lazy { StopPlayerAction(playerControllerCommand = playerControllerFacade) }
    private val updateTargetSource: UpdateTargetSource by lazy { UpdateTargetChecker(jsonQuery = noticeSource, buildVersion = buildVersion) }
    private val downloadedTrackQuery: DownloadedTrackQuery by lazy { DownloadedTrackQueryImpl(downloadedTrackRepository = downloadedTrackStore2) }
    private val hasDownloadedTracks: HasDownloadedTracks by lazy { RealHasDownloadedTracks(realmUtil = realmUtil, downloadedTrackQuery = downloadedTrackQuery) }
    private val dataClearViewModel: DataClearViewModel by lazy { DataClearViewModel(realmUtil = realmUtil, hasDownloadedContent = hasDownloadedTracks) }
    private val downloadSyncStatusStore: DownloadSyncStatusStore by lazy { RealmDownloadSyncStatusStore(realmUtil = realmUtil) }
    private val downloadStateProvider: DownloadStateProvider by lazy { DownloadStateProviderImpl(downloadStateRepository = downloadSyncStatusStore) }
    private val downloadStateSource: DownloadStateSource by lazy { DownloadStateSourceImpl(downloadStateQuery = downloadStateProvider) }
    private val downloadStorageViewModel: DownloadStorageViewModel by lazy { DownloadStorageViewModel(observeDownloadState = downloadStateSource) }
    private val refreshTokenSource: RefreshTokenSource by lazy { LoginRefreshTokenSource(loginQuery = authStateStore) }
    private val loginStateProvider: LoginStateProvider by lazy { LoginStateChecker(loginQuery = authStateStore) }
    private val refreshLoginToken: RefreshLoginToken by lazy { RefreshLoginTokenAction(loginCommand = authManager, loginQuery = authStateStore) }
    private val loginCheck: LoginCheck by lazy { LoginCheckAction(loginCommand = authManager) }
    private val alarmScheduler: AlarmScheduler by lazy { AndroidAlarmScheduler(context = context) }
    private val roomHolder: RoomHolder by lazy { NotificationPrefs(context) }
    private val messageScheduler: MessageScheduler by lazy { DefaultMessageScheduler(localMessageApi = alarmScheduler, localMessageStateRepository = roomHolder) }
    private val localMessageIntentFactory: LocalMessageIntentFactory by lazy { LocalMessageIntentFactoryImpl(context = context) }
    private val welcomeMessageAction: WelcomeMessageAction by lazy { WelcomeMessageActionImpl(loginQuery = authStateStore, localMessageCommand = messageScheduler, createMessagingPendingIntentDelegate = localMessageIntentFactory) }
    private val resetDateProvider: ResetDateProvider by lazy { ResetDateProviderImpl(localMessageStateRepository = roomHolder) }
    private val freePlayTimeMessageAction: FreePlayTimeMessageAction by lazy { FreePlayTimeMessageActionImpl(localMessageCommand = messageScheduler, localMessageStateQuery = resetDateProvider, subscriptionStatusQuery = subscriptionStatusSource, createMessagingPendingIntentDelegate = localMessageIntentFactory, realmUtil = realmUtil, clock = clock) }
    private val imageCache: ImageCache by lazy { FileImageCache(context = context, clock = clock, filer = filer) }
    private val requestedImageSaver: RequestedImageSaver by lazy { RequestedImageSaverImpl(photoSearchRequestedImageRepository = imageCache) }
    private val photoSearchSource: PhotoSearchSource by lazy { PhotoSearchQuery(photoSearchCommand = requestedImageSaver) }
    private val imageUtil: ImageUtil by lazy { ImageUtil(contentResolver = app.contentResolver) }
    private val searchApi: SearchApi by lazy { SearchApiClient(context = context, service = apiRetrofit.create(SearchApiClient.Service::class.java), lseVersion = lSEVersion) }
    private val imageLoader: ImageLoader by lazy { ImageApiClient(context = context, service = apiRetrofit.create(ImageApiClient.Service::class.java)) }
    private val searchImageConverter: SearchImageConverter by lazy { SearchImageConverterImpl() }
    private val searchAlbumConverter: SearchAlbumConverter by lazy { SearchAlbumConverterImpl(searchImageConverter = searchImageConverter) }
    private val searchArtistConverter: SearchArtistConverter by lazy { SearchArtistConverterImpl(searchImageConverter = searchImageConverter) }
    private val searchPlaylistConverter: SearchPlaylistConverter by lazy { SearchPlaylistConverterImpl(searchImageConverter = searchImageConverter) }
    private val searchTrackConverter: SearchTrackConverter by lazy { SearchTrackConverterImpl(searchImageConverter = searchImageConverter) }
    private val searchUserConverter: SearchUserConverter by lazy { SearchUserConverterImpl() }
    private val searchTagConverter: SearchTagConverter by lazy { SearchTagConverterImpl() }
    private val searchHitsConverter: SearchHitsConverter by lazy { SearchHitsConverterImpl() }
    private val searchResultConverter: SearchResultConverter by lazy { SearchResultConverterImpl(searchAlbumConverter = searchAlbumConverter, searchArtistConverter = searchArtistConverter, searchPlaylistConverter = searchPlaylistConverter, searchTrackConverter = searchTrackConverter, searchUserConverter = searchUserConverter, searchTagConverter = searchTagConverter, searchHitsConverter = searchHitsConverter) }
    private val photoSearchResultConverter: PhotoSearchResultConverter by lazy { PhotoSearchResultConverterImpl(searchResultConverter = searchResultConverter) }
    private val photoSearchRepository: PhotoSearchRepository by lazy { PhotoSearchRepositoryImpl(imageUtil = imageUtil, searchApi = searchApi, imageApi = imageLoader, photoSearchRequestedImageRepository = imageCache, photoSearchResultConverter = photoSearchResultConverter) }
    private val photoUriSource: PhotoUriSource by lazy { PhotoUriRepository(photoSearchQuery = photoSearchRepository) }
    private val socketFactory: SocketFactory by lazy { SocketFactory(okHttpClient = okHttpClient) }
    private val roomRequestTrackConverter: RoomRequestTrackConverter by lazy { RoomRequestTrackConverterImpl() }
    private val roomEventConverter: RoomEventConverter by lazy { RoomEventConverterImpl(roomRequestTrackConverter = roomRequestTrackConverter) }
    private val roomSocketClient: RoomSocketClient by lazy { RoomSocketClient2(context = context, socketClientFactory = socketFactory, roomRealtimeEventDataConverter = roomEventConverter, clock = clock) }
    private val roomRealtimeSource: RoomRealtimeSource by lazy { RoomRealtimeSourceImpl(roomRealtimeApi = roomSocketClient) }
    private val roomRealtimeIdSource: RoomRealtimeIdSource by lazy { RoomRealtimeIdProvider(roomRealtimeQuery = roomRealtimeSource) }
    private val appOpenLogSender: AppOpenLogSender by lazy { AppOpenLogSenderImpl(analyticsCommand = appAnalyticsLogger) }
    private val screenAction: ScreenAction by lazy { ScreenActionImpl(analyticsCommand = appAnalyticsLogger) }
    private val appLaunchMeasurePlaybackAction: AppLaunchMeasurePlaybackAction by lazy { AppLaunchMeasurePlaybackActionImpl(appLaunchMeasureCommand = appLaunchMeasureLogger) }
    private val loginAndTrialDisplay: LoginAndTrialDisplay by lazy { LoginAndTrialDisplayImpl(loginCommand = authManager, trialDisplayCommand = trialDisplayActions) }
    private val subscriptionActions: SubscriptionActions by lazy { PurchaseStatusManager(realmUtil = realmUtil, purchaseApi = subscriptionApi, subscriptionStatusRepository = subscriptionStatusRepository) }
    private val unsentPurchaseRepository: UnsentPurchaseRepository by lazy { RoomUnsentPurchaseRepository(awaDatabase = awaDatabase) }
    private val purchaseSync: PurchaseSync by lazy { PurchaseSyncService(unsentPurchaseRepository = unsentPurchaseRepository, purchaseApi = subscriptionApi, subscriptionStatusRepository = subscriptionStatusRepository) }
    private val subscriptionSyncer: SubscriptionSyncer by lazy { SubscriptionPurchaseSyncer(subscriptionStatusCommand = subscriptionActions, unsentPurchaseCommand = purchaseSync) }
    private val purchaseTracker: PurchaseTracker by lazy { AdjustPurchaseTracker(adjustApi = adjustApi, deviceConfigRepository = deviceConfigRepository, deviceInfoRepository = repositoryDeviceInfoProvider) }
    private val purchaseSyncer: PurchaseSyncer by lazy { AdjustPurchaseSyncer(adjustCommand = purchaseTracker) }
    private val billingGateway: BillingGateway by lazy { GooglePlayBilling(context = context, updateSubscriptionStatus = subscriptionSyncer, sendPurchaseEvent = purchaseSyncer) }
    private val purchaseFacade: PurchaseFacade by lazy { PurchaseManager(realmUtil = realmUtil, billingClientManager = billingGateway, subscriptionStatusQuery = subscriptionStatusSource, subscriptionStatusCommand = subscriptionActions, deviceConfigQuery = deviceConfigProvider) }
    private val restorableAwaAuthIdSource: RestorableAwaAuthIdSource by lazy { RestorableAwaAuthIdSourceImpl(subscriptionStatusQuery = subscriptionStatusSource, billingController = purchaseFacade) }
    private val loginAction: LoginAction by lazy { LoginActionImpl(loginCommand = authManager, subscriptionStatusCommand = subscriptionActions) }
    private val subscriptionSyncProvider: SubscriptionSyncProvider by lazy { SubscriptionSyncProviderImpl(unsentPurchaseCommand = purchaseSync, subscriptionStatusCommand = subscriptionActions, appLaunchMeasureCommand = appLaunchMeasureLogger) }
    private val emailLogin: EmailLogin by lazy { EmailLoginImpl(loginCommand = authManager) }
    private val lastLoginUserProvider: LastLoginUserProvider by lazy { LoginQueryStateProvider(loginQuery = authStateStore) }
    private fun newTrialEndViewModel(): TrialEndViewModel = TrialEndViewModel(markTrialEndDialogAsRead = trialEndDialogDisabler)
    private fun newMiniPlayerViewModel(): MiniPlayerViewModel = MiniPlayerViewModel(errorHandlerViewModel = errorHandler, observeMediaQueue = mediaQueueSource2, observePlayerCurrentPosition = playerPositionProvider, observePlayerState = observePlayerState, observeDownloadedContentChecker = downloadedContentCheckerSource, observeRepeatMode = repeatModeProvider, toggleResumePause = resumePauseToggle, skipToNext = skipToNextSource, skipToPrev = completableProvider, isPlayerDetailOpened = trackDialogFlagSupplier, setPlayerDetailOpened = tutorialBoolAchievementProvider, setPlayerJacketMode = playerJacketModeSetter)
    private val emergencyConfigStore: EmergencyConfigStore by lazy { EmergencyStore(context) }
    private val lastShownIdProvider: LastShownIdProvider by lazy { LastShownIdProviderImpl(repository = emergencyConfigStore) }
    private val emergencyContentSource: EmergencyContentSource by lazy { EmergencyContentSourceImpl(jsonQuery = noticeSource, emergencyQuery = lastShownIdProvider) }
    private val screenViewLogger: ScreenViewLogger by lazy { ScreenViewLoggerImpl(analyticsCommand = appAnalyticsLogger) }
    private val screenExitLogger: ScreenExitLogger by lazy { ScreenExitLoggerImpl(analyticsCommand = appAnalyticsLogger) }
    private val clickFactorLogger: ClickFactorLogger by lazy { ClickFactorLoggerImpl(analyticsCommand = appAnalyticsLogger) }
    private val completableAction: CompletableAction by lazy { StartPlayerAction(playerControllerCommand = playerControllerFacade) }
    private val playerStatesRepository: PlayerStatesRepository by lazy { LastTrackHolder() }
    private val playbackPositionRepository: PlaybackPositionRepository by lazy { PlaybackPositionStore() }
    private val shuffleModeConfigRepository: ShuffleModeConfigRepository by lazy { ShuffleModePrefs(context) }
    private val repeatModeConfigRepository: RepeatModeConfigRepository by lazy { RepeatModePrefs(context) }
    private val playbackModeConfigRepository: PlaybackModeConfigRepository by lazy { PlaybackModePrefs(context) }
    private val lyricsModeConfigRepository: LyricsModeConfigRepository by lazy { LyricsModePrefs(context) }
    private val lyricsModeRepository: LyricsModeRepository by lazy { LyricsModeRepositoryImpl(context = context, lyricsModeConfigRepository = lyricsModeConfigRepository) }
    private val playerJacketModeConfigRepository: PlayerJacketModeConfigRepository by lazy { SessionStateHolder() }
    private val playbackSpectraRepository: PlaybackSpectraRepository by lazy { PlaybackSpectraStore() }
    private val accessTokenStore: AccessTokenStore by lazy { DeviceAccessTokenRepository(realmUtil = realmUtil, clock = clock) }
    private val playerObservables: PlayerObservables by lazy { PlaybackSourceProvider(realmUtil = realmUtil, clock = clock, mediaQueueRepository = mediaQueueProvider, playerStatesRepository = playerStatesRepository, playbackPositionRepository = playbackPositionRepository, shuffleModeRepository = shuffleModeConfigRepository, repeatModeRepository = repeatModeConfigRepository, playbackModeRepository = playbackModeConfigRepository, lyricsModeRepository = lyricsModeRepository, playerJacketModeConfigRepository = playerJacketModeConfigRepository, playbackSpectraRepository = playbackSpectraRepository, downloadStorageRepository = downloadStorageManager, downloadTrackRepository = downloadTrackRepository, deviceConfigRepository = deviceConfigRepository, deviceInfoRepository = repositoryDeviceInfoProvider, settingRepository = settingHolder, deviceAccessTokenRepository = accessTokenStore, deviceApi = deviceApi, subscriptionStatusRepository = subscriptionStatusRepository, connectivityApi = networkStateSource, apiEndpointFactory = endpointUrlProvider) }
    private val roomPlayerControllerProvider: RoomPlayerControllerProvider by lazy { PlayerServiceConnection(context = context) }
    private val roomPlayerApi: RoomPlayerApi by lazy { RoomPlayerApiImpl(roomPlayerControllerProvider = roomPlayerControllerProvider) }
    private val roomPlayerCommands: RoomPlayerCommands by lazy { RoomPlayerCommandsImpl(roomPlayerApi = roomPlayerApi) }
    private val resumePauseToggle2: ResumePauseToggle2 by lazy { ResumePauseToggleImpl2(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    private val completableSupplier: CompletableSupplier by lazy { PlayerResumeAction(playerControllerCommand = playerControllerFacade) }
    private val roomMetaSubjectStore: RoomMetaSubjectStore by lazy { RoomEventHolder() }
    private val quaraTiaProvider: QuaraTiaProvider by lazy { QuaraTiaProviderImpl(quaraTiaRepository = roomMetaSubjectStore) }
    private val playerQueueSource: PlayerQueueSource by lazy { MediaPlayerQueueSource(mediaPlayerQuery = playerObservables, mediaQueueQuery = mediaQueueObservables, quaraTiaQuery = quaraTiaProvider) }
    private val playerStatesSource: PlayerStatesSource by lazy { MediaPlayerStateProvider(mediaPlayerQuery = playerObservables) }
    private val observePlayerState: PlayerStateSource by lazy { MediaPlayerStateSource(mediaPlayerQuery = playerObservables) }
    private val sleepTimerStateRepository: SleepTimerStateRepository by lazy { SleepTimerStore(context) }
    private val sleepTimerScheduler: SleepTimerScheduler by lazy { SleepTimerSchedulerImpl(sleepTimerStateRepository = sleepTimerStateRepository) }
    private val notifySleepTimerCompleted: SleepTimerStateResetAction by lazy { SleepTimerStateResetActionImpl(sleepTimerStateCommand = sleepTimerScheduler) }
    // The sleep timer pauses through the same resume/pause toggle the widget uses.
    private val toggleResumePause: PlaybackStart by lazy { object : PlaybackStart { override fun invoke() = resumePauseToggle2() } }
    private val favoriteTrackFlowChecker: FavoriteTrackFlowChecker by lazy { FavoriteTrackFlowCheckerImpl(favoriteTrackQuery = favoriteTrackQuery) }
    private val favoriteTrackSyncer: FavoriteTrackSyncer by lazy { FavoriteTrackSyncerImpl(favoriteTrackCommand = favoriteArtistOperations) }
    private val favoriteTrackSource: FavoriteTrackSource by lazy { FavoriteTrackSourceImpl(favoriteTrackCommand = favoriteArtistOperations) }
    private val widgetPlayerActions: WidgetPlayerActions by lazy { WidgetPlayerActionsImpl(sendAppWidgetAddLog = screenViewLogger, sendAppWidgetDeleteLog = screenExitLogger, sendAppWidgetClickLog = clickFactorLogger, rewindOrSkipToPrev = completableAction, toggleResumePauseActivePlayer = resumePauseToggle2, skipToNext = completableSupplier, observePlayerQueue = playerQueueSource, observePlayerStates = playerStatesSource, observeFavoriteByTrackId = favoriteTrackFlowChecker, addFavoriteByTrackId = favoriteTrackSyncer, deleteFavoriteByTrackId = favoriteTrackSource) }
    private val toastErrorHandler: ToastErrorHandler by lazy { ToastErrorHandler(context = context) }
    private val quickPlaySettingsCodec: QuickPlaySettingsCodec by lazy { MoshiQuickPlaySettingsCodec(moshi = moshi) }
    private val quickPlaySettingsStore: QuickPlaySettingsStore by lazy { QuickPlayModule.createSettingsStore(context = context, typeAdapter = quickPlaySettingsCodec) }
    private val quickPlaySettingRepository: QuickPlaySettingRepository by lazy { PrefsQuickPlaySettingRepository(prefsRepository = quickPlaySettingsStore) }
    private val quickPlaySettingWriter: QuickPlaySettingWriter by lazy { QuickPlaySettingWriterImpl(quickPlaySettingRepository = quickPlaySettingRepository) }
    private val quickPlaySettingCommandFactory: QuickPlaySettingCommandFactory by lazy { QuickPlaySettingCommandFactoryImpl(quickPlaySettingCommand = quickPlaySettingWriter) }
    private val quickPlaySettingReader: QuickPlaySettingReader by lazy { QuickPlaySettingReaderImpl(quickPlaySettingRepository = quickPlaySettingRepository) }
    private val quickPlaySettingQuery: QuickPlaySettingQuery by lazy { QuickPlaySettingQueryImpl(quickPlaySettingQuery = quickPlaySettingReader) }
    private val forYouNotificationConverter: ForYouNotificationConverter by lazy { ForYouNotificationConverterImpl() }
    private val forYouPlaylistsConverter: ForYouPlaylistsConverter by lazy { ForYouPlaylistsConverterImpl() }
    private val forYouArtistsConverter: ForYouArtistsConverter by lazy { ForYouArtistsConverterImpl() }
    private val forYouAlbumsConverter: ForYouAlbumsConverter by lazy { ForYouAlbumsConverterImpl() }
    private val forYouTracksConverter: ForYouTracksConverter by lazy { ForYouTracksConverterImpl() }
    private val userBlockStatusConverter: UserBlockStatusConverter by lazy { UserBlockStatusConverterImpl() }
    private val thumbnailUserConverter: ThumbnailUserConverter by lazy { ThumbnailUserConverterImpl(blockStatusConverter = userBlockStatusConverter) }
    private val commentListConverter: CommentListConverter by lazy { CommentListConverterImpl(commentUserConverter = thumbnailUserConverter) }
    private val commentBlockConverter: CommentBlockConverter by lazy { CommentBlockConverterImpl(commentListConverter = commentListConverter) }
    private val textBlockConverter: TextBlockConverter by lazy { TextBlockConverterImpl() }
    private val obroVoConverter: ObroVoConverter by lazy { ObroVoConverterImpl(commentBlockConverter = commentBlockConverter, textBlockConverter = textBlockConverter) }
    private val forYouLyricsStatsConverter: ForYouLyricsStatsConverter by lazy { ForYouLyricsStatsConverterImpl() }
    private val forYouLyricsEngineConverter: ForYouLyricsEngineConverter by lazy { ForYouSingleContentConverter(obroVoConverter = obroVoConverter, lyricsStatsConverter = forYouLyricsStatsConverter) }
    private val forYouSinglePlaylistConverter: ForYouSingleDecoratedArtistConverter by lazy { ForYouSingleDecoratedArtistConverterImpl(obroVoConverter = obroVoConverter) }
    private val forYouSingleArtistConverter: ForYouSingleDecoratedAlbumConverter by lazy { ForYouSingleDecoratedAlbumConverterImpl(obroVoConverter = obroVoConverter) }
    private val forYouSingleAlbumConverter: ForYouSingleDecoratedConverter by lazy { ForYouSingleDecoratedConverterImpl(obroVoConverter = obroVoConverter) }
    private val forYouSingleTrackConverter: ForYouSingleLegacyConverter by lazy { ForYouDecorationMapper(obroVoConverter = obroVoConverter) }
    private val forYouSingleTrackGalleryConverter: ContentSingleMapper by lazy { DefaultContentSingleMapper(obroVoConverter = obroVoConverter) }
    private val forYouContentsConverter: ForYouContentsConverter by lazy { ForYouContentsConverterImpl(forYouNotificationConverter = forYouNotificationConverter, forYouSinglePlaylistConverter = forYouSinglePlaylistConverter, forYouSingleArtistConverter = forYouSingleArtistConverter, forYouSingleAlbumConverter = forYouSingleAlbumConverter, forYouSingleTrackConverter = forYouSingleTrackConverter, forYouSingleTrackGalleryConverter = forYouSingleTrackGalleryConverter, forYouMultiplePlaylistConverter = forYouPlaylistsConverter, forYouMultipleArtistConverter = forYouArtistsConverter, forYouMultipleAlbumConverter = forYouAlbumsConverter, forYouMultipleTrackConverter = forYouTracksConverter, forYouLyricsEngineConverter = forYouLyricsEngineConverter) }
    private val forYouContentsStore: ForYouContentsStore by lazy { ForYouContentsRealmStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, forYouContentsConverter = forYouContentsConverter) }
    private val forYouContentsSyncTriggerStream: ForYouContentsSyncTriggerStream by lazy { ForYouContentsSyncTriggerRelay() }
    private val siteSyncingStateInMemoryStore: SiteSyncingStateInMemoryStore by lazy { PlaybackStateStore() }
    private val siteSyncingStateHolder: SiteSyncingStateHolder by lazy { SiteSyncingStateHolderImpl(siteSyncingStateInMemoryRepository = siteSyncingStateInMemoryStore) }
    private val forYouContentsSync: ForYouContentsSync by lazy { ForYouContentsSyncImpl(meApi = mainApi, forYouContentsRepository = forYouContentsStore, forYouContentsSyncTriggerRepository = forYouContentsSyncTriggerStream, siteSyncingStateRepository = siteSyncingStateHolder, lyricsModeRepository = lyricsModeRepository) }
    private val forYouContentsSyncFactory: ForYouContentsSyncFactory by lazy { ForYouContentsSyncFactoryImpl(forYouContentsCommand = forYouContentsSync) }
    private val siteApi: SiteApi by lazy { SiteApiClient(context = context, service = apiRetrofit.create(SiteApiClient.Service::class.java)) }
    private val focusContentQuery: app.playback.FocusContentSource by lazy { FocusContentRepositoryImpl(focusContentRepository = focusPlaylistsSource) }
    private val homeFocusContentSource: HomeFocusContentSource by lazy { FocusContentSourceImpl(focusContentQuery = focusContentQuery) }
    private val focusContentSync: app.playback.FocusContentSyncer by lazy { FocusContentSyncerImpl(siteApi = siteApi, focusContentRepository = focusPlaylistsSource, siteSyncingStateRepository = siteSyncingStateHolder) }
    private val focusContentSource: FocusContentSource by lazy { FocusContentSyncer(focusContentCommand = focusContentSync, focusContentQuery = focusContentQuery, clock = clock) }
    private val newReleasePlaylistsConverter: NewReleasePlaylistsConverter by lazy { NewReleasePlaylistsConverterImpl() }
    private val newReleaseGenrePlaylistsConverter: NewReleaseGenrePlaylistsConverter by lazy { NewReleaseGenrePlaylistsConverterImpl() }
    private val newReleasePageConverter: NewReleasePageConverter by lazy { NewReleaseConverter(newReleasePlaylistsConverter = newReleasePlaylistsConverter, newReleaseGenrePlaylistsConverter = newReleaseGenrePlaylistsConverter) }
    private val newMusicPlaylistsSource: NewMusicPlaylistsSource by lazy { NewMusicPlaylistsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, newMusicContentConverter = newReleasePageConverter) }
    private val newMusicContentProvider: NewMusicContentProvider by lazy { NewMusicContentProviderImpl(newMusicContentRepository = newMusicPlaylistsSource) }
    private val galreRelCheck: GalreRelCheck by lazy { FreePlaybackTimeChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource) }
    private val playlistApi: PlaylistApi by lazy { PlaylistApiClient(context = context, service = apiRetrofit.create(PlaylistApiClient.Service::class.java)) }
    private val playlistInfoRepository: PlaylistInfoRepository by lazy { PlaylistInfoStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val playlistSyncer: PlaylistSyncer by lazy { PlaylistSyncerImpl(realmUtil = realmUtil, clock = clock, dataSetApi = dataSetApi, playlistApi = playlistApi, playlistRepository = playlistInfoRepository) }
    private val playlistProvider: PlaylistProvider by lazy { PlaylistProviderImpl(playlistRepository = playlistInfoRepository) }
    private val playbackSourceFactory: PlaybackSourceFactory by lazy { AudioPlayableStateResolver() }
    private val playlistPlayableCheckApi: PlaylistPlayableCheckApi by lazy { PlaylistPlayableChecker(realmUtil = realmUtil, playlistCommand = playlistSyncer, playlistQuery = playlistProvider, mediaPlayerQuery = playerObservables, getPlayableStateDelegate = playbackSourceFactory) }
    private val trackQuery: TrackQuery by lazy { RealmTrackRepository(realmUtil = realmUtil, trackRepository = offlineTrackRepository) }
    private val trackSyncApi: TrackSyncApi by lazy { DefaultTrackSyncer(clock = clock, realmUtil = realmUtil, dataSetApi = dataSetApi, trackRepository = offlineTrackRepository) }
    private val myPlaylistPlayableCheckApi: MyPlaylistPlayableCheckApi by lazy { PlaybackRestrictionChecker(realmUtil = realmUtil, trackQuery = trackQuery, trackCommand = trackSyncApi, mediaPlayerQuery = playerObservables, getPlayableStateDelegate = playbackSourceFactory) }
    private val playlistTrackPlayer2: PlaylistTrackPlayer2 by lazy { PlaylistPlaybackStarter2(realmHelper = realmUtil, focusContentQuery = focusContentQuery, playerController = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val randomSource: RandomSource by lazy { commonProviders.provideRandom() }
    private val myPlaylistV4Converter: MyPlaylistV4Converter by lazy { MyPlaylistConverter(playlistThumbnailConverter = playlistThumbnailConverter, sortFilterInfoConverter = sortFilterInfoFactory) }
    private val syncMyPlaylistLiteConverter: SyncMyPlaylistLiteConverter by lazy { SyncMyPlaylistLiteConverterImpl() }
    private val syncLiteRepository: SyncLiteRepository by lazy { MyPlaylistRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, myPlaylistConverter = myPlaylistV4Converter, myPlaylistSyncTargetConverter = syncMyPlaylistLiteConverter) }
    private val myPlaylistSource: MyPlaylistSource by lazy { MyPlaylistSourceImpl(realmUtil = realmUtil, myPlaylistRepository = syncLiteRepository) }
    private val playlistDownloadModelFactory: PlaylistDownloadModelFactory by lazy { PlaylistDownloadModelFactoryImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository by lazy { RealmDownloadedPlaylistRepository(realmUtil = realmUtil, downloadedPlaylistConverter = playlistDownloadModelFactory) }
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery by lazy { DownloadedPlaylistQueryImpl(downloadedPlaylistRepository = downloadedPlaylistRepository) }
    private val albumApi: AlbumApi by lazy { AlbumApiClient(context = context, service = apiRetrofit.create(AlbumApiClient.Service::class.java)) }
    private val albumDetailListConverter: AlbumDetailListConverter by lazy { AlbumDetailListConverterImpl() }
    private val albumLocalDataSource: AlbumLocalDataSource by lazy { AlbumLocalDataSourceImpl(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, albumDetailConverter = albumDetailListConverter) }
    private val albumSync: AlbumSync by lazy { AlbumSyncImpl(realmUtil = realmUtil, clock = clock, albumApi = albumApi, albumDetailRepository = albumLocalDataSource, trackRepository = offlineTrackRepository) }
    private val albumDetailSource: AlbumDetailSource by lazy { AlbumDetailSourceImpl(albumDetailRepository = albumLocalDataSource) }
    private val myPlaylistSyncTargetRepository: MyPlaylistSyncTargetRepository by lazy { MyPlaylistSyncStore(realmUtil = realmUtil) }
    private val syncStateSource: SyncStateSource by lazy { SyncStateHolder() }
    private val playlistCacheActions: PlaylistCacheActions by lazy { MyPlaylistSyncer(realmUtil = realmUtil, clock = clock, meApi = mainApi, myPlaylistRepository = syncLiteRepository, myPlaylistSyncTargetRepository = myPlaylistSyncTargetRepository, myPlaylistSyncStateRepository = syncStateSource, syncLiteStatRepository = syncTimestampStore) }
    private val playlistSourceCounter: PlaylistSourceCounter by lazy { PlaylistPlayabilityChecker(realmUtil = realmUtil, downloadedPlaylistQuery = downloadedPlaylistQuery, playlistCommand = playlistSyncer, playlistQuery = playlistProvider, albumDetailCommand = albumSync, albumDetailQuery = albumDetailSource, myPlaylistCommand = playlistCacheActions, myPlaylistQuery = myPlaylistSource) }
    private val playlistPlayableCheck: PlaylistPlayableCheck by lazy { MyPlaylistPlayableChecker(realmUtil = realmUtil, myPlaylistCommand = playlistCacheActions, myPlaylistQuery = myPlaylistSource, mediaPlayerQuery = playerObservables, getPlayableStateDelegate = playbackSourceFactory) }
    private val myPlaylistSortedPlayer: MyPlaylistSortedPlayer by lazy { MyPlaylistPlayer3(random = randomSource, realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, playerControllerCommand = playerControllerFacade, getFirstPlayableMediaPlaylistPositionDelegate = playlistSourceCounter, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedMyPlaylistPlayableDelegate = playlistPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val favoriteTrackPlaybackStarter: FavoriteTrackPlaybackStarter by lazy { FavoritePlaybackController(favoriteTrackQuery = favoriteTrackQuery, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, realmUtil = realmUtil) }
    private val favoritePlaylistRepository: FavoritePlaylistStore by lazy { RealmFavoritePlaylistStore(realmUtil = realmUtil, clock = clock, favoritePlaylistConverter = favoritePlaylistMapper, dataSetConverter = dataSetConverter) }
    private val favoritePlaylistQueries: FavoritePlaylistQueries by lazy { FavoritePlaylistQueryStore(favoritePlaylistRepository = favoritePlaylistRepository) }
    private val favoritePlaylistPlayer: FavoritePlaylistPlayer by lazy { FavoritePlaylistPlayer2(random = randomSource, favoritePlaylistQuery = favoritePlaylistQueries, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, realmUtil = realmUtil, getFirstPlayableMediaPlaylistPositionDelegate = playlistSourceCounter) }
    private val galreRelCheck2: GalreRelCheck2 by lazy { GeneralGalreRelCheck(subscriptionStatusQuery = subscriptionStatusSource) }
    private val downloadPlaybackChecker: DownloadPlaybackChecker by lazy { PlayableTrackChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, trackQuery = trackQuery) }
    private val downloadedTrackPlayer: DownloadedTrackPlayer by lazy { DownloadedTrackPlayerImpl(realmUtil = realmUtil, downloadedTrackQuery = downloadedTrackQuery, playerControllerCommand = playerControllerFacade, checkAccountForPlaybackDownloadedContentDelegate = galreRelCheck2, checkAccountForPlaybackDownloadedTrackDelegate = downloadPlaybackChecker, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val playlistPlaybackChecker: PlaylistPlaybackChecker by lazy { PlaylistPlaybackRestrictionChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, downloadedPlaylistQuery = downloadedPlaylistQuery) }
    private val downloadedPlaylistPlayer: DownloadedPlaylistPlayer by lazy { DownloadedPlaylistPlayerImpl(realmUtil = realmUtil, random = randomSource, downloadedPlaylistQuery = downloadedPlaylistQuery, playerControllerCommand = playerControllerFacade, checkAccountForPlaybackDownloadedContentDelegate = galreRelCheck2, checkAccountForPlaybackDownloadedPlaylistDelegate = playlistPlaybackChecker) }
    private val myPlaylistSortSettingRepository: MyPlaylistSortSettingRepository by lazy { PlaylistStore(context) }
    private val myPlaylistSortProvider: MyPlaylistSortProvider by lazy { MyPlaylistSortObserverImpl(myPlaylistSortSettingRepository = myPlaylistSortSettingRepository) }
    private val favoriteTrackSortSettingRepository: FavoriteTrackSortSettingRepository by lazy { FavoriteTrackStore(context) }
    private val favoriteTrackSortProvider: FavoriteTrackSortProvider by lazy { FavoriteTrackSortSettingReaderImpl(favoriteTrackSortSettingRepository = favoriteTrackSortSettingRepository) }
    private val favoritePlaylistSortSettingRepository: FavoritePlaylistSortSettingRepository by lazy { FavoritePlaylistSortStore(context) }
    private val favoritePlaylistSortProvider: FavoritePlaylistSortProvider by lazy { FavoritePlaylistSortSettingReaderImpl(favoritePlaylistSortSettingRepository = favoritePlaylistSortSettingRepository) }
    private val downloadedTrackSortSettingStore: UserSortSettingStore by lazy { TrackSortStoreImpl(context) }
    private val downloadedTrackSortProvider: DownloadedTrackSortProvider by lazy { DownloadedTrackSortObserverImpl(downloadedTrackSortSettingRepository = downloadedTrackSortSettingStore) }
    private val downloadedPlaylistSortSettingStore: TrackSortSettingStore by lazy { PlaylistSortStoreImpl(context) }
    private val downloadedPlaylistSortProvider: DownloadedPlaylistSortProvider by lazy { DownloadedPlaylistSortObserverImpl(downloadedPlaylistSortSettingRepository = downloadedPlaylistSortSettingStore) }
    private val quickPlayWidgetPresenter: QuickPlayWidgetPresenter by lazy { QuickPlayWidgetPresenterImpl(errorHandlerWidgetViewModel = toastErrorHandler, sendAppWidgetDeleteLog = screenExitLogger, deleteQuickPlaySettingById = quickPlaySettingCommandFactory, getQuickPlaySettingById = quickPlaySettingQuery, sendAppWidgetClickLog = clickFactorLogger, syncForYouContents = forYouContentsSyncFactory, playForYouContents = forYouPlayer, syncFocusContent = focusContentSource, playFocusPlaylists = playlistTrackPlayer2, observeMyPlaylistSortCondition = myPlaylistSortProvider, playMyPlaylists = myPlaylistSortedPlayer, observeFavoriteTrackSortCondition = favoriteTrackSortProvider, playFavoriteTracks = favoriteTrackPlaybackStarter, observeFavoritePlaylistSortCondition = favoritePlaylistSortProvider, playFavoritePlaylists = favoritePlaylistPlayer, observeDownloadedTrackSortCondition = downloadedTrackSortProvider, playDownloadedTracks = downloadedTrackPlayer, observeDownloadedPlaylistSortCondition = downloadedPlaylistSortProvider, playDownloadedPlaylists = downloadedPlaylistPlayer) }
    private val widgetLogSink: WidgetLogSink by lazy { WidgetLogger(sendAppWidgetAddLog = screenViewLogger, sendAppWidgetDeleteLog = screenExitLogger, sendAppWidgetClickLog = clickFactorLogger) }
    private val appWidgetLogger: AppWidgetLogger by lazy { AppWidgetLoggerImpl(sendAppWidgetAddLog = screenViewLogger, sendAppWidgetDeleteLog = screenExitLogger, sendAppWidgetClickLog = clickFactorLogger) }
    private val trackCursorMapper: TrackCursorMapper by lazy { TrackCursorMapperImpl() }
    private val trackSource: TrackSource by lazy { MediaStoreTrackSource(context = context, trackConverter = trackCursorMapper) }
    private val trackStore: TrackStore by lazy { LocalTrackStore() }
    private val localTrackQuery: LocalTrackQuery by lazy { LocalTrackQueryImpl(localTrackApi = trackSource, localTrackRepository = trackStore) }
    private val trackInformationConverter: TrackInformationConverter by lazy { TrackInformationConverterImpl() }
    private val localTrackReportSaver: LocalTrackReportSaver by lazy { LocalTrackReportSaverImpl(deviceApi = deviceApi, localTrackReportConverter = trackInformationConverter) }
    private val localReportSendSource: LocalReportSendSource by lazy { LocalReportSender(context = context, localTrackQuery = localTrackQuery, localReportCommand = localTrackReportSaver) }
    private val autoTimerStateWriter: AutoTimerStateWriter by lazy { AutoTimerStateWriterImpl(autoGalraTroTimerStateRepository = autoRecognitionTimerSource) }
    private val downloadTrackQuery: DownloadTrackQuery by lazy { DownloadTrackQueryImpl(downloadTrackRepository = downloadTrackRepository) }
    private val trackSyncSource: TrackSyncSource by lazy { TrackSyncSourceImpl(downloadTrackQuery = downloadTrackQuery, trackCommand = trackSyncApi) }
    private val downloadSyncRequester: DownloadSyncRequester by lazy { DownloadStateUpdater(downloadStateRepository = downloadSyncStatusStore) }
    // app.download.store.DownloadController: no implementation found
    private val downloadArtworkFileStore: app.download.store.ArtworkStore by lazy { FileArtworkStore(context, filer) }
    private val downloadController: DownloadController by lazy { OfflineContentManagerImpl(database = offlineDatabase, downloadStorageRepository = downloadStorageManager, downloadTrackFileClient = trackFileStore, downloadArtworkFileClient = downloadArtworkFileStore) }
    private val downloadDeleter: DownloadDeleter by lazy { DownloadDeleterImpl(downloadContentDeleter = downloadController) }
    private val albumDownloadModelFactory: AlbumDownloadModelFactory by lazy { AlbumDownloadModelFactoryImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadedAlbumStore: DownloadedAlbumStore by lazy { DownloadedAlbumRepository(realmUtil = realmUtil, clock = clock, downloadedAlbumConverter = albumDownloadModelFactory) }
    private val downloadAlbumStore: DownloadAlbumStore by lazy { OfflineDownloadAlbumStore(database = offlineDatabase) }
    private val downloadPlaylistStore: DownloadPlaylistStore by lazy { OfflinePlaylistStore(database = offlineDatabase) }
    private val downloadPlaylistTrackStore: DownloadPlaylistTrackStore by lazy { OfflinePlaylistTrackStore(database = offlineDatabase) }
    private val artistDownloadModelFactory: ArtistDownloadModelFactory by lazy { ArtistDownloadModelFactoryImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadedArtistStore: DownloadedArtistStore by lazy { RealmDownloadedArtistStore(realmUtil = realmUtil, clock = clock, downloadedArtistConverter = artistDownloadModelFactory) }
    private val trackDownloadModelFactory: TrackDownloadModelFactory by lazy { TrackDownloadModelFactoryImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadedTrackStore: DownloadedTrackStore by lazy { RealmDownloadRepository(realmUtil = realmUtil, downloadedArtistAlbumOrTrackConverter = trackDownloadModelFactory) }
    private val downloadSync: DownloadSync by lazy { DownloadSyncer(downloadedAlbumRepository = downloadedAlbumStore, downloadAlbumRepository = downloadAlbumStore, downloadedPlaylistRepository = downloadedPlaylistRepository, downloadPlaylistRepository = downloadPlaylistStore, downloadPlaylistTrackRepository = downloadPlaylistTrackStore, downloadedTrackRepository = downloadedTrackStore2, downloadTrackRepository = downloadTrackRepository, downloadedArtistRepository = downloadedArtistStore, downloadedArtistAlbumOrTrackRepository = downloadedTrackStore, trackRepository = offlineTrackRepository) }
    private val supportKeyAction: SupportKeyAction by lazy { SupportKeyRefresher(realmUtil = realmUtil, clock = clock, subscriptionStatusQuery = subscriptionStatusSource, downloadedTrackQuery = downloadedTrackQuery, downloadTrackQuery = downloadTrackQuery, downloadTrackCommand = downloadQueueWriter, downloadStateCommand = downloadSyncRequester, downloadCommand = downloadDeleter, downloadedCommand = downloadSync) }
    private val orphanTrackSource: OrphanTrackSource by lazy { OrphanTrackSourceImpl(downloadStorageRepository = downloadStorageManager, downloadTrackRepository = downloadTrackRepository) }
    private val existingFilesTask: ExistingFilesTask by lazy { ExistingFilesTaskImpl(downloadQuery = orphanTrackSource, downloadStateCommand = downloadSyncRequester) }
    private val popUpStore: PopUpStore by lazy { PopUpStoreImpl() }
    private val screenSyncAction: ScreenSyncAction by lazy { ScreenSyncActionImpl(analyticsCommand = appAnalyticsLogger) }
    private val googleLogin: GoogleLogin by lazy { GoogleLoginAction(loginCommand = authManager) }
    private val accountActionApi: AccountActionApi by lazy { ResetApiClient(context = context, service = apiRetrofit.create(ResetApiClient.Service::class.java)) }
    private val userActionApi: UserActionApi by lazy { CredentialApiClient(context = context, service = apiRetrofit.create(CredentialApiClient.Service::class.java)) }
    private val validationApi: ValidationApi by lazy { ValidationApiClient(context = context, service = apiRetrofit.create(ValidationApiClient.Service::class.java)) }
    private val userLinkedProviderRepository: UserLinkedProviderRepository by lazy { LoginDataModule.createUserAuthStateRepository() }
    private val userLinkedProviderConverter: UserLinkedMapper by lazy { UserLinkedMapperImpl() }
    private val userLinkedProviderSource: UserLinkedProviderSource by lazy { UserLinkedProviderRepositoryImpl(userLinkedProviderRepository = userLinkedProviderRepository) }
    private val linkStateProvider: LinkStateProvider by lazy { LinkStateChecker(userLinkedProviderCommand = accountLinker, userLinkedProviderQuery = userLinkedProviderSource, deviceConfigQuery = deviceConfigProvider) }
    private val logout: Logout by lazy { LogoutAction(loginCommand = authManager) }
    private val clearAction: ClearAction by lazy { ClearActionImpl(downloadTrackCommand = downloadQueueWriter, subscriptionNotificationCommand = notificationSync) }
    private val accountLinker: AccountLinker by lazy { AccountLinkerImpl(meApi = mainApi, resetApi = accountActionApi, credentialApi = userActionApi, validationApi = validationApi, userLinkedProviderRepository = userLinkedProviderRepository, userLinkedProviderConverter = userLinkedProviderConverter) }
    private val googleLinker: GoogleLinker by lazy { GoogleLinkerImpl(userLinkedProviderCommand = accountLinker) }
    private val appleLogin: AppleLogin by lazy { AppleLoginImpl(loginCommand = authManager) }
    private val appleLink: AppleLink by lazy { AppleLinkAction(linkedProviderCommand = accountLinker) }
    private val syncAfterLoginProvider: SyncAfterLoginProvider by lazy { SyncAfterLoginProviderImpl(userLinkedProviderCommand = accountLinker) }
    private val facebookLogin: FacebookLogin by lazy { FacebookLoginAction(loginCommand = authManager) }
    private val facebookLinker: FacebookLinker by lazy { FacebookLinkerImpl(userLinkedProviderCommand = accountLinker) }
    private val syncAfterRefreshProvider: SyncAfterRefreshProvider by lazy { SyncAfterRefreshProviderImpl(userLinkedProviderCommand = accountLinker) }
    private val twitterLogin: TwitterLogin by lazy { TwitterLoginAction(loginCommand = authManager) }
    private val twitterLinker: TwitterLinker by lazy { TwitterLinkerImpl(userLinkedProviderCommand = accountLinker) }
    private val linkedProviderSync: LinkedProviderSync by lazy { LinkedProviderSyncLazy(linkedProviderCommand = accountLinker) }
    private val popUpManager: PopUpManager by lazy { PopUpManagerImpl(popUpStore = popUpStore) }
    private val inViewOwner: InViewOwner by lazy { LoggingLifecycleObserverImpl(setCurrentScreen = screenAction) }
    private val realmLifecycleObserver: RealmLifecycleObserver by lazy { RealmLifecycleObserver(realmUtil = realmUtil) }
    private val commentCacheInvalidator: CommentCacheInvalidator by lazy { CommentCacheInvalidator(commentCache = textCache) }
    private val guideConfigStore: GuideConfigStore by lazy { GuideSettingsStore(context) }
    private val guideRepository: GuideRepository by lazy { GuideRepositoryImpl(guideConfigRepository = guideConfigStore) }
    private val guideCommandSource: GuideCommandSource by lazy { GuideCommandSourceImpl(guideCommand = guideRepository) }
    private val userProvider: UserProvider by lazy { UserProviderImpl(userRepository = userRepository) }
    private val guideStatusRepository: GuideStatusRepository by lazy { GuideStatusRepositoryImpl(guideConfigRepository = guideConfigStore) }
    private val configStore: ConfigStore by lazy { UserGroupModule.createConfigRepository(context = context) }
    private val userGroupsConverter: UserGroupsConverter by lazy { UserGroupsProtoConverter(moshi = moshi) }
    private val userGroupsSource: UserGroupsSource by lazy { UserGroupsSourceImpl(userGroupConfigRepository = configStore, userGroupsConverter = userGroupsConverter) }
    private val shouldShowGuideByIdDelegate: ShouldShowGuideByIdDelegate by lazy { ShouldShowGuideByIdDelegateImpl(deviceConfigQuery = deviceConfigProvider, userQuery = userProvider, guideQuery = guideStatusRepository, userGroupsQuery = userGroupsSource, realmUtil = realmUtil, clock = clock) }
    private val swipeShouldShow: SwipeShouldShow by lazy { SwipeShouldShowImpl(shouldShowGuideByIdDelegate = shouldShowGuideByIdDelegate) }
    private val bottomMenuShouldShow: BottomMenuShouldShow by lazy { BottomMenuShouldShowImpl(shouldShowGuideByIdDelegate = shouldShowGuideByIdDelegate) }
    private val guideTrigger: GuideTrigger by lazy { FavoriteTrackGuideTrigger(shouldShowGuideByIdDelegate = shouldShowGuideByIdDelegate, favoriteTrackQuery = favoriteTrackQuery, mediaQueueQuery = mediaQueueObservables) }
    private val stateHolder: StateHolder by lazy { TutorialSettingsStore(context) }
    private val tutorialReader: TutorialReader by lazy { TutorialReaderImpl(tutorialAchievementRepository = stateHolder) }
    private val playlistDetailShouldShow: PlaylistDetailShouldShow by lazy { PlaylistDetailShouldShowImpl(shouldShowGuideByIdDelegate = shouldShowGuideByIdDelegate, tutorialAchievementQuery = tutorialReader) }
    private val sendInViewLog: SendInViewLog by lazy { ViewFactorAnalyticsAction(analyticsCommand = appAnalyticsLogger) }
    private val sendClickLog: SendClickLog by lazy { FactorLoggerImpl(analyticsCommand = appAnalyticsLogger) }
    private val guideViewModel: GuideViewModel by lazy { GuideViewModel(markGuideAsCompleteByType = guideCommandSource, shouldShowHomeSwipeGuide = swipeShouldShow, shouldShowHomeBottomMenuGuide = bottomMenuShouldShow, shouldShowPlayerFavoriteGuide = guideTrigger, shouldShowPlaylistDetailTrackMenuGuide = playlistDetailShouldShow, sendInViewLog = sendInViewLog, sendClickLog = sendClickLog) }
    private val volumeFadeViewModel: VolumeFadeViewModel by lazy { VolumeFadeViewModel() }
    private val toolbarViewModel: ToolbarViewModel by lazy { ToolbarViewModel() }
    private val miniPlayerStateSource: MiniPlayerStateSource by lazy { MiniPlayerStateSourceImpl(mediaQueueQuery = mediaQueueObservables) }
    private val statStore: StatStore by lazy { StatProcessorStore() }
    private val downloadStatStore: DownloadStatStore by lazy { PendingDownloadStatsSourceImpl(pendingDownloadStatRepository = statStore) }
    private val pendingDownloadStatSource: PendingDownloadStatSource by lazy { PendingDownloadStatSourceImpl(pendingDownloadStatQuery = downloadStatStore) }
    private val pendingDownloadStore: PendingDownloadStore by lazy { RealmPendingDownloadStore(realmUtil = realmUtil, clock = clock) }
    private val pendingDownloadStatWriter: PendingDownloadStatWriter by lazy { PendingDownloadStatWriterImpl(realmUtil = realmUtil, pendingDownloadRepository = pendingDownloadStore, pendingDownloadStatRepository = statStore) }
    private val pendingDownloadStatAction: PendingDownloadStatAction by lazy { PendingDownloadStat(pendingDownloadStatQuery = downloadStatStore, pendingDownloadStatCommand = pendingDownloadStatWriter) }
    private val demographicsConverter: DemographicsConverter by lazy { ProtoDemographicsConverter() }
    private val userProfileConverter: UserProfileConverter by lazy { UserProfileMapper(userDemographicsConverter = demographicsConverter, userStatConverter = userStatConverter) }
    private val userProfileRepository: UserProfileRepository by lazy { RealmUserProfileRepository(realmUtil = realmUtil, userProfileConverter = userProfileConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val userProfileProvider: UserProfileProvider by lazy { UserProfileProviderImpl(userProfileRepository = userProfileRepository) }
    private val currentUserProfileProvider: CurrentUserProfileProvider by lazy { DeviceConfigCurrentUserProfileProvider(deviceConfigQuery = deviceConfigProvider, userProfileQuery = userProfileProvider) }
    private val apiUserApi: user.api.UserApi by lazy { UserApiClient(context = context, service = apiRetrofit.create(UserApiClient.Service::class.java)) }
    private val userProfileSyncer: UserProfileSyncer by lazy { UserProfileSyncImpl(realmUtil = realmUtil, meApi = mainApi, userApi = apiUserApi, userProfileRepository = userProfileRepository, imageUtil = imageUtil) }
    private val userProfileSource: UserProfileSource by lazy { UserProfileSourceImpl(userProfileCommand = userProfileSyncer) }
    private val castCastingStateProvider: f.a.g.k.cast.CastingStateProvider by lazy { f.a.g.k.cast.CastingStateProviderImpl(castQuery = castDataSource) }
    private val preStandardTermMessageSource: PreStandardTermMessageSource by lazy { PreStandardTermMessageSourceImpl(jsonQuery = noticeSource) }
    private val notificationStatSource: NotificationStatSource by lazy { NotificationStatRepository(notificationStatCommand = notificationStatCommand) }
    private val consumedServiceNotificationStore: ConsumedServiceNotificationStore by lazy { SharedPrefsNotificationCache(context) }
    private val notificationConsumer: NotificationConsumer by lazy { NotificationConsumerImpl(repositoryConsumed = consumedServiceNotificationStore) }
    private val serviceNotificationSource: ServiceNotificationSource by lazy { ServiceNotificationRepository(consumedServiceNotificationCommand = notificationConsumer) }
    private val notificationStatLocalStore: app.notification.repository.NotificationStatStore by lazy { NotificationStatRealmStore(realmUtil = realmUtil) }
    private val notificationStatMapper: NotificationStatMapper by lazy { NotificationStatMapperImpl() }
    private val notificationStatCommand: app.notification.NotificationStatSource by lazy { NotificationStatRepositoryImpl(meApi = mainApi, notificationStatRepository = notificationStatLocalStore, notificationStatConverter = notificationStatMapper) }
    private val notificationStatQuery: app.notification.NotificationStatStore by lazy { NotificationStatStoreImpl(notificationStatRepository = notificationStatLocalStore) }
    private val unreadNotificationCountFlowableProvider: UnreadNotificationCountFlowableProvider by lazy { UnreadNotificationCountFlowableProviderImpl(notificationStatQuery = notificationStatQuery) }
    private val megaphoneMapper: MegaphoneMapper by lazy { MegaphoneMapperImpl(clock = clock) }
    private val megaphoneRowLocalStore: app.notification.repository.MegaphoneRowStore by lazy { MegaphoneRowRealmStore(realmUtil = realmUtil, megaphoneRowConverter = megaphoneMapper) }
    private val unreadMegaphoneCountProvider: UnreadMegaphoneCountProvider by lazy { UnreadMegaphoneCountProviderImpl(megaphoneRowRepository = megaphoneRowLocalStore) }
    private val consumedServiceNotificationQuery: NotificationStore by lazy { NotificationStoreImpl(repository = consumedServiceNotificationStore) }
    private val serviceNotificationProvider: ServiceNotificationProvider by lazy { ServiceNotificationProviderImpl(jsonQuery = noticeSource, consumedServiceNotificationQuery = consumedServiceNotificationQuery) }
    private val menuViewModel: MenuViewModel by lazy { MenuViewModel(mainAnimationViewModel = volumeFadeViewModel, guideViewModel = guideViewModel, observeMiniPlayerState = miniPlayerStateSource, observeUnreadNotificationCount = unreadNotificationCountFlowableProvider, observeUnreadMegaphoneCount = unreadMegaphoneCountProvider, observePendingDownloadStat = pendingDownloadStatSource, syncPendingDownloadStatIfNeeded = pendingDownloadStatAction, observeMyProfile = currentUserProfileProvider, syncMyProfile = userProfileSource, observeSubscriptionStatus = subscriptionStatusQueryProvider, syncSubscriptionStatus = subscriptionSyncProvider, observeCastingState = castCastingStateProvider, getPreStandardTermMessage = preStandardTermMessageSource, syncUnreadNotificationCount = notificationStatSource, markServiceNotificationAsRead = serviceNotificationSource, getUnreadServiceNotification = serviceNotificationProvider, sendClickLog = sendClickLog, setCurrentScreen = screenAction, notifyScreenBack = screenSyncAction) }
    private val restoreActionSource: RestoreActionSource by lazy { RestoreActionSourceImpl(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, deviceConfigQuery = deviceConfigProvider, billingController = purchaseFacade) }
    private val renewPurchaseAction: RenewPurchaseAction by lazy { RenewPurchaseActionImpl(subscriptionStatusCommand = subscriptionActions) }
    private val purchaseSubscriptionAction: PurchaseSubscriptionAction by lazy { PurchaseSubscriptionActionImpl(subscriptionStatusCommand = subscriptionActions) }
    private val purchaseHistorySource: PurchaseHistorySource by lazy { PurchaseHistoryProvider(billingController = purchaseFacade) }
    private val showedSubscriptionNotificationRoomClient: ShowedSubscriptionNotificationRoomClient by lazy { ShowedSubscriptionNotificationRoomClientImpl(awaDatabase = awaDatabase) }
    private val latestSubscriptionNotificationMemoryClient: LatestSubscriptionNotificationMemoryClient by lazy { LatestSubscriptionNotificationMemoryClientImpl() }
    private val notificationConverter: NotificationConverter by lazy { DefaultNotificationConverter() }
    private val subscriptionNotificationRepository: SubscriptionNotificationRepository by lazy { SubscriptionNotificationRepositoryImpl(showedSubscriptionNotificationRoomClient = showedSubscriptionNotificationRoomClient, latestSubscriptionNotificationMemoryClient = latestSubscriptionNotificationMemoryClient, subscriptionNotificationConverter = notificationConverter) }
    private val notificationSync: NotificationSync by lazy { NotificationSyncImpl(purchaseApi = subscriptionApi, subscriptionNotificationRepository = subscriptionNotificationRepository) }
    private val notificationCommandProvider: NotificationCommandProvider by lazy { NotificationCommandProviderImpl(subscriptionNotificationCommand = notificationSync) }
    private val notificationSource: NotificationSource by lazy { NotificationFetcher(purchaseApi = subscriptionApi, subscriptionNotificationConverter = notificationConverter, subscriptionNotificationRepository = subscriptionNotificationRepository) }
    private val notificationStreamProvider: NotificationStreamProvider by lazy { NotificationStreamProviderImpl(subscriptionNotificationQuery = notificationSource) }
    private val downloadAvailabilityQuery: DownloadAvailabilityQuery by lazy { DownloadAvailabilityQueryImpl(realmUtil = realmUtil, clock = clock, networkStateQuery = networkStateProvider, downloadStateQuery = downloadStateProvider) }
    private val favoriteToastViewModel: FavoriteToastViewModel by lazy { FavoriteToastViewModel() }
    private val cacheDeletionFlagSetter: CacheDeletionFlagSetter by lazy { CacheDeletionFlagSetterImpl(cacheCommand = cacheActions) }
    private val deviceTokenRegistrar: DeviceTokenRegistrar by lazy { DeviceTokenRegistrarImpl(remoteMessageCommand = deviceTokenRegistration) }
    private val notificationReceiveAction: NotificationReceiveAction by lazy { NotificationReceiveActionImpl(analyticsCommand = appAnalyticsLogger) }
    private val remotePushHandler: RemotePushHandler by lazy { RemotePushReceiver(context = context, clock = clock, sendNotificationReceiveLog = notificationReceiveAction, syncForYouContents = forYouContentsSyncFactory) }
    private val localMessagePolicy: LocalMessagePolicy by lazy { SubscriptionLocalMessagePolicy(subscriptionStatusQuery = subscriptionStatusSource, realmUtil = realmUtil) }
    private val localMessageHandler: LocalMessageHandler by lazy { LocalMessageReceiver(isLocalMessageTarget = localMessagePolicy, clock = clock) }
    /**
     * fmawa:// links: the router hands each host to its own parser.
     */
    private val deepLinkParser: DeepLinkParser by lazy { DeepLinkRouter(deepLinkParserForAlbum = AlbumDeepLinkParserImpl(), deepLinkParserForArtist = ArtistDeepLinkParser(), deepLinkParserForDiscovery = HomeParserImpl(), deepLinkParserForDownloadedMusic = DownloadedParserImpl(), deepLinkParserForDownloading = PendingDownloadParserImpl(), deepLinkParserForEqualizer = EqualizerDeepLinkParser(), deepLinkParserForFavorites = FavoritesPageDeepLinkParser(), deepLinkParserForFocus = HomePageDeepLinkParser(), deepLinkParserForGenre = GenreDeepLinkParser(), deepLinkParserForGenreMood = HomeDeepLinkParserImpl(), deepLinkParserForLibrary = LibraryDeepLinkParserImpl(), deepLinkParserForLocalMusic = LibraryDeepLinkParser2(), deepLinkParserForMood = MoodDeepLinkParser(), deepLinkParserForTeltaZa = TeltaZaDeepLinkParserImpl(), deepLinkParserForMusicRecognizing = SearchParserImpl(), deepLinkParserForMyPlaylist = MyPlaylistDetailParserImpl(), deepLinkParserForMyPlaylists = MyPlaylistsParserImpl(), deepLinkParserForNewArrivals = NewMusicParserImpl(), deepLinkParserForNewMusic = NewMusicDeepLinkParser(), deepLinkParserForPicked = pickedParser, deepLinkParserForPlayer = PlayerDetailDeepLinkParserImpl(observeMediaQueue = mediaQueueSource2), deepLinkParserForPlayHistory = PlaybackHistoryDeepLinkParser(), deepLinkParserForPlaylist = PlaylistDeepLinkParserImpl(), deepLinkParserForLanmerix = LanmerixChartRankingDeepLinkParser(deepLinkParserForLanmerixChart = lanmerixChartParser), deepLinkParserForProfile = ProfileDeepLinkParserImpl(), deepLinkParserForRanking = LanmerixChartParserImpl(deepLinkParserForLanmerixChart = lanmerixChartParser), deepLinkParserForSearch = SearchKeywordParserImpl(), deepLinkParserForSearchFromPhoto = SearchContentParserImpl(), deepLinkParserForSettings = SettingDeepLinkParser(), deepLinkParserForSubscription = SubscriptionModalPageDeepLinkParser(), deepLinkParserForSubscriptionArtists = SubscribedArtistDeepLinkParser(), deepLinkParserForTag = TagDeepLinkParser(), deepLinkParserForTrack = TrackDeepLinkParserImpl(getAlbumIdByTrackId = albumIdForTrackFetcher), deepLinkParserForTrends = RankingDeepLinkParserImpl(), deepLinkParserForUser = UserProfileDeepLinkParser(userProfileRouter = userProfileNavigator), deepLinkParserForWeb = WebDeepLinkParser(), deepLinkParserForNotification = NotificationDetailPageDeepLinkParser(), deepLinkParserForComment = CommentDeepLinkParserImpl(), deepLinkParserForCommonList = GeneralListParserImpl(), deepLinkParserForRoom = RoomParserImpl()) }
    private val lanmerixChartParser: LanmerixChartParser by lazy { LanmerixChartDeepLinkParser() }
    private val albumIdForTrackFetcher: AlbumIdForTrackFetcher by lazy { AlbumIdForTrackFetcherImpl(realmUtil = realmUtil, trackQuery = trackQuery, trackCommand = trackSyncApi) }
    // No screen in this version opens fmawa://picked links: they complete empty, as unknown hosts do.
    private val pickedParser: PickedParser by lazy { object : PickedParser { override fun parse(uri: Uri): Maybe<DeepLinkParseResult> = Maybe.empty() } }
    private val appLinkConverter: AppLinkConverter by lazy { UriAppLinkConverter(context = context) }
    private val appLinkResolver: AppLinkResolver by lazy { AppLinkUriResolver(appLinkConverter = appLinkConverter) }
    private val appLinkProvider: AppLinkProvider by lazy { AppLinkProviderImpl(appLinkQuery = appLinkResolver) }
    private val currentUserMatcher: CurrentUserMatcher by lazy { DeviceConfigUserMatcher(deviceConfigQuery = deviceConfigProvider) }
    private val userProfileNavigator: UserProfileNavigator by lazy { UserProfileNavigator(isMe = currentUserMatcher) }
    private val billingDialogEventHandler: BillingDialogEventHandler by lazy { BillingDialogEventDispatcher(popUpNavigator = popUpManager) }
    private val networkDialogEventHandler: NetworkDialogEventHandler by lazy { PopUpNetworkDialogHandler(popUpNavigator = popUpManager) }
    private val restrictionNavigationHandler: RestrictionNavigationHandler by lazy { RestrictionNavigator(popUpNavigator = popUpManager) }
    private val favoriteToastRouter: FavoriteToastRouter by lazy { FavoriteToastRouter(popUpNavigator = popUpManager) }
    private val downloadStorageDialogHandler: DownloadStorageDialogHandler by lazy { DownloadStorageDialogPresenter(popUpNavigator = popUpManager) }
    private val downloadStorageEventListener: DownloadStorageEventListener by lazy { PopUpNavigatingListener(popUpNavigator = popUpManager) }
    private val dataClearEventListener: DataClearEventListener by lazy { DataClearEventHandler(popUpNavigator = popUpManager) }
    private val drameZaQuery: DrameZaQuery by lazy { DrameZaSourceImpl(drameZaRepository = drameZaProvider) }
    private val ratingDialogGate: RatingDialogGate by lazy { RatingDialogGateImpl(clock = clock, realmUtil = realmUtil, ratingConfigQuery = ratingConfigQuery, subscriptionStatusQuery = subscriptionStatusSource, deviceConfigQuery = deviceConfigProvider, userQuery = userProvider, drameZaQuery = drameZaQuery) }
    private val favoritesSyncStateSource: FavoritesSyncStateSource by lazy { SyncStateStore4() }
    private val favoriteUserSyncStarter: FavoriteUserSyncStarter by lazy { FavoritesLiteSync(meApi = mainApi, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoritesSyncStateRepository = favoritesSyncStateSource) }
    private val blockStatusSource: BlockStatusSource by lazy { BlockApiClient(context = context, service = apiRetrofit.create(BlockApiClient.Service::class.java)) }
    private val blockStatusStore: BlockStatusStore by lazy { BlockStatusRepository(realmUtil = realmUtil, userBlockStatusConverter = userBlockStatusConverter) }
    private val userBlocksSyncStateStore: UserBlocksSyncStateStore by lazy { UserBlocksSyncStateHolder() }
    private val userBlockService: UserBlockService by lazy { UserBlockServiceImpl(blockApi = blockStatusSource, meApi = mainApi, userBlockStatusRepository = blockStatusStore, syncLiteStatRepository = syncTimestampStore, userBlocksSyncStateRepository = userBlocksSyncStateStore) }
    private val syncAllCommand: SyncAllCommand by lazy { SyncAllImpl(favoritesCommand = favoriteUserSyncStarter, myPlaylistCommand = playlistCacheActions, blockCommand = userBlockService) }
    private val syncStarter: SyncStarter by lazy { SyncDataSetStarter(context = context) }
    private val downloadSyncAction: DownloadSyncAction by lazy { DownloadSyncActionImpl(realmUtil = realmUtil, downloadStateQuery = downloadStateProvider, syncDownloadContentDataSetServiceController = syncStarter) }  // also: ArtistTrackDownload
    private val trialStateSource: TrialStateSource by lazy { TrialStateSourceImpl(jsonApi = serverNotifications, trialDisplayConfigRepository = trialDisplayConfigRepository) }
    private val userGroupsSerializer: UserGroupsSerializer by lazy { UserGroupsJsonSerializer(moshi = moshi) }
    private val userGroupSync: UserGroupSync by lazy { UserGroupSyncImpl(meApi = mainApi, userGroupConfigRepository = configStore, userGroupsConverter = userGroupsConverter, userGroupConfigConverter = userGroupsSerializer) }
    private val webPageSource: WebPageSource by lazy { WebPageApiClient(context = context, service = apiRetrofit.create(WebPageApiClient.Service::class.java)) }
    private val webPageRepository: WebPageRepository by lazy { NetworkWebPageRepository(webPageApi = webPageSource) }
    private val welcomeModalSource: WelcomeModalSource by lazy { WelcomeModalSourceImpl(context = context, realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, trialDisplayQuery = trialStateSource, userGroupsCommand = userGroupSync, userGroupsQuery = userGroupsSource, webPageQuery = webPageRepository, billingController = purchaseFacade) }
    private val artistWelcomeDialogCondition: ArtistWelcomeDialogCondition by lazy { ArtistWelcomeDialog(realmUtil = realmUtil, trialDisplayQuery = trialStateSource, subscriptionStatusQuery = subscriptionStatusSource) }
    private val startDiscoveryDisplayCondition: StartDiscoveryDisplayCondition by lazy { StartDiscoveryDisplay(realmUtil = realmUtil, clock = clock, trialDisplayQuery = trialStateSource, deviceConfigQuery = deviceConfigProvider, userQuery = userProvider, drameZaQuery = drameZaQuery, subscriptionStatusQuery = subscriptionStatusSource, userGroupsQuery = userGroupsSource) }
    private val interstitialNewsConverter: InterstitialNewsConverter by lazy { InterstitialNewsMapper(clock = clock) }
    private val interstitialNewsRepository: InterstitialNewsRepository by lazy { InterstitialNewsRepositoryImpl(realmUtil = realmUtil, clock = clock, interstitialConverter = interstitialNewsConverter) }
    private val interstitialNewsStore: InterstitialNewsStore by lazy { InterstitialNewsStoreAdapter(interstitialRepository = interstitialNewsRepository) }
    private val interstitialContentProvider: InterstitialContentProvider by lazy { InterstitialContentRepository(realmUtil = realmUtil, mediaPlayerQuery = playerObservables, interstitialQuery = interstitialNewsStore) }
    private val interstitialNewsApi: InterstitialNewsApi by lazy { InterstitialApiClient(context = context, service = apiRetrofit.create(InterstitialApiClient.Service::class.java)) }
    private val interstitialNewsActions: InterstitialNewsActions by lazy { InterstitialNewsInteractor(interstitialApi = interstitialNewsApi, interstitialRepository = interstitialNewsRepository) }
    private val interstitialCommandProvider: InterstitialCommandProvider by lazy { InterstitialCommandProviderImpl(interstitialCommand = interstitialNewsActions) }
    private val imagePreloader: ImagePreloader by lazy { ImagePreloaderImpl(context = context) }
    // NotificationChannelQuery: no implementation found
    private val settingRelayContract: SettingRelayContract by lazy { SettingRelay() }
    private val settingStreamProvider: SettingStreamProvider by lazy { SettingStreamProviderImpl(repository = settingRelayContract) }
    private val settingNotificationStore: SettingNotificationStore by lazy { SettingApiClient(context = context, mService = apiRetrofit.create(SettingApiClient.Service::class.java)) }
    private val notificationChannelApi: NotificationChannelApi by lazy { NotificationChannelApiImpl(context = context) }
    private val notificationChannelCommand: ChannelSync by lazy { ChannelSyncImpl(notificationChannelApi = notificationChannelApi, notificationChannelConverter = NotificationChannelConverterImpl(context), notificationChannelGroupConverter = NotificationChannelGroupConverterImpl(context)) }
    private val notificationSettingDecoder: NotificationSettingDecoder by lazy { ChannelSettingDecoder(context = context) }
    private val notificationSettingEncoder: NotificationSettingEncoder by lazy { ProtoSettingEncoder() }
    private val pushSettingSynchronizer: PushSettingSynchronizer by lazy { PushSettingSynchronizerImpl(settingApi = settingNotificationStore, remotePushSettingRepository = settingRelayContract, notificationChannelApi = notificationChannelApi, remotePushSettingConverter = notificationSettingDecoder, notificationSettingProtoConverter = notificationSettingEncoder) }
    private val notificationChannelQuery: RemotePushSettingSource by lazy { RemotePushSettingSourceImpl(notificationChannelApi = notificationChannelApi, remotePushSettingConverter = notificationSettingDecoder) }
    private val remotePushFlagAction: RemotePushFlagAction by lazy { RemotePushFlagActionImpl(notificationChannelQuery = notificationChannelQuery, remotePushSettingQuery = settingStreamProvider, remotePushSettingCommand = pushSettingSynchronizer) }
    private val offlineSelectionEditor: OfflineSelectionEditor by lazy { RealmOfflineSelectionEditor(realmUtil = realmUtil) }
    private val offlineRequestSender: OfflineRequestSender by lazy { OfflineRequestSenderImpl(realmUtil = realmUtil, meApi = mainApi, unsentDownloadHistoryRepository = offlineSelectionEditor) }
    private val unsentHistoryAction: UnsentHistoryAction by lazy { UnsentDownloadHistory(unsentDownloadHistoryCommand = offlineRequestSender) }
    private val reportScheduler: ReportScheduler by lazy { ReportSchedulerImpl(context = context) }
    private val periodicSendLocalReportSource: PeriodicSendLocalReportSource by lazy { PeriodicSendLocalReportProvider(periodicSendLocalReportWorkerDelegate = reportScheduler) }
    private val userGroupsAction: UserGroupsAction by lazy { UserGroupsActionImpl(userGroupsCommand = userGroupSync) }
    private val advertisingIdProvider: AdvertisingIdProvider by lazy { GoogleAdvertisingIdProvider(context = context) }
    private val advertisingIdSource: AdvertisingIdSource by lazy { AdvertisingIdTracker(advertisingIdApi = advertisingIdProvider, firebaseAnalyticsApi = analyticsLogger, advertisingIdRepository = advertisingIdStore) }
    private val advertisingIdAction: AdvertisingIdAction by lazy { AdvertisingIdActionImpl(advertisingIdCommand = advertisingIdSource) }
    private val playerController: PlayerController by lazy { PlayerStateWriter(playerStatesRepository = playerStatesRepository, playbackPositionRepository = playbackPositionRepository, shuffleModeRepository = shuffleModeConfigRepository, repeatModeRepository = repeatModeConfigRepository, playbackModeRepository = playbackModeConfigRepository, lyricsModeRepository = lyricsModeRepository, playerJacketModeConfigRepository = playerJacketModeConfigRepository, playbackSpectraRepository = playbackSpectraRepository, firebaseAnalyticsApi = analyticsLogger) }  // also: PreviewPlayerController
    private val playerJacketModeSetter: PlayerJacketModeSetter by lazy { SetJacketModeCommand(mediaPlayerCommand = playerController) }
    private val subscriptionAppealOnLaunchCondition: SubscriptionAppealOnLaunchCondition by lazy { SubscriptionAppealOnLaunch(subscriptionStatusQuery = subscriptionStatusSource, trialDisplayQuery = trialStateSource, drameZaQuery = drameZaQuery, realmUtil = realmUtil, clock = clock) }
    private val hasPurchaseHistorySource: HasPurchaseHistorySource by lazy { HasPurchaseHistoryProvider(billingController = purchaseFacade) }
    // app.download.store.DownloadCollectionStore: no implementation found
    private val downloadCollectionStore: DownloadCollectionStore by lazy { RxStoragePathStore() }
    private val downloadMovingStatSource: DownloadMovingStatSource by lazy { DownloadMovingStatSourceImpl(downloadFileMovingStatRepository = downloadCollectionStore) }
    private val movingStatProvider: MovingStatProvider by lazy { DownloadFileMovingStatProvider(downloadFileMovingStatQuery = downloadMovingStatSource) }
    private val facebookLoginSyncProvider: FacebookLoginSyncProvider by lazy { LinkedProviderSyncIfNeeded(linkedProviderCommand = accountLinker) }
    private val markSubscriptionAppealOnLaunchShown: MarkSubscriptionAppealOnLaunchShown by lazy { MarkSubscriptionAppealOnLaunchShownImpl(trialDisplayCommand = trialDisplayActions) }
    private val recommendTodayConverter: RecommendTodayConverter by lazy { RecommendTodayConverterImpl() }
    private val playlistPackageConverter: PlaylistPackageConverter by lazy { PlaylistPackageConverterImpl() }
    private val recommendOperationConverter: RecommendOperationConverter by lazy { RecommendOperationConverterImpl(playlistPackageConverter = playlistPackageConverter) }
    private val contentCaptionConverter: ContentCaptionConverter by lazy { ContentCaptionConverterImpl() }
    private val recommendHeroConverter: RecommendHeroConverter by lazy { RecommendHeroConverterImpl(contentCaptionConverter = contentCaptionConverter) }
    private val siteNewMusicsAttentionConverter: SiteNewMusicsAttentionConverter by lazy { FocusAttentionsConverterImpl(contentCaptionConverter = contentCaptionConverter) }
    private val siteImageConverter: SiteImageConverter by lazy { SiteImageVersionMapper() }
    private val recommendPageConverter: RecommendPageConverter by lazy { RecommendPageConverterImpl(recommendTodayConverter = recommendTodayConverter, recommendOperationConverter = recommendOperationConverter, recommendHeroConverter = recommendHeroConverter, focusAttentionsConverter = siteNewMusicsAttentionConverter, onlineImageConverter = siteImageConverter) }
    private val focusPlaylistsSource: FocusPlaylistsSource by lazy { FocusPlaylistsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, focusContentConverter = recommendPageConverter) }
    private val autoRecognitionTimerSource: AutoRecognitionTimerSource by lazy { AutoRecognitionTimerSource() }
    private val downloadStorageWriter: DownloadStorageWriter by lazy { DownloadStorageWriterImpl(downloadStorageRepository = downloadStorageManager, downloadFileMovingStatRepository = downloadCollectionStore) }
    private val storageAction: StorageAction by lazy { StorageActionImpl(downloadStorageCommand = downloadStorageWriter) }
    private val completableProvider: CompletableProvider by lazy { RewindOrSkipToPrevCommand(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    private val downloadedContentCheckerSource: DownloadedContentCheckerSource by lazy { RealDownloadedContentCheckerSource(subscriptionStatusQuery = subscriptionStatusSource) }
    private val errorHandler: ErrorHandler by lazy { ToastErrorHandler(context = context) }  // also: ErrorViewModel
    private val forYouContentsQuery: ForYouContentsQuery by lazy { ForYouContentsQueryImpl(meApi = mainApi, forYouContentsRepository = forYouContentsStore, forYouContentsSyncTriggerRepository = forYouContentsSyncTriggerStream) }
    private val forYouContentsUpdateChecker: ForYouContentsUpdateChecker by lazy { ForYouContentsUpdateCheckerImpl(realmUtil = realmUtil, forYouContentsQuery = forYouContentsQuery) }
    private val homeBottomMenuCommandFactory: HomeBottomMenuCommandFactory by lazy { HomeBottomMenuCommandFactoryImpl(guideCommand = guideRepository) }
    private val mediaQueueSource2: MediaQueueSource2 by lazy { MediaQueueSource2Impl(mediaQueueQuery = mediaQueueObservables) }
    private val purchaseSource: PurchaseSource by lazy { RoomPlayerPositionRepositoryProvider.createRepository() }
    private val roomPlayerPositionObserver: RoomPlayerPositionObserver by lazy { RoomPlayerPositionObserverImpl(repository = purchaseSource) }
    private val playerPositionProvider: PlayerPositionProvider by lazy { PlayerPositionObserver(mediaQueueQuery = mediaQueueObservables, mediaPlayerQuery = playerObservables, quaraTiaQuery = quaraTiaProvider, roomPlayerQuery = roomPlayerPositionObserver) }
    private val ratingConfigQuery: RatingStateProvider by lazy { RatingStateProviderImpl(ratingConfigRepository = ratingStore) }
    private val crashLogSource: CrashLogSource by lazy { AsyncCrashLogSource(crashLogRepository = crashLogRepository) }
    private val favoriteArtistRepository: FavoriteArtistRepository by lazy { FavoriteArtistRealmStore(realmUtil = realmUtil, clock = clock, favoriteArtistConverter = favoriteArtistMapper, dataSetConverter = dataSetConverter) }
    private val favoriteArtistQuery: FavoriteArtistQuery by lazy { FavoriteArtistCountStore(favoriteArtistRepository = favoriteArtistRepository) }
    // StrategyProvider: no implementation found
    private val strategyProvider: RatingDialogStrategy.Impl by lazy { RatingDialogStrategy.Impl(clock = clock, drameZaQuery = drameZaQuery) }
    private val ratingContentProvider: RatingContentProvider by lazy { RatingDialogContentUseCase(clock = clock, realmUtil = realmUtil, ratingConfigQuery = ratingConfigQuery, subscriptionStatusQuery = subscriptionStatusSource, deviceConfigQuery = deviceConfigProvider, userQuery = userProvider, crashLogQuery = crashLogSource, favoriteTrackQuery = favoriteTrackQuery, favoriteArtistQuery = favoriteArtistQuery, myPlaylistQuery = myPlaylistSource, ratingDialogStrategyFactory = strategyProvider) }
    private val ratingStore: RatingStore by lazy { RatingStoreProvider.provide(context) }
    private val ratingConfigCommand: RatingUpdater by lazy { RatingUpdaterImpl(ratingConfigRepository = ratingStore) }
    private val remindAction: RemindAction by lazy { RemindLaterAction(clock = clock, ratingConfigCommand = ratingConfigCommand) }
    private val repeatModeProvider: RepeatModeProvider by lazy { RepeatModeProviderImpl(mediaPlayerQuery = playerObservables) }  // also: RepeatModeProviderImpl
    private val resumePauseToggle: ResumePauseToggle by lazy { ResumePauseToggleImpl(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade) }
    private val skipToNextSource: SkipToNextSource by lazy { MediaPlayerSkipToNext(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    // StartDiscoverySource: no implementation found
    private val megaphoneStore: app.data.discovery.MegaphoneStore by lazy { DiscoveryModule.createMegaphoneRepository() }
    private val discoveryMegaphoneSource: DiscoveryMegaphoneSource by lazy { DiscoveryMegaphoneSourceImpl(discoveryMegaphoneRepository = megaphoneStore) }
    private val subscriptionEligibilityProvider: SubscriptionEligibilityProvider by lazy { SubscriptionEligibilityProviderImpl(subscriptionStatusQuery = subscriptionStatusSource, discoveryMegaphoneQuery = discoveryMegaphoneSource) }
    private val newMusicAttentionProvider: NewMusicAttentionProvider by lazy { NewMusicAttentionProviderImpl(siteSyncingStateRepository = siteSyncingStateHolder) }
    private val syncingStateSupplier: SyncingStateSupplier by lazy { SyncingStateSupplierImpl(siteSyncingStateQuery = newMusicAttentionProvider) }
    private val titleToolbarViewModel: TitleToolbarViewModel by lazy { TitleToolbarViewModel(toolbarViewModel = toolbarViewModel) }
    private val trackDialogFlagSupplier: TrackDialogFlagSupplier by lazy { TrackDialogFlagSource(tutorialAchievementQuery = tutorialReader) }
    private val trialDialogStateUpdater: TrialDialogStateUpdater by lazy { TrialDialogUpdater(realmUtil = realmUtil, trialDisplayCommand = trialDisplayActions, subscriptionStatusQuery = subscriptionStatusSource) }
    private val trialEndDialogDisabler: TrialEndDialogDisabler by lazy { TrialEndSupplier(trialDisplayCommand = trialDisplayActions) }
    private val trialEndDialogSource: TrialEndDialogSource by lazy { TrialEndDialogSourceImpl(realmUtil = realmUtil, jsonQuery = noticeSource, trialDisplayQuery = trialStateSource, subscriptionStatusQuery = subscriptionStatusSource) }
    private val tutorialWriter: TutorialWriter by lazy { TutorialWriterImpl(tutorialAchievementRepository = stateHolder) }
    private val tutorialBoolAchievementProvider: TutorialBoolAchievementProvider by lazy { TutorialBoolAchievementProviderImpl(tutorialAchievementCommand = tutorialWriter) }
    private val albumPlayableCheck: AlbumPlayableCheck by lazy { AlbumPlayableDelegate(realmUtil = realmUtil, albumDetailCommand = albumSync, albumDetailQuery = albumDetailSource, mediaPlayerQuery = playerObservables, getPlayableStateDelegate = playbackSourceFactory) }
    private val forYouPlayer: ForYouPlayer by lazy { ForYouSingleTrackRealmProxy(realmUtil = realmUtil, forYouContentsQuery = forYouContentsQuery, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val mediaPlayingStateSource: MediaPlayingStateSource by lazy { MediaPlayingStateProvider(mediaQueueQuery = mediaQueueObservables, mediaPlayerQuery = playerObservables) }
    private val trackPlaybackHistoryStore: TrackPlaybackHistoryStore by lazy { TrackPlaybackHistoryStore(realmUtil = realmUtil, clock = clock) }
    private val trackPlaybackHistoryQuery: f.a.e.playbackhistory.TrackPlaybackHistoryCountProvider by lazy { TrackPlaybackHistoryCountProviderImpl(trackPlaybackHistoryRepository = trackPlaybackHistoryStore) }
    private val trackPlaybackHistoryCountProvider: TrackPlaybackHistoryCountProvider by lazy { playback.history.query.TrackPlaybackHistoryThresholdChecker(trackPlaybackHistoryQuery = trackPlaybackHistoryQuery) }
    private val roomConverter: RoomConverter by lazy { RoomConverterImpl(userConverter = userDetailConverter) }
    private val recommendedRoomsConverter: RecommendedRoomsConverter by lazy { RecommendedRoomsConverterImpl(roomMetaConverter = roomConverter) }
    private val recommendedRoomsStore: RecommendedRoomsStore by lazy { RecommendedRoomsRealmStore(realmUtil = realmUtil, recommendedRoomsConverter = recommendedRoomsConverter, clock = clock) }
    private val recommendedRoomsReader: RecommendedRoomsReader by lazy { RecommendedRoomsReaderImpl(recommendedRoomsRepository = recommendedRoomsStore) }
    private val recommendedRoomsSource: RecommendedRoomsSource by lazy { RecommendedRoomsProvider(recommendedRoomsQuery = recommendedRoomsReader) }
    private val trackPlaybackHistoryListProvider: TrackPlaybackHistoryListProvider by lazy { TrackPlaybackHistoryListProviderImpl(trackPlaybackHistoryQuery = trackPlaybackHistoryQuery) }
    private val discoveryMegaphoneQueryProvider: DiscoveryMegaphoneQueryProvider by lazy { DiscoveryMegaphoneQueryProviderImpl(discoveryMegaphoneQuery = discoveryMegaphoneSource) }
    private val forYouContentsSyncTriggerSource: ForYouContentsSyncTriggerSource by lazy { ForYouContentsSyncTriggerSourceImpl(forYouContentsQuery = forYouContentsQuery) }
    private val toolTipsRepository: ToolTipsRepository by lazy { TooltipsSettingsModule.provide(context) }
    private val toolTipsStateProvider: ToolTipsStateProvider by lazy { ToolTipsStateProviderImpl(toolTipsRepository = toolTipsRepository) }
    private val tooltipsQuerySource: TooltipsQuerySource by lazy { TooltipsQuerySourceImpl(tooltipsQuery = toolTipsStateProvider) }
    private val lyricsProvider: LyricsProvider by lazy { LiveLyricsProvider(lyricsLiveRepository = lyricsLiveStore) }
    private val trackIdLiveLyricsSource: TrackIdLiveLyricsSource by lazy { TrackIdLiveLyricsSourceImpl(lyricsLiveQuery = lyricsProvider) }
    private val audioTypeConfigProvider: AudioTypeConfigProvider by lazy { AudioTypeConfigProviderImpl(mediaPlayerQuery = playerObservables) }
    private val recommendedRoomsSync: RecommendedRoomsSync by lazy { RecommendedRoomsSyncImpl(meApi = mainApi, recommendedRoomsRepository = recommendedRoomsStore) }
    private val recommendedRoomsAction: RecommendedRoomsAction by lazy { RecommendedRoomsActionImpl(recommendedRoomsCommand = recommendedRoomsSync) }
    private val roomApi: RoomApi by lazy { RoomApiClient(context = context, service = apiRetrofit.create(RoomApiClient.Service::class.java)) }
    private val roomCustomSectionConverter: CustomSectionConverter by lazy { RoomCustomSectionConverterImpl(roomMetaConverter = roomConverter, dataSetConverter = dataSetConverter) }
    private val roomCustomSectionsConverter: RoomCustomSectionsConverter by lazy { RoomCustomSectionsConverterImpl(roomCustomSectionConverter = roomCustomSectionConverter) }
    private val roomCustomSectionsStore: RoomCustomSectionsStore by lazy { RoomCustomSectionsRealmStore(realmUtil = realmUtil, clock = clock, roomCustomSectionsConverter = roomCustomSectionsConverter) }
    private val roomCustomSectionsSync: RoomCustomSectionsSync by lazy { RoomCustomSectionsSyncImpl(meApi = mainApi, roomCustomSectionsRepository = roomCustomSectionsStore) }
    private val customSectionsAction: CustomSectionsAction by lazy { CustomSectionsActionImpl(roomCustomSectionsCommand = roomCustomSectionsSync) }
    private val roomCustomSectionsSource: RoomCustomSectionsSource by lazy { RoomCustomSectionsSourceImpl(roomCustomSectionsRepository = roomCustomSectionsStore) }
    private val customSectionsSource: CustomSectionsSource by lazy { CustomSectionsProvider(roomCustomSectionsQuery = roomCustomSectionsSource) }
    private val roomsConverter: RoomsConverter by lazy { RoomsConverterImpl(roomMetaConverter = roomConverter) }
    private val roomHistoriesStore: RoomHistoriesStore by lazy { RoomHistoriesRealmStore(realmUtil = realmUtil, clock = clock, roomHistoriesConverter = roomsConverter) }
    private val roomHistorySync: RoomHistorySync by lazy { RoomHistorySyncImpl(meApi = mainApi, roomHistoryRepository = roomHistoriesStore) }
    private val roomHistoryAction: RoomHistoryAction by lazy { RoomHistoryActionImpl(roomHistoryCommand = roomHistorySync) }
    private val roomHistoryQuery: RoomHistoryQuery by lazy { RoomHistoryProviderImpl(roomHistoryRepository = roomHistoriesStore) }
    private val roomHistorySource: RoomHistorySource by lazy { RoomHistoryProvider(roomHistoryQuery = roomHistoryQuery) }
    private val roomsBannersStore: RoomsBannersStore by lazy { RoomRepositoryFactory.provideRoomsBannersStore() }
    private val roomFinishedBannersStore: RoomFinishedBannersStore by lazy { RoomRepositoryFactory.provideRoomFinishedBannersStore() }
    private val roomsBannerSource: NotificationBannerSource by lazy { BannerApiClient(context = context, service = apiRetrofit.create(BannerApiClient.Service::class.java)) }
    private val roomBannerConverter: RoomBannerConverter by lazy { RoomBannerConverterImpl() }
    private val roomBannerSyncer: RoomBannerSyncer by lazy { RoomBannerSyncerImpl(bannerApi = roomsBannerSource, roomApi = roomApi, roomsBannersRepository = roomsBannersStore, finishedBannersRepository = roomFinishedBannersStore, roomBannerConverter = roomBannerConverter) }
    private val roomAction: RoomAction by lazy { RoomActionImpl(command = roomBannerSyncer) }
    private val roomBannerProvider2: RoomBannerProvider2 by lazy { RoomBannerProviderImpl(roomsBannersRepository = roomsBannersStore, roomFinishedBannersRepository = roomFinishedBannersStore) }
    private val roomBannersSource: RoomBannersSource by lazy { RoomBannersProvider(roomBannersQuery = roomBannerProvider2) }
    private val editRoomSelectedContentsHolder: EditRoomSelectedContentsHolder by lazy { EditRoomSelectionHolder() }
    private val editRoomCreateMapper: EditRoomCreateMapper by lazy { EditRoomCreateMapperImpl(imageSizeProvider = ImageSizeCalculator(context), localStorageImageFactory = LocalStorageImage.Factory(context = context, imageUtil = imageUtil, clock = clock)) }
    private val draftRoomRepository: DraftRoomRepository by lazy { DraftRoomRealmRepository(realmUtil = realmUtil, draftRoomConverter = editRoomCreateMapper) }
    private val lastCreatedRoomIdProvider: LastCreatedRoomIdProvider by lazy { LastCreatedRoomIdProviderImpl(lastCreatedRoomIdRepository = editRoomSelectedContentsHolder, draftRoomRepository = draftRoomRepository) }
    private val editRoomQuery: EditRoomQuery by lazy { EditRoomQueryImpl(editRoomQuery = lastCreatedRoomIdProvider) }
    private val roomMetaStore: RoomMetaStore by lazy { RoomMetaRealmStore(realmUtil = realmUtil, clock = clock, roomMetaConverter = roomConverter) }
    private val editRoomRepository: EditRoomRepository by lazy { EditRoomRepositoryImpl(roomApi = roomApi, roomMetaRepository = roomMetaStore, lastCreatedRoomIdRepository = editRoomSelectedContentsHolder, draftRoomRepository = draftRoomRepository, imageUtil = imageUtil) }
    private val resetRoomAction: ResetRoomAction by lazy { ResetRoomActionImpl(editRoomCommand = editRoomRepository) }
    private val roomListConverter: RoomListConverter by lazy { RoomListConverterImpl(roomMetaConverter = roomConverter) }
    private val roomSchedulesRepository: RoomSchedulesRepository by lazy { RoomSchedulesRepository(realmUtil = realmUtil, clock = clock, roomSchedulesConverter = roomListConverter) }
    private val roomSchedulesService: RoomSchedulesService by lazy { RoomSchedulesServiceImpl(roomApi = roomApi, roomSchedulesRepository = roomSchedulesRepository) }
    private val roomSchedulesAction: RoomSchedulesAction by lazy { RoomSchedulesActionImpl(roomSchedulesCommand = roomSchedulesService) }
    private val roomSchedulesProvider: RoomSchedulesProvider by lazy { RoomSchedulesProviderImpl(roomSchedulesRepository = roomSchedulesRepository) }
    private val roomScheduleSource: RoomScheduleSource by lazy { RoomScheduleProvider(roomScheduleQuery = roomSchedulesProvider) }
    private val selectPlanDialogQueryProvider: SelectPlanDialogQueryProvider by lazy { SelectPlanDialogQueryProviderImpl(jsonQuery = noticeSource) }
    private val purchaseLauncher: PurchaseLauncher by lazy { BillingPurchaseLauncher(billingController = purchaseFacade) }
    private val subscriptionLauncher: SubscriptionLauncher by lazy { BillingSubscriptionLauncher(billingController = purchaseFacade) }
    private val authApi: AuthApi by lazy { AuthApiClient(context = context, service = apiRetrofit.create(AuthApiClient.Service::class.java)) }
    private val authWhitelistRepository: AuthWhitelistRepository by lazy { AuthWhitelistRepositoryImpl(authApi = authApi) }
    private val callbackUrlAuthorizer: CallbackUrlAuthorizer by lazy { CallbackUrlAuthorizerImpl(authQuery = authWhitelistRepository) }
    private val megaphoneRepository: MegaphoneRepository by lazy { DiscoveryApiClient(context = context, service = apiRetrofit.create(DiscoveryApiClient.Service::class.java)) }
    private val discoveryMegaphoneConverter: DiscoveryMegaphoneConverter by lazy { DiscoveryMegaphoneConverterImpl() }
    private val discoveryMegaphoneService: DiscoveryMegaphoneService by lazy { DiscoveryMegaphoneServiceImpl(discoveryApi = megaphoneRepository, discoveryMegaphoneConverter = discoveryMegaphoneConverter, discoveryMegaphoneRepository = megaphoneStore) }
    private val discoveryMegaphoneCommandProvider: DiscoveryMegaphoneCommandProvider by lazy { DiscoveryMegaphoneCommandProviderImpl(discoveryMegaphoneCommand = discoveryMegaphoneService) }
    private val discoveryMegaphoneCommandSource: DiscoveryMegaphoneCommandSource by lazy { DiscoveryMegaphoneCommandSourceImpl(discoveryMegaphoneCommand = discoveryMegaphoneService) }
    private val lyricsSource: LyricsSource by lazy { TrackLyricsFetcher(clock = clock, trackApi = trackApi, searchApi = searchApi, lyricsLiveRepository = lyricsLiveStore) }
    private val trackIdLiveLyricsCommand: TrackIdLiveLyricsCommand by lazy { TrackIdLiveLyricsCommandImpl(lyricsLiveCommand = lyricsSource) }
    private val playbackStarter: PlaybackStarter by lazy { PlayHistoryPlayer(realmUtil = realmUtil, trackPlaybackHistoryQuery = trackPlaybackHistoryQuery, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val seekPlayback: SeekPlayback by lazy { PlayerStateSeek(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    private val playOnPlaylistCardUpdater: PlayOnPlaylistCardUpdater by lazy { PlayOnPlaylistCardUpdaterImpl(toolTipsRepository = toolTipsRepository) }
    private val tooltipsCommandSource: TooltipsCommandSource by lazy { TooltipsCommandSourceImpl(tooltipsCommand = playOnPlaylistCardUpdater) }
    private val clickFactorAction: ClickFactorAction by lazy { ClickFactorActionImpl(analyticsCommand = appAnalyticsLogger) }
    private val artistApi: ArtistApi by lazy { ArtistApiClient(context = context, service = apiRetrofit.create(ArtistApiClient.Service::class.java)) }
    private val dataSetLocalStore: DataSetLocalStore by lazy { ArtistRealmCache(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val artistDataSource: ArtistDataSource by lazy { ArtistNetworkDataSource(artistApi = artistApi, artistRepository = dataSetLocalStore) }
    private val artistItemsSource: ArtistItemsSource by lazy { ArtistItemsSourceImpl(artistQuery = artistDataSource) }
    private val artistSyncer: ArtistSyncer by lazy { ArtistSyncerImpl(realmUtil = realmUtil, artistApi = artistApi, artistRepository = dataSetLocalStore) }
    private val artistSource: ArtistSource by lazy { ArtistCommandSource(artistCommand = artistSyncer) }
    private val favoritedUserRepository: FavoritedUserRepository by lazy { FavoritedUserRepositoryImpl(realmUtil = realmUtil, userProfileConverter = userProfileConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val favoritedUserSource: FavoritedUserSource by lazy { FavoritedUserSourceImpl(favoritedUsersRepository = favoritedUserRepository) }
    private val favoritedUserFetcher: FavoritedUserFetcher by lazy { FavoritedUserFetcherImpl(userApi = apiUserApi, playlistApi = playlistApi, albumApi = albumApi, artistApi = artistApi, trackApi = trackApi, favoritedUsersRepository = favoritedUserRepository) }
    private val favoritedUsersQueryProvider: FavoritedUsersQueryProvider by lazy { FavoritedUsersQueryProviderImpl(favoritedUsersQuery = favoritedUserSource) }
    private val favoritedUsersProvider: FavoritedUsersProvider by lazy { FavoritedUsersProviderImpl(favoritedUsersCommand = favoritedUserFetcher) }
    private val favoritedUsersLimitProvider: FavoritedUsersLimitProvider by lazy { FavoritedUsersLimitProviderImpl(favoritedUsersCommand = favoritedUserFetcher) }
    private val artistPopularityChecker: ArtistPopularityChecker by lazy { ArtistPopularityCheckerImpl(artistQuery = artistDataSource) }
    private val unsentLyricsReportStore: UnsentLyricsReportStore by lazy { RealmUnsentLyricsReportStore(realmUtil = realmUtil) }
    private val reportsProtoConverter: ReportsProtoConverter by lazy { ReportsProtoConverterImpl() }
    private val reportsProtoDecoder: ReportsProtoDecoder by lazy { ReportsProtoDecoderImpl(clock = clock) }
    private val lyricsReportSender: LyricsReportSender by lazy { LyricsReportUploader(deviceApi = deviceApi, deviceConfigRepository = deviceConfigRepository, userGroupConfigRepository = configStore, unsentLyricsReportRepository = unsentLyricsReportStore, lyricsReportConverter = reportsProtoConverter, unsentLyricsReportConverter = reportsProtoDecoder) }
    private val lyricsResetter: LyricsResetter by lazy { TellaRixSender(realmUtil = realmUtil, deviceApi = deviceApi, unsentLyricsReportRepository = unsentLyricsReportStore, lyricsReportConverter = reportsProtoConverter) }
    private val lyricsReportCommand: LyricsReportCommand by lazy { LyricsReportCommandImpl(lyricsReportCommand = lyricsReportSender, unsentLyricsReportCommand = lyricsResetter) }
    private val essentialsApi: EssentialsApi by lazy { EssentialsApiClient(context = context, service = apiRetrofit.create(EssentialsApiClient.Service::class.java)) }
    private val moodPlaylistsConverter: MoodPlaylistsConverter by lazy { DefaultMoodPlaylistsConverter(playlistConverter = playlistEntityConverter) }
    private val genreMoodEssentialsPlaylistsRepository: GenreMoodEssentialsPlaylistsRepository by lazy { GenreMoodEssentialsPlaylistsStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, genreMoodEssentialsPlaylistsConverter = moodPlaylistsConverter) }
    private val essentialsPlaylistsSource: EssentialsPlaylistsSource by lazy { HomeEssentialsPlaylistsSource(essentialsPlaylistsQuery = recommendEditorIds) }
    private val essentialsPlaylistsSync: EssentialsPlaylistsSync by lazy { SiteEssentialsPlaylistsSyncer(siteApi = siteApi, essentialsPlaylistsRepository = siteRecommendEditorSource) }
    private val essentialsPlaylistsFetchSource: EssentialsPlaylistsFetchSource by lazy { EssentialsPlaylistsFetcher(essentialsPlaylistsCommand = essentialsPlaylistsSync) }
    private val essentialsPlaylistsRefreshSource: EssentialsPlaylistsRefreshSource by lazy { EssentialsPlaylistsRefresher(essentialsPlaylistsCommand = essentialsPlaylistsSync) }
    private val siteRecommendEditorConverter: SiteRecommendEditorConverter by lazy { SiteRecommendEditorConverterImpl() }
    private val siteRecommendEditorSource: SiteRecommendEditorSource by lazy { SiteRecommendEditorRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, essentialsPlaylistsConverter = siteRecommendEditorConverter) }
    private val recommendEditorIds: RecommendEditorIds by lazy { RecommendEditorPlaylists(siteApi = siteApi, essentialsPlaylistsRepository = siteRecommendEditorSource) }
    private val mediaPlayCommand: MediaPlayCommand by lazy { EssentialsPlaylistPlayer(realmUtil = realmUtil, essentialsPlaylistsQuery = recommendEditorIds, playerControllerCommand = rxPlayerController, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val rankedPlaylistTrackPlayer: RankedPlaylistTrackPlayer by lazy { FocusContentPlaylistPlayer(realmUtil = realmUtil, focusContentQuery = focusContentQuery, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val trendsContentStore: TrendsContentStore by lazy { TrendsContentStoreImpl(trendsContentRepository = trendsPlaylistsSource) }
    private val mediaItemConverter: MediaItemConverter by lazy { PlaylistMediaItemConverter(context = context) }
    private val trendsPlaylistsSource: TrendsPlaylistsSource by lazy { TrendsPlaylistsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, trendsContentConverter = rankingPageConverter) }
    private val siteContentSyncTask: SiteContentSyncTask by lazy { TrendsSiteSyncer(siteApi = siteApi, trendsContentRepository = trendsPlaylistsSource, siteSyncingStateRepository = siteSyncingStateHolder) }
    private val trendsContentSupplier: TrendsContentSupplier by lazy { TrendsContentSupplierImpl(trendsContentCommand = siteContentSyncTask, trendsContentQuery = trendsContentStore, clock = clock) }
    private val trendsCommentContentConverter: TrendsCommentContentConverter by lazy { RankingCommentContentConverter() }
    private val trendsCommentConverter: TrendsCommentConverter by lazy { TrendsCommentConverterImpl(trendsCommentContentConverter = trendsCommentContentConverter) }
    private val trendsCommentSource: TrendsCommentSource by lazy { TrendsCommentRepository(realmUtil = realmUtil, trendsCommentContentsConverter = trendsCommentConverter) }
    private val trendsCommentSync: TrendsCommentSync by lazy { TrendsCommentSyncImpl(siteApi = siteApi, trendsCommentContentsRepository = trendsCommentSource) }
    private val trendsCommentContentSupplier: TrendsCommentContentSupplier by lazy { TrendsCommentContentSupplierImpl(trendsCommentContentsCommand = trendsCommentSync) }
    private val trendsContentSource: TrendsContentSource by lazy { TrendsContentProvider(trendsContentQuery = trendsContentStore) }
    private val trendsCommentContentsProvider: TrendsCommentContentsProvider by lazy { TrendsCommentContentsProviderImpl(trendsCommentContentsRepository = trendsCommentSource) }
    private val trendsCommentContentSource: TrendsCommentContentSource by lazy { TrendsCommentContentProvider(trendsCommentContentsQuery = trendsCommentContentsProvider) }
    private val tagApi: TagApi by lazy { TagApiClient(context = context, service = apiRetrofit.create(TagApiClient.Service::class.java)) }
    private val generalListContentConverter: GeneralListContentConverter by lazy { GeneralListContentConverterImpl(userProfileConverter = userProfileConverter) }
    private val generalListContentRepository: GeneralListContentRepository by lazy { GeneralListContentRepositoryImpl(realmUtil = realmUtil, dataSetConverter = dataSetConverter, userBlockStatusConverter = userBlockStatusConverter, generalListContentConverter = generalListContentConverter) }
    private val generalListContentProvider: GeneralListContentProvider by lazy { GeneralListContentProviderImpl(generalListContentRepository = generalListContentRepository) }
    private val generalListSync: GeneralListSync by lazy { GeneralListSyncer(clock = clock, dataSetApi = dataSetApi, userApi = apiUserApi, generalListContentRepository = generalListContentRepository) }
    private val generalListContentQuery: GeneralListContentQuery by lazy { GeneralListContentQueryImpl(generalListContentQuery = generalListContentProvider) }
    private val generalListContentCommand: GeneralListContentCommand by lazy { GeneralListContentCommandImpl(generalListContentCommand = generalListSync) }
    private val generalListPlayCommand: GeneralListPlayCommand by lazy { GeneralListPlaybackController(realmUtil = realmUtil, generalListContentQuery = generalListContentProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val subTitleToolbarViewModel: SubTitleToolbarViewModel by lazy { SubTitleToolbarViewModel(toolbarViewModel = toolbarViewModel) }
    private val trackDetailListConverter: TrackDetailListConverter by lazy { TrackDetailListConverterImpl() }
    private val trackRepository: TrackRepository by lazy { RealmTrackDetailRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, trackDetailConverter = trackDetailListConverter) }
    private val trackDetailSyncApi: TrackDetailSyncApi by lazy { DefaultTrackDetailSyncer(trackApi = trackApi, trackDetailRepository = trackRepository) }
    private val trackDetailSource: TrackDetailSource by lazy { DefaultTrackDetailSource(trackDetailRepository = trackRepository) }
    private val trackDetailProvider: TrackDetailProvider by lazy { TrackDetailProviderImpl(trackDetailCommand = trackDetailSyncApi) }
    private val trackQueryProvider: TrackQueryProvider by lazy { TrackQueryProviderImpl(trackQuery = trackQuery) }
    private val trackDetailQueryProvider: TrackDetailQueryProvider by lazy { TrackDetailQueryProviderImpl(trackDetailQuery = trackDetailSource) }
    private val siteRankingConverter: SiteRankingConverter by lazy { SiteRankingConverterImpl() }
    private val playlistRankingStore: PlaylistRankingStore by lazy { PlaylistRankingWriter(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, rankedPlaylistsConverter = siteRankingConverter) }
    private val rankedPlaylistsProvider: RankedPlaylistsProvider by lazy { RankedPlaylistsProviderImpl(rankedPlaylistsRepository = playlistRankingStore) }
    private val rankedPlaylistsSyncer: RankedPlaylistsSyncer by lazy { RankedPlaylistsSyncerImpl(siteApi = siteApi, rankedPlaylistsRepository = playlistRankingStore) }
    private val rankedPlaylistsQuerySource: RankedPlaylistsQuerySource by lazy { RankedPlaylistsQueryProvider(rankedPlaylistsQuery = rankedPlaylistsProvider) }
    private val rankedPlaylistsCommandSource: RankedPlaylistsCommandSource by lazy { RankedPlaylistsCommandProvider(rankedPlaylistsCommand = rankedPlaylistsSyncer) }
    private val rankedPlaylistsPlayCommand: IndexedPlaybackStarter by lazy { RankedPlaylistsPlayCommand(realmUtil = realmUtil, rankedPlaylistsQuery = rankedPlaylistsProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val trackPlaylistsStorage: TrackPlaylistsStorage by lazy { TrackPlaylistsStore(realmUtil = realmUtil) }
    private val trackPlaylistsLoader: TrackPlaylistsLoader by lazy { TrackPlaylistsLoaderImpl(trackApi = trackApi, trackPlaylistsRepository = trackPlaylistsStorage, clock = clock, dataSetConverter = dataSetConverter) }
    private val trackPlaylistsStoreSource: TrackPlaylistsStoreSource by lazy { TrackPlaylistsStoreSourceImpl(trackPlaylistsRepository = trackPlaylistsStorage, trackApi = trackApi) }
    private val trackPlaylistsV2Source: TrackPlaylistsV2Source by lazy { TrackPlaylistsV2Impl(trackPlaylistsCommand = trackPlaylistsLoader) }
    private val trackPlaylistsSource: TrackPlaylistsSource by lazy { TrackPlaylistsImpl(trackPlaylistsCommand = trackPlaylistsLoader) }
    private val trackPlaylistsQuerySource: TrackPlaylistsQuerySource by lazy { TrackPlaylistsQuerySourceImpl(trackPlaylistsQuery = trackPlaylistsStoreSource) }
    private val trackPlayCommand: TrackPlayCommand by lazy { TrackAppearancePlayer(trackPlaylistsQuery = trackPlaylistsStoreSource, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, realmUtil = realmUtil) }
    private val tagStore: TagStore by lazy { TagRepository(realmUtil = realmUtil, tagConverter = tagConverter) }
    private val tagSync: TagSync by lazy { TagSyncer(tagApi = tagApi, tagRepository = tagStore) }
    private val tagReader: TagReader by lazy { TagReaderImpl(tagRepository = tagStore) }
    private val tagSource: TagSource by lazy { TagSourceImpl(tagCommand = tagSync) }
    private val tagRepositorySource: TagRepositorySource by lazy { TagDetailTagRepository(tagQuery = tagReader) }
    private val relatedTagsFetcher: RelatedTagsFetcher by lazy { RelatedTagsRemote(tagApi = tagApi, tagConverter = tagConverter) }
    private val relatedTagsSource: RelatedTagsSource by lazy { RelatedTagsRepository(relatedTagsQuery = relatedTagsFetcher) }
    private val tagRelatedPlaylistsMapper: TagRelatedPlaylistsMapper by lazy { TagRelatedPlaylistsMapperImpl(playlistConverter = playlistEntityConverter) }
    private val tagRelatedPlaylistsStorage: TagRelatedPlaylistsStorage by lazy { TagRelatedPlaylistsStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, tagRelatedPlaylistsConverter = tagRelatedPlaylistsMapper) }
    private val tagRelatedPlaylistsFetcher: TagRelatedPlaylistsFetcher by lazy { TagRelatedPlaylistsFetcherImpl(tagApi = tagApi, tagRelatedPlaylistsRepository = tagRelatedPlaylistsStorage) }
    private val tagRelatedPlaylistsProvider: TagRelatedPlaylistsProvider by lazy { TagRelatedPlaylistsProviderImpl(tagApi = tagApi, tagRelatedPlaylistsRepository = tagRelatedPlaylistsStorage) }
    private val tagRelatedPlaylistsV2Source: TagRelatedPlaylistsV2Source by lazy { TagRelatedPlaylistsV2Impl(tagRelatedPlaylistsCommand = tagRelatedPlaylistsFetcher) }
    private val tagRelatedPlaylistsSource: TagRelatedPlaylistsSource by lazy { TagRelatedPlaylistsImpl(tagRelatedPlaylistsCommand = tagRelatedPlaylistsFetcher) }
    private val tagDetailRepositorySource: TagDetailRepositorySource by lazy { TagRelatedPlaylistsSourceImpl(tagRelatedPlaylistsQuery = tagRelatedPlaylistsProvider) }
    private val playTagRelatedPlaylists: ArtistTrackPlayer2 by lazy { PlayTagRelatedPlaylistsUseCase(realmUtil = realmUtil, tagRelatedPlaylistsQuery = tagRelatedPlaylistsProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val tagStatConverter: TagStatConverter by lazy { TagStatConverterImpl() }
    private val tagCampaignConverter: TagCampaignConverter by lazy { TagCampaignConverterImpl() }
    private val tagConverter: TagConverter by lazy { TagConverterImpl(tagStatConverter = tagStatConverter, tagCampaignConverter = tagCampaignConverter) }
    private val topicalTagsConverter: TopicalTagsConverter by lazy { TopicalTagsConverterImpl(tagConverter = tagConverter) }
    private val topicalTagsStore: TopicalTagsStore by lazy { TopicalTagsRepository(realmUtil = realmUtil, topicalTagsConverter = topicalTagsConverter) }
    private val topicalTagsSync: TopicalTagsSync by lazy { TopicalTagsSyncer(tagApi = tagApi, topicalTagsRepository = topicalTagsStore) }
    private val topicalTagsSource: TopicalTagsSource by lazy { TopicalTagsSourceImpl(topicalTagsCommand = topicalTagsSync) }  // also: TopicalTagsRepository
    private val audioDeviceApi: AudioDeviceApi by lazy { AudioDeviceApiImpl(context = context) }
    private val headsetStateSource: HeadsetStateSource by lazy { HeadsetStateRepository(audioDeviceApi = audioDeviceApi) }
    private val restrictionChecker: RestrictionChecker by lazy { HeadsetPlayableCheck(audioDeviceQuery = headsetStateSource) }
    private val mediaPlaylistPlayer: MediaPlaylistPlayer by lazy { PlaylistPlayerImpl(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkEarphonesEnabledIfNeededDelegate = restrictionChecker) }
    private val castRemoteMediaControls: CastRemoteMediaControls by lazy { CastRemoteMediaControlsImpl(castRemoteMediaApi = castMediaController) }
    private val playAction: PlayAction by lazy { TrendsPlaylistPlayer(realmUtil = realmUtil, trendsContentQuery = trendsContentStore, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val forYouContentsCheck: ForYouContentsCheck by lazy { ForYouContentsCheckImpl(forYouContentsQuery = forYouContentsQuery) }
    // app.home.sections2.FocusContentSource (the focus tab's content stream): its implementation, FocusContentSourceImpl, reads app.playback.FocusContent, which no file declares yet
    private val topicalTagsReader: TopicalTagsReader by lazy { TopicalTagsReaderImpl(topicalTagsRepository = topicalTagsStore) }
    private val trendsTopicalTagsSource: TrendsTopicalTagsSource by lazy { TrendsTopicalTagsRepository(topicalTagsQuery = topicalTagsReader) }
    private val siteImagesConverter: SiteImagesConverter by lazy { DefaultSiteImagesConverter(onlineImageConverter = siteImageConverter) }
    private val imageVersionsConverter: ImageVersionsConverter by lazy { ImageVersionsConverterImpl(onlineImageConverter = siteImageConverter) }
    private val genreHeaderConverter: GenreHeaderConverter by lazy { DefaultGenreHeaderConverter(genresConverter = siteImagesConverter, moodsConverter = imageVersionsConverter) }
    private val genreMoodContentRepository: GenreMoodContentRepository by lazy { GenreMoodContentStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, genreMoodContentConverter = genreHeaderConverter) }
    private val siteSyncTask: SiteSyncTask by lazy { SiteSyncer(siteApi = siteApi, genreMoodContentRepository = genreMoodContentRepository, siteSyncingStateRepository = siteSyncingStateHolder) }
    private val genreMoodCache: GenreMoodCache by lazy { GenreMoodCacheStore(genreMoodContentRepository = genreMoodContentRepository) }
    private val genreMoodSyncer: GenreMoodSyncer by lazy { GenreMoodSyncerImpl(genreMoodContentCommand = siteSyncTask, genreMoodContentQuery = genreMoodCache, clock = clock) }
    private val genreMoodContentSupplier: GenreMoodContentSupplier by lazy { GenreMoodContentSupplierImpl(genreMoodContentQuery = genreMoodCache) }
    private val rankedTrackConverter: RankedTrackConverter by lazy { RankedTrackConverterImpl() }
    private val hotPlaylistConverter: HotPlaylistConverter by lazy { HotPlaylistConverterImpl(rankedTrackConverter = rankedTrackConverter) }
    private val siteRankingPlaylistsConverter: SiteRankingPlaylistsConverter by lazy { SiteRankingPlaylistsConverterImpl() }
    private val rankingPageConverter: RankingPageConverter by lazy { RankingPageConverterImpl(realtimeRankedTracksConverter = hotPlaylistConverter, rankingPlaylistsConverter = siteRankingPlaylistsConverter) }
    private val myPlaylistCommandSource: MyPlaylistCommandSource by lazy { MyPlaylistCommandSourceImpl(myPlaylistCommand = playlistCacheActions) }
    private val myPlaylistSortObserver: MyPlaylistSortObserver by lazy { MyPlaylistSortObserverImpl(myPlaylistSortSettingRepository = myPlaylistSortSettingRepository) }
    private val myPlaylistItemsSource: MyPlaylistItemsSource by lazy { MyPlaylistItemsSourceImpl(realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, myPlaylistSortSettingQuery = myPlaylistSortObserver, playlistMediaItemConverter = mediaItemConverter) }
    private val newMusicContentSync: NewMusicContentSync by lazy { NewMusicContentSyncImpl(siteApi = siteApi, newMusicContentRepository = newMusicPlaylistsSource) }
    private val newMusicContentSource: NewMusicContentSource by lazy { RootContentNewMusicContentProvider(newMusicContentCommand = newMusicContentSync) }
    private val newMusicItemsSource: NewMusicItemsSource by lazy { NewMusicItemsProvider(realmUtil = realmUtil, newMusicContentQuery = newMusicContentProvider, playlistMediaItemConverter = mediaItemConverter) }
    private val focusContentSource2: RootContentFocusContentSource by lazy { FocusContentProvider(focusContentCommand = focusContentSync) }
    private val focusItemsSource: FocusItemsSource by lazy { FocusItemsProvider(realmUtil = realmUtil, focusContentQuery = focusContentQuery, playlistMediaItemConverter = mediaItemConverter) }
    private val essentialsContentSource: EssentialsContentSource by lazy { EssentialsContentProvider(essentialsPlaylistsCommand = essentialsPlaylistsSync) }
    private val essentialsItemsSource: EssentialsItemsSource by lazy { EssentialsItemsProvider(realmUtil = realmUtil, essentialsPlaylistsQuery = recommendEditorIds, playlistMediaItemConverter = mediaItemConverter) }
    private val trendsCommandSource: TrendsCommandSource by lazy { TrendsCommandSourceImpl(trendsContentCommand = siteContentSyncTask) }
    private val trendsPlaylistsSource2: ChartListTrendsPlaylistsSource by lazy { TrendsPlaylistsSourceImpl(realmUtil = realmUtil, trendsContentQuery = trendsContentStore, playlistMediaItemConverter = mediaItemConverter) }
    private val rankingGenresConverter: RankingGenresConverter by lazy { RankingGenresConverterImpl(playlistConverter = playlistEntityConverter) }
    private val siteRankingGenresSource: SiteRankingGenresSource by lazy { SiteRankingGenresRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, musicChartContentConverter = rankingGenresConverter) }
    private val genresChartSyncer: GenresChartSyncer by lazy { GenresChartSyncerImpl(siteApi = siteApi, musicChartContentRepository = siteRankingGenresSource) }
    private val musicChartCommandSource: MusicChartCommandSource by lazy { MusicChartCommandSourceImpl(musicChartContentCommand = genresChartSyncer) }
    private val musicChartContentProvider: MusicChartContentProvider by lazy { MusicChartContentProviderImpl(musicChartContentRepository = siteRankingGenresSource) }
    private val musicChartPlaylistsSource: MusicChartPlaylistsSource by lazy { MusicChartPlaylistsSourceImpl(realmUtil = realmUtil, musicChartContentQuery = musicChartContentProvider, playlistMediaItemConverter = mediaItemConverter) }
    private val autoMenuProvider: AutoMenuProvider by lazy { AutoMenuProviderImpl(context = context, syncMyPlaylists = myPlaylistCommandSource, getMyPlaylistMediaItemsSortedBySetting = myPlaylistItemsSource, syncNewMusicContent = newMusicContentSource, getNewMusicPlaylistMediaItems = newMusicItemsSource, syncFocusContent = focusContentSource2, getFocusPlaylistMediaItems = focusItemsSource, syncEssentialsPlaylists = essentialsContentSource, getEssentialsPlaylistMediaItems = essentialsItemsSource, syncTrendsContent = trendsCommandSource, getRankingPlaylistMediaItems = trendsPlaylistsSource2, syncTeltaZaContent = musicChartCommandSource, getTeltaZaPlaylistMediaItems = musicChartPlaylistsSource) }
    private val mediaRootProvider: MediaRootProvider by lazy { MediaRootProviderImpl(autoMediaBrowser = autoMenuProvider) }
    private val mediaChildrenLoader: MediaChildrenLoader by lazy { MediaChildrenLoaderImpl(autoMediaBrowser = autoMenuProvider) }
    private val mediaPlayableCheck: MediaPlayableCheck by lazy { MediaPlayableCheckImpl(autoMediaBrowser = autoMenuProvider) }
    private val myPlaylistCommand: MyPlaylistCommand by lazy { MyPlaylistCommandImpl(myPlaylistCommand = playlistCacheActions) }
    private val mediaItemConverter2: PlaylistConvertMediaItemConverter by lazy { MediaItemConverterImpl(context = context) }
    private val myPlaylistContent: MyPlaylistContent by lazy { MyPlaylistContentImpl(realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, myPlaylistSortSettingQuery = myPlaylistSortObserver, playlistMediaItemConverter = mediaItemConverter2) }
    private val newMusicSource: NewMusicSource by lazy { HomeCommandsNewMusicContentProvider(newMusicContentCommand = newMusicContentSync) }
    private val newMusicMediaItemsSource: NewMusicMediaItemsSource by lazy { NewMusicMediaItemsProvider(realmUtil = realmUtil, newMusicContentQuery = newMusicContentProvider, playlistMediaItemConverter = mediaItemConverter2) }
    private val focusSource: FocusSource by lazy { HomeCommandsFocusContentProvider(focusContentCommand = focusContentSync) }
    private val focusMediaItemsSource: FocusMediaItemsSource by lazy { FocusMediaItemsProvider(realmUtil = realmUtil, focusContentQuery = focusContentQuery, playlistMediaItemConverter = mediaItemConverter2) }
    private val essentialsSource: EssentialsSource by lazy { EssentialsPlaylistsProvider(essentialsPlaylistsCommand = essentialsPlaylistsSync) }
    private val essentialsMediaItemsSource: EssentialsMediaItemsSource by lazy { EssentialsMediaItemsProvider(realmUtil = realmUtil, essentialsPlaylistsQuery = recommendEditorIds, playlistMediaItemConverter = mediaItemConverter2) }
    private val trendsContentCommand: TrendsContentCommand by lazy { TrendsContentCommandImpl(trendsContentCommand = siteContentSyncTask) }
    private val trendsContent: TrendsContent by lazy { TrendsContentImpl(realmUtil = realmUtil, trendsContentQuery = trendsContentStore, playlistMediaItemConverter = mediaItemConverter2) }
    private val musicChartCommand: MusicChartCommand by lazy { MusicChartCommandImpl(musicChartContentCommand = genresChartSyncer) }
    private val musicChartContent: MusicChartContent by lazy { MusicChartContentImpl(realmUtil = realmUtil, musicChartContentQuery = musicChartContentProvider, playlistMediaItemConverter = mediaItemConverter2) }
    private val wearMenuSource: WearMenuSource by lazy { WearMenuProvider(context = context, syncMyPlaylists = myPlaylistCommand, getMyPlaylistMediaItemsSortedBySetting = myPlaylistContent, syncNewMusicContent = newMusicSource, getNewMusicPlaylistMediaItems = newMusicMediaItemsSource, syncFocusContent = focusSource, getFocusPlaylistMediaItems = focusMediaItemsSource, syncEssentialsPlaylists = essentialsSource, getEssentialsPlaylistMediaItems = essentialsMediaItemsSource, syncTrendsContent = trendsContentCommand, getRankingPlaylistMediaItems = trendsContent, syncTeltaZaContent = musicChartCommand, getTeltaZaPlaylistMediaItems = musicChartContent) }
    private val wearRootProvider: WearRootProvider by lazy { WearRootProviderImpl(wearMediaBrowser = wearMenuSource) }
    private val wearChildrenLoader: WearChildrenLoader by lazy { WearChildrenLoaderImpl(wearMediaBrowser = wearMenuSource) }
    private val wearPlayableCheck: WearPlayableCheck by lazy { WearPlayableCheckImpl(wearMediaBrowser = wearMenuSource) }
    private val shuffleModeProvider: ShuffleModeProvider by lazy { ShuffleModeProviderImpl(mediaPlayerQuery = playerObservables) }
    private val favoriteTrackChecker: FavoriteTrackChecker by lazy { FavoriteTrackCheckerImpl(realmUtil = realmUtil, favoriteTrackQuery = favoriteTrackQuery) }
    private val mediaSessionManager: MediaSessionManager by lazy { MediaSessionPresenter(context = context, observePlayerQueue = playerQueueSource, observePlayerStates = playerStatesSource, observeAudioTypeConfig = audioTypeConfigProvider, observeRepeatMode = repeatModeProvider, observeShuffleMode = shuffleModeProvider, observePlayerCurrentPosition = playerPositionProvider, isFavoriteByTrackId = favoriteTrackChecker) }
    private val positionPlayer: PositionPlayer by lazy { SkipToIndexCommand(mediaPlayerQuery = playerObservables, mediaQueueQuery = mediaQueueObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    private val playerAction: PlayerAction by lazy { PlayerStopper(mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, roomPlayerControllerCommand = roomPlayerCommands) }
    private val completableAction3: CompletableAction3 by lazy { RotateShuffleModeAction(playerControllerCommand = playerControllerFacade) }
    private val completableAction2: CompletableAction2 by lazy { PlayerStartAction(playerControllerCommand = playerControllerFacade) }
    private val stationApi: StationApi by lazy { RadioApiClient(context = context, service = apiRetrofit.create(RadioApiClient.Service::class.java)) }
    private val dataSetSaver: DataSetSaver by lazy { StationDataSetStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter) }
    private val stationConverter: StationConverter by lazy { StationConverterImpl() }
    private val stationSetConverter: StationSetConverter by lazy { StationSetConverterImpl(stationConverter = stationConverter) }
    private val radioStationApi: RadioStationApi by lazy { RadioStationServiceImpl(radioApi = stationApi, stationRepository = dataSetSaver, stationSetConverter = stationSetConverter) }
    private val albumPlayer3: AlbumPlayer3 by lazy { RadioStationPlayer(stationQuery = radioStationApi, mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck) }
    private val playlistAtIndexCommand: PlaylistAtIndexCommand by lazy { NewMusicPlayback(realmUtil = realmUtil, newMusicContentQuery = newMusicContentProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val playPlaylist: PlayPlaylist by lazy { TeltaZaPlaylistSourceProvider(realmUtil = realmUtil, teltaZaContentQuery = musicChartContentProvider, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi) }
    private val newContentDecorationsFactory: NewContentDecorationsFactory by lazy { NewContentDecorationsConverter(obroVoConverter = obroVoConverter) }
    private val newAlbumsFactory: NewAlbumsFactory by lazy { NewAlbumsConverter(albumConverter = albumConverter) }
    private val rankingPlaylistsConverter: RankingPlaylistsConverter by lazy { DefaultRankingPlaylistsConverter(rankedTrackConverter = rankedTrackConverter) }
    private val focusPlaylistsConverter: FocusPlaylistsConverter by lazy { DefaultFocusPlaylistsConverter(playlistPackageConverter = playlistPackageConverter) }
    private val commentStatConverter: CommentStatConverter by lazy { CommentStatConverterImpl() }
    private val commentTargetInfoConverter: CommentTargetInfoConverter by lazy { CommentTargetInfoConverterImpl() }
    private val commentSummaryConverter: CommentSummaryConverter by lazy { CommentSummaryConverter2(commentStatConverter = commentStatConverter, commentTargetInfoConverter = commentTargetInfoConverter) }
    private val commentsConverter2: CommentsConverter2 by lazy { DefaultCommentsConverter(commentSummaryConverter = commentSummaryConverter) }
    private val popularPlaylistsFactory: PopularPlaylistsFactory by lazy { PopularPlaylistsConverter(playlistConverter = playlistEntityConverter) }
    private val essentialPlaylistsConverter: EssentialPlaylistsConverter by lazy { EssentialPlaylistsConverterImpl(playlistConverter = playlistEntityConverter) }
    private val stationsConverter: StationsConverter by lazy { DefaultStationsConverter(stationConverter = stationConverter) }
    private val topGenreSectionsFactory: TopGenreSectionsFactory by lazy { TopGenreSectionsConverter(topGenreNewContentDecorationsConverter = newContentDecorationsFactory, topGenreNewAlbumsConverter = newAlbumsFactory, genreRankedTracksListConverter = rankingPlaylistsConverter, genreFocusPlaylistsConverter = focusPlaylistsConverter, topGenreCommentsConverter = commentsConverter2, topGenrePopularPlaylistsConverter = popularPlaylistsFactory, topGenreEssentialsPlaylistsConverter = essentialPlaylistsConverter, genreStationsConverter = stationsConverter) }
    private val genreContentRepository: GenreContentRepository by lazy { GenreContentStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, userBlockStatusConverter = userBlockStatusConverter, genreContentConverter = topGenreSectionsFactory) }
    private val genreContentSource: GenreContentSource by lazy { GenreContentSourceImpl(genreContentRepository = genreContentRepository) }
    private val genreTitleResolver: GenreTitleResolver by lazy { GenreTitleResolverImpl(realmUtil = realmUtil, genreContentQuery = genreContentSource) }
    private val genreApi: GenreApi by lazy { GenreApiClient(context = context, service = apiRetrofit.create(GenreApiClient.Service::class.java)) }
    private val genreContentSync: GenreContentSync by lazy { GenreContentSyncImpl(genreApi = genreApi, genreContentRepository = genreContentRepository) }
    private val genreContentSyncer: GenreContentSyncer by lazy { GenreContentSyncerImpl(genreContentCommand = genreContentSync) }
    private val trackPlayer: TrackPlayer by lazy { RadioStationPlayback(context = context, stationQuery = radioStationApi, mediaPlayerQuery = playerObservables, playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck) }
    private val simpleActionInvoker: SimpleActionInvoker by lazy { LocalTrackPlayback(localTrackQuery = localTrackQuery, playerControllerCommand = playerControllerFacade) }
    private val searchRepository: SearchRepository by lazy { SearchRepositoryImpl(searchApi = searchApi, searchResultConverter = searchResultConverter) }
    private val pagedSearchSource: PagedSearchSource by lazy { SearchResultPager(searchResultQuery = searchRepository) }
    private val filteredPlaylistPlayer: FilteredPlaylistPlayer by lazy { ArtistPlaybackStarter(playerController = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkEarphonesEnabledIfNeededDelegate = restrictionChecker) }
    private val playlistIdTrackPlayer: PlaylistIdTrackPlayer by lazy { AlbumPlaybackStarter2(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck) }
    private val playlistIdPlayback: PlaylistIdPlayback by lazy { SearchTrackPlayerImpl(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val voiceCommandPlayer: VoiceCommandPlayer by lazy { VoiceCommandPlayerImpl(searchResultByTargets = pagedSearchSource, playArtistTracks = filteredPlaylistPlayer, playSearchAlbum = playlistIdTrackPlayer, playSearchTrack = playlistIdPlayback, playForYouContents = forYouPlayer, playFocusPlaylists = playlistTrackPlayer2, playEssentialsPlaylists = mediaPlayCommand, random = randomSource) }
    private val playerMediaSessionCallback: PlayerMediaSessionCallback by lazy { PlayerMediaSessionCallback(context = context, observePlayerQueue = playerQueueSource, observePlayerStates = playerStatesSource, toggleResumePauseActivePlayer = resumePauseToggle2, skipToNextActivePlayer = skipToNextSource, rewindOrSkipToPrevActivePlayer = completableProvider, seekToPositionActivePlayer = seekPlayback, skipToTrackActivePlayer = positionPlayer, stopPlayingActivePlayer = playerAction, rotateShuffleMode = completableAction3, rotateRepeatMode = completableAction2, playRadioByTrackId = albumPlayer3, addFavoriteByTrackId = favoriteTrackSyncer, deleteFavoriteByTrackId = favoriteTrackSource, syncForYouContents = forYouContentsSyncFactory, playForYouContents = forYouPlayer, playNewReleasePlaylists = playlistAtIndexCommand, playFocusPlaylists = playlistTrackPlayer2, playEssentialsPlaylists = mediaPlayCommand, playRankingPlaylistById = playAction, playTopSongPlaylistById = playPlaylist, observeMyPlaylistSortCondition = myPlaylistSortProvider, playMyPlaylists = myPlaylistSortedPlayer, getStationIdByGenreIdAndAudienceType = genreTitleResolver, syncGenreContentById = genreContentSyncer, playRadioByGenreStationId = trackPlayer, observeFavoriteTrackSortCondition = favoriteTrackSortProvider, playFavoriteTracks = favoriteTrackPlaybackStarter, observeDownloadedTrackSortCondition = downloadedTrackSortProvider, playDownloadedTracks = downloadedTrackPlayer, playLocalAllTracks = simpleActionInvoker, playTrackPlaybackHistories = playbackStarter, playFromSearchDelegate = voiceCommandPlayer) }
    private val mediaBrowserDelegate: MediaBrowserDelegate by lazy { AutoWearMediaBrowser(getAutoMediaRoot = mediaRootProvider, getAutoMenuItemsByParentId = mediaChildrenLoader, isAutoMenu = mediaPlayableCheck, getWearableMediaRoot = wearRootProvider, getWearableMenuItemsByParentId = wearChildrenLoader, isWearableMenu = wearPlayableCheck, mediaSessionUpdater = mediaSessionManager, mediaSessionCallback = playerMediaSessionCallback, packageValidator = packageValidator, isLoggedIn = loginStateProvider) }
    private val connectedSource: ConnectedSource by lazy { ConnectedSourceImpl(castQuery = castDataSource) }
    private val currentMediaTrackProvider: CurrentMediaTrackProvider by lazy { CurrentMediaTrackProviderImpl(mediaPlayerQuery = playerObservables, mediaQueueQuery = mediaQueueObservables, quaraTiaQuery = quaraTiaProvider) }
    private val playerStateProvider: PlayerStateProvider by lazy { PlayerStateProviderImpl(mediaPlayerQuery = playerObservables) }
    private val favoriteTrackCheckSource: FavoriteTrackCheckSource by lazy { FavoriteTrackCheckSourceImpl(realmUtil = realmUtil, favoriteTrackQuery = favoriteTrackQuery) }
    private val favoriteTrackStreamSource: FavoriteTrackStreamSource by lazy { FavoriteTrackStreamSourceImpl(favoriteTrackQuery = favoriteTrackQuery) }
    private val mediaNotificationController: MediaNotificationController by lazy { MediaNotificationController2(context = context, observePlayingMediaTrack = currentMediaTrackProvider, observePlayerStates = playerStateProvider, isFavoriteByTrackId = favoriteTrackCheckSource, observeFavoriteByTrackId = favoriteTrackStreamSource, realmUtil = realmUtil) }
    private val handlerProvider: HandlerProvider by lazy { ContextHandlerProvider(context = context) }
    private val maybeCurrentMediaTrackQuery: MaybeCurrentMediaTrackQuery by lazy { QueueSyncCurrentMediaTrackProvider(mediaQueueQuery = mediaQueueObservables) }
    private val equalizerJsonCodec: EqualizerJsonCodec by lazy { MoshiEqualizerJsonCodec(moshi = moshi) }
    private val equalizerConfigStore: EqualizerConfigStore by lazy { EqualizerStore(context, equalizerJsonCodec) }
    private val equalizerObserver: EqualizerObserver by lazy { EqualizerObserverImpl(equalizerConfigRepository = equalizerConfigStore) }
    private val equalizerPlayerDataProvider: EqualizerPlayerDataProvider by lazy { EqualizerPlayerDataProviderImpl(equalizerConfigDataQuery = equalizerObserver) }
    private val playbackSettingsProvider: PlaybackSettingsProvider by lazy { PlaybackSettingsProviderImpl(repository = settingHolder) }
    private val crossFadeSettingSource: CrossFadeSettingSource by lazy { RealCrossFadeSettingSource(settingQuery = playbackSettingsProvider, mediaPlayerQuery = playerObservables) }
    private val mediaSourceLoader: MediaSourceLoader by lazy { MediaSourceLoaderImpl(mediaPlayerQuery = playerObservables) }
    private val preparedMediaSourceLoader: PreparedMediaSourceLoader by lazy { PreparedMediaSourceLoaderImpl(mediaPlayerQuery = playerObservables) }
    private val playerStateSyncAction: PlayerStateSyncAction by lazy { PlayerStateSyncActionImpl(mediaPlayerQuery = playerObservables, mediaPlayerCommand = playerController) }
    private val seekAction: SeekAction by lazy { SeekActionImpl(mediaPlayerCommand = playerController) }
    private val spectrumAction: SpectrumAction by lazy { SpectrumActionImpl(mediaPlayerCommand = playerController) }
    private val downloadStorageSource: DownloadStorageSource by lazy { DownloadStorageSourceImpl(downloadStorageQuery = downloadStorageQuery) }
    private val downloadStateOffSource: DownloadStateOffSource by lazy { DownloadStateOffSourceImpl(downloadStateCommand = downloadSyncRequester) }
    private val downloadStateOnSource: DownloadStateOnSource by lazy { DownloadStateOnSourceImpl(downloadStateCommand = downloadSyncRequester) }
    private val deviceAccessTokenSync: DeviceAccessTokenSync by lazy { DeviceAccessTokenSyncImpl(deviceApi = deviceApi, deviceAccessTokenRepository = accessTokenStore) }
    private val tokenCommandSource: TokenCommandSource by lazy { TokenCommandSourceImpl(deviceAccessTokenCommand = deviceAccessTokenSync) }
    private val playbackAuthority: PlaybackAuthority by lazy { PlaybackAuthorityImpl(context = context, mediaNotificationManager = mediaNotificationController) }
    private val statusNotifier: StatusNotifier by lazy { PlayerStatusNotifier(context = context, observePlayerStates = playerStateProvider) }
    private val trackFailureHandler: TrackFailureHandler by lazy { TrackFailureHandlerImpl(mediaPlayerCommand = playerController) }
    private val playbackErrorHandler: PlaybackErrorHandler by lazy { ConnectionTimeoutHandler(connectionPoolCommand = clearableCache) }
    private val subscriptionStatusSource2: SubscriptionStatusSubscriptionStatusSource by lazy { RealSubscriptionStatusSource(subscriptionStatusQuery = subscriptionStatusSource) }
    private val playerControl: PlayerControl by lazy { AppPlayer4PlayerController(exoPlayerFactory = exoPlayerFactory, playerHandler = handlerProvider, observeCurrentMediaTrack = maybeCurrentMediaTrackQuery, observeEqualizerPlayerData = equalizerPlayerDataProvider, observeCrossFadeSetting = crossFadeSettingSource, createMediaSourceInfoByMediaTrack = mediaSourceLoader, createMediaSourceInfoByMediaTrackWithDefaultStreamRate = preparedMediaSourceLoader, setPlayerStateIfActiveType = playerStateSyncAction, setPlayerCurrentPosition = seekAction, setPlayerCurrentSpectra = spectrumAction, isDownloadFileMoving = downloadStorageSource, setNotExistsAllDownloadFiles = downloadStateOffSource, setShouldForceRefreshSupportKey = downloadStateOnSource, syncDeviceAccessToken = tokenCommandSource, playbackAuthorityManager = playbackAuthority, mediaStatusNotificationManager = statusNotifier, sendPlaybackError = trackFailureHandler, connectionPoolRemoveIfNeeded = playbackErrorHandler, observeSubscriptionStatus = subscriptionStatusSource2) }
    private val mediaQueueOperations: MediaQueueOperations by lazy { MediaQueueActions(mediaQueueRepository = mediaQueueProvider) }
    private val mediaTrackConverter: MediaTrackConverter by lazy { MediaTrackConverterImpl(context = context) }
    private val mediaPlaylistConverter: MediaPlaylistConverter by lazy { MediaPlaylistConverterImpl(mediaTrackConverter = mediaTrackConverter) }
    private val localMediaQueueSourceHandler: LocalMediaQueueSourceHandler by lazy { LocalMediaQueueLoader(mediaPlayerQuery = playerObservables, mediaQueueCommand = mediaQueueOperations, mediaPlaylistConverter = mediaPlaylistConverter) }
    private val currentMediaQueueQuery: CurrentMediaQueueQuery by lazy { QueueSyncMediaQueueProvider(mediaQueueQuery = mediaQueueObservables) }
    private val repeatModeProvider2: QueueProviderRepeatModeProvider by lazy { QueueProviderRepeatModeProviderImpl(mediaPlayerQuery = playerObservables) }
    private val repeatModeSetter: RepeatModeSetter by lazy { SkipToNextAction(mediaQueueCommand = mediaQueueOperations) }
    private val repeatModeSource: RepeatModeSource by lazy { SetRepeatModeAction(mediaQueueCommand = mediaQueueOperations) }
    private val skipToNextTrackOnTrackEnd: SkipToNextTrackOnTrackEnd by lazy { SkipToNextOnTrackEnd(mediaPlayerQuery = playerObservables, mediaQueueQuery = mediaQueueObservables, mediaQueueCommand = mediaQueueOperations) }
    private val mediaTrackIndexHandler: MediaTrackIndexHandler by lazy { TrackIndexUpdater(mediaQueueCommand = mediaQueueOperations) }
    private val queueIndexSource: QueueIndexSource by lazy { MediaQueueIndexUpdater(mediaQueueCommand = mediaQueueOperations) }
    private val deletedTrackCommand: DeletedTrackCommand by lazy { DeletedTrackCommandImpl(mediaQueueCommand = mediaQueueOperations) }
    private val indexPairSync: IndexPairSync by lazy { MediaQueueRangeCommand(mediaQueueCommand = mediaQueueOperations) }
    private val shuffleResetSource: ShuffleResetSource by lazy { ShuffleResetAction(mediaQueueQuery = mediaQueueObservables, mediaPlayerQuery = playerObservables, mediaQueueCommand = mediaQueueOperations) }
    private val shuffleModeAction: ShuffleModeAction by lazy { ShuffleModeActionImpl(mediaPlayerQuery = playerObservables, mediaQueueCommand = mediaQueueOperations, mediaPlayerCommand = playerController) }
    private val repeatModeAction: RepeatModeAction by lazy { RepeatModeActionImpl(mediaPlayerQuery = playerObservables, mediaPlayerCommand = playerController) }
    private val playbackModeAction: PlaybackModeAction by lazy { PlaybackModeActionImpl(mediaPlayerCommand = playerController, tutorialAchievementCommand = tutorialWriter) }
    private val playlistSource: PlaylistSource by lazy { MediaStorePlaylistSource(context = context) }
    private val albumFavoriteLocalDataSource: AlbumFavoriteLocalDataSource by lazy { AlbumFavoriteLocalDataSourceImpl(realmUtil = realmUtil) }
    private val albumCursorMapper: AlbumCursorMapper by lazy { AlbumCursorMapperImpl() }
    private val localAlbumSource: LocalAlbumSource by lazy { MediaStoreAlbumSource(context = context, albumConverter = albumCursorMapper) }
    private val mediaStoreArtistSource: MediaStoreArtistQuery by lazy { MediaStoreArtistSource(context = context) }
    private val playingFromTitleProvider: PlayingFromTitleProvider by lazy { PlayingFromTitleResolver(context = context, realmUtil = realmUtil, playlistRepository = playlistInfoRepository, myPlaylistRepository = syncLiteRepository, downloadedPlaylistRepository = downloadedPlaylistRepository, localPlaylistApi = playlistSource, albumRepository = albumFavoriteLocalDataSource, downloadedAlbumRepository = downloadedAlbumStore, localAlbumApi = localAlbumSource, artistRepository = dataSetLocalStore, downloadedArtistRepository = downloadedArtistStore, localArtistApi = mediaStoreArtistSource) }
    private val syncMediaTracksDelegate: SyncMediaTracksDelegate by lazy { MediaTrackSynchronizer(context = context, realmUtil = realmUtil, trackQuery = trackQuery, trackCommand = trackSyncApi, downloadTrackCommand = downloadQueueWriter, userProfileQuery = userProfileProvider, userProfileCommand = userProfileSyncer, mediaPlayerQuery = playerObservables, playingFromQuery = playingFromTitleProvider) }
    private val completableAction22: CastQueue2CompletableAction by lazy { MediaQueueSyncAction(mediaQueueQuery = mediaQueueObservables, syncMediaTracksDelegate = syncMediaTracksDelegate, mediaQueueCommand = mediaQueueOperations) }
    private val playbackActionSet: PlaybackActionSet by lazy { LocalPlayerController(internalPlayer = playerControl, setMediaQueueByLocalMediaQueueSource = localMediaQueueSourceHandler, getCurrentMediaQueue = currentMediaQueueQuery, observeRepeatMode = repeatModeProvider2, observePlayerStates = playerStateProvider, observePlayerPosition = playerPositionProvider, skipToNextTrack = repeatModeSetter, skipToPrevTrack = repeatModeSource, skipToNextTrackOnTrackEnd = skipToNextTrackOnTrackEnd, skipToIndexes = mediaTrackIndexHandler, deleteMediaTrackByIndex = queueIndexSource, undoDeletedTrack = deletedTrackCommand, moveMediaTrackIndex = indexPairSync, clearMediaQueue = shuffleResetSource, rotateShuffleMode = shuffleModeAction, rotateRepeatMode = repeatModeAction, setPlaybackMode = playbackModeAction, refreshMediaTracksBySyncedMediaPlaylist = completableAction22) }
    private val mediaPagingConverter: MediaPagingConverter by lazy { MediaPagingConverterImpl() }
    private val mediaQueueSourceHandler: MediaQueueSourceHandler by lazy { MediaQueueLoader(mediaQueueCommand = mediaQueueOperations, mediaPlaylistConverter = mediaPlaylistConverter, mediaPagingConverter = mediaPagingConverter) }
    private val addToNextTracksSource: AddToNextTracksSource by lazy { AddTracksToNextAction(syncMediaTracksDelegate = syncMediaTracksDelegate, mediaQueueCommand = mediaQueueOperations) }
    private val trackIdsHandler: TrackIdsHandler by lazy { TrackIdsAdder(syncMediaTracksDelegate = syncMediaTracksDelegate, mediaQueueCommand = mediaQueueOperations) }
    private val mediaQueueRangeSync: MediaQueueRangeSync by lazy { MediaQueueRangeSyncer(mediaQueueQuery = mediaQueueObservables, mediaQueueCommand = mediaQueueOperations, syncMediaTracksDelegate = syncMediaTracksDelegate) }
    private val artistAlbumSearch: ArtistAlbumSearch by lazy { ArtistAlbumSearchImpl(searchApi = searchApi, searchResultConverter = searchResultConverter) }
    private val mediaPlaylistPagingHandler: MediaPlaylistPagingHandler by lazy { ArtistAlbumPagingLoader(artistQuery = artistDataSource, filteredArtistAlbumsQuery = artistAlbumSearch, mediaQueueCommand = mediaQueueOperations) }
    private val artistAppearedPlaylistLoaderApi: ArtistAppearedPlaylistLoaderApi by lazy { ArtistAppearedPlaylistLoader(artistQuery = artistDataSource, mediaQueueCommand = mediaQueueOperations) }
    private val essentialsPlaylistLoader: EssentialsPlaylistLoader by lazy { EssentialsPlaylistLoaderImpl(essentialsPlaylistIdsQuery = recommendEditorIds, mediaQueueCommand = mediaQueueOperations) }
    private val essentialsPlaylistsSource2: GenreSyncEssentialsPlaylistsSource by lazy { EssentialsPlaylistsSourceImpl(essentialsApi = essentialsApi, genreMoodEssentialsPlaylistsRepository = genreMoodEssentialsPlaylistsRepository) }
    private val genreMoodPagingLoader: GenreMoodPagingLoader by lazy { GenreMoodPlaylistPager(genreMoodEssentialsPlaylistsQuery = essentialsPlaylistsSource2, mediaQueueCommand = mediaQueueOperations) }
    private val tagRelatedPlaylistLoader: TagRelatedPlaylistLoader by lazy { TagRelatedPlaylistSource(tagRelatedPlaylistsQuery = tagRelatedPlaylistsProvider, mediaQueueCommand = mediaQueueOperations) }
    private val commentSummariesConverter: CommentSummariesConverter by lazy { DefaultCommentSummariesConverter(commentSummaryConverter = commentSummaryConverter) }
    private val userCommentsStore: UserCommentsStore by lazy { UserCommentsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, userBlockStatusConverter = userBlockStatusConverter, userCommentsConverter = commentSummariesConverter) }
    private val commentPageTargetInfoConverter: CommentPageTargetInfoConverter by lazy { CommentPageTargetInfoConverterImpl() }
    private val userCommentsMapper: UserCommentsMapper by lazy { UserCommentsMapperImpl(commentPageTargetInfoConverter = commentPageTargetInfoConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val userCommentsApi: UserCommentsApi by lazy { UserCommentsManager(userApi = apiUserApi, userCommentsRepository = userCommentsStore, userCommentsPageConverter = userCommentsMapper) }
    private val userCommentsPagingHandler: UserCommentsPagingHandler by lazy { UserCommentsPagingImpl(mediaQueueCommand = mediaQueueOperations, userCommentsQuery = userCommentsApi) }
    private val trackSyncApi2: MyplaylistSync2TrackSyncApi by lazy { UserPlaylistsStore(realmUtil = realmUtil) }
    private val userPlaylistSource: UserPlaylistSource by lazy { UserPlaylistSourceImpl(userApi = apiUserApi, userPlaylistsRepository = trackSyncApi2) }
    private val myPlaylistPagingHandler: MyPlaylistPagingHandler by lazy { UserPlaylistPagingLoader(userPlaylistsQuery = userPlaylistSource, mediaQueueCommand = mediaQueueOperations) }
    private val newReleasesConverter: NewReleasesConverter by lazy { NewReleasesConverterImpl() }
    private val newAlbumsSource: NewAlbumsSource by lazy { NewAlbumsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, newAlbumsConverter = newReleasesConverter) }
    private val newReleaseAlbumIdSource: NewReleaseAlbumIdSource by lazy { NewReleaseAlbumIdSourceImpl(meApi = mainApi, newAlbumsRepository = newAlbumsSource) }
    private val newAlbumPaging: NewAlbumPaging by lazy { NewAlbumPagingSource(newAlbumsQuery = newReleaseAlbumIdSource, mediaQueueCommand = mediaQueueOperations) }
    private val officialLanmerixLatestConverter: OfficialLanmerixLatestConverter by lazy { OfficialLanmerixLatestConverterImpl(playlistConverter = playlistEntityConverter) }
    private val officialLanmerixLatestRepository: OfficialLanmerixLatestRepository by lazy { OfficialLanmerixLatestStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, officialLanmerixLatestPlaylistsConverter = officialLanmerixLatestConverter) }
    private val lanmerixLatestIds: LanmerixLatestIds by lazy { LanmerixLatestIdsLoader(siteApi = siteApi, officialLanmerixLatestPlaylistsRepository = officialLanmerixLatestRepository) }
    private val latestPlaylistsSource: LatestPlaylistsSource by lazy { OfficialLanmerixPagingLoader(officialLanmerixLatestPlaylistsQuery = lanmerixLatestIds, mediaQueueCommand = mediaQueueOperations) }
    private val officialPlaylistRepositoryContract: OfficialPlaylistRepositoryContract by lazy { MoodOfficialPlaylistRepository(realmUtil = realmUtil) }
    private val moodPlaylistSource: MoodPlaylistSource by lazy { MoodPlaylistSourceImpl(playlistApi = playlistApi, moodOfficialPlaylistsRepository = officialPlaylistRepositoryContract) }
    private val mediaPagingSync: MediaPagingSync by lazy { MoodPlaylistPager(moodPlaylistsQuery = moodPlaylistSource, mediaQueueCommand = mediaQueueOperations) }
    private val genreContentDecorationsFactory: GenreContentDecorationsFactory by lazy { GenreContentDecorationsConverter(obroVoConverter = obroVoConverter) }
    private val genreContentDecorationsStore: GenreContentDecorationsStore by lazy { GenreContentDecorationsStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, genreContentDecorationsConverter = genreContentDecorationsFactory) }
    private val pageInfoConverter: PageInfoConverter by lazy { PageInfoConverterImpl() }
    private val genreContentDecorationsPageFactory: GenreContentDecorationsPageFactory by lazy { GenreContentDecorationsConverter2(obroVoPageInfoConverter = pageInfoConverter) }
    private val genreDecorationsSource: GenreDecorationsSource by lazy { GenreDecorationsSourceImpl(genreApi = genreApi, genreContentDecorationsRealmClient = genreContentDecorationsStore, genreContentDecorationsPageConverter = genreContentDecorationsPageFactory) }
    private val genreContentDecorationsPaging: GenreContentDecorationsPaging by lazy { GenreContentDecorationsPagingRepository(mediaQueueCommand = mediaQueueOperations, genreContentDecorationsQuery = genreDecorationsSource) }
    private val newReleaseAlbumsConverter: NewReleaseAlbumsConverter by lazy { DefaultNewReleaseAlbumsConverter(albumConverter = albumConverter) }
    private val genreNewAlbumsRepository: GenreNewAlbumsRepository by lazy { RealmGenreNewAlbumsRepository(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, genreNewAlbumsConverter = newReleaseAlbumsConverter) }
    private val newAlbumsSource2: GenreSyncNewAlbumsSource by lazy { NewAlbumsSourceImpl(genreApi = genreApi, genreNewAlbumsRepository = genreNewAlbumsRepository) }
    private val pagedPlaylistLoader: PagedPlaylistLoader by lazy { GenreNewAlbumsPagingHandler(genreNewAlbumsQuery = newAlbumsSource2, mediaQueueCommand = mediaQueueOperations) }
    private val topGenreCommentsFactory: TopGenreCommentsFactory by lazy { CommentsConverter(commentSummaryConverter = commentSummaryConverter) }
    private val genreCommentsStoreApi: GenreCommentsStoreApi by lazy { GenreCommentsStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, userBlockStatusConverter = userBlockStatusConverter, genreCommentsConverter = topGenreCommentsFactory) }
    private val genreCommentsPageFactory: GenreCommentsPageFactory by lazy { GenreCommentsPageConverter(commentPageTargetInfoConverter = commentPageTargetInfoConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val genreCommentsSource: GenreCommentsSource by lazy { GenreCommentsSourceImpl(genreApi = genreApi, genreCommentsRepository = genreCommentsStoreApi, genreCommentsPageConverter = genreCommentsPageFactory) }
    private val mediaTrackSyncSource: MediaTrackSyncSource by lazy { GenreCommentsPagingRepository(mediaQueueCommand = mediaQueueOperations, genreCommentsQuery = genreCommentsSource) }
    private val tagPlaylistPager: TagPlaylistPager by lazy { TrackAppearedPagingImpl(trackPlaylistsQuery = trackPlaylistsStoreSource, mediaQueueCommand = mediaQueueOperations) }
    private val completableSupplier2: CastQueue2CompletableSupplier by lazy { MediaQueueLastPagingSync(mediaQueueQuery = mediaQueueObservables, pagingMediaPlaylistForArtistAlbum = mediaPlaylistPagingHandler, pagingMediaPlaylistForArtistPlaylist = artistAppearedPlaylistLoaderApi, pagingMediaPlaylistForEssentialsPlaylist = essentialsPlaylistLoader, pagingMediaPlaylistForGenreMoodEssentialsPlaylist = genreMoodPagingLoader, pagingMediaPlaylistForTagRelatedPlaylists = tagRelatedPlaylistLoader, pagingMediaPlaylistForUserComments = userCommentsPagingHandler, pagingMediaPlaylistForUserPlaylists = myPlaylistPagingHandler, pagingMediaPlaylistForNewAlbum = newAlbumPaging, pagingMediaPlaylistForOfficialLanmerixLatestPlaylists = latestPlaylistsSource, pagingMediaPlaylistForMoodOfficialPlaylists = mediaPagingSync, pagingMediaPlaylistForGenreContentDecorations = genreContentDecorationsPaging, pagingMediaPlaylistForGenreNewAlbum = pagedPlaylistLoader, pagingMediaPlaylistForGenreComments = mediaTrackSyncSource, pagingMediaPlaylistForTrackPlaylists = tagPlaylistPager) }
    private val shuffleMediaTracksDelegate: ShuffleMediaTracksDelegate by lazy { ShuffledTracksProvider(mediaQueueQuery = mediaQueueObservables, mediaPlayerQuery = playerObservables, random = randomSource) }
    private val albumSyncer: AlbumSyncer by lazy { AlbumMediaPlaylistRepository(realmUtil = realmUtil, albumDetailCommand = albumSync, albumDetailQuery = albumDetailSource, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val playlistSyncHandler: PlaylistSyncHandler by lazy { QueueSyncPlaylistSyncer(realmUtil = realmUtil, playlistCommand = playlistSyncer, playlistQuery = playlistProvider, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val myPlaylistSyncHandler: MyPlaylistSyncHandler by lazy { MyPlaylistPagingImpl(realmUtil = realmUtil, myPlaylistCommand = playlistCacheActions, myPlaylistQuery = myPlaylistSource, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val artistPlaylistSyncer: ArtistPlaylistSyncer by lazy { ArtistPlaylistSyncerImpl(artistQuery = artistDataSource, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val mediaPlaylistSyncContract: MediaPlaylistSyncContract by lazy { PopularTracksPlaylistSyncer(artistQuery = artistDataSource, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val artistTrackSearch: ArtistTrackSearch by lazy { ArtistTrackSearchImpl(searchApi = searchApi, searchResultConverter = searchResultConverter) }
    private val moodPaging: MoodPaging by lazy { ArtistPopularTrackLoader(filteredArtistTracksQuery = artistTrackSearch, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val playlistMediaSyncer: PlaylistMediaSyncer by lazy { SyncedPlaylistShuffler(syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val albumStore: AlbumStore by lazy { LocalAlbumStore() }
    private val localAlbumQuery2: LocalAlbumQuery2 by lazy { LocalAlbumQueryImpl2(localAlbumApi = localAlbumSource, localTrackApi = trackSource, localAlbumRepository = albumStore) }
    private val albumDetailSource2: LibraryMediastoreAlbumDetailSource by lazy { MediaStoreAlbumDetailSource(context = context, trackConverter = trackCursorMapper) }
    private val localAlbumTracksQuery: LocalAlbumTracksQuery by lazy { LocalAlbumTracksQueryImpl(localAlbumTracksApi = albumDetailSource2) }
    private val artistPopularTrackSource: ArtistPopularTrackSource by lazy { AlbumPlaylistSyncSource(localAlbumQuery = localAlbumQuery2, localAlbumTracksQuery = localAlbumTracksQuery, mediaTrackConverter = mediaTrackConverter, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val playlistStore: LocalCachePlaylistStore by lazy { LocalPlaylistStore() }
    private val localPlaylistQuery: LocalPlaylistQuery by lazy { LocalPlaylistQueryImpl(localPlaylistApi = playlistSource, localPlaylistRepository = playlistStore) }
    private val playlistSyncSource: PlaylistSyncSource by lazy { LocalPlaylistSyncSource(localPlaylistQuery = localPlaylistQuery, mediaTrackConverter = mediaTrackConverter, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val tagPlaylistSyncSource: TagPlaylistSyncSource by lazy { ShufflePlaylistImpl(shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val playlistSyncer2: PlaylistSyncer2 by lazy { AlbumPlaylistSyncer(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, albumDetailCommand = albumSync, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val mediaQueueSyncer: MediaQueueSyncer by lazy { PlaylistTrackSyncer(realmUtil = realmUtil, downloadedPlaylistQuery = downloadedPlaylistQuery, syncMediaTracksDelegate = syncMediaTracksDelegate, shuffleMediaTracksDelegate = shuffleMediaTracksDelegate) }
    private val mediaPlaylistSyncer: MediaPlaylistSyncer by lazy { MediaPlaylistSyncRouter(syncMediaPlaylistForAlbum = albumSyncer, syncMediaPlaylistForPlaylist = playlistSyncHandler, syncMediaPlaylistForMyPlaylist = myPlaylistSyncHandler, syncMediaPlaylistForArtistTracks = artistPlaylistSyncer, syncMediaPlaylistForArtistPopularTracks = mediaPlaylistSyncContract, syncMediaPlaylistForFilteredArtistTracks = moodPaging, syncMediaPlaylistForSingleTracks = playlistMediaSyncer, syncMediaPlaylistForLocalAlbum = artistPopularTrackSource, syncMediaPlaylistForLocalPlaylist = playlistSyncSource, syncMediaPlaylistForLocalTrack = tagPlaylistSyncSource, syncMediaPlaylistForDownloadedAlbum = playlistSyncer2, syncMediaPlaylistForDownloadedPlaylist = mediaQueueSyncer) }
    private val playlistSync: PlaylistSync by lazy { NeighborPlaylistSync(mediaQueueQuery = mediaQueueObservables, mediaQueueCommand = mediaQueueOperations, syncMediaPlaylistDelegate = mediaPlaylistSyncer) }
    private val playerControllerContract: PlayerControllerContract by lazy { NormalPlayerController(internalPlayer = playerControl, setMediaQueueByMediaQueueSource = mediaQueueSourceHandler, getCurrentMediaQueue = currentMediaQueueQuery, observeRepeatMode = repeatModeProvider2, observePlayerStates = playerStateProvider, observePlayerPosition = playerPositionProvider, skipToNextTrack = repeatModeSetter, skipToPrevTrack = repeatModeSource, skipToNextTrackOnTrackEnd = skipToNextTrackOnTrackEnd, skipToIndexes = mediaTrackIndexHandler, deleteMediaTrackByIndex = queueIndexSource, undoDeletedTrack = deletedTrackCommand, moveMediaTrackIndex = indexPairSync, addToNextTrack = addToNextTracksSource, addToLastTrack = trackIdsHandler, clearMediaQueue = shuffleResetSource, rotateShuffleMode = shuffleModeAction, rotateRepeatMode = repeatModeAction, setPlaybackMode = playbackModeAction, refreshMediaTracksBySyncedMediaPlaylist = completableAction22, syncMediaTrackByPosition = mediaQueueRangeSync, loadMoreMediaTracksIfNeeded = completableSupplier2, syncNeighborMediaPlaylists = playlistSync) }
    private val nextStationTrackHandler: NextStationTrackHandler by lazy { NextStationTrackAdder(mediaQueueQuery = mediaQueueObservables, stationQuery = radioStationApi, syncMediaTracksDelegate = syncMediaTracksDelegate, mediaTrackConverter = mediaTrackConverter, mediaPlayerQuery = playerObservables, mediaQueueCommand = mediaQueueOperations) }
    private val radioMediaQueueSourceHandler: RadioMediaQueueSourceHandler by lazy { RadioMediaQueueLoader(mediaQueueCommand = mediaQueueOperations, mediaPlaylistConverter = mediaPlaylistConverter) }
    private val clearQueueSource: ClearQueueSource by lazy { ClearQueueAction(mediaQueueCommand = mediaQueueOperations) }
    private val playerControllerListener: PlayerControllerListener by lazy { RadioPlayerController(internalPlayer = playerControl, addNextStationTrackIfNeeded = nextStationTrackHandler, setMediaQueueByRadioMediaQueueSource = radioMediaQueueSourceHandler, getCurrentMediaQueue = currentMediaQueueQuery, observeRepeatMode = repeatModeProvider2, observePlayerStates = playerStateProvider, clearMediaQueue = shuffleResetSource, skipToNextTrack = repeatModeSetter, setPlaybackMode = playbackModeAction, deleteMediaQueue = clearQueueSource, refreshMediaTracksBySyncedMediaPlaylist = completableAction22) }
    private val currentMediaPlaylistQuery: CurrentMediaPlaylistQuery by lazy { MediaQueueCurrentPlaylist(mediaQueueQuery = mediaQueueObservables) }
    private val playbackController: PlaybackController by lazy { InternalPlaybackController(mediaNotificationManager = mediaNotificationController, localPlayerController = playbackActionSet, normalPlayerController = playerControllerContract, radioPlayerController = playerControllerListener, getCurrentMediaPlaylist = currentMediaPlaylistQuery) }
    private val mediaStateSource: MediaStateSource by lazy { MediaStateSourceImpl(castRemoteMediaApi = castMediaController) }
    private val queueStatusSource: QueueStatusSource by lazy { QueueStatusSourceImpl(castQuery = castDataSource) }
    private val positionSource: PositionSource by lazy { PositionSourceImpl(castQuery = castDataSource) }
    private val mediaPlaylistSyncSource: MediaPlaylistSyncSource by lazy { SyncingMediaPlaylistSource(mediaPlaylistConverter = mediaPlaylistConverter, syncMediaPlaylistDelegate = mediaPlaylistSyncer, syncMediaTracksDelegate = syncMediaTracksDelegate) }
    private val syncMediaPlaylistsSource: SyncMediaPlaylistsSource by lazy { SyncMediaPlaylistsAction(mediaQueueQuery = mediaQueueObservables, mediaQueueCommand = mediaQueueOperations, syncMediaPlaylistDelegate = mediaPlaylistSyncer) }
    private val castTrackSetFactory: CastTrackSetFactory by lazy { CastTrackSetFactoryImpl() }
    private val castQueueLoader: CastQueueLoader by lazy { CastQueueCreator(context = context, realmUtil = realmUtil, castTrackSetConverter = castTrackSetFactory, deviceInfoRepository = repositoryDeviceInfoProvider, deviceConfigRepository = deviceConfigRepository, deviceAccessTokenRepository = accessTokenStore, userTokenRepository = optionHolder, settingRepository = settingHolder, playbackModeRepository = playbackModeConfigRepository, subscriptionStatusRepository = subscriptionStatusRepository, playlistRepository = playlistInfoRepository, albumRepository = albumFavoriteLocalDataSource, artistRepository = dataSetLocalStore, buildVersion = buildVersion) }
    private val castQueueConverter: CastQueueConverter by lazy { CastQueueConverterImpl(context = context, moshi = moshi) }
    private val castQueueFactory: CastQueueFactory by lazy { CastQueueFactoryImpl(moshi = moshi, deviceAccessTokenCommand = deviceAccessTokenSync, castCommand = castRemoteMediaControls, castQueueQuery = castQueueLoader, mediaPlayerQuery = playerObservables, mediaQueueItemConverter = castQueueConverter) }
    private val castQueueStatusHandler: CastQueueStatusHandler by lazy { CastQueueRestorer(context = context, realmUtil = realmUtil, mediaQueueCommand = mediaQueueOperations, trackCommand = trackSyncApi, trackQuery = trackQuery) }
    private val loadAction: LoadAction by lazy { LoadActionImpl(castCommand = castRemoteMediaControls) }
    private val playAction2: CastCommandPlayAction by lazy { PlayActionImpl(castCommand = castRemoteMediaControls) }
    private val pauseAction: PauseAction by lazy { PauseActionImpl(castCommand = castRemoteMediaControls) }
    private val nextAction: NextAction by lazy { NextActionImpl(castCommand = castRemoteMediaControls) }
    private val previousAction: PreviousAction by lazy { PreviousActionImpl(castCommand = castRemoteMediaControls) }
    private val seekAction2: CastCommandSeekAction by lazy { CastCommandSeekActionImpl(castCommand = castRemoteMediaControls) }
    private val stopAction: StopAction by lazy { StopActionImpl(castCommand = castRemoteMediaControls) }
    private val castController: CastController by lazy { CastControlCastMediaController(isCasting = connectedSource, observeCastPlayerState = mediaStateSource, observeCastQueueStatus = queueStatusSource, observeCastStreamPosition = positionSource, setPlayerStateIfActiveType = playerStateSyncAction, setPlayerCurrentPosition = seekAction, mediaNotificationManager = mediaNotificationController, createSyncedMediaPlaylistForCast = mediaPlaylistSyncSource, syncAllMediaPlaylistIfNeeded = syncMediaPlaylistsSource, loadCastQueue = castQueueFactory, addToNextTrack = addToNextTracksSource, addToLastTrack = trackIdsHandler, clearMediaQueue = shuffleResetSource, skipToIndexes = mediaTrackIndexHandler, moveMediaTrackIndex = indexPairSync, deleteMediaTrackByIndex = queueIndexSource, undoDeletedTrack = deletedTrackCommand, rotateShuffleMode = shuffleModeAction, rotateRepeatMode = repeatModeAction, setPlaybackMode = playbackModeAction, refreshMediaTracksBySyncedMediaPlaylist = completableAction22, syncMediaQueueByCastQueue = castQueueStatusHandler, castToggleResumePause = loadAction, castResume = playAction2, castPause = pauseAction, castSkipToNext = nextAction, castSkipToPrev = previousAction, castSeekTo = seekAction2, castStop = stopAction, observePlayerStates = playerStateProvider, getCurrentMediaQueue = currentMediaQueueQuery) }
    private val sessionInfoSource: SessionInfoSource by lazy { SessionInfoSourceImpl(castQuery = castDataSource) }
    private val controllerProvider: ControllerProvider by lazy { CastAwareControllerProvider(isCasting = connectedSource, internalPlayerController = playbackController, castPlayerController = castController, observeCastSessionInfo = sessionInfoSource, observePlayerStates = playerStateProvider) }
    private val previewPlayerController: PreviewPlayerController by lazy { PlayerController2(exoPlayerFactory = exoPlayerFactory, playerHandler = handlerProvider, observeEqualizerPlayerData = equalizerPlayerDataProvider, syncDeviceAccessToken = tokenCommandSource, setPlayerStateIfActiveType = playerStateSyncAction, playbackAuthorityManager = playbackAuthority, createMediaSourceInfoByMediaTrack = mediaSourceLoader, createMediaSourceInfoByMediaTrackWithDefaultStreamRate = preparedMediaSourceLoader, mediaStatusNotificationManager = statusNotifier, sendPlaybackError = trackFailureHandler, connectionPoolRemoveIfNeeded = playbackErrorHandler) }
    private val roomStateStore: RoomStateStore by lazy { RoomBannerHolder() }
    private val roomTracksStore: RoomTracksStore by lazy { RoomStatusHolder() }
    private val roomConnection: RoomConnection by lazy { RoomActionSender(roomRealtimeApi = roomSocketClient, latestQuaraTiaEventsRepository = roomStateStore, roomRequestQueueRepository = roomTracksStore, userTokenRepository = optionHolder, deviceConfigRepository = deviceConfigRepository, deviceIdRepository = deviceIdProvider) }
    private val roomIdAction: RoomIdAction by lazy { RoomJoinAction(roomRealtimeCommand = roomConnection, mediaPlayerCommand = playerController) }
    private val roomMediaQueueConverter: RoomMediaQueueConverter by lazy { RoomMediaQueueConverterImpl() }
    private val quaraTiaConverter: QuaraTiaConverter by lazy { QuaraTiaConverterImpl() }
    private val roomMediaQueueEditor: RoomMediaQueueEditor by lazy { RoomMediaQueueEditorImpl(roomApi = roomApi, quaraTiaConverter = roomMediaQueueConverter, quaraTiaRepository = roomMetaSubjectStore, latestQuaraTiaEventsConverter = quaraTiaConverter, latestQuaraTiaEventsRepository = roomStateStore) }
    private val roomIdQueueAction: RoomIdQueueAction by lazy { RoomIdQueueActionImpl(quaraTiaCommand = roomMediaQueueEditor) }
    private val latestQuaraTiaEventsService: LatestQuaraTiaEventsService by lazy { LatestQuaraTiaEventsServiceImpl(roomApi = roomApi, latestQuaraTiaEventsConverter = quaraTiaConverter, latestQuaraTiaEventsRepository = roomStateStore) }
    private val roomDisconnectAction: RoomDisconnectAction by lazy { RoomDisconnectActionImpl(roomRealtimeCommand = roomConnection, quaraTiaCommand = roomMediaQueueEditor, mediaPlayerCommand = playerController, latestQuaraTiaEventsCommand = latestQuaraTiaEventsService) }
    private val quaraTiaRangeSyncAction: QuaraTiaRangeSyncAction by lazy { QuaraTiaRangeSyncActionImpl(quaraTiaQuery = quaraTiaProvider, syncMediaTracksDelegate = syncMediaTracksDelegate, quaraTiaCommand = roomMediaQueueEditor) }
    private val roomPlayerController: RoomPlayerController by lazy { RoomPlayerControllerImpl(roomPlayer = previewPlayerController, joinRoomById = roomIdAction, loadQuaraTiaByRoomId = roomIdQueueAction, disconnectRoom = roomDisconnectAction, syncQuaraTiaAroundId = quaraTiaRangeSyncAction, observeQuaraTia = quaraTiaProvider, observeRoomPlayerPosition = roomPlayerPositionObserver, observePlayerStates = playerStateProvider) }
    private val favoriteTrackAddSource: FavoriteTrackAddSource by lazy { FavoriteTrackAddSourceImpl(favoriteTrackCommand = favoriteArtistOperations) }
    private val favoriteTrackRemoveSource: FavoriteTrackRemoveSource by lazy { FavoriteTrackRemoveSourceImpl(favoriteTrackCommand = favoriteArtistOperations) }
    private val intentHandler: IntentHandler by lazy { PlayerIntentHandler(context = context, playerControllerManager = controllerProvider, roomPlayerController = roomPlayerController, observePlayerStates = playerStateProvider, addFavoriteByTrackId = favoriteTrackAddSource, deleteFavoriteByTrackId = favoriteTrackRemoveSource, mediaNotificationManager = mediaNotificationController) }
    private val playerStateAction: PlayerStateAction by lazy { PlayerStateActionImpl(mediaPlayerCommand = playerController) }
    private val playerStatesAction: PlayerStatesAction by lazy { PlayerStatesActionImpl(mediaPlayerCommand = playerController) }
    private val stateHandler: StateHandler by lazy { PlaybackModeCoordinator(observePlayerStates = playerStateProvider, playerControllerManager = controllerProvider, setPlayerState = playerStateAction, setPlayerStates = playerStatesAction) }
    private val galreRelEventSource2: RestrictionQueriesGalreRelEventSource by lazy { GalreRelEventQuery(galreRelEventQuery = galreRelStream) }
    private val restrictionHandler: RestrictionHandler by lazy { PlayerRestrictionHandler(observePlayerStates = playerStateProvider, playerControllerManager = controllerProvider, roomPlayerController = roomPlayerController, observeGalreRelEvent = galreRelEventSource2) }
    private val maybeCurrentMediaPlaylistQuery: MaybeCurrentMediaPlaylistQuery by lazy { CurrentMediaPlaylistMaybeProvider(mediaQueueQuery = mediaQueueObservables) }
    private val playbackHistoryStore: PlaybackHistoryStore by lazy { RealmPlaybackHistoryStore(realmUtil = realmUtil, clock = clock) }
    private val playbackHistoryRepository: PlaybackHistoryRepository by lazy { PlaybackHistoryRepositoryImpl(playbackHistoryRepository = playbackHistoryStore) }
    private val playlistHistoryRecorder: PlaylistHistoryRecorder by lazy { PlaylistHistoryRecorderImpl(playbackHistoryCommand = playbackHistoryRepository) }
    private val trackPlaybackHistoryRepository: TrackPlaybackHistoryRepository by lazy { TrackPlaybackHistoryRepositoryImpl(trackPlaybackHistoryRepository = trackPlaybackHistoryStore) }
    private val trackHistoryRecorder: TrackHistoryRecorder by lazy { TrackHistoryRecorderImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val historyTask: HistoryTask by lazy { MediaPlaylistHistoryRecorder(observeCurrentMediaPlaylist = maybeCurrentMediaPlaylistQuery, observePlayingMediaTrack = currentMediaTrackProvider, addPlaybackHistoryByMediaPlaylistId = playlistHistoryRecorder, addPlaybackHistoryByTrackId = trackHistoryRecorder) }
    private val audioSettingSource: AudioSettingSource by lazy { RealAudioSettingSource(settingQuery = playbackSettingsProvider) }
    private val streamQualitySource: StreamQualitySource by lazy { RealStreamQualitySource(networkStateQuery = networkStateProvider, settingQuery = playbackSettingsProvider) }
    private val equalizerGainsSource: EqualizerGainsSource by lazy { RealEqualizerGainsSource(equalizerConfigDataQuery = equalizerObserver) }
    private val shuffleModeProvider2: QueueProviderShuffleModeProvider by lazy { QueueProviderShuffleModeProviderImpl(mediaPlayerQuery = playerObservables) }
    private val unsentPlayerStartReportSource: UnsentPlayerStartReportSource by lazy { UnsentPlayerStartReportStore(realmUtil = realmUtil) }
    private val playerReportsConverter: PlayerReportsConverter by lazy { PlayerReportsConverterImpl(clock = clock) }
    private val playerStartReportsReader: PlayerStartReportsReader by lazy { PlayerStartReportsReaderImpl(artistPackConverter = artistPackConverter) }
    private val playerStartReporter: PlayerStartReporter by lazy { PlayerStartReporterImpl(realmUtil = realmUtil, deviceApi = deviceApi, unsentPlayerStartReportRepository = unsentPlayerStartReportSource, deviceConfigRepository = deviceConfigRepository, subscriptionStatusRepository = subscriptionStatusRepository, advertisingIdRepository = advertisingIdStore, userGroupConfigRepository = configStore, playerReportProtoConverter = playerReportsConverter, unsentPlayerStartReportConverter = playerStartReportsReader) }
    private val startReportSender: StartReportSender by lazy { PlayerStartReportSender(realmUtil = realmUtil, deviceApi = deviceApi, unsentPlayerStartReportRepository = unsentPlayerStartReportSource, advertisingIdRepository = advertisingIdStore, playerReportProtoConverter = playerReportsConverter) }
    private val playerStartReportSender: ReportPlayerPlayerStartReportSender by lazy { PlayerStartReportSenderImpl(playerStartReportCommand = playerStartReporter, unsentPlayerStartReportCommand = startReportSender) }
    private val unsentPlayerReportSource: UnsentPlayerReportSource by lazy { UnsentPlayerReportStore(realmUtil = realmUtil) }
    private val playerReportsReader: PlayerReportsReader by lazy { PlayerReportsReaderImpl(artistPackConverter = artistPackConverter) }
    private val playerEndReporter: PlayerEndReporter by lazy { PlayerEndReporterImpl(realmUtil = realmUtil, deviceApi = deviceApi, unsentPlayerReportRepository = unsentPlayerReportSource, deviceConfigRepository = deviceConfigRepository, subscriptionStatusRepository = subscriptionStatusRepository, advertisingIdRepository = advertisingIdStore, userGroupConfigRepository = configStore, playerReportProtoConverter = playerReportsConverter, unsentPlayerReportConverter = playerReportsReader) }
    private val tellaRixFlusher: TellaRixFlusher by lazy { PlayerEndReportSender(realmUtil = realmUtil, deviceApi = deviceApi, unsentPlayerReportRepository = unsentPlayerReportSource, advertisingIdRepository = advertisingIdStore, playerReportProtoConverter = playerReportsConverter) }
    private val playerReportSender: PlayerReportSender by lazy { PlayerReportSenderImpl(playerReportCommand = playerEndReporter, unsentPlayerReportCommand = tellaRixFlusher) }
    private val playbackReportHandler: PlaybackReportHandler by lazy { PlaybackReporter(observeSetting = audioSettingSource, observeStreamingRate = streamQualitySource, observeRepeatMode = repeatModeProvider2, observeCrossFadeSetting = crossFadeSettingSource, observeEqualizerGains = equalizerGainsSource, observeShuffleMode = shuffleModeProvider2, sendPlaybackStartReport = playerStartReportSender, sendPlaybackReport = playerReportSender, clock = clock) }
    private val playbackReportTask: PlaybackReportTask by lazy { MediaTrackReporter(observePlayingMediaTrack = currentMediaTrackProvider, observePlayerStates = playerStateProvider, playbackReportDelegate = playbackReportHandler, clock = clock) }
    private val noisyPauseComponent: NoisyPauseComponent by lazy { AudioNoisyPauser(context = context, observePlayerStates = playerStateProvider, playerControllerManager = controllerProvider, roomPlayerController = roomPlayerController) }
    private val galreRelCommand: GalreRelCommand by lazy { GalreRelCommandImpl(galreRelEventRepository = galreRelEventChannel) }
    private val playbackDownloadedEventSupplier: PlaybackDownloadedEventSupplier by lazy { PlaybackDownloadedEventRecorder(galreRelEventCommand = galreRelCommand) }
    private val checkPlaybackDownloadedContent: CheckPlaybackDownloadedContent by lazy { PlaybackDownloadedContentDelegate(observePlayingMediaTrack = currentMediaTrackProvider, notifyRestrictedToPlaybackDownloadedContent = playbackDownloadedEventSupplier, observeSubscriptionStatus = subscriptionStatusSource2) }
    private val freePlaytimeUsedUpSource: FreePlaytimeUsedUpSource by lazy { FreePlaytimeUsedUpChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource) }
    private val freePlaybackTimeHolder: FreePlaybackTimeHolder by lazy { PlayTimeSettingsStore(context) }
    private val freePlaybackSync: FreePlaybackSync by lazy { FreePlaybackSyncer(purchaseApi = subscriptionApi, freePlaybackTimeRepository = freePlaybackTimeHolder, subscriptionStatusRepository = subscriptionStatusRepository) }
    private val freePlaytimeAmountRecorder: FreePlaytimeAmountRecorder by lazy { FreePlaytimeAmountCommandRecorder(freePlaybackTimeCommand = freePlaybackSync) }
    private val freePlaytimeEventSupplier: FreePlaytimeEventSupplier by lazy { FreePlaytimeEventRecorder(galreRelEventCommand = galreRelCommand) }
    private val checkFreeTimeForPlayer: CheckFreeTimeForPlayer by lazy { FreeTimeForPlayerDelegate(observePlayerStates = playerStateProvider, observePlayingMediaTrack = currentMediaTrackProvider, observeSubscriptionStatus = subscriptionStatusSource2, isFreePlaybackTimeOver = freePlaytimeUsedUpSource, sendFreePlaybackTime = freePlaytimeAmountRecorder, notifyRestrictedToFreePlaybackTime = freePlaytimeEventSupplier, clock = clock) }
    private val playbackRestriction: PlaybackRestriction by lazy { PlaybackRestrictionController(checkPlaybackDownloadedContentDelegate = checkPlaybackDownloadedContent, checkFreePlaybackTimeForPlayerDelegate = checkFreeTimeForPlayer) }
    private val devicePlayerStatusSource: DevicePlayerStatusSource by lazy { DevicePlayerStatusRepository() }
    private val devicePlayerStatusProvider: DevicePlayerStatusProvider by lazy { DevicePlayerStatusProviderImpl(devicePlayerStatusRepository = devicePlayerStatusSource) }
    private val playerStatusQuerySource: PlayerStatusQuerySource by lazy { PlayerStatusQuerySourceImpl(devicePlayerStatusQuery = devicePlayerStatusProvider) }
    private val devicePlayerStatusSync: DevicePlayerStatusSync by lazy { DevicePlayerStatusSyncImpl(deviceApi = deviceApi, devicePlayerStatusRepository = devicePlayerStatusSource) }
    private val playerStatusCommandSource: PlayerStatusCommandSource by lazy { PlayerStatusCommandSourceImpl(devicePlayerStatusCommand = devicePlayerStatusSync) }
    private val deviceConflictComponent: DeviceConflictComponent by lazy { DeviceConflictMonitor(observePlayingMediaTrack = currentMediaTrackProvider, observePlayerStates = playerStateProvider, observeDevicePlayerStatus = playerStatusQuerySource, syncDevicePlayerStatus = playerStatusCommandSource, playerControllerManager = controllerProvider, roomPlayerController = roomPlayerController, mediaStatusNotificationManager = statusNotifier) }
    private val playerComponent: PlayerComponent by lazy { PlayerComponents(playerControllerForIntent = intentHandler, playerControllerForState = stateHandler, playerControllerForRestriction = restrictionHandler, playbackHistorySaver = historyTask, playerPlaybackReportSender = playbackReportTask, headSetStateReceiver = noisyPauseComponent, playerGalreRelChecker = playbackRestriction, multipleDeviceChecker = deviceConflictComponent) }
    private val packageValidator: PackageValidator by lazy { PackageValidator(context = context) }
    private val exoPlayerFactory: ExoPlaybackController.Factory by lazy { ExoPlaybackController.Factory(context = context, mediaSourceProviderFactory = ExoPlaybackSourceFactory.Builder(context = context, okHttpClient = okHttpClient)) }
    private val localStorageImageFactory: LocalStorageImage.Factory by lazy { LocalStorageImage.Factory(context = context, imageUtil = imageUtil, clock = clock) }
    private val downloadStorageCheck: DownloadStorageCheck by lazy { DownloadStorageChecker(downloadStorageQuery = downloadStorageQuery, tutorialAchievementQuery = tutorialReader) }  // also: DownloadStorageAvailableCheck
    private val storageAvailabilityCheck: StorageAvailabilityCheck by lazy { StorageAvailabilityCheckAdapter(checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val staleSupportKeyRefresher: StaleSupportKeyRefresher by lazy { StaleSupportKeyRefresherImpl(realmUtil = realmUtil, clock = clock, downloadStateQuery = downloadStateProvider, refreshSupportKeyPeriodicWorkerController = periodicWorkScheduler) }
    private val playbackHistoryListProvider: PlaybackHistoryListProvider by lazy { PlaybackHistoryListProviderImpl(playbackHistoryQuery = playbackHistoryStore) }
    private val playbackHistoryByIdAction: PlaybackHistoryByIdAction by lazy { PlaybackHistoryByIdActionImpl(playbackHistoryCommand = playbackHistoryRepository) }
    private val playbackHistoryAction: PlaybackHistoryAction by lazy { PlaybackHistoryActionImpl(playbackHistoryCommand = playbackHistoryRepository) }
    private val deletedPlaybackHistoryAction: DeletedPlaybackHistoryAction by lazy { DeletedPlaybackHistoryActionImpl(playbackHistoryCommand = playbackHistoryRepository) }
    private val albumPlayer2: AlbumPlayer2 by lazy { AlbumPlayerImpl2(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkEarphonesEnabledIfNeededDelegate = restrictionChecker) }
    private val playableIdResolver: PlayableIdResolver by lazy { AlbumPlaybackRestrictionChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, albumDetailQuery = albumDetailSource) }
    private val playlistPlayCommands: PlaylistPlayCommands by lazy { AlbumPlaybackController(realmUtil = realmUtil, albumDetailQuery = albumDetailSource, playerControllerCommand = playerControllerFacade, checkAccountForPlaybackDownloadedAlbumDelegate = playableIdResolver, checkAccountForPlaybackDownloadedTrackDelegate = downloadPlaybackChecker, checkRequestedAlbumPlayableDelegate = albumPlayableCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val albumPlaybackStarter: AlbumPlaybackStarter by lazy { MyPlaylistPlayCommand(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi, checkRequestedMyPlaylistPlayableDelegate = playlistPlayableCheck) }
    private val tagRelatedPlayer: TagRelatedPlayer by lazy { DownloadedPlaylistPlayer2(playerControllerCommand = playerControllerFacade, checkAccountForPlaybackDownloadedPlaylistDelegate = playlistPlaybackChecker, checkAccountForPlaybackDownloadedTrackDelegate = downloadPlaybackChecker, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val myPlaylistSyncTargetSource: MyPlaylistSyncTargetSource by lazy { MyPlaylistSyncTargetSourceImpl(myPlaylistSyncTargetRepository = myPlaylistSyncTargetRepository) }
    private val hasSyncTargets: HasSyncTargets by lazy { HasSyncTargetsImpl(myPlaylistSyncTargetQuery = myPlaylistSyncTargetSource) }
    private val myPlaylistSupplier: MyPlaylistSupplier by lazy { MyPlaylistSupplierImpl(myPlaylistCommand = playlistCacheActions) }
    private val sortedMyPlaylistSource: SortedMyPlaylistSource by lazy { SortedMyPlaylistSourceImpl(myPlaylistQuery = myPlaylistSource) }
    private val myPlaylistDetailSource: MyPlaylistDetailSource by lazy { MyPlaylistDetailSourceImpl(myPlaylistQuery = myPlaylistSource) }
    private val offlineAlbumStore: OfflineAlbumStore by lazy { AlbumStoreImpl(realmUtil = realmUtil) }  // also: LocalAlbumStore
    private val offlineAlbumSync: OfflineAlbumSync by lazy { OfflineAlbumSyncImpl(meApi = mainApi, notDownloadedAlbumRepository = offlineAlbumStore) }
    private val downloadControllerProvider: DownloadControllerProvider by lazy { DownloadContentServiceConnection(context = context) }
    private val downloadContentControllerApi: DownloadContentControllerApi by lazy { DownloadContentControllerApiImpl(downloadContentControllerProvider = downloadControllerProvider) }
    private val downloadContentControllerCommand: DownloadContentControllerCommand by lazy { DownloadContentControllerCommandImpl(downloadContentControllerApi = downloadContentControllerApi) }
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate by lazy { DownloadPermissionChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, trackCommand = trackSyncApi, trackQuery = trackQuery, albumDetailCommand = albumSync, albumDetailQuery = albumDetailSource, playlistCommand = playlistSyncer, playlistQuery = playlistProvider, myPlaylistCommand = playlistCacheActions, myPlaylistQuery = myPlaylistSource) }
    private val networkRestrictionCheck: NetworkRestrictionCheck by lazy { NetworkRestrictionChecker(networkStateQuery = networkStateProvider, settingQuery = playbackSettingsProvider) }
    private val playlistDownloadChecker: PlaylistDownloadChecker by lazy { PlaylistDownloadGateImpl(downloadContentControllerCommand = downloadContentControllerCommand, checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val playlistArtistPlanDialogChecker: PlaylistArtistPlanDialogChecker by lazy { PlaylistArtistPlanDialogCheck(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, tutorialAchievementQuery = tutorialReader, myPlaylistQuery = myPlaylistSource, playlistQuery = playlistProvider) }
    private val notDownloadedPlaylistStore: NotDownloadedPlaylistStore by lazy { PlaylistStoreImpl(realmUtil = realmUtil) }  // also: LocalPlaylistStore
    private val downloadScheduler: DownloadScheduler by lazy { PlaylistDownloadCoordinator(downloadedPlaylistRepository = downloadedPlaylistRepository, notDownloadedPlaylistRepository = notDownloadedPlaylistStore) }
    private val playlistDownloadDeleter: PlaylistDownloadDeleter by lazy { PlaylistDownloadDeleterImpl(downloadCommand = downloadDeleter, downloadedPlaylistCommand = downloadScheduler, downloadedCommand = downloadSync, playlistCommand = playlistSyncer, unsentDownloadHistoryCommand = offlineRequestSender) }
    private val stationPlaybackStarter: StationPlaybackStarter by lazy { MyPlaylistPlayer2(realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, myPlaylistCommand = playlistCacheActions, playerControllerCommand = playerControllerFacade) }
    private val myPlaylistPlayer: MyPlaylistPlayer by lazy { MyPlaylistPlayerImpl(realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, myPlaylistCommand = playlistCacheActions, playerControllerCommand = playerControllerFacade) }
    private val playlistDeleteAction: PlaylistDeleteAction by lazy { PlaylistDeleter(myPlaylistCommand = playlistCacheActions) }
    private val playlistTagAllConverter: PlaylistTagAllConverter by lazy { PlaylistTagAllConverterImpl(tagConverter = tagConverter) }
    private val playlistTagAllStore: PlaylistTagAllStore by lazy { PlaylistTagAllRepository(realmUtil = realmUtil, playlistTagAllConverter = playlistTagAllConverter) }
    private val playlistTagAllReader: PlaylistTagAllReader by lazy { PlaylistTagAllReaderImpl(playlistTagAllRepository = playlistTagAllStore) }
    private val playlistShareTypeFinder: PlaylistShareTypeFinder by lazy { PlaylistShareTypeFinderImpl(context = context, realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource, playlistTagAllQuery = playlistTagAllReader, deviceConfigQuery = deviceConfigProvider, userProfileQuery = userProfileProvider) }
    private val trendSearchWordConverter: TrendSearchWordConverter by lazy { TrendSearchWordConverterImpl() }
    private val trendSearchRepository: TrendSearchRepository by lazy { TrendSearchRepositoryImpl(searchApi = searchApi, trendSearchWordConverter = trendSearchWordConverter) }
    private val trendSearchWordsSource: TrendSearchWordsSource by lazy { TrendSearchWordsRepository(trendSearchQuery = trendSearchRepository) }
    private val searchHistoryStore: SearchHistoryStore by lazy { SearchHistoryRepository(realmUtil = realmUtil) }
    private val searchHistoryStream: SearchHistoryStream by lazy { SearchHistoryStreamImpl(searchHistoryRepository = searchHistoryStore) }
    private val searchHistorySource: SearchHistorySource by lazy { SearchHistoryQueryRepository(searchHistoryQuery = searchHistoryStream) }
    private val searchHistoryEditor: SearchHistoryEditor by lazy { SearchHistoryEditorImpl(searchHistoryRepository = searchHistoryStore, clock = clock) }
    private val searchTextSource: SearchTextSource by lazy { SearchTextQuery(searchHistoryCommand = searchHistoryEditor) }
    private val deletedSearchHistorySource: DeletedSearchHistorySource by lazy { DeletedSearchHistoryQuery(searchHistoryCommand = searchHistoryEditor) }
    private val networkAvailabilityQuery: NetworkAvailabilityQuery by lazy { NetworkAvailabilityQueryImpl(networkStateQuery = networkStateProvider) }
    private val autoRecognitionStateSource: AutoRecognitionStateSource by lazy { AutoRecognitionStateSource() }
    private val autoStateSource: AutoStateSource by lazy { AutoStateSourceImpl(autoGalraTroStateRepository = autoRecognitionStateSource) }
    private val galraTroMoshi: Moshi by lazy { GalraTroModule.createMoshi(adapterFactory = GalraTroJsonAdapterFactory()) }
    private val recognitionEngine: RecognitionEngine by lazy { GalraTroModule.createApi(context = context, galraTroConfig = GalraTroModule.createDefaultConfig(), moshi = galraTroMoshi) }
    private val autoRecognitionEngine: RecognitionEngine by lazy { GalraTroModule.createBackupApi(context = context, galraTroConfig = GalraTroModule.createBackupConfig(), moshi = galraTroMoshi) }
    private val volumeSource: VolumeSource by lazy { VolumeSourceImpl(manualGalraTroApi = recognitionEngine, autoGalraTroApi = autoRecognitionEngine) }
    private val searchResultSource: SearchResultSource by lazy { SearchResultRepository(searchResultQuery = searchRepository) }
    private val searchQuerySource: SearchQuerySource by lazy { SearchHistoryWordQuery(searchHistoryCommand = searchHistoryEditor) }
    private val downloadedAlbumSearch: DownloadedAlbumSearch by lazy { DefaultDownloadedAlbumSearch(downloadedAlbumRepository = downloadedAlbumStore) }
    private val downloadedTracksSource: DownloadedTracksSource by lazy { RealDownloadedTracksSource(downloadedAlbumQuery = downloadedAlbumSearch) }
    private val downloadedContentCheckerForSearchTrackSource: DownloadedContentCheckerForSearchTrackSource by lazy { RealDownloadedContentCheckerForSearchTrackSource(subscriptionStatusQuery = subscriptionStatusSource, downloadedTrackQuery = downloadedTrackQuery) }
    private val playlistPlayCommand3: PlaylistPlayCommand3 by lazy { SearchPlaylistPlayback(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi) }
    private val trackPlaybackHistoryByIdAction: TrackPlaybackHistoryByIdAction by lazy { TrackPlaybackHistoryByIdActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val trackPlaybackHistoryAction: TrackPlaybackHistoryAction by lazy { TrackPlaybackHistoryActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val deletedTrackPlaybackHistoryAction: DeletedTrackPlaybackHistoryAction by lazy { DeletedTrackPlaybackHistoryActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val chartContentSource: ChartContentSource by lazy { ChartContentProvider(musicChartContentQuery = musicChartContentProvider) }
    private val musicChartContentSupplier: MusicChartContentSupplier by lazy { MusicChartContentSupplierImpl(musicChartContentCommand = genresChartSyncer) }
    private val userRankingConverter: UserRankingConverter by lazy { UserRankingConverterImpl(userStatConverter = userStatConverter) }
    private val siteRankingLanmerixConverter: SiteRankingLanmerixConverter by lazy { SiteRankingLanmerixConverterImpl(rankedUserConverter = userRankingConverter) }
    private val lanmerixChartRepository: LanmerixChartRepository by lazy { LanmerixChartStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, lanmerixChartContentConverter = siteRankingLanmerixConverter) }
    private val lanmerixChartContentProvider: LanmerixChartContentProvider by lazy { LanmerixChartContentProviderImpl(lanmerixChartContentRepository = lanmerixChartRepository) }
    private val lanmerixChartContentSource: LanmerixChartContentSource by lazy { ChartContent2LanmerixChartContentProvider(lanmerixChartContentQuery = lanmerixChartContentProvider) }
    private val topChartSyncer: TopChartSyncer by lazy { LanmerixChartSync(siteApi = siteApi, lanmerixChartContentRepository = lanmerixChartRepository) }
    private val lanmerixChartContentSupplier: LanmerixChartContentSupplier by lazy { LanmerixChartContentSupplierImpl(lanmerixChartContentCommand = topChartSyncer) }
    private val genreEntityRepository: GenreEntityRepository by lazy { RealmGenreEntityRepository(realmUtil = realmUtil) }
    private val newAlbumsObserver: NewAlbumsObserver by lazy { GenreRepositoryDelegate(genreRepository = genreEntityRepository) }
    private val genreQuerySource: GenreQuerySource by lazy { GenreQuerySourceImpl(genreQuery = newAlbumsObserver) }
    private val commentsRepository: CommentsRepository by lazy { CommentStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, commentConverter = commentListConverter2, userBlockStatusConverter = userBlockStatusConverter) }
    private val genreContentSource2: BrowseContentGenreContentSource by lazy { BrowseContentGenreContentSourceImpl(genreContentQuery = genreContentSource) }
    private val lastCreatedPlaylistIdRepository: LastCreatedPlaylistIdRepository by lazy { LastCreatedPlaylistIdRepositoryImpl() }
    private val editPlaylistRepository: EditPlaylistRepository by lazy { EditPlaylistRepositoryImpl(realmUtil = realmUtil, meApi = mainApi, myPlaylistRepository = syncLiteRepository, lastCreatedMyPlaylistIdRepository = lastCreatedPlaylistIdRepository) }
    private val playlistVisibilitySetter: PlaylistVisibilitySetter by lazy { PlaylistVisibilitySetterImpl(editPlaylistCommand = editPlaylistRepository, myPlaylistCommand = playlistCacheActions) }
    private val pagerSettingRepository: PagerSettingRepository by lazy { FavoritesPagerSettingsStore(context) }
    private val positionSaver: PositionSaver by lazy { PositionSaverImpl(favoritesPagerSettingRepository = pagerSettingRepository) }
    private val favoritesPagerSettingProvider: FavoritesPagerSettingProvider by lazy { FavoritesPagerSettingProviderImpl(favoritesPagerSettingCommand = positionSaver) }
    private val positionProvider: PositionProvider by lazy { PositionProviderImpl(favoritesPagerSettingRepository = pagerSettingRepository) }
    private val favoritesPagerPositionProvider: FavoritesPagerPositionProvider by lazy { FavoritesPagerPositionProviderImpl(favoritesPagerSettingQuery = positionProvider) }
    // app.sortsetting.FavoriteAlbumSortProvider: no implementation found
    // app.sortsetting.FavoriteArtistSortProvider: no implementation found
    // app.sortsetting.FavoriteUserSortProvider: no implementation found
    private val favoriteAlbumSortSettingRepository: FavoriteAlbumSortSettingRepository by lazy { FavoriteAlbumStore(context) }
    private val favoriteAlbumSortObserver: FavoriteAlbumSortObserver by lazy { FavoriteAlbumSortObserverImpl(favoriteAlbumSortSettingRepository = favoriteAlbumSortSettingRepository) }
    private val favoriteAlbumSyncTask: FavoriteAlbumSyncTask by lazy { FavoriteAlbumSyncTaskImpl(realmUtil = realmUtil, favoriteAlbumQuery = favoriteAlbumQuery, favoriteAlbumCommand = syncLiteRequests, favoriteAlbumSortSettingQuery = favoriteAlbumSortObserver) }
    private val favoriteArtistSortSettingRepository: FavoriteArtistSortSettingRepository by lazy { FavoriteArtistStore(context) }
    private val favoriteArtistSortSettingReader: FavoriteArtistSortSettingReader by lazy { FavoriteArtistSortSettingReader(favoriteArtistSortSettingRepository = favoriteArtistSortSettingRepository) }
    private val favoriteArtistSyncTask: FavoriteArtistSyncTask by lazy { FavoriteArtistSyncTaskImpl(realmUtil = realmUtil, favoriteArtistQuery = favoriteArtistQuery, favoriteArtistCommand = favoriteAlbumActions, favoriteArtistSortSettingQuery = favoriteArtistSortSettingReader) }
    private val favoritePlaylistSyncTask: FavoritePlaylistSyncTask by lazy { FavoritePlaylistSyncTaskImpl(realmUtil = realmUtil, favoritePlaylistQuery = favoritePlaylistQueries, favoritePlaylistCommand = favoritePlaylistOperations, favoritePlaylistSortSettingQuery = favoritePlaylistSortProvider) }
    private val favoriteUserSyncTask: FavoriteUserSyncTask by lazy { UnsyncedFavoriteTrackSyncerImpl(realmUtil = realmUtil, favoriteTrackQuery = favoriteTrackQuery, favoriteTrackCommand = favoriteArtistOperations, favoriteTrackSortSettingQuery = favoriteTrackSortProvider) }
    private val favoriteUserRepository: FavoriteUserRepository by lazy { FavoriteUserRealmRepository(realmUtil = realmUtil, clock = clock, favoriteUserConverter = favoriteUserMapper, dataSetConverter = dataSetConverter) }
    private val favoriteUserListSource: FavoriteUserListSource by lazy { FavoriteUserListSourceImpl(favoriteUserRepository = favoriteUserRepository) }
    private val favoriteTrackSyncService: FavoriteTrackSyncService by lazy { FavoriteUserSyncImpl(favoriteApi = favoriteApi, meApi = mainApi, dataSetApi = dataSetApi, favoriteUserRepository = favoriteUserRepository, favoritesRepository = syncLiteHandler, syncLiteStatRepository = syncTimestampStore, favoriteUserSyncStateRepository = favoritesSyncStateSource) }
    private val favoriteUserSortSettingRepository: FavoriteUserSortSettingRepository by lazy { FavoriteUserStore(context) }
    private val favoriteUserSortObserver: FavoriteUserSortObserver by lazy { FavoriteUserSortObserverImpl(favoriteUserSortSettingRepository = favoriteUserSortSettingRepository) }
    private val unsyncedFavoriteUserSyncer: UnsyncedFavoriteUserSyncer by lazy { UnsyncedFavoriteUserSyncerImpl(realmUtil = realmUtil, favoriteUserQuery = favoriteUserListSource, favoriteUserCommand = favoriteTrackSyncService, favoriteUserSortSettingQuery = favoriteUserSortObserver) }
    private val favoriteAlbumSource: FavoriteAlbumSource by lazy { FavoriteAlbumSourceImpl(favoriteAlbumQuery = favoriteAlbumQuery) }
    private val favoriteAlbumSyncTrigger: FavoriteAlbumSyncTrigger by lazy { FavoriteSync2FavoriteAlbumSourceImpl(favoriteAlbumCommand = syncLiteRequests) }
    // app.favorites.tracks.FavoriteTrackDeleter: no implementation found
    // app.favorite.playlist.list.FavoritePlaylistsSource: no implementation found
    private val favoriteUserSource: FavoriteUserSource by lazy { FavoriteUserSourceImpl(favoriteUserQuery = favoriteUserListSource) }
    // app.favorite.user.DeleteFavoriteByUserId: no implementation found
    private val favoriteArtistSource2: FavoriteRepositoryFavoriteArtistSource by lazy { FavoriteRepositoryFavoriteArtistSourceImpl(favoriteArtistQuery = favoriteArtistQuery) }
    private val favoritePlaylistSource2: FavoriteRepositoryFavoritePlaylistSource by lazy { FavoriteRepositoryFavoritePlaylistSourceImpl(favoritePlaylistQuery = favoritePlaylistQueries) }
    private val favoriteUserSource2: FavoriteSync2FavoriteUserSource by lazy { FavoriteSync2FavoriteUserSourceImpl(favoriteUserCommand = favoriteTrackSyncService) }
    private val favoriteTrackSource2: FavoriteRepositoryFavoriteTrackSource by lazy { FavoriteRepositoryFavoriteTrackSourceImpl(favoriteTrackQuery = favoriteTrackQuery) }
    private val myPlaylistSource2: PlaylistSourceMyPlaylistSource by lazy { PlaylistSourceMyPlaylistSourceImpl(myPlaylistCommand = playlistCacheActions) }
    private val trackLimitCheckerAction: TrackLimitCheckerAction by lazy { TrackLimitChecker(realmUtil = realmUtil, myPlaylistQuery = myPlaylistSource) }
    private val trackRemover: TrackRemover by lazy { TrackRemoverImpl(editPlaylistCommand = editPlaylistRepository, myPlaylistCommand = playlistCacheActions) }
    private val trackContainmentSource: TrackContainmentSource by lazy { TrackContainmentSourceImpl(myPlaylistQuery = myPlaylistSource) }
    private val userProfileByIdProvider: UserProfileByIdProvider by lazy { UserProfileByIdProviderImpl(userProfileQuery = userProfileProvider) }
    private val userProfileByIdSource: UserProfileByIdSource by lazy { UserProfileByIdSourceImpl(userProfileCommand = userProfileSyncer) }
    private val favoriteUserFlowChecker: FavoriteUserFlowChecker by lazy { FavoriteUserFlowCheckerImpl(favoriteUserQuery = favoriteUserListSource) }
    private val favoriteUserSyncer: FavoriteUserSyncer by lazy { FavoriteUserSyncerImpl(favoriteUserCommand = favoriteTrackSyncService) }
    private val favoriteUserSourceSocial2: FavoriteUserSourceSocial2 by lazy { FavoriteUserSourceImplSocial2(favoriteUserCommand = favoriteTrackSyncService) }
    private val userPlaylistsSource: UserPlaylistsSource by lazy { UserPlaylistsSourceImpl(userPlaylistsQuery = userPlaylistSource) }
    private val playlistsPrefetcher: PlaylistsPrefetcher by lazy { UserPlaylistSync(userApi = apiUserApi, userPlaylistsRepository = trackSyncApi2, clock = clock, dataSetConverter = dataSetConverter) }
    private val userPlaylistsV2Source: UserPlaylistsV2Source by lazy { UserPlaylistsV2Impl(userPlaylistsCommand = playlistsPrefetcher) }
    private val userPlaylistsSource2: PlaylistSourceUserPlaylistsSource by lazy { UserPlaylistsImpl(userPlaylistsCommand = playlistsPrefetcher) }
    private val userCommentListSource: UserCommentListSource by lazy { UserCommentListRepository(userCommentsQuery = userCommentsApi) }
    private val userCommentSyncApi: UserCommentSyncApi by lazy { UserCommentSyncService(userApi = apiUserApi, userCommentsRepository = userCommentsStore) }
    private val userCommentsPageSource: UserCommentsPageSource by lazy { DefaultUserCommentsPageSource(userCommentsCommand = userCommentSyncApi) }
    private val userCommentsSource: UserCommentsSource by lazy { DefaultUserCommentsSource(userCommentsCommand = userCommentSyncApi) }
    private val entityImageRequestFactory: EntityImageRequestFactory by lazy { EntityImageRequestFactoryImpl(context = context) }
    private val commentTargetSummarySource: CommentTargetSummarySource by lazy { CommentTargetSummaryRepository(realmUtil = realmUtil, playlistQuery = playlistProvider, artistQuery = artistDataSource, albumQuery = albumSource, albumDetailQuery = albumDetailSource, trackQuery = trackQuery, trackDetailQuery = trackDetailSource, entityImageRequestFactory = entityImageRequestFactory) }
    private val commentTargetSource: CommentTargetSource by lazy { CommentTargetSyncer(playlistCommand = playlistSyncer, artistCommand = artistSyncer, albumDetailCommand = albumSync, trackDetailCommand = trackDetailSyncApi) }
    private val commentStore: AppCommentCommentStore by lazy { CommentStoreImpl(commentRepository = commentsRepository, addedCommentRepository = commentPublisherApi) }
    private val itemSourceProvider: ItemSourceProvider by lazy { ItemSourceProviderImpl(commentQuery = commentStore) }
    private val commentTargetStatusSource: CommentTargetStatusSource by lazy { CommentEditCommentTargetStatusRepository(commentTargetStatusQuery = commentTargetStatusProvider) }
    private val commentTargetStatusSource2: CommentSourcesCommentTargetStatusSource by lazy { CommentSourcesCommentTargetStatusRepository(commentTargetStatusCommand = commentStatusUpdater) }
    private val commentsByTargetSource: CommentsByTargetSource by lazy { DefaultCommentsByTargetSource(commentsCommand = commentCountUpdater) }
    private val targetCommentsPreviewSource: TargetCommentsPreviewSource by lazy { DefaultTargetCommentsPreviewSource(commentsCommand = commentCountUpdater) }
    private val notificationDetailApi: NotificationDetailApi by lazy { NotificationApiClient(context = context, service = apiRetrofit.create(NotificationApiClient.Service::class.java)) }
    private val notificationDetailMapper: NotificationDetailMapper by lazy { NotificationDetailMapperImpl() }
    private val notificationDetailSource: NotificationDetailSource by lazy { NotificationDetailRepositoryImpl(notificationApi = notificationDetailApi, notificationDetailConverter = notificationDetailMapper) }
    private val notificationDetailProvider: NotificationDetailProvider by lazy { NotificationDetailProviderImpl(notificationDetailQuery = notificationDetailSource) }
    private val commentReplyRepository: CommentReplyRepository by lazy { CommentReplyRealmStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, commentReplyConverter = commentReplyConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val commentRepliesStatConverter: CommentRepliesStatConverter by lazy { CommentRepliesStatConverterImpl() }
    private val commentRepliesConverter: CommentRepliesConverter by lazy { CommentRepliesConverterImpl(commentReplyConverter = commentReplyConverter, commentRepliesStatConverter = commentRepliesStatConverter) }
    private val commentRepliesRepository: CommentRepliesRepository by lazy { CommentRepliesRealmStore(realmUtil = realmUtil, clock = clock, dataSetConverter = dataSetConverter, commentRepliesConverter = commentRepliesConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val replyPublisherApi: ReplyPublisherApi by lazy { ReplyPublisher() }
    private val commentRemoteActions: CommentRemoteActions by lazy { CommentReplyService(commentApi = commentApi, commentRequestConverter = commentRequestConverter, commentReplyRepository = commentReplyRepository, commentRepliesRepository = commentRepliesRepository, addedCommentReplyRepository = replyPublisherApi) }
    private val replySource: ReplySource by lazy { ReplyRepository(commentReplyCommand = commentRemoteActions) }
    private val replyActionSource: ReplyActionSource by lazy { ReplyActionRepository(commentReplyCommand = commentRemoteActions) }
    private val replyStatusSource: ReplyStatusSource by lazy { ReplyStatusRepository(commentReplyCommand = commentRemoteActions) }
    private val replyRemoveSource: ReplyRemoveSource by lazy { DefaultReplyRemoveSource(commentReplyCommand = commentRemoteActions) }
    private val commentRepliesSync: CommentRepliesSync by lazy { CommentRepliesSyncImpl(commentApi = commentApi, commentRepliesRepository = commentRepliesRepository) }
    private val replyByIdSource: ReplyByIdSource by lazy { DefaultReplyByIdSource(commentRepliesCommand = commentRepliesSync) }
    private val commentGetSource: CommentGetSource by lazy { DefaultCommentGetSource(commentCommand = commentWriteApi) }
    private val commentRepliesSource: CommentRepliesSource by lazy { CommentSourcesCommentRepliesRepository(commentRepliesCommand = commentRepliesSync) }
    private val commentRepliesSource2: CommentRepliesSource2 by lazy { DefaultCommentRepliesSource(commentRepliesCommand = commentRepliesSync) }
    private val commentRepliesPageSource: CommentRepliesPageSource by lazy { DefaultCommentRepliesPageSource(commentRepliesCommand = commentRepliesSync) }
    private val commentReplyStore: CommentReplyStore by lazy { CommentReplyStoreImpl(commentReplyRepository = commentReplyRepository, addedCommentReplyRepository = replyPublisherApi) }
    private val replySourceProvider: ReplySourceProvider by lazy { ReplySourceProviderImpl(commentReplyQuery = commentReplyStore) }
    private val commentListSource2: CommentListSource2 by lazy { CommentListSourceImpl(commentQuery = commentStore) }
    private val commentRepliesStore: CommentRepliesStore by lazy { CommentRepliesStoreImpl(commentRepliesRepository = commentRepliesRepository) }
    private val commentRepliesSource22: CommentEditCommentRepliesSource by lazy { CommentRepliesSourceImpl(commentRepliesQuery = commentRepliesStore) }
    private val replySource2: ReplySource2 by lazy { DefaultReplySource(commentReplyCommand = commentRemoteActions) }
    private val replyThreadSource: ReplyThreadSource by lazy { ReplyThreadRepository(commentReplyCommand = commentRemoteActions) }
    private val commentItemSource: CommentItemSource by lazy { CommentEditCommentReplyRepository(commentReplyQuery = commentReplyStore) }
    private val userIdProvider: UserIdProvider by lazy { DeviceConfigUserIdProvider(deviceConfigQuery = deviceConfigProvider) }
    private val commentSubmitSource: CommentSubmitSource by lazy { CommentSubmitRepository(commentCommand = commentWriteApi) }
    private val commentUpdateSource: CommentUpdateSource by lazy { DefaultCommentUpdateSource(commentCommand = commentWriteApi) }
    private val replyUpdateSource: ReplyUpdateSource by lazy { DefaultReplyUpdateSource(commentReplyCommand = commentRemoteActions) }
    private val initialEditCommentSource: InitialEditCommentSource by lazy { CommentEditSourceImpl(realmUtil = realmUtil, commentQuery = commentStore) }
    private val replyEditSource: ReplyEditSource by lazy { ReplyEditSourceImpl(realmUtil = realmUtil, commentReplyQuery = commentReplyStore) }
    private val replyEditSource2: CommentSourcesReplyEditSource by lazy { ReplyEditRepository(commentReplyCommand = commentRemoteActions) }
    private val userProfileListConverter: UserProfileListConverter by lazy { DefaultUserProfileListConverter(userProfileConverter = userProfileConverter) }
    private val commentLikesUsersStoreApi: CommentLikesUsersStoreApi by lazy { CommentLikesUsersStore(realmUtil = realmUtil, commentLikesUsersConverter = userProfileListConverter, userBlockStatusConverter = userBlockStatusConverter) }
    private val commentLikesUsersStore: AppCommentCommentLikesUsersStore by lazy { CommentLikesUsersStoreImpl(commentLikesUsersRepository = commentLikesUsersStoreApi) }
    private val commentLikesUsersSource: CommentLikesUsersSource by lazy { CommentLikesUsersSourceImpl(commentLikesUsersQuery = commentLikesUsersStore) }
    private val commentPageSource: CommentPageSource by lazy { CommentLikesUsersRemoteSource(commentApi = commentApi, commentLikesUsersRepository = commentLikesUsersStoreApi) }
    private val commentLikesSource: CommentLikesSource by lazy { CommentLikesUsersRepository(commentLikesUsersCommand = commentPageSource) }
    private val commentLikesUsersSource2: CommentSourcesCommentLikesUsersSource by lazy { DefaultCommentLikesUsersSource(commentLikesUsersCommand = commentPageSource) }
    private val pendingDownloadCountSource: PendingDownloadCountSource by lazy { PendingDownloadCountSourceImpl(pendingDownloadQuery = pendingDownloadReader) }
    private val pendingDownloadWriter: PendingDownloadWriter by lazy { PendingDownloadWriterImpl(pendingDownloadRepository = pendingDownloadStore) }
    private val pendingDownloadEnqueuer: PendingDownloadEnqueuer by lazy { PendingDownloadEnqueuerImpl(realmUtil = realmUtil, pendingDownloadQuery = pendingDownloadReader, downloadContentControllerCommand = downloadContentControllerCommand, pendingDownloadCommand = pendingDownloadWriter, checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val downloadContentAction: DownloadContentAction by lazy { DownloadContent(downloadContentControllerCommand = downloadContentControllerCommand) }
    private val trackDownloadAction: TrackDownloadAction by lazy { AlbumCancelCommand(downloadContentControllerCommand = downloadContentControllerCommand) }
    private val localTrackSaver: LocalTrackSaver by lazy { LocalTrackSyncImpl(localTrackApi = trackSource, localTrackRepository = trackStore) }
    private val localTrackSource: LocalTrackSource by lazy { LocalTrackProvider(localTrackCommand = localTrackSaver) }
    private val localTrackClearSource: LocalTrackClearSource by lazy { LocalTrackClearProvider(localTrackCommand = localTrackSaver) }
    private val trackExists: TrackExists by lazy { LocalTrackExists(localTrackQuery = localTrackQuery) }
    private val tracksSearch: TracksSearch by lazy { LocalTracksSearch(localTrackQuery = localTrackQuery) }
    private val trackListPlayer2: TrackListPlayer2 by lazy { LocalTracksPlayer(playerControllerCommand = playerControllerFacade) }
    private val suggestedTagsFetcher: SuggestedTagsFetcher by lazy { SuggestedTagsRemote(playlistApi = playlistApi, tagConverter = tagConverter) }
    private val suggestedTagsSource: SuggestedTagsSource by lazy { SuggestedTagsRepository(suggestedTagsQuery = suggestedTagsFetcher) }
    private val selectedTrackRepository: SelectedTrackRepository by lazy { SelectedTrackRepositoryImpl() }
    private val selectedTrackSource: SelectedTrackSource by lazy { SelectedTrackSourceImpl(repository = selectedTrackRepository) }
    private val selectedTracksProvider: SelectedTracksProvider by lazy { SelectedTracksProviderImpl(editPlaylistSelectedTracksQuery = selectedTrackSource) }
    private val inputTagRepository: InputTagRepository by lazy { InputTagRepositoryImpl() }
    private val inputTagSource: InputTagSource by lazy { InputTagSourceImpl(repository = inputTagRepository) }
    private val inputTagsProvider: InputTagsProvider by lazy { InputTagsProviderImpl(editPlaylistInputTagQuery = inputTagSource) }
    private val playlistInputTagSource: PlaylistInputTagSource by lazy { InputTagCommandsImpl(repository = inputTagRepository) }
    private val trackDeleteAction: TrackDeleteAction by lazy { TrackDeleter(command = playlistInputTagSource) }
    private val selectedTrackCommands: SelectedTrackCommands by lazy { SelectedTrackCommandsImpl(repository = selectedTrackRepository) }
    private val trackMoveAction: TrackMoveAction by lazy { TrackMover(command = selectedTrackCommands) }
    private val trackReorderAction: TrackReorderAction by lazy { TrackReorderer(command = selectedTrackCommands) }
    private val tagAdder: TagAdder by lazy { TagAdderImpl(editPlaylistInputTagQuery = inputTagSource, editPlaylistInputTagCommand = playlistInputTagSource) }
    private val lastCreatedPlaylistIdSource: LastCreatedPlaylistIdSource by lazy { LastCreatedPlaylistIdSourceImpl(lastCreatedPlaylistIdRepository = lastCreatedPlaylistIdRepository) }
    private val playlistCreator: PlaylistCreator by lazy { EditPlaylistInteractor(editPlaylistCommand = editPlaylistRepository, editPlaylistQuery = lastCreatedPlaylistIdSource, myPlaylistCommand = playlistCacheActions, playlistTagAllCommand = playlistTagAllSync) }
    private val playlistSaver: PlaylistSaver by lazy { PlaylistSaverImpl(editPlaylistCommand = editPlaylistRepository, myPlaylistCommand = playlistCacheActions, playlistTagAllCommand = playlistTagAllSync) }
    private val selectionClearer: SelectionClearer by lazy { SelectionClearerImpl(editPlaylistSelectedTracksCommand = selectedTrackCommands, editPlaylistInputTagCommand = playlistInputTagSource) }
    private val previewPlayerInfoSource: PreviewPlayerInfoSource by lazy { PreviewPlayerInfoSourceImpl(previewPlayerInfoRepository = previewPlayerInfoRepository) }
    private val previewInfoProvider: PreviewInfoProvider by lazy { PreviewInfoProviderImpl(previewPlayerInfoQuery = previewPlayerInfoSource) }
    private val initialEditPlaylistSource: InitialEditPlaylistSource by lazy { InitialEditPlaylistLoader(myPlaylistQuery = myPlaylistSource, realmUtil = realmUtil) }
    private val trackIdsSetter: TrackIdsSetter by lazy { SelectedTracksSetter(realmUtil = realmUtil, trackQuery = trackQuery, trackCommand = trackSyncApi, editPlaylistSelectedTracksCommand = selectedTrackCommands) }
    private val addEditPlaylistSelectedTrackUseCase: AddEditPlaylistSelectedTrackUseCase by lazy { SelectedTrackAdder(realmUtil = realmUtil, trackCommand = trackSyncApi, trackQuery = trackQuery, editPlaylistSelectedTracksCommand = selectedTrackCommands) }
    private val editedStateChecker: EditedStateChecker by lazy { EditedStateCheckerImpl(editPlaylistSelectedTracksQuery = selectedTrackSource, editPlaylistInputTagQuery = inputTagSource) }
    private val playerApi: PlayerApi by lazy { PlayerApiImpl(previewPlayerApi = playerFacade) }
    private val previewStarter: PreviewStarter by lazy { PreviewStarterImpl(previewPlayerCommand = playerApi, checkAccountForFreePlaybackTimeDelegate = galreRelCheck) }
    private val previewStopper: PreviewStopper by lazy { PreviewStopperImpl(previewPlayerCommand = playerApi) }
    private val previewByIdStarter: PreviewByIdStarter by lazy { PreviewByIdStarterImpl(previewPlayerCommand = playerApi) }
    private val editPlaylistIdProvider: EditPlaylistIdProvider by lazy { EditPlaylistIdProviderImpl(editPlaylistQuery = lastCreatedPlaylistIdSource) }
    private val tagsSetter: TagsSetter by lazy { PlaylistTagsSetter(editPlaylistSelectedTracksCommand = playlistInputTagSource) }
    private val favoriteAlbumSortSaver: FavoriteAlbumSortSaver by lazy { FavoriteAlbumSortSaverImpl(favoriteAlbumSortSettingRepository = favoriteAlbumSortSettingRepository) }
    private val favoriteAlbumSortFactory: FavoriteAlbumSortFactory by lazy { FavoriteAlbumSortFactoryImpl(favoriteAlbumSortSettingCommand = favoriteAlbumSortSaver) }
    private val favoriteArtistSortSaver: FavoriteArtistSortSaver by lazy { FavoriteArtistSortSettingSaver(favoriteArtistSortSettingRepository = favoriteArtistSortSettingRepository) }
    private val favoriteArtistSortFactory: FavoriteArtistSortFactory by lazy { FavoriteArtistSortFactoryImpl(favoriteArtistSortSettingCommand = favoriteArtistSortSaver) }
    private val favoritePlaylistSortSettingWriter: FavoritePlaylistSortSettingWriter by lazy { FavoritePlaylistSortSettingWriterImpl(favoritePlaylistSortSettingRepository = favoritePlaylistSortSettingRepository) }
    private val favoritePlaylistSortFactory: FavoritePlaylistSortFactory by lazy { FavoritePlaylistSortFactoryImpl(favoritePlaylistSortSettingCommand = favoritePlaylistSortSettingWriter) }
    private val favoriteTrackSortSettingWriter: FavoriteTrackSortSettingWriter by lazy { FavoriteTrackSortSettingWriterImpl(favoriteTrackSortSettingRepository = favoriteTrackSortSettingRepository) }
    private val favoriteTrackSortFactory: FavoriteTrackSortFactory by lazy { FavoriteTrackSortFactoryImpl(favoriteTrackSortSettingCommand = favoriteTrackSortSettingWriter) }
    private val favoriteUserSortSettingWriter: FavoriteUserSortSettingWriter by lazy { FavoriteUserSortSaverImpl(favoriteUserSortSettingRepository = favoriteUserSortSettingRepository) }
    private val favoriteUserSortFactory: FavoriteUserSortFactory by lazy { FavoriteUserSortFactoryImpl(favoriteUserSortSettingCommand = favoriteUserSortSettingWriter) }
    private val artistStore: ArtistStore by lazy { LocalArtistStore() }
    private val localArtistMediaSync: LocalArtistMediaSync by lazy { LocalArtistMediaSyncImpl(localArtistMediaInfoRepository = artistStore, localArtistApi = mediaStoreArtistSource, localAlbumApi = localAlbumSource, localTrackApi = trackSource) }
    private val localArtistMediaInfoClearSource: LocalArtistMediaInfoClearSource by lazy { LocalArtistMediaInfoClearProvider(localArtistMediaInfoCommand = localArtistMediaSync) }
    private val localArtistMediaInfoSource: LocalArtistMediaInfoSource by lazy { LocalArtistMediaInfoProvider(localArtistMediaInfoCommand = localArtistMediaSync) }
    private val localArtistMediaQuery: LocalArtistMediaQuery by lazy { LocalArtistMediaQueryImpl(localArtistMediaInfoRepository = artistStore) }
    private val artistMediaExists: ArtistMediaExists by lazy { LocalArtistMediaExists(localArtistMediaInfoQuery = localArtistMediaQuery) }
    private val artistsSearch: ArtistsSearch by lazy { LocalArtistsSearch(localArtistMediaInfoQuery = localArtistMediaQuery) }
    private val localArtistSortSettingRepository: LocalArtistSortSettingRepository by lazy { RepositoryLocalLocalArtistStore(context) }
    private val localArtistSortSaver: LocalArtistSortSaver by lazy { LocalArtistSortSaverImpl(localArtistSortSettingRepository = localArtistSortSettingRepository) }
    private val localArtistSortFactory: LocalArtistSortFactory by lazy { LocalArtistSortFactoryImpl(localArtistSortSettingCommand = localArtistSortSaver) }
    private val localArtistSortObserver: LocalArtistSortObserver by lazy { LocalArtistSortObserverImpl(localArtistSortSettingRepository = localArtistSortSettingRepository) }
    private val downloadedAlbumsSource: DownloadedAlbumsSource by lazy { RealDownloadedAlbumsSource(downloadedAlbumQuery = downloadedAlbumSearch) }
    private val albumSortSettingStore: AlbumSortSettingStore by lazy { AlbumSortStoreImpl(context) }
    private val downloadedAlbumSortSettingReader: DownloadedAlbumSortSettingReader by lazy { DownloadedAlbumSortSettingReaderImpl(downloadedAlbumSortSettingRepository = albumSortSettingStore) }
    private val downloadedAlbumPlayback: DownloadedAlbumPlayback by lazy { DownloadedAlbumPlayer(realmUtil = realmUtil, random = randomSource, downloadedAlbumQuery = downloadedAlbumSearch, playerControllerCommand = playerControllerFacade, checkAccountForPlaybackDownloadedContentDelegate = galreRelCheck2, checkAccountForPlaybackDownloadedAlbumDelegate = playableIdResolver) }
}

// Written by build/root/grow.py from build/root/WidgetInjectorFactory.kt.draft: 3012 of the draft's
// 3012 lines; the rest wait for 0 classes to compile (build/root/left-out.txt).
