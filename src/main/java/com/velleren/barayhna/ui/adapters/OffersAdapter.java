/*
 * Binds EntityPayload offers into list cells showing the title, the first still image, address,
 * code, price, views, rating, a favourite heart and a family label. When an offer is flagged, the
 * previous price is shown struck through next to the current one. Taps on the cell, its rel area,
 * the heart and the share icon are forwarded to ItemListener with the item id. The item clicks
 * also send the name. A flag of 1 set at construction forces every heart to red.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellOfferBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {

    ArrayList<EntityPayload> sections;
    Context context;
    ItemListener itemListener;
    /**
     * When 1, every cell shows red_heart whatever the item's own favourite value is.
     */
    int flag;

    public OffersAdapter(ArrayList<EntityPayload> sections, Context context, ItemListener itemListener,int flag) {
        this.sections = sections;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public OffersAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferBinding mainLayoutBinding = CellOfferBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OffersAdapter.MyViewHolder(mainLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersAdapter.MyViewHolder myViewHolder, int position) {

        // sections must be non-null, and position lies within it because getItemCount reads the
        // same list.
        EntityPayload item = sections.get(position);


        // Text fields are written only for non-empty values, so a recycled cell keeps the previous
        // item's text when a value is null or empty.
        if (item.getName() != null && item.getName().length() > 0)
            myViewHolder.cellOfferBinding.txtTitle.setText(item.getName());
        // Both branches set gravity, so a recycled cell never keeps the other language's
        // alignment.
        if (SharedPrefsHelper.getInstance().getLanguage(context).equals("ar"))
            myViewHolder.cellOfferBinding.txtTitle.setGravity(Gravity.RIGHT);
        else
            myViewHolder.cellOfferBinding.txtTitle.setGravity(Gravity.LEFT);

        if (item.getImages() != null)
            if (item.getImages() != null && item.getImages().size() > 0) {
                // Show the first still image of the offer
                for (int i = 0; i < item.getImages().size(); i++) {
                    // getType is called without a null check, so each scanned entry must have a
                    // type. If no entry is "image", the slider keeps its earlier picture.
                    if (item.getImages().get(i).getType().equals("image")) {
                        Glide.with(context).load(item.getImages().get(i).getImage()).into(myViewHolder.cellOfferBinding.slider);
                        break;
                    }
                }
            }
        if (item.getAddress() != null && item.getAddress().length() > 0)
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        // Example: code "A12" gives "(" followed by the unit_code string and "A12)".
        if (item.getCode() != null && item.getCode().length() > 0)
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText("(" + context.getResources().getString(R.string.unit_code) + item.getCode() + ")");
        // This text is replaced by both branches of the offer check that follows.
        if (item.getPrice() != null && item.getPrice().length() > 0)
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        // For an offer, price_before is shown struck through in light grey and the current price
        // moves to txtPriceDiscount. The else branch clears the strike flag with & ~ and hides the
        // discount view so recycled cells reset.
        if (item.isCheck_offer()) {
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice_before() + " " + context.getResources().getString(R.string.bhd));
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.lightgrey));
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));


        } else {
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(Color.parseColor("#FFB61D"));
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.GONE);
        }


        if (item.getViews() != null && item.getViews().length() > 0)
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());

        // The rating shows only when rate and both of its values are present; otherwise only
        // txtSpec is hidden. Example: count "12" gives "12 " followed by the ratings string.
        if (item.getRate() == null || item.getRate().getTotalRate() == null || item.getRate().getCountRate() == null) {
            myViewHolder.cellOfferBinding.txtSpec.setVisibility(View.GONE);
        } else {
            myViewHolder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate());
            myViewHolder.cellOfferBinding.txtSpec.setText(item.getRate().getCountRate() + " " + context.getResources().getString(R.string.ratings));
            myViewHolder.cellOfferBinding.txtSpec.setVisibility(View.VISIBLE);
        }


        // Example: flag 1 with isFavorite 0 still shows red_heart.
        if (item.getIsFavorite() == 1 || flag == 1) {
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        } else {
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);
        }

        // The listener receives the heart ImageView itself along with the item id.
        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onFavClicked(item.getId(), myViewHolder.cellOfferBinding.imgFav);
                }
            }
        });
        // Type "4" hides the family label, while any other type, null included, shows it.
        if (item.getType() != null && item.getType().equals("4")) {
            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.GONE);
        } else {

            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.VISIBLE);
        }
        if (item.getFamily() != null) {
            // Family "0" gets the individuals label in light grey, and any other non-null value
            // gets the family label in red. A null family leaves the label's earlier text and
            // colour.
            if (item.getFamily().equals("0")) {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));
            } else {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.red));
            }

        }

        // The root and the rel area forward the same item click with id and name.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(item.getId(), item.getName());
                }
            }
        });
        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(item.getId(), item.getName());
                }
            }
        });
        // Share passes only the item id.
        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onShareClicked(item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // sections must not be null here either.
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Generated binding that gives typed access to the cell_offer views.
         */
        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(@NonNull CellOfferBinding mainLayoutBinding) {
            super(mainLayoutBinding.getRoot());
            cellOfferBinding = mainLayoutBinding;
        }
    }
}
