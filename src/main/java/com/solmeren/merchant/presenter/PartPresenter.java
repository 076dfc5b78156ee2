/*
 * Wraps the server calls behind part lookup: quick search and full search by brand and part
 * number, search history, part detail, simple part info and brands for a set of part codes. Each
 * method subscribes a response handler and a transport-error handler and passes results to the
 * listener field. Most methods report null on failure, but loadSimpleInfo and loadBrands make no
 * callback at all when a request fails. The presenter holds no state beyond the listener and the
 * injected api, which the constructor's injection sets before any request.
 */
package com.solmeren.merchant.presenter;

import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.api.response.Brand2Response;
import com.solmeren.merchant.api.response.OeHistorysResponse;
import com.solmeren.merchant.api.response.PartDetailResponse;
import com.solmeren.merchant.api.response.PartQuickSearchResponse;
import com.solmeren.merchant.api.response.PartSearchResponse;
import com.solmeren.merchant.api.response.PartSimpleInfoResponse;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.Brand2;
import com.solmeren.merchant.entity.OeHistory;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.entity.PartDetail;
import com.solmeren.merchant.entity.PartSimpleInfo;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.SearchPart;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PartPresenter {
    /**
     * Receives results; every callback site checks it for null first.
     */
    public PartListener listener;
    /**
     * Written by PartPresenterInjector through member injection and used by every request method.
     */
    @Inject
    MerchantDataSource api;

    public PartPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Accepts only the no-op listener type, so callers subclass it and override the callbacks they
     * use.
     */
    public void setListener(NoOpPartListener listener) {
        this.listener = listener;
    }

    /**
     * The part number is sent upper-cased with spaces removed, e.g. " ab 12 3" becomes "AB123",
     * but the listener receives partNo exactly as passed, so the caller can match the reply to
     * what was typed. Failures give null with no toast.
     */
    public void quickSearch(String brandCode, final String partNo) {
        api.searchQuickParts(brandCode, partNo.toUpperCase().replaceAll(" ", ""))
                .subscribe(new ResponseSubscriber<PartQuickSearchResponse>() {
                    @Override
                    public void onFailure(PartQuickSearchResponse response) {
                        if (listener != null) listener.onQuickSearchResult(partNo, null);
                    }

                    @Override
                    public void onSuccess(PartQuickSearchResponse response) {
                        if (listener != null) listener.onQuickSearchResult(partNo, response.getData());
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        if (listener != null) listener.onQuickSearchResult(partNo, null);
                    }
                });
    }

    /**
     * Unlike quickSearch, partNo is sent unchanged. Server failures and transport errors toast a
     * message, and every failure, including a reply without data, reports null.
     */
    public void searchParts(String brandCode, String partNo) {
        api.searchParts(brandCode, partNo).subscribe(new ResponseSubscriber<PartSearchResponse>() {
            @Override
            public void onFailure(PartSearchResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (listener != null) listener.onPartsFound(null);
            }

            @Override
            public void onSuccess(PartSearchResponse response) {
                if (response.getData() != null) {
                    if (listener != null) listener.onPartsFound(response.getData().getParts());
                } else {
                    if (listener != null) listener.onPartsFound(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                ToastUtils.show(message);
                if (listener != null) listener.onPartsFound(null);
            }
        });
    }

    /**
     * OE history failures are silent: onOeHistory gets null with no toast.
     */
    public void loadOeHistory() {
        api.fetchOeHistory().subscribe(new ResponseSubscriber<OeHistorysResponse>() {
            @Override
            public void onFailure(OeHistorysResponse response) {
                if (listener != null) listener.onOeHistory(null);
            }

            @Override
            public void onSuccess(OeHistorysResponse response) {
                if (listener != null) listener.onOeHistory(response.getData());
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {
                if (listener != null) listener.onOeHistory(null);
            }
        });
    }

    /**
     * Looks a part up by brand, part code and market code only; every other parameter of
     * loadPartDetail goes as null.
     */
    public void loadPartDetailBasic(String brandCode, String partCode, String marketCode) {
        loadPartDetail(brandCode, null, partCode, null, null, null, marketCode, null);
    }

    /**
     * Passes the ids along with the part, which supplies the market code in place of the null
     * passed here and the image serial and stock source count copied onto the result.
     */
    public void loadPartDetailFromPart(String brandCode, String partId, String partCode, String selectorId, String mainGroupId, String subGroupId, Part part) {
        loadPartDetail(brandCode, partId, partCode, selectorId, mainGroupId, subGroupId, null, part);
    }

    /**
     * When part is given, its market code is sent and marketCode is ignored. Otherwise marketCode
     * is sent as is.
     */
    public void loadPartDetail(String brandCode, String partId, String partCode, String selectorId, String mainGroupId, String subGroupId, String marketCode, final Part part) {
        this.api.fetchPartDetail(brandCode, partId, partCode, selectorId, mainGroupId, subGroupId, part == null ? marketCode : part.getMarketCode())
                .subscribe(new ResponseSubscriber<PartDetailResponse>() {
                    @Override
                    public void onFailure(PartDetailResponse response) {
                        ToastUtils.show(response.getErrorMessage());
                        if (listener != null) listener.onPartDetail(null);
                    }

                    @Override
                    public void onSuccess(PartDetailResponse detailResponse) {
                        // These two values are taken from the caller's part and overwrite the
                        // detail's fields; without a part, or when the reply has no data, nothing
                        // is copied.
                        if (part != null && detailResponse.getData() != null) {
                            detailResponse.getData().imageSn = part.getImageSN();
                            detailResponse.getData().stockSourceCount = part.stockSourceCount;
                        }
                        if (listener != null) listener.onPartDetail(detailResponse.getData());
                    }
                }, new ErrorSubscriber() {
                    @Override
                    public void showMessage(String message) {
                        ToastUtils.show(message);
                        if (listener != null) listener.onPartDetail(null);
                    }
                });
    }


    /**
     * Only success reaches the listener; server failures and transport errors are ignored, so a
     * caller waiting on onSimpleInfo gets no call when the request fails.
     */
    public void loadSimpleInfo(String brandCode, String partNo) {
        api.fetchPartSimpleInfo(brandCode, partNo).subscribe(new ResponseSubscriber<PartSimpleInfoResponse>() {
            @Override
            public void onSuccess(PartSimpleInfoResponse response) {
                if (listener != null) listener.onSimpleInfo(response.getData());
            }

            @Override
            public void onFailure(PartSimpleInfoResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }

    /**
     * partCodes is sent as one string. Null data and every failure produce no callback, so
     * onBrands runs only for a successful reply with data.
     */
    public void loadBrands(String partCodes) {
        api.fetchBrand2(partCodes).subscribe(new ResponseSubscriber<Brand2Response>() {
            @Override
            public void onSuccess(Brand2Response response) {
                if (response.getData() != null) {
                    List<Brand> brands = new ArrayList<>();

                    for (Brand2 b : response.getData()) {
                        // Each Brand2 is mapped to a Brand through CatalogRepository's lookup by
                        // brand code, and the lookup's result is added as is, so the list keeps
                        // the reply's order with one entry per item.
                        Brand b2 = CatalogRepository.getInstance().findBrandByCode(b.getBrandCode());
                        brands.add(b2);
                    }

                    if (listener != null) listener.onBrands(brands);
                }
            }

            @Override
            public void onFailure(Brand2Response response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String message) {

            }
        });
    }

    /**
     * One callback per request method; whether it is also called on failure depends on the method.
     */
    private interface PartListener {
        void onPartDetail(PartDetail part);
        void onQuickSearchResult(String partNo, List<SearchPart> parts);
        void onOeHistory(List<OeHistory> historys);
        void onSimpleInfo(List<PartSimpleInfo> infos);
        void onPartsFound(List<Part> parts);
        void onBrands(List<Brand> brands);
    }

    /**
     * Empty implementation of every callback, the type setListener requires.
     */
    public static class NoOpPartListener implements PartListener {

        @Override
        public void onPartDetail(PartDetail part) {

        }

        @Override
        public void onQuickSearchResult(String partNo, List<SearchPart> parts) {

        }

        @Override
        public void onOeHistory(List<OeHistory> historys) {

        }

        @Override
        public void onSimpleInfo(List<PartSimpleInfo> infos) {

        }

        @Override
        public void onPartsFound(List<Part> parts) {

        }

        @Override
        public void onBrands(List<Brand> brands) {

        }
    }
}
