/*
 * Wraps one injected MerchantApi and turns each method call into one Observable, every one passed
 * through schedule. Request bodies come from three helpers: GsonUtils.toJson for whole request
 * objects or bare values, json for small objects built from key-value pairs, and imagePart for
 * multipart image uploads. A few methods pick between endpoints by a flag or mode, and three calls
 * pass a full URL built from ApiConfig instead of a path alone. The class keeps no state besides
 * api, so one instance can serve any number of presenters.
 */
package com.solmeren.merchant.service;

import com.solmeren.library.util.ApiConfig;
import com.solmeren.library.util.GsonUtils;
import com.solmeren.merchant.api.request.AddPartRequest;
import com.solmeren.merchant.api.request.GoodsSourceRequest;
import com.solmeren.merchant.api.request.IdsRequest;
import com.solmeren.merchant.api.request.LoginRequest;
import com.solmeren.merchant.api.request.MStockUpdateRequest;
import com.solmeren.merchant.api.request.PublishRequest;
import com.solmeren.merchant.api.request.PwdResetRequest;
import com.solmeren.merchant.api.request.QuotationRequest;
import com.solmeren.merchant.api.request.RegisterRequest;
import com.solmeren.merchant.api.request.RegisterRequest2;
import com.solmeren.merchant.api.request.SPStockRequest;
import com.solmeren.merchant.api.request.SendCodeRequest;
import com.solmeren.merchant.api.request.UpdatePwdRequest;
import com.solmeren.merchant.api.response.ApplicationResponse;
import com.solmeren.merchant.api.response.AreaResponse;
import com.solmeren.merchant.api.response.BSInfoResponse;
import com.solmeren.merchant.api.response.BannerResponse;
import com.solmeren.merchant.api.response.BasketShareHistoryResponse;
import com.solmeren.merchant.api.response.BigStockInfoResponse;
import com.solmeren.merchant.api.response.BooleanResponse;
import com.solmeren.merchant.api.response.Brand2Response;
import com.solmeren.merchant.api.response.BrandResponse;
import com.solmeren.merchant.api.response.CCJCategoryResponse;
import com.solmeren.merchant.api.response.CarModelResponse;
import com.solmeren.merchant.api.response.CategoryResponse;
import com.solmeren.merchant.api.response.CountObjResponse;
import com.solmeren.merchant.api.response.CountResponse;
import com.solmeren.merchant.api.response.EpcPartSearchItemReponse;
import com.solmeren.merchant.api.response.EpcPartSearchResponse;
import com.solmeren.merchant.api.response.EpcReceiveResponse;
import com.solmeren.merchant.api.response.FeedBackHistoryResponse;
import com.solmeren.merchant.api.response.FitModelResponse;
import com.solmeren.merchant.api.response.FreeServiceResponse;
import com.solmeren.merchant.api.response.GetBasketResponse;
import com.solmeren.merchant.api.response.GetChaiCJStockResponse;
import com.solmeren.merchant.api.response.GetCompanyIMInfoResponse;
import com.solmeren.merchant.api.response.GetCompanyInfoResponse;
import com.solmeren.merchant.api.response.GetCompanysResponse;
import com.solmeren.merchant.api.response.GetNewStockResponse;
import com.solmeren.merchant.api.response.GetSPStockListResponse;
import com.solmeren.merchant.api.response.GetScoreVinResponse;
import com.solmeren.merchant.api.response.GetUserInfoResponse;
import com.solmeren.merchant.api.response.GetVinFromImageResponse;
import com.solmeren.merchant.api.response.GiftCountResponse;
import com.solmeren.merchant.api.response.GoodsOriginSourceResponse;
import com.solmeren.merchant.api.response.GoodsSourceResponse;
import com.solmeren.merchant.api.response.HotImagesResponse;
import com.solmeren.merchant.api.response.IMAccountResponse;
import com.solmeren.merchant.api.response.ImageResponse;
import com.solmeren.merchant.api.response.InquiryDetailResponse;
import com.solmeren.merchant.api.response.IntegralHistoryResponse;
import com.solmeren.merchant.api.response.LoginResponse;
import com.solmeren.merchant.api.response.MServiceResponse;
import com.solmeren.merchant.api.response.MainGroupResponse;
import com.solmeren.merchant.api.response.MessageResponse;
import com.solmeren.merchant.api.response.ModelResponse;
import com.solmeren.merchant.api.response.OeHistorysResponse;
import com.solmeren.merchant.api.response.PPJDetailResponse;
import com.solmeren.merchant.api.response.PPJSearchResponse;
import com.solmeren.merchant.api.response.PRSearchResponse;
import com.solmeren.merchant.api.response.PageGoodsResponse;
import com.solmeren.merchant.api.response.PageStockResponse;
import com.solmeren.merchant.api.response.PartDetailResponse;
import com.solmeren.merchant.api.response.PartQuickSearchResponse;
import com.solmeren.merchant.api.response.PartSearchResponse;
import com.solmeren.merchant.api.response.PartSimpleInfoResponse;
import com.solmeren.merchant.api.response.PartsResponse;
import com.solmeren.merchant.api.response.PpjHistoryResponse;
import com.solmeren.merchant.api.response.ProblemDetailResponse;
import com.solmeren.merchant.api.response.ProblemResponse;
import com.solmeren.merchant.api.response.QuotationDetailResponse;
import com.solmeren.merchant.api.response.ShareResponse;
import com.solmeren.merchant.api.response.StockBrandResponse;
import com.solmeren.merchant.api.response.StringArrResponse;
import com.solmeren.merchant.api.response.SubGroupResponse;
import com.solmeren.merchant.api.response.UpdateResponse;
import com.solmeren.merchant.api.response.UserResponse;
import com.solmeren.merchant.api.response.UserStateResponse;
import com.solmeren.merchant.api.response.VinHistoryResponse;
import com.solmeren.merchant.api.response.WarehouseResponse;
import com.solmeren.merchant.api.response.XBJResponse;
import com.solmeren.merchant.di.ComponentHolder;
import com.solmeren.merchant.entity.ApproveStateResponse;
import com.solmeren.merchant.entity.CompanyInfo;
import com.solmeren.merchant.entity.CreateUserRequest;
import com.solmeren.merchant.entity.FeedBack;
import com.solmeren.merchant.entity.GetUserStateRequest;
import com.solmeren.merchant.entity.NewStock;
import com.solmeren.merchant.entity.UserInfo;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The app's data source over MerchantApi. Each call turns the presenter's arguments into the
 * endpoint's query, JSON body or multipart form, runs the request on the io scheduler and hands
 * the reply on the main thread. Integer filters that a screen does not set go out as 0.
 */
