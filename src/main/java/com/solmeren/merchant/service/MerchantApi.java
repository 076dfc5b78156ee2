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

import java.util.Map;

/**
 * 业务接口定义
 */
public interface MerchantApi {
    @HTTP(method = "DELETE", path = "/zpc/system/passport/delete", hasBody = true)
    k.d_2<CountResponse> deletePassport(@Body String passportId);

    @POST("/zpc/system/dismantlingpart/viewcount/add")
    k.d_2<BooleanResponse> addDismantlingViewCount(@Body String param);

    /**
     * Takes pageSize before pageIndex, as listPassports and listInquiryHistory do, while most
     * paged calls here take pageIndex first. Both are int, so swapping them still compiles and
     * quietly asks for the wrong page.
     */
    @GET("/zpc/score/page")
    k.d_2<IntegralHistoryResponse> listIntegralHistory(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    /**
     * Shares its path with getGiftCount. The same reply is read into FreeServiceResponse here and
     * into GiftCountResponse there, so both classes have to fit that one payload.
     */
    @GET("/zpc/score/frees")
    k.d_2<FreeServiceResponse> getFreeServices();

    @GET("/zpc/score/frees")
    k.d_2<GiftCountResponse> getGiftCount();

    @GET("/zpc/score/surplus")
    k.d_2<GetScoreVinResponse> getScoreSurplus();

    /**
     * appId is sent under the query name id.
     */
    @GET("/api/solmeren/model")
    k.d_2<ModelResponse> getModel(@Query("brandCode") String brandCode, @Query("id") String appId, @Query("route") String route);

    @GET("/zpc/service_v2/goods/list")
    k.d_2<MServiceResponse> listServiceGoods();

    /**
     * Paged by pageSize and an id, with no pageIndex parameter.
     */
    @GET("/zpc/system/message/list")
    k.d_2<MessageResponse> listMessages(@Query("pageSize") int pageSize, @Query("id") String id);

    @GET("/zpc/system/message/new")
    k.d_2<CountResponse> getNewMessageCount();

    @POST("/zpc/system/selling/uppershelf")
    k.d_2<BooleanResponse> putSellingOnShelf(@Body String param);

    @Multipart
    @POST
    k.d_2<ImageResponse> uploadImage(@Url String url, @QueryMap Map<String, String> param, @PartMap Map<String, RequestBody> body);

    @POST("/zpc/system/selling/add")
    k.d_2<CountResponse> addSelling(@Body String param);

    @GET("/api/solmeren/vin")
    @PlainString
    k.d_2<String> queryVin(@Query("vin") String vin, @QueryMap Map<String, String> param);

    /**
     * Like uploadImage, the target is the full address passed as ocr rather than a path under the
     * base URL. Every key and value in the part map must be non-null.
     */
    @Multipart
    @POST
    k.d_2<GetVinFromImageResponse> recognizeVinFromImage(@Url String ocr, @PartMap Map<String, RequestBody> part);

    @POST("/zpc/share/app")
    k.d_2<ShareResponse> shareApp(@Body String content);

    @POST("/zpc/system/register/v2")
    k.d_2<CountResponse> registerV2(@Body String content);

    @POST("/zpc/system/register")
    k.d_2<CountResponse> register(@Body String content);

    @POST("/zpc/auth")
    k.d_2<LoginResponse> login(@Body String content);

    @POST("/zpc/system/code/send")
    k.d_2<CountResponse> sendCode(@Body String content);

    @POST("/zpc/b2b/stock/delete")
    k.d_2<CountObjResponse> deleteStock(@Body String content);

    @POST("/zpc/special/part/delete")
    k.d_2<CountResponse> deleteSpecialPart(@Body String orderId);

    /**
     * Five methods call /zpc/b2b/stock/list, and each sends only the query names it declares. A
     * null String argument drops its parameter from the URL, but int and boolean arguments are
     * always sent, so every numeric and boolean filter needs a concrete value. brandCodes goes out
     * as brandCode and brands as brand.
     */
    @GET("/zpc/b2b/stock/list")
    k.d_2<PageGoodsResponse> listGoodsByFilters(@Query("pageIndex") int pageIndex,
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
     * The same request as listGoodsByFilters plus replacedPartCodes and getSuppersession. Those
     * extras follow the same rule: a null String is left out, the boolean is always sent.
     */
    @GET("/zpc/b2b/stock/list")
    k.d_2<PageGoodsResponse> listGoodsWithSuppersession(@Query("pageIndex") int pageIndex,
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
     * type, series and keyWord go out as partType, seriesName and fuzzyString. Null String filters
     * are dropped from the URL.
     */
    @GET("/zpc/system/dismantling/list")
    k.d_2<GetChaiCJStockResponse> listDismantlingStock(@Query("pageIndex") int index,
                                                      @Query("pageSize") int pageSize,
                                                      @Query("partType") String type,
                                                      @Query("brandCode") String brandCode,
                                                      @Query("seriesName") String series,
                                                      @Query("province") String province,
                                                      @Query("city") String city, @Query("fuzzyString") String keyWord);

    /**
     * Sends only pageIndex, pageSize and isPromoted to the shared stock list path; isChosen is
     * never sent from here.
     */
    @GET("/zpc/b2b/stock/list")
    k.d_2<PageGoodsResponse> listPromotedGoods(@Query("pageIndex") int pageIndex,
                                              @Query("pageSize") int pageSize,
                                              @Query("isPromoted") boolean isPromoted);

    /**
     * Sends only pageIndex, pageSize and isChosen; isPromoted is never sent from here.
     */
    @GET("/zpc/b2b/stock/list")
    k.d_2<PageGoodsResponse> listChosenGoods(@Query("pageIndex") int pageIndex,
                                            @Query("pageSize") int pageSize,
                                            @Query("isChosen") boolean isChosen);

    /**
     * All three filters are primitives, so every request carries categoryId, isPromoted and
     * isChosen.
     */
    @GET("/zpc/b2b/stock/anonymous/top10/list")
    k.d_2<PageGoodsResponse> listTop10Goods(@Query("categoryId") int categoryId,
                                           @Query("isPromoted") boolean isPromoted,
                                           @Query("isChosen") boolean isChosen);

    @POST("/zpc/market/inquiry/publish")
    k.d_2<CountResponse> publishInquiry(@Body String content);

    @GET("/api/epc/hotpoints")
    k.d_2<HotImagesResponse> getHotImages(@Query("brandCode") String brandCode,
                                         @Query("id") String ssid,
                                         @Query("vin") String vin,
                                         @Query("selectorId") String carModelId,
                                         @Query("mainGroupId") String mainGroupId,
                                         @Query("subGroupId") String subGroupId);


    @POST("/zpc/special/part/add")
    k.d_2<CountResponse> addSpecialPart(@Body String content);

    @GET("/api/part/validation")
    k.d_2<PartSimpleInfoResponse> validatePartCodes(@Query("brandCode") String brandCode, @Query("codes") String codes);

    /**
     * Takes the same arguments and returns the same PPJSearchResponse as searchBrandParts; only
     * the path tells the two apart.
     */
    @GET("/api/brandpart/list")
    k.d_2<PPJSearchResponse> listBrandParts(@Query("pageIndex") int pageIndex, @Query("partCode") String partCode, @Query("type") int type, @Query("supplierId") String supplierId);

    @GET("/api/part/brandautoparts")
    k.d_2<PPJSearchResponse> searchBrandParts(@Query("pageIndex") int pageIndex, @Query("partCode") String partCode, @Query("type") int type, @Query("supplierId") String supplierId);

    @GET("/api/brandpart/detail")
    k.d_2<PPJDetailResponse> getPpjDetail(@Query("partCode") String partCode, @Query("supplierId") String supplierId);

    @GET("/zpc/system/brandpart/app/history/get")
    k.d_2<PpjHistoryResponse> getPpjHistory(@Query("category") int category);

    @GET("/api/solmeren/part/queryOemInfo")
    k.d_2<BigStockInfoResponse> queryOemInfo(@Query("partCode") String partCode, @Query("brandCode") String brandCode, @Query("marketCode") String marketCode);

    @GET("/zpc/system/company/info")
    k.d_2<GetCompanyInfoResponse> getCompanyInfo();

    @POST("/zpc/b2b/stock/app/update")
    k.d_2<BooleanResponse> updateStockApp(@Body String content);

    @GET("/zpc/system/app/version/latest")
    k.d_2<UpdateResponse> getLatestVersion(@Query("osType") int osType);

    @GET("/zpc/market/quotation/begin")
    k.d_2<QuotationDetailResponse> beginQuotation(@Query("inquiryId") String inquiryId);

    /**
     * The inquiry id is an int here but a String in beginQuotation and getQuotationDetail; either
     * way it reaches the server as query text.
     */
    @GET("/zpc/market/inquiry/detail")
    k.d_2<InquiryDetailResponse> getInquiryDetail(@Query("id") int inquiryId);

    @POST("/zpc/market/quotation/quote")
    k.d_2<CountResponse> submitQuotation(@Body String content);

    @POST("/zpc/market/quotation/cancel")
    k.d_2<CountResponse> cancelQuotation(@Body String content);

    @POST("/zpc/market/inquiry/inquiry/close")
    k.d_2<CountResponse> closeInquiry(@Body String content);

    @GET("/zpc/market/quotation/detail")
    k.d_2<QuotationDetailResponse> getQuotationDetail(@Query("InquiryId") String inquiryId);

    @GET("/api/common/areas")
    k.d_2<AreaResponse> getAreas();

    @GET("/zpc/part/query/list")
    k.d_2<OeHistorysResponse> listOeHistory();

    @GET("/api/epc/part")
    k.d_2<PartDetailResponse> getEpcPartDetail(@Query("brandCode") String brandCode,
                                              @Query("partId") String partId,
                                              @Query("partCode") String partCode,
                                              @Query("selectorId") String selectorId,
                                              @Query("mainGroupId") String mainGroupId,
                                              @Query("subGroupId") String subGroupId,
                                              @Query("marketCode") String marketCode);

    @GET("/api/epc/parts/fitmodels")
    k.d_2<FitModelResponse> listFitModels(@Query("brandCode") String brandCode, @Query("partCode") String partCode, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    /**
     * Shares its path with searchEpcPartsQuickly, which also sends vin and selectorId and reads
     * the reply into EpcPartSearchItemReponse. Here the reply goes into PartQuickSearchResponse,
     * so both classes have to fit what the path returns.
     */
    @GET("/api/epc/parts/searchquickly")
    k.d_2<PartQuickSearchResponse> searchPartsQuickly(@Query("brandCode") String brandCode, @Query("keywords") String keywords);

    /**
     * filtered, type and pageSize are primitives and are always sent; brandCode, vin, keywords and
     * selectorId are left out when null.
     */
    @GET("/api/epc/parts/searchperfect")
    k.d_2<EpcPartSearchResponse> searchEpcParts(@Query("brandCode") String brandCode,
                                               @Query("vin") String vin,
                                               @Query("keywords") String keywords,
                                               @Query("pageSize") int pageSize,
                                               @Query("filtered") boolean filtered,
                                               @Query("type") int type,
                                               @Query("selectorId") String selectorId);

    @GET("/api/epc/parts/searchquickly")
    k.d_2<EpcPartSearchItemReponse> searchEpcPartsQuickly(@Query("brandCode") String brandCode,
                                                         @Query("vin") String vin,
                                                         @Query("keywords") String keywords,
                                                         @Query("selectorId") String selectorId);

    @GET("/api/solmeren/parts")
    k.d_2<PartsResponse> getVinParts(@Query("brandCode") String brandCode,
                                    @Query("vin") String vin,
                                    @Query("selectorId") String selectorId,
                                    @Query("id") String id,
                                    @Query("mainGroupId") String mainGroupId,
                                    @Query("subGroupId") String subGroupId);

    @GET("/api/solmeren/group/main")
    k.d_2<MainGroupResponse> getMainGroups(@Query("brandCode") String brandCode,
                                          @Query("vin") String vin,
                                          @Query("id") String id);

    @GET("/api/solmeren/group/sub")
    k.d_2<SubGroupResponse> getSubGroups(@Query("brandCode") String brandCode,
                                        @Query("vin") String vin,
                                        @Query("id") String id,
                                        @Query("selectorId") String selectorId);

    @GET("/api/epc/vin/feature")
    k.d_2<PRSearchResponse> searchVinFeature(@Query("brandCode") String brandCode,
                                            @Query("vin") String vin,
                                            @Query("featureCode") String featureCode);

    @GET("/api/solmeren/part/query")
    k.d_2<PartSearchResponse> queryParts(@Query("brandCode") String brandCode, @Query("partCodes") String partCodes);


    @POST("/zpc/b2b/stock/state/batch/update")
    k.d_2<CountObjResponse> batchUpdateStockState(@Body String content);

    @GET("/zpc/b2b/stock/list")
    k.d_2<PageGoodsResponse> listGoods(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize,
                                      @Query("keyword") String keyword, @Query("categoryId") int categoryId);

    @GET("/api/part/zpc/querybrandsfromparts")
    k.d_2<Brand2Response> queryBrandsFromParts(@Query("partCodes") String partCode);

    /**
     * The Java and query names diverge here: keywords goes out as keyword, category as categoryId,
     * brandCode as brand and partCode as sn. state, category, warehouseId and matched are int and
     * always sent.
     */
    @GET("/zpc/b2b/stock/self/list")
    k.d_2<PageStockResponse> listSelfStock(@Query("pageIndex") int pageIndex,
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
     * categoryId is a String here, unlike the int categoryId of the stock list calls, so a null
     * category is omitted rather than sent.
     */
    @GET("/zpc/system/selling/list")
    k.d_2<GetNewStockResponse> listNewStock(@Query("pageIndex") int pageIndex,
                                           @Query("pageSize") int pageSize,
                                           @Query("categoryId") String category,
                                           @Query("brandCode") String brand,
                                           @Query("descriptionOrOENo") String partName);

    /**
     * Every other path here starts with a slash; this one does not, so Retrofit resolves it
     * against the base URL's path instead of its root. With a base URL ending in /v1/ this call
     * goes to /v1/zpc/b2b/stock/partlist/countcompany while the others go to /zpc/...; the two
     * match only while the base path is just "/".
     */
    @POST("zpc/b2b/stock/partlist/countcompany")
    k.d_2<GoodsSourceResponse> countStockByCompany(@Body String oeNo);

    @POST("/zpc/b2b/stock/categories/stocktype")
    k.d_2<CategoryResponse> listCategoriesByStockType(@Body String type);

    @GET("/zpc/b2b/stock/self/category/list")
    k.d_2<CategoryResponse> getStockTypeCategories();

    @GET("/zpc/b2b/stock/self/brand/list")
    k.d_2<StockBrandResponse> listSelfStockBrands();

    @POST("/zpc/b2b/stock/brands/stocktype")
    k.d_2<StringArrResponse> listStockBrandsByType(@Body String type);

    @GET("/zpc/part/brand/list")
    k.d_2<BrandResponse> getPartBrands();

    @POST("/zpc/market/basket/add")
    k.d_2<CountResponse> addToBasket(@Body String partId);

    @GET("/zpc/market/basket/list")
    k.d_2<GetBasketResponse> getBasket();

    @POST("/zpc/market/basket/part/delete")
    k.d_2<CountResponse> deleteBasketPart(@Body String partId);

    @POST("/zpc/system/company/info/set")
    k.d_2<CountResponse> setCompanyInfo(@Body String postData);

    @GET("/zpc/stock/oe-stock-brands")
    k.d_2<GoodsOriginSourceResponse> getOeStockBrands();

    @POST("/zpc/system/company/approve/cancel")
    k.d_2<BooleanResponse> cancelApprove();

    @GET("/zpc/market/inquiry/waiting")
    k.d_2<XBJResponse> listWaitingInquiries(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("userFrom") int userFrom, @Query("state") int state);

    /**
     * pageSize comes before pageIndex here. state is a String, unlike the int state of
     * listWaitingInquiries, so a null state is left out of the URL.
     */
    @GET("/zpc/market/inquiry/history")
    k.d_2<XBJResponse> listInquiryHistory(@Query("brandCode") String brandCode, @Query("pageSize") int pageSize,
                                         @Query("pageIndex") int pageIndex, @Query("state") String state);


    @GET("/zpc/special/company/page")
    k.d_2<GetSPStockListResponse> listSpecialCompanyStock(@Query("userFrom") int from, @Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);


    /**
     * The only PUT in this interface; the other passport writes use POST.
     */
    @PUT("/zpc/system/passport/update")
    k.d_2<CountObjResponse> updatePassport(@Body String param);

    @GET("/zpc/system/passport/current")
    k.d_2<GetUserInfoResponse> getCurrentUser();

    // posts the body to the full address given by the caller
    @POST
    k.d_2<UserStateResponse> getUserState(@Url String url, @Body String content);

    @POST("/zpc/system/passport/epc/enable")
    k.d_2<CountResponse> enableEpcPassport(@Body String passportId);

    @POST("/zpc/system/passport/enable")
    k.d_2<CountResponse> enablePassport(@Body String param);

    @POST("/zpc/system/passport/create")
    k.d_2<CountResponse> createPassport(@Body String param);

    @POST("/zpc/system/passport/password/reset")
    k.d_2<CountResponse> resetPassword(@Body String param);

    @POST("/zpc/system/selling/pulloff")
    k.d_2<BooleanResponse> pullOffSelling(@Body String param);

    @POST("/zpc/system/selling/delete")
    k.d_2<BooleanResponse> deleteSelling(@Body String param);

    @POST("/zpc/system/selling/update")
    k.d_2<BooleanResponse> updateSelling(@Body String param);

    @GET("/zpc/share/app/history")
    k.d_2<BasketShareHistoryResponse> listShareHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("category") int category);

    @GET("/zpc/part/vin/brands")
    k.d_2<BrandResponse> getVinBrands();

    @POST("/zpc/part/vin/clear")
    k.d_2<CountResponse> clearVin(@Body String param);

    @GET("/zpc/part/vin/query/page")
    k.d_2<VinHistoryResponse> listVinHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize, @Query("brandCode") String brandCode);

    @GET("/zpc/system/dismantling/list/brandseries")
    k.d_2<CarModelResponse> listDismantlingBrandSeries();

    @GET("/zpc/system/dismantling/parttype/list")
    k.d_2<CCJCategoryResponse> listDismantlingCategories(@Query("includeChildren") boolean includeChildren);

    @POST("/zpc/special/state/set")
    k.d_2<CountResponse> updateSpecialState(@Body String param);

    @POST("/zpc/special/part/update")
    k.d_2<CountResponse> updateSpecialPart(@Body String param);

    @GET("/zpc/system/selling/history")
    k.d_2<GetNewStockResponse> listSellingHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/application/info")
    k.d_2<ApplicationResponse> getApplicationInfo(@Query("application") int application);

    @GET("/zpc/b2b/stock/warehouse/list")
    k.d_2<WarehouseResponse> getWarehouses();

    @GET("/zpc/company/search")
    k.d_2<GetCompanysResponse> searchCompanies(@Query("key") String key);

    @POST("/zpc/company/contactsims")
    k.d_2<GetCompanyIMInfoResponse> getCompanyImInfo(@Body String sellerIds);

    @GET("/zpc/company/im/token")
    k.d_2<IMAccountResponse> getImToken();

    /**
     * Size before index again; the argument order does not follow listShareHistory or
     * listVinHistory.
     */
    @GET("/zpc/system/passport/list")
    k.d_2<UserResponse> listPassports(@Query("pageSize") int pageSize, @Query("pageIndex") int pageIndex);

    @GET("/zpc/system/feedback/app-web/history")
    k.d_2<FeedBackHistoryResponse> listFeedbackHistory(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/banner/list")
    k.d_2<BannerResponse> getBanners(@Query("position") int position);

    @GET("/zpc/system/app/helper/list/titlekeyword")
    k.d_2<ProblemResponse> searchProblems(@Query("pageIndex") int pageIndex, @Query("pageSize") int pageSize);

    @GET("/zpc/system/helper/id")
    k.d_2<ProblemDetailResponse> getProblemDetail(@Query("id") int id);

    @POST("/zpc/system/probation/receive")
    k.d_2<EpcReceiveResponse> receiveProbation(@Body String param);

    @POST("/zpc/system/feedback/create")
    k.d_2<CountObjResponse> createFeedback(@Body String param);

    /**
     * carModelId is sent as selectorId. The reply is read into the same EpcPartSearchItemReponse
     * as searchEpcPartsQuickly, although the path differs.
     */
    @GET("/api/maintain/standardname")
    k.d_2<EpcPartSearchItemReponse> getStandardName(@Query("brandCode") String brandCode, @Query("selectorId") String carModelId);

    @POST("/zpc/score/exchange/vin")
    k.d_2<CountResponse> exchangeScore(@Body String param);

    @POST("/zpc/system/passport/password/change")
    k.d_2<CountResponse> changePassword(@Body String param);

    @GET("/zpc/b2b/stock/oe/detail")
    k.d_2<BSInfoResponse> getBSInfo(@Query("brandCode") String brandCode, @Query("partCode") String partCode);

    @GET("/zpc/company/approve/info")
    k.d_2<ApproveStateResponse> getApproveInfo();
}
