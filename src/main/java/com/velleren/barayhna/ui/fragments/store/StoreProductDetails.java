/*
 * Shows one product passed in as a parcel: an image slider, name and description in the stored
 * language, a supplier card with an optional tap-to-dial phone, the price (with the original
 * struck through when discounted) and a quantity stepper. The product is read in onCreate, and
 * onCreateView builds the whole screen from it, so arguments must be set before the fragment is
 * added. Tapping add-to-cart sends a CartRequest through StorePresenter with the stepper's
 * quantity. The StoreView callbacks onAddToCartSuccess and onAddToCartFailed report the result in
 * a dialog. The list and cart callbacks have empty bodies here.
 */
package com.velleren.barayhna.ui.fragments.store;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentStoreProductDetailsBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Product;
import com.velleren.barayhna.network.requests.CartRequest;
import com.velleren.barayhna.network.responses.CartResponse;
import com.velleren.barayhna.network.responses.CategoriesResponse;
import com.velleren.barayhna.network.responses.ProductResponse;
import com.velleren.barayhna.ui.adapters.HomeSlider2Adapter;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

public class StoreProductDetails extends BaseFragment implements StoreContract.StoreView{
    /**
     * View binding created in onCreateView; every handler below reaches its views through it.
     */
    private FragmentStoreProductDetailsBinding binding;
    StorePresenter presenter;
    /**
     * Whole Product unparcelled from the arguments; stays null when no arguments were given, and
     * then only the add-to-cart listener is attached.
     */
    Product product;
    /**
     * Quantity sent with add-to-cart, starting at 1; the plus and minus handlers re-read it from
     * the quantityNum text after each tap.
     */
    int quantity = 1;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Key "id" carries the full Product parcel, matching what
            // StoreProductsFragment.onItemClicked puts in the bundle.
            product = getArguments().getParcelable("id");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentStoreProductDetailsBinding.inflate(inflater,container,false);
        // A new presenter is built for each view, with this fragment as the view it reports back
        // to.
        presenter = new StorePresenter(this, getContext());
        if (product != null) {
            // The slider adapter is only set when there is at least one image; otherwise the
            // slider keeps whatever the layout gives it.
            if(product.getImages()!=null && product.getImages().size()>0) {
                HomeSlider2Adapter homeSlider2Adapter = new HomeSlider2Adapter(getActivity(), product.getImages());
                binding.slider.setSliderAdapter(homeSlider2Adapter);
            }
            // Only the exact language value "ar" selects the Arabic fields; any other value falls
            // back to the English ones, for the title and the description alike.
            if(SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")){
                binding.productTitle.setText(product.getName_ar());
            }else{
                binding.productTitle.setText(product.getName_en());
            }
            if(SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("ar")){
                binding.desc.setText(product.getDescription_ar());
            }else{
                binding.desc.setText(product.getDescription_en());
            }
            // Guest mode "1" hides the add-to-cart button, so guests cannot reach onAddClicked
            // from this screen.
            if(SharedPrefsHelper.getInstance().getGuestMode(getContext()).equals("1")) {
                binding.addtocart.setVisibility(View.GONE);
            }
            if(product.getSupplier()!=null){
                binding.buyerRel.setVisibility(View.VISIBLE);
                binding.buyerNameTxt.setText(product.getSupplier().getUsername());
                binding.buyerTitleTxt.setText(product.getSupplier().getRole());

                // Only show_phone "1" reveals the phone row; the number is still written into the
                // hidden view below.
                if(product.getSupplier().getShow_phone().equals("1")){
                    binding.buyerPhoneTxt.setVisibility(View.VISIBLE);
                    binding.phoneIcon.setVisibility(View.VISIBLE);
                }else{
                    binding.buyerPhoneTxt.setVisibility(View.GONE);
                    binding.phoneIcon.setVisibility(View.GONE);
                }

                binding.buyerPhoneTxt.setText(product.getSupplier().getMobile());
                binding.buyerPhoneTxt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only a non-empty number is dialled. ACTION_VIEW with a tel: URI opens
                        // the dialer with the number filled in rather than placing the call. The
                        // resolveActivity check skips startActivity when no app can handle it,
                        // which would otherwise throw ActivityNotFoundException.
                        if(product.getSupplier().getMobile()!=null&&product.getSupplier().getMobile().length()>0){
                            Intent intent=new Intent(Intent.ACTION_VIEW, Uri.parse("tel:"+product.getSupplier().getMobile()));

                            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                                startActivity(intent);
                            }
                        }
                    }
                });
            }
            binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the description: collapsing rotates the arrow 270 degrees for "en"
                    // and 90 for any other language, and expanding resets it to 0. Note this test
                    // is on "en", while the text above tests "ar".
                    if(binding.desc.getVisibility()==View.VISIBLE) {
                        binding.desc.setVisibility(View.GONE);
                        if (SharedPrefsHelper.getInstance().getLanguage(getContext()).equals("en")) {
                            binding.back.setRotation(270);
                        }else{
                            binding.back.setRotation(90);
                        }
                    }else{
                        binding.desc.setVisibility(View.VISIBLE);
                        binding.back.setRotation(0);
                    }
                }
            });

            binding.plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Adds one to the shown number, e.g. "3" becomes "4". quantity is then parsed
                    // back from the text, so the field and the view stay equal.
                    binding.quantityNum.setText(Integer.parseInt(binding.quantityNum.getText().toString())+1+"");
                    quantity = Integer.parseInt(binding.quantityNum.getText().toString());
                }
            });

            binding.minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Stops at 1: "2" becomes "1", and a tap at "1" changes nothing.
                    if(Integer.parseInt(binding.quantityNum.getText().toString())>1) {
                        binding.quantityNum.setText(Integer.parseInt(binding.quantityNum.getText().toString()) - 1 + "");
                        quantity = Integer.parseInt(binding.quantityNum.getText().toString());
                    }
                }
            });


            // A discount counts when it is non-null and not the string "0". Then
            // price_after_discount is the main price and product_price goes in productPriceBefore.
            // The strike-through flag is OR-ed in so that the view's other paint flags are kept.
            // Without a discount only product_price is shown.
            if(product.getProduct_discount()!=null&&!product.getProduct_discount().equals("0")){
                if(product.getPrice_after_discount()!=null){
                    binding.productPrice.setText(product.getPrice_after_discount()+" "+getContext().getResources().getString(R.string.bhd));
                }
                if(product.getProduct_price()!=null){
                    binding.productPriceBefore.setText(product.getProduct_price()+" "+getContext().getResources().getString(R.string.bhd));
                }
                binding.productPriceBefore.setPaintFlags(binding.productPriceBefore.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }else{
                if(product.getProduct_price()!=null){
                    binding.productPrice.setText(product.getProduct_price()+" "+getContext().getResources().getString(R.string.bhd));
                }
            }
        }

        // Attached outside the null check above, and it dereferences product.
        binding.addtocart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A single space is sent as brand_id when the supplier or its id is missing.
                String brand_id=" ";
                if(product.getSupplier()!=null&&product.getSupplier().getId()!=null){
                    brand_id=product.getSupplier().getId();
                }
                onAddClicked(product.getCategory_id(),product.getId(),String.valueOf(quantity),brand_id);
            }
        });
        return binding.getRoot();
    }


    @Override
    public void onGetITemsSuccess(ProductResponse categoriesResponse) {

    }

    @Override
    public void onAddToCartSuccess(String msg,int flag) {
        // Skips the dialog when the activity is gone or finishing, since showing a dialog there
        // can fail.
        if (getActivity() != null && !getActivity().isFinishing()) {
            // Reloads the cart after a successful add; onCartSuccess in this class ignores the
            // result.
            presenter.getCart();
            Dialog dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.congratulations);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            // The later call wins, so the dialog ends up cancelable.
            dialog.setCancelable(true);
            dialog.show();
            TextView textViewDesc = (TextView) dialog.findViewById(R.id.txt1);
            textViewDesc.setText(msg);

            // Flag 1 replaces the server message with deleted_successfully. The only request this
            // class sends uses flag 0.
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

    /**
     * Logged-in users get a CartRequest built as (item_id, category_id, user id, quantity,
     * language, brand_id) with flag 0; others only see the login_first toast.
     */
    public void onAddClicked(String category_id, String item_id, String quantity, String brand_id) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (SharedPrefsHelper.getInstance().getLoggedIn(requireContext())) {
                presenter.addToCart(new CartRequest(item_id,category_id, SharedPrefsHelper.getInstance().getLoginUserId(getActivity()),quantity, SharedPrefsHelper.getInstance().getLanguage(getActivity()),brand_id), 0);
            }else{
                Toast.makeText(requireContext(), requireContext().getResources().getString(R.string.login_first), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same dialog layout as on success, showing the server's message, with no cart reload.
     */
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

    }

    @Override
    public void onGetITemsSuccess(CategoriesResponse categoriesResponse) {

    }

    @Override
    public void onGetItemsFailed() {

    }
}