public class MerchantDataSource {
    /**
     * Set by ApiServiceInjector when the component injects this source.
     */
    MerchantApi api;

    public MerchantDataSource() {
        // Injection runs in the constructor, so api is set before any method of a new instance is
        // called.
        ComponentHolder.getInstance().inject(this);
    }

    private static <T> Observable<T> schedule(Observable<T> observable) {
        // subscribeOn puts the subscription, and with it the request, on an io thread; observeOn
        // delivers results and errors on the Android main thread, so subscribers may touch views
        // directly.
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A JSON object of alternating keys and values, in that order.
     */
    private static String json(Object... keysAndValues) {
        // LinkedHashMap keeps the keys in argument order, e.g. json("id", 5, "enable", true) gives
        // {"id":5,"enable":true}.
        Map<String, Object> map = new LinkedHashMap<>();
        // The i + 1 bound skips a trailing key that has no value; a key that is not a String
        // throws ClassCastException at the cast.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return GsonUtils.toJson(map);
    }

    /**
     * One form part named file, carrying the image at path under its own file name.
     */
    private static Map<String, RequestBody> imagePart(String path) {
        File file = new File(path);
        Map<String, RequestBody> parts = new HashMap<>();
        parts.put("file\"; filename=\"" + file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        return parts;
    }

    // ---- account and company ----

    public Observable<LoginResponse> login(LoginRequest request) {
        // The whole request object becomes the JSON body; the same pattern serves every method
        // below that takes a request object.
        return schedule(api.login(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> register(RegisterRequest request) {
        // register and registerWithDetails differ only in endpoint and request type; both reply
        // with a CountResponse.
        return schedule(api.register(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> registerWithDetails(RegisterRequest2 request) {
        return schedule(api.registerV2(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> sendCode(SendCodeRequest request) {
        return schedule(api.sendCode(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> resetPassword(PwdResetRequest request) {
        return schedule(api.resetPassword(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> updatePassword(UpdatePwdRequest request) {
        return schedule(api.changePassword(GsonUtils.toJson(request)));
    }

    public Observable<GetUserInfoResponse> fetchUserInfo() {
        return schedule(api.getCurrentUser());
    }

    public Observable<CountObjResponse> updateUserInfo(UserInfo info) {
        // The whole UserInfo is serialized, so name, phone, headIcon and the manager flag all go
        // into the body.
        return schedule(api.updatePassport(GsonUtils.toJson(info)));
    }

    public Observable<UserResponse> fetchUsers(int pageSize, int pageIndex) {
        // Takes pageSize before pageIndex, the opposite of fetchProblems and fetchFeedBackHistory;
        // the order is passed on unchanged.
        return schedule(api.listPassports(pageSize, pageIndex));
    }

    public Observable<CountResponse> createUser(CreateUserRequest request) {
        return schedule(api.createPassport(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> deleteUser(int id) {
        // The body is the bare id, e.g. 42, not an object such as {"id":42}.
        return schedule(api.deletePassport(GsonUtils.toJson(id)));
    }

    public Observable<CountResponse> setPassportEnabled(int id, boolean enable) {
        // The body is {"id":<id>,"enable":<flag>}, e.g. {"id":7,"enable":false} to switch account
        // 7 off.
        return schedule(api.enablePassport(json("id", id, "enable", enable)));
    }

    public Observable<CountResponse> setEpcPassportEnabled(int id, boolean enable) {
        // Same body shape as setPassportEnabled, sent to the EPC switch endpoint instead.
        return schedule(api.enableEpcPassport(json("id", id, "enable", enable)));
    }

    public Observable<GetCompanysResponse> fetchCompanies(String keyword) {
        // keyword goes on as given, null or empty included.
        return schedule(api.searchCompanies(keyword));
    }

    public Observable<GetCompanyInfoResponse> fetchCompanyInfo() {
        return schedule(api.getCompanyInfo());
    }

    public Observable<CountResponse> submitCompanyInfo(CompanyInfo info) {
        return schedule(api.setCompanyInfo(GsonUtils.toJson(info)));
    }

    public Observable<ApproveStateResponse> fetchApproveState() {
        return schedule(api.getApproveInfo());
    }

    public Observable<BooleanResponse> cancelApprove() {
        return schedule(api.cancelApprove());
    }

    public Observable<ApplicationResponse> fetchApplication(int application) {
        return schedule(api.getApplicationInfo(application));
    }

    public Observable<MServiceResponse> fetchMService() {
        return schedule(api.listServiceGoods());
    }

    public Observable<FreeServiceResponse> fetchFreeService() {
        return schedule(api.getFreeServices());
    }

    public Observable<GiftCountResponse> fetchGiftCount() {
        return schedule(api.getGiftCount());
    }

    public Observable<GetScoreVinResponse> fetchScoreVin() {
        return schedule(api.getScoreSurplus());
    }

    public Observable<IntegralHistoryResponse> fetchIntegralHistory(int pageSize, int pageIndex) {
        // pageSize comes before pageIndex, as in fetchUsers.
        return schedule(api.listIntegralHistory(pageSize, pageIndex));
    }

    public Observable<CountResponse> submitScore(int score) {
        // The body is {"score":<score>}, e.g. {"score":100}.
        return schedule(api.exchangeScore(json("score", score)));
    }

    public Observable<EpcReceiveResponse> fetchEpcReceive(int type) {
        // The body is {"type":<type>}.
        return schedule(api.receiveProbation(json("type", type)));
    }

    /**
     * osType 1 asks for the Android build.
     */
    public Observable<UpdateResponse> fetchUpdate() {
        return schedule(api.getLatestVersion(1));
    }

    public Observable<IMAccountResponse> fetchImAccount() {
        return schedule(api.getImToken());
    }

    public Observable<UserStateResponse> fetchUserState(GetUserStateRequest request) {
        // Goes to the IM host, not the api host: the full URL is ApiConfig.imBaseUrl plus
        // /querystate, with the request as JSON.
        return schedule(api.getUserState(ApiConfig.imBaseUrl + "/querystate", GsonUtils.toJson(request)));
    }

    // ---- messages, help, feedback and banners ----

    public Observable<CountResponse> fetchNewMessageCount() {
        return schedule(api.getNewMessageCount());
    }

    /**
     * Pages of 10 after the message with id lastId; null asks for the newest.
     */
    public Observable<MessageResponse> fetchMessages(String lastId) {
        return schedule(api.listMessages(10, lastId));
    }

    public Observable<ProblemResponse> fetchProblems(int pageIndex, int pageSize) {
        // pageIndex comes before pageSize here, passed on unchanged.
        return schedule(api.searchProblems(pageIndex, pageSize));
    }

    public Observable<ProblemDetailResponse> fetchProblemDetail(int id) {
        return schedule(api.getProblemDetail(id));
    }

    public Observable<CountObjResponse> submitFeedBack(FeedBack feedBack) {
        // Only FeedBack's fields are sent; getPics is a method, not a field, so the body carries
        // the comma-joined images string, not a list.
        return schedule(api.createFeedback(GsonUtils.toJson(feedBack)));
    }

    public Observable<FeedBackHistoryResponse> fetchFeedBackHistory(int pageIndex, int pageSize) {
        // pageIndex before pageSize, as in fetchProblems.
        return schedule(api.listFeedbackHistory(pageIndex, pageSize));
    }

    public Observable<BannerResponse> fetchBanner(int position) {
        return schedule(api.getBanners(position));
    }

    public Observable<ShareResponse> fetchShare(String title, String url) {
        // The body is {"title":...,"url":...}, in that order.
        return schedule(api.shareApp(json("title", title, "url", url)));
    }

    public Observable<GetCompanyIMInfoResponse> fetchCompanyImInfo(int sellerId) {
        // The seller id is wrapped in a one-element list, so the body is an array, e.g. [15].
        return schedule(api.getCompanyImInfo(GsonUtils.toJson(Collections.singletonList(sellerId))));
    }

    /**
     * Uploads the image file at path to the file service, tagged with type.
     */
    public Observable<ImageResponse> uploadImage(String type, String path) {
        // type travels as a separate form value next to the file part.
        Map<String, String> param = new HashMap<>();
        param.put("type", type);
        // The full URL is built from ApiConfig.apiBaseUrl, and the file part comes from imagePart.
        return schedule(api.uploadImage(ApiConfig.apiBaseUrl + "/pub/file/upload/image", param, imagePart(path)));
    }

    // ---- catalogue ----

    public Observable<AreaResponse> fetchAreas() {
        return schedule(api.getAreas());
    }

    public Observable<BrandResponse> fetchAllBrands() {
        // fetchAllBrands and fetchBrandIndex both return BrandResponse but come from different
        // endpoints, part brands and VIN brands.
        return schedule(api.getPartBrands());
    }

    public Observable<BrandResponse> fetchBrandIndex() {
        return schedule(api.getVinBrands());
    }

    public Observable<CarModelResponse> fetchCarModels() {
        return schedule(api.listDismantlingBrandSeries());
    }

    public Observable<CCJCategoryResponse> fetchCcjCategories() {
        return schedule(api.listDismantlingCategories(true));
    }

    public Observable<GoodsOriginSourceResponse> fetchGoodsOriginSource() {
        return schedule(api.getOeStockBrands());
    }

    // ---- vin and electronic catalogue ----

    public Observable<String> fetchVinInfo(String vin, Map<String, String> param) {
        // The reply comes back as a raw String, not a parsed response object; param is handed over
        // unchanged.
        return schedule(api.queryVin(vin, param));
    }

    /**
     * Sends the image at path to the recognition service.
     */
    public Observable<GetVinFromImageResponse> uploadVinImage(String path) {
        // Same multipart shape as uploadImage, without the type value.
        return schedule(api.recognizeVinFromImage(ApiConfig.apiBaseUrl + "/pub/ocr/vin", imagePart(path)));
    }

    public Observable<VinHistoryResponse> fetchVinHistory(int pageIndex, String brandCode) {
        // The page size is fixed at 10; brandCode is passed through as given.
        return schedule(api.listVinHistory(pageIndex, 10, brandCode));
    }

    public Observable<CountResponse> clearVinHistory(String brandCode) {
        // The body is {"brandCode":...}.
        return schedule(api.clearVin(json("brandCode", brandCode)));
    }

    public Observable<ModelResponse> fetchModels(String brandCode, String id, String route) {
        return schedule(api.getModel(brandCode, id, route));
    }

    public Observable<PRSearchResponse> searchPr(String brandCode, String vin, String featureCode) {
        return schedule(api.searchVinFeature(brandCode, vin, featureCode));
    }

    public Observable<MainGroupResponse> fetchMainGroups(String brandCode, String vin, String id) {
        return schedule(api.getMainGroups(brandCode, vin, id));
    }

    public Observable<SubGroupResponse> fetchSubGroups(String brandCode, String vin, String id, String selectorId) {
        return schedule(api.getSubGroups(brandCode, vin, id, selectorId));
    }

    public Observable<PartsResponse> fetchParts(String brandCode, String vin, String selectorId, String mainGroupId, String subGroupId) {
        // The slot after selectorId is sent as null; mainGroupId and subGroupId follow it.
        return schedule(api.getVinParts(brandCode, vin, selectorId, null, mainGroupId, subGroupId));
    }

    public Observable<HotImagesResponse> fetchHotImages(String brandCode, String vin, String selectorId, String mainGroupId, String subGroupId) {
        // The slot after brandCode is sent as null, so vin moves to third place.
        return schedule(api.getHotImages(brandCode, null, vin, selectorId, mainGroupId, subGroupId));
    }

    /**
     * One page of up to 100 parts.
     */
    public Observable<EpcPartSearchResponse> searchEpcParts(String brandCode, String vin, String keywords, boolean filtered, String selectorId) {
        return schedule(api.searchEpcParts(brandCode, vin, keywords, 100, filtered, 0, selectorId));
    }

    public Observable<EpcPartSearchItemReponse> fetchStandardNames(String brandCode, String selectorId) {
        return schedule(api.getStandardName(brandCode, selectorId));
    }

    public Observable<EpcPartSearchItemReponse> searchEpcPartItem(String brandCode, String vin, String keywords, String selectorId) {
        return schedule(api.searchEpcPartsQuickly(brandCode, vin, keywords, selectorId));
    }

    public Observable<FitModelResponse> fetchFitModels(String brandCode, String partCode, int pageIndex, int pageSize) {
        // pageIndex before pageSize.
        return schedule(api.listFitModels(brandCode, partCode, pageIndex, pageSize));
    }

    public Observable<BigStockInfoResponse> fetchBigStockInfo(String partCode, String brandCode, String marketCode) {
        // partCode comes before brandCode here, unlike most catalogue calls in this class.
        return schedule(api.queryOemInfo(partCode, brandCode, marketCode));
    }

    // ---- parts ----

    public Observable<PartQuickSearchResponse> searchQuickParts(String brandCode, String keywords) {
        return schedule(api.searchPartsQuickly(brandCode, keywords));
    }

    public Observable<PartSearchResponse> searchParts(String brandCode, String partCodes) {
        return schedule(api.queryParts(brandCode, partCodes));
    }

    public Observable<OeHistorysResponse> fetchOeHistory() {
        return schedule(api.listOeHistory());
    }

    public Observable<PartDetailResponse> fetchPartDetail(String brandCode, String partId, String partCode, String selectorId, String mainGroupId, String subGroupId, String marketCode) {
        return schedule(api.getEpcPartDetail(brandCode, partId, partCode, selectorId, mainGroupId, subGroupId, marketCode));
    }

    public Observable<PartSimpleInfoResponse> fetchPartSimpleInfo(String brandCode, String codes) {
        // codes is one string, passed on as given.
        return schedule(api.validatePartCodes(brandCode, codes));
    }

    public Observable<Brand2Response> fetchBrand2(String partCodes) {
        return schedule(api.queryBrandsFromParts(partCodes));
    }

    public Observable<BSInfoResponse> fetchBsInfo(String brandCode, String partCode) {
        return schedule(api.getBSInfo(brandCode, partCode));
    }

    /**
     * The recommended list and the search take the same arguments on different paths.
     */
    public Observable<PPJSearchResponse> searchPpj(int pageIndex, String partCode, int type, String supplierId, boolean isRecommend) {
        if (isRecommend) {
            return schedule(api.listBrandParts(pageIndex, partCode, type, supplierId));
        }
        return schedule(api.searchBrandParts(pageIndex, partCode, type, supplierId));
    }

    public Observable<PPJDetailResponse> fetchPpjDetail(String partCode, String supplierId) {
        return schedule(api.getPpjDetail(partCode, supplierId));
    }

    public Observable<PpjHistoryResponse> fetchPpjHistory(int category) {
        return schedule(api.getPpjHistory(category));
    }

    // ---- goods on sale ----

    /**
     * Mode 0, or a search with a keyword, lists goods by keyword and category (state), mode 1 the
     * promoted goods, any other mode the chosen goods.
     */
    public Observable<PageGoodsResponse> fetchGoodsByMode(int pageIndex, int pageSize, String keyword, int state, int mode) {
        // A non-empty keyword wins over the mode: mode 1 with keyword "brake" still lists by
        // keyword, while mode 1 with null or "" lists promoted goods and mode 2 lists chosen
        // goods.
        if (mode == 0 || (keyword != null && !keyword.isEmpty())) {
            return schedule(api.listGoods(pageIndex, pageSize, keyword, state));
        } else if (mode == 1) {
            // On the promoted and chosen paths only paging and the true flag are sent; keyword and
            // state are dropped.
            return schedule(api.listPromotedGoods(pageIndex, pageSize, true));
        }
        return schedule(api.listChosenGoods(pageIndex, pageSize, true));
    }

    public Observable<PageGoodsResponse> fetchPageGoods(int pageIndex, int pageSize, String keyword, int area, int categoryId, String brand, boolean isPromoted) {
        // Only pageIndex, pageSize, brand, categoryId, isPromoted, keyword and area come from the
        // caller; the other slots go as null or 0.
        return schedule(api.listGoodsByFilters(pageIndex, pageSize, null, null, null, null, brand, categoryId, 0, 0, 0, isPromoted, keyword, area, 0));
    }

    /**
     * Goods of one brand for a part code and the codes that replace it.
     */
    public Observable<PageGoodsResponse> fetchPageGoodsByPartCode(int pageIndex, int pageSize, String brandCode, String oeNo, String replacedPartCodes) {
        // Only oeNo, brandCode and replacedPartCodes are filled; isPromoted goes as false and the
        // last flag as true.
        return schedule(api.listGoodsWithSuppersession(pageIndex, pageSize, null, null, oeNo, brandCode, null, 0, 0, 0, 0, false, null, 0, 0, replacedPartCodes, true));
    }

    public Observable<PageGoodsResponse> fetchTopGoods(int categoryId, boolean isPromoted, boolean isChosen) {
        return schedule(api.listTop10Goods(categoryId, isPromoted, isChosen));
    }

    public Observable<CategoryResponse> fetchCategoryByKeyword(int prevId, String keyword, int pageSize) {
        // The body keeps the order keyword, prevId, pageSize, e.g.
        // {"keyword":"oil","prevId":0,"pageSize":20}.
        return schedule(api.listCategoriesByStockType(json("keyword", keyword, "prevId", prevId, "pageSize", pageSize)));
    }

    public Observable<StringArrResponse> fetchStockBrandsByType(int prevId, String keyword, int pageSize) {
        // Same body shape as fetchCategoryByKeyword, sent to the stock-brand endpoint.
        return schedule(api.listStockBrandsByType(json("keyword", keyword, "prevId", prevId, "pageSize", pageSize)));
    }

    public Observable<GoodsSourceResponse> fetchGoodsSource(GoodsSourceRequest request) {
        return schedule(api.countStockByCompany(GsonUtils.toJson(request)));
    }

    // ---- basket ----

    public Observable<GetBasketResponse> fetchBasket() {
        return schedule(api.getBasket());
    }

    public Observable<CountResponse> addPart(AddPartRequest request) {
        // addPart and deleteBasketParts send their request objects whole, the delete taking an
        // IdsRequest.
        return schedule(api.addToBasket(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> deleteBasketParts(IdsRequest request) {
        return schedule(api.deleteBasketPart(GsonUtils.toJson(request)));
    }

    public Observable<BasketShareHistoryResponse> fetchBasketShareHistory(int pageIndex, int pageSize, int category) {
        // The order is pageIndex, pageSize, category.
        return schedule(api.listShareHistory(pageIndex, pageSize, category));
    }

    // ---- inquiries and quotations ----

    public Observable<CountResponse> publish(PublishRequest request) {
        // The whole publish request, including its inquiry part, becomes the body.
        return schedule(api.publishInquiry(GsonUtils.toJson(request)));
    }

    public Observable<XBJResponse> fetchXbj(String brandCode, int pageSize, int pageIndex, String state) {
        // state is a String here, unlike the int states of the goods and stock lists, and is
        // passed on unchanged.
        return schedule(api.listInquiryHistory(brandCode, pageSize, pageIndex, state));
    }

    /**
     * Open inquiries that the user has quoted (userFrom 1).
     */
    public Observable<XBJResponse> fetchXbjPurchase(int pageIndex) {
        return schedule(api.listWaitingInquiries(pageIndex, 10, 1, 0));
    }

    /**
     * Open inquiries waiting for the user's quote (userFrom 2).
     */
    public Observable<XBJResponse> fetchXbjSale(int pageIndex) {
        return schedule(api.listWaitingInquiries(pageIndex, 10, 2, 0));
    }

    public Observable<InquiryDetailResponse> fetchInquiryDetail(int id) {
        return schedule(api.getInquiryDetail(id));
    }

    public Observable<CountResponse> closeInquiry(int id) {
        // The body is {"id":<id>}.
        return schedule(api.closeInquiry(json("id", id)));
    }

    /**
     * lock begins quoting the inquiry; otherwise the quotation already made is shown.
     */
    public Observable<QuotationDetailResponse> fetchQuotationDetail(String inquiryId, boolean lock) {
        if (lock) {
            return schedule(api.beginQuotation(inquiryId));
        }
        return schedule(api.getQuotationDetail(inquiryId));
    }

    public Observable<CountResponse> cancelQuotation(String inquiryId) {
        // The body is {"inquiryId":"..."}; the id stays a JSON string.
        return schedule(api.cancelQuotation(json("inquiryId", inquiryId)));
    }

    public Observable<CountResponse> submitQuotation(QuotationRequest request) {
        return schedule(api.submitQuotation(GsonUtils.toJson(request)));
    }

    // ---- own stock ----

    public Observable<WarehouseResponse> fetchWarehouses() {
        return schedule(api.getWarehouses());
    }

    public Observable<CategoryResponse> fetchCategories() {
        return schedule(api.getStockTypeCategories());
    }

    public Observable<StockBrandResponse> fetchStockBrands() {
        return schedule(api.listSelfStockBrands());
    }

    public Observable<PageStockResponse> fetchPageStock(int pageIndex, int pageSize, String keyword, int state, int categoryId, int warehouseId, String brand) {
        // The last four slots go as null, null, null and 0; only the seven caller values vary.
        return schedule(api.listSelfStock(pageIndex, pageSize, keyword, state, categoryId, warehouseId, brand, null, null, null, 0));
    }

    public Observable<CountObjResponse> deleteStock(int id) {
        // Unlike deleteUser, the id goes inside an object: {"id":<id>}.
        return schedule(api.deleteStock(json("id", id)));
    }

    public Observable<CountObjResponse> updateStockState(int id, int state) {
        // A single id goes to the batch endpoint wrapped in a list, e.g. id 12 and state 1 give
        // {"ids":[12],"state":1}.
        return schedule(api.batchUpdateStockState(json("ids", Collections.singletonList(id), "state", state)));
    }

    public Observable<BooleanResponse> updateMStock(MStockUpdateRequest request) {
        return schedule(api.updateStockApp(GsonUtils.toJson(request)));
    }

    // ---- new stock (selling) ----

    public Observable<GetNewStockResponse> fetchNewStockPage(int pageIndex, int pageSize) {
        // fetchNewStockPage lists the selling history with paging only; fetchNewStock adds
        // category, brand and partName filters.
        return schedule(api.listSellingHistory(pageIndex, pageSize));
    }

    public Observable<GetNewStockResponse> fetchNewStock(int pageIndex, int pageSize, String category, String brand, String partName) {
        return schedule(api.listNewStock(pageIndex, pageSize, category, brand, partName));
    }

    public Observable<CountResponse> addNewStock(NewStock stock) {
        // addNewStock and saveNewStock send the same NewStock whole to the add and update
        // endpoints; the replies differ, CountResponse against BooleanResponse.
        return schedule(api.addSelling(GsonUtils.toJson(stock)));
    }

    public Observable<BooleanResponse> saveNewStock(NewStock stock) {
        return schedule(api.updateSelling(GsonUtils.toJson(stock)));
    }

    public Observable<BooleanResponse> putNewStockOnShelf(int id) {
        // Shelf on, shelf off and delete all send {"id":<id>}.
        return schedule(api.putSellingOnShelf(json("id", id)));
    }

    public Observable<BooleanResponse> pullNewStockOffShelf(int id) {
        return schedule(api.pullOffSelling(json("id", id)));
    }

    public Observable<BooleanResponse> deleteNewStock(int id) {
        return schedule(api.deleteSelling(json("id", id)));
    }

    // ---- special parts ----

    /**
     * The company's own special parts (userFrom 1).
     */
    public Observable<GetSPStockListResponse> fetchSpStockList(int pageIndex, int pageSize) {
        return schedule(api.listSpecialCompanyStock(1, pageIndex, pageSize));
    }

    public Observable<CountResponse> saveSpStock(SPStockRequest request) {
        // saveSpStock posts to addSpecialPart and submitSpStock to updateSpecialPart, both with
        // the whole SPStockRequest.
        return schedule(api.addSpecialPart(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> submitSpStock(SPStockRequest request) {
        return schedule(api.updateSpecialPart(GsonUtils.toJson(request)));
    }

    public Observable<CountResponse> updateSpStockState(int id) {
        // Only {"id":<id>} is sent; the body carries no target state.
        return schedule(api.updateSpecialState(json("id", id)));
    }

    public Observable<CountResponse> deleteSpStock(int id) {
        // The bare id is the body, as in deleteUser.
        return schedule(api.deleteSpecialPart(GsonUtils.toJson(id)));
    }

    // ---- dismantled parts ----

    public Observable<GetChaiCJStockResponse> fetchChaiCjStock(int pageIndex, int pageSize, String type, String brandCode, String series, String province, String city, String keyWord) {
        // All eight values are passed through in order; type and keyWord are strings.
        return schedule(api.listDismantlingStock(pageIndex, pageSize, type, brandCode, series, province, city, keyWord));
    }

    public Observable<BooleanResponse> addChaiCjViewCount(int id) {
        // The body is {"id":<id>}.
        return schedule(api.addDismantlingViewCount(json("id", id)));
    }
}
