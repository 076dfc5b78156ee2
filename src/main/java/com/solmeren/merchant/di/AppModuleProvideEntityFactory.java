/*
 * Adapts AppModule.provideEntity to Dagger's Factory interface, so a provider can call get() to
 * obtain a MerchantDataSource; each get() asks the module again for a new one.
 */
package com.solmeren.merchant.di;

import com.solmeren.merchant.service.MerchantDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class AppModuleProvideEntityFactory implements Factory<MerchantDataSource> {
	private final AppModule module;

	public AppModuleProvideEntityFactory(AppModule module) {
		this.module = module;
	}

	@Override
	public MerchantDataSource get() {
		// Throws a NullPointerException with this message if the module returns null, instead of
		// passing null on to the injected object.
		return Preconditions.checkNotNull(module.provideEntity(), "Cannot return null from a non-@Nullable @Provides method");
	}

	public static AppModuleProvideEntityFactory create(AppModule module) {
		return new AppModuleProvideEntityFactory(module);
	}
}
