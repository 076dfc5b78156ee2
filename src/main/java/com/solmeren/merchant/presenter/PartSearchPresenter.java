/*
 * Fetches part-catalogue, VIN and fitment data through an injected MerchantDataSource and hands
 * the results to one listener held in callback. Each public load method sends one request and then
 * calls the matching listener method. On failure it usually passes null, often after showing a
 * toast. Part lists and hot-image lists are cached in memory under a composite key, and a cache
 * hit is posted to the main thread instead of calling the listener directly. VIN history and fit
 * models are paged: results build up in shared lists, counters compare loaded items against the
 * server total, and a loading flag drops overlapping requests.
 */
package com.solmeren.merchant.presenter;

import android.os.Handler;
import android.os.Looper;

import com.solmeren.library.util.GsonUtils;
import com.solmeren.library.util.StringUtils;
import com.solmeren.library.util.ToastUtils;
import com.solmeren.merchant.AppState;
import com.solmeren.merchant.MainApplication;
import com.solmeren.merchant.api.response.BigStockInfoResponse;
import com.solmeren.merchant.api.response.BrandResponse;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.EpcPartSearchItemReponse;
import com.solmeren.merchant.api.response.EpcPartSearchResponse;
import com.solmeren.merchant.api.response.FitModelResponse;
import com.solmeren.merchant.api.response.GetVinFromImageResponse;
import com.solmeren.merchant.api.response.GiftCountResponse;
import com.solmeren.merchant.api.response.HotImagesResponse;
import com.solmeren.merchant.api.response.MainGroupResponse;
import com.solmeren.merchant.api.response.ModelResponse;
import com.solmeren.merchant.api.response.PRSearchResponse;
import com.solmeren.merchant.api.response.PartsResponse;
import com.solmeren.merchant.api.response.SubGroupResponse;
import com.solmeren.merchant.api.response.VinHistoryResponse;
import com.solmeren.merchant.api.response.VinSearchResponse;
import com.solmeren.merchant.api.response.entity.GiftCountData;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.BigStockInfo;
import com.solmeren.merchant.entity.Brand;
import com.solmeren.merchant.entity.CarInfo;
import com.solmeren.merchant.entity.EpcPartSearchItem;
import com.solmeren.merchant.entity.EpcSearchPart;
import com.solmeren.merchant.entity.FitModel;
import com.solmeren.merchant.entity.HotImage;
import com.solmeren.merchant.entity.MainGroup;
import com.solmeren.merchant.entity.ModelGroup;
import com.solmeren.merchant.entity.PRItem;
import com.solmeren.merchant.entity.Part;
import com.solmeren.merchant.entity.SubGroup;
import com.solmeren.merchant.entity.VinHistory;
import com.solmeren.merchant.service.ErrorSubscriber;
import com.solmeren.merchant.service.MerchantDataSource;
import com.solmeren.merchant.service.ResponseSubscriber;
import com.solmeren.merchant.util.AppUtils;
import com.solmeren.merchant.util.ListCache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rx.functions.Action1;

public class PartSearchPresenter {

    /**
     * Package-private so the injector in this package can assign it; the load methods use it
     * without a null check, so injection must have run before any request is made.
     */
    MerchantDataSource apiService;

    /**
     * Part lists keyed as carType_subGroupCode; only non-null successful results are stored, so a
     * failed fetch is retried on the next call for the same key.
     */
    private ListCache<Part> partCache = new ListCache<>();
    /**
     * Hot-image lists keyed as modelGroupCode_key; filled only from successful responses that
     * carry data.
     */
    private ListCache<HotImage> hotImageCache = new ListCache<>();

    /**
     * apiService stays null until this injection request has set it.
     */
    public PartSearchPresenter() {
        ComponentHolder.getInstance().inject(this);
    }

    /**
     * Listener contract for all load results. It is private, so outside classes provide a listener
     * by extending NoOpSearchCallback, the only type setCallback accepts.
     */
    private interface SearchCallback {

        /**
         * key is carType_subGroupCode as built in loadParts; parts is null after a failure or
         * stream error.
         */
        void onPartsLoaded(String key, List<Part> parts);

        void onMainGroupsLoaded(List<MainGroup> mainGroups);

        void onSubGroupsLoaded(List<SubGroup> subGroups);

        void onHotImagesLoaded(String key, List<HotImage> hotImages);

