/*
 * Declares the server endpoints as one Retrofit interface that Api.getDefault turns into a working
 * proxy. Every method takes a caller-built RequestBody and returns an Observable of BaseResponse
 * wrapping the endpoint's data type. Because the call adapter is created with plain create(), the
 * HTTP call runs on the subscribing thread when the Observable is subscribed, unless the caller
 * adds subscribeOn. Results usually reach an RxSubscriber, which checks the status block before
 * passing data on.
 */
package com.telletro.ttyx.api;

import com.gznb.common.basebean.BaseResponse;
import com.telletro.ttyx.bean.AccountListCommentBean;
import com.telletro.ttyx.bean.AccountNumberDetailsBean;
import com.telletro.ttyx.bean.AllUserAccountsBean;
import com.telletro.ttyx.bean.FreeCouponBean;
import com.telletro.ttyx.bean.GameLibraryGameAccountNumberBean;
import com.telletro.ttyx.bean.GameLibraryListBean;
import com.telletro.ttyx.bean.GameLibraryTypeBean;
import com.telletro.ttyx.bean.HomeBean;
import com.telletro.ttyx.bean.MessageBean;
import com.telletro.ttyx.bean.MyGameBean;
import com.telletro.ttyx.bean.MyVoucherBean;
import com.telletro.ttyx.bean.NewsDetailsBean;
import com.telletro.ttyx.bean.ReceiveAccountNumberBean;
import com.telletro.ttyx.bean.SearchGameBean;
import com.telletro.ttyx.bean.SearchResBean;
import com.telletro.ttyx.bean.SpecialBean;
import com.telletro.ttyx.bean.UserBean;
import com.telletro.ttyx.bean.VersionBean;

import java.util.List;

import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 接口：每个方法 POST 到同名路径，请求体为一个 JSON 对象
 */
public interface ApiService {

    /**
     * The returned UserBean carries a token field, but the headers use DataUtil's stored token, so
     * this result affects headers only once it has been saved there.
     */
    @POST("login")
    Observable<BaseResponse<UserBean>> login(@Body RequestBody body);

    /**
     * Object as the data type means Gson maps whatever payload arrives to generic maps, lists or
     * primitives; callers here only need the status outcome.
     */
    @POST("sendSmsCode")
    Observable<BaseResponse<Object>> sendSmsCode(@Body RequestBody body);

    @POST("getMemberInfo")
    Observable<BaseResponse<UserBean>> getMemberInfo(@Body RequestBody body);

    /**
     * Each endpoint's data type must match the JSON shape, or Gson raises a parse error that
     * reaches the subscriber's onError rather than onNext.
     */
    @POST("getAllUserAccounts")
    Observable<BaseResponse<AllUserAccountsBean>> getAllUserAccounts(@Body RequestBody body);

    @POST("updateMemberInfo")
    Observable<BaseResponse<UserBean>> updateMemberInfo(@Body RequestBody body);

    @POST("checkCode")
    Observable<BaseResponse<Object>> checkCode(@Body RequestBody body);

    @POST("realAuth")
    Observable<BaseResponse<Object>> realAuth(@Body RequestBody body);

    @POST("requestNewsDetail")
    Observable<BaseResponse<NewsDetailsBean>> requestNewsDetail(@Body RequestBody body);

    @POST("appVersion")
    Observable<BaseResponse<VersionBean>> appVersion(@Body RequestBody body);

    /**
     * Paging is sent inside the body, as built by Pagination.getPageInfo, so each page is a
     * separate subscription.
     */
    @POST("requestAccountList")
    Observable<BaseResponse<AccountListCommentBean>> requestAccountList(@Body RequestBody body);

    /**
     * Shares ReceiveAccountNumberBean with receiveAccountNumber; that bean has its own err field,
     * separate from the status block.
     */
    @POST("receiveOneFreeCoupon")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receiveOneFreeCoupon(@Body RequestBody body);

    @POST("requestAccountStatus")
    Observable<BaseResponse<Object>> requestAccountStatus(@Body RequestBody body);

    @POST("requestAccountNumberDetails")
    Observable<BaseResponse<AccountNumberDetailsBean>> requestAccountNumberDetails(@Body RequestBody body);

    @POST("receiveAccountNumber")
    Observable<BaseResponse<ReceiveAccountNumberBean>> receiveAccountNumber(@Body RequestBody body);

    @POST("collarNumberDescriptionRead")
    Observable<BaseResponse<Object>> collarNumberDescriptionRead(@Body RequestBody body);

    /**
     * As with the other endpoints, the path string must equal the server route exactly, because
     * Retrofit joins it to BASE_URL without changing it.
     */
    @POST("requestGameLibraryGameAccountNumber")
    Observable<BaseResponse<GameLibraryGameAccountNumberBean>> requestGameLibraryGameAccountNumber(@Body RequestBody body);

    @POST("requestGameLibraryList")
    Observable<BaseResponse<GameLibraryListBean>> requestGameLibraryList(@Body RequestBody body);

    /**
     * The only endpoint whose data is a JSON array rather than an object, so Gson builds a List
     * directly.
     */
    @POST("requestGameLibraryType")
    Observable<BaseResponse<List<GameLibraryTypeBean>>> requestGameLibraryType(@Body RequestBody body);

    @POST("oneClickVoucherCollection")
    Observable<BaseResponse<Object>> oneClickVoucherCollection(@Body RequestBody body);

    @POST("requestFreeCouponList")
    Observable<BaseResponse<FreeCouponBean>> requestFreeCouponList(@Body RequestBody body);

    @POST("requestHomeData")
    Observable<BaseResponse<HomeBean>> requestHomeData(@Body RequestBody body);

    @POST("getMessageCenterData")
    Observable<BaseResponse<MessageBean>> getMessageCenterData(@Body RequestBody body);

    @POST("getMyGameAccountList")
    Observable<BaseResponse<MyGameBean>> getMyGameAccountList(@Body RequestBody body);

    @POST("getMyVoucherList")
    Observable<BaseResponse<MyVoucherBean>> getMyVoucherList(@Body RequestBody body);

    /**
     * search returns a paged game list, while searchRes returns the accounts for a chosen result
     * plus a separate first entry.
     */
    @POST("search")
    Observable<BaseResponse<SearchGameBean>> search(@Body RequestBody body);

    @POST("searchRes")
    Observable<BaseResponse<SearchResBean>> searchRes(@Body RequestBody body);

    /**
     * Unlike the other list responses, SpecialBean carries no paging block, so the whole list
     * arrives in one response.
     */
    @POST("requestSpecial")
    Observable<BaseResponse<SpecialBean>> requestSpecial(@Body RequestBody body);
}
