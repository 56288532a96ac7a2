/*
 * Declares the Retrofit contract for the app's backend: each abstract method describes one HTTP
 * request, and Retrofit builds the implementation from the annotations. The method's path, query
 * and part annotations name the wire keys; the parameter names do not. Each method returns an
 * RxJava Observable of a response model that the converter configured on the Retrofit instance
 * fills from the reply. The interface holds no state of its own, so the base URL, converters and
 * call adapter all come from the Retrofit instance that creates it. The endpoints cover accounts,
 * listings and reservations, owner period and price management, payments, addresses, a store with
 * cart and orders, and settings pages.
 */
package com.velleren.barayhna.network.service;

import com.velleren.barayhna.network.models.AdMobResponse;
import com.velleren.barayhna.network.models.LockResponse;
import com.velleren.barayhna.network.models.OrderDetailsResponse;
import com.velleren.barayhna.network.models.OrdersResponse;
import com.velleren.barayhna.network.models.OwnersOffersResponse;
import com.velleren.barayhna.network.models.PeriodPricesResponse;
import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.AboutResponse;
import com.velleren.barayhna.network.responses.AboutResponse2;
import com.velleren.barayhna.network.responses.AccessTokenResponse;
import com.velleren.barayhna.network.responses.AddBuildingResponse;
import com.velleren.barayhna.network.responses.AddressResponse;
import com.velleren.barayhna.network.responses.AddressTypeResponse;
import com.velleren.barayhna.network.responses.ArrangeResponse;
import com.velleren.barayhna.network.responses.AvailabilityResponse;
import com.velleren.barayhna.network.responses.BlockResponse;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.CheckResponse2;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.CitiesResponse;
import com.velleren.barayhna.network.responses.ContactUsResponse;
import com.velleren.barayhna.network.responses.ContractResponse;
import com.velleren.barayhna.network.responses.CountryResponse;
import com.velleren.barayhna.network.responses.EntityPricesResponse;
import com.velleren.barayhna.network.responses.EntityReservationResponse;
import com.velleren.barayhna.network.responses.FilterTypeResponse;
import com.velleren.barayhna.network.responses.HomeResponse;
import com.velleren.barayhna.network.responses.ItemDetailsResponse;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.responses.NotificationsResponse;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.network.responses.PaymentLinkResponse;
import com.velleren.barayhna.network.responses.PaymentResponse;
import com.velleren.barayhna.network.responses.PoolDatesResponse;
import com.velleren.barayhna.network.responses.PriceResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.network.responses.RatingResponse;
import com.velleren.barayhna.network.responses.RegionResponse;
import com.velleren.barayhna.network.responses.RegisterResponse;
import com.velleren.barayhna.network.responses.ReservationDetailsResponse;
import com.velleren.barayhna.network.responses.ReservationResponse;
import com.velleren.barayhna.network.responses.ReservationsResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.responses.ServiceResponse;
import com.velleren.barayhna.network.responses.SettingResponse;
import com.velleren.barayhna.network.responses.SuccessResponse;
import com.velleren.barayhna.network.responses.TermsResponse;
import com.velleren.barayhna.network.responses.Verify_Model;
import com.velleren.barayhna.network.responses.remainResponse;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface APIService {
    /**
     * The lang value fills the {lang} placeholder and becomes the first path segment, so "en"
     * gives en/home/GetAllCities under the base URL. Retrofit throws before building the request
     * if a path value is null.
     */
    @GET("{lang}/home/GetAllCities")
    Observable<CitiesResponse> getCities(@Path("lang") String lang);


    @Multipart
    @POST("{lang}/users/CreateAccessToken")
    Observable<AccessTokenResponse> getToken(@Path("lang") String lang,
                                             @Part("verification_code") String code);

    /**
     * The city id goes out under the key item_city_id. The reply uses OffersResponse, the same
     * listing wrapper as most search and list calls below, so one parser serves them all.
     */
    @Multipart
    @POST("{lang}/items/Search")
    Observable<OffersResponse> homeSearch(@Path("lang") String lang,
                                           @Part("item_city_id") String city_id,
                                           @Part("booking_date") String booking_date);

    /**
     * The access token travels as a form part named AccessToken, not as a header. The same holds
     * for the other {lang}-prefixed dashboard and booking calls.
     */
    @Multipart
    @POST("{lang}/dashboard/MyReservation")
    Observable<ReservationsResponse> getReservations(@Path("lang") String lang,
                                                     @Part("AccessToken") String token);

    /**
     * It posts only the token part and reads back the shared SuccessResponse wrapper.
     */
    @Multipart
    @POST("{lang}/dashboard/Logout")
    Observable<SuccessResponse> logout(@Path("lang") String lang,
                                       @Part("AccessToken") String token);

    /**
     * It sends the item id, both dates and the token as separate parts. The reply is parsed as
     * ReviewsResponse, which many write calls here reuse as a generic result.
     */
    @Multipart
    @POST("{lang}/Items/BookNow")
    Observable<ReviewsResponse> book(@Path("lang") String lang,
                                     @Part("item_id") String item_id,
                                     @Part("start_date") String start_date,
                                     @Part("end_date") String end_date,
                                     @Part("AccessToken") String token);

    /**
     * Retrofit appends query values in parameter order and skips nulls. For example, lang "en",
     * category "3", a null client and date "d" give ?lang=en&category_id=3&date=d.
     */
    @GET("categories/filter-date.php")
    Observable<OffersResponse> getItemsFilter(@Query("lang") String lang,
                                              @Query("category_id") String category_id,
                                              @Query("client_id") String client_id, @Query("date") String date);

    /**
     * The Java parameter arrange_id is sent as filter_id, and lon is sent as long. Coordinates go
     * out as the caller's strings, unformatted.
     */
    @GET("categories/filter.php")
    Observable<OffersResponse> getItemsArranged(@Query("lang") String lang,
                                                @Query("category_id") String category_id,
                                                @Query("filter_id") String arrange_id,
                                                @Query("client_id") String client_id,
                                                @Query("lat") String lat, @Query("long") String lon);

    /**
     * page is a primitive int, so it is always sent and cannot be left out. Page 1 adds page=1 to
     * the query.
     */
    @GET("categories/entities.php")
    Observable<OffersResponse> getItemsBySection(@Query("lang") String lang,
                                                 @Query("id") String id,
                                                 @Query("client_id") String client_id,
                                                 @Query("page") int page);

    /**
     * The relative path entity has no file extension, unlike most endpoints here. It resolves
     * against the base URL like the rest.
     */
    @GET("entity")
    Observable<ItemDetailsResponse> getItemDetails(@Query("lang") String lang,
                                                   @Query("entity_id") String id,
                                                   @Query("client_id") String client_id);

    /**
     * This request sends only entity_id, with no lang or client, so the reply is not localised by
     * a parameter.
     */
    @GET("entity/reviews.php?")
    Observable<RatingResponse> getReviews(@Query("entity_id") String id);

    /**
     * type, date and period are passed through as strings. The caller must use the values the
     * server expects, because nothing here checks them.
     */
    @GET("entity/available.php")
    Observable<OffersResponse> searchByDate(@Query("lang") String lang,
                                            @Query("type") String type,
                                            @Query("date") String date,
                                            @Query("period") String period,
                                            @Query("client_id") String client_id);


    /**
     * The request carries fourteen parts, covering money fields, payment state (is_paid,
     * payment_id) and device info. All parameters are Strings, so swapping two arguments still
     * compiles and sends wrong data silently.
     */
    @Multipart
    @POST("entity/add-reservation.php")
    Observable<ReviewsResponse> addReservationclient(@Part("entity_id") String entity_id,
                                                     @Part("client_id") String client_id,
                                                     @Part("period") String period,
                                                     @Part("date") String date, @Part("price") String price, @Part("paid") String paid,
                                                     @Part("remain") String remain, @Part("mobile_type") String mobile_type,
                                                     @Part("mobile_version") String mobile_version, @Part("is_paid") String is_paid
            , @Part("type") String type
            , @Part("payment_id") String payment_id
            , @Part("insurance") String insurance
            , @Part("enterprise_name") String enterprise_name);


    /**
     * apply_periods is a separate query key alongside period. The caller picks both values.
     */
    @GET("entity/price.php")
    Observable<PriceResponse> getPrice(@Query("entity_id") String entity_id,
                                       @Query("date") String date,
                                       @Query("period") String period,
                                       @Query("apply_periods") String apply_periods);

    /**
     * It takes only the lang query and reads back a SettingResponse.
     */
    @GET("settings/index.php")
    Observable<SettingResponse> getSettings(@Query("lang") String lang);

    /**
     * This uses a multipart POST even though it only queries. lang therefore travels as a body
     * part here, not in the URL.
     */
    @Multipart
    @POST("entity/search.php")
    Observable<OffersResponse> search(@Part("lang") String lang,
                                      @Part("search") String search,
                                      @Part("client_id") String client_id);

    /**
     * The parameters run client_id then lang, the reverse of most methods. Because both are
     * Strings, a swapped call compiles.
     */
    @GET("entity/my-favorite.php")
    Observable<OffersResponse> getFav(@Query("client_id") String client_id,
                                      @Query("lang") String lang);


    /**
     * entity_id, client_id and lang are posted as parts, and the reply comes back as
     * ReviewsResponse.
     */
    @Multipart
    @POST("entity/favorite.php")
    Observable<ReviewsResponse> addFav(@Part("entity_id") String entity_id,
                                       @Part("client_id") String client_id,
                                       @Part("lang") String lang);

    /**
     * rate and comment are sent as text parts, so any numeric rating must already be converted to
     * a string by the caller.
     */
    @Multipart
    @POST("entity/add-review.php")
    Observable<ReviewsResponse> addReview(@Part("entity_id") String entity_id,
                                          @Part("rate") String rate,
                                          @Part("comment") String comment,
                                          @Part("client_id") String client_id);

    /**
     * This repeats the add-review parts and adds review_id to pick the review and lang. The
     * client_id part is sent as well.
     */
    @Multipart
    @POST("entity/edit-review.php")
    Observable<ReviewsResponse> editReview(@Part("entity_id") String entity_id,
                                           @Part("rate") String rate,
                                           @Part("comment") String comment,
                                           @Part("client_id") String client_id,
                                           @Part("review_id") String review_id,
                                           @Part("lang") String lang);

    /**
     * Only review_id and client_id are posted. No entity id is needed to delete.
     */
    @Multipart
    @POST("entity/delete-review.php")
    Observable<ReviewsResponse> deleteReview(@Part("review_id") String review_id,
                                             @Part("client_id") String client_id);

    /**
     * This is the same query shape as getReservationClient, but under user/ instead of entity/.
     * Both parse into ReservationDetailsResponse.
     */
    @GET("user/reservation-info.php")
    Observable<ReservationDetailsResponse> getReservation(@Query("lang") String lang,
                                                          @Query("type") String type,
                                                          @Query("id") String id);

    /**
     * This is the entity/ side of the reservation lookup. It sends the same three queries as
     * getReservation.
     */
    @GET("entity/reservation-info.php")
    Observable<ReservationDetailsResponse> getReservationClient(@Query("lang") String lang,
                                                                @Query("type") String type,
                                                                @Query("id") String id);

    /**
     * client_id and type pick the reservation, and the result reuses the detail model of the
     * single-reservation calls.
     */
    @GET("entity/last-reservation.php?")
    Observable<ReservationDetailsResponse> getLastReservationClient(@Query("lang") String lang,
                                                                    @Query("client_id") String client_id,
                                                                    @Query("type") String type);

    /**
     * The upcoming and past lists for a client share ReservationResponse and differ only in path.
     */
    @GET("entity/next-reservations.php")
    Observable<ReservationResponse> getNextReservationsClient(@Query("lang") String lang,
                                                              @Query("client_id") String client_id);

    /**
     * This is the past-reservations list for a client_id. It returns the same model as the
     * upcoming list.
     */
    @GET("entity/previous-reservations.php")
    Observable<ReservationResponse> getPreviousReservationsClient(@Query("lang") String lang,
                                                                  @Query("client_id") String client_id);

    /**
     * The owner-side list is keyed by user_id and entity_id, not client_id.
     */
    @GET("user/next-reservations.php")
    Observable<ReservationResponse> getNextReservations(@Query("lang") String lang,
                                                        @Query("user_id") String user_id,
                                                        @Query("entity_id") String entity_id);

    /**
     * This is the past counterpart of getNextReservations, with the same keys and model.
     */
    @GET("user/previous-reservations.php")
    Observable<ReservationResponse> getPreviousReservations(@Query("lang") String lang,
                                                            @Query("user_id") String user_id,
                                                            @Query("entity_id") String entity_id);

    /**
     * It sends the same parts as addReservation, plus id, which names the reservation to update.
     * The user_id part comes from the user_id parameter.
     */
    @Multipart
    @POST("user/edit-reservation.php")
    Observable<ReviewsResponse> editReservation(@Part("entity_id") String entity_id,
                                                @Part("user_id") String user_id,
                                                @Part("period") String period,
                                                @Part("date") String date, @Part("price") String price, @Part("paid") String paid,
                                                @Part("remain") String remain, @Part("client_name") String client_name,
                                                @Part("client_mobile") String client_mobile, @Part("email") String email
            , @Part("user_name") String user_name, @Part("notes") String notes,
                                                @Part("type") String type, @Part("enterprise_name") String enterprise_name
            , @Part("insurance") String insurance
            , @Part("id") String id);

    /**
     * The Java parameter client_id is sent under the key user_id. Fifteen String parts follow in
     * this order.
     */
    @Multipart
    @POST("user/add-reservation.php")
    Observable<ReviewsResponse> addReservation(@Part("entity_id") String entity_id,
                                               @Part("user_id") String client_id,
                                               @Part("period") String period,
                                               @Part("date") String date, @Part("price") String price, @Part("paid") String paid,
                                               @Part("remain") String remain, @Part("client_name") String client_name,
                                               @Part("client_mobile") String client_mobile, @Part("email") String email
            , @Part("user_name") String user_name, @Part("notes") String notes,
                                               @Part("type") String type, @Part("enterprise_name") String enterprise_name
            , @Part("insurance") String insurance);

    /**
     * closePeriod and closePeriods post identical parts to the same path with the same reply type,
     * so they produce the same request.
     */
    @Multipart
    @POST("user/close-period.php")
    Observable<MyPoolsResponse> closePeriod(@Part("entity_id") String entity_id,
                                            @Part("user_id") String user_id,
                                            @Part("period") String period,
                                            @Part("date") String date,
                                            @Part("type") String type);
    /**
     * This builds the same request as closePeriod.
     */
    @Multipart
    @POST("user/close-period.php")
    Observable<MyPoolsResponse> closePeriods(@Part("entity_id") String entity_id,
                                             @Part("user_id") String user_id,
                                             @Part("period") String period,
                                             @Part("date") String date,
                                             @Part("type") String type);

    /**
     * price goes out as a text part beside the period keys. The caller formats the amount.
     */
    @Multipart
    @POST("user/change-period-price.php")
    Observable<ReviewsResponse> changePeriodPrice(@Part("entity_id") String entity_id,
                                                  @Part("period") String period,
                                                  @Part("date") String date,
                                                  @Part("type") String type,
                                                  @Part("price") String price,
                                                  @Part("user_id") String user_id);

    @POST("user/close-interval-period.php")
    Observable<MyPoolsResponse> closePeriodInterval(@Body JsonObject jsdata);

    /**
     * This mirrors closePeriod and adds an id part.
     */
    @Multipart
    @POST("user/open-period.php")
    Observable<MyPoolsResponse> openPeriod(@Part("entity_id") String entity_id,
                                           @Part("user_id") String user_id,
                                           @Part("period") String period,
                                           @Part("date") String date,
                                           @Part("type") String type,
                                           @Part("id") String id);

    /**
     * This is the interval form of openPeriod. Its JSON body is built by the caller, like
     * closePeriodInterval.
     */
    @POST("user/open-interval-period.php")
    Observable<MyPoolsResponse> openPeriodInterval(@Body JsonObject jsdata);

    /**
     * The reservation is picked by reservation_id together with user_id and type. The lang part is
     * sent too.
     */
    @Multipart
    @POST("user/delete-reservation.php")
    Observable<ReviewsResponse> deleteReservation(@Part("user_id") String user_id,
                                                  @Part("type") String type,
                                                  @Part("reservation_id") String reservation_id,
                                                  @Part("lang") String lang);

    /**
     * tap_id is passed as a query to the payment check endpoint, and the reply parses as
     * AboutResponse2.
     */
    @GET("tapPayment/checkResult.php?")
    Observable<AboutResponse2> check_result(@Query("lang") String lang,
                                            @Query("tap_id") String tap_id);

    /**
     * getAbout, getRealEstate and getRefund all parse into AboutResponse. A change to that model
     * affects all three.
     */
    @GET("settings/about.php")
    Observable<AboutResponse> getAbout(@Query("lang") String lang);



    /**
     * getTerms, getLawyer and getPrivacy share TermsResponse and take only lang.
     */
    @GET("settings/terms.php")
    Observable<TermsResponse> getTerms(@Query("lang") String lang);

    /**
     * This is the same shape as getTerms, on the lawyer settings path.
     */
    @GET("settings/lawyer.php")
    Observable<TermsResponse> getLawyer(@Query("lang") String lang);

    /**
     * This is the same shape as getTerms; the path is spelled pravicy, as shown.
     */
    @GET("settings/pravicy.php")
    Observable<TermsResponse> getPrivacy(@Query("lang") String lang);

    /**
     * This takes only lang and reuses AboutResponse.
     */
    @GET("settings/real_estates.php?")
    Observable<AboutResponse> getRealEstate(@Query("lang") String lang);

    /**
     * This takes only lang and parses into AboutResponse.
     */
    @GET("settings/return_refund.php")
    Observable<AboutResponse> getRefund(@Query("lang") String lang);


    /**
     * The only input is lang, and the reply uses the ContractResponse model.
     */
    @GET("settings/contract.php?")
    Observable<ContractResponse> getContract(@Query("lang") String lang);

    /**
     * The parameter is named user_id but is sent as client_id. The same holds for getBlocks and
     * getTypes.
     */
    @GET("settings/get-regions.php")
    Observable<RegionResponse> getRegions(@Query("lang") String lang,
                                          @Query("client_id") String user_id);

    /**
     * This is the same query pair as getRegions, with block data in BlockResponse.
     */
    @GET("settings/get-blocks.php")
    Observable<BlockResponse> getBlocks(@Query("lang") String lang,
                                        @Query("client_id") String user_id);

    /**
     * The client_id key comes from the user_id parameter, and the reply is AddressTypeResponse.
     */
    @GET("settings/get-address-types.php")
    Observable<AddressTypeResponse> getTypes(@Query("lang") String lang,
                                             @Query("client_id") String user_id);

    /**
     * Only lang is sent. The result lists the sort choices whose ids feed filter_id in
     * getItemsArranged.
     */
    @GET("categories/search-types.php")
    Observable<ArrangeResponse> getArrangeTypes(@Query("lang") String lang);

    /**
     * It takes lang alone and returns FilterTypeResponse.
     */
    @GET("entity/filter_types.php")
    Observable<FilterTypeResponse> getFilterTypes(@Query("lang") String lang);

    /**
     * Only lang is sent, and the reply is CountryResponse.
     */
    @GET("auth/getCountries.php")
    Observable<CountryResponse> getCountries(@Query("lang") String lang);

    /**
     * The phone number is the first parameter and lang the second, both as query values.
     */
    @GET("auth/phone-verification.php?")
    Observable<Verify_Model> verify(@Query("phone") String Phone, @Query("lang") String lang);

    /**
     * The device type and version are sent as queries with lang, client_id and type. A null value
     * drops its key.
     */
    @GET("settings/get-home.php")
    Observable<HomeResponse> getSections(@Query("lang") String lang,
                                         @Query("client_id") String client_id,
                                         @Query("device_type") String device_type,
                                         @Query("device_version") String device_version,
                                         @Query("type") String type);

    /**
     * This hits the same reservation-dates path as getDates but parses into AvailabilityResponse,
     * not PoolDatesResponse.
     */
    @GET("entity/reservation-dates.php?")
    Observable<AvailabilityResponse> getTimes(@Query("type") String type,
                                              @Query("entity_id") String entity_id);

    /**
     * It takes lang only and returns ContactUsResponse.
     */
    @GET("settings/contact.php")
    Observable<ContactUsResponse> getContactUs(@Query("lang") String lang);

    @POST("auth/mobile-exist.php")
    @Multipart
    Observable<CheckResponse> checkPhone(@Part("mobile") String Phone, @Part("type") String type);

    /**
     * login, signUp, resetPassword and both profile edits share RegisterResponse. A change to that
     * model reaches all five.
     */
    @POST("auth/login.php")
    @Multipart
    Observable<RegisterResponse>
    login(@Part("mobile") String Phone,
          @Part("password") String password,
          @Part("device_token") String device_token,
          @Part("type") String type,
          @Part("country_id") String country_id);

    /**
     * cpr and country_id are sent beside the account fields. Null optional fields are left out of
     * the body.
     */
    @POST("auth/register.php")
    @Multipart
    Observable<RegisterResponse>
    signUp(@Part("mobile") String Phone,
               @Part("password") String password,
               @Part("device_token") String device_token,
               @Part("email") String email,
               @Part("name") String name,
               @Part("country_id") String country_id,
               @Part("cpr") String cpr);

    /**
     * type is a primitive int, so this part is always present. It goes through the configured
     * converter, not as a String like the other parts.
     */
    @POST("auth/reset-password.php")
    @Multipart
    Observable<RegisterResponse>
    resetPassword(@Part("mobile") String Phone,
               @Part("password") String password,
               @Part("type") int type);

    /**
     * The Java parameter longtude is sent as long. The fifteen String parts must follow this exact
     * order at call sites, or values land under the wrong keys.
     */
    @POST("addresses/add-address.php")
    @Multipart
    Observable<SuccessResponse>
    addAddress(@Part("lang") String lang,
               @Part("client_id") String client_id,
               @Part("lat") String lat,
               @Part("long") String longtude,
               @Part("address") String address,
               @Part("type") String type,
               @Part("region") String region,
               @Part("block") String block
            , @Part("building") String building,
               @Part("flat_number") String flat_number,
               @Part("note") String note,
               @Part("name") String name,
               @Part("phone") String phone,
               @Part("link") String link,
               @Part("entity") String entity);

    /**
     * This has the same parts as addAddress, except client_address_id picks the address in place
     * of client_id.
     */
    @POST("addresses/edit-address.php")
    @Multipart
    Observable<SuccessResponse>
    editAddress(@Part("lang") String lang,
                @Part("client_address_id") String client_address_id,
                @Part("lat") String lat,
                @Part("long") String longtude,
                @Part("address") String address,
                @Part("type") String type,
                @Part("region") String region,
                @Part("block") String block,
                @Part("building") String building,
                @Part("flat_number") String flat_number,
                @Part("note") String note,
                @Part("name") String name,
                @Part("phone") String phone,
                @Part("link") String link,
                @Part("entity") String entity);


    /**
     * The addresses come back in AddressResponse, keyed by client_id.
     */
    @GET("addresses/get-addresses.php")
    Observable<AddressResponse> getAddress(@Query("lang") String lang,
                                           @Query("client_id") String client_id);

    /**
     * Deletion uses a GET with query values, so the address id is visible in the URL.
     */
    @GET("addresses/delete-address.php")
    Observable<SuccessResponse> deleteAddress(@Query("lang") String lang,
                                              @Query("client_address_id") String address_id);

    /**
     * birthdate is sent only here. The owner variant below has no such part.
     */
    @POST("auth/edit-profile.php")
    @Multipart
    Observable<RegisterResponse>
    editProfile(@Part("mobile") String Phone,
                @Part("password") String password,
                @Part("email") String email,
                @Part("name") String name,
                @Part("client_id") String client_id,
                @Part("birthdate") String birthdate
            , @Part("lang") String lang);

    /**
     * This posts to the user/ path with the same keys as editProfile, minus birthdate.
     */
    @POST("user/edit-profile.php")
    @Multipart
    Observable<RegisterResponse>
    editProfileOwner(@Part("mobile") String Phone,
                @Part("password") String password,
                @Part("email") String email,
                @Part("name") String name,
                @Part("client_id") String client_id,
                @Part("lang") String lang);

    /**
     * It sends lang and client_id, and the reply reuses OffersResponse.
     */
    @GET("entity/offers.php")
    Observable<OffersResponse> getOffers(@Query("lang") String lang,
                                         @Query("client_id") String client_id);

    /**
     * paid is a Double, turned into text with toString, so 10.0 is sent as paid=10.0. A null paid
     * drops the key.
     */
    @GET("entity/remain.php?")
    Observable<remainResponse> getremainafterdeposit(@Query("lang") String lang,
                                                     @Query("paid") Double paid,
                                                     @Query("price") String price);

    /**
     * The amount and ids are sent as query strings, so the caller's number format reaches the
     * server unchanged. The reply is PaymentLinkResponse.
     */
    @GET("tapPayment/transaction.php?")
    Observable<PaymentLinkResponse> pay_reservation(@Query("lang") String lang,
                                                    @Query("client_id") String client_id,
                                                    @Query("amount") String amount,
                                                    @Query("currency") String currency,
                                                    @Query("order_id") String order_id,
                                                    @Query("type") String type,
                                                    @Query("payment_id") String payment_id);

    /**
     * amount is sent under the key remain, and reservation under reservation_id. entity_id comes
     * last.
     */
    @GET("tapPayment/pay-remain.php?")
    Observable<PaymentLinkResponse> pay_remain(@Query("lang") String lang,
                                               @Query("client_id") String client_id,
                                               @Query("remain") String amount,
                                               @Query("currency") String currency,
                                               @Query("reservation_id") String reservation,
                                               @Query("type") String type,
                                               @Query("payment_id") String payment_id,
                                               @Query("entity_id") String entity_id);

    /**
     * mobile_type is sent with lang and client_id, and the reply lists methods in PaymentResponse.
     */
    @GET("settings/get-payment-methods.php")
    Observable<PaymentResponse> getPaymentMethods(@Query("lang") String lang,
                                                  @Query("client_id") String client_id,
                                                  @Query("mobile_type") String mobile_type);

    /**
     * The client_id parameter is sent as user_id, and the reply uses MyPoolsResponse, the same
     * model as the period calls.
     */
    @GET("user/index.php")
    Observable<MyPoolsResponse> getPools(@Query("lang") String lang,
                                         @Query("user_id") String client_id);

    /**
     * The services list needs only lang.
     */
    @GET("user/services.php?")
    Observable<ServiceResponse> getService(@Query("lang") String lang);

    /**
     * getOwnerForum and getOwnerOffers share OwnersOffersResponse and differ only in path.
     */
    @GET("user/owners_offers.php?")
    Observable<OwnersOffersResponse> getOwnerForum(@Query("lang") String lang);

    /**
     * This uses the same model as getOwnerForum, on the services_offers path.
     */
    @GET("user/services_offers.php?")
    Observable<OwnersOffersResponse> getOwnerOffers(@Query("lang") String lang);

    /**
     * This uses the same path as getTimes, without the trailing question mark, and parses into
     * PoolDatesResponse.
     */
    @GET("entity/reservation-dates.php")
    Observable<PoolDatesResponse> getDates(@Query("type") String type,
                                           @Query("entity_id") String entity_id);

    /**
     * The insurance note is read into PoolDatesResponse, the same model as getDates.
     */
    @GET("settings/insurance-note.php")
    Observable<PoolDatesResponse> getNote(@Query("lang") String lang);

    /**
     * The client_id parameter is sent as user_id, and type is added.
     */
    @GET("user/check-user.php?")
    Observable<CheckUserResponse> checkUser(@Query("lang") String lang,
                                             @Query("user_id") String client_id
            , @Query("type") String type);

    /**
     * The parameter id is sent as client_id.
     */
    @GET("user/accept-contract.php?")
    Observable<CheckResponse2> accept(@Query("lang") String lang,
                                      @Query("client_id") String id);

    /**
     * Only lang is sent, and the reply is AdMobResponse.
     */
    @GET("settings/googleAdmob.php?")
    Observable<AdMobResponse> checkGoogleAds(@Query("lang") String lang);

    /**
     * The device type and version go with lang, and the reply is LockResponse.
     */
    @GET("user/lock.php?")
    Observable<LockResponse> getLock(@Query("lang") String lang,
                                     @Query("device_type") String device_type
            , @Query("device_version") String device_version);

    /**
     * date and entity_id narrow the owner's reservations, and the reply is
     * EntityReservationResponse.
     */
    @GET("user/get-reservation.php?")
    Observable<EntityReservationResponse> getEntityReservations(@Query("lang") String lang,
                                                                @Query("user_id") String user_id
            , @Query("date") String date
            , @Query("entity_id") String entity_id);

    /**
     * It takes only entity_id and returns EntityPricesResponse.
     */
    @GET("entity/get-entity-prices.php?")
    Observable<EntityPricesResponse> getEntityPrices(@Query("entity_id") String entity_id);


    /**
     * This takes the same single query as getEntityPrices but parses into PeriodPricesResponse.
     */
    @GET("entity/get-entity-prices-all-dates.php?")
    Observable<PeriodPricesResponse> getEntityPeriodPrices(@Query("entity_id") String entity_id);

    /**
     * The caller builds the JSON body. Add and update share CheckResponse as the reply.
     */
    @POST("entity/add-entity-prices.php")
    Observable<CheckResponse> addEntityPeriodPrices(@Body JsonObject data);

    /**
     * This takes a JsonObject body built by the caller, like addEntityPeriodPrices.
     */
    @POST("entity/update-entity-prices.php")
    Observable<CheckResponse> updateEntityPrices(@Body JsonObject data);

    /**
     * Deletion is a GET keyed by user_id and the price id.
     */
    @GET("entity/delete-price-entity.php?")
    Observable<CheckResponse> deleteEntityPeriodPrices(@Query("user_id") String user_id,
                                                       @Query("id") String id,
                                                       @Query("lang") String lang);

    /**
     * The report text goes as the comment part, with entity, client and lang.
     */
    @Multipart
    @POST("entity/add-report.php")
    Observable<ReviewsResponse> addReport(@Part("entity_id") String entity_id,
                                          @Part("comment") String comment,
                                          @Part("client_id") String client_id,
                                          @Part("lang") String lang);


    /**
     * iban and cpr are posted beside the contact fields, and the reply is AddBuildingResponse.
     */
    @Multipart
    @POST("user/add-owner.php")
    Observable<AddBuildingResponse> addBuilding(@Part("phone") String phone,
                                           @Part("iban") String iban,
                                           @Part("email") String email,
                                           @Part("name") String name,
                                           @Part("country_id") String country_id,
                                           @Part("cpr") String cpr);


    @Multipart
    @POST("entity/filter.php")
    Observable<OffersResponse> filter(@Query("lang") String lang,
                                      @Part("region") String region,
                                      @Part("type") String type,
                                      @Part("minPrice") String minPrice,
                                      @Part("maxPrice") String maxPrice,
                                      @Part("capacitance") String capacitance,
                                      @Part("pool") String pool,
                                      @Part("amenities") String aminities,
                                      @Part("kitchenAmenities") String kitchenAminities,
                                      @Part("bedroom") String bedroom,
                                      @Part("countBedrooms") String countBedrooms,
                                      @Part("name") String name);

    /**
     * user_type comes from the parameter named type.
     */
    @GET("store/store-categories.php")
    Observable<CategoriesResponse> getCategories(@Query("lang") String lang,
                                                 @Query("client_id") String client_id, @Query("user_type") String type);

    /**
     * This builds the same URL as getProductById: whichever id is passed goes under the single id
     * query.
     */
    @GET("store/products.php")
    Observable<ProductResponse> getProducts(@Query("lang") String lang,
                                            @Query("client_id") String client_id,
                                            @Query("id") String category_id);

    /**
     * This has the same request shape as getProducts, with the product id placed in id.
     */
    @GET("store/products.php")
    Observable<ProductResponse> getProductById(@Query("lang") String lang,
                                               @Query("client_id") String client_id,
                                               @Query("id") String product_id);

    /**
     * The CartRequest object is serialised as the whole body by the converter, and the reply
     * parses as ProductResponse.
     */
    @POST("store/add-to-cart.php")
    Observable<ProductResponse> addToCart(@Body CartRequest data);

    /**
     * The cart for client_id comes back in CartResponse.
     */
    @GET("store/cart.php")
    Observable<CartResponse> getCart(@Query("lang") String lang,
                                     @Query("client_id") String client_id);

    /**
     * Both cart_id and product_id are sent, and the parameter pro_id fills product_id.
     */
    @GET("store/delete-cart.php")
    Observable<CheckResponse> deleteCart(@Query("lang") String lang,
                                         @Query("client_id") String client_id,
                                         @Query("cart_id") String cart_id,
                                         @Query("product_id") String pro_id);

    /**
     * Only lang and client_id are sent, and the reply is SuccessResponse.
     */
    @GET("store/delete-all-cart.php")
    Observable<SuccessResponse> deleteAllCart(@Query("lang") String lang,
                                              @Query("client_id") String client_id);

    /**
     * The order is fetched by order_id alone, with lang.
     */
    @GET("store/order-by-id.php?")
    Observable<OrderDetailsResponse> getOrderByID(@Query("lang") String lang,
                                                  @Query("order_id") String order_id);

    /**
     * type and client_type are separate keys, so the caller sets both.
     */
    @GET("store/my-orders.php?")
    Observable<OrdersResponse> getOrders(@Query("lang") String lang,
                                         @Query("type") String type,
                                         @Query("client_id") String client_id
            , @Query("client_type") String client_type);

    /**
     * It re-orders by order_id and reads a CheckResponse.
     */
    @GET("store/reorder.php?")
    Observable<CheckResponse> reOrder(@Query("lang") String lang,
                                      @Query("order_id") String order_id);

    /**
     * Eleven String parts are sent in this order, including payment, device and delivery date and
     * time. A swapped argument compiles unnoticed.
     */
    @Multipart
    @POST("store/confirm-order.php")
    Observable<SuccessResponse> confirmOrder(@Part("lang") String lang,
                                             @Part("client_id") String client_id,
                                             @Part("cart_id") String cart_id,
                                             @Part("address_id") String address_id,
                                             @Part("payment_id") String payment_id,
                                             @Part("device_type") String device_type,
                                             @Part("device_version") String device_version,
                                             @Part("is_paid") String is_paid,
                                             @Part("type") String type,
                                             @Part("date") String date,
                                             @Part("time") String time);

    /**
     * This is a GET keyed by type, user_id and id, and the reply is CheckResponse.
     */
    @GET("entity/pay-remain-cash.php?")
    Observable<CheckResponse> completeCashPayment(@Query("lang") String lang,
                                                  @Query("type") String type,
                                                  @Query("user_id") String user_id
            , @Query("id") String id);


    /**
     * Like entity, this relative path has no extension. It takes lang and client_id as queries.
     */
    @GET("notifications")
    Observable<NotificationsResponse> getNotifications(@Query("lang") String lang,
                                          @Query("client_id") String client_id);
}
