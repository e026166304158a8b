package app.inject.widget

import f.a.e.playbackhistory.TrackPlaybackHistoryRepository
import f.a.e.playbackhistory.TrackPlaybackHistoryRepositoryImpl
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
import app.player.queue.AlbumPlaybackStarter2
import app.player.queue.PlaylistIdPlayback
import app.player.queue.PlaylistIdTrackPlayer
import app.player.queue.PlaylistPlayCommand3
import app.player.queue.SearchPlaylistPlayback
import app.player.queue.SearchTrackPlayerImpl
import app.search.SearchRepository
import app.search.SearchRepositoryImpl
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
import fm.awa.data.image.dto.LocalStorageImage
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
import app.audio.PlaybackSettingsProvider
import app.audio.PlaybackSettingsProviderImpl
import app.core.data.download.DownloadContentControllerCommand
import app.core.data.download.DownloadContentControllerCommandImpl
import app.core.data.download.api.DownloadContentControllerApi
import app.core.data.download.api.DownloadContentControllerApiImpl
import app.core.data.download.controller.DownloadControllerProvider
import app.core.data.tag.PlaylistTagAllReader
import app.core.data.tag.PlaylistTagAllReaderImpl
import app.download.cleanup.PlaylistDownloadDeleter
import app.download.cleanup.PlaylistDownloadDeleterImpl
import app.download.content.AlbumDownload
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
import app.offline.store.AlbumStore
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
import f.a.e.playback.history.PlaybackHistoryStore
import f.a.e.playback.history.RealmPlaybackHistoryStore
import playback.history.query.PlaybackHistoryListProvider
import playback.history.query.PlaybackHistoryListProviderImpl
import f.a.e.playbackhistory.PlaybackHistoryRepository
import f.a.e.playbackhistory.PlaybackHistoryRepositoryImpl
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
import dagger.android.AndroidInjector
import dagger.android.support.DaggerAppCompatActivity_MembersInjector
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
        MiniPlayerFragment::class.java to Provider { AndroidInjector.Factory<MiniPlayerFragment> { MiniPlayerInjector(it) } },
        ForYouFragment::class.java to Provider { AndroidInjector.Factory<ForYouFragment> { ForYouInjector(it) } },
        FocusFragment::class.java to Provider { AndroidInjector.Factory<FocusFragment> { FocusInjector(it) } },
        TrendsFragment::class.java to Provider { AndroidInjector.Factory<TrendsFragment> { TrendsInjector(it) } },
        GenreMoodFragment::class.java to Provider { AndroidInjector.Factory<GenreMoodFragment> { GenreMoodInjector(it) } },
        LibraryFragment::class.java to Provider { AndroidInjector.Factory<LibraryFragment> { LibraryInjector(it) } },
        MyPlaylistsFragment::class.java to Provider { AndroidInjector.Factory<MyPlaylistsFragment> { MyPlaylistsInjector(it) } },
        SearchFragment::class.java to Provider { AndroidInjector.Factory<SearchFragment> { SearchInjector(it) } },
        TrackPlaybackHistoryFragment::class.java to Provider { AndroidInjector.Factory<TrackPlaybackHistoryFragment> { TrackPlaybackHistoryInjector(it) } },
        SearchEntryFragment::class.java to Provider { AndroidInjector.Factory<SearchEntryFragment> { SearchEntryInjector(it) } },
        SearchResultFragment::class.java to Provider { AndroidInjector.Factory<SearchResultFragment> { SearchResultInjector(it) } },
        RequestPermissionFragment::class.java to Provider { AndroidInjector.Factory<RequestPermissionFragment> { RequestPermissionInjector(it) } },
        LoginFragment::class.java to Provider { AndroidInjector.Factory<LoginFragment> { LoginInjector(it) } },
        MaintenanceActivity::class.java to Provider { AndroidInjector.Factory<MaintenanceActivity> { MaintenanceInjector(it) } },
        CloudMessagingService::class.java to Provider { AndroidInjector.Factory<CloudMessagingService> { CloudMessagingInjector() } },
        LocalMessageBroadcastReceiver::class.java to Provider { AndroidInjector.Factory<LocalMessageBroadcastReceiver> { LocalMessageInjector() } },
        LocaleChangedReceiver::class.java to Provider { AndroidInjector.Factory<LocaleChangedReceiver> { LocaleChangedInjector() } },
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
                    PermissionRationaleViewModel::class.java to Provider<ViewModel> { PermissionRationaleViewModel() },
                    LibraryViewModel::class.java to Provider<ViewModel> { newLibraryViewModel() },
                    MyPlaylistViewModel::class.java to Provider<ViewModel> { newMyPlaylistViewModel() },
                    TrackPlaybackHistoryViewModel::class.java to Provider<ViewModel> { newTrackPlaybackHistoryViewModel() },
                    MyPlaylistMenuViewModel::class.java to Provider<ViewModel> { newMyPlaylistMenuViewModel() },
                    BlurredAlertViewModel::class.java to Provider<ViewModel> { BlurredAlertViewModel() },
                    PickPhotoViewModel::class.java to Provider<ViewModel> { PickPhotoViewModel(localStorageImageFactory = localStorageImageFactory, sendClickLog = sendClickLog) },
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
        fun newLoginViewModel(): LoginViewModel = LoginViewModel(context = context, loadingSpinnerViewModel = loadingViewModel, logoutViewModel = screenViewModel, errorHandlerViewModel = errorViewModel, loginByEmail = emailLogin, refreshAccessToken = refreshLoginToken, getLastLoginUser = lastLoginUserProvider, syncSubscriptionStatus = subscriptionSyncProvider)
        fun newHomeViewModel(): HomeViewModel = HomeViewModel(mainViewModel = mainViewModel, guideViewModel = guideViewModel, titleToolbarViewModel = titleToolbarViewModel, errorHandlerViewModel = errorViewModel, observeSiteSyncingState = syncingStateSupplier, refreshShouldShowPromotionDialog = trialDialogStateUpdater, getWelcomeDialogContentIfNeeded = welcomeModalSource, shouldShowSubscriptionArtistWelcomeDialog = subscriptionAppealOnLaunchCondition, shouldShowStartDiscovery = startDiscoveryDisplayCondition, checkForYouContentsUpdate = forYouContentsUpdateChecker, getTrialEndDialogContentIfNeeded = trialEndDialogSource, getRatingDialogContentIfNeeded = ratingContentProvider, markHomeBottomMenuGuidePreconditionFilled = homeBottomMenuCommandFactory, notifyRatingLater = remindAction, clock = clock, sendClickLog = sendClickLog, observeShouldShowSubscriptionAppealOnHome = subscriptionEligibilityProvider)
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

    private inner class MaintenanceInjector(private val activity: MaintenanceActivity) : AndroidInjector<MaintenanceActivity> {
        override fun inject(instance: MaintenanceActivity) {
            DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjector)
            instance.externalNavigator = AppStoreNavigator(activity = activity, snackbarNavigator = SnackbarPresenter(activity = activity))
            instance.syncSubscriptionStatus = subscriptionSyncProvider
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
    private val downloadStorageCheck: DownloadStorageCheck by lazy { DownloadStorageChecker(downloadStorageQuery = downloadStorageQuery, tutorialAchievementQuery = tutorialReader) }  // also: DownloadStorageAvailableCheck
    private val storageAvailabilityCheck: StorageAvailabilityCheck by lazy { StorageAvailabilityCheckAdapter(checkDownloadStorageAvailableDelegate = downloadStorageCheck) }
    private val staleSupportKeyRefresher: StaleSupportKeyRefresher by lazy { StaleSupportKeyRefresherImpl(realmUtil = realmUtil, clock = clock, downloadStateQuery = downloadStateProvider, refreshSupportKeyPeriodicWorkerController = periodicWorkScheduler) }
    private val playbackHistoryStore: PlaybackHistoryStore by lazy { RealmPlaybackHistoryStore(realmUtil = realmUtil, clock = clock) }
    private val playbackHistoryListProvider: PlaybackHistoryListProvider by lazy { PlaybackHistoryListProviderImpl(playbackHistoryQuery = playbackHistoryStore) }
    private val playbackHistoryRepository: PlaybackHistoryRepository by lazy { PlaybackHistoryRepositoryImpl(playbackHistoryRepository = playbackHistoryStore) }  // also: TrackPlaybackHistoryStore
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
    private val albumStore: AlbumStore by lazy { AlbumStoreImpl(realmUtil = realmUtil) }  // also: LocalAlbumStore
    private val offlineAlbumSync: OfflineAlbumSync by lazy { OfflineAlbumSyncImpl(meApi = mainApi, notDownloadedAlbumRepository = albumStore) }
    private val downloadControllerProvider: DownloadControllerProvider by lazy { DownloadContentServiceConnection(context = context) }
    private val downloadContentControllerApi: DownloadContentControllerApi by lazy { DownloadContentControllerApiImpl(downloadContentControllerProvider = downloadControllerProvider) }
    private val downloadContentControllerCommand: DownloadContentControllerCommand by lazy { DownloadContentControllerCommandImpl(downloadContentControllerApi = downloadContentControllerApi) }
    private val checkAccountForDownloadDelegate: CheckAccountForDownloadDelegate by lazy { DownloadPermissionChecker(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, trackCommand = trackSyncApi, trackQuery = trackQuery, albumDetailCommand = albumSync, albumDetailQuery = albumDetailSource, playlistCommand = playlistSyncer, playlistQuery = playlistProvider, myPlaylistCommand = playlistCacheActions, myPlaylistQuery = myPlaylistSource) }
    private val playbackSettingsProvider: PlaybackSettingsProvider by lazy { PlaybackSettingsProviderImpl(repository = settingHolder) }
    private val networkRestrictionCheck: NetworkRestrictionCheck by lazy { NetworkRestrictionChecker(networkStateQuery = networkStateProvider, settingQuery = playbackSettingsProvider) }
    private val playlistDownloadChecker: PlaylistDownloadChecker by lazy { AlbumDownload(albumDetailCommand = albumSync, notDownloadedAlbumCommand = offlineAlbumSync, downloadContentControllerCommand = downloadContentControllerCommand, checkAccountForDownloadDelegate = checkAccountForDownloadDelegate, checkWifiSettingForDownloadDelegate = networkRestrictionCheck, checkDownloadStorageAvailableDelegate = downloadStorageCheck) }  // also: PlaylistDownloadGateImpl
    private val playlistArtistPlanDialogChecker: PlaylistArtistPlanDialogChecker by lazy { PlaylistArtistPlanDialogCheck(realmUtil = realmUtil, subscriptionStatusQuery = subscriptionStatusSource, tutorialAchievementQuery = tutorialReader, myPlaylistQuery = myPlaylistSource, playlistQuery = playlistProvider) }
    private val playlistStore: NotDownloadedPlaylistStore by lazy { PlaylistStoreImpl(realmUtil = realmUtil) }  // also: LocalPlaylistStore
    private val downloadScheduler: DownloadScheduler by lazy { PlaylistDownloadCoordinator(downloadedPlaylistRepository = downloadedPlaylistRepository, notDownloadedPlaylistRepository = playlistStore) }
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
    private val localStorageImageFactory: LocalStorageImage.Factory by lazy { LocalStorageImage.Factory(context = context, imageUtil = imageUtil, clock = clock) }
    private val autoStateSource: AutoStateSource by lazy { AutoStateSourceImpl(autoGalraTroStateRepository = autoRecognitionStateSource) }
    private val galraTroMoshi: Moshi by lazy { GalraTroModule.createMoshi(adapterFactory = GalraTroJsonAdapterFactory()) }
    private val recognitionEngine: RecognitionEngine by lazy { GalraTroModule.createApi(context = context, galraTroConfig = GalraTroModule.createDefaultConfig(), moshi = galraTroMoshi) }
    private val autoRecognitionEngine: RecognitionEngine by lazy { GalraTroModule.createBackupApi(context = context, galraTroConfig = GalraTroModule.createBackupConfig(), moshi = galraTroMoshi) }
    private val volumeSource: VolumeSource by lazy { VolumeSourceImpl(manualGalraTroApi = recognitionEngine, autoGalraTroApi = autoRecognitionEngine) }
    private val searchRepository: SearchRepository by lazy { SearchRepositoryImpl(searchApi = searchApi, searchResultConverter = searchResultConverter) }
    private val searchResultSource: SearchResultSource by lazy { SearchResultRepository(searchResultQuery = searchRepository) }
    private val searchQuerySource: SearchQuerySource by lazy { SearchHistoryWordQuery(searchHistoryCommand = searchHistoryEditor) }
    private val downloadedAlbumSearch: DownloadedAlbumSearch by lazy { DefaultDownloadedAlbumSearch(downloadedAlbumRepository = downloadedAlbumStore) }
    private val downloadedTracksSource: DownloadedTracksSource by lazy { RealDownloadedTracksSource(downloadedAlbumQuery = downloadedAlbumSearch) }
    private val downloadedContentCheckerForSearchTrackSource: DownloadedContentCheckerForSearchTrackSource by lazy { RealDownloadedContentCheckerForSearchTrackSource(subscriptionStatusQuery = subscriptionStatusSource, downloadedTrackQuery = downloadedTrackQuery) }
    private val playlistIdPlayback: PlaylistIdPlayback by lazy { SearchTrackPlayerImpl(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedTrackPlayableDelegate = myPlaylistPlayableCheckApi) }
    private val playlistIdTrackPlayer: PlaylistIdTrackPlayer by lazy { AlbumPlaybackStarter2(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedAlbumPlayableDelegate = albumPlayableCheck) }
    private val playlistPlayCommand3: PlaylistPlayCommand3 by lazy { SearchPlaylistPlayback(playerControllerCommand = playerControllerFacade, checkAccountForFreePlaybackTimeDelegate = galreRelCheck, checkRequestedPlaylistPlayableDelegate = playlistPlayableCheckApi) }
    private val trackPlaybackHistoryRepository: TrackPlaybackHistoryRepository by lazy { TrackPlaybackHistoryRepositoryImpl(trackPlaybackHistoryRepository = trackPlaybackHistoryStore) }
    private val trackPlaybackHistoryByIdAction: TrackPlaybackHistoryByIdAction by lazy { TrackPlaybackHistoryByIdActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val trackPlaybackHistoryAction: TrackPlaybackHistoryAction by lazy { TrackPlaybackHistoryActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
    private val deletedTrackPlaybackHistoryAction: DeletedTrackPlaybackHistoryAction by lazy { DeletedTrackPlaybackHistoryActionImpl(trackPlaybackHistoryCommand = trackPlaybackHistoryRepository) }
}

// Written by build/root/grow.py from build/root/WidgetInjectorFactory.kt.draft: 1383 of the draft's
// 1383 lines; the rest wait for 0 classes to compile (build/root/left-out.txt).