        /**
         * key is the subgroupId given to loadModel; modelGroup is null after a failure or stream
         * error.
         */
        void onModelLoaded(String key, ModelGroup modelGroup);

        /**
         * Carries no list: the listener reads getVinHistory and isVinHistoryComplete. reset echoes
         * the request's flag, even on failure when the list was not changed.
         */
        void onVinHistoryLoaded(String key, boolean reset);

        /**
         * Receives the VIN code read from the uploaded image, or null after a failure.
         */
        void onVinRecognized(String vaucher);

        /**
         * Receives the same value just stored in carInfo, which is null after any failure or
         * stream error.
         */
        void onCarInfoLoaded(CarInfo carInfo);

        /**
         * key is the imgSN given to loadPrSearch.
         */
        void onPrItemsLoaded(String key, List<PRItem> partConsult);

        void onBrandsLoaded(List<Brand> brands);

        void onVinHistoryCleared(boolean cleared);

        void onEpcSearchPartsLoaded(List<EpcSearchPart> list);

        /**
         * key is the subGroup argument of loadEpcPartItemsByKey, not its key argument.
         */
        void onEpcPartItemsLoaded(String key, List<EpcPartSearchItem> list);

        void onEpcPartItemListLoaded(List<EpcPartSearchItem> list);

        /**
         * Carries no list; the listener reads getFitModels. The first two arguments are the
         * imageId and partCode given to the load method, and loadFitModels always passes reset as
         * true.
         */
        void onFitModelsLoaded(String brandId, String modelId, boolean reset);

        void onBigStockInfoLoaded(BigStockInfo bigStockInfo);

        /**
         * 加载赠品信息
         */
        void onGiftCountLoaded(GiftCountData giftCountData);
    }

    /**
     * Shared by loadFitModels, which replaces it with a first page of 5, and loadFitModelsPage,
     * which appends pages of 20; getFitModels returns this live list itself.
     */
    List<FitModel> fitModels = new ArrayList<>();

    public List<FitModel> getFitModels() {
        return fitModels;
    }

    /**
     * Page index as last reported by the server's pagination; a non-reset paged request asks for
     * this plus one.
     */
    int fitPageIndex;

    /**
     * Sum of the item counts appended since the last successful reset.
     */
    int fitLoadedCount;

    /**
     * Total count as reported by the server's pagination.
     */
    int fitTotalCount;

    /**
     * Set while a paged fit request is pending; loadFitModelsPage returns without any listener
     * call while it is true, and each of the three completion paths clears it.
     */
    boolean fitLoading;

    /**
     * True when loaded equals total, including the initial 0 == 0 before anything is loaded.
     * Example: a total of 45 with pages of 20 gives loaded counts of 20, 40 and then 45, so only
     * the third page completes it. loadFitModels does not touch these counters.
     */
    public boolean isFitModelComplete() {
        return fitTotalCount == fitLoadedCount;
    }

    /**
     * Accumulated VIN history rows; getVinHistory returns this live list itself.
     */
    List<VinHistory> vinHistory = new ArrayList<>();

    public List<VinHistory> getVinHistory() {
        return vinHistory;
    }

    /**
     * Last VIN-history page index reported by the server; a reset requests page 1, otherwise this
     * plus one.
     */
    int pageIndex;

    int vinLoadedCount;

    int vinTotalCount;

    /**
     * Set while a VIN-history request is pending; overlapping loadVinHistory calls are dropped
     * with no listener call.
     */
    boolean vinLoading;

    /**
     * Set while a loadModel request is pending; calls made meanwhile are dropped with no listener
     * call.
     */
    boolean modelLoading;

    /**
     * Read when the response arrives, not when the request is made, so whichever listener is set
     * at that moment receives the result; each delivery checks it for null first.
     */
    public SearchCallback callback;

    /**
     * Result of the last searchVin: the parsed car data, or null after a failure or stream error.
     */
    CarInfo carInfo = null;

    public void setCallback(final NoOpSearchCallback callback) {
        this.callback = callback;
    }

    /**
     * Same rule as isFitModelComplete: true before the first load, because both counters start at
     * 0.
     */
    public boolean isVinHistoryComplete() {
        return vinTotalCount == vinLoadedCount;
    }

