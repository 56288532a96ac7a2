/*
 * Supplies Region rows to a spinner or list through an ArrayAdapter. The same cell_region layout
 * serves the closed view and the dropdown. The base adapter keeps the list and hands rows back
 * through getItem.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.Region;

import java.util.List;

public class RegionAdapter extends ArrayAdapter<Region> {

    public RegionAdapter(Context context, List<Region> regions) {
        // Resource id 0 is passed because both view methods inflate cell_region themselves instead
        // of using a base layout.
        super(context, 0, regions);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        // convertView is not reused; every call inflates a new row.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.cell_region, parent, false);

        TextView txt = itemView.findViewById(R.id.txtview_item);

        Region region = getItem(position);

        // A null region or a null name leaves the text as the layout defines it.
        if(region!=null) {

            if (region.getName() != null) {
                txt.setText(region.getName());
            }
        }
        return itemView;

    }
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Builds dropdown rows the same way as getView, so the open list and the closed view look
        // alike.
        View itemView = LayoutInflater.from(getContext()).inflate(R.layout.cell_region, parent, false);

        TextView txt = itemView.findViewById(R.id.txtview_item);

        Region region = getItem(position);

        if(region!=null) {

            if (region.getName() != null) {
                txt.setText(region.getName());
            }
        }
        return itemView;

    }

}
