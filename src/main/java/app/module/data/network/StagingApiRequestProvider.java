/*
 * Builds a StagingApiRequest through NetworkModule.provideHeaderInterceptor, using the same six
 * inputs that the signing and content-type factories use. HeaderRetrofitProvider receives the
 * result as its headerInterceptor argument. A null result throws NullPointerException.
 */
package app.module.data.network;

import android.content.Context;

import app.AppSignature;
import app.device.repository.DeviceInfoProvider;
import app.staff.provider.DrameZaProvider;
import app.login.store.OptionHolder;

import dagger.internal.Factory;
import di.core.Preconditions;

import fm.awa.data.build_version.dto.BuildVersion;

/**
 * Factory for {@code NetworkModule#provideHeaderInterceptor}, rejecting a null result.
 */
public final class StagingApiRequestProvider {
  public static StagingApiRequest create(NetworkModule instance, Context context,
      AppSignature appSignature, OptionHolder optionHolder, DeviceInfoProvider deviceConfigProvider,
      DrameZaProvider drameZaProvider, BuildVersion buildVersion) {
    return Preconditions.checkProvidesNotNull(instance.provideHeaderInterceptor(context, appSignature, optionHolder, deviceConfigProvider,
        drameZaProvider, buildVersion));
  }
}
