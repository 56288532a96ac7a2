/*
 * Shows an entity's images in a three-column grid. The list comes from the Serializable extra
 * "images". When that extra is absent, the RecyclerView gets no layout manager or adapter and
 * shows nothing.
 */
package com.velleren.barayhna.ui.activity.grid_images;

import androidx.recyclerview.widget.GridLayoutManager;

import com.velleren.barayhna.databinding.ActivityGridBinding;
import com.velleren.barayhna.network.models.EntityImage;
import com.velleren.barayhna.ui.activity.base.BaseActivity;
import com.velleren.barayhna.ui.adapters.ImagesGridAdapter;
import com.velleren.barayhna.ui.adapters.listeners.GridListener;

import java.util.ArrayList;

/**
 * An entity's images, passed as the extra "images", in a grid.
 */
public class GridImagesActivity extends BaseActivity implements GridListener {
    ActivityGridBinding binding;

    @Override
    protected void initUI() {
        binding = ActivityGridBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.loginBack.setOnClickListener(view -> finish());
        // The generic cast is unchecked. A non-ArrayList extra throws ClassCastException here,
        // while wrong element types fail only when an element is read.
        ArrayList<EntityImage> images = (ArrayList<EntityImage>) getIntent().getSerializableExtra("images");
        if (images != null) {
            // Three columns per row: nine images fill three rows.
            binding.recyclerImages.setLayoutManager(new GridLayoutManager(this, 3));
            // This activity is passed for both remaining adapter arguments, and it implements
            // GridListener.
            binding.recyclerImages.setAdapter(new ImagesGridAdapter(images, this, this));
        }
    }

    @Override
    public void onGridClicked(int position, ArrayList<EntityImage> images) {

    }
}
