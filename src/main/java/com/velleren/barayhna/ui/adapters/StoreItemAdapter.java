/*
 * Binds each product to a grid cell: name, image, price with an optional struck-through old price,
 * and either an add button or a quantity stepper, depending on whether the product is already in
 * the cart. Taps become ProductListener calls carrying the category id, product id, a quantity
 * string and a brand id. The cell then updates its own quantity text without waiting for a reply.
 * The list is held by reference, so caller changes show once the caller notifies the adapter.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellStoreItemBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.Product;
import com.velleren.barayhna.ui.adapters.listeners.ProductListener;

import java.util.ArrayList;

/**
 * Grid of store products. A product not yet in the cart shows the add button; one in the cart
 * shows its quantity with plus and minus, which send the new quantity like CartAdapter does.
 */
public class StoreItemAdapter extends RecyclerView.Adapter<StoreItemAdapter.MyViewHolder> {
    /**
     * Not copied; getItemCount and onBindViewHolder read it directly.
     */
    ArrayList<Product> products;
    Context context;
    ProductListener productListener;

    public StoreItemAdapter(ArrayList<Product> products, Context context, ProductListener productListener) {
        this.products = products;
        this.context = context;
        this.productListener = productListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached, since RecyclerView adds the
        // view itself.
        CellStoreItemBinding cellStoreItemBinding = CellStoreItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellStoreItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        Product product = products.get(position);
        CellStoreItemBinding binding = myViewHolder.cellStoreItemBinding;
        binding.txtTitle.setText(product.getName());

        // Glide is asked to load only for a non-empty image URL; a null or empty one leaves the
        // ImageView as it is.
        if (product.getImage() != null && product.getImage().length() > 0) {
            Glide.with(context)
                    .load(product.getImage())
                    .into(binding.image);
        }

        // As on the details screen, a null or "0" discount means no discount; otherwise the old
        // price is struck through beside the discounted one.
        binding.txtPrice.setText(product.getProduct_price() + " " + context.getResources().getString(R.string.bhd));
        if (product.getProduct_discount() != null && !product.getProduct_discount().equals("0")) {
            binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            binding.txtPriceDiscount.setVisibility(View.VISIBLE);
            binding.txtPriceDiscount.setText(product.getPrice_after_discount() + " " + context.getResources().getString(R.string.bhd));
        } else {
            // The strike flag is cleared explicitly because cells are recycled and may still carry
            // it from a discounted product.
            binding.txtPrice.setPaintFlags(binding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            binding.txtPriceDiscount.setVisibility(View.GONE);
        }

        // The in-cart flag is a boxed Integer; null or any value other than 1 counts as not in the
        // cart.
        boolean inCart = product.getCheck_item_in_cart() != null && product.getCheck_item_in_cart() == 1;
        binding.add.setVisibility(inCart ? View.GONE : View.VISIBLE);
        binding.lin.setVisibility(inCart ? View.VISIBLE : View.GONE);
        // A product not in the cart shows "1", the quantity the add button sends.
        binding.quantity.setText(inCart ? product.getQuantity_item_in_cart() : "1");

        // The supplier id is sent as brand_id, or a single space without one, as the details
        // screen does.
        String brandId = product.getSupplier() != null && product.getSupplier().getId() != null ? product.getSupplier().getId() : " ";

        binding.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Add always sends quantity "1".
                productListener.onAddClicked(product.getCategory_id(), product.getId(), "1", brandId);
                // A guest only gets the login toast, so the row keeps its add button.
                if (SharedPrefsHelper.getInstance().getLoggedIn(context)) {
                    binding.add.setVisibility(View.GONE);
                    binding.lin.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The shown text is the row's only record of the quantity: "3" becomes "4", which
                // is sent and then displayed.
                String quantity = "" + (Integer.parseInt(binding.quantity.getText().toString()) + 1);
                productListener.onAddClicked(product.getCategory_id(), product.getId(), quantity, brandId);
                binding.quantity.setText(quantity);
            }
        });

        binding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like the cart, minus stops at 1.
                if (Integer.parseInt(binding.quantity.getText().toString()) > 1) {
                    // "3" becomes "2" through onMinusClicked; at "1" no call is made.
                    String quantity = "" + (Integer.parseInt(binding.quantity.getText().toString()) - 1);
                    productListener.onMinusClicked(product.getCategory_id(), product.getId(), quantity, brandId);
                    binding.quantity.setText(quantity);
                }
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the cell outside its clickable buttons hands the whole Product to the
                // listener.
                productListener.onItemClicked(product);
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    /**
     * Inner holder that only keeps the cell's binding for onBindViewHolder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellStoreItemBinding cellStoreItemBinding;

        public MyViewHolder(CellStoreItemBinding cellStoreItemBinding) {
            super(cellStoreItemBinding.getRoot());
            this.cellStoreItemBinding = cellStoreItemBinding;
        }
    }
}
