/*
 * Shows the store's category list and the cart badge, and leads to a category's products or to the
 * cart. When its view is created it maps the stored account type to a numeric user type. It then
 * asks the presenter for the categories and the cart at the same time and gets each result on its
 * own through the StoreView callbacks. Only the categories overload of onGetITemsSuccess and
 * onCartSuccess draw anything. Tapping a category passes its id to StoreProductsFragment in the
 * argument bundle.
 */
package com.velleren.barayhna.ui.fragments.store;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentStoreBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.ui.adapters.CategoryStoreAdapter;
import com.velleren.barayhna.ui.adapters.listeners.StoreCategoryListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class StoreFragment extends BaseFragment implements StoreContract.StoreView, StoreCategoryListener {
    private com.velleren.barayhna.databinding.FragmentStoreBinding binding;
    StorePresenter presenter;
    int flag;
    String  user_type="1";

    public StoreFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreBinding.inflate(inflater, container, false);
        presenter = new StorePresenter(this, getContext());
        // Only the exact type "client" gives "1"; any other stored type gives "2".
        if(SharedPrefsHelper.getInstance().getType(getContext()).equals("client")){
            user_type="1";
        }
        else{
            user_type="2";
        }
        // Both requests run at once, so the category list and the badge can arrive in either
        // order.
        presenter.getCategories( user_type);
        presenter.getCart();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // The cart icon opens a new CartFragment, which fetches the cart again by itself.
        binding.relCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CartFragment cartFragment = CartFragment.newInstance();
                mListener.replaceFragment(cartFragment,getResources().getString(R.string.cart));

            }
        });


        return binding.getRoot();
    }

    public static StoreFragment newInstance() {

        return new StoreFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }

    /**
     * Sets a CategoryStoreAdapter with this fragment as the click listener; a null or empty
     * payload leaves the list as it was.
     */
    @Override
    public void onGetITemsSuccess(CategoriesResponse categoriesResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (categoriesResponse != null) {
                if (categoriesResponse.getPayload() != null && categoriesResponse.getPayload().size() > 0) {
                    Log.d("ggggg",categoriesResponse.getPayload().size()+"  ");

                    CategoryStoreAdapter adapter = new CategoryStoreAdapter((ArrayList) categoriesResponse.getPayload(), getActivity(), this);
                    binding.storeRecycler.setAdapter(adapter);
                }

            }
        }
    }

    /**
     * Product and add-to-cart results are not used on this screen.
     */
    @Override
    public void onGetITemsSuccess(ProductResponse productResponse) {

    }


    @Override
    public void onGetItemsFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {

        }
    }

    @Override
    public void onAddToCartSuccess( String message, int s) {

    }

    @Override
    public void onAddToCartFailed( String message) {

    }

    /**
     * Same badge rule as on the cart screen: hidden for a null count or "0", otherwise showing the
     * count text.
     */
    @Override
    public void onCartSuccess(CartResponse cartResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (cartResponse.getPayload() != null) {

                if (cartResponse.getPayload().getCart_count() != null && !cartResponse.getPayload().getCart_count().equals("0")) {
                   binding.quantity.setVisibility(View.VISIBLE);
                    binding.quantity.setText(cartResponse.getPayload().getCart_count());
                } else {
                    binding.quantity.setVisibility(View.GONE);
                }


            }        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.store_categories));
        }
    }

    /**
     * The category id goes under the key "id". replaceFragment2 is called with an empty title, and
     * nothing happens if no host listener is attached.
     */
    @Override
    public void onCategoryClicked(String id, String name) {
        if (getActivity() != null && !getActivity().isFinishing()) {

            StoreProductsFragment storeProductsFragment = StoreProductsFragment.newInstance();
            Bundle bundle = new Bundle();
            bundle.putString("id",id) ;
            storeProductsFragment.setArguments(bundle);
            if (this.mListener != null) {
                this.mListener.replaceFragment2(storeProductsFragment, "");
            }
        }
    }


}
