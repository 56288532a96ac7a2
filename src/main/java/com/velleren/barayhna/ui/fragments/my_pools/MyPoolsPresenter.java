/*
 * Connects the pools screen to the remote API. Each method builds one request, mostly from the
 * stored login user id and the locale captured at construction. It runs the request on the io
 * scheduler and delivers the outcome on the Android main thread to the matching view callback.
 * Every handler follows the same shape: it ignores a null response, and the response's success
 * flag chooses between the view's success and failure callbacks. The fields are set once in the
 * constructor and never change afterwards.
 */
package com.velleren.barayhna.ui.fragments.my_pools;

import android.content.Context;

import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.LockResponse;
import com.velleren.barayhna.network.responses.CheckResponse2;
import com.velleren.barayhna.network.responses.CheckUserResponse;
import com.velleren.barayhna.network.responses.ContractResponse;
import com.velleren.barayhna.network.responses.EntityReservationResponse;
import com.velleren.barayhna.network.responses.MyPoolsResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class MyPoolsPresenter implements MyPoolsContract.MyPoolsPresenter {
    private Context context;
    private MyPoolsContract.MyPoolsView view;
    private SharedPrefsHelper prefsHelper;
    /**
     * The locale is read once in the constructor, so a locale change while this presenter lives is
     * not reflected in requests until a new presenter is built.
     */
    private String language;
    private APIService apiHelper;

    /**
     * The API service and preferences helper are shared singletons fetched here. The context must
     * stay usable for the presenter's whole life, because responses read string resources through
     * it and each request reads the user id through it.
     */
    public MyPoolsPresenter(Context context, MyPoolsContract.MyPoolsView view) {
        this.context = context;
        this.view = view;
        this.prefsHelper = SharedPrefsHelper.getInstance();
        this.language = Util.getLocale(context);
        apiHelper = APIServiceHelper.getInstance();
    }

    @Override
    public void getPools() {
        // subscribeOn sets the thread for the upstream network call wherever it appears in the
        // chain, so the request runs on io while observeOn still moves every callback below it to
        // the main thread.
        apiHelper.getPools(language, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyPoolsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyPoolsResponse response) {
                // A server-side failure passes the server's own message to the view. A missing
                // response and a transport error both fall back to the localized generic error
                // text.
                if (response != null) {
                    if (response.getSuccess()) {
                        view.onPoolsListReturnedSuccessfully(response.getPayload());
                    } else {
                        view.onPoolsListFailed(response.getMsg());
                    }
                } else {
                    view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));

                }
            }

            @Override
            public void onError(Throwable e) {
                view.onPoolsListFailed(context.getResources().getString(R.string.something_wrong));
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getLock(String version) {
        // The platform tag is always the literal "android", sent along with the app version.
        apiHelper.getLock(language, "android", version).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<LockResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(LockResponse response) {
                // Only a successful response reaches the view. Unsuccessful responses and errors
                // produce no callback, so the screen gets no signal in those cases.
                if (response != null) {
                    if (response.getmSuccess()) {
                        view.onLockResponse(response.getmPayload());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getReservations(String date, String entity_id) {
        // The request sends the selected date and entity id together with the user id. The view
        // sees the reservation list only when the success flag is set.
        apiHelper.getEntityReservations(language, SharedPrefsHelper.getInstance().getLoginUserId(context), date, entity_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<EntityReservationResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(EntityReservationResponse response) {
                if (response != null) {
                    if (response.getmSuccess()) {
                        view.onGetReservationsSuccessfully(response.getmPayload());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onOpenPeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }


    @Override
    public void openPeriod(String pool_id, String period, String date, String type, String id) {
        // Unlike the lookups, this request sends no language. The reply reuses the pool-list
        // response type, and only its success flag and message are read.
        apiHelper.openPeriod(pool_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period, date, type, id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyPoolsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyPoolsResponse response) {
                if (response != null) {
                    if (response.getSuccess()) {
                        view.onOpenPeriodSuccess(response.getMsg());
                    } else {
                        view.onOpenPeriodFailed(response.getMsg());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                view.onOpenPeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getContract() {
        // The contract is fetched by language alone, with no user id. On success the view receives
        // the contract value taken from the payload.
        apiHelper.getContract(language).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<ContractResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ContractResponse response) {
                if (response != null) {
                    if (response.isSuccess()) {
                        view.onGetContractLink(response.getPayload().getContract());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onOpenPeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void acceptContract() {
        // Acceptance is recorded against the login user id. On success, the server's message is
        // forwarded to onAcceptContract.
        apiHelper.accept(language, SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CheckResponse2>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckResponse2 response) {
                if (response != null) {
                    if (response.getmSuccess()) {
                        view.onAcceptContract(response.getmMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onOpenPeriodFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void checkUser() {
        String m;
        // The stored user type maps to a role code for the server. Only the exact string "client"
        // gives "1"; any other value gives "2", including a different case, so a stored type of
        // "Client" sends "2".
        if (SharedPrefsHelper.getInstance().getType(context).equals("client")) {
            m = "1";
        } else {
            m = "2";
        }
        apiHelper.checkUser(language, SharedPrefsHelper.getInstance().getLoginUserId(context), m).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<CheckUserResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckUserResponse response) {
                if (response != null) {
                    if (response.getmSuccess()) {
                        // The whole response is handed to the view, not just its payload, so the
                        // view reads whichever fields it needs.
                        view.onCheckUser(response);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void closePeriods(String pool_id, String period_id, String date, String type) {
        // This mirrors openPeriod, but it takes a period id instead of a period plus an extra id.
        // Both server-side and transport failures go to onClosePeriodsFailed.
        apiHelper.closePeriods(pool_id, SharedPrefsHelper.getInstance().getLoginUserId(context), period_id, date, type).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<MyPoolsResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(MyPoolsResponse response) {
                if (response != null) {
                    if (response.getSuccess()) {
                        view.onClosePeriodsSuccess(response.getMsg());
                    } else {
                        view.onClosePeriodsFailed(response.getMsg());
                    }

                }
            }

            @Override
            public void onError(Throwable e) {
                view.onClosePeriodsFailed(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
