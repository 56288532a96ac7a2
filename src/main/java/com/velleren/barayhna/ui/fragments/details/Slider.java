/*
 * Shows one gallery entry, either a video played with ExoPlayer or an image loaded with Glide, and
 * opens the full image grid when tapped. onCreate reads the entry and this page's own index
 * (initialPos) from the arguments before onCreateView uses them. The pager's current index is
 * pushed in through setPosition and kept in pos. Playback runs only while pos equals initialPos,
 * and the lifecycle methods prepare, stop and release the player around that rule.
 */
package com.velleren.barayhna.ui.fragments.details;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.databinding.FragmentSliderBinding;
import com.velleren.barayhna.local.SharedPrefsHelper;
import com.velleren.barayhna.network.models.EntityImage;
import com.velleren.barayhna.ui.activity.grid_images.GridImagesActivity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;

public class Slider extends Fragment {
    FragmentSliderBinding binding;
    Context context;
    EntityImage image;
    /**
     * Current gallery page as last passed to setPosition; it starts at 0, so page 0 counts as
     * visible before any call.
     */
    int pos = 0;
    /**
     * This page's own index, read from the pos argument.
     */
    int initialPos;
    /**
     * Built only for video entries; null for images and after onDestroyView.
     */
    ExoPlayer player;
    MediaPlayer mediaPlayer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

            // The item argument must be present, because onCreateView uses image without a null
            // check.
            image = (EntityImage) getArguments().getSerializable("item");
                initialPos = getArguments().getInt("pos");
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // onStop left the player idle, so only the visible page is prepared again; play() is then
        // called whether or not this page is visible.
        if(player!= null){
            if (pos == initialPos) {
                player.prepare();
            }
            player.play();
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        if(player!=null){
            // stop() frees playback resources but keeps the media item, so onResume or setPosition
            // can prepare it again.
            player.stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(player!=null){
            // The view is detached before release so it does not hold a released player, and the
            // field is cleared so later lifecycle calls and setPosition skip it.
            binding.ivVideo.setPlayer(null);
            player.release();
            player = null;
        }
    }

    /**
     * Called with the pager's current index. For example, with initialPos 2, setPosition(2)
     * prepares and plays this video and setPosition(3) stops it. Before onCreateView the player is
     * null, so only pos is stored, and it later decides autoplay.
     */
    void setPosition(int pos){
        this.pos = pos;
        if(player!= null) {
            if (pos == initialPos) {
                player.prepare();
                player.play();
            } else {
                player.stop();
            }
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSliderBinding.inflate(inflater, container, false);
        context = requireContext();

                // The type check is case-sensitive; any other value, including null, falls through
                // to the image branch.
                if (image.getType() != null && image.getType().equals("video")) {
                        binding.ivVideo.setVisibility(View.VISIBLE);
                        player = new ExoPlayer.Builder(context).build();
                        binding.ivVideo.setPlayer(player);
                        // The video starts without its playback controls shown.
                        binding.ivVideo.hideController();

                        MediaItem mediaItem;
                            // For video entries, getImage holds the media URI.
                            mediaItem = MediaItem.fromUri(image.getImage());

                            player.setMediaItem(mediaItem);
                        if(pos == initialPos) {
                            player.prepare();
                            player.play();
                        }
                    }else {
                        binding.ivVideo.setVisibility(View.GONE);
                        String imagePath = image.getImage();
                        // A null or empty path skips Glide and leaves the ImageView as laid out.
                        if (imagePath != null && imagePath.length() > 0) {
                                Glide.with(context).load(imagePath).into(binding.imgviewSliderItem);
                            }

                        // In Arabic the image is mirrored horizontally by a 180-degree Y rotation.
                        if (SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")) {
                                binding.imgviewSliderItem.setRotationY(180f);
                        }
                    }
        binding.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The images argument is forwarded unchanged; getArguments must be non-null here,
                // as onCreate also expects.
                Intent verify_intent = new Intent(context, GridImagesActivity.class);
                verify_intent.putExtra("images", getArguments().getSerializable("images"));
                context.startActivity(verify_intent);
            }
        });
        return binding.getRoot();
    }




}
