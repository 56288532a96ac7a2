/*
 * Feeds a slider with ad images given as plain URL strings, loading each one with Glide into the
 * image view of the ad_item layout. Pages have no click handling. A null list counts as empty.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class HomeSlider2Adapter extends SliderViewAdapter<HomeSlider2Adapter.MyViewHolder> {
    private Context context;
    private List<String> ads;

    public HomeSlider2Adapter(Context context, List<String> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {
        //Populate the slider items with images
        if (ads != null && ads.size() > 0) {

            // Null or empty strings are skipped, so that page gets no new image load.
            String slider = ads.get(position);
            if (slider != null && slider.length() > 0) {

                Glide.with(context).load(slider).into(viewHolder.sliderImgView);
            }

        }

    }

    /**
     * A null list gives 0 pages.
     */
    @Override
    public int getCount() {
        //slider view count could be dynamic size
        return ads != null ? ads.size() : 0;
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {
        ImageView sliderImgView;
        ImageView adItemPlaceholderImgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both image views are looked up by id in the inflated ad_item layout.
            sliderImgView = itemView.findViewById(R.id.imgview_slider_item);
            adItemPlaceholderImgView = itemView.findViewById(R.id.imgview_ad_item_placeholder);
        }
    }


}
