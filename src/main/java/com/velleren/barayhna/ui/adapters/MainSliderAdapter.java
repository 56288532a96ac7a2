/*
 * Binds a list of EntityImage entries into slider pages, each holding an ImageView and a
 * VideoView. When tt is 1, entries typed "video" play in the VideoView once prepared while the
 * page is on screen, sized to fit the display. All other entries load through Glide into the
 * image. The last started MediaPlayer is kept in a field shared by all pages, and binding a later
 * image page stops it if it is still playing. Tapping an image opens GridImagesActivity with the
 * whole list, and setType switches mode and rebinds every page.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityImage;
import com.velleren.barayhna.ui.activity.grid_images.GridImagesActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.Serializable;
import java.util.List;

public class MainSliderAdapter  extends SliderViewAdapter<MainSliderAdapter.MyViewHolder> {

    private Context context;
    private List<EntityImage> ads;
    /**
     * Display mode. 1 enables video playback for entries typed "video", and any other value shows
     * every entry as an image.
     */
    int tt;
    /**
     * Player of the most recently started visible video, shared across all pages. It stays null
     * until one is prepared while its page is visible.
     */
    MediaPlayer mediaPlayer;
    public MainSliderAdapter(Context context, List<EntityImage> ads,int tt) {
        this.context = context;
        this.ads = ads;
        this.tt=tt;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item,null);
        return new MyViewHolder(inflate);
    }
    /**
     * notifyDataSetChanged rebinds every page so the new mode takes effect at once.
     */
    public void setType(int tt){
            this.tt=tt;
            notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        final MyViewHolder myViewHolder = viewHolder;
        // A null or empty list binds nothing and sets no click listener; getCount reports 0 pages
        // in those cases.
        if (ads != null && ads.size() > 0) {
            if(tt==1){
            // getType is null-checked first, and only the exact value "video" takes the playback
            // path.
            if (this.ads.get(position).getType()!= null &&
                    this.ads.get(position).getType().equals("video"))
            {

                viewHolder.iv_Video.setVisibility(View.VISIBLE);

                try {
                        // For video entries the image field carries the video's URI.
                        Uri VideoURI = Uri.parse(this.ads.get(position).getImage());
                        viewHolder.iv_Video.setVideoURI(VideoURI);
                        MediaController mc = new MediaController(context);
                        mc.setAnchorView(viewHolder.iv_Video);
                        mc.setMediaPlayer(viewHolder.iv_Video);
                        viewHolder.iv_Video.setMediaController(null);
                        viewHolder.iv_Video.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Playback starts only when part of the page is on screen.
                                // Otherwise the prepared player is left idle and not stored in
                                // mediaPlayer.
                                if(isViewVisible(viewHolder)) {
                                    viewHolder.iv_Video.start();
                                    mediaPlayer=mp;
                            // f is the video aspect ratio and r the screen's. Example: a 1920x1080
                            // video (f ≈ 1.78) on a 1080x2340 screen (r ≈ 0.46) gives f > r, so
                            // the width becomes 1080 and the height 1080 / 1.78 ≈ 607.
                            Float f = (float) mp.getVideoWidth() / mp.getVideoHeight();
                            int w = context.getResources().getDisplayMetrics().widthPixels;
                            int h = context.getResources().getDisplayMetrics().heightPixels;
                            float r = (float) w / h;
                            ViewGroup.LayoutParams lp = viewHolder.iv_Video.getLayoutParams();
                            // Fit the video to the screen while keeping its aspect ratio
                            if (f > r) {
                                lp.width = w;
                                lp.height = (int) (w / f);
                            } else {
                                lp.width = (int) (f * h) ;
                                lp.height = h;

                            }
                            viewHolder.iv_Video.setLayoutParams(lp);
                        }}
                        });
                } catch (Exception e) {
                    // Any exception while setting up the video shows a short toast instead of
                    // failing the bind.
                    Toast.makeText(context, "Error connecting", Toast.LENGTH_SHORT).show();
                }

            }else{
                // Stopping the shared player here keeps a video from another page from playing on
                // behind an image page.
                viewHolder.iv_Video.setVisibility(View.GONE);
                if(mediaPlayer!=null){
                    if(mediaPlayer.isPlaying()) mediaPlayer.stop();

                }

                String s=ads.get(position).getImage();
                if (s!=null && s.length()>0){
                    Glide.with(context).load(s).into(myViewHolder.sliderImgView);
                }
                // Under Arabic the image is mirrored by a 180° Y rotation. No branch resets the
                // rotation for other languages.
                if(SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")){
                    viewHolder.sliderImgView.setRotationY(180);
                }

            }
            }else{
                // With tt other than 1, video entries are also loaded as images and the VideoView
                // stays hidden.
                viewHolder.iv_Video.setVisibility(View.GONE);
                String s=ads.get(position).getImage();
                if (s!=null && s.length()>0){
                    Glide.with(context).load(s).into(myViewHolder.sliderImgView);
                }
                if(SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")){
                    viewHolder.sliderImgView.setRotationY(180);
                }

            }

                // The whole list is passed under "images", not just the tapped entry. The cast
                // requires the list implementation to be Serializable.
                myViewHolder.sliderImgView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                            Intent intent=new Intent(context, GridImagesActivity.class);
                            intent.putExtra("images", (Serializable) ads);
                            context.startActivity(intent);
                    }
                });

        }
    }
    /**
     * getLocalVisibleRect returns true when any part of the item view is visible. The filled rect
     * itself is not used.
     */
    private boolean isViewVisible(MyViewHolder vh){
        Rect rect = new Rect();
        boolean b=vh.itemView.getLocalVisibleRect(rect);
        return b;
    }
    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return ads != null ? ads.size() : 0;
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {

        ImageView sliderImgView;
        ImageView adItemPlaceholderImgView;
        VideoView iv_Video;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.imgview_slider_item);
            iv_Video = itemView.findViewById(R.id.iv_video);
            adItemPlaceholderImgView = itemView.findViewById(R.id.imgview_ad_item_placeholder);
        }
    }
}
