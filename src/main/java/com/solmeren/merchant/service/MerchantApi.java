/*
 * Declares the merchant backend's HTTP endpoints as a Retrofit service interface: each method
 * binds one path, verb and parameter set, and returns an RxJava 1 Observable of a typed response.
 * Retrofit builds the implementation at runtime, and ApiServiceInjector places that instance into
 * MerchantDataSource. Most writes take one pre-built String body, so the caller assembles the
 * payload and the configured converter decides how it is written. A few methods take a @Url and so
 * skip the base URL. Several methods share one path but send different query sets or expect
 * different response types.
 */
package com.solmeren.merchant.service;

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
import com.solmeren.merchant.entity.ApproveStateResponse;

import com.solmeren.library.net.PlainString;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

import java.util.Map;

/**
 * 业务接口定义
 */
public interface MerchantApi {
    /**
     * Retrofit's plain DELETE annotation does not allow a request body, so the generic HTTP
     * annotation with hasBody set is used to carry the passport id in the body of a DELETE
     * request.
     */
    @HTTP(method = "DELETE", path = "/zpc/system/passport/delete", hasBody = true)
    Observable<CountResponse> deletePassport(@Body String passportId);

    @POST("/zpc/system/dismantlingpart/viewcount/add")
    Observable<BooleanResponse> addDismantlingViewCount(@Body String param);

