/*
 * Binds paged EntityPayload items into list cells showing one cover image, title, address, code,
 * price, views, rating, a favorite heart and a family label. Items come from the paginated base
 * class through getItem, and onBindViewHolder fills the cell on every reuse. Taps on the heart,
 * the cell root, the rel view and the share icon go to the ItemListener with the item's id, and do
 * nothing when that listener is null. A constructor flag of 1 shows every heart as red.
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
import com.velleren.barayhna.databinding.CellOfferBinding;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class ItemsAdapter extends PaginatedAdapter<EntityPayload, ItemsAdapter.MyViewHolder> {
    Context context;
    ItemListener itemListener;
    /**
     * Only the value 1 has an effect: it shows every heart as red, whatever the item's own
     * favorite value.
     */
    int flag = 0;

    public ItemsAdapter(Context context, ItemListener itemListener,int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag =flag;

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(CellOfferBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellOfferBinding cellOfferBinding = CellOfferBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        EntityPayload item = getItem(position);
        if (item.getName() != null && item.getName().length() > 0) {
            holder.cellOfferBinding.txtTitle.setText(item.getName());
        }

        // The loop stops at the first entry whose type is "image". For types video, image, image,
        // index 1 is loaded into the cover. If no entry is an image, nothing is loaded.
        if (item.getImages() != null) {
            if (item.getImages() != null &&  item.getImages().size() >0){

                // show the first entry that is an image
                for (int i =0;i<item.getImages().size();i++){
                    if (item.getImages().get(i).getType().equals("image")){
                        Glide.with(context).load(item.getImages().get(i).getImage()).into(holder.cellOfferBinding.slider);
                        break;
                    }
                }
            }
        }

        // A null or empty address clears the text, so a recycled cell does not show the previous
        // item's address.
        if (item.getAddress() != null && item.getAddress().length() > 0){
            holder.cellOfferBinding.txtAddress.setText(item.getAddress());
        }else {
            holder.cellOfferBinding.txtAddress.setText("");
        }

        // The code is put in parentheses after the unit_code label.
        if (item.getCode() != null && item.getCode().length() > 0) {
            holder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code)+ "(" +item.getCode() +")");
        }

        if (item.getPrice() != null && item.getPrice().length() > 0) {
            holder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        }
        // For an offer, txtPrice shows price_before struck through in the accent color, and
        // txtPriceDiscount shows the current price next to it. Otherwise txtPrice is hidden, and
        // txtPriceDiscount alone shows the current price in green. Either way, the discount view
        // carries the current price.
        if (item.isCheck_offer()){
            holder.cellOfferBinding.txtPrice.setText(item.getPrice_before() + " " + context.getResources().getString(R.string.bhd));
            // OR sets the strike-through bit and keeps the other paint flags.
            holder.cellOfferBinding.txtPrice.setPaintFlags(holder.cellOfferBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // Made visible here because the non-offer branch hides this view, and a cell hidden
            // that way may be recycled for an offer.
            holder.cellOfferBinding.txtPrice.setVisibility(View.VISIBLE);
            holder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            holder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        }else {
            holder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
            holder.cellOfferBinding.txtPriceDiscount.setTextColor(context.getResources().getColor(R.color.green));
            holder.cellOfferBinding.txtPrice.setVisibility(View.GONE);
        }
        if (item.getViews() != null && item.getViews().length() > 0) {
            holder.cellOfferBinding.txtViews.setText(item.getViews());
        }

        // The rating and the count label appear only when the rate object and both of its values
        // are non-null. Otherwise the count label is hidden.
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            holder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate());
            holder.cellOfferBinding.txtSpec.setText(item.getRate().getCountRate() + " " + context.getResources().getString(R.string.ratings));
            holder.cellOfferBinding.txtSpec.setVisibility(View.VISIBLE);
        } else {
            holder.cellOfferBinding.txtSpec.setVisibility(View.GONE);
        }

        // An item with isFavorite equal to 1 gets the red heart, and so does every item when flag
        // is 1.
        if (item.getIsFavorite() == 1|| flag == 1) {
            holder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        } else {
            holder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);
        }
        holder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    // The heart view itself is handed to the listener along with the item's id.
                    itemListener.onFavClicked(item.getId(), holder.cellOfferBinding.imgFav);
                }
            }
        });

        // Type "4" hides the family label. A null type or any other type shows it.
        if (item.getType() != null && item.getType().equals("4")){
            holder.cellOfferBinding.txtFamily.setVisibility(View.GONE);
        }else {
            holder.cellOfferBinding.txtFamily.setVisibility(View.VISIBLE);
        }

            // A family value of "0" shows the family_individuals text in light grey, and any other
            // non-null value shows the family text in red. A null family leaves both the text and
            // the color as they were.
            if (item.getFamily() != null) {
                if (item.getFamily().equals("0")) {
                    holder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                    holder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));
                } else {
                    holder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
                    holder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.red));
                }
            }

        // The root and the rel view report the same item click with id and name. Share, below,
        // reports only the id.
        holder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(item.getId(),item.getName());
                }
            }
        });

        holder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onItemClicked(item.getId(),item.getName());
                }
            }
        });

        holder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null){
                    itemListener.onShareClicked(item.getId());
                }
            }
        });


    }

}
