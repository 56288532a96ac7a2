/*
 * Fetches item lists, sort options, favourite changes and date searches for one section screen,
 * and reports each result back to an ItemsContract.ItemsView. Each public method starts one
 * request through the shared APIService and subscribes with an inline Observer. Most requests send
 * the locale captured in the constructor, and most also send the logged-in user id, which is read
 * from SharedPrefsHelper on every call. Each Observer reduces the outcome to one view callback: a
 * success callback for a response whose success flag is true, and a failure callback otherwise. A
 * method may start a new request while an earlier one is still running.
 */
package com.velleren.barayhna.ui.fragments.section_items;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.ArrangeResponse;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.network.responses.ReviewsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Holds no per-request state, so one instance can serve repeated calls from the same view.
 */
public class ItemsPresenter implements ItemsContract.ItemsPresenter {

    ItemsContract.ItemsView view;
    Context context;
    APIService apiHelper;
    /**
     * Set once in the constructor, so a locale change after construction is not seen by this
     * instance; addFav reads the language separately.
     */
    private String language;

    ItemsPresenter(ItemsContract.ItemsView view, Context context){
        this.view=view;
        this.context=context;
        // Every presenter that uses APIServiceHelper.getInstance() gets the same APIService
        // object.
        apiHelper= APIServiceHelper.getInstance();
        language= Util.getLocale(context);
    }


    @Override
    public void getItems(String section_id,int page) {
        // subscribeOn(Schedulers.io()) runs the request off the main thread. observeOn(mainThread)
        // delivers every Observer callback on the main thread, so the view may touch its widgets
        // directly. Every method here builds its chain the same way. page is passed through
        // unchanged.
        apiHelper.getItemsBySection(language,section_id,SharedPrefsHelper.getInstance().getLoginUserId(context),page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // A null response and a response with a false success flag both end in
                    // onGetItemsFailed. Only this method reports success through
                    // onGetItemsSuccess; the arranged and filter requests use onGetITemsSuccess.
                    @Override
                    public void onNext(OffersResponse response) {
                        if (response!=null){
                            if (response.getmSuccess())
                                view.onGetItemsSuccess(response);
                            else
                                view.onGetItemsFailed();
                        }
                        else
                            view.onGetItemsFailed();
                    }

                    // Network and parsing errors use the same callback as a server-side failure,
                    // so the view cannot tell them apart.
                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * lat and lng go to the service as strings, exactly as the caller gives them.
     */
    @Override
    public void getItemsArranged(String arrange_type, String section_id, String lat, String lng) {
        // The service method takes section_id before arrange_type, the reverse of this method's parameter
        // order. Keep that order when editing.
        apiHelper.getItemsArranged(language,section_id,arrange_type, SharedPrefsHelper.getInstance().getLoginUserId(context),lat, lng)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // A successful response goes to onGetITemsSuccess, but failures share
                    // onGetItemsFailed with the other list requests.
                    @Override
                    public void onNext(OffersResponse response) {
                        if (response!=null){
                            if (response.getmSuccess())
                                view.onGetITemsSuccess(response);
                            else
                                view.onGetItemsFailed();
                        }
                        else
                            view.onGetItemsFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void getItemsFilter(String section_id, String date) {
        // date is passed through unchanged as the filter value. Success goes to the same view
        // callback that getItemsArranged uses.
        apiHelper.getItemsFilter(language,section_id, SharedPrefsHelper.getInstance().getLoginUserId(context),date )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        if (response!=null){
                            if (response.getmSuccess())
                                view.onGetITemsSuccess(response);
                            else
                                view.onGetItemsFailed();
                        }
                        else
                            view.onGetItemsFailed();
                    }

                    // An error here is reported the same way as in getItems.
                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Sends only the language, with no user id, because the sort options are not tied to a user.
     */
    @Override
    public void getArrangeTypes() {
        apiHelper.getArrangeTypes(language)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ArrangeResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // Only a successful response reaches the view. A null response or a false
                    // success flag produces no callback, and onError below is empty, so a failed
                    // load leaves the view unchanged.
                    @Override
                    public void onNext(ArrangeResponse response) {
                        if (response!=null)
                            if (response.getSuccess())
                                view.onGetArrangeTypesSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The argument order is item id, user id, language. The language comes from SharedPrefsHelper
     * at call time, not from the language field.
     */
    @Override
    public void addFav(String item_id) {
        apiHelper.addFav(item_id,SharedPrefsHelper.getInstance().getLoginUserId(context),SharedPrefsHelper.getInstance().getLanguage(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ReviewsResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    // On success or server failure, the server's message and status code go to the
                    // view. When the response is null, a local something_wrong string is sent with
                    // status code 0.
                    @Override
                    public void onNext(ReviewsResponse response) {
                        if (response != null) {
                            if (response.isSuccess())
                                view.onAddToFavSuccess(response.getMsg(), response.getStatusCode());
                            else
                                view.onAddToFavFailed(response.getMsg(), response.getStatusCode());
                        }else
                            view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A transport error is reported like a null response: the localized
                        // something_wrong text and status code 0.
                        view.onAddToFavFailed(context.getResources().getString(R.string.something_wrong), 0);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * The user id comes last, after date and period, which are passed through unchanged. Success
     * goes to onGetDateSearchSuccess, while failures share onGetItemsFailed with the list
     * requests.
     */
    @Override
    public void searchDate(String sub_section, String date,String period) {
        apiHelper.searchByDate(language,sub_section,date,period, SharedPrefsHelper.getInstance().getLoginUserId(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<OffersResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(OffersResponse response) {
                        if (response!=null){
                            if (response.getmSuccess())
                                view.onGetDateSearchSuccess(response);
                            else
                                view.onGetItemsFailed();
                        }
                        else
                            view.onGetItemsFailed();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.onGetItemsFailed();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
