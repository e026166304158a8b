/*
 * Builds an AuthAuthenticator by handing seven collaborators to
 * NetworkModule.provideAuthenticator: the user API, the option and item holders, the device
 * config, the user and role repositories, and the token mapper. They are passed in exactly the
 * order of this method's parameters, which must keep matching the module method. A null result
 * throws NullPointerException with the fixed @Provides message, and each call builds afresh.
 */
package app.module.data.network;

import user.cache.MyRolesRepository;
import user.cache.UserRepository;
import app.deviceconfig.repository.DeviceConfigRepository;
import app.user.api.UserApi;
import app.user.linkedprovider.mapper.UserTokenMapper;
import app.login.store.ItemHolder;
import app.login.store.OptionHolder;

import dagger.internal.Factory;
import di.core.Preconditions;

/**
 * Factory for {@code NetworkModule#provideAuthenticator}, rejecting a null result.
 */
public final class AuthAuthenticatorProvider {
  public static AuthAuthenticator create(NetworkModule instance, UserApi userApi,
      OptionHolder optionHolder, DeviceConfigRepository deviceConfig, UserRepository userRepository,
      MyRolesRepository myRolesRepository, ItemHolder itemHolder,
      UserTokenMapper userTokenMapper) {
    return Preconditions.checkProvidesNotNull(instance.provideAuthenticator(userApi, optionHolder, deviceConfig, userRepository, myRolesRepository, itemHolder, userTokenMapper));
  }
}
