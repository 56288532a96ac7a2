/*
 * Provides one shared object for every server call in the app: it implements APIService by passing
 * each call unchanged to one of two Retrofit proxies. The constructor builds both proxies once,
 * through buildService and then buildService2. Those two builds differ only in base URL:
 * "admin/api/" or "admin/" under the host read from the "barayhna.api" system property. Most
 * methods use the first proxy; check_result, pay_remain and pay_reservation use the second. Each
 * method returns a Retrofit RxJava2 Observable, so nothing is sent until a caller subscribes.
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
 * Delegates each APIService method to a generated proxy, so the endpoint path and the form or
 * query mapping of each argument live in the APIService annotations. Here a method only picks a
 * proxy and keeps the argument order.
 */
public class APIServiceHelper implements APIService {
    /**
     * Created on the first getInstance call and then reused, so all callers share the same two
     * proxies and their OkHttp clients.
     */
    private static APIServiceHelper instance;
    /**
     * Proxy whose relative paths resolve under "admin/api/". Every method in this class except the
     * three payment-related ones uses it.
     */
    private APIService apiHelper;
    /**
     * Proxy whose relative paths resolve under "admin/", one level above apiHelper. Only
     * check_result, pay_remain and pay_reservation go through it.
     */
    private APIService apiHelper2;
    /**
     * Each build method reassigns this field. Because buildService2 runs second, after
     * construction it holds the Retrofit whose base ends in "admin/".
     */
    private Retrofit retrofitBuilder;

    /**
     * Builds the helper on the first call, which also builds both HTTP clients. Every later call
     * returns that same object.
     */
    public static APIServiceHelper getInstance() {
        if (instance == null)
            instance = new APIServiceHelper();
        return instance;
    }

    /**
     * Private, so getInstance is the only way in. Both proxies exist before any API method can be
     * called, so neither delegate field is null when a method runs.
     */
    private APIServiceHelper() {
        // The order of these two calls decides which Retrofit is left in retrofitBuilder. The two
        // proxy fields do not depend on that order.
        buildService();
        buildService2();
    }

