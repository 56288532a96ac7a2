/*
 * Runs the store and cart network calls for a StoreView and turns each reply into one of its
 * callbacks. Most methods build the request from the language and user id stored in
 * SharedPrefsHelper; addToCart takes a ready CartRequest instead. Each call runs on the RxJava io
 * scheduler and is handled on the Android main thread. The category, product and add calls report
 * failure to the view. getCart, deleteCart and deleteAllCart pass on success only and drop failed
 * replies and errors. Add, single delete and delete-all all end in onAddToCartSuccess, so one view
 * handler covers all three.
 */
package com.velleren.barayhna.ui.fragments.store;

import android.content.Context;

import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.CheckResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.network.responses.SuccessResponse;
import com.velleren.barayhna.network.service.APIService;
import com.velleren.barayhna.network.service.APIServiceHelper;
import com.velleren.barayhna.utils.Util;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class StorePresenter implements StoreContract.StorePresenter {
    /**
     * Receives every result; the presenter never clears this reference.
     */
    StoreContract.StoreView view;
    Context context;
    APIService apiHelper;

    private String language;

    /**
     * Package-private, so only the store screens in this package can create it; the API service
     * comes from the shared APIServiceHelper instance.
     */
    StorePresenter(StoreContract.StoreView view, Context context) {
        this.view = view;
        this.context = context;
        apiHelper = APIServiceHelper.getInstance();
        language = Util.getLocale(context);
    }

    @Override
    public void getCategories(String type) {


        // subscribeOn acts on the source wherever it sits in the chain, so the request runs on the
        // io scheduler. observeOn makes the Observer below run on the main thread, where the view
        // may change widgets. Every method here uses the same chain.
        apiHelper.getCategories(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context),
                type)
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<CategoriesResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CategoriesResponse categoriesResponse) {
                // A null reply and success == false both end in onGetItemsFailed, the same
                // callback a network error uses, so the view cannot tell these cases apart.
                if (categoriesResponse != null) {
                    if (categoriesResponse.getSuccess()) {
                        view.onGetITemsSuccess(categoriesResponse);

                    } else {
                        view.onGetItemsFailed();
                    }
                } else {
                    view.onGetItemsFailed();
                }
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
    public void getProducts(String category_id) {


        // Product lists go to the ProductResponse overload of onGetITemsSuccess; failures share
        // onGetItemsFailed with categories.
        apiHelper.getProducts(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context),
                category_id)
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<ProductResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductResponse productResponse) {
                if (productResponse != null) {
                    if (productResponse.getSuccess()) {
                        view.onGetITemsSuccess(productResponse);

                    } else {
                        view.onGetItemsFailed();
                    }
                } else {
                    view.onGetItemsFailed();
                }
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
    public void getProductById(String product_id) {


        // A single product uses the same response type as a list, so it reaches the same
        // ProductResponse overload that getProducts uses.
        apiHelper.getProductById(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context),
                product_id)
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<ProductResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductResponse productResponse) {
                if (productResponse != null) {
                    if (productResponse.getSuccess()) {
                        view.onGetITemsSuccess(productResponse);

                    } else {
                        view.onGetItemsFailed();
                    }
                } else {
                    view.onGetItemsFailed();
                }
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



    /**
     * s is not part of the request; the Observer captures it and hands it back with the server
     * message, so the view knows which action succeeded.
     */
    @Override
    public void addToCart(CartRequest cartRequest,int s) {


        apiHelper.addToCart(cartRequest)
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<ProductResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(ProductResponse productResponse) {
                // A reply with success false passes the server message to onAddToCartFailed.
                if (productResponse != null) {
                    if (productResponse.getSuccess()) {
                        view.onAddToCartSuccess(productResponse.getMsg(),s);

                    } else {
                        view.onAddToCartFailed(productResponse.getMsg());
                    }
                } else {
                    view.onAddToCartFailed(productResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                // A network error reports an empty message rather than the exception text.
                view.onAddToCartFailed("");
            }

            @Override
            public void onComplete() {

            }
        });
    }

    @Override
    public void getCart() {
        // Only a non-null reply with success set reaches the view; a failed reply or an error
        // leaves the screen as it was.
        apiHelper.getCart(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context))
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<CartResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CartResponse cartResponse) {
                if (cartResponse != null) {
                    if (cartResponse.getSuccess()) {
                        view.onCartSuccess(cartResponse);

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
    public void deleteCart(String id, String product_id) {
        apiHelper.deleteCart(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context),id,product_id)
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<CheckResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CheckResponse cartResponse) {
                if (cartResponse != null) {
                    // The delete reply is a CheckResponse read through getmSuccess and getmMsg.
                    // Success is reported as an add with s = 0, so the view reloads the cart and
                    // shows the server message.
                    if (cartResponse.getmSuccess()) {
                        view.onAddToCartSuccess(cartResponse.getmMsg(),0);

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
    public void deleteAllCart() {
        apiHelper.deleteAllCart(SharedPrefsHelper.getInstance().getLanguage(context),SharedPrefsHelper.getInstance().getLoginUserId(context)
               )
                .
                        observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.
                        io()).subscribe(new Observer<SuccessResponse>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(SuccessResponse cartResponse) {
                if (cartResponse != null) {
                    // Delete-all reads success through isSuccess on a SuccessResponse and, like
                    // deleteCart, ignores failed replies and errors.
                    if (cartResponse.isSuccess()) {
                        view.onAddToCartSuccess(cartResponse.getMsg(),0);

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
}
