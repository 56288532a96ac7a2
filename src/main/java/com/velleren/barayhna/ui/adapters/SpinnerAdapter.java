/*
 * Fills a spinner with Property names, using the same region-cell layout for the closed view and
 * for each drop-down row. A null property or a null name leaves the text view with the layout's
 * own default text.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.Property;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<Property> {

    public SpinnerAdapter(Context context, List<Property> items) {
        // Passes resource 0 because getView and getDropDownView both inflate their own layout
        // instead of using ArrayAdapter's default view.
        super(context, 0, items);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated on every call and the convertView argument is not reused.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_region, parent, false);
        TextView textView = view.findViewById(R.id.txtview_item);

        Property property = getItem(position);
        if (property != null && property.getName() != null) {
            textView.setText(property.getName());
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Drop-down rows use the same layout and text view as the closed spinner.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.cell_region, parent, false);
        TextView textView = view.findViewById(R.id.txtview_item);

        Property property = getItem(position);
        if (property != null && property.getName() != null) {
            textView.setText(property.getName());
        }
        return view;
    }
}
