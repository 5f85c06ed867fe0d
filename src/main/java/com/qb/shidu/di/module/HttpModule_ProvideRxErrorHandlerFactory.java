/*
 * Supplies the RxErrorHandler: get() takes the application from its provider and passes it to
 * HttpModule.provideRxErrorHandler, which builds a new handler each call; a null return throws
 * NullPointerException.
 */
package com.qb.shidu.di.module;

import com.qb.shidu.common.ShiduApplication;
import com.qb.shidu.common.rx.RxErrorHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HttpModule_ProvideRxErrorHandlerFactory implements Factory<RxErrorHandler> {
  private final HttpModule module;

  private final Provider<ShiduApplication> applicationProvider;

  public HttpModule_ProvideRxErrorHandlerFactory(HttpModule module, Provider<ShiduApplication> applicationProvider) {  
    // Checked only under enabled Java assertions, so a null module or provider otherwise fails
    // later when get() uses it.
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RxErrorHandler get() {  
    return Preconditions.checkNotNull(
        module.provideRxErrorHandler(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RxErrorHandler> create(HttpModule module, Provider<ShiduApplication> applicationProvider) {  
    return new HttpModule_ProvideRxErrorHandlerFactory(module, applicationProvider);
  }
}
