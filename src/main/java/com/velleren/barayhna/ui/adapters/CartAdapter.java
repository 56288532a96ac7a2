/*
 * Renders cart lines, each Cart's product_details, with image, price and quantity controls, and
 * reports changes through ProductListener. Based on a discount flag, the price shows either a
 * struck-through original plus a discounted price, or a plain price. The plus and minus buttons
 * read the quantity from the on-screen text, send the new value to the listener, then update the
 * text locally. Between data refreshes the displayed count is therefore the running value. A null
 * listener hides the quantity controls and delete button, leaving a read-only list.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellCartBinding;
import com.velleren.barayhna.network.models.Cart;
import com.velleren.barayhna.ui.adapters.listeners.ProductListener;

import java.util.ArrayList;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.MyViewHolder> {
    ArrayList<Cart> sections;
    Context context;
    ProductListener productListener;

    public CartAdapter(ArrayList<Cart> sections, Context context, ProductListener productListener) {
        this.sections = sections;
        this.context = context;
        this.productListener = productListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellCartBinding cellCartBinding = CellCartBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellCartBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {

        // Each Cart wraps one product; the cart id comes from the outer object and is used for
        // delete.
        Cart.Product_details product = sections.get(position).getProduct_details();
        if (product.getName() != null && product.getName().length() > 0) {
            myViewHolder.cellCartBinding.txtTitle.setText(product.getName());
        }

        if (product.getImage() != null) {
            Glide.with(context)
                    .load(product.getImage())
                    .into(myViewHolder.cellCartBinding.image);
        }

        // The discount flag is a string, and only "1" counts as discounted.
        if (product.getProduct_discount()!=null && product.getProduct_discount().equals("1")) {
            myViewHolder.cellCartBinding.txtPrice.setText(product.getProduct_price() + " " + context.getResources().getString(R.string.bhd));
            // OR-ing the flag adds the strikethrough, and the else branch removes it with AND-NOT.
            // Both are needed because holders are reused.
            myViewHolder.cellCartBinding.txtPrice.setPaintFlags(myViewHolder.cellCartBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellCartBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.lightgrey));
            myViewHolder.cellCartBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            myViewHolder.cellCartBinding.txtPriceDiscount.setText(product.getPrice_after_discount() + " " + context.getResources().getString(R.string.bhd));
        } else {
            myViewHolder.cellCartBinding.txtPrice.setText(product.getProduct_price() + " " + context.getResources().getString(R.string.bhd));
            myViewHolder.cellCartBinding.txtPrice.setPaintFlags(myViewHolder.cellCartBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            // A fixed colour literal is used here instead of a colour resource.
            myViewHolder.cellCartBinding.txtPrice.setTextColor(Color.parseColor("#FFB61D"));
            myViewHolder.cellCartBinding.txtPriceDiscount.setVisibility(View.GONE);
        }


        // Read-only mode, used when no listener is given.
        if (productListener==null) {
            myViewHolder.cellCartBinding.lin.setVisibility(View.GONE);
            myViewHolder.cellCartBinding.delete.setVisibility(View.GONE);
        }

        // This text is the value that the plus and minus handlers later parse as an integer.
        myViewHolder.cellCartBinding.quantity.setText(product.getQuantity_item_in_cart());

        myViewHolder.cellCartBinding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productListener.onDeleteClicked(sections.get(position).getCart_id(),product.getId());
            }
        });

        // Falls back to an empty supplier id when the supplier or its id is missing.
        String finalSupplier = "";
        if(product.getSupplier()!=null && product.getSupplier().getId()!=null) {
            finalSupplier = product.getSupplier().getId();
        }

        // finalSupplier is reassigned above, so it cannot be captured by the anonymous listeners;
        // this effectively final copy can.
        String finalSupplier1 = finalSupplier;
        myViewHolder.cellCartBinding.plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, with "3" showing, the listener receives "4" first and then the text
                // becomes "4"; the text is parsed separately for each step.
                productListener.onAddClicked(product.getCategory_id(),product.getId(),""+(Integer.parseInt(myViewHolder.cellCartBinding.quantity.getText().toString())+1), finalSupplier1);
                myViewHolder.cellCartBinding.quantity.setText(""+(Integer.parseInt(myViewHolder.cellCartBinding.quantity.getText().toString())+1));
            }
        });

        myViewHolder.cellCartBinding.minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minimum is 1: at "1" nothing happens, and at "2" the listener gets "1" and
                // the text becomes "1".
                if (Integer.parseInt(myViewHolder.cellCartBinding.quantity.getText().toString())>1) {
                    productListener.onMinusClicked(product.getCategory_id(),product.getId(),""+(Integer.parseInt(myViewHolder.cellCartBinding.quantity.getText().toString())-1), finalSupplier1);
                    myViewHolder.cellCartBinding.quantity.setText(""+(Integer.parseInt(myViewHolder.cellCartBinding.quantity.getText().toString())-1));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellCartBinding cellCartBinding;

        public MyViewHolder(CellCartBinding cellCartBinding) {
            super(cellCartBinding.getRoot());
            this.cellCartBinding = cellCartBinding;
        }
    }
}