    /**
     * Builds the client and Retrofit for the "admin/api/" base and stores the resulting proxy in
     * apiHelper.
     */
    private void buildService() {
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // NONE keeps request and response lines, headers and bodies of calls on this client out of
        // the log.
        interceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names or
        // single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();
        // A connection attempt may take up to 60 seconds. Once connected, a read or a write may
        // stall for up to 120 seconds before the call fails with a timeout, which reaches the
        // subscriber through onError.
        OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(120, TimeUnit.SECONDS).writeTimeout(120, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .build();
        retrofitBuilder = new Retrofit.Builder().addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson)).client(client).addConverterFactory(ScalarsConverterFactory.create()).baseUrl(System.getProperty("barayhna.api", "https://api-host.example/") + "admin/api/")
                .addConverterFactory(GsonConverterFactory.create()).addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build();
        // create returns a dynamic proxy for the interface. Each call to it builds a request from
        // that method's annotations, and RxJava2CallAdapterFactory wraps the request in an
        // Observable.
        apiHelper = retrofitBuilder.create(APIService.class);
    }

    /**
     * Same client, timeouts, logging level and converter order as buildService. The one difference
     * is the base URL, which ends in "admin/" instead of "admin/api/".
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
        // This Retrofit overwrites the one from buildService in retrofitBuilder. apiHelper keeps
        // its own proxy, so its base URL is unaffected.
        apiHelper2 = retrofitBuilder.create(APIService.class);
    }

    /**
     * Forwards paid as a boxed Double and price as a String. How each is written into the request
     * depends on the APIService declaration, not on this class.
     */
    @Override
    public Observable<remainResponse> getremainafterdeposit(String lang, Double paid, String price) {
        return apiHelper.getremainafterdeposit(lang,paid,price);
    }

    /**
     * Plain pass-through on the "admin/api/" proxy. The call is made only when the returned
     * Observable is subscribed, and again on each new subscription.
     */
    @Override
    public Observable<CheckUserResponse> checkUser(String lang, String client_id,String type) {
        return apiHelper.checkUser(lang,client_id,type);
    }

    /**
     * Uses apiHelper2, so the endpoint path resolves under "admin/", not "admin/api/". Moving this
     * call to apiHelper would change the URL it hits.
     */
    @Override
    public Observable<AboutResponse2> check_result(String lang, String tap_id) {
        return apiHelper2.check_result(lang,tap_id);
    }

    /**
     * Also on apiHelper2. Eight String arguments go in order; reservation sits in the fifth slot,
     * and entity_id comes last, after payment_id.
     */
    @Override
    public Observable<PaymentLinkResponse> pay_remain(String lang,String client_id,String amount,String currency,String reservation,String type,String payment_id,String entity_id) {
        return apiHelper2.pay_remain(lang,client_id,amount,currency,reservation,type,payment_id,entity_id);
    }

    /**
     * Also on apiHelper2. Same layout as pay_remain, but order_id takes the fifth slot, and there
     * is no entity_id, so seven arguments end with payment_id.
     */
    @Override
    public Observable<PaymentLinkResponse> pay_reservation(String lang,String client_id,String amount,String currency,String order_id,String type,String payment_id) {
        return apiHelper2.pay_reservation(lang,client_id,amount,currency,order_id,type,payment_id);
    }

    @Override
    public Observable<ServiceResponse> getService(String lang) {
        return apiHelper.getService(lang);
    }

    @Override
    public Observable<OwnersOffersResponse> getOwnerOffers(String lang) {
        return apiHelper.getOwnerOffers(lang);
    }

    @Override
    public Observable<OwnersOffersResponse> getOwnerForum(String lang) {
        return apiHelper.getOwnerForum(lang);
    }

    /**
     * Five Strings in order: device_type and device_version come between client_id and type.
     * Because all five are Strings, swapping two still compiles but sends the wrong values.
     */
    @Override
    public Observable<HomeResponse> getSections(String lang, String client_id, String device_type,String device_version,String type) {
        return apiHelper.getSections(lang,client_id,device_type,device_version,type);
    }

    @Override
    public Observable<AdMobResponse> checkGoogleAds(String lang) {
        return apiHelper.checkGoogleAds(lang);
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

    /**
     * Routed through apiHelper like the other content calls. Client identity is only the client_id
     * string passed in; this class attaches no headers.
     */
    @Override
    public Observable<NotificationsResponse> getNotifications(String lang, String client_id) {
        return apiHelper.getNotifications(lang,client_id);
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

    /**
     * Twelve String filters forwarded in order, with price bounds, capacity and bedroom counts as
     * Strings too. A numeric bound reaches the request only as whatever text the caller built.
     */
    @Override
    public Observable<OffersResponse> filter(String lang, String region,String type,String minPrice, String maxPrice, String capacitance, String pool,String aminities,String kitchenAminities,String bedroom,String countBedrooms,String name) {
        return apiHelper.filter(lang,region,type,minPrice,maxPrice,capacitance,pool,aminities,kitchenAminities,bedroom,countBedrooms,name);
    }

    /**
     * The page number is the only int here and is passed through as given. This class neither
     * checks nor advances it.
     */
    @Override
    public Observable<OffersResponse> getItemsBySection(String lang, String id, String client_id,int page) {
        return apiHelper.getItemsBySection(lang,id,client_id,page);
    }

    /**
     * lat and lon arrive as Strings and are passed on without parsing, so any formatting of the
     * coordinates is the caller's.
     */
    @Override
    public Observable<OffersResponse> getItemsArranged(String lang, String category_id, String arrange_id,String client_id, String lat, String lon) {
        return apiHelper.getItemsArranged(lang,category_id,arrange_id,client_id,lat,lon);
    }

    @Override
    public Observable<ArrangeResponse> getArrangeTypes(String lang) {
        return apiHelper.getArrangeTypes(lang);
    }

    @Override
    public Observable<OffersResponse> getOffers(String lang, String client_id) {
        return apiHelper.getOffers(lang,client_id);
    }

    @Override
    public Observable<OffersResponse> getItemsFilter(String lang, String category_id, String client_id,String date) {
        return apiHelper.getItemsFilter(lang,category_id,client_id,date);
    }

    @Override
    public Observable<OffersResponse> search(String lang, String search, String client_id) {
        return apiHelper.search(lang,search,client_id);
    }

    /**
     * Takes client_id before lang, the reverse of most methods here, and forwards them in that
     * same order. The positions must match APIService, or the values are swapped.
     */
    @Override
    public Observable<OffersResponse> getFav(String client_id, String lang) {
        return apiHelper.getFav(client_id,lang);
    }

    /**
     * Takes no language argument. type comes first and entity_id second, matching getDates.
     */
    @Override
    public Observable<AvailabilityResponse> getTimes(String type, String entity_id) {
        return apiHelper.getTimes(type,entity_id);
    }

    @Override
    public Observable<OffersResponse> homeSearch(String lang, String city_id, String booking_date) {
        return apiHelper.homeSearch(lang,city_id,booking_date);
    }

    @Override
    public Observable<ItemDetailsResponse> getItemDetails(String lang, String id, String client_id) {
        return apiHelper.getItemDetails(lang,id,client_id);
    }

    @Override
    public Observable<CheckResponse2> accept(String lang, String id) {
        return apiHelper.accept(lang,id);
    }

    @Override
    public Observable<RatingResponse> getReviews(String id) {
        return apiHelper.getReviews(id);
    }

    /**
     * Five Strings. The password is handed over as given; this class does not hash or encode it.
     */
    @Override
    public Observable<RegisterResponse> login(String Phone, String password, String device_token,String type,String country_id) {
        return apiHelper.login(Phone,password,device_token,type,country_id);
    }

    /**
     * type is an int here, while checkPhone takes its type as a String. Each is forwarded in the
     * type declared for that method.
     */
    @Override
    public Observable<RegisterResponse> resetPassword(String Phone, String password,int type) {
        return apiHelper.resetPassword(Phone,password,type);
    }

    @Override
    public Observable<CheckResponse> checkPhone(String Phone, String type) {
        return apiHelper.checkPhone(Phone,type);
    }

    @Override
    public Observable<CheckResponse> reOrder(String lang, String order_id) {
        return apiHelper.reOrder(lang,order_id);
    }

    /**
     * Seven Strings in order, ending with country_id and cpr. addBuilding ends with the same pair
     * but takes iban where signUp takes a password.
     */
    @Override
    public Observable<RegisterResponse> signUp(String Phone, String password, String device_token, String email, String name, String country_id, String cpr) {
        return apiHelper.signUp(Phone,password,device_token,email,name,country_id,cpr);
    }

    @Override
    public Observable<AddBuildingResponse> addBuilding(String phone, String iban, String email, String name,String country_id,String cpr) {
        return apiHelper.addBuilding(phone,iban,email,name ,country_id,cpr);
    }

    /**
     * Like getSections, sends device_type and device_version, but without a client_id.
     */
    @Override
    public Observable<LockResponse> getLock(String lang, String device_type, String device_version) {
        return apiHelper.getLock(lang,device_type,device_version);
    }

    @Override
    public Observable<RegisterResponse> editProfile(String Phone, String password,String email, String name, String client_id, String birthdate, String lang) {
        return apiHelper.editProfile(Phone,password,email,name,client_id,birthdate,lang);
    }

    @Override
    public Observable<RegisterResponse> editProfileOwner(String Phone, String password, String email, String name, String client_id,String lang) {
        return apiHelper.editProfileOwner(Phone,password,email,name,client_id,lang);
    }

    @Override
    public Observable<AccessTokenResponse> getToken(String lang, String code) {
        return apiHelper.getToken(lang,code);
    }

    /**
     * The token is forwarded as a plain argument; this class keeps no login state and does not
     * clear any token.
     */
    @Override
    public Observable<SuccessResponse> logout(String lang, String token) {
        return apiHelper.logout(lang,token);
    }

    @Override
    public Observable<ReviewsResponse> addReview(String entity_id, String rate, String comment,String client_id) {
        return apiHelper.addReview(entity_id,rate,comment,client_id);
    }

    /**
     * Extends addReview's four arguments with review_id and lang, in that order.
     */
    @Override
    public Observable<ReviewsResponse> editReview(String entity_id, String rate, String comment,String client_id,String review_id, String lang) {
        return apiHelper.editReview(entity_id,rate,comment,client_id,review_id,lang);
    }

    @Override
    public Observable<ReviewsResponse> deleteReview(String review_id, String client_id) {
        return apiHelper.deleteReview(review_id,client_id);
    }

    @Override
    public Observable<ReviewsResponse> addFav(String entity_id, String client_id, String lang) {
        return apiHelper.addFav(entity_id,client_id,lang);
    }

    @Override
    public Observable<ReviewsResponse> addReport(String entity_id, String comment, String client_id,String lang) {
        return apiHelper.addReport(entity_id,comment,client_id,lang);
    }

    /**
     * Five Strings, with token last. Start and end dates are text in whatever form the caller
     * produced.
     */
    @Override
    public Observable<ReviewsResponse> book(String lang, String item_id, String start_date, String end_date,String token) {
        return apiHelper.book(lang,item_id,start_date, end_date,token);
    }

    @Override
    public Observable<ReservationsResponse> getReservations(String lang, String token) {
        return apiHelper.getReservations(lang,token);
    }

    @Override
    public Observable<MyPoolsResponse> getPools(String lang, String client_id) {
        return apiHelper.getPools(lang,client_id);
    }

    @Override
    public Observable<ReservationResponse> getNextReservations(String lang, String user_id,String entity_id) {
        return apiHelper.getNextReservations(lang,user_id,entity_id);
    }

    @Override
    public Observable<ReservationResponse> getNextReservationsClient(String lang, String client_id) {
        return apiHelper.getNextReservationsClient(lang,client_id);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservations(String lang, String user_id,String entity_id) {
        return apiHelper.getPreviousReservations(lang,user_id,entity_id);
    }

    @Override
    public Observable<ReservationResponse> getPreviousReservationsClient(String lang, String client_id) {
        return apiHelper.getPreviousReservationsClient(lang,client_id);
    }

    /**
     * Five Strings in order. closePeriods has the same signature and forwards its arguments the
     * same way, but to its own APIService method.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriod(String entity_id,String user_id,String period, String date, String type) {
        return apiHelper.closePeriod(entity_id,user_id,period,date,type);
    }

    /**
     * Takes a JsonObject the caller has filled in. This helper adds no fields and checks none
     * before passing it on.
     */
    @Override
    public Observable<MyPoolsResponse> closePeriodInterval(JsonObject object) {
        return apiHelper.closePeriodInterval(object);
    }
    /**
     * Same JsonObject pass-through as closePeriodInterval, on the same proxy.
     */
    @Override
    public Observable<MyPoolsResponse> openPeriodInterval(JsonObject object) {
        return apiHelper.openPeriodInterval(object);
    }
    @Override
    public Observable<EntityPricesResponse> getEntityPrices(String entity_id) {
        return apiHelper.getEntityPrices(entity_id);
    }

    @Override
    public Observable<PeriodPricesResponse> getEntityPeriodPrices(String entity_id) {
        return apiHelper.getEntityPeriodPrices(entity_id);
    }

    /**
     * The whole update is the caller's JsonObject. Which prices change depends only on what it
     * contains.
     */
    @Override
    public Observable<CheckResponse> updateEntityPrices(JsonObject object) {
        return apiHelper.updateEntityPrices(object);
    }

    @Override
    public Observable<CheckResponse> addEntityPeriodPrices(JsonObject object) {
        return apiHelper.addEntityPeriodPrices(object);
    }

    /**
     * Unlike addEntityPeriodPrices, this takes separate Strings: user_id, then id, then lang.
     */
    @Override
    public Observable<CheckResponse> deleteEntityPeriodPrices(String user_id,String id,String lang) {
        return apiHelper.deleteEntityPeriodPrices(user_id,id,lang);
    }

    /**
     * Fifteen Strings forwarded in order, from entity_id to insurance. enterprise_name comes just
     * before insurance, and client_name, client_mobile, email and user_name sit in the middle.
     */
    @Override
    public Observable<ReviewsResponse> addReservation(String entity_id, String client_id, String period,String date, String price
            , String paid, String remain, String client_name, String client_mobile, String email,
                                                      String user_name, String notes, String type, String enterprise_name,String insurance) {
        return apiHelper.addReservation(entity_id, client_id, period,date, price, paid, remain,
                client_name, client_mobile, email, user_name, notes, type,enterprise_name,insurance);
    }

    /**
     * Fourteen Strings for the client path. After remain come mobile_type, mobile_version,
     * is_paid, type and payment_id. insurance comes before enterprise_name, the reverse of
     * addReservation.
     */
    @Override
    public Observable<ReviewsResponse> addReservationclient(String entity_id, String client_id, String period, String date, String price, String paid, String remain, String mobile_type, String mobile_version, String is_paid, String type, String payment_id, String insurance, String enterprise_name) {
        return apiHelper.addReservationclient( entity_id, client_id,  period,  date,  price,  paid,  remain,  mobile_type,  mobile_version, is_paid,  type,  payment_id,  insurance,  enterprise_name);

    }

    /**
     * Same positional rule as addReservation. Here id follows insurance as a sixteenth argument.
     */
    @Override
    public Observable<ReviewsResponse> editReservation(String entity_id,String user_id, String period, String date
            , String price, String paid, String remain, String client_name, String client_mobile, String email,
                                                       String user_name, String notes,String type,String enterprise_name,String insurance,String id) {
        return apiHelper.editReservation(entity_id,user_id, period, date, price, paid,
                remain, client_name, client_mobile, email, user_name, notes, type,enterprise_name,insurance,id);
    }

    /**
     * getReservationClient has the same three arguments in the same order but calls its own
     * APIService method.
     */
    @Override
    public Observable<ReservationDetailsResponse> getReservation(String lang, String type, String id) {
        return apiHelper.getReservation(lang,type,id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getReservationClient(String lang, String type, String id) {
        return apiHelper.getReservationClient(lang,type,id);
    }

    @Override
    public Observable<OrdersResponse> getOrders(String lang,String type, String client_id, String client_type) {
        return apiHelper.getOrders(lang,type,client_id,client_type);
    }

    /**
     * Four Strings in order: lang, type, user_id, then the id of the item to settle.
     */
    @Override
    public Observable<CheckResponse> completeCashPayment(String lang, String type, String user_id, String id) {
        return apiHelper.completeCashPayment(lang,type,user_id,id);
    }

    @Override
    public Observable<ReservationDetailsResponse> getLastReservationClient(String lang, String client_id, String type) {
        return apiHelper.getLastReservationClient(lang,client_id,type);
    }

    @Override
    public Observable<EntityReservationResponse> getEntityReservations(String lang,String user_id, String date, String entity_id) {
        return apiHelper.getEntityReservations(lang,user_id,date,entity_id);
    }

    @Override
    public Observable<OrderDetailsResponse> getOrderByID(String lang, String order_id) {
        return apiHelper.getOrderByID(lang,order_id);
    }

    /**
     * Takes user_id first and lang last, unlike most calls that lead with lang.
     */
    @Override
    public Observable<ReviewsResponse> deleteReservation(String user_id, String type, String reservation_id,String lang) {
        return apiHelper.deleteReservation(user_id,type,reservation_id,lang);
    }

    /**
     * Matches closePeriod's first five arguments, then adds id as a sixth.
     */
    @Override
    public Observable<MyPoolsResponse> openPeriod(String entity_id,String user_id, String period, String date,String type,String id) {
        return apiHelper.openPeriod(entity_id,user_id,period,date,type,id);
    }

    @Override
    public Observable<Verify_Model> verify(String Phone, String lang) {
        return apiHelper.verify(Phone, lang);
    }

    @Override
    public Observable<CountryResponse> getCountries(String lang) {
        return apiHelper.getCountries(lang);
    }

    @Override
    public Observable<MyPoolsResponse> closePeriods(String entity_id,String user_id,String period, String date,String type) {
        return apiHelper.closePeriods(entity_id,user_id,period,date,type);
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
    public Observable<CategoriesResponse> getCategories(String lang, String client_id, String type) {
        return apiHelper.getCategories(lang,client_id,type);
    }

    @Override
    public Observable<ProductResponse> getProducts(String lang, String client_id, String category_id) {
        return apiHelper.getProducts(lang,client_id,category_id);
    }

    @Override
    public Observable<ProductResponse> getProductById(String lang, String client_id, String product_id) {
        return apiHelper.getProductById(lang,client_id,product_id);
    }

    /**
     * The caller's CartRequest is passed as a single object, so its field layout defines what is
     * sent.
     */
    @Override
    public Observable<ProductResponse> addToCart(CartRequest request) {
        return apiHelper.addToCart(request);
    }

    @Override
    public Observable<CartResponse> getCart(String lang, String client_id) {
        return apiHelper.getCart(lang,client_id);
    }

    @Override
    public Observable<SuccessResponse> deleteAllCart(String lang, String client_id) {
        return apiHelper.deleteAllCart(lang,client_id);
    }

    /**
     * Needs both cart_id and pro_id, after lang and client_id, in that order.
     */
    @Override
    public Observable<CheckResponse> deleteCart(String lang, String client_id, String cart_id, String pro_id) {
        return apiHelper.deleteCart(lang,client_id,cart_id,pro_id);
    }

    @Override
    public Observable<AddressResponse> getAddress(String lang, String client_id) {
        return apiHelper.getAddress(lang,client_id);
    }

    /**
     * getRegions, getBlocks and getTypes each take lang and user_id in the same order, differing
     * only in the APIService method and response type.
     */
    @Override
    public Observable<RegionResponse> getRegions(String lang, String user_id) {
        return apiHelper.getRegions(lang,user_id);
    }

    @Override
    public Observable<BlockResponse> getBlocks(String lang, String user_id) {
        return apiHelper.getBlocks(lang,user_id);
    }

    @Override
    public Observable<AddressTypeResponse> getTypes(String lang, String user_id) {
        return apiHelper.getTypes(lang,user_id);
    }

    /**
     * Only two arguments: it identifies the address by address_id alone, with no client id.
     */
    @Override
    public Observable<SuccessResponse> deleteAddress(String lang, String address_id) {
        return apiHelper.deleteAddress( lang, address_id);
    }

    /**
     * Fifteen String arguments forwarded in order. Unlike addAddress, the second one is
     * client_address_id rather than client_id.
     */
    @Override
    public Observable<SuccessResponse> editAddress( String lang, String client_address_id, String lat, String longtude, String address,String type, String region, String block,String building, String flat_number, String note, String name, String phone,String link, String entity) {
        return apiHelper.editAddress( lang,  client_address_id,  lat,  longtude,  address,
                 type,  region,  block, building,  flat_number,  note,  name,  phone,  link,  entity);
    }

    /**
     * Same field order as editAddress, with client_id in place of client_address_id. Keep both in
     * step with APIService.
     */
    @Override
    public Observable<SuccessResponse> addAddress(String lang, String client_id, String lat, String longtude, String address, String type,String region, String block,String building, String flat_number, String note, String name, String phone,String link, String entity) {
        return apiHelper.addAddress( lang,  client_id,  lat,  longtude,  address,  type,
                 region,  block, building, flat_number,  note,  name,  phone,  link,  entity);
    }

    /**
     * mobile_type is the third argument, after lang and client_id.
     */
    @Override
    public Observable<PaymentResponse> getPaymentMethods(String lang, String client_id, String mobile_type) {
        return apiHelper.getPaymentMethods(lang,client_id,mobile_type);
    }

    /**
     * Every value, including date and type, is forwarded as the caller's String with
     * no conversion here.
     */
    @Override
    public Observable<SuccessResponse> confirmOrder( String lang, String client_id,String cart_id, String address_id, String payment_id, String device_type,String device_version, String is_paid, String type, String date, String time) {
        // Eleven arguments. is_paid and type come after device_version and before date and time.
        return apiHelper.confirmOrder( lang,  client_id, cart_id,  address_id,  payment_id,  device_type,
                 device_version, is_paid,type, date, time);
    }

    /**
     * period comes before date here, while getPrice takes date before period. Both are plain
     * Strings, so a swap compiles without error.
     */
    @Override
    public Observable<ReviewsResponse> changePeriodPrice(String entity_id, String period,String date,String type, String price, String user_id) {
        return apiHelper.changePeriodPrice(entity_id,period,date,type,price,user_id);
    }

    /**
     * No language argument. Four Strings in the order entity_id, date, period, apply_periods.
     */
    @Override
    public Observable<PriceResponse> getPrice( String entity_id, String date,String period, String apply_periods) {
        return apiHelper.getPrice( entity_id,  date, period, apply_periods);
    }

    /**
     * Five Strings: type comes between lang and date, and client_id comes last, after period.
     */
    @Override
    public Observable<OffersResponse> searchByDate( String lang, String type,String date, String period, String client_id) {
        return apiHelper.searchByDate( lang,  type, date,  period,  client_id);
    }

    /**
     * Returns the same response type as getNote. The two differ only in their arguments and
     * APIService method.
     */
    @Override
    public Observable<PoolDatesResponse> getDates( String type, String entity_id) {
        return apiHelper.getDates( type, entity_id);
    }

    /**
     * Sends only lang, through apiHelper like the other content calls, and is the last
     * pass-through in the class.
     */
    @Override
    public Observable<PoolDatesResponse> getNote( String lang) {
        return apiHelper.getNote(lang);
    }
}
