/*
 * Retrofit interface: each method sends one POST. Every method except getImageCode returns
 * Observable<BaseResultEntity<String>>, so the result arrives as a string the caller parses
 * further. getImageCode returns the raw ResponseBody instead. Returning Observable needs an RxJava
 * call adapter on the Retrofit instance. With that adapter, nothing is sent until the Observable
 * is subscribed, and each subscription sends its own request. Methods with a Map parameter send it
 * as the body through the registered converter. Methods without a parameter send no body.
 * uploadImage sends its multipart body unchanged.
 */
package com.alrevio.byw_xh.api;

import java.util.Map;

import io.reactivex.Observable;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 接口地址为 base URL + 方法名，参数为 {"data": 加密后的 JSON}
 */
public interface ApiService {

    /**
     * The map is serialised by the Retrofit instance's converter. Keys and values go out exactly
     * as the caller puts them.
     */
    @POST("addTbAccount")
    Observable<BaseResultEntity<String>> addTbAccount(@Body Map<String, Object> params);

    /**
     * The path is used as written, case included, so capitalised names such as this one must match
     * the server's exactly.
     */
    @POST("BankManager")
    Observable<BaseResultEntity<String>> BankManager(@Body Map<String, Object> params);

    @POST("BundleBanks")
    Observable<BaseResultEntity<String>> BundleBanks(@Body Map<String, Object> params);

    @POST("buyerWorkOrderList")
    Observable<BaseResultEntity<String>> buyerWorkOrderList(@Body Map<String, Object> params);

    @POST("changeTaobaoAccount")
    Observable<BaseResultEntity<String>> changeTaobaoAccount(@Body Map<String, Object> params);

    @POST("checkAdd")
    Observable<BaseResultEntity<String>> checkAdd();

    @POST("checkBuyOrderType")
    Observable<BaseResultEntity<String>> checkBuyOrderType(@Body Map<String, Object> params);

    @POST("checkIsAccountFreeze")
    Observable<BaseResultEntity<String>> checkIsAccountFreeze();

    @POST("checkOrderMsg")
    Observable<BaseResultEntity<String>> checkOrderMsg();

    @POST("CheckShopName")
    Observable<BaseResultEntity<String>> CheckShopName(@Body Map<String, Object> params);

    @POST("closeWorkOrder")
    Observable<BaseResultEntity<String>> closeWorkOrder(@Body Map<String, Object> params);

    @POST("commitRecommend")
    Observable<BaseResultEntity<String>> commitRecommend(@Body Map<String, Object> params);

    @POST("createOrder")
    Observable<BaseResultEntity<String>> createOrder(@Body Map<String, Object> params);

    @POST("createOrderExchange")
    Observable<BaseResultEntity<String>> createOrderExchange(@Body Map<String, Object> params);

    @POST("doCloseOrder")
    Observable<BaseResultEntity<String>> doCloseOrder(@Body Map<String, Object> params);

    @POST("doForget")
    Observable<BaseResultEntity<String>> doForget(@Body Map<String, Object> params);

    @POST("doLogin")
    Observable<BaseResultEntity<String>> doLogin(@Body Map<String, Object> params);

    @POST("doLogout")
    Observable<BaseResultEntity<String>> doLogout();

    @POST("doOrderPay")
    Observable<BaseResultEntity<String>> doOrderPay(@Body Map<String, Object> params);

    @POST("doRecommend")
    Observable<BaseResultEntity<String>> doRecommend();

    @POST("doRegister")
    Observable<BaseResultEntity<String>> doRegister(@Body Map<String, Object> params);

    @POST("doResetPass")
    Observable<BaseResultEntity<String>> doResetPass(@Body Map<String, Object> params);

    @POST("doWithDraw")
    Observable<BaseResultEntity<String>> doWithDraw(@Body Map<String, Object> params);

    @POST("getAccountList")
    Observable<BaseResultEntity<String>> getAccountList(@Body Map<String, Object> params);

    @POST("getActivityStepDetial")
    Observable<BaseResultEntity<String>> getActivityStepDetial(@Body Map<String, Object> params);

    @POST("getAudiStatus")
    Observable<BaseResultEntity<String>> getAudiStatus();

    @POST("getBankList")
    Observable<BaseResultEntity<String>> getBankList();

