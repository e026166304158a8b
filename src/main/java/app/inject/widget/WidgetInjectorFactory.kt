package app.inject.widget

import app.galratro.subjects.AutoRecognitionTimerSource
import app.image.convert.SiteImageConverter
import app.image.convert.SiteImageVersionMapper
import app.playlist.convert.PlaylistPackageConverter
import app.playlist.convert.PlaylistPackageConverterImpl
import app.startdiscovery.command.MarkSubscriptionAppealOnLaunchShown
import app.startdiscovery.command.MarkSubscriptionAppealOnLaunchShownImpl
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
import app.audio.SettingStreamProvider
import app.audio.SettingStreamProviderImpl
import app.blocking.repository.BlockStatusRepository
import app.blocking.repository.BlockStatusStore
import app.download.cleanup.DownloadSyncActionImpl
import app.download.cleanup.DownloadSyncAction
import app.download.pending.SyncDataSetStarter
import app.download.pending.MoveScheduler
import app.download.pending.WorkMoveScheduler
import app.download.service.DownloadStorageReader
import app.download.service.DownloadStorageReaderImpl
import app.download.pending.SyncStarter
import app.download.store.OfflineSelectionEditor
import app.download.store.RealmOfflineSelectionEditor
import app.image.preload.ImagePreloader
import app.image.preload.ImagePreloaderImpl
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
import app.settings.relay.SettingRelay
import app.settings.relay.SettingRelayContract
import app.subscription.TrialStateSource
import app.subscription.TrialStateSourceImpl
import app.usergroup.convert.UserGroupsJsonSerializer
import app.usergroup.convert.UserGroupsSerializer
import f.a.e.interstitial.InterstitialNewsConverter
import f.a.e.interstitial.InterstitialNewsMapper
import f.a.e.interstitial.InterstitialNewsStore
import f.a.e.interstitial.InterstitialNewsStoreAdapter
import f.a.e.interstitial.repository.InterstitialNewsRepository
import f.a.e.interstitial.repository.InterstitialNewsRepositoryImpl
import f.a.e.notification.mapping.ChannelSettingDecoder
import f.a.e.notification.mapping.NotificationSettingDecoder
import f.a.e.notification.mapping.NotificationSettingEncoder
import f.a.e.notification.mapping.ProtoSettingEncoder
import app.receiver.LocaleChangedReceiverInjector
import fm.awa.liverpool.messaging.CloudMessagingService
import fm.awa.liverpool.messaging.LocalMessageBroadcastReceiver
import fm.awa.liverpool.receiver.LocaleChangedReceiver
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
import app.analytics.core.AnalyticsUserPropertiesUpdater
import app.analytics.core.AppLaunchMeasureLogger
import app.analytics.core.AppLaunchMeasureTracker
import app.analytics.core.AppLaunchSettingProvider
import app.analytics.core.AppLaunchSettingProviderImpl
import app.analytics.core.AppLaunchSettingWriter
import app.analytics.core.AppLaunchSettingWriterImpl
import app.analytics.core.SubscriptionAnalyticsLogger
import app.analytics.factory.AppLaunchMeasurePlaybackAction
import app.analytics.factory.AppLaunchMeasurePlaybackActionImpl
import app.analytics.factory.AppLaunchSettingAction
import app.analytics.factory.AppLaunchSettingActionImpl
import app.analytics.factory.AppStateAction
import app.analytics.factory.AppStateActionImpl
import app.analytics.factory.LaunchTimeAction
import app.analytics.factory.LaunchTimeActionImpl
import app.analytics.logging.bundle.AnalyticsBundleBuilder
import app.analytics.logging.bundle.DefaultScreenLogFactory
import app.analytics.logging.bundle.LogActionValuesEncoder
import app.analytics.logging.bundle.LogBundleFactory
import app.analytics.logging.bundle.ProtoLogActionEncoder
import app.analytics.logging.bundle.ScreenLogFactory
import app.analytics.tracking.AnalyticsLogger
import app.analytics.tracking.CrashReporter
import app.analytics.tracking.FirebaseAnalyticsLogger
import app.analytics.tracking.FirebaseCrashReporter
import app.applink.AppLinkProvider
import app.applink.AppLinkProviderImpl
import app.auth.linkstate.LoginRefreshTokenSource
import app.auth.linkstate.LoginStateChecker
import app.auth.linkstate.LoginStateProvider
import app.user.session.LoginQueryStateProvider
import app.user.session.LoginStateProvider as LastLoginUserProvider
import app.auth.linkstate.RefreshTokenSource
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
import app.data.lyrics.cache.DatabaseLyricsLiveStore
import app.data.lyrics.cache.LyricsLiveStore
import app.data.realm.DatabaseModule
import app.data.realm.RealmUtil
import app.deeplink.VolumeFadeViewModel
import app.demographics.api.DemographicsConverter
import app.demographics.api.ProtoDemographicsConverter
import app.device.DeviceInfoProvider
import app.device.DeviceInfoProviderImpl
import app.device.repository.AccessTokenStore
import app.device.repository.AndroidDeviceIdRepository
import app.device.repository.DeviceAccessTokenRepository
import app.device.repository.DeviceIdProvider
import app.device.repository.DeviceInfoRepository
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
import app.download.popup.DownloadStorageEventListener
import app.download.popup.PopUpNavigatingListener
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
import app.download.service.DownloadDeleter
import app.download.service.DownloadDeleterImpl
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
import app.emergency.LastShownIdProvider
import app.emergency.LastShownIdProviderImpl
import app.emergency.content.EmergencyContentSource
import app.emergency.content.EmergencyContentSourceImpl
import app.emergency.repository.EmergencyConfigStore
import app.emergency.repository.EmergencyStore
import app.emergency2.EmergencyEntryViewModel
import app.error.ToastErrorHandler
import app.favorite.artist.SyncStateStore
import app.favorite.artist.SyncStateStoreImpl
import app.favorite.artist.SyncStateSource as FavoritesSyncStateSource
import app.favorite.artist.SyncStateStore4
import app.blocking.repository.SyncStateStore as UserBlocksSyncStateStore
import app.blocking.repository.SyncStateHolder as UserBlocksSyncStateHolder
import app.feedback.FeedbackViewModel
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
import app.foryou.repository.ForYouContentsSyncTriggerRelay
import app.foryou.repository.ForYouContentsSyncTriggerStream
import app.galrerel.source.GalreRelEventSource
import app.galrerel.source.GalreRelEventSourceImpl
import app.guide.GuideRepository
import app.guide.GuideRepositoryImpl
import app.guide.GuideStatusRepository
import app.guide.GuideStatusRepositoryImpl
import app.guide.store.GuideConfigStore
import app.guide.store.GuideSettingsStore
import app.home.convert.NewReleaseConverter
import app.home.convert.NewReleaseGenrePlaylistsConverter
import app.home.convert.NewReleaseGenrePlaylistsConverterImpl
import app.home.convert.NewReleasePageConverter
import app.home.convert.NewReleasePlaylistsConverter
import app.home.convert.NewReleasePlaylistsConverterImpl
import app.http.ClearableCache
import app.http.ConnectionPoolCache
import app.http.NetworkStateObserver
import app.http.NetworkStateProvider
import app.injection.FieldInjectors
import app.injection3.WorkerInjector
import app.library.mediastore.MediaStoreTrackSource
import app.library.mediastore.TrackSource
import app.link.AppLinkResolver
import app.link.AppLinkUriResolver
import app.link.convert.AppLinkConverter
import app.link.convert.UriAppLinkConverter
import app.loading.LoadingViewModel
import app.local.artistmedia.LocalTrackQuery
import app.local.artistmedia.LocalTrackQueryImpl
import app.localmessage.DefaultMessageScheduler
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
import app.messaging.action.WelcomeMessageAction
import app.messaging.action.WelcomeMessageActionImpl
import app.migration.MigrationCommandProvider
import app.migration.MigrationCommandProviderImpl
import app.migration.step.MigrationStep2To3
import app.migration.step.MigrationStep3To4
import app.migration.step.MoveOldDownloadsStep
import app.migration.step.TrialDisplayMigrationStep
import app.miniplayer.query.MiniPlayerStateSource
import app.miniplayer.query.MiniPlayerStateSourceImpl
import app.module.data.network.EndpointUrlProvider
import app.module.data.network.HttpExceptionInterceptor
import app.module.data.network.NetworkModule
import app.module.data.network.SocketFactory
import app.music.charts.sections.PlaybackStateStore
import app.music.charts.sections.SiteSyncingStateHolder
import app.music.charts.sections.SiteSyncingStateHolderImpl
import app.music.charts.sections.SiteSyncingStateInMemoryStore
import app.music.recognition.AutoTimerStateWriter
import app.music.recognition.AutoTimerStateWriterImpl
import app.myplaylist.sync2.MyPlaylistSyncStore
import app.myplaylist.sync2.MyPlaylistSyncTargetRepository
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
import app.offline.di.OfflineDatabaseModule
import app.plan.restriction.GalreRelEventChannel
import app.plan.restriction.GalreRelEventRelay
import app.playback.playable.check.AudioPlayableStateResolver
import app.playback.playable.check.PlaybackSourceFactory
import app.sleeptimer.SleepTimerScheduler
import app.sleeptimer.SleepTimerSchedulerImpl
import app.sleeptimer.action.SleepTimerStateResetAction
import app.sleeptimer.action.SleepTimerStateResetActionImpl
import app.sleeptimer.state.SleepTimerStateRepository
import app.sleeptimer.state.SleepTimerStore
import app.playback.restriction.GalreRelStream
import app.playback.restriction.GalreRelStreamImpl
import app.player.binder.d.FavoriteToastRouter
import app.player.binder.d.FavoriteToastViewModel
import app.player.binder.z1.ToolbarViewModel
import app.player.control.PreviewAwarePlayerController
import app.player2.ViewModelFactory
import app.player3.PlayerServiceConnection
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
import app.playlist.convert.PlaylistImageConverter
import app.playlist.convert.PlaylistImageConverterImpl
import app.playlist.convert.PlaylistStatConverter
import app.playlist.convert.PlaylistStatConverterImpl
import app.playlist.convert.PlaylistThumbnailConverter
import app.playlist.convert.PlaylistThumbnailConverterImpl
import app.playlist.convert.SyncMyPlaylistLiteConverter
import app.playlist.convert.SyncMyPlaylistLiteConverterImpl
import app.preview.player.controller.PlayerControllerProvider
import app.preview.player.repository.PreviewPlayerInfoRepository
import app.preview.player.repository.PreviewPlayerInfoRepositoryImpl
import app.purchase.repository.RoomUnsentPurchaseRepository
import app.purchase.repository.UnsentPurchaseRepository
import app.purchase.tracking.AdjustPurchaseTracker
import app.purchase.tracking.PurchaseTracker
import app.purchase.tracking.adjust.AdjustApi
import app.purchase.tracking.adjust.AdjustApiImpl
import app.quickplay.command.QuickPlaySettingCommandFactory
import app.quickplay.command.QuickPlaySettingCommandFactoryImpl
import app.quickplay.json.MoshiQuickPlaySettingsCodec
import app.quickplay.json.QuickPlaySettingsCodec
import app.quickplay.prefs.PrefsQuickPlaySettingRepository
import app.quickplay.prefs.QuickPlaySettingRepository
import app.quickplay.prefs.QuickPlaySettingsStore
import app.quickplay.setting.QuickPlaySettingQuery
import app.quickplay.setting.QuickPlaySettingQueryImpl
import app.restore.query.TwitterConsumerSource
import app.restore.query.TwitterConsumerSourceImpl
import app.room.QuaraTiaProvider
import app.room.QuaraTiaProviderImpl
import app.room.cache.store.RoomEventHolder
import app.room.cache.store.RoomMetaSubjectStore
import app.room.converter.RoomEventConverter
import app.room.converter.RoomEventConverterImpl
import app.room.converter.RoomRequestTrackConverter
import app.room.converter.RoomRequestTrackConverterImpl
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
import app.session.RoomPlayerCommands
import app.session.RoomPlayerCommandsImpl
import app.settings.realm.RealmSettingsStore
import app.settings.realm.ValueHolder
import app.settings.relay.SettingHolder
import app.settings.relay.StreamSettingsStore
import app.sortfilter.info.DefaultSortFilterInfoFactory
import app.sortfilter.info.SortFilterInfoFactory
import app.staff.DrameZaQuery
import app.staff.DrameZaSourceImpl
import app.staff.provider.DrameZaProvider
import app.staff.provider.SharedPrefStaffModeRepository
import app.startdiscovery.display.PreStandardTermMessageSource
import app.startdiscovery.display.PreStandardTermMessageSourceImpl
import app.state.StateHolder
import app.state.TutorialSettingsStore
import app.subscription.TrialDisplayActions
import app.subscription.TrialDisplayActionsImpl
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
import app.sync.timestamp.RealmSyncTimestampStore
import app.sync.timestamp.SyncTimestampStore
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
import app.tutorial.TutorialReader
import app.tutorial.TutorialReaderImpl
import app.ui.screenevent.ScreenViewModel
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
import app.user.session.CurrentUserMatcher
import app.user.session.CurrentUserProfileProvider
import app.user.session.DeviceConfigCurrentUserProfileProvider
import app.user.session.DeviceConfigUserMatcher
import app.usergroup.ConfigStore
import app.usergroup.convert.UserGroupsConverter
import app.usergroup.convert.UserGroupsProtoConverter
import app.version.AppDatabaseMigrator
import app.version.AppDatabaseMigratorImpl
import app.version.AppVersionUpdater
import app.version.AppVersionUpdaterImpl
import app.version.VersionCodeProvider
import app.version.VersionCodeProviderImpl
import app.version.prefs.AppVersionRepository
import app.version.prefs.VersionPrefsStore
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import confirmation.dialog.ConfirmationDialogViewModel
import dagger.android.AndroidInjector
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
import f.a.g.k.notification.megaphone.ServiceNotificationRepository
import f.a.g.k.notification.megaphone.ServiceNotificationSource
import f.a.g.p.network.NetworkDialogEventHandler
import f.a.g.p.network.PopUpNetworkDialogHandler
import fm.awa.common.CommonModule
import fm.awa.common.util.Filer
import fm.awa.data.base.local.AwaDatabase
import fm.awa.data.image.dto.ImageUtil
import fm.awa.data.json.remote.JsonApiClient
import fm.awa.data.offline.OfflineDatabase
import fm.awa.download.worker.CheckExistsAllDownloadFilesWorker
import fm.awa.download.worker.MoveDownloadFilesPrevToCurrentWorker
import fm.awa.download.worker.RefreshSupportKeyWorker
import fm.awa.liverpool.App
import fm.awa.liverpool.ui.comment.cache.CommentCacheInvalidator
import fm.awa.liverpool.util.RealmLifecycleObserver
import guide.command.GuideCommandSource
import guide.command.GuideCommandSourceImpl
import guide.visibility.BottomMenuShouldShow
import guide.visibility.BottomMenuShouldShowImpl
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
import retrofit2.Retrofit
import room.player.api.RoomPlayerApi
import room.player.api.RoomPlayerApiImpl
import room.player.controller.RoomPlayerControllerProvider
import search.store.FileImageCache
import search.store.ImageCache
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
        FieldInjectors.injectLoggingOkHttpClientProvider(instance, Provider { okHttpClient })
        FieldInjectors.injectDomainInjectorProvider(instance, Provider { workerInjector })
        FieldInjectors.injectDownloadInjectorProvider(instance, Provider { downloadWorkerInjector })
        instance.widgetInjectorProvider = Provider { this }
        instance.commentCacheProvider = Provider { textCache }
    }

    private inner class CloudMessagingInjector : AndroidInjector<CloudMessagingService> {
        override fun inject(instance: CloudMessagingService) {
        }
    }

    private inner class LocalMessageInjector : AndroidInjector<LocalMessageBroadcastReceiver> {
        override fun inject(instance: LocalMessageBroadcastReceiver) {
        }
    }

    private inner class LocaleChangedInjector : AndroidInjector<LocaleChangedReceiver> {
        override fun inject(instance: LocaleChangedReceiver) {
            LocaleChangedReceiverInjector.injectLocaleDependency(instance, cacheDeletionFlagSetter)
        }
    }

    /**
     * View models asked for through ViewModelProvider: each get creates a new one.
     */
    private val viewModelFactory: ViewModelProvider.Factory by lazy {
        ViewModelFactory(
            mapOf(
                ConfirmationDialogViewModel::class.java to Provider<ViewModel> { ConfirmationDialogViewModel() },
            )
        )
    }

    private val workerInjector: WorkerInjector by lazy {
        object : WorkerInjector() {

        }
    }

    private val downloadWorkerInjector: DownloadWorkerInjector by lazy {
        object : DownloadWorkerInjector() {
            override fun injectRefreshSupportKeyWorker(worker: RefreshSupportKeyWorker) {
            }

            override fun injectCheckExistsAllDownloadFilesWorker(worker: CheckExistsAllDownloadFilesWorker) {
                worker.checkExistsAllDownloadFiles = existingFilesTask
            }

            override fun injectMoveDownloadFilesPrevToCurrentWorker(worker: MoveDownloadFilesPrevToCurrentWorker) {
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
    private val endpointUrlProvider: EndpointUrlProvider by lazy { EndpointUrlProvider(context = context, drameZaRepository = drameZaProvider) }
    private val subscriptionStatusRealmClient: SubscriptionStatusRealmClient by lazy { SubscriptionStatusRealmClient(realmUtil = realmUtil) }
    private val subscriptionStatusMemoryClient: SubscriptionStatusMemoryClient by lazy { SubscriptionStatusMemoryClient() }
    private val artistPackConverter: ArtistPackConverter by lazy { DefaultArtistPackConverter() }
    private val planConverter: PlanConverter by lazy { DefaultPlanConverter(subscriptionArtistPackConverter = artistPackConverter) }
    private val trialDetailConverter: TrialDetailConverter by lazy { TrialDetailMapper() }
    private val statusConverter: StatusConverter by lazy { DefaultStatusConverter(subscriptionPlanConverter = planConverter, subscriptionTrialDetailConverter = trialDetailConverter) }
    private val subscriptionStatusRepository: SubscriptionStatusRepository by lazy { SubscriptionStatusRepositoryImpl(subscriptionStatusRealmClient = subscriptionStatusRealmClient, subscriptionStatusMemoryClient = subscriptionStatusMemoryClient, subscriptionStatusConverter = statusConverter) }
    private val networkStateSource: NetworkStateSource by lazy { NetworkConnectivityProvider(context = context) }
    private val networkStateProvider: NetworkStateProvider by lazy { NetworkStateObserver(connectivityApi = networkStateSource) }
    private val mediaQueueObservables: MediaQueueObservables by lazy { MediaQueueProviderImpl(mediaQueueRepository = mediaQueueProvider) }
    private val playerControllerProvider: player.controller.api.PlayerControllerProvider by lazy { PlayerServiceConnection(context = context) }
    private val rxPlayerController: RxPlayerController by lazy { RxPlayerControllerImpl(playerControllerProvider = playerControllerProvider) }  // also: PreviewAwarePlayerController
    private val previewPlayerInfoRepository: PreviewPlayerInfoRepository by lazy { PreviewPlayerInfoRepositoryImpl() }
    private val appStateAction: AppStateAction by lazy { AppStateActionImpl(analyticsParameterCommand = subscriptionAnalyticsLogger) }
    private val firebaseMessagingApi: FirebaseMessagingApi by lazy { FirebaseMessagingApiImpl() }
    private val deviceTokenSource: DeviceTokenSource by lazy { DeviceTokenSourceImpl(firebaseMessagingApi = firebaseMessagingApi) }
    private val settingsHolder: SettingsHolder by lazy { LastLoginUserPrefs(context) }
    private val lastLoginUserMapper: LastLoginUserMapper by lazy { LastLoginUserMapperImpl() }
    private val adjustApi: AdjustApi by lazy { AdjustApiImpl() }
    private val userTokenRepository: UserTokenRepository by lazy { LoginDataModule.createUserTokenRepository() }
    private val userAuthStateConfigRepository: UserAuthStateConfigRepository by lazy { LoginDataModule.createDeviceConfigRepository(context = context) }
    private val lastLoginUserRepository: LastLoginUserRepository by lazy { LoginDataModule.createLastLoginUserRepository(context = context) }
    private val authStateStore: AuthStateStore by lazy { LoginStateRepository(userTokenRepository = userTokenRepository, deviceConfigRepository = deviceConfigRepository, userAuthStateConfigRepository = userAuthStateConfigRepository, lastLoginUserRepository = lastLoginUserRepository, clock = clock) }
    private val firebaseAnalyticsLogger: FirebaseAnalyticsLogger by lazy { FirebaseAnalyticsLogger(firebaseAnalytics = FirebaseAnalytics.getInstance(context), logBundleConverter = logBundleFactory) }
    private val recentScreenLogStore: RecentScreenLogStore by lazy { RecentScreenLogs() }
    private val advertisingIdStore: AdvertisingIdStore by lazy { AdvertisingIdHolder() }
    private val measureStore: MeasureStore by lazy { MeasureHolder() }
    private val screenLogFactory: ScreenLogFactory by lazy { DefaultScreenLogFactory(logActionValuesConverter = logActionValuesEncoder) }
    private val extraStore: ExtraStore by lazy { AppLaunchPrefs(context) }
    private val appLaunchSettingProvider: AppLaunchSettingProvider by lazy { AppLaunchSettingProviderImpl(appLaunchSettingRepository = extraStore) }
    private val appLaunchSettingWriter: AppLaunchSettingWriter by lazy { AppLaunchSettingWriterImpl(appLaunchSettingRepository = extraStore) }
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
    private val trackStatConverter: TrackStatConverter by lazy { TrackStatConverterImpl() }
    private val trackConditionsConverter: TrackConditionsConverter by lazy { TrackConditionsConverterImpl() }
    private val trackPlaybackRangesConverter: TrackPlaybackRangesConverter by lazy { TrackPlaybackRangesConverterImpl() }
    private val trackAuthorConverter: TrackAuthorConverter by lazy { TrackAuthorConverterImpl() }
    private val distributorConverter: DistributorConverter by lazy { DistributorConverterImpl() }
    private val trackConverter: TrackConverter by lazy { TrackConverterImpl(trackStatConverter = trackStatConverter, trackConditionsConverter = trackConditionsConverter, trackPlaybackRangeConverter = trackPlaybackRangesConverter, trackAuthorConverter = trackAuthorConverter, distributorConverter = distributorConverter) }
    private val settingHolder: SettingHolder by lazy { StreamSettingsStore(context) }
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
    private val appLaunchSettingAction: AppLaunchSettingAction by lazy { AppLaunchSettingActionImpl(appLaunchSettingCommand = appLaunchSettingWriter) }
    private val favoriteAlbumMapper: FavoriteAlbumMapper by lazy { FavoriteAlbumMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteArtistMapper: FavoriteArtistMapper by lazy { FavoriteArtistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoritePlaylistMapper: FavoritePlaylistMapper by lazy { FavoritePlaylistMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteTrackMapper: FavoriteTrackMapper by lazy { FavoriteTrackMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val favoriteUserMapper: FavoriteUserMapper by lazy { FavoriteUserMapperImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val syncTimestampStore: SyncTimestampStore by lazy { RealmSyncTimestampStore(realmUtil = realmUtil) }
    private val syncStateStore: SyncStateStore by lazy { SyncStateStoreImpl() }
    private val favoriteTrackSyncStateStore: SyncStateStore by lazy { SyncStateStoreImpl() }
    private val migrationStep6To7: MigrationStep6To7 by lazy { WorkDirCleaner(context) }
    private val textCache: TextCache by lazy { TextCache() }
    private val galreRelEventChannel: GalreRelEventChannel by lazy { GalreRelEventRelay() }
    private val galreRelStream: GalreRelStream by lazy { GalreRelStreamImpl(galreRelEventRepository = galreRelEventChannel) }
    private val galreRelEventSource: GalreRelEventSource by lazy { GalreRelEventSourceImpl(galreRelEventQuery = galreRelStream) }
    private val feedbackViewModel: FeedbackViewModel by lazy { FeedbackViewModel() }
    private val noticeMoshi: Moshi by lazy { NoticeMoshiModule.createMoshi(adapterFactory = NoticeJsonAdapterFactory()) }
    private val contentRetrofit: Retrofit by lazy { networkModule.provideContentRetrofit(context = context, okHttpClient = okHttpClient, moshi = noticeMoshi) }
    private val serverNotifications: ServerNotifications by lazy { JsonApiClient(context = context, clock = clock, service = contentRetrofit.create(JsonApiClient.Service::class.java)) }
    private val noticeSource: NoticeSource by lazy { NoticeRemoteSource(jsonApi = serverNotifications) }
    private val maintenanceInfoSource: MaintenanceInfoSource by lazy { MaintenanceInfoRepository(context = context, jsonQuery = noticeSource) }
    private val downloadedTrackQuery: DownloadedTrackQuery by lazy { DownloadedTrackQueryImpl(downloadedTrackRepository = downloadedTrackStore2) }
    private val hasDownloadedTracks: HasDownloadedTracks by lazy { RealHasDownloadedTracks(realmUtil = realmUtil, downloadedTrackQuery = downloadedTrackQuery) }
    private val dataClearViewModel: DataClearViewModel by lazy { DataClearViewModel(realmUtil = realmUtil, hasDownloadedContent = hasDownloadedTracks) }
    private val downloadSyncStatusStore: DownloadSyncStatusStore by lazy { RealmDownloadSyncStatusStore(realmUtil = realmUtil) }
    private val downloadStateProvider: DownloadStateProvider by lazy { DownloadStateProviderImpl(downloadStateRepository = downloadSyncStatusStore) }
    private val downloadStateSource: DownloadStateSource by lazy { DownloadStateSourceImpl(downloadStateQuery = downloadStateProvider) }
    private val downloadStorageViewModel: DownloadStorageViewModel by lazy { DownloadStorageViewModel(observeDownloadState = downloadStateSource) }
    private val screenViewModel: ScreenViewModel by lazy { ScreenViewModel() }
    private val refreshTokenSource: RefreshTokenSource by lazy { LoginRefreshTokenSource(loginQuery = authStateStore) }
    private val loginStateProvider: LoginStateProvider by lazy { LoginStateChecker(loginQuery = authStateStore) }
    private val alarmScheduler: AlarmScheduler by lazy { AndroidAlarmScheduler(context = context) }
    private val roomHolder: RoomHolder by lazy { NotificationPrefs(context) }
    private val messageScheduler: MessageScheduler by lazy { DefaultMessageScheduler(localMessageApi = alarmScheduler, localMessageStateRepository = roomHolder) }
    private val localMessageIntentFactory: LocalMessageIntentFactory by lazy { LocalMessageIntentFactoryImpl(context = context) }
    private val welcomeMessageAction: WelcomeMessageAction by lazy { WelcomeMessageActionImpl(loginQuery = authStateStore, localMessageCommand = messageScheduler, createMessagingPendingIntentDelegate = localMessageIntentFactory) }
    private val resetDateProvider: ResetDateProvider by lazy { ResetDateProviderImpl(localMessageStateRepository = roomHolder) }
    private val imageCache: ImageCache by lazy { FileImageCache(context = context, clock = clock, filer = filer) }
    private val requestedImageSaver: RequestedImageSaver by lazy { RequestedImageSaverImpl(photoSearchRequestedImageRepository = imageCache) }
    private val photoSearchSource: PhotoSearchSource by lazy { PhotoSearchQuery(photoSearchCommand = requestedImageSaver) }
    private val imageUtil: ImageUtil by lazy { ImageUtil(contentResolver = app.contentResolver) }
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
    private val socketFactory: SocketFactory by lazy { SocketFactory(okHttpClient = okHttpClient) }
    private val roomRequestTrackConverter: RoomRequestTrackConverter by lazy { RoomRequestTrackConverterImpl() }
    private val roomEventConverter: RoomEventConverter by lazy { RoomEventConverterImpl(roomRequestTrackConverter = roomRequestTrackConverter) }
    private val appLaunchMeasurePlaybackAction: AppLaunchMeasurePlaybackAction by lazy { AppLaunchMeasurePlaybackActionImpl(appLaunchMeasureCommand = appLaunchMeasureLogger) }
    private val loadingViewModel: LoadingViewModel by lazy { LoadingViewModel() }
    private val unsentPurchaseRepository: UnsentPurchaseRepository by lazy { RoomUnsentPurchaseRepository(awaDatabase = awaDatabase) }
    private val purchaseTracker: PurchaseTracker by lazy { AdjustPurchaseTracker(adjustApi = adjustApi, deviceConfigRepository = deviceConfigRepository, deviceInfoRepository = repositoryDeviceInfoProvider) }
    private val purchaseSyncer: PurchaseSyncer by lazy { AdjustPurchaseSyncer(adjustCommand = purchaseTracker) }
    private val lastLoginUserProvider: LastLoginUserProvider by lazy { LoginQueryStateProvider(loginQuery = authStateStore) }
    private val emergencyConfigStore: EmergencyConfigStore by lazy { EmergencyStore(context) }
    private val lastShownIdProvider: LastShownIdProvider by lazy { LastShownIdProviderImpl(repository = emergencyConfigStore) }
    private val emergencyContentSource: EmergencyContentSource by lazy { EmergencyContentSourceImpl(jsonQuery = noticeSource, emergencyQuery = lastShownIdProvider) }
    private val emergencyEntryViewModel: EmergencyEntryViewModel by lazy { EmergencyEntryViewModel(getEmergencyContentIfNeeded = emergencyContentSource) }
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
    private val roomPlayerControllerProvider: RoomPlayerControllerProvider by lazy { PlayerServiceConnection(context = context) }
    private val roomPlayerApi: RoomPlayerApi by lazy { RoomPlayerApiImpl(roomPlayerControllerProvider = roomPlayerControllerProvider) }
    private val roomPlayerCommands: RoomPlayerCommands by lazy { RoomPlayerCommandsImpl(roomPlayerApi = roomPlayerApi) }
    private val roomMetaSubjectStore: RoomMetaSubjectStore by lazy { RoomEventHolder() }
    private val quaraTiaProvider: QuaraTiaProvider by lazy { QuaraTiaProviderImpl(quaraTiaRepository = roomMetaSubjectStore) }
    private val sleepTimerStateRepository: SleepTimerStateRepository by lazy { SleepTimerStore(context) }
    private val sleepTimerScheduler: SleepTimerScheduler by lazy { SleepTimerSchedulerImpl(sleepTimerStateRepository = sleepTimerStateRepository) }
    private val notifySleepTimerCompleted: SleepTimerStateResetAction by lazy { SleepTimerStateResetActionImpl(sleepTimerStateCommand = sleepTimerScheduler) }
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
    private val forYouContentsSyncTriggerStream: ForYouContentsSyncTriggerStream by lazy { ForYouContentsSyncTriggerRelay() }
    private val siteSyncingStateInMemoryStore: SiteSyncingStateInMemoryStore by lazy { PlaybackStateStore() }
    private val siteSyncingStateHolder: SiteSyncingStateHolder by lazy { SiteSyncingStateHolderImpl(siteSyncingStateInMemoryRepository = siteSyncingStateInMemoryStore) }
    private val newReleasePlaylistsConverter: NewReleasePlaylistsConverter by lazy { NewReleasePlaylistsConverterImpl() }
    private val newReleaseGenrePlaylistsConverter: NewReleaseGenrePlaylistsConverter by lazy { NewReleaseGenrePlaylistsConverterImpl() }
    private val newReleasePageConverter: NewReleasePageConverter by lazy { NewReleaseConverter(newReleasePlaylistsConverter = newReleasePlaylistsConverter, newReleaseGenrePlaylistsConverter = newReleaseGenrePlaylistsConverter) }
    private val playbackSourceFactory: PlaybackSourceFactory by lazy { AudioPlayableStateResolver() }
    private val randomSource: RandomSource by lazy { commonProviders.provideRandom() }
    private val myPlaylistV4Converter: MyPlaylistV4Converter by lazy { MyPlaylistConverter(playlistThumbnailConverter = playlistThumbnailConverter, sortFilterInfoConverter = sortFilterInfoFactory) }
    private val syncMyPlaylistLiteConverter: SyncMyPlaylistLiteConverter by lazy { SyncMyPlaylistLiteConverterImpl() }
    private val playlistDownloadModelFactory: PlaylistDownloadModelFactory by lazy { PlaylistDownloadModelFactoryImpl(sortFilterInfoConverter = sortFilterInfoFactory) }
    private val downloadedPlaylistRepository: DownloadedPlaylistRepository by lazy { RealmDownloadedPlaylistRepository(realmUtil = realmUtil, downloadedPlaylistConverter = playlistDownloadModelFactory) }
    private val downloadedPlaylistQuery: DownloadedPlaylistQuery by lazy { DownloadedPlaylistQueryImpl(downloadedPlaylistRepository = downloadedPlaylistRepository) }
    private val albumDetailListConverter: AlbumDetailListConverter by lazy { AlbumDetailListConverterImpl() }
    private val myPlaylistSyncTargetRepository: MyPlaylistSyncTargetRepository by lazy { MyPlaylistSyncStore(realmUtil = realmUtil) }
    private val syncStateSource: SyncStateSource by lazy { SyncStateHolder() }
    private val trackCursorMapper: TrackCursorMapper by lazy { TrackCursorMapperImpl() }
    private val trackSource: TrackSource by lazy { MediaStoreTrackSource(context = context, trackConverter = trackCursorMapper) }
    private val trackStore: TrackStore by lazy { LocalTrackStore() }
    private val localTrackQuery: LocalTrackQuery by lazy { LocalTrackQueryImpl(localTrackApi = trackSource, localTrackRepository = trackStore) }
    private val trackInformationConverter: TrackInformationConverter by lazy { TrackInformationConverterImpl() }
    private val autoTimerStateWriter: AutoTimerStateWriter by lazy { AutoTimerStateWriterImpl(autoGalraTroTimerStateRepository = autoRecognitionTimerSource) }
    private val downloadTrackQuery: DownloadTrackQuery by lazy { DownloadTrackQueryImpl(downloadTrackRepository = downloadTrackRepository) }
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
    private val orphanTrackSource: OrphanTrackSource by lazy { OrphanTrackSourceImpl(downloadStorageRepository = downloadStorageManager, downloadTrackRepository = downloadTrackRepository) }
    private val existingFilesTask: ExistingFilesTask by lazy { ExistingFilesTaskImpl(downloadQuery = orphanTrackSource, downloadStateCommand = downloadSyncRequester) }
    private val popUpStore: PopUpStore by lazy { PopUpStoreImpl() }
    private val userLinkedProviderRepository: UserLinkedProviderRepository by lazy { LoginDataModule.createUserAuthStateRepository() }
    private val popUpManager: PopUpManager by lazy { PopUpManagerImpl(popUpStore = popUpStore) }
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
    private val stateHolder: StateHolder by lazy { TutorialSettingsStore(context) }
    private val tutorialReader: TutorialReader by lazy { TutorialReaderImpl(tutorialAchievementRepository = stateHolder) }
    private val playlistDetailShouldShow: PlaylistDetailShouldShow by lazy { PlaylistDetailShouldShowImpl(shouldShowGuideByIdDelegate = shouldShowGuideByIdDelegate, tutorialAchievementQuery = tutorialReader) }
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
    private val castCastingStateProvider: f.a.g.k.cast.CastingStateProvider by lazy { f.a.g.k.cast.CastingStateProviderImpl(castQuery = castDataSource) }
    private val preStandardTermMessageSource: PreStandardTermMessageSource by lazy { PreStandardTermMessageSourceImpl(jsonQuery = noticeSource) }
    private val consumedServiceNotificationStore: ConsumedServiceNotificationStore by lazy { SharedPrefsNotificationCache(context) }
    private val notificationConsumer: NotificationConsumer by lazy { NotificationConsumerImpl(repositoryConsumed = consumedServiceNotificationStore) }
    private val serviceNotificationSource: ServiceNotificationSource by lazy { ServiceNotificationRepository(consumedServiceNotificationCommand = notificationConsumer) }
    private val notificationStatLocalStore: app.notification.repository.NotificationStatStore by lazy { NotificationStatRealmStore(realmUtil = realmUtil) }
    private val notificationStatMapper: NotificationStatMapper by lazy { NotificationStatMapperImpl() }
    private val notificationStatQuery: app.notification.NotificationStatStore by lazy { NotificationStatStoreImpl(notificationStatRepository = notificationStatLocalStore) }
    private val unreadNotificationCountFlowableProvider: UnreadNotificationCountFlowableProvider by lazy { UnreadNotificationCountFlowableProviderImpl(notificationStatQuery = notificationStatQuery) }
    private val megaphoneMapper: MegaphoneMapper by lazy { MegaphoneMapperImpl(clock = clock) }
    private val megaphoneRowLocalStore: app.notification.repository.MegaphoneRowStore by lazy { MegaphoneRowRealmStore(realmUtil = realmUtil, megaphoneRowConverter = megaphoneMapper) }
    private val unreadMegaphoneCountProvider: UnreadMegaphoneCountProvider by lazy { UnreadMegaphoneCountProviderImpl(megaphoneRowRepository = megaphoneRowLocalStore) }
    private val consumedServiceNotificationQuery: NotificationStore by lazy { NotificationStoreImpl(repository = consumedServiceNotificationStore) }
    private val serviceNotificationProvider: ServiceNotificationProvider by lazy { ServiceNotificationProviderImpl(jsonQuery = noticeSource, consumedServiceNotificationQuery = consumedServiceNotificationQuery) }
    private val showedSubscriptionNotificationRoomClient: ShowedSubscriptionNotificationRoomClient by lazy { ShowedSubscriptionNotificationRoomClientImpl(awaDatabase = awaDatabase) }
    private val latestSubscriptionNotificationMemoryClient: LatestSubscriptionNotificationMemoryClient by lazy { LatestSubscriptionNotificationMemoryClientImpl() }
    private val notificationConverter: NotificationConverter by lazy { DefaultNotificationConverter() }
    private val subscriptionNotificationRepository: SubscriptionNotificationRepository by lazy { SubscriptionNotificationRepositoryImpl(showedSubscriptionNotificationRoomClient = showedSubscriptionNotificationRoomClient, latestSubscriptionNotificationMemoryClient = latestSubscriptionNotificationMemoryClient, subscriptionNotificationConverter = notificationConverter) }
    private val downloadAvailabilityQuery: DownloadAvailabilityQuery by lazy { DownloadAvailabilityQueryImpl(realmUtil = realmUtil, clock = clock, networkStateQuery = networkStateProvider, downloadStateQuery = downloadStateProvider) }
    private val favoriteToastViewModel: FavoriteToastViewModel by lazy { FavoriteToastViewModel() }
    private val cacheDeletionFlagSetter: CacheDeletionFlagSetter by lazy { CacheDeletionFlagSetterImpl(cacheCommand = cacheActions) }
    private val appLinkConverter: AppLinkConverter by lazy { UriAppLinkConverter(context = context) }
    private val appLinkResolver: AppLinkResolver by lazy { AppLinkUriResolver(appLinkConverter = appLinkConverter) }
    private val appLinkProvider: AppLinkProvider by lazy { AppLinkProviderImpl(appLinkQuery = appLinkResolver) }
    private val currentUserMatcher: CurrentUserMatcher by lazy { DeviceConfigUserMatcher(deviceConfigQuery = deviceConfigProvider) }
    private val networkDialogEventHandler: NetworkDialogEventHandler by lazy { PopUpNetworkDialogHandler(popUpNavigator = popUpManager) }
    private val favoriteToastRouter: FavoriteToastRouter by lazy { FavoriteToastRouter(popUpNavigator = popUpManager) }
    private val downloadStorageEventListener: DownloadStorageEventListener by lazy { PopUpNavigatingListener(popUpNavigator = popUpManager) }
    private val dataClearEventListener: DataClearEventListener by lazy { DataClearEventHandler(popUpNavigator = popUpManager) }
    private val drameZaQuery: DrameZaQuery by lazy { DrameZaSourceImpl(drameZaRepository = drameZaProvider) }
    private val favoritesSyncStateSource: FavoritesSyncStateSource by lazy { SyncStateStore4() }
    private val blockStatusStore: BlockStatusStore by lazy { BlockStatusRepository(realmUtil = realmUtil, userBlockStatusConverter = userBlockStatusConverter) }
    private val userBlocksSyncStateStore: UserBlocksSyncStateStore by lazy { UserBlocksSyncStateHolder() }
    private val syncStarter: SyncStarter by lazy { SyncDataSetStarter(context = context) }
    private val downloadSyncAction: DownloadSyncAction by lazy { DownloadSyncActionImpl(realmUtil = realmUtil, downloadStateQuery = downloadStateProvider, syncDownloadContentDataSetServiceController = syncStarter) }  // also: ArtistTrackDownload
    private val trialStateSource: TrialStateSource by lazy { TrialStateSourceImpl(jsonApi = serverNotifications, trialDisplayConfigRepository = trialDisplayConfigRepository) }
    private val userGroupsSerializer: UserGroupsSerializer by lazy { UserGroupsJsonSerializer(moshi = moshi) }
    private val interstitialNewsConverter: InterstitialNewsConverter by lazy { InterstitialNewsMapper(clock = clock) }
    private val interstitialNewsRepository: InterstitialNewsRepository by lazy { InterstitialNewsRepositoryImpl(realmUtil = realmUtil, clock = clock, interstitialConverter = interstitialNewsConverter) }
    private val interstitialNewsStore: InterstitialNewsStore by lazy { InterstitialNewsStoreAdapter(interstitialRepository = interstitialNewsRepository) }
    private val imagePreloader: ImagePreloader by lazy { ImagePreloaderImpl(context = context) }
    // NotificationChannelQuery: no implementation found
    private val settingRelayContract: SettingRelayContract by lazy { SettingRelay() }
    private val settingStreamProvider: SettingStreamProvider by lazy { SettingStreamProviderImpl(repository = settingRelayContract) }
    private val notificationChannelApi: NotificationChannelApi by lazy { NotificationChannelApiImpl(context = context) }
    private val notificationChannelCommand: ChannelSync by lazy { ChannelSyncImpl(notificationChannelApi = notificationChannelApi, notificationChannelConverter = NotificationChannelConverterImpl(context), notificationChannelGroupConverter = NotificationChannelGroupConverterImpl(context)) }
    private val notificationSettingDecoder: NotificationSettingDecoder by lazy { ChannelSettingDecoder(context = context) }
    private val notificationSettingEncoder: NotificationSettingEncoder by lazy { ProtoSettingEncoder() }
    private val notificationChannelQuery: RemotePushSettingSource by lazy { RemotePushSettingSourceImpl(notificationChannelApi = notificationChannelApi, remotePushSettingConverter = notificationSettingDecoder) }
    private val offlineSelectionEditor: OfflineSelectionEditor by lazy { RealmOfflineSelectionEditor(realmUtil = realmUtil) }
    private val advertisingIdProvider: AdvertisingIdProvider by lazy { GoogleAdvertisingIdProvider(context = context) }
    private val advertisingIdSource: AdvertisingIdSource by lazy { AdvertisingIdTracker(advertisingIdApi = advertisingIdProvider, firebaseAnalyticsApi = analyticsLogger, advertisingIdRepository = advertisingIdStore) }
    private val advertisingIdAction: AdvertisingIdAction by lazy { AdvertisingIdActionImpl(advertisingIdCommand = advertisingIdSource) }
    private val playerController: PlayerController by lazy { PlayerStateWriter(playerStatesRepository = playerStatesRepository, playbackPositionRepository = playbackPositionRepository, shuffleModeRepository = shuffleModeConfigRepository, repeatModeRepository = repeatModeConfigRepository, playbackModeRepository = playbackModeConfigRepository, lyricsModeRepository = lyricsModeRepository, playerJacketModeConfigRepository = playerJacketModeConfigRepository, playbackSpectraRepository = playbackSpectraRepository, firebaseAnalyticsApi = analyticsLogger) }  // also: PreviewPlayerController
    private val playerJacketModeSetter: PlayerJacketModeSetter by lazy { SetJacketModeCommand(mediaPlayerCommand = playerController) }
    // app.download.store.DownloadCollectionStore: no implementation found
    private val downloadCollectionStore: DownloadCollectionStore by lazy { RxStoragePathStore() }
    private val downloadMovingStatSource: DownloadMovingStatSource by lazy { DownloadMovingStatSourceImpl(downloadFileMovingStatRepository = downloadCollectionStore) }
    private val movingStatProvider: MovingStatProvider by lazy { DownloadFileMovingStatProvider(downloadFileMovingStatQuery = downloadMovingStatSource) }
    private val markSubscriptionAppealOnLaunchShown: MarkSubscriptionAppealOnLaunchShown by lazy { MarkSubscriptionAppealOnLaunchShownImpl(trialDisplayCommand = trialDisplayActions) }
    private val playlistPackageConverter: PlaylistPackageConverter by lazy { PlaylistPackageConverterImpl() }
    private val siteImageConverter: SiteImageConverter by lazy { SiteImageVersionMapper() }
    private val autoRecognitionTimerSource: AutoRecognitionTimerSource by lazy { AutoRecognitionTimerSource() }
}

// Written by build/root/grow.py from build/root/WidgetInjectorFactory.kt.draft: 502 of the draft's
// 945 lines; the rest wait for 46 classes to compile (build/root/left-out.txt).
