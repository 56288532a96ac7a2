package com.velleren.barayhna.ui.adapters.listeners;

import android.widget.ImageView;

/**
 * Raised by the entity lists: open, favourite or share an entity.
 */
public interface ItemListener {
    void onItemClicked(String id, String name);

    void onFavClicked(String id, ImageView imageView);

    void onShareClicked(String id);
}
