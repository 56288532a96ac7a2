/*
 * Binds paged EntityPayload items into grid cells, each showing a title, an image slider, address,
 * code, price with an optional struck-through old price, views, rating, a favorite heart and a
 * family label. The paginated base class supplies items through getItem. onCreateViewHolder
 * inflates one binding per holder, and onBindViewHolder fills it again on every reuse. Taps on the
 * heart, the cell root, the rel view and the share icon go to the ItemListener with the item's id,
 * and do nothing when that listener is null. A flag of 1 given at construction turns every heart
 * red.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellOfferGridBinding;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class GridItemsAdapter extends PaginatedAdapter<EntityPayload, GridItemsAdapter.MyViewHolder> {
    Context context;
    ItemListener itemListener;
    /**
     * Set once by the constructor. Only the value 1 changes behaviour: it shows the red heart for
     * every item, whatever the item's own favorite value.
     */
    int flag = 0;

    public GridItemsAdapter(Context context, ItemListener itemListener, int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferGridBinding cellOfferBinding;
        /**
         * The price view's colors as the layout defines them, read before any bind changes them.
         * This lets a recycled cell that showed an offer in the accent color get its normal color
         * back.
         */
        private ColorStateList priceColors;

        public MyViewHolder(CellOfferGridBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
            this.priceColors = cellOfferBinding.txtPrice.getTextColors();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellOfferGridBinding cellOfferBinding = CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // getItem comes from PaginatedAdapter. Each text below is written only when its value is
        // non-null and non-empty.
        EntityPayload item = getItem(position);
        if (item.getName() != null && item.getName().length() > 0) {
            holder.cellOfferBinding.txtTitle.setText(item.getName());
        }


        // Auto-cycling is off, so the slider changes image only when swiped. The direction setting
        // applies only if auto-cycling is switched on.
        holder.cellOfferBinding.slider.setAutoCycle(false);
        holder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // A recycled cell drops the previous item's images first, so an item with a null or empty
        // list shows an empty slider.
        holder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, null, 0));
        if (item.getImages() != null) {
            if (item.getImages() != null && item.getImages().size() > 0) {
                // Each bind builds a fresh MainSliderAdapter over the item's images.
                MainSliderAdapter mainSliderAdapter = new MainSliderAdapter(context, item.getImages(), 0);
                holder.cellOfferBinding.slider.setSliderAdapter(mainSliderAdapter);
            }
        }

        if (item.getAddress() != null && item.getAddress().length() > 0) {
            holder.cellOfferBinding.txtAddress.setText(item.getAddress());
        }


        if (item.getCode() != null && item.getCode().length() > 0) {
            // The code is put in parentheses after the unit_code label, so a code of A12 reads as
            // the label followed by (A12).
            holder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code) + "(" + item.getCode() + ")");
        }

        if (item.getPrice() != null && item.getPrice().length() > 0) {
            holder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));

        }
        if (item.getViews() != null && item.getViews().length() > 0) {
            holder.cellOfferBinding.txtViews.setText(item.getViews());
        }
        // For an offer, txtPrice shows price_before struck through in the accent color, and
        // txtPriceDiscount shows the current price. Otherwise txtPrice shows the current price
        // with the strike-through cleared and its original colors, and the discount view is
        // hidden. Each branch resets what the other one sets, so a recycled cell never keeps the
        // last item's offer styling.
        if (item.isCheck_offer()){
            holder.cellOfferBinding.txtPrice.setText(item.getPrice_before() + " " + context.getResources().getString(R.string.bhd));
            holder.cellOfferBinding.txtPrice.setPaintFlags(holder.cellOfferBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.colorAccent));
            holder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            holder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        }else {
            holder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
            // AND with the inverted flag clears only the strike-through bit and leaves the other
            // paint flags as they were.
            holder.cellOfferBinding.txtPrice.setPaintFlags(holder.cellOfferBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            holder.cellOfferBinding.txtPrice.setTextColor(holder.priceColors);
            holder.cellOfferBinding.txtPriceDiscount.setVisibility(View.GONE);
        }
        if (item.getViews() != null && item.getViews().length() > 0) {
            holder.cellOfferBinding.txtViews.setText(item.getViews());
        }

        // The rating and the count label appear only when the rate object and both of its values
        // are present. The label reads as the count, a space, then the ratings string.
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            holder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate());
            holder.cellOfferBinding.txtSpec.setVisibility(View.VISIBLE);
            holder.cellOfferBinding.txtSpec.setText(item.getRate().getCountRate() + " " + context.getResources().getString(R.string.ratings));
        } else {
            holder.cellOfferBinding.txtSpec.setVisibility(View.GONE);
        }

        // An item with isFavorite equal to 1 gets the red heart, and so does every item when flag
        // is 1.
        if (item.getIsFavorite() == 1 || flag == 1) {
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


        // A family value of "1" shows the family_individuals text, and any other non-null value
        // shows the family text. A null value leaves the label untouched.
        if (item.getFamily() != null) {
            if (item.getFamily().equals("1")) {
                holder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
            } else {
                holder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
            }
        }


        // The root and the rel view report the same item click, each passing the item's id and
        // name.
        holder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(item.getId(), item.getName());
                }
            }
        });

        holder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(item.getId(), item.getName());
                }
            }
        });

        // Share reports only the item's id.
        holder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onShareClicked(item.getId());
                }
            }
        });
    }

}
