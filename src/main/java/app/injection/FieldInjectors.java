/*
 * Static setters, each of which writes one injected value straight into a field of
 * BaseApplication, with no null check and no required order. The fields typed Provider store the
 * provider itself, so a value is produced only when something calls get() on it. The other fields
 * receive ready-made objects.
 */
package app.injection;

import app.download.component.DownloadWorkerInjector;
import app.crash.handler.CrashHandlerInstaller;
import app.migration.AppMigrationAction;
import app.notification.provider.NotificationChannelProvider;
import app.restore.query.TwitterConsumerSource;
import app.analytics.factory.LaunchTimeAction;
import app.lordero.LordeRoSource;
import app.injection3.WorkerInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Sets injected members on {@link BaseApplication}.
 */
public final class FieldInjectors {

  public static void injectCrashLogHandler(BaseApplication instance, CrashHandlerInstaller value) {
    instance.crashLogHandler = value;
  }

  /**
   * Stores a Provider of WorkerInjector, not a WorkerInjector, so each get() call goes back to
   * that provider.
   */
  public static void injectDomainInjectorProvider(BaseApplication instance, Provider<WorkerInjector> value) {
    instance.domainInjectorProvider = value;
  }

  public static void injectDownloadInjectorProvider(BaseApplication instance, Provider<DownloadWorkerInjector> value) {
    instance.downloadInjectorProvider = value;
  }

  /**
   * The field written here is named getLordeRoTree, unlike the method name; renaming either side
   * must keep the two in step.
   */
  public static void injectLordeRoTree(BaseApplication instance, LordeRoSource value) {
    instance.getLordeRoTree = value;
  }

  /**
   * This writes the getTwitterConsumer field, even though the method name ends in Provider and the
   * value is a TwitterConsumerSource.
   */
  public static void injectTwitterConsumerProvider(BaseApplication instance, TwitterConsumerSource value) {
    instance.getTwitterConsumer = value;
  }

  public static void injectInitAppMeasure(BaseApplication instance, LaunchTimeAction value) {
    instance.initAppMeasure = value;
  }

  public static void injectInitializeNotificationChannel(BaseApplication instance, NotificationChannelProvider value) {
    instance.initializeNotificationChannel = value;
  }

  public static void injectLoggingOkHttpClientProvider(BaseApplication instance, Provider<OkHttpClient> value) {
    instance.loggingOkHttpClientProvider = value;
  }

  public static void injectMigrateApp(BaseApplication instance, AppMigrationAction value) {
    instance.migrateApp = value;
  }

}
