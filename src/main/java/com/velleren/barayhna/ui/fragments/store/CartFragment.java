/*
 * Shows the signed-in user's cart and lets them raise or lower quantities, remove a line or empty
 * the cart, then go on to the address screen or back to the store. It creates a StorePresenter
 * when its view is built and asks for the cart straight away. Every network result comes back
 * through the StoreView callbacks. Each successful change ends in onAddToCartSuccess, which
 * requests the cart again, so the lines and totals always come from the server. Row actions arrive
 * from CartAdapter through ProductListener, and every callback checks that the activity exists and
 * is not finishing before it touches views.
 */
package com.velleren.barayhna.ui.fragments.store;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentCartBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Product;
import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.ui.adapters.CartAdapter;
import com.velleren.barayhna.ui.adapters.StoreItemAdapter;
import com.velleren.barayhna.ui.adapters.listeners.ProductListener;
import com.velleren.barayhna.ui.fragments.address.AddressFragment;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import java.util.ArrayList;

public class CartFragment extends BaseFragment implements StoreContract.StoreView, ProductListener {
    /**
     * View binding for the cart layout, created in onCreateView and set to null in onDestroy.
     */
    private com.velleren.barayhna.databinding.FragmentCartBinding binding;
    /**
     * Built once per view with this fragment as its StoreView, so all of its results come back to
     * the callbacks below.
     */
    StorePresenter presenter;
    int flag;
    public CartFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCartBinding.inflate(inflater, container, false);
        presenter=new StorePresenter(this,getContext());
        // Starts the first cart load; the result arrives later in onCartSuccess, which fills the
        // list, the badge and the totals.
        presenter.getCart();
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        binding.txtDeleteAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteAllCart();
            }
        });
        // btnLogin moves on to the address screen through the host's replaceFragment, titled with
        // the address string.
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressFragment addressFragment = AddressFragment.newInstance();
                mListener.replaceFragment(addressFragment,getResources().getString(R.string.address));

            }
        });
        // Opens a new StoreFragment, which loads the categories and the cart badge again by
        // itself.
        binding.shopNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreFragment storeFragment = StoreFragment.newInstance();
                mListener.replaceFragment(storeFragment,getResources().getString(R.string.store));

            }
        });


        return binding.getRoot();
    }

    public static CartFragment newInstance() {

        return new CartFragment();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the binding so the fragment no longer holds the destroyed view hierarchy.
        binding = null;
    }

    /**
     * Puts a StoreItemAdapter into the same recycler the cart uses, replacing what it showed; a
     * null or empty payload leaves the current adapter in place.
     */
    @Override
    public void onGetITemsSuccess(ProductResponse productResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (productResponse != null) {
                if (productResponse.getPayload() != null && productResponse.getPayload().size() > 0) {
                    StoreItemAdapter adapter = new StoreItemAdapter((ArrayList) productResponse.getPayload(), getActivity(), this);
                    binding.storeRecycler.setAdapter(adapter);
                }

            }
        }
    }

    /**
     * One success handler serves add, minus, single delete and delete-all. It first asks for the
     * cart again so the list and totals follow the server. It then shows the congratulations
     * dialog with the server message. Add, delete and delete-all arrive with s as 0, so they show
     * that message unchanged.
     */
    @Override
    public void onAddToCartSuccess( String message, int s) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            presenter.getCart();
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            TextView txt=dialog.findViewById(R.id.txt1);
            txt.setText(message);
            // A confirmed minus sends s = 1, so the dialog shows the deleted_successfully string
            // in place of whatever message the server returned.
            if(s==1){
                txt.setText(getResources().getString(R.string.deleted_successfully));

            }
            dialog.show();
            Button ok=dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Shows the message in the same dialog layout that success uses, but without reloading the
     * cart, so the list stays as it was. After a network error the presenter passes an empty
     * string, so the dialog text is empty.
     */
    @Override
    public void onAddToCartFailed( String message) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);
            dialog.show();
            TextView txt=dialog.findViewById(R.id.txt1);
            txt.setText(message);
            dialog.show();
            Button ok=dialog.findViewById(R.id.ok);
            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }

    }

    /**
     * Fills the whole screen from one cart response: the count badge, either the list or the empty
     * state, and the price summary.
     */
    @Override
    public void onCartSuccess(CartResponse cartResponse) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (cartResponse.getPayload() != null) {

                // The count is a string: "3" shows a badge reading 3, while null or "0" hides the
                // badge.
                if (cartResponse.getPayload().getCart_count() != null && !cartResponse.getPayload().getCart_count().equals("0")) {
                   binding.quantity.setVisibility(View.VISIBLE);
                    binding.quantity.setText(cartResponse.getPayload().getCart_count());
                } else {
                    binding.quantity.setVisibility(View.GONE);
                }
                // A non-empty cart gets a new CartAdapter, shows rel2 and hides lin. A missing or
                // empty list shows lin and hides rel2, and leaves the old adapter attached.
                if (cartResponse.getPayload().getCart() != null && cartResponse.getPayload().getCart().size() > 0) {
                    CartAdapter productAdapter = new CartAdapter((ArrayList) cartResponse.getPayload().getCart(), getActivity(), this);
                    binding.storeRecycler.setAdapter(productAdapter);
                    binding.rel2.setVisibility(View.VISIBLE);
                    binding.lin.setVisibility(View.GONE);

                } else {
                    binding.rel2.setVisibility(View.GONE);
                    binding.lin.setVisibility(View.VISIBLE);

                }
                // Each summary field is written only when it is present, so a null field keeps its
                // earlier text. Amounts are shown as received with " BHD" added; for example, a
                // total_price of "12.500" becomes "12.500 BHD".
                if (cartResponse.getPayload().getSummary() != null) {
                    if (cartResponse.getPayload().getSummary().getTotal_price() != null) {
                        binding.total.setText(""+cartResponse.getPayload().getSummary().getTotal_price()+" BHD");

                    }
                    if (cartResponse.getPayload().getSummary().getNet_total() != null) {
                        binding.netTotal.setText(cartResponse.getPayload().getSummary().getNet_total()+" BHD");

                    }
                    if (cartResponse.getPayload().getSummary().getCharge_cost() != null) {
                        binding.delivery.setText(cartResponse.getPayload().getSummary().getCharge_cost()+" BHD");

                    }
                    if (cartResponse.getPayload().getSummary().getVat_percentage() != null) {
                        // Label and rate together: a vat_percentage of "10" gives the vat string
                        // followed by " (10%)".
                        binding.vat.setText( getResources().getString(R.string.vat) +  " (" +cartResponse.getPayload().getSummary().getVat_percentage()+"%)");
                    }
                    if (cartResponse.getPayload().getSummary().getVat() != null) {
                        binding.vatValue.setText(cartResponse.getPayload().getSummary().getVat()+" BHD");
                    }
                    if (cartResponse.getPayload().getSummary().getDiscount_percentage() != null) {
                        binding.discount.setText( getResources().getString(R.string.discount) + " (" +cartResponse.getPayload().getSummary().getDiscount_percentage()+"%)");
                    }
                    if (cartResponse.getPayload().getSummary().getDiscount_value() != null) {
                        binding.discountValue.setText(cartResponse.getPayload().getSummary().getDiscount_value()+" BHD");
                    }
                    // Only the exact string "0.000" counts as no fee; any other value shows the
                    // fees row. This method only ever makes that row visible.
                    if (cartResponse.getPayload().getSummary().getOnline_payment_fees() != null &&
                            !cartResponse.getPayload().getSummary().getOnline_payment_fees().equals("0.000")) {
                        binding.onlinefeesRel.setVisibility(View.VISIBLE);
                        binding.feesTxt.setText(cartResponse.getPayload().getSummary().getOnline_payment_fees()+" BHD");
                    }
                }


            }        }
    }

    /**
     * Failures while loading products or categories leave this screen unchanged.
     */
    @Override
    public void onGetItemsFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {

        }
    }

    /**
     * Resets the host toolbar title every time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mListener != null) {
            mListener.setToolbarTitle(getString(R.string.cart));
        }
    }

    /**
     * Row taps do nothing on the cart screen.
     */
    @Override
    public void onItemClicked(Product s) {

    }
    /**
     * Sends the row's values with the stored user id and language. Passing s = 0 makes the success
     * dialog show the server message. The quantity goes out exactly as the adapter passed it.
     */
    @Override
    public void onAddClicked(String category_id, String product_id, String quantity, String brand_id) {

        if (getActivity() != null && !getActivity().isFinishing()) {
            CartRequest cartRequest = new CartRequest(product_id, category_id,
                    SharedPrefsHelper.getInstance().getLoginUserId(getActivity()),
                    quantity, SharedPrefsHelper.getInstance().getLanguage(getActivity()),brand_id);
            presenter.addToCart(cartRequest,0);


        }

    }

    /**
     * Asks for confirmation before sending the lowered quantity. The button with id no carries the
     * yes label and sends the update with s = 1. The button with id yes carries the no label and
     * only reloads the cart.
     */
    @Override
    public void onMinusClicked(String category_id, String product_id, String quantity, String brand_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setCancelable(true);
            dialog.show();
            Button no = dialog.findViewById(R.id.no);
            Button yes = dialog.findViewById(R.id.yes);
            TextView txt = dialog.findViewById(R.id.txt);
            txt.setText(getActivity().getResources().getString(R.string.delete_cart));
            no.setText(getActivity().getResources().getString(R.string.yes));
            yes.setText(getActivity().getResources().getString(R.string.no));
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    CartRequest cartRequest = new CartRequest(product_id, category_id,
                            SharedPrefsHelper.getInstance().getLoginUserId(getActivity()),
                            quantity, SharedPrefsHelper.getInstance().getLanguage(getActivity()),brand_id);
                    presenter.addToCart(cartRequest,1);

                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    // The line already shows the lowered quantity: reload the server's.
                    presenter.getCart();
                }
            });
        }

    }

    /**
     * Asks for confirmation, then removes one line through deleteCart using the line id and the
     * product id. Its success arrives in onAddToCartSuccess with s = 0, which reloads the cart. As
     * in the other dialogs, the button with id no is labelled yes and carries out the action.
     */
    @Override
    public void onDeleteClicked(String id, String productId) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setCancelable(true);
            dialog.show();
            Button no = dialog.findViewById(R.id.no);
            Button yes = dialog.findViewById(R.id.yes);
            TextView txt = dialog.findViewById(R.id.txt);
            txt.setText(getActivity().getResources().getString(R.string.delete_item_cart));

            no.setText(getActivity().getResources().getString(R.string.yes));
            yes.setText(getActivity().getResources().getString(R.string.no));
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    presenter.deleteCart(id,productId);

                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

    /**
     * Category results are not used on the cart screen.
     */
    @Override
    public void onGetITemsSuccess(CategoriesResponse categoriesResponse) {

    }

    /**
     * Asks for confirmation before emptying the whole cart. On success the presenter calls
     * onAddToCartSuccess, which shows the server message and loads the cart again.
     */
    private void deleteAllCart() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.alert_layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            dialog.setCancelable(true);
            dialog.show();
            Button no = dialog.findViewById(R.id.no);
            Button yes = dialog.findViewById(R.id.yes);
            TextView txt = dialog.findViewById(R.id.txt);
            txt.setText(getActivity().getResources().getString(R.string.empty_cart));

            no.setText(getActivity().getResources().getString(R.string.yes));
            yes.setText(getActivity().getResources().getString(R.string.no));
            no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    presenter.deleteAllCart();

                }
            });
            yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }
    }

}
