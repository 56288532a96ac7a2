/*
 * Binds offers into grid cells much like the list adapter, but shows all of an offer's images in a
 * SliderView that does not cycle. The slider is backed by a MainSliderAdapter in mode 0, so video
 * entries appear as images too. The price is shown without an offer comparison, and the rating and
 * its count share one text view. Cell, rel, heart and share taps are forwarded to ItemListener
 * with the item id, and a flag of 1 forces every heart to red.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.CellOfferGridBinding;
import com.velleren.barayhna.network.models.EntityPayload;
import com.velleren.barayhna.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class OffersGridAdapter extends RecyclerView.Adapter<OffersGridAdapter.MyViewHolder> {

    ArrayList<EntityPayload> sections;
    Context context;
    ItemListener itemListener;
    /**
     * When 1, every cell shows red_heart regardless of the item's favourite value.
     */
    int flag;

    public OffersGridAdapter(ArrayList<EntityPayload> sections, Context context, ItemListener itemListener,int flag) {
        this.sections = sections;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public OffersGridAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferGridBinding mainLayoutBinding = CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false);
        return new OffersGridAdapter.MyViewHolder(mainLayoutBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OffersGridAdapter.MyViewHolder myViewHolder, int position) {

        EntityPayload item = sections.get(position);
        if (item.getName() != null && item.getName().length() > 0)
            myViewHolder.cellOfferBinding.txtTitle.setText(item.getName());

        // Auto-cycling is switched off, so the user swipes between images by hand.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // A recycled cell drops the previous item's images first, so an item with a null or empty
        // list shows an empty slider.
        myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, null, 0));
        if (item.getImages() != null)
            if (item.getImages() != null && item.getImages().size() > 0) {

                // Mode 0 shows every entry, videos included, as an image, and a tap opens the
                // image grid with this offer's list.
                MainSliderAdapter sliderAdapter = new MainSliderAdapter(context, item.getImages(), 0);
                myViewHolder.cellOfferBinding.slider.setSliderAdapter(sliderAdapter);
            }
        if (item.getAddress() != null && item.getAddress().length() > 0)
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        if (item.getCode() != null && item.getCode().length() > 0)
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code)+"(" + item.getCode() + ")");
        if (item.getPrice() != null && item.getPrice().length() > 0)
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        if (item.getViews() != null && item.getViews().length() > 0)
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());

        // Shown only when rate and both its values are present. Example: total "4.5" and count
        // "12" give "4.5 ", the ratings string, then " (12)".
        if (item.getRate() == null || item.getRate().getTotalRate() == null || item.getRate().getCountRate() == null) {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);
        } else {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtSpec.setText(item.getRate().getTotalRate()+" "+context.getResources().getString(R.string.ratings)+" (" +item.getRate().getCountRate() + ")");
        }


        // Example: flag 1 with isFavorite 0 still shows red_heart.
        if (item.getIsFavorite() == 1 || flag == 1) {
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        } else {
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);
        }

        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onFavClicked(item.getId(), myViewHolder.cellOfferBinding.imgFav);
                }
            }
        });
        if (item.getFamily() != null) {
            // Here family "1" maps to the individuals label and any other non-null value to the
            // family label, with no colour change. A null family leaves the earlier text.
            if (item.getFamily().equals("1")) {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
            } else {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
            }

        }

        // The root and the rel area both send the same item click with id and name.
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
        // sections must be non-null.
        return sections.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellOfferGridBinding cellOfferBinding;

        public MyViewHolder(@NonNull CellOfferGridBinding mainLayoutBinding) {
            super(mainLayoutBinding.getRoot());
            cellOfferBinding = mainLayoutBinding;
        }
    }
}
