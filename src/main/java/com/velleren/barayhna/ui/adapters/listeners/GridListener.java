package com.velleren.barayhna.ui.adapters.listeners;

import com.velleren.barayhna.network.models.EntityImage;

import java.util.ArrayList;

/**
 * Raised by the image grid when an image is tapped.
 */
public interface GridListener {
    void onGridClicked(int position, ArrayList<EntityImage> images);
}
