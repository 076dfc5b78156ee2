/*
 * Lists every type that this component can fill in, with one inject overload per target type; each
 * call hands the object it is given a shared dependency. A component comes from ComponentHolder,
 * whose getInstance throws until init has built one. Java picks the overload by the argument's
 * static type, so a subclass reference resolves to the overload for its nearest declared type.
 */
package com.solmeren.merchant.di;

import com.solmeren.merchant.presenter.AppUpdateChecker;
import com.solmeren.merchant.presenter.BasketPresenter;
import com.solmeren.merchant.presenter.BsInfoRepository;
import com.solmeren.merchant.presenter.CatalogRepository;
import com.solmeren.merchant.presenter.FeedbackPresenter;
import com.solmeren.merchant.presenter.GoodsPresenter;
import com.solmeren.merchant.presenter.GoodsRepository;
import com.solmeren.merchant.presenter.ImLoginPresenter;
import com.solmeren.merchant.presenter.InquiryPresenter;
import com.solmeren.merchant.presenter.MerchantPresenter;
import com.solmeren.merchant.presenter.MessagePresenter;
import com.solmeren.merchant.presenter.PartPresenter;
import com.solmeren.merchant.presenter.PartSearchPresenter;
import com.solmeren.merchant.presenter.PpjPresenter;
import com.solmeren.merchant.presenter.PublishPresenter;
import com.solmeren.merchant.presenter.StockListPresenter;
import com.solmeren.merchant.presenter.StockPresenter;
import com.solmeren.merchant.service.MerchantDataSource;

public interface ZpyComponent {
    /**
     * Gives the source the component's MerchantApi; all the other overloads give their target a
     * MerchantDataSource instead.
     */
    void inject(MerchantDataSource source);

    /**
     * This overload and every one after it hand the target the same cached MerchantDataSource, so
     * all of them share its state.
     */
    void inject(MerchantPresenter presenter);

    void inject(CatalogRepository repository);

    void inject(StockListPresenter presenter);

    void inject(BasketPresenter presenter);

    void inject(InquiryPresenter inquiryPresenter);

    void inject(PartPresenter presenter);

    void inject(PublishPresenter presenter);

    void inject(MessagePresenter presenter);

    void inject(PartSearchPresenter presenter);

    void inject(PpjPresenter presenter);

    void inject(StockPresenter presenter);

    void inject(GoodsRepository repository);

    void inject(AppUpdateChecker presenter);

    void inject(ImLoginPresenter presenter);

    void inject(GoodsPresenter presenter);

    void inject(FeedbackPresenter presenter);

    void inject(BsInfoRepository repository);

}
