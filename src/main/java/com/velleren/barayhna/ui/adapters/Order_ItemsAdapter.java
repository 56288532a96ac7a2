/*
 * Shows one image cell for each Cart in an order. Each cell loads the product's image with Glide
 * and falls back to the logo drawable if loading fails.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.OrderItemImageBinding;
import com.velleren.barayhna.network.models.Cart;

import java.util.ArrayList;

public class Order_ItemsAdapter extends RecyclerView.Adapter<Order_ItemsAdapter.MyViewHolder> {

    /**
     * The adapter reads this list directly, so it must be non-null and stay in step with
     * getItemCount.
     */
    ArrayList<Cart> sections;
    Context context;

    public Order_ItemsAdapter(ArrayList<Cart> sections, Context context) {
        this.sections = sections;
        this.context = context;
    }

    @NonNull
    @Override
    public Order_ItemsAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OrderItemImageBinding mainLayoutBinding = OrderItemImageBinding.inflate(LayoutInflater.from(context), parent, false);
        return new Order_ItemsAdapter.MyViewHolder(mainLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull Order_ItemsAdapter.MyViewHolder holder, int position) {

        // getProduct_details is dereferenced without a check, so every Cart must carry product
        // details. A null or empty image URL skips loading, and a recycled cell then keeps the
        // previous image.
        Cart cart = sections.get(position);
        if (cart.getProduct_details().getImage() != null && cart.getProduct_details().getImage().length() > 0)
            Glide.with(context).load(cart.getProduct_details().getImage()).apply(new RequestOptions().error(R.drawable.logo)).into(holder.orderItemImageBinding.image);
    }

    @Override
    public int getItemCount() {
        // One cell per Cart entry.
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binding of the order_item_image layout, holding the single image view.
         */
        private OrderItemImageBinding orderItemImageBinding;


        public MyViewHolder(@NonNull OrderItemImageBinding mainLayoutBinding) {
            super(mainLayoutBinding.getRoot());
            orderItemImageBinding = mainLayoutBinding;
        }


    }
}
