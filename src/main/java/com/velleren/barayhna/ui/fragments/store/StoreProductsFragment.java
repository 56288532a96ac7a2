/*
 * Lists the products of the category whose id comes in the arguments under "id", shows a
 * cart-count badge and opens the cart or a product's details. onCreateView asks the presenter for
 * the products and the cart. onGetITemsSuccess fills the recycler with a StoreItemAdapter that
 * uses this fragment as its ProductListener, and onCartSuccess updates the badge. Row callbacks
 * send CartRequests with flag 0 for an add and 1 after a confirmed removal. A successful request
 * shows a dialog and reloads the cart, so the badge follows every change.
 */
package com.velleren.barayhna.ui.fragments.store;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentStoreBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Product;
import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.ui.adapters.StoreItemAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ProductListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class StoreProductsFragment extends BaseFragment implements StoreContract.StoreView , ProductListener {
    private FragmentStoreBinding binding;
    StorePresenter presenter;
    int flag;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentStoreBinding.inflate(inflater,container,false);
        presenter = new StorePresenter(this, getContext());
        // Requires arguments holding the category id under "id"; getArguments() is dereferenced
        // directly.
        presenter.getProducts(getArguments().getString("id"));
        // Loads the cart at once so the badge is correct before any row is touched.
        presenter.getCart();


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });

        binding.relCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CartFragment fragment= CartFragment.newInstance();
                // The host behind mListener swaps in the cart screen, titled with the cart string.
                mListener.replaceFragment(fragment, getResources().getString(R.string.cart));
            }
        });
        return binding.getRoot();

    }

    public static StoreProductsFragment newInstance() {
        return new StoreProductsFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the binding reference when the fragment is destroyed.
        binding = null;

    }

    @Override
    public void onGetITemsSuccess(ProductResponse productResponse) {
        // The adapter is only replaced for a non-empty payload, so an empty or failed reply leaves
        // the previous list shown. The cast requires the payload to be an ArrayList at runtime, or
        // it throws ClassCastException.
        if (getActivity() != null && !getActivity().isFinishing() && productResponse != null && productResponse.getPayload() != null && productResponse.getPayload().size() > 0) {
            StoreItemAdapter storeItemAdapter = new StoreItemAdapter((ArrayList<Product>) productResponse.getPayload(), getActivity(),this);
            binding.storeRecycler.setAdapter(storeItemAdapter);
        }
    }

    @Override
    public void onGetITemsSuccess(CategoriesResponse categoriesResponse) {

    }

    @Override
    public void onAddToCartSuccess(String msg,int flag) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Reloads the cart so that onCartSuccess updates the badge after each change.
            presenter.getCart();
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            TextView textViewDesc = (TextView) dialog.findViewById(R.id.txt1);
            textViewDesc.setText(msg);

            // Flag 1 comes from the confirmed removal in onMinusClicked; its message is replaced
            // with deleted_successfully.
            if (flag == 1) {
                textViewDesc.setText(getResources().getString(R.string.deleted_successfully));
            }
            dialog.show();
            final Button ok = (Button) dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onAddToCartFailed(String msg) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            TextView textViewDesc = (TextView) dialog.findViewById(R.id.txt1);
            textViewDesc.setText(msg);
            dialog.show();
            final Button ok = (Button) dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    @Override
    public void onCartSuccess(CartResponse cartResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // A null payload leaves the badge as it was. A count such as "3" shows the badge with
            // that text, and a null count or "0" hides it.
            if (cartResponse.getPayload() != null) {
                if (cartResponse.getPayload().getCart_count() != null && !cartResponse.getPayload().getCart_count().equals("0")) {
                    binding.quantity.setVisibility(View.VISIBLE);
                    binding.quantity.setText(cartResponse.getPayload().getCart_count());
                } else {
                    binding.quantity.setVisibility(View.GONE);
                }
            }
        }
    }


    @Override
    public void onGetItemsFailed() {
        // Failure leaves the current list and badge as they are.
        if (getActivity() != null && !getActivity().isFinishing()) {
        }
    }
    @Override
    public void onResume() {
        super.onResume();

        if (mListener != null) {
            // Set on every resume, so the title comes back after returning from the cart or the
            // details screen.
            mListener.setToolbarTitle(getString(R.string.store_categories));
        }

    }

    @Override
    public void onAddClicked(String category_id, String item_id, String quantity ,String brand_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (SharedPrefsHelper.getInstance().getLoggedIn(requireContext())) {
                // Flag 0 marks a plain add; logged-out users only get the login_first toast.
                presenter.addToCart(new CartRequest(item_id,category_id, SharedPrefsHelper.getInstance().getLoginUserId(getActivity()),quantity, SharedPrefsHelper.getInstance().getLanguage(getActivity()),brand_id), 0);
            }else{
                Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onMinusClicked(String category_id, String item_id, String quantity,String brand_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Asks before sending the lowered quantity, using alert_layout with the delete_cart
            // question.
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();

            Button noBtn = (Button) dialog.findViewById(R.id.no);
            Button yesBtn = (Button) dialog.findViewById(R.id.yes);
            TextView alertTitle = (TextView) dialog.findViewById(R.id.txt);
            alertTitle.setText(getActivity().getResources().getString(R.string.delete_cart));
            // Labels are swapped: the view with id "no" shows the "yes" text and sends the
            // request, while the view with id "yes" shows "no" and cancels.
            noBtn.setText(getActivity().getResources().getString(R.string.yes));
            yesBtn.setText(getActivity().getResources().getString(R.string.no));
            noBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // Sends the row's quantity with flag 1, so the success dialog shows
                    // deleted_successfully.
                    presenter.addToCart(new CartRequest(item_id,category_id, SharedPrefsHelper.getInstance().getLoginUserId(getActivity()),quantity, SharedPrefsHelper.getInstance().getLanguage(getActivity()),brand_id), 1);
                }
            });

            yesBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The row already shows the lowered quantity: reload the server's.
                    presenter.getProducts(getArguments().getString("id"));
                }
            });
        }

    }

    @Override
    public void onDeleteClicked(String category_id, String item_id) {

    }
    @Override
    public void onItemClicked(Product product) {
        // Hands the whole Product to the details screen under key "id", which is the key
        // StoreProductDetails.onCreate reads; it is opened with an empty title, and only when a
        // host listener is set.
        StoreProductDetails productDetails=new StoreProductDetails();
        Bundle bundle = new Bundle();
        bundle.putParcelable("id",product);
        productDetails.setArguments(bundle);
        if (mListener != null) {
            mListener.replaceFragment2(productDetails, "");
        }
    }
}
