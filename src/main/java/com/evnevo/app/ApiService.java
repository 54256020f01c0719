/*
 * Declares the app's Retrofit HTTP endpoints, one method per call, grouped into version, home,
 * member account, profile, coupons, counters, news, games and push messages. Each method returns
 * an RxJava Observable of a Retrofit Response that wraps a DataWrapper payload. HTTP error
 * statuses therefore arrive as emitted Responses, and only transport failures reach onError, so
 * callers must check the status before unwrapping the DataWrapper. Paths have no leading slash, so
 * they resolve relative to the Retrofit base URL. The nested ApiServiceDefaults supplies the
 * default device type for the version call.
 */
package com.evnevo.app;

import com.evnevo.android.booster.commons.model.response.DataWrapper;
import com.evnevo.app.base.PageData;
import com.evnevo.app.model.BookingModel;
import com.evnevo.app.model.BrandModel;
import com.evnevo.app.model.CardModel;
import com.evnevo.app.model.CouponBrandModel;
import com.evnevo.app.model.CouponGiveBody;
import com.evnevo.app.model.CouponModel;
import com.evnevo.app.model.EditDeviceInfoModel;
import com.evnevo.app.model.GameInfo;
import com.evnevo.app.model.GameType;
import com.evnevo.app.model.HomeInfoModel;
import com.evnevo.app.model.IdNameModel;
import com.evnevo.app.model.MemberCardModel;
import com.evnevo.app.model.MemberInfoModel;
import com.evnevo.app.model.NewsCategoryModel;
import com.evnevo.app.model.NewsModel;
import com.evnevo.app.model.PointRecordModel;
import com.evnevo.app.model.ProfileRegionModel;
import com.evnevo.app.model.PushData;
import com.evnevo.app.model.PushDetail;
import com.evnevo.app.model.RefreshTokenModel;
import com.evnevo.app.model.RegionModel;
import com.evnevo.app.model.RegisterMemberProfileResponse;
import com.evnevo.app.model.RestaurantInfo;
import com.evnevo.app.model.SaveProfileRequestBody;
import com.evnevo.app.model.TransactionRecordModel;
import com.evnevo.app.model.UpdateRegisterMemberProfileBody;
import com.evnevo.app.model.VersionInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /*
    Version
     */
    @GET("version")
    @NotNull
    Observable<Response<DataWrapper<VersionInfo>>> getVersionInfo(@Query("deviceType") @Nullable Integer deviceType);

    /*
    Home
     */
    @GET("home/home-info")
    @NotNull
    Observable<Response<DataWrapper<HomeInfoModel>>> getHomeInfo();

    /*
    Auth
     */
    @POST("member/refresh-token")
    @NotNull
    Observable<Response<DataWrapper<RefreshTokenModel>>> refreshToken(@Body @NotNull HashMap<String, Object> params);

    /**
     * Like most POST calls here, this sends its single value as a query parameter and has no
     * request body.
     */
    @POST("member/check-transaction-password")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> checkTransactionPassword(@Query("pwd") @NotNull String pwd);

    @POST("common/check-verification-code")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> checkVerificationCode(@Query("vCode") @NotNull String vCode);

    @POST("member/logout")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> logout();

    @GET("member/login-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> getLoginUrl();

    @GET("member/register-card-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> getRegisterCardUrl();

    @POST("common/send-verification-code")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> sendVerificationCode();

    /*
    User
     */
    //获取用户信息
    @GET("member/member-profile")
    @NotNull
    Observable<Response<DataWrapper<MemberInfoModel>>> getMemberProfile();

    /**
     * Returns the whole list at once; unlike getRestaurantList and getNews, it takes no paging
     * parameters.
     */
    @GET("member/member-transaction-list")
    @NotNull
    Observable<Response<DataWrapper<List<TransactionRecordModel>>>> getTransactionRecords();

    /**
     * Both values become separate query parameters in argument order, e.g. vCode 1234 and pwd x
     * give re-set-transaction-password?vCode=1234&pwd=x.
     */
    @POST("member/re-set-transaction-password")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> resetTransactionPassword(@Query("vCode") @NotNull String vCode,
                                                                 @Query("pwd") @NotNull String pwd);

    @POST("member/set-transaction-password")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> setTransactionPassword(@Query("pwd") @NotNull String pwd);

    /**
     * type is a raw String, so whatever the caller passes is sent unchanged as the type query
     * parameter.
     */
    @GET("member/member-bonus-list")
    @NotNull
    Observable<Response<DataWrapper<List<PointRecordModel>>>> getBonusRecords(@Query("type") @NotNull String type);

    //获取卡包列表
    @GET("member/my-cards")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<CardModel>>>> getMyCards();

    //获取卡和码
    @GET("member/member-code-point")
    @NotNull
    Observable<Response<DataWrapper<MemberCardModel>>> getMemberCodePoint();

    /**
     * Unlike coupon/refresh-code, the input here goes in a map body and the payload is a Long
     * rather than a String.
     */
    @POST("member/refresh-code")
    @NotNull
    Observable<Response<DataWrapper<Long>>> refreshMemberCode(@Body @NotNull HashMap<String, Object> params);

    /**
     * The card is addressed by its key as a query parameter, the same key that setDefaultCard
     * takes.
     */
    @DELETE("member/card")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> deleteCard(@Query("key") @NotNull String key);

    @POST("member/set-default-card")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> setDefaultCard(@Query("key") @NotNull String key);

    //保存手机车号
    @POST("member/set-mobile-vehicle")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> setMobileVehicle(@Body @NotNull HashMap<String, Object> pwd);

    /**
     * Retrofit's converter turns the map's entries into the request body, so the key names must
     * match what the server expects; nothing here checks them.
     */
    @POST("member/contact-us")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> contactUs(@Body @NotNull HashMap<String, Object> params);

    /*
    Member Info
     */
    @GET("member/register-member-profile")
    @NotNull
    Observable<Response<DataWrapper<RegisterMemberProfileResponse>>> getRegisterMemberProfile();

    /**
     * These three calls take no parameters and return their content as one String payload.
     */
    @GET("common/member-benefits")
    @NotNull
    Observable<Response<DataWrapper<String>>> getMemberBenefits();

    @GET("common/card-friend-benefits")
    @NotNull
    Observable<Response<DataWrapper<String>>> getCardFriendBenefits();

    @GET("common/privacy-policy")
    @NotNull
    Observable<Response<DataWrapper<String>>> getPrivacyPolicy();

    /**
     * The payload type is Object, so its runtime type is left to the converter; callers can rely
     * only on the status and the wrapper.
     */
    @POST("member/edit-member-profile")
    @NotNull
    Observable<Response<DataWrapper<Object>>> editMemberProfile(@Body @NotNull SaveProfileRequestBody updateRequestBody);

    /**
     * Uses its own body type, separate from the SaveProfileRequestBody of editMemberProfile, and
     * yields a Boolean.
     */
    @POST("member/edit-register-member-profile")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> editRegisterMemberProfile(@Body @NotNull UpdateRegisterMemberProfileBody requestBody);

    @GET("common/zip-code")
    @NotNull
    Observable<Response<DataWrapper<List<ProfileRegionModel>>>> getZipCodes();

    /*
    Coupon
     */

    //获取优惠券详情
    @GET("coupon/coupon-details")
    @NotNull
    Observable<Response<DataWrapper<CouponModel>>> getCouponDetails(@Query("code") @NotNull String code);

    //获取优惠券list
    @GET("coupon/my-coupon")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<CouponModel>>>> getMyCoupons(@Query("myCouponStatus") int type);

    //获取优惠券品牌
    @GET("coupon/coupon-brand")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<CouponBrandModel>>>> getCouponBrands();

    //获取优惠券list
    @GET("coupon/coupon-list/{brandId}")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<CouponModel>>>> getCouponList(@Path("brandId") @NotNull String brandId);

    //获取活动优惠券详情
    @GET("coupon/{id}/activity-details")
    @NotNull
    Observable<Response<DataWrapper<CouponModel>>> getCouponActivityDetails(@Path("id") long id);

    //领取活动优惠券
    @POST("coupon/{id}/receive-coupon")
    @NotNull
    Observable<Response<DataWrapper<String>>> receiveCoupon(@Path("id") long id);

    //判断优惠券是否已核销
    @POST("coupon/{id}/check-is-written-off")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> checkCouponWrittenOff(@Path("id") long id);

    //判断会员
    @POST("coupon/check-is-member")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> checkIsMember(@Query("mobile") @NotNull String mobile);

    //判断优惠券是否已领取
    @POST("coupon/{id}/check-is-receive")
    @NotNull
    Observable<Response<DataWrapper<HashMap<String, String>>>> checkCouponReceived(@Path("id") long id);

    /**
     * checkCouponTransference accepts the same CouponGiveBody and returns only a Boolean, while
     * this call yields a loosely typed map whose values the caller must cast.
     */
    @POST("coupon/coupon-transference")
    @NotNull
    Observable<Response<DataWrapper<HashMap<String, Object>>>> transferCoupon(@Body @NotNull CouponGiveBody requestBody);

    @POST("coupon/check-coupon-transference")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> checkCouponTransference(@Body @NotNull CouponGiveBody requestBody);

    @POST("coupon/refresh-code")
    @NotNull
    Observable<Response<DataWrapper<String>>> refreshCouponCode(@Query("code") @NotNull String code);

    /*
    Counter
     */
    @GET("counter/list")
    @NotNull
    Observable<Response<DataWrapper<PageData<ArrayList<RestaurantInfo>>>>> getRestaurantList(
            @Query("BrandId") @Nullable Long brandId,
            @Query("RegionId") @Nullable Long areaId,
            @Query("Lng") @Nullable Double longitude,
            @Query("Lat") @Nullable Double latitude,
            @Query("SkipCount") int skipCount,
            @Query("MaxResultCount") @Nullable Integer maxResultCount,
            @Query("BrandLogo") @Nullable Integer brandLogo
    );

    /**
     * Id is a primitive long, so it is always sent, while a null Lng or Lat is dropped, letting
     * the request go out without a location.
     */
    @GET("counter/detail")
    @NotNull
    Observable<Response<DataWrapper<RestaurantInfo>>> getRestaurantDetail(
            @Query("Id") long id,
            @Query("Lng") @Nullable Double longitude,
            @Query("Lat") @Nullable Double latitude
    );

    /*
    Select List(Filtering)
     */
    //获取门店选择列表
    @GET("counter/counter-select/{brandId}")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<IdNameModel>>>> getCounterSelect(@Path("brandId") long brandId);

    //获取品牌列表
    @GET("counter/brand-select")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<IdNameModel>>>> getBrandSelect();

    //获取品牌列表
    @GET("counter/brand")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<BrandModel>>>> getBrands();

    //获取地区
    @GET("counter/region")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<RegionModel>>>> getRegions();

    /**
     * News paging uses page and limit, whereas getRestaurantList uses SkipCount and
     * MaxResultCount; e.g. page 3 with limit 10 sends page=3&limit=10. category_ids takes one
     * String, passed through as is.
     */
    @GET("news/news")
    @NotNull
    Observable<Response<DataWrapper<PageData<ArrayList<NewsModel>>>>> getNews(
            @Query("category_ids") @NotNull String navId,
            @Query("page") int page,
            @Query("limit") int limit
    );

    @GET("news/category")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<NewsCategoryModel>>>> getNewsCategories();

    @POST("member/generate-booking-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> generateBookingUrl(@Query("branchID") @NotNull String branchId);

    /**
     * The member id fills the {id} segment, e.g. "42" gives member/42/reservations-url.
     */
    @GET("member/{id}/reservations-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> getReservationsUrl(@Path("id") @NotNull String memberId);

    @GET("member/my-reservations")
    @NotNull
    Observable<Response<DataWrapper<ArrayList<BookingModel>>>> getMyReservations();

    @POST("member/recommend")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> recommendMember(@Body @NotNull HashMap<String, Object> params);

    /**
     * newsId fills {id}, e.g. 7 gives news/7/news-details-url.
     */
    @GET("news/{id}/news-details-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> getNewsDetailsUrl(@Path("id") long newsId);

    /**
     * typeId fills the {id} segment of questionnaire/link.
     */
    @GET("questionnaire/link/{id}")
    @NotNull
    Observable<Response<DataWrapper<String>>> getQuestionnaireLink(@Path("id") long typeId);

    @GET("game-activity/game-types")
    @NotNull
    Observable<Response<DataWrapper<List<GameType>>>> getGameTypes();

    @POST("common/upload-image")
    @Multipart
    @NotNull
    Observable<Response<DataWrapper<String>>> uploadImage(@Query("type") int type,
                                                   @Part @NotNull MultipartBody.Part file);

    /**
     * The query key here is Type with a capital T, unlike the lowercase type in getBonusRecords
     * and uploadImage; query names are sent exactly as written.
     */
    @GET("game-activity/game-list")
    @NotNull
    Observable<Response<DataWrapper<List<GameInfo>>>> getGameList(@Query("Type") int typeId);

    @GET("game-activity/{id}/game-details")
    @NotNull
    Observable<Response<DataWrapper<GameInfo>>> getGameDetails(@Path("id") long gameId);

    @GET("game-activity/{id}/play-url")
    @NotNull
    Observable<Response<DataWrapper<String>>> getGamePlayUrl(@Path("id") long gameId);

    /**
     * These three message calls send no body and return DataWrapper<Object>; only
     * sendMessageToClient takes a target, with its clientId placed in the path.
     */
    @POST("home/send-message")
    @NotNull
    Observable<Response<DataWrapper<Object>>> sendMessage();

    @POST("home/send-all-message")
    @NotNull
    Observable<Response<DataWrapper<Object>>> sendAllMessage();

    @POST("home/send-message-to-client/{clientId}")
    @NotNull
    Observable<Response<DataWrapper<Object>>> sendMessageToClient(@Path("clientId") @NotNull String clientId);

    @GET("push")
    @NotNull
    Observable<Response<DataWrapper<List<PushData>>>> getPushes();

    /**
     * id is an int here, while the other numeric path ids in this interface are long.
     */
    @GET("push/{id}")
    @NotNull
    Observable<Response<DataWrapper<PushDetail>>> getPushDetail(@Path("id") int id);

    @GET("push/count")
    @NotNull
    Observable<Response<DataWrapper<Integer>>> getPushCount();

    /**
     * Each array element becomes its own repeated query parameter, e.g. bigBellIds {3,5} and
     * smallBellIds {8} give ?Ids=3&Ids=5&SmallBellIds=8; an empty array adds nothing for that
     * name.
     */
    @DELETE("push")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> deletePushes(@Query("Ids") @NotNull Integer[] bigBellIds,
                                                     @Query("SmallBellIds") @NotNull Integer[] smallBellIds);

    @POST("push/edit-device-info")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> editDeviceInfo(@Body @NotNull EditDeviceInfoModel requestBody);

    @POST("push/edit")
    @NotNull
    Observable<Response<DataWrapper<Boolean>>> editPush(@Body @NotNull HashMap<String, Object> params);

    /**
     * Holds the default-argument logic for getVersionInfo; the caller passes a bit mask saying
     * which arguments were omitted.
     */
    final class ApiServiceDefaults {
        // Applies the default deviceType (1) when bit 0 of the mask is set
        public static Observable<Response<DataWrapper<VersionInfo>>> version$default(ApiService apiService, Integer deviceType, int mask, Object superCall) {
            // A non-null superCall is always rejected, so this path only serves direct calls on an
            // ApiService instance.
            if (superCall != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: version");
            } else {
                // With bit 0 set, the passed deviceType is ignored, e.g. mask 1 with deviceType 5
                // still requests deviceType=1; with mask 0 the value passes through, and a null is
                // left out of the query.
                if ((mask & 1) != 0) {
                    deviceType = 1;
                }

                return apiService.getVersionInfo(deviceType);
            }
        }
    }
}