    @POST("getBannerList")
    Observable<BaseResultEntity<String>> getBannerList();

    @POST("getBillDetail")
    Observable<BaseResultEntity<String>> getBillDetail(@Body Map<String, Object> params);

    @POST("getBillList")
    Observable<BaseResultEntity<String>> getBillList(@Body Map<String, Object> params);

    @POST("getBindStatus")
    Observable<BaseResultEntity<String>> getBindStatus();

    @POST("getBuyerAccount")
    Observable<BaseResultEntity<String>> getBuyerAccount(@Body Map<String, Object> params);

    @POST("getCapitalAccount")
    Observable<BaseResultEntity<String>> getCapitalAccount();

    @POST("getCustomer")
    Observable<BaseResultEntity<String>> getCustomer();

    @POST("getEvaluationDetail")
    Observable<BaseResultEntity<String>> getEvaluationDetail(@Body Map<String, Object> params);

    @POST("getForthWithInfo")
    Observable<BaseResultEntity<String>> getForthWithInfo();

    /**
     * Returns the raw body rather than the wrapper, so the caller reads and closes the stream
     * itself and no converter is applied.
     */
    @POST("getImageCode")
    Observable<ResponseBody> getImageCode(@Body Map<String, Object> params);

    @POST("getMyOrderList")
    Observable<BaseResultEntity<String>> getMyOrderList(@Body Map<String, Object> params);

    @POST("getOrderDetial")
    Observable<BaseResultEntity<String>> getOrderDetial(@Body Map<String, Object> params);

    @POST("getOrderList")
    Observable<BaseResultEntity<String>> getOrderList(@Body Map<String, Object> params);

    @POST("getPaymentInfo")
    Observable<BaseResultEntity<String>> getPaymentInfo(@Body Map<String, Object> params);

    @POST("getProvince")
    Observable<BaseResultEntity<String>> getProvince();

    @POST("getQuestionList")
    Observable<BaseResultEntity<String>> getQuestionList(@Body Map<String, Object> params);

    @POST("getRecommend")
    Observable<BaseResultEntity<String>> getRecommend(@Body Map<String, Object> params);

    @POST("getRecommendDetail")
    Observable<BaseResultEntity<String>> getRecommendDetail(@Body Map<String, Object> params);

    @POST("getSMSCode")
    Observable<BaseResultEntity<String>> getSMSCode(@Body Map<String, Object> params);

    @POST("getTaobaoAccountDetail")
    Observable<BaseResultEntity<String>> getTaobaoAccountDetail(@Body Map<String, Object> params);

    @POST("getUserBankInfo")
    Observable<BaseResultEntity<String>> getUserBankInfo();

    @POST("getUserCenter")
    Observable<BaseResultEntity<String>> getUserCenter();

    @POST("getUserInfo")
    Observable<BaseResultEntity<String>> getUserInfo();

    @POST("getVersion")
    Observable<BaseResultEntity<String>> getVersion(@Body Map<String, Object> params);

    @POST("getViolationRecord")
    Observable<BaseResultEntity<String>> getViolationRecord(@Body Map<String, Object> params);

    @POST("queryWorkOrderDetail")
    Observable<BaseResultEntity<String>> queryWorkOrderDetail(@Body Map<String, Object> params);

    @POST("realNameAuth")
    Observable<BaseResultEntity<String>> realNameAuth(@Body Map<String, Object> params);

    @POST("searchOrder")
    Observable<BaseResultEntity<String>> searchOrder(@Body Map<String, Object> params);

    @POST("TakeOrder")
    Observable<BaseResultEntity<String>> TakeOrder(@Body Map<String, Object> params);

    @POST("updatePayPasd")
    Observable<BaseResultEntity<String>> updatePayPasd(@Body Map<String, Object> params);

    @POST("updateUser")
    Observable<BaseResultEntity<String>> updateUser(@Body Map<String, Object> params);

    @POST("updateWeChat")
    Observable<BaseResultEntity<String>> updateWeChat(@Body Map<String, Object> params);

    /**
     * A MultipartBody is a RequestBody, so Retrofit sends it as is, with its own multipart content
     * type, bypassing the converter.
     */
    @POST("uploadImage")
    Observable<BaseResultEntity<String>> uploadImage(@Body MultipartBody body);
}
