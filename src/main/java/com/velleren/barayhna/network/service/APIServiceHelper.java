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
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Implements APIService by forwarding every call to one of two Retrofit proxies built from the
 * same interface. The proxies differ only in base URL, so a method's relative path reaches a
 * different endpoint depending on which field it goes through. Callers reach it through
 * getInstance().
 */
public class APIServiceHelper implements APIService {
    /**
     * Built on the first getInstance() call and kept for the life of the process.
     */
    private static APIServiceHelper instance;
    private APIService apiHelper;
    private APIService apiHelper2;
    /**
     * Each build method overwrites this field, so after construction it holds the Retrofit from
     * buildService2. The proxies already stored in apiHelper and apiHelper2 are unaffected.
     */
    private Retrofit retrofitBuilder;

    /**
     * The null check has no locking. The first call builds both OkHttp clients and both proxies,
     * and later calls return that same object.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();
        return instance;
    }

    /**
     * Private so instances come only from getInstance(). Swapping these two calls changes which
     * Retrofit retrofitBuilder ends up holding.
     */
    private APIServiceHelper() {
        buildService();
        buildService2();
    }

    /**
     * Builds the proxy used by almost every method in this class.
     */
    private void buildService() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE keeps request and response lines, headers and bodies of calls on this client out of
        // the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Lenient parsing accepts JSON that strict Gson rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        // Connect gives up after 60 seconds, and reads and writes each after 120 seconds without
        // data. The Observable then reports the timeout as an error.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        // Retrofit asks converter factories in the order they were added, and the first one that
        // accepts a type wins. Scalars takes String and primitive or boxed bodies. The lenient
        // Gson handles every other type, including JsonObject and CartRequest bodies. The trailing
        // slash on the base URL is required, or Retrofit throws when building.
        retrofitBuilder = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).client(client).addConverterFactory(ScalarsConverterFactory.create()).baseUrl(System.getProperty("barayhna.api", "https://api-host.example/") + "admin/api/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // Annotations on APIService methods are parsed when each method is first invoked, not
        // here. A bad annotation or unsupported return type therefore fails at that first call.
        // The RxJava2 call adapter is what lets methods return Observable.
        apiHelper = retrofitBuilder.create(APIService.class);
    }

    /**
     * Same client settings as buildService; only the base URL differs. A change to timeouts,
     * logging or converters is made in both methods.
     */
    private void buildService2() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        Gson gson = new GsonBuilder().setLenient().create();
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        retrofitBuilder = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).client(client).addConverterFactory(ScalarsConverterFactory.create()).baseUrl(System.getProperty("barayhna.api", "https://api-host.example/") + "admin/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        apiHelper2 = retrofitBuilder.create(APIService.class);
    }

    /**
     * Every method below only hands back the proxy's Observable. No request is sent until it is
     * subscribed, and each new subscription sends the request again. Threading is left to the
     * caller's subscribeOn/observeOn.
     */
    @Override
    public Observable<remainResponse> getremainafterdeposit(String token, Double total, String reserve_id) {
        return apiHelper.getremainafterdeposit(token,total,reserve_id);
    }

    @Override
    public Observable<CheckUserResponse> checkUsser(String phone, String token,String token2) {
        return apiHelper.checkUsser(phone,token,token2);
    }

    /**
     * Goes through apiHelper2, so its path resolves under /admin/ rather than /admin/api/.
     */
    @Override
    public Observable<AboutResponse2> check_result(String id, String lang) {
        return apiHelper2.check_result(id,lang);
    }

    /**
     * Goes through apiHelper2 like check_result. Moving it to apiHelper would send it under
     * /admin/api/.
     */
    @Override
    public Observable<PaymentLinkResponse> pay_remain(String os,String os_version,String lang,String device_name,String brand_name,String total,String remain,String reservation_id) {
        return apiHelper2.pay_remain(os,os_version,lang,device_name,brand_name,total,remain,reservation_id);
    }

    /**
     * Goes through apiHelper2. Amounts travel as Strings, so their formatting is whatever the
     * caller passed in.
     */
    @Override
    public Observable<PaymentLinkResponse> pay_reservation(String os,String os_version,String lang,String device_name,String brand_name,String total,String reservation_id) {
        return apiHelper2.pay_reservation(os,os_version,lang,device_name,brand_name,total,reservation_id);
    }

    @Override
    public Observable<ServiceResponse> getService(String token) {
        return apiHelper.getService(token);
    }

    @Override
    public Observable<OwnersOffersResponse> getOwnerOffers(String token) {
        return apiHelper.getOwnerOffers(token);
    }

    @Override
    public Observable<OwnersOffersResponse> getOwnerForum(String token) {
        return apiHelper.getOwnerForum(token);
    }

    @Override
    public Observable<HomeResponse> getSections(String os, String os_version, String lang,String device_name,String brand_name) {
        return apiHelper.getSections(os,os_version,lang,device_name,brand_name);
    }

    @Override
    public Observable<AdMobResponse> checkGoogleAds(String token) {
        return apiHelper.checkGoogleAds(token);
    }

    @Override
    public Observable<ContractResponse> getContract(String lang) {
        return apiHelper.getContract(lang);
    }

    @Override
    public Observable<CitiesResponse> getCities(String lang) {
        return apiHelper.getCities(lang);
    }

    @Override
    public Observable<ContactUsResponse> getContactUs(String lang) {
        return apiHelper.getContactUs(lang);
    }

    @Override
    public Observable<AboutResponse> getAbout(String lang) {
        return apiHelper.getAbout(lang);
    }

    @Override
    public Observable<AboutResponse> getRefund(String lang) {
        return apiHelper.getRefund(lang);
    }

    @Override
    public Observable<AboutResponse> getRealEstate(String lang) {
        return apiHelper.getRealEstate(lang);
    }

    @Override
    public Observable<NotificationsResponse> getNotifications(String lang, String id) {
        return apiHelper.getNotifications(lang,id);
    }

    @Override
    public Observable<TermsResponse> getPrivacy(String lang) {
        return apiHelper.getPrivacy(lang);
    }

    @Override
    public Observable<TermsResponse> getTerms(String lang) {
        return apiHelper.getTerms(lang);
    }

    @Override
    public Observable<FilterTypeResponse> getFilterTypes(String lang) {
        return apiHelper.getFilterTypes(lang);
    }

    @Override
    public Observable<OffersResponse> filter(String pond_type, String Rating,String widget,String city, String region, String block, String people_count,String start_from,String end_from,String from,String to,String currency) {
        return apiHelper.filter(pond_type,Rating,widget,city,region,block,people_count,start_from,end_from,from,to,currency);
    }

    @Override
    public Observable<OffersResponse> getItemsBySection(String os, String os_version, String lang,int id) {
        return apiHelper.getItemsBySection(os,os_version,lang,id);
    }

    @Override
    public Observable<OffersResponse> getItemsArranged(String os, String os_version, String lang,String device_name, String brand_name, String type) {
        return apiHelper.getItemsArranged(os,os_version,lang,device_name,brand_name,type);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String lang) {
        return apiHelper.getArrangeTypes(lang);
    }

    @Override
    public Observable<OffersResponse> getOffers(String lang, String id) {
        return apiHelper.getOffers(lang,id);
    }

    @Override
    public Observable<OffersResponse> getItemsFilter(String os, String os_version, String lang,String type) {
        return apiHelper.getItemsFilter(os,os_version,lang,type);
    }

    @Override
    public Observable<OffersResponse> search(String os, String os_version, String query) {
        return apiHelper.search(os,os_version,query);
    }

    @Override
    public Observable<OffersResponse> getFav(String lang, String id) {
        return apiHelper.getFav(lang,id);
    }

    @Override
    public Observable<AvailabilityResponse> getTimes(String lang, String id) {
        return apiHelper.getTimes(lang,id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String os, String os_version, String query) {
        return apiHelper.homeSearch(os,os_version,query);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String os, String os_version, String id) {
        return apiHelper.getItemDetails(os,os_version,id);
    }

    @Override
    public Observable<CheckResponse2> accept(String lang, String id) {
        return apiHelper.accept(lang,id);
    }

    @Override
    public Observable<RatingResponse> getReviews(String id) {
        return apiHelper.getReviews(id);
    }

    @Override
    public Observable<RegisterResponse> login(String phone, String password, String player_id,String lang,String device_name) {
        return apiHelper.login(phone,password,player_id,lang,device_name);
    }

    @Override
    public Observable<RegisterResponse> resetPassword(String lang, String phone,int code) {
        return apiHelper.resetPassword(lang,phone,code);
    }

    @Override
    public Observable<CheckResponse> checkPhone(String phone, String lang) {
        return apiHelper.checkPhone(phone,lang);
    }

    @Override
    public Observable<CheckResponse> reOrder(String lang, String id) {
        return apiHelper.reOrder(lang,id);
    }

    @Override
    public Observable<RegisterResponse> signUp(String name, String phone, String country, String address, String email, String password, String code) {
        return apiHelper.signUp(name,phone,country,address,email,password,code);
    }

    @Override
    public Observable<AddBuildingResponse> addBuilding(String os, String os_version, String lang, String file,String file_size,String id) {
        return apiHelper.addBuilding(os,os_version,lang,file ,file_size,id);
    }

    @Override
    public Observable<LockResponse> getLock(String os, String os_version, String lang) {
        return apiHelper.getLock(os,os_version,lang);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String token, String lang,String name, String phone, String email, String address, String country) {
        return apiHelper.editProfile(token,lang,name,phone,email,address,country);
    }

    @Override
    public Observable<RegisterResponse> editProfileOwner(String name, String phone, String email, String address, String bio,String token) {
        return apiHelper.editProfileOwner(name,phone,email,address,bio,token);
    }

    @Override
    public Observable<AccessTokenResponse> getToken(String os, String os_version) {
        return apiHelper.getToken(os,os_version);
    }

    @Override
    public Observable<SuccessResponse> logout(String lang, String id) {
        return apiHelper.logout(lang,id);
    }

    @Override
    public Observable<ReviewsResponse> addReview(String id, String comment, String rate,String lang) {
        return apiHelper.addReview(id,comment,rate,lang);
    }

    @Override
    public Observable<ReviewsResponse> editReview(String id, String comment, String rate,String lang,String entityId, String rateId) {
        return apiHelper.editReview(id,comment,rate,lang,entityId,rateId);
    }

    @Override
    public Observable<ReviewsResponse> deleteReview(String lang, String id) {
        return apiHelper.deleteReview(lang,id);
    }

    @Override
    public Observable<ReviewsResponse> addFav(String os, String os_version, String lang) {
        return apiHelper.addFav(os,os_version,lang);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String comment, String message, String lang,String entityId) {
        return apiHelper.addReport(comment,message,lang,entityId);
    }

    @Override
    public Observable<ReviewsResponse> book(String os, String os_version, String lang, String day,String dates_times) {
        return apiHelper.book(os,os_version,lang, day,dates_times);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String lang, String id) {
        return apiHelper.getReservations(lang,id);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String lang, String id) {
        return apiHelper.getPools(lang,id);
    }

    @Override
    public Observable<ReservationResponse> getNextReservations(String token, String lang,String id) {
        return apiHelper.getNextReservations(token,lang,id);
    }

    @Override
    public Observable<ReservationResponse> getNextReservationsClient(String token, String lang) {
        return apiHelper.getNextReservationsClient(token,lang);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String token, String lang,String id) {
        return apiHelper.getPreviousReservations(token,lang,id);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservationsClient(String token, String lang) {
        return apiHelper.getPreviousReservationsClient(token,lang);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriod(String token,String entityId,String force, String lang, String day_period_id) {
        return apiHelper.closePeriod(token,entityId,force,lang,day_period_id);
    }

    /**
     * The JsonObject is passed through untouched. Its shape must match what the endpoint expects,
     * because nothing here builds or checks it.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriodInterval(JsonObject object) {
        return apiHelper.closePeriodInterval(object);
    }
    /**
     * Same pass-through as closePeriodInterval. The caller assembles the whole JsonObject.
     */
    @Override
    public Observable<MyPoolsResponse> openPeriodInterval(JsonObject object) {
        return apiHelper.openPeriodInterval(object);
    }
    @Override
    public Observable<EntityPricesResponse> getEntityPrices(String lang) {
        return apiHelper.getEntityPrices(lang);
    }

    @Override
    public Observable<PeriodPricesResponse> getEntityPeriodPrices(String lang) {
        return apiHelper.getEntityPeriodPrices(lang);
    }

    /**
     * The JsonObject goes to the proxy as built by the caller. Any body conversion uses the
     * lenient Gson, because Scalars does not accept JsonObject.
     */
    @Override
    public Observable<CheckResponse> updateEntityPrices(JsonObject object) {
        return apiHelper.updateEntityPrices(object);
    }

    @Override
    public Observable<CheckResponse> addEntityPeriodPrices(JsonObject object) {
        return apiHelper.addEntityPeriodPrices(object);
    }

    @Override
    public Observable<CheckResponse> deleteEntityPeriodPrices(String lang,String append,String deleted_period_id) {
        return apiHelper.deleteEntityPeriodPrices(lang,append,deleted_period_id);
    }

    /**
     * The fifteen arguments are forwarded in the declared order. Swapping two String arguments of
     * the same type compiles but sends each value under the other's name.
     */
    @Override
    public Observable<ReviewsResponse> addReservation(String os, String os_version, String lang,String entity_id, String people_count
            , String times, String payment_method_id, String type, String sub_total, String total,
                                                      String tax, String contract_terms, String currency, String remain,String contract_contact) {
        return apiHelper.addReservation(os, os_version, lang,entity_id, people_count, times, payment_method_id,
                type, sub_total, total, tax, contract_terms, currency,remain,contract_contact);
    }

    /**
     * All arguments are Strings and forwarded positionally, so an argument-order change must be
     * made identically here and in APIService.
     */
    @Override
    public Observable<ReviewsResponse> addReservationclient(String os, String os_version, String lang, String entity_id, String people_count, String times, String type, String total, String tax, String contract_terms, String currency, String remain, String whatsUpNumber, String contract_status) {
        return apiHelper.addReservationclient( os, os_version,  lang,  entity_id,  people_count,  times,  type,  total,  tax, contract_terms,  currency,  remain,  whatsUpNumber,  contract_status);

    }

    /**
     * Same positional rule as addReservation. Here status, discount and action sit between tax and
     * remain.
     */
    @Override
    public Observable<ReviewsResponse> editReservation(String lang,String id, String entity_id, String people_count
            , String times, String payment_method_id, String type, String sub_total, String total, String tax,
                                                       String status, String discount,String action,String remain,String contract_terms,String currency) {
        return apiHelper.editReservation(lang,id, entity_id, people_count, times, payment_method_id,
                type, sub_total, total, tax, status, discount, action,remain,contract_terms,currency);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservation(String os, String os_version, String id) {
        return apiHelper.getReservation(os,os_version,id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservationClient(String os, String os_version, String id) {
        return apiHelper.getReservationClient(os,os_version,id);
    }

    @Override
    public Observable<OrdersResponse> getOrders(String token,String os, String os_version, String lang) {
        return apiHelper.getOrders(token,os,os_version,lang);
    }

    @Override
    public Observable<CheckResponse> completeCashPayment(String os, String os_version, String lang, String id) {
        return apiHelper.completeCashPayment(os,os_version,lang,id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getLastReservationClient(String os, String os_version, String id) {
        return apiHelper.getLastReservationClient(os,os_version,id);
    }

    @Override
    public Observable<EntityReservationResponse> getEntityReservations(String token,String os, String os_version, String id) {
        return apiHelper.getEntityReservations(token,os,os_version,id);
    }

    @Override
    public Observable<OrderDetailsResponse> getOrderByID(String lang, String id) {
        return apiHelper.getOrderByID(lang,id);
    }

    @Override
    public Observable<ReviewsResponse> deleteReservation(String os, String os_version, String lang,String reservation_id) {
        return apiHelper.deleteReservation(os,os_version,lang,reservation_id);
    }

    @Override
    public Observable<MyPoolsResponse> openPeriod(String token,String open_Period_Entity, String force, String id,String start_time,String end_time) {
        return apiHelper.openPeriod(token,open_Period_Entity,force,id,start_time,end_time);
    }

    @Override
    public Observable<Verify_Model> verify(String lang, String code) {
        return apiHelper.verify(lang, code);
    }

    @Override
    public Observable<CountryResponse> getCountries(String lang) {
        return apiHelper.getCountries(lang);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriods(String token,String entityId,String force, String start_time,String end_time) {
        return apiHelper.closePeriods(token,entityId,force,start_time,end_time);
    }

    @Override
    public Observable<TermsResponse> getLawyer(String lang) {
        return apiHelper.getLawyer(lang);
    }

    @Override
    public Observable<SettingResponse> getSettings(String lang) {
        return apiHelper.getSettings(lang);
    }

    @Override
    public Observable<CategoriesResponse> getCategories(String os, String os_version, String id) {
        return apiHelper.getCategories(os,os_version,id);
    }

    @Override
    public Observable<ProductResponse> getProducts(String lang, String comment, String done) {
        return apiHelper.getProducts(lang,comment,done);
    }

    @Override
    public Observable<ProductResponse> getProductById(String os, String os_version, String id) {
        return apiHelper.getProductById(os,os_version,id);
    }

    /**
     * The CartRequest object is handed over as is. Any body conversion goes through the lenient
     * Gson, because Scalars does not take this type.
     */
    @Override
    public Observable<ProductResponse> addToCart(CartRequest request) {
        return apiHelper.addToCart(request);
    }

    @Override
    public Observable<CartResponse> getCart(String os, String os_version) {
        return apiHelper.getCart(os,os_version);
    }

    @Override
    public Observable<SuccessResponse> deleteAllCart(String os, String os_version) {
        return apiHelper.deleteAllCart(os,os_version);
    }

    @Override
    public Observable<CheckResponse> deleteCart(String os, String os_version, String lang, String id) {
        return apiHelper.deleteCart(os,os_version,lang,id);
    }

    @Override
    public Observable<AddressResponse> getAddress(String lang, String id) {
        return apiHelper.getAddress(lang,id);
    }

    @Override
    public Observable<RegionResponse> getRegions(String lang, String id) {
        return apiHelper.getRegions(lang,id);
    }

    @Override
    public Observable<BlockResponse> getBlocks(String lang, String id) {
        return apiHelper.getBlocks(lang,id);
    }

    @Override
    public Observable<AddressTypeResponse> getTypes(String lang, String id) {
        return apiHelper.getTypes(lang,id);
    }

    @Override
    public Observable<SuccessResponse> deleteAddress(String lang, String id) {
        return apiHelper.deleteAddress( lang, id);
    }

    /**
     * Fifteen String arguments forwarded in order. Unlike addAddress, this one takes id and no os.
     */
    @Override
    public Observable<SuccessResponse> editAddress( String lang, String region, String block, String building, String floor_number,String home_no, String id, String send_as,String resturant, String location_type, String description, String lng, String lat,String street, String phone) {
        return apiHelper.editAddress( lang,  region,  block,  building,  floor_number,
                 home_no,  id,  send_as, resturant,  location_type,  description,  lng,  lat,  street,  phone);
    }

    /**
     * Same field order as editAddress, minus id and with os first. Keep both in step with
     * APIService.
     */
    @Override
    public Observable<SuccessResponse> addAddress(String os, String lang, String region, String block, String building, String floor_number,String home_no, String send_as,String resturant, String location_type, String description, String lng, String lat,String street, String phone) {
        return apiHelper.addAddress( os,  lang,  region,  block,  building,  floor_number,
                 home_no,  send_as, resturant, location_type,  description,  lng,  lat,  street,  phone);
    }

    @Override
    public Observable<PaymentResponse> getPaymentMethods(String os, String os_version, String lang) {
        return apiHelper.getPaymentMethods(os,os_version,lang);
    }

    /**
     * Every value, including shipping_fee and schedule, is forwarded as the caller's String with
     * no conversion here.
     */
    @Override
    public Observable<SuccessResponse> confirmOrder( String os, String os_version,String lang, String payment_method_id, String code, String address,String delivery, String notes, String schedule, String shipping_fee, String time) {
        return apiHelper.confirmOrder( os,  os_version, lang,  payment_method_id,  code,  address,
                 delivery, notes,schedule, shipping_fee, time);
    }

    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String os, String os_version,String lang,String price, String append, String day_period_entity_id) {
        return apiHelper.changePeriodPrice(os,os_version,lang,price,append,day_period_entity_id);
    }

    @Override
    public Observable<PriceResponse> getPrice( String os, String os_version,String lang, String id) {
        return apiHelper.getPrice( os,  os_version, lang, id);
    }

    @Override
    public Observable<OffersResponse> searchByDate( String os, String os_version,String from, String to, String lang) {
        return apiHelper.searchByDate( os,  os_version, from,  to,  lang);
    }

    @Override
    public Observable<PoolDatesResponse> getDates( String lang, String id) {
        return apiHelper.getDates( lang, id);
    }

    @Override
    public Observable<PoolDatesResponse> getNote( String os) {
        return apiHelper.getNote(os);
    }
}