    /**
     * Both paging values are primitives and are always sent. The argument order here is pageSize
     * then pageIndex, the reverse of most list calls in this interface, so swapped arguments
     * compile silently.
     */
    @GET("/zpc/score/page")
    Observable<IntegralHistoryResponse> listIntegralHistory(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * Shares its path with getGiftCount, so one response body is parsed into FreeServiceResponse
     * here and into GiftCountResponse there; a change to that endpoint's JSON affects both
     * callers.
     */
    @GET("/zpc/score/frees")
    Observable<FreeServiceResponse> getFreeServices();

    @GET("/zpc/score/frees")
    Observable<GiftCountResponse> getGiftCount();

    @GET("/zpc/score/surplus")
    Observable<GetScoreVinResponse> getScoreSurplus();

    /**
     * appId goes out under the query name id. Retrofit leaves a null String query value out of the
     * URL rather than sending it empty, so any of these three values may be omitted.
     */
    @GET("/api/solmeren/model")
    Observable<ModelResponse> getModel(@Query("brandCode") String brandCode, @Query("id") String appId, @Query("route") String route);

    @GET("/zpc/service_v2/goods/list")
    Observable<MServiceResponse> listServiceGoods();

    /**
     * Unlike most lists here, no pageIndex is sent: the query carries pageSize and an id string,
     * and the id is dropped when null.
     */
    @GET("/zpc/system/message/list")
    Observable<MessageResponse> listMessages(@Query("pageSize") int pageSize, @Query("id") String id);

    @GET("/zpc/system/message/new")
    Observable<CountResponse> getNewMessageCount();

    @POST("/zpc/system/selling/uppershelf")
    Observable<BooleanResponse> putSellingOnShelf(@Body String param);

    @Multipart
    @POST
    Observable<ImageResponse> uploadImage(@Url String url, @QueryMap Map<String, String> param, @PartMap Map<String, RequestBody> body);

    @POST("/zpc/system/selling/add")
    Observable<CountResponse> addSelling(@Body String param);

    /**
     * Returns the body as an Observable of String marked with the library's PlainString annotation
     * instead of a response class. The vin is sent as its own query value, and the map's pairs are
     * appended after it.
     */
    @GET("/api/solmeren/vin")
    @PlainString
    Observable<String> queryVin(@Query("vin") String vin, @QueryMap Map<String, String> param);

    /**
     * Multipart upload to the caller-supplied address passed as ocr; unlike uploadImage it takes
     * no query map, only the parts.
     */
    @Multipart
    @POST
    Observable<GetVinFromImageResponse> recognizeVinFromImage(@Url String ocr, @PartMap Map<String, RequestBody> part);

    @POST("/zpc/share/app")
    Observable<ShareResponse> shareApp(@Body String content);

    /**
     * registerV2 and register differ only in path; both take a ready-made body string and return a
     * CountResponse.
     */
    @POST("/zpc/system/register/v2")
    Observable<CountResponse> registerV2(@Body String content);

    @POST("/zpc/system/register")
    Observable<CountResponse> register(@Body String content);

    /**
     * The credentials arrive as one pre-serialised string, so the caller alone decides which
     * fields the auth request contains.
     */
    @POST("/zpc/auth")
    Observable<LoginResponse> login(@Body String content);

    @POST("/zpc/system/code/send")
    Observable<CountResponse> sendCode(@Body String content);

    /**
     * Returns CountObjResponse, while the similar delete calls for special parts and selling
     * return CountResponse or BooleanResponse, so callers read the result through different types.
     */
    @POST("/zpc/b2b/stock/delete")
    Observable<CountObjResponse> deleteStock(@Body String content);

    @POST("/zpc/special/part/delete")
    Observable<CountResponse> deleteSpecialPart(@Body String orderId);

    /**
     * Sends fifteen query values on the shared stock list path. The int and boolean filters
     * (categoryId, state, matched, warehouseId, isPromoted, area, companyId) are primitives and
     * always present, while null Strings such as partName or keyword drop out. brandCodes and
     * brands go out under the singular names brandCode and brand.
     */
    @GET("/zpc/b2b/stock/list")
    Observable<PageGoodsResponse> listGoodsByFilters(@Query("pageIndex") int pageIndex,
                                               @Query("pageSize") int pageSize,
                                               @Query("partName") String partName,
                                               @Query("sn") String sn,
                                               @Query("oeNo") String oeNo,
                                               @Query("brandCode") String brandCodes,
                                               @Query("brand") String brands,
                                               @Query("categoryId") int categoryId,
                                               @Query("state") int state,
                                               @Query("matched") int matched,
                                               @Query("warehouseId") int warehouseId,
                                               @Query("isPromoted") boolean isPromoted,
                                               @Query("keyword") String keyword,
                                               @Query("area") int area,
                                               @Query("companyId") int companyId);

    /**
     * The same request as listGoodsByFilters plus replacedPartCodes and the getSuppersession flag.
     * The flag is a primitive, so it is always sent as true or false.
     */
    @GET("/zpc/b2b/stock/list")
    Observable<PageGoodsResponse> listGoodsWithSuppersession(@Query("pageIndex") int pageIndex,
                                                       @Query("pageSize") int pageSize,
                                                       @Query("partName") String partName,
                                                       @Query("sn") String sn,
                                                       @Query("oeNo") String oeNo,
                                                       @Query("brandCode") String brandCodes,
                                                       @Query("brand") String brands,
                                                       @Query("categoryId") int categoryId,
                                                       @Query("state") int state,
                                                       @Query("matched") int matched,
                                                       @Query("warehouseId") int warehouseId,
                                                       @Query("isPromoted") boolean isPromoted,
                                                       @Query("keyword") String keyword,
                                                       @Query("area") int area,
                                                       @Query("companyId") int companyId,
                                                       @Query("replacedPartCodes") String replacedPartCodes,
                                                       @Query("getSuppersession") boolean getSuppersession);

    /**
     * Argument and query names differ: type goes out as partType, series as seriesName and keyWord
     * as fuzzyString. All filters are Strings, so any null one is left out of the query.
     */
    @GET("/zpc/system/dismantling/list")
    Observable<GetChaiCJStockResponse> listDismantlingStock(@Query("pageIndex") int index,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("partType") String type,
                                                      @Query("brandCode") String brandCode,
                                                      @Query("seriesName") String series,
                                                      @Query("province") String province,
                                                      @Query("city") String city, @Query("fuzzyString") String keyWord);

    /**
     * The narrowest use of the shared stock list path: only paging and isPromoted are sent, none
     * of the other filters of listGoodsByFilters.
     */
    @GET("/zpc/b2b/stock/list")
    Observable<PageGoodsResponse> listPromotedGoods(@Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize,
                                              @Query("isPromoted") boolean isPromoted);

    /**
     * Mirrors listPromotedGoods but sends isChosen, a query name that listGoodsByFilters never
     * sends.
     */
    @GET("/zpc/b2b/stock/list")
    Observable<PageGoodsResponse> listChosenGoods(@Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize,
                                            @Query("isChosen") boolean isChosen);

    /**
     * Takes no paging values. categoryId and both flags are primitives and so appear on every
     * request. The path sits under an anonymous segment, unlike the other stock list calls.
     */
    @GET("/zpc/b2b/stock/anonymous/top10/list")
    Observable<PageGoodsResponse> listTop10Goods(@Query("categoryId") int categoryId,
                                           @Query("isPromoted") boolean isPromoted,
                                           @Query("isChosen") boolean isChosen);

    @POST("/zpc/market/inquiry/publish")
    Observable<CountResponse> publishInquiry(@Body String content);

    /**
     * ssid goes out as id and carModelId as selectorId. The selectorId, mainGroupId and subGroupId
     * query names recur in getEpcPartDetail, getVinParts and getSubGroups.
     */
    @GET("/api/epc/hotpoints")
    Observable<HotImagesResponse> getHotImages(@Query("brandCode") String brandCode,
                                         @Query("id") String ssid,
                                         @Query("vin") String vin,
                                         @Query("selectorId") String carModelId,
                                         @Query("mainGroupId") String mainGroupId,
                                         @Query("subGroupId") String subGroupId);


    @POST("/zpc/special/part/add")
    Observable<CountResponse> addSpecialPart(@Body String content);

    /**
     * codes is a single String, so the caller must already have joined several part codes into
     * whatever form the server parses.
     */
    @GET("/api/part/validation")
    Observable<PartSimpleInfoResponse> validatePartCodes(@Query("brandCode") String brandCode, @Query("codes") String codes);

    /**
     * listBrandParts and searchBrandParts take identical arguments and return the same
     * PPJSearchResponse type but call different paths.
     */
    @GET("/api/brandpart/list")
    Observable<PPJSearchResponse> listBrandParts(@Query("pageIndex") int pageIndex, @Query("partCode") String partCode, @Query("type") int type, @Query("supplierId") String supplierId);

    @GET("/api/part/brandautoparts")
    Observable<PPJSearchResponse> searchBrandParts(@Query("pageIndex") int pageIndex, @Query("partCode") String partCode, @Query("type") int type, @Query("supplierId") String supplierId);

    @GET("/api/brandpart/detail")
    Observable<PPJDetailResponse> getPpjDetail(@Query("partCode") String partCode, @Query("supplierId") String supplierId);

    @GET("/zpc/system/brandpart/app/history/get")
    Observable<PpjHistoryResponse> getPpjHistory(@Query("category") int category);

    @GET("/api/solmeren/part/queryOemInfo")
    Observable<BigStockInfoResponse> queryOemInfo(@Query("partCode") String partCode, @Query("brandCode") String brandCode, @Query("marketCode") String marketCode);

    @GET("/zpc/system/company/info")
    Observable<GetCompanyInfoResponse> getCompanyInfo();

    @POST("/zpc/b2b/stock/app/update")
    Observable<BooleanResponse> updateStockApp(@Body String content);

    @GET("/zpc/system/app/version/latest")
    Observable<UpdateResponse> getLatestVersion(@Query("osType") int osType);

    /**
     * beginQuotation and getQuotationDetail take inquiryId as a String, while getInquiryDetail
     * below takes the inquiry id as an int under the query name id.
     */
    @GET("/zpc/market/quotation/begin")
    Observable<QuotationDetailResponse> beginQuotation(@Query("inquiryId") String inquiryId);

    @GET("/zpc/market/inquiry/detail")
    Observable<InquiryDetailResponse> getInquiryDetail(@Query("id") int inquiryId);

    /**
     * submitQuotation, cancelQuotation and closeInquiry each post a caller-built body and report
     * the outcome as a CountResponse.
     */
    @POST("/zpc/market/quotation/quote")
    Observable<CountResponse> submitQuotation(@Body String content);

    @POST("/zpc/market/quotation/cancel")
    Observable<CountResponse> cancelQuotation(@Body String content);

    @POST("/zpc/market/inquiry/inquiry/close")
    Observable<CountResponse> closeInquiry(@Body String content);

    @GET("/zpc/market/quotation/detail")
    Observable<QuotationDetailResponse> getQuotationDetail(@Query("inquiryId") String inquiryId);

    @GET("/api/common/areas")
    Observable<AreaResponse> getAreas();

    @GET("/zpc/part/query/list")
    Observable<OeHistorysResponse> listOeHistory();

    /**
     * Seven String query values, any of which is omitted when null, so the caller chooses lookup
     * by partId, by partCode or both.
     */
    @GET("/api/epc/part")
    Observable<PartDetailResponse> getEpcPartDetail(@Query("brandCode") String brandCode,
                                              @Query("partId") String partId,
                                              @Query("partCode") String partCode,
                                              @Query("selectorId") String selectorId,
                                              @Query("mainGroupId") String mainGroupId,
                                              @Query("subGroupId") String subGroupId,
                                              @Query("marketCode") String marketCode);

    /**
     * Unlike most paged calls, brandCode and partCode come first, then pageIndex before pageSize.
     */
    @GET("/api/epc/parts/fitmodels")
    Observable<FitModelResponse> listFitModels(@Query("brandCode") String brandCode, @Query("partCode") String partCode, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Shares this path with searchEpcPartsQuickly. This variant sends only brandCode and keywords
     * and parses into PartQuickSearchResponse; the other adds vin and selectorId and parses into
     * EpcPartSearchItemReponse.
     */
    @GET("/api/epc/parts/searchquickly")
    Observable<PartQuickSearchResponse> searchPartsQuickly(@Query("brandCode") String brandCode, @Query("keywords") String keywords);

    /**
     * Has no pageIndex. pageSize, filtered and type are primitives and always sent, while vin and
     * selectorId may be left out as null.
     */
    @GET("/api/epc/parts/searchperfect")
    Observable<EpcPartSearchResponse> searchEpcParts(@Query("brandCode") String brandCode,
                                               @Query("vin") String vin,
                                               @Query("keywords") String keywords,
                                               @Query("pageSize") int pageSize,
                                               @Query("filtered") boolean filtered,
                                               @Query("type") int type,
                                               @Query("selectorId") String selectorId);

    @GET("/api/epc/parts/searchquickly")
    Observable<EpcPartSearchItemReponse> searchEpcPartsQuickly(@Query("brandCode") String brandCode,
                                                         @Query("vin") String vin,
                                                         @Query("keywords") String keywords,
                                                         @Query("selectorId") String selectorId);

    /**
     * Sends the most context of the group calls: the brandCode, vin and id of getMainGroups, the
     * selectorId that getSubGroups adds, and both group ids.
     */
    @GET("/api/solmeren/parts")
    Observable<PartsResponse> getVinParts(@Query("brandCode") String brandCode,
                                    @Query("vin") String vin,
                                    @Query("selectorId") String selectorId,
                                    @Query("id") String id,
                                    @Query("mainGroupId") String mainGroupId,
                                    @Query("subGroupId") String subGroupId);

    @GET("/api/solmeren/group/main")
    Observable<MainGroupResponse> getMainGroups(@Query("brandCode") String brandCode,
                                          @Query("vin") String vin,
                                          @Query("id") String id);

    /**
     * Takes the same three values as getMainGroups plus selectorId.
     */
    @GET("/api/solmeren/group/sub")
    Observable<SubGroupResponse> getSubGroups(@Query("brandCode") String brandCode,
                                        @Query("vin") String vin,
                                        @Query("id") String id,
                                        @Query("selectorId") String selectorId);

    @GET("/api/epc/vin/feature")
    Observable<PRSearchResponse> searchVinFeature(@Query("brandCode") String brandCode,
                                            @Query("vin") String vin,
                                            @Query("featureCode") String featureCode);

    /**
     * partCodes is one String, so several codes must be joined by the caller before the call.
     */
    @GET("/api/solmeren/part/query")
    Observable<PartSearchResponse> queryParts(@Query("brandCode") String brandCode, @Query("partCodes") String partCodes);


    @POST("/zpc/b2b/stock/state/batch/update")
    Observable<CountObjResponse> batchUpdateStockState(@Body String content);

    /**
     * A minimal use of the stock list path: paging, keyword and an always-sent categoryId.
     */
    @GET("/zpc/b2b/stock/list")
    Observable<PageGoodsResponse> listGoods(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                      @Query("keyword") String keyword, @Query("categoryId") int categoryId);

    @GET("/api/part/zpc/querybrandsfromparts")
    Observable<Brand2Response> queryBrandsFromParts(@Query("partCodes") String partCode);

    /**
     * Argument and query names differ: keywords goes out as keyword, category as categoryId,
     * brandCode as brand and partCode as sn. state, categoryId, warehouseId and matched are ints
     * and appear on every request.
     */
    @GET("/zpc/b2b/stock/self/list")
    Observable<PageStockResponse> listSelfStock(@Query("pageIndex") int pageIndex,
                                          @Query("pageSize") int pageSize,
                                          @Query("keyword") String keywords,
                                          @Query("state") int state,
                                          @Query("categoryId") int category,
                                          @Query("warehouseId") int warehouseId,
                                          @Query("brand") String brandCode,
                                          @Query("partName") String partName,
                                          @Query("sn") String partCode,
                                          @Query("oeNo") String oeNo,
                                          @Query("matched") int matched);


    /**
     * Here categoryId is sent as a String, not the int used on the stock list calls, and partName
     * goes out as descriptionOrOENo.
     */
    @GET("/zpc/system/selling/list")
    Observable<GetNewStockResponse> listNewStock(@Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize,
                                           @Query("categoryId") String category,
                                           @Query("brandCode") String brand,
                                           @Query("descriptionOrOENo") String partName);

    /**
     * This path lacks a leading slash, so Retrofit resolves it relative to the base URL's path
     * instead of from the host root; the two give the same address only when the base URL has no
     * path below the root.
     */
    @POST("zpc/b2b/stock/partlist/countcompany")
    Observable<GoodsSourceResponse> countStockByCompany(@Body String oeNo);

    /**
     * listCategoriesByStockType and listStockBrandsByType both post the stock type as a raw body
     * string rather than as a query value.
     */
    @POST("/zpc/b2b/stock/categories/stocktype")
    Observable<CategoryResponse> listCategoriesByStockType(@Body String type);

    @GET("/zpc/b2b/stock/self/category/list")
    Observable<CategoryResponse> getStockTypeCategories();

    @GET("/zpc/b2b/stock/self/brand/list")
    Observable<StockBrandResponse> listSelfStockBrands();

    @POST("/zpc/b2b/stock/brands/stocktype")
    Observable<StringArrResponse> listStockBrandsByType(@Body String type);

    @GET("/zpc/part/brand/list")
    Observable<BrandResponse> getPartBrands();

    /**
     * addToBasket and deleteBasketPart both send the part id as the whole request body.
     */
    @POST("/zpc/market/basket/add")
    Observable<CountResponse> addToBasket(@Body String partId);

    @GET("/zpc/market/basket/list")
    Observable<GetBasketResponse> getBasket();

    @POST("/zpc/market/basket/part/delete")
    Observable<CountResponse> deleteBasketPart(@Body String partId);

    @POST("/zpc/system/company/info/set")
    Observable<CountResponse> setCompanyInfo(@Body String postData);

    @GET("/zpc/stock/oe-stock-brands")
    Observable<GoodsOriginSourceResponse> getOeStockBrands();

    /**
     * Takes no arguments, so the POST carries no caller data.
     */
    @POST("/zpc/system/company/approve/cancel")
    Observable<BooleanResponse> cancelApprove();

    /**
     * userFrom and state are ints here and are always sent, whereas listInquiryHistory sends state
     * as a String that may be omitted.
     */
    @GET("/zpc/market/inquiry/waiting")
    Observable<XBJResponse> listWaitingInquiries(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userFrom") int userFrom, @Query("state") int state);

    /**
     * pageSize comes before pageIndex in this signature, the reverse of listWaitingInquiries.
     */
    @GET("/zpc/market/inquiry/history")
    Observable<XBJResponse> listInquiryHistory(@Query("brandCode") String brandCode, @Query("pageSize") int pageSize,
                                         @Query("pageIndex") int pageIndex, @Query("state") String state);


    /**
     * The from argument goes out under the query name userFrom.
     */
    @GET("/zpc/special/company/page")
    Observable<GetSPStockListResponse> listSpecialCompanyStock(@Query("userFrom") int from, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * The only PUT in this interface; the whole update is one caller-built body.
     */
    @PUT("/zpc/system/passport/update")
    Observable<CountObjResponse> updatePassport(@Body String param);

    @GET("/zpc/system/passport/current")
    Observable<GetUserInfoResponse> getCurrentUser();

    // posts the body to the full address given by the caller
    @POST
    Observable<UserStateResponse> getUserState(@Url String url, @Body String content);

    /**
     * enableEpcPassport and enablePassport differ only in path; both post one body string and
     * return a CountResponse.
     */
    @POST("/zpc/system/passport/epc/enable")
    Observable<CountResponse> enableEpcPassport(@Body String passportId);

    @POST("/zpc/system/passport/enable")
    Observable<CountResponse> enablePassport(@Body String param);

    @POST("/zpc/system/passport/create")
    Observable<CountResponse> createPassport(@Body String param);

    @POST("/zpc/system/passport/password/reset")
    Observable<CountResponse> resetPassword(@Body String param);

    @POST("/zpc/system/selling/pulloff")
    Observable<BooleanResponse> pullOffSelling(@Body String param);

    @POST("/zpc/system/selling/delete")
    Observable<BooleanResponse> deleteSelling(@Body String param);

    @POST("/zpc/system/selling/update")
    Observable<BooleanResponse> updateSelling(@Body String param);

    /**
     * The int category is always sent alongside the two paging values.
     */
    @GET("/zpc/share/app/history")
    Observable<BasketShareHistoryResponse> listShareHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("category") int category);

    @GET("/zpc/part/vin/brands")
    Observable<BrandResponse> getVinBrands();

    @POST("/zpc/part/vin/clear")
    Observable<CountResponse> clearVin(@Body String param);

    /**
     * brandCode is a String, so passing null leaves the brand filter out of the query.
     */
    @GET("/zpc/part/vin/query/page")
    Observable<VinHistoryResponse> listVinHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("brandCode") String brandCode);

    @GET("/zpc/system/dismantling/list/brandseries")
    Observable<CarModelResponse> listDismantlingBrandSeries();

    /**
     * includeChildren is primitive and is always sent as true or false.
     */
    @GET("/zpc/system/dismantling/parttype/list")
    Observable<CCJCategoryResponse> listDismantlingCategories(@Query("includeChildren") boolean includeChildren);

    @POST("/zpc/special/state/set")
    Observable<CountResponse> updateSpecialState(@Body String param);

    @POST("/zpc/special/part/update")
    Observable<CountResponse> updateSpecialPart(@Body String param);

    @GET("/zpc/system/selling/history")
    Observable<GetNewStockResponse> listSellingHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/application/info")
    Observable<ApplicationResponse> getApplicationInfo(@Query("application") int application);

    @GET("/zpc/b2b/stock/warehouse/list")
    Observable<WarehouseResponse> getWarehouses();

    @GET("/zpc/company/search")
    Observable<GetCompanysResponse> searchCompanies(@Query("key") String key);

    /**
     * sellerIds travels as the raw body, so the caller decides how several ids are combined.
     */
    @POST("/zpc/company/contactsims")
    Observable<GetCompanyIMInfoResponse> getCompanyImInfo(@Body String sellerIds);

    @GET("/zpc/company/im/token")
    Observable<IMAccountResponse> getImToken();

    /**
     * pageSize precedes pageIndex, as in listIntegralHistory.
     */
    @GET("/zpc/system/passport/list")
    Observable<UserResponse> listPassports(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @GET("/zpc/system/feedback/app-web/history")
    Observable<FeedBackHistoryResponse> listFeedbackHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/banner/list")
    Observable<BannerResponse> getBanners(@Query("position") int position);

    /**
     * Although the path ends in titlekeyword, only the two paging values are sent.
     */
    @GET("/zpc/system/app/helper/list/titlekeyword")
    Observable<ProblemResponse> searchProblems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/helper/id")
    Observable<ProblemDetailResponse> getProblemDetail(@Query("id") int id);

    @POST("/zpc/system/probation/receive")
    Observable<EpcReceiveResponse> receiveProbation(@Body String param);

    @POST("/zpc/system/feedback/create")
    Observable<CountObjResponse> createFeedback(@Body String param);

    /**
     * carModelId goes out as selectorId, and the result is parsed into EpcPartSearchItemReponse,
     * the same type searchEpcPartsQuickly uses.
     */
    @GET("/api/maintain/standardname")
    Observable<EpcPartSearchItemReponse> getStandardName(@Query("brandCode") String brandCode, @Query("selectorId") String carModelId);

    @POST("/zpc/score/exchange/vin")
    Observable<CountResponse> exchangeScore(@Body String param);

    @POST("/zpc/system/passport/password/change")
    Observable<CountResponse> changePassword(@Body String param);

    /**
     * Both values are Strings, so a null one is left out of the query.
     */
    @GET("/zpc/b2b/stock/oe/detail")
    Observable<BSInfoResponse> getBSInfo(@Query("brandCode") String brandCode, @Query("partCode") String partCode);

    /**
     * The response type comes from the entity package rather than the api.response package used by
     * the other methods.
     */
    @GET("/zpc/company/approve/info")
    Observable<ApproveStateResponse> getApproveInfo();
}
