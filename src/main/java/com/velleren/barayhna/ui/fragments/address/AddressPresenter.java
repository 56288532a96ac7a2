/*
 * Runs the address API calls for an AddressView and turns each reply into one of the view's
 * callbacks. Each method subscribes to an APIService observable, with the request on the io
 * scheduler and results delivered on the Android main thread, so the callbacks can touch views.
 * The language is read once in the constructor, and the user id is read from SharedPrefsHelper on
 * each call that sends it. getAddress reports failure for a null reply, a false success flag or an
 * error, while regions, types and blocks report only success. Delete, edit and add all share
 * onAddAddressSuccess and onAddAddressFailed, which carry the server message.
 */
package com.velleren.barayhna.ui.fragments.address;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.AddressResponse;
import com.velleren.barayhna.network.responses.AddressTypeResponse;
import com.velleren.barayhna.network.responses.BlockResponse;
import com.velleren.barayhna.network.responses.RegionResponse;
import com.velleren.barayhna.network.responses.SuccessResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class AddressPresenter implements AddressContract.AddressPresenter {
    /**
     * Used to read the locale and the stored login user id; the fragments pass getContext() when
     * their view is created.
     */
    Context context;
    /**
     * Target of every result callback, fixed for this presenter's lifetime.
     */
    AddressContract.AddressView view;
    APIService apiHelper;
    /**
     * Fixed at construction from Util.getLocale, so a language change reaches only presenters
     * created afterwards.
     */
    private String language;
    AddressPresenter(AddressContract.AddressView view, Context context) {
        this.view=view;
        this.context=context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);

    }

    @Override
    public void getAddress() {
        // observeOn makes onNext and onError run on the main thread. subscribeOn moves the request
        // itself to the io pool, wherever it sits in the chain.
        apiHelper.getAddress(language,SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AddressResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressResponse response) {
                // A null reply and a reply with success false are both treated as failure, the
                // same as an error below.
                if(response!=null){
                    if(response.getSuccess()){
                        view.onGetAddressSuccess(response);
                    }
                    else {
                        view.onGetAddressFailed();
                    }
                }
                else {
                    view.onGetAddressFailed();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any error from the observable reaches the view as the same failure callback,
                // with no detail passed on.
                view.onGetAddressFailed();
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getRegions() {
        apiHelper.getRegions(language,SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<RegionResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(RegionResponse response) {
                // Only a successful reply reaches the view. Null, unsuccessful and error results
                // produce no callback, so the view hears nothing in those cases.
                if(response!=null){
                    if(response.getSuccess()){
                        view.onGetRegionSuccess(response);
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
    public void getTypes() {
        apiHelper.getTypes(language,SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<AddressTypeResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(AddressTypeResponse response) {
                // Same rule as getRegions: only a successful reply calls the view.
                if(response!=null){
                    if(response.getSuccess()){
                        view.onGetTypesSuccess(response);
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
    public void getBlocks() {
        apiHelper.getBlocks(language,SharedPrefsHelper.getInstance().getLoginUserId(context)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<BlockResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BlockResponse response) {
                // Same rule as getRegions: only a successful reply calls the view.
                if(response!=null){
                    if(response.getSuccess()){
                        view.onGetBlockSuccess(response);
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
    public void deleteAddress(String client_address_id) {
        // Sends only the language and the address id, with no user id, so the id alone selects the
        // record to delete.
        apiHelper.deleteAddress(language,client_address_id).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse response) {
                if(response!=null){
                    // Delete results are reported through the add callbacks, so AddressFragment
                    // reloads its list on success and toasts the message on failure. A null reply
                    // produces no callback.
                    if(response.isSuccess())
                        view.onAddAddressSuccess(response.getMsg());
                    else
                        view.onAddAddressFailed(response.getMsg());

                }

            }

            // Errors here produce no view callback.
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void editAddress(String lang,String client_address_id,String lat,String lng, String address_name, String type, String region,String block,String building, String flat_number, String note,String name,String phone,String link,String entity) {
        // The request uses the language captured in the constructor and passes every other
        // argument on in order, with lat and lng as given.
        apiHelper.editAddress(language,client_address_id,lat,lng,address_name,type,region,block,building,
                flat_number,note,name,phone,link,entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse response) {
                if(response!=null){
                    // Success and failure both carry the server message. A null reply produces no
                    // callback, and neither does an error below.
                    if(response.isSuccess())
                        view.onAddAddressSuccess(response.getMsg());
                    else
                        view.onAddAddressFailed(response.getMsg());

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
    public void addAddress(String lang,String client_id,String latitude,String longitude, String address_name, String type, String region,String block,String building, String flat_number, String note,String name,String phone,String link,String entity) {
        // The client id sent is the stored login user id read from SharedPrefsHelper at call time,
        // together with the constructor's language.
        apiHelper.addAddress(language,SharedPrefsHelper.getInstance().getLoginUserId(context),latitude,longitude,address_name,type,region,block,building,
                flat_number,note,name,phone,link,entity).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse response) {
                if(response!=null){
                    // Outcome handling matches editAddress, so AddAddressFragment treats adds and
                    // edits alike: a toast, then a pop of the back stack.
                    if(response.isSuccess())
                        view.onAddAddressSuccess(response.getMsg());
                    else
                        view.onAddAddressFailed(response.getMsg());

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


}
