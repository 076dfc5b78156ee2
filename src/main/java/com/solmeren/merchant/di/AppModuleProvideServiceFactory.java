/*
 * Adapts AppModule.provideService to Dagger's Factory interface, so a provider can call get() to
 * obtain a MerchantApi; each get() asks the module again.
 */
package com.solmeren.merchant.di;

import com.solmeren.merchant.service.MerchantApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AppModuleProvideServiceFactory implements Factory<MerchantApi> {
	private final AppModule module;

	public AppModuleProvideServiceFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public MerchantApi get() {
		// Throws a NullPointerException with this message if the module returns null, instead of
		// handing null to a MerchantDataSource.
		return Preconditions.checkNotNull(module.provideService(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static AppModuleProvideServiceFactory create(AppModule module) {
		return new AppModuleProvideServiceFactory(module);
	}
}