    /**
     * The subgroupId is echoed back as the key with the result. A call made while an earlier model
     * request is still pending is dropped.
     */
    public void loadModel(String imageId , String subgroupId, String modelGroupCode) {
        if (modelLoading) {
            return;
        }
        modelLoading = true;
        final String key = subgroupId ;
        apiService.fetchModels(imageId,subgroupId, modelGroupCode).subscribe(new ResponseSubscriber<ModelResponse>() {
            @Override
            public void onFailure(ModelResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onModelLoaded(key, null);
                }
                // Cleared only after the listener has run, so a loadModel call made from inside
                // onModelLoaded is still dropped.
                modelLoading = false;
            }

            @Override
            public void onSuccess(ModelResponse response) {
                if (callback != null) {
                    callback.onModelLoaded(key, response.getData());
                }
                modelLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onModelLoaded(key, null);
                }
                modelLoading = false;
            }
        });
    }

    /**
     * Failures and stream errors reach the listener as a null list with no toast.
     */
    public void loadPrSearch(String partCode , String modelCode, String imgSN) {
        final String key = imgSN ;
        apiService.searchPr(partCode ,modelCode, imgSN).subscribe(new ResponseSubscriber<PRSearchResponse>() {
            @Override
            public void onFailure(PRSearchResponse response) {
                if (callback != null) {
                    callback.onPrItemsLoaded(key, null);
                }
            }

            @Override
            public void onSuccess(PRSearchResponse response) {
                if (callback != null) {
                    callback.onPrItemsLoaded(key, response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (callback != null) {
                    callback.onPrItemsLoaded(key, null);
                }
            }
        });
    }

    /**
     * Only a successful response reaches the listener; after a failure or stream error no listener
     * call follows.
     */
    public void loadBrands() {
        apiService.fetchBrandIndex().subscribe(new ResponseSubscriber<BrandResponse>() {
            @Override
            public void onSuccess(BrandResponse response) {
                if (callback != null) {
                    callback.onBrandsLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(BrandResponse response) {
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
            }
        });
    }

    /**
     * Requests page 1 when reset, otherwise the page after the last one the server reported.
     * Example: after a response with pageIndex 2, a non-reset call asks for page 3. key is sent
     * with the request and echoed to the listener.
     */
    public void loadVinHistory(String key, boolean reset) {
        if (vinLoading) {
            return;
        }

        vinLoading = true;
        final String vinKey = key;
        final boolean vinReset = reset;
        apiService.fetchVinHistory(reset ? 1 : pageIndex + 1, key).subscribe(new ResponseSubscriber<VinHistoryResponse>() {
            @Override
            public void onSuccess(VinHistoryResponse response) {
                // The old list is cleared only once a reset request succeeds, so a failed refresh
                // keeps the previous history and counters.
                if (vinReset) {
                    vinHistory.clear();
                    pageIndex = 0;
                    vinTotalCount = 0;
                    vinLoadedCount = 0;
                }

                // Without items and pagination nothing is appended and pageIndex stays the same,
                // so the next non-reset call asks for the same page again; after a reset the list
                // is then left empty.
                if (response.getData() != null && response.getData().getItems() != null
                        && response.getData().getPagination() != null) {

                    // Total and page index come from the server, while the loaded count is summed
                    // locally, so isVinHistoryComplete depends on the server's total matching the
                    // items it actually returns.
                    vinTotalCount = response.getData().getPagination().getTotalCount();
                    pageIndex = response.getData().getPagination().getPageIndex();
                    vinLoadedCount += response.getData().getItems().size();

                    vinHistory.addAll(response.getData().getItems());
                }

                if (callback != null) {
                    // The listener runs before vinLoading is cleared, so calling loadVinHistory
                    // from inside onVinHistoryLoaded is ignored.
                    callback.onVinHistoryLoaded(vinKey, vinReset);
                }

                vinLoading = false;
            }

            @Override
            public void onFailure(VinHistoryResponse response) {
                if (callback != null) {
                    callback.onVinHistoryLoaded(vinKey, vinReset);
                }

                vinLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (callback != null) {
                    callback.onVinHistoryLoaded(vinKey, vinReset);
                }

                vinLoading = false;
            }
        });
    }

    /**
     * Failure and stream error both show a toast and deliver null, as in loadSubGroups.
     */
    public void loadMainGroups(String imgSN ,String modelGroupCode, String key) {
        apiService.fetchMainGroups(imgSN, modelGroupCode, key).subscribe(new ResponseSubscriber<MainGroupResponse>() {
            @Override
            public void onFailure(MainGroupResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onMainGroupsLoaded(null);
                }
            }

            @Override
            public void onSuccess(MainGroupResponse response) {
                if (callback != null) {
                    callback.onMainGroupsLoaded(response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onMainGroupsLoaded(null);
                }
            }
        });
    }

    public void loadSubGroups(String imgSN,String imgGroupCode, String mainKey, String modelgroupCode) {
        apiService.fetchSubGroups(imgSN, imgGroupCode, mainKey, modelgroupCode).subscribe(new ResponseSubscriber<SubGroupResponse>() {
            @Override
            public void onFailure(SubGroupResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onSubGroupsLoaded(null);
                }
            }

            @Override
            public void onSuccess(SubGroupResponse response) {
                if (callback != null) {
                    callback.onSubGroupsLoaded(response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onSubGroupsLoaded(null);
                }
            }
        });
    }

    /**
     * A cache hit delivers the stored list without any request. The key uses only carType and
     * subGroupCode, so calls that differ only in imgSN, imgGroupCode or modelCode share one cache
     * entry. Example: carType "X1" and subGroupCode "105" give the key "X1_105".
     */
    public void loadParts(String imgSN, String imgGroupCode, String modelCode, String carType, String subGroupCode) {

        final String key = carType + "_" + subGroupCode;

        List<Part> list = partCache.get(key);
        if (list != null) {
            // Posted through the application's main handler, so the cached result arrives through
            // the message queue like a network result rather than inside this call; the listener
            // is checked again when the runnable runs.
            MainApplication.getMainHandler().post(new Runnable() {
                @Override
                public void run() {
                    if (callback != null) {
                        callback.onPartsLoaded(key, list);
                    }
                }
            });

            return;
        }

        apiService.fetchParts(imgSN, imgGroupCode, modelCode, carType, subGroupCode).subscribe(new ResponseSubscriber<PartsResponse>() {
            @Override
            public void onFailure(PartsResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onPartsLoaded(key, null);
                }
            }

            @Override
            public void onSuccess(PartsResponse response) {
                // Null data is not cached, so the next call for this key fetches again.
                if (response.getData() != null) {
                    partCache.put(key, response.getData());
                }

                if (callback != null) {
                    callback.onPartsLoaded(key, response.getData());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onPartsLoaded(key, null);
                }
            }
        });
    }

    /**
     * Same as searchVin with an empty parameter map.
     */
    public void searchVinDefault(String vin) {
        searchVin(vin, new HashMap<>());
    }

    /**
     * The key combines only modelGroupCode and key; imgSN, imgvalue and imgGroupCode are not part
     * of it. Example: "M1" and "K2" give "M1_K2".
     */
    public void loadHotImages(String imgSN, String imgvalue, String imgGroupCode, String modelGroupCode, String key) {

        final String hotImagekey = modelGroupCode + "_" + key;

        List<HotImage> list = hotImageCache.get(hotImagekey);
        if (list != null) {
            // Nothing is posted when no listener is set at call time; inside the runnable the
            // listener is checked again because it may change before the post runs.
            if (callback != null) {
                final List<HotImage> l = list;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        if (callback != null) {
                            callback.onHotImagesLoaded(hotImagekey, l);
                        }
                    }
                });
            }
            return;
        }

        apiService.fetchHotImages(imgSN, imgvalue, imgGroupCode, modelGroupCode, key).subscribe(new ResponseSubscriber<HotImagesResponse>() {
            @Override
            public void onFailure(HotImagesResponse response) {
                if (callback != null) {
                    callback.onHotImagesLoaded(hotImagekey, null);
                }
            }

            @Override
            public void onSuccess(HotImagesResponse response) {
                // Once data is present, whatever getImgs returns is cached and delivered; with
                // null data nothing is cached and null is delivered.
                List<HotImage> list = null;
                if (response.getData() != null) {
                    list = response.getData().getImgs();
                    hotImageCache.put(hotImagekey, list);
                }

                if (callback != null) {
                    callback.onHotImagesLoaded(hotImagekey, list);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if (callback != null) {
                    callback.onHotImagesLoaded(hotImagekey, null);
                }
            }
        });
    }

    public void recognizeVinFromImage(String imagePath) {
        // Takes the text after the last '/', or the whole path when there is none, because
        // lastIndexOf then gives -1 and -1 + 1 is 0.
        String name = imagePath.substring(imagePath.lastIndexOf("/")  + 1, imagePath.length());
        // compress to at most 2 MB before uploading
        final String path = AppUtils.compressImage(imagePath, name, 2097152);

        // The path returned by compressImage is what gets uploaded, not the original imagePath.
        apiService.uploadVinImage(path).subscribe(new ResponseSubscriber<GetVinFromImageResponse>() {
            @Override
            public void onFailure(GetVinFromImageResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onVinRecognized(null);
                }
            }

            @Override
            public void onSuccess(GetVinFromImageResponse response) {
                if (callback != null) {
                    callback.onVinRecognized(response.getData().getVinCode());
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onVinRecognized(null);
                }
            }
        });
    }

    /**
     * The request yields raw text instead of a typed response. It is parsed here and then handed
     * to a locally built ResponseSubscriber, so success and failure take the same path as the
     * other loads. param is passed to the request unchanged.
     */
    public void searchVin(String vin, Map<String, String> param) {
        ResponseSubscriber<VinSearchResponse> subscriber = new ResponseSubscriber<VinSearchResponse>() {
            @Override
            public void onSuccess(VinSearchResponse response) {
                // carInfo is replaced on success, on failure and on stream error before the
                // listener is called, so it always matches the last value delivered.
                carInfo = response.getData();

                if (callback != null) {
                    callback.onCarInfoLoaded(carInfo);
                }
            }

            @Override
            public void onFailure(VinSearchResponse response) {
                // The response handed to subscriber.call below can be null when the text was empty
                // or unparseable, so its message is read only when it is present.
                if (response != null) {
                    ToastUtils.show(response.getErrorMessage());
                }
                carInfo = null;
                if (callback != null) {
                    callback.onCarInfoLoaded(carInfo);
                }
            }
        };

        apiService.fetchVinInfo(vin, param).subscribe(new Action1<String>() {
            @Override
            public void call(String strResult) {

                VinSearchResponse response = null;

                // Empty text skips parsing entirely, so null is handed on.
                if (!StringUtils.isEmpty(strResult)) {
                    try {
                        response = GsonUtils.fromJson(strResult, VinSearchResponse.class);
                        if (response != null && response.getData() != null) {
                            // multiModel is read a second time from the raw JSON with org.json and
                            // stored as a string in mutilModelStr, only when the key exists and
                            // its string form is not blank.
                            JSONObject objectData = new JSONObject(strResult).getJSONObject("data");
                            if (objectData != null && objectData.has("multiModel") &&
                                    !StringUtils.isBlankOrNull(objectData.getString("multiModel"))) {

                                response.getData().mutilModelStr = objectData.getString("multiModel");
                            }
                        }
                    } catch (Exception e) {
                        // A parse error is only printed. If Gson failed, response stays null; if
                        // the org.json step failed, the Gson result goes on without mutilModelStr.
                        e.printStackTrace();
                    }

                }

                // Runs for each emitted string, including the empty and unparseable cases where
                // response is null.
                subscriber.call(response);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Stream errors clear carInfo and report null without a toast, unlike the failure
                // path.
                carInfo = null;
                if (callback != null) {
                    callback.onCarInfoLoaded(carInfo);
                }
            }
        });
    }

    /**
     * Only success reaches the listener; failures and stream errors are ignored.
     */
    public void loadEpcPartItem(String brandCode  , String selectorId){

        apiService.fetchStandardNames(brandCode , selectorId).subscribe(new ResponseSubscriber<EpcPartSearchItemReponse>() {
            @Override
            public void onSuccess(EpcPartSearchItemReponse response) {
                if(callback!=null){
                    callback.onEpcPartItemListLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(EpcPartSearchItemReponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {

            }
        });

    }

    /**
     * The result is reported under subGroup, while key is used only in the request. Failures
     * produce no listener call.
     */
    public void loadEpcPartItemsByKey(String imgGroup , String imgSn , String subGroup , String key){

        apiService.searchEpcPartItem(imgGroup , imgSn , subGroup , key).subscribe(new ResponseSubscriber<EpcPartSearchItemReponse>() {
            @Override
            public void onSuccess(EpcPartSearchItemReponse response) {

                if(callback!=null){
                    callback.onEpcPartItemsLoaded(subGroup,response.getData());
                }


            }

            @Override
            public void onFailure(EpcPartSearchItemReponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {

            }
        });

    }

    /**
     * Any successful response means cleared=true; its content is not checked.
     */
    public void clearVinHistory(String brandCode){
        // vinHistory and its paging counters are not changed by this method, whatever the outcome.
        apiService.clearVinHistory(brandCode).subscribe(new ResponseSubscriber<CountResponse>() {
            @Override
            public void onSuccess(CountResponse response) {
                if(callback!=null){
                    callback.onVinHistoryCleared(true);
                }
            }

            @Override
            public void onFailure(CountResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if(callback!=null){
                    callback.onVinHistoryCleared(false);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if(callback!=null){
                    callback.onVinHistoryCleared(false);
                }
            }
        });
    }

    public void loadFitModels(String imageId , String partCode){
        // Fetches page 1 with a page size of 5. It ignores fitLoading and the paging counters, so
        // it can run alongside a paged load that also writes fitModels, and isFitModelComplete
        // keeps reflecting the last paged load.
        apiService.fetchFitModels(imageId , partCode , 1 ,  5).subscribe(new ResponseSubscriber<FitModelResponse>() {
            @Override
            public void onSuccess(FitModelResponse response) {

                // Null data or items leave the previous list in place, yet the listener is still
                // told reset is true.
                if (response.getData() != null && response.getData().getItems() != null) {
                    fitModels.clear();
                    fitModels.addAll(response.getData().getItems());
                }

                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode , true);
                }

            }

            @Override
            public void onFailure(FitModelResponse response) {

                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode ,true);
                }

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode ,true);
                }
            }
        });

    }

    /**
     * Pages hold 20 items: a reset asks for page 1, otherwise fitPageIndex + 1. A call made while
     * fitLoading is set is dropped with no listener call.
     */
    public void loadFitModelsPage(String imageId , String partCode , boolean reset){
        if(fitLoading){
            return;
        }
        fitLoading = true;
        apiService.fetchFitModels(imageId , partCode , reset ? 1 : fitPageIndex + 1 ,  20).subscribe(new ResponseSubscriber<FitModelResponse>() {
            @Override
            public void onSuccess(FitModelResponse response) {

                // Clearing happens only on success, so a failed reset keeps the old list and
                // counters.
                if(reset){
                    fitModels.clear();
                    fitPageIndex = 0;
                    fitTotalCount = 0;
                    fitLoadedCount = 0;
                }

                if (response.getData() != null && response.getData().getItems() != null
                && response.getData().getPagination() != null) {

                    fitTotalCount = response.getData().getPagination().getTotalCount();
                    fitPageIndex = response.getData().getPagination().getPageIndex();
                    fitLoadedCount += response.getData().getItems().size();

                    fitModels.addAll(response.getData().getItems());
                }

                // The listener runs before fitLoading is cleared, so a loadFitModelsPage call from
                // inside onFitModelsLoaded is ignored.
                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode , reset);
                }

                fitLoading = false;

            }

            @Override
            public void onFailure(FitModelResponse response) {

                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode , reset);
                }
                fitLoading = false;
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                if(callback!=null){
                    callback.onFitModelsLoaded(imageId , partCode , reset );
                }
                fitLoading = false;
            }
        });

    }

    /**
     * Failures show a toast and report null; success passes the response data unchanged.
     */
    public void loadBigStockInfo(String imageSN , String APartCode , String BPartCode ){

        apiService.fetchBigStockInfo(imageSN  , APartCode , BPartCode).subscribe(new ResponseSubscriber<BigStockInfoResponse>() {
            @Override
            public void onSuccess(BigStockInfoResponse response) {
                if(callback!=null){
                    callback.onBigStockInfoLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(BigStockInfoResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if(callback!=null){
                    callback.onBigStockInfoLoaded(null);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if(callback!=null){
                    callback.onBigStockInfoLoaded(null);
                }
            }
        });

    }

    /**
     * Only success reaches the listener; failures and stream errors are silent.
     */
    public void loadGiftCount(){
        apiService.fetchGiftCount().subscribe(new ResponseSubscriber<GiftCountResponse>() {
            @Override
            public void onSuccess(GiftCountResponse response) {
                if(callback!=null){
                    callback.onGiftCountLoaded(response.getData());
                }
            }

            @Override
            public void onFailure(GiftCountResponse response) {

            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {

            }
        });
    }

    /**
     * Base listener whose methods are empty except onPartsLoaded; setCallback accepts only this
     * type, so listeners extend it and override what they need. A subclass that overrides
     * onPartsLoaded skips the image fill below unless it calls super.
     */
    public static class NoOpSearchCallback implements SearchCallback {

        @Override
        public void onPartsLoaded(String key, List<Part> parts) {

            if(parts!=null){
                Part temp = null;
                // Single pass in list order. A part with both a code and an imageSN becomes the
                // anchor. Parts with an empty code are skipped and leave the anchor unchanged. A
                // part with a code but no imageSN takes the anchor's imageSN when the anchor's
                // code appears at index 0 or 1 of its own code. Example: anchor "12345" fills
                // "12345-A" (index 0) and "X12345" (index 1), but not "AB12345" (index 2). Filled
                // parts never become anchors, and the Part objects are changed in place.
                for(int i = 0 ; i< parts.size();i++){
                    Part part1 = parts.get(i);
                    if(StringUtils.isEmpty(part1.getPartCode()) || !StringUtils.isEmpty(part1.getImageSN())){
                        if(!StringUtils.isEmpty(part1.getPartCode())){
                            temp  = part1;
                        }
                        continue;
                    }else{
                        // parts without an image inherit it from the preceding part whose code they extend
                        if(temp!=null){
                            int index = part1.getPartCode().indexOf(temp.getPartCode());
                            if(index == 0 || index == 1){
                               part1.setImageSN(temp.getImageSN());
                            }
                        }
                    }
                }
            }

        }

        @Override
        public void onMainGroupsLoaded(List<MainGroup> mainGroups) {

        }

        @Override
        public void onSubGroupsLoaded(List<SubGroup> subGroups) {

        }

        @Override
        public void onHotImagesLoaded(String key, List<HotImage> hotImages) {

        }

        @Override
        public void onModelLoaded(String key, ModelGroup modelGroup) {

        }

        @Override
        public void onVinHistoryLoaded(String key, boolean reset) {

        }

        @Override
        public void onVinRecognized(String vaucher) {

        }

        @Override
        public void onCarInfoLoaded(CarInfo carInfo) {

        }

        @Override
        public void onPrItemsLoaded(String key, List<PRItem> partConsult) {

        }

        @Override
        public void onBrandsLoaded(List<Brand> brands) {

        }

        @Override
        public void onVinHistoryCleared(boolean cleared) {

        }

        @Override
        public void onEpcSearchPartsLoaded(List<EpcSearchPart> list) {

        }

        @Override
        public void onEpcPartItemsLoaded(String key, List<EpcPartSearchItem> list) {

        }

        @Override
        public void onEpcPartItemListLoaded(List<EpcPartSearchItem> list) {

        }

        @Override
        public void onFitModelsLoaded(String imageId, String partCode , boolean reset) {

        }

        @Override
        public void onBigStockInfoLoaded(BigStockInfo bigStockInfo) {

        }

        @Override
        public void onGiftCountLoaded(GiftCountData giftCountData) {

        }
    }

    /**
     * Failure and stream error show a toast and report null; success with null data also reports
     * null.
     */
    public void searchEpcParts(String imgSN, String imgGroupCode, String modelCode,String searchKey) {

        // showFilterTip is sent only when imgGroupCode is non-empty; otherwise false is sent.
        apiService.searchEpcParts(imgSN, imgGroupCode,modelCode, StringUtils.isEmpty(imgGroupCode) ?false: AppState.showFilterTip,searchKey).subscribe(new ResponseSubscriber<EpcPartSearchResponse>() {
            @Override
            public void onFailure(EpcPartSearchResponse response) {
                ToastUtils.show(response.getErrorMessage());
                if (callback != null) {
                    callback.onEpcSearchPartsLoaded(null);
                }
            }

            @Override
            public void onSuccess(EpcPartSearchResponse response) {
                List<EpcSearchPart> epcSearchParts = null;
                if (response.getData() != null) {
                    epcSearchParts = response.getData().getItems();

                }
                if (callback != null) {
                    callback.onEpcSearchPartsLoaded(epcSearchParts);
                }
            }
        }, new ErrorSubscriber() {
            @Override
            public void showMessage(String msg) {
                ToastUtils.show(msg);
                if (callback != null) {
                    callback.onEpcSearchPartsLoaded(null);
                }

            }
        });
    }

}
