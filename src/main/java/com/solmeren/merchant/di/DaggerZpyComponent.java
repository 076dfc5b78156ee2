/*
 * Implements ZpyComponent by filling one dependency into each target object. The Builder collects
 * an AppModule, or makes one, and the constructor wraps the module's two factories in caching
 * providers. Each public inject overload forwards to a private method that passes a shared
 * instance to a static injector for that type. A MerchantDataSource receives the MerchantApi,
 * while every presenter and repository receives the MerchantDataSource. Because the providers
 * cache, all targets injected through one component share those two objects.
 */
package com.solmeren.merchant.di;

import com.solmeren.merchant.presenter.AppUpdateChecker;
import com.solmeren.merchant.presenter.ApiHolderInjector;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.presenter.BasketPresenterMembersInjector;
import com.solmeren.merchant.presenter.BsInfoRepository;
import com.solmeren.merchant.presenter.BsInfoRepositoryInjector;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.CatalogRepositoryInjector;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.FeedbackPresenterInjector;
import com.solmeren.merchant.presenter.GoodsPresenter;
import com.solmeren.merchant.presenter.GoodsPresenterInjector;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.GoodsRepositoryInjector;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.presenter.ImLoginPresenterInjector;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.presenter.MessagePresenter;
import com.solmeren.merchant.presenter.MessagePresenterInjector;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.presenter.PartPresenterInjector;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.presenter.PartSearchPresenterInjector;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.presenter.PpjPresenterInjector;
import com.solmeren.merchant.presenter.PublishPresenter;
import com.solmeren.merchant.presenter.PublishPresenterInjector;
import com.solmeren.merchant.presenter.ServicePresenterMembersInjector;
import com.solmeren.merchant.presenter.StockDetailPresenterInjector;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.presenter.StockListPresenterInjector;
import com.solmeren.merchant.presenter.StockPresenter;
import com.solmeren.merchant.presenter.StockPresenterInjector;
import com.solmeren.merchant.service.ApiServiceInjector;
import com.solmeren.merchant.service.MerchantApi;
import com.solmeren.merchant.service.MerchantDataSource;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerZpyComponent implements ZpyComponent {
	/**
	 * Caches the first MerchantApi from AppModule.provideService, and later get() calls return
	 * that same object, so every MerchantDataSource injected here shares one API client.
	 */
	private Provider<MerchantApi> serviceProvider;

	/**
	 * Caches the first MerchantDataSource from AppModule.provideEntity, so every presenter and
	 * repository injected by this component receives the same instance.
	 */
	private Provider<MerchantDataSource> entityProvider;

	/**
	 * Private, so a component comes only from Builder.build(), which makes sure builder.appModule
	 * is non-null before this runs.
	 */
	private DaggerZpyComponent(Builder builder) {
		initialize(builder);
	}

	public static Builder builder() {
		return new Builder();
	}

	/**
	 * DoubleCheck.provider calls the wrapped factory once, under a lock, on the first get() and
	 * returns the cached value afterwards; without it each injection would create a new API client
	 * and data source. Both factories read the same module instance.
	 */
	private void initialize(final Builder builder) {
		this.serviceProvider = DoubleCheck.provider(AppModuleProvideServiceFactory.create(builder.appModule));
		this.entityProvider = DoubleCheck.provider(AppModuleProvideEntityFactory.create(builder.appModule));
	}

	@Override
	public void inject(FeedbackPresenter target) {
		injectFeedbackPresenter(target);
	}

	/**
	 * This is the only overload whose target receives the MerchantApi itself; every other overload
	 * hands its target the MerchantDataSource.
	 */
	@Override
	public void inject(MerchantDataSource target) {
		injectMerchantDataSource(target);
	}

	@Override
	public void inject(MerchantPresenter target) {
		injectMerchantPresenter(target);
	}

	@Override
	public void inject(CatalogRepository target) {
		injectCatalogRepository(target);
	}

	@Override
	public void inject(StockListPresenter target) {
		injectStockListPresenter(target);
	}

	@Override
	public void inject(BasketPresenter target) {
		injectBasketPresenter(target);
	}

	@Override
	public void inject(InquiryPresenter target) {
		injectInquiryPresenter(target);
	}

	@Override
	public void inject(PartPresenter target) {
		injectPartPresenter(target);
	}

	@Override
	public void inject(PublishPresenter target) {
		injectPublishPresenter(target);
	}

	@Override
	public void inject(MessagePresenter target) {
		injectMessagePresenter(target);
	}

	@Override
	public void inject(PartSearchPresenter target) {
		injectPartSearchPresenter(target);
	}

	@Override
	public void inject(PpjPresenter target) {
		injectPpjPresenter(target);
	}

	@Override
	public void inject(StockPresenter target) {
		injectStockPresenter(target);
	}

	@Override
	public void inject(GoodsRepository target) {
		injectGoodsRepository(target);
	}

	@Override
	public void inject(AppUpdateChecker target) {
		injectAppUpdateChecker(target);
	}

	@Override
	public void inject(ImLoginPresenter target) {
		injectImLoginPresenter(target);
	}

	@Override
	public void inject(GoodsPresenter target) {
		injectGoodsPresenter(target);
	}

	@Override
	public void inject(BsInfoRepository target) {
		injectBsInfoRepository(target);
	}

	/**
	 * The first serviceProvider.get() creates and caches the API; the target is returned for
	 * chaining, but the public inject method discards the result.
	 */
	private MerchantDataSource injectMerchantDataSource(MerchantDataSource instance) {
		ApiServiceInjector.injectApi(instance, serviceProvider.get());
		return instance;
	}

	/**
	 * Each private method below has the same shape: it takes the cached data source and passes it,
	 * with the target, to that type's static injector.
	 */
	private MerchantPresenter injectMerchantPresenter(MerchantPresenter instance) {
		ApiHolderInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private CatalogRepository injectCatalogRepository(CatalogRepository instance) {
		CatalogRepositoryInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private StockListPresenter injectStockListPresenter(StockListPresenter instance) {
		StockListPresenterInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private BasketPresenter injectBasketPresenter(BasketPresenter instance) {
		BasketPresenterMembersInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	/**
	 * The target goes through StockDetailPresenterInjector, whose injectApi accepts an
	 * InquiryPresenter, rather than through an injector named after InquiryPresenter.
	 */
	private InquiryPresenter injectInquiryPresenter(InquiryPresenter instance) {
		StockDetailPresenterInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private PartPresenter injectPartPresenter(PartPresenter instance) {
		PartPresenterInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private PublishPresenter injectPublishPresenter(PublishPresenter instance) {
		PublishPresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private MessagePresenter injectMessagePresenter(MessagePresenter instance) {
		MessagePresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private PartSearchPresenter injectPartSearchPresenter(PartSearchPresenter instance) {
		PartSearchPresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private PpjPresenter injectPpjPresenter(PpjPresenter instance) {
		PpjPresenterInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private StockPresenter injectStockPresenter(StockPresenter instance) {
		StockPresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private GoodsRepository injectGoodsRepository(GoodsRepository instance) {
		GoodsRepositoryInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	/**
	 * AppUpdateChecker is filled through ServicePresenterMembersInjector rather than through an
	 * injector named after itself.
	 */
	private AppUpdateChecker injectAppUpdateChecker(AppUpdateChecker instance) {
		ServicePresenterMembersInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private ImLoginPresenter injectImLoginPresenter(ImLoginPresenter instance) {
		ImLoginPresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private GoodsPresenter injectGoodsPresenter(GoodsPresenter instance) {
		GoodsPresenterInjector.injectApiService(instance, entityProvider.get());
		return instance;
	}

	private FeedbackPresenter injectFeedbackPresenter(FeedbackPresenter instance) {
		FeedbackPresenterInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	private BsInfoRepository injectBsInfoRepository(BsInfoRepository instance) {
		BsInfoRepositoryInjector.injectApi(instance, entityProvider.get());
		return instance;
	}

	/**
	 * Collects the module before construction; calling appModule is optional, because build
	 * supplies a default.
	 */
	public static final class Builder {
		private AppModule appModule;

		private Builder() {
		}

		/**
		 * Puts in a new AppModule when none was set, so the factories never receive a null module.
		 */
		public ZpyComponent build() {
			if (appModule == null) {
				this.appModule = new AppModule();
			}
			return new DaggerZpyComponent(this);
		}

		public Builder appModule(AppModule appModule) {
			// Rejects null right away with a NullPointerException, so a missing module fails here
			// instead of at the first injection; it returns this so calls can be chained.
			this.appModule = Preconditions.checkNotNull(appModule);
			return this;
		}
	}
}
