/*
 * Holds the two package-private interfaces between StorePresenter and the store screens: the
 * requests a screen can start, and the callbacks its results arrive on.
 */
package com.velleren.barayhna.ui.fragments.store;

import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.ProductResponse;

public class StoreContract {
    interface StorePresenter {
        void getCategories(String type);
        void getProducts(String category_id);
        /**
         * s is never sent to the server; it comes back unchanged as the second argument of
         * onAddToCartSuccess.
         */
        void addToCart(CartRequest cartRequest,int s);
        void getCart( );
        void deleteCart(String id,String product_id );
        void getProductById(String product_id);
        void deleteAllCart();

    }

    interface StoreView {
        void onGetITemsSuccess(CategoriesResponse categoriesResponse);
        void onGetITemsSuccess(ProductResponse productResponse);
        void onGetItemsFailed();
        void onAddToCartSuccess( String message,int s);
        void onAddToCartFailed( String message);
        void onCartSuccess(CartResponse cartResponse);
    }
}
