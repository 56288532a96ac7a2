/*
 * Feeds a slider with Slider models. Each page loads the model's image with Glide and, when
 * tapped, opens the model's link through an ACTION_VIEW intent. Taps on pages whose link is null
 * or empty do nothing. A null list gives a count of 0.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.Slider;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class HomeSliderAdapter extends SliderViewAdapter<HomeSliderAdapter.MyViewHolder> {
    private Context context;
    private List<Slider> ads;

    public HomeSliderAdapter(Context context, List<Slider> ads) {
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

            // Only the image URL is read here. The link is read from the list again inside the
            // click handler, at the moment of the tap.
            String slider = ads.get(position).getImage();
            if (slider != null && slider.length() > 0) {

                // Glide loads only when the image URL is non-null and non-empty.
                Glide.with(context).load(slider).into(viewHolder.sliderImgView);
            }

            viewHolder.sliderImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A null or empty link skips the intent, so tapping such a page has no effect.
                    if (ads.get(position).getmLink()!= null&& ads.get(position).getmLink().length()>0){

                        String values = ads.get(position).getmLink();
                // ACTION_VIEW lets the system choose an app for the URI. If no app handles it,
                // the tap does nothing.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // Uri.parse accepts any string. Which app opens it depends on which app handles
                // that URI's scheme.
                intent.setData(Uri.parse(values));
                try {
                    context.startActivity(intent);
                } catch (ActivityNotFoundException ignored) {
                }
                    }


                }
            });

        }

    }

    /**
     * A null list counts as zero pages.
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
