/*
 * ArrayAdapter for a spinner of Country items, showing each country's code and an image loaded
 * with Glide. getView and getDropDownView each inflate cell_country fresh on every call and fill
 * the same two fields. The constructor reads the "lang" value from private shared preferences,
 * defaulting to "en".
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velleren.barayhna.R;
import com.velleren.barayhna.network.models.Country;

import java.util.List;

public class CountryAdapter extends ArrayAdapter<Country> {

    List<Country> objects;
    Typeface typeface;
    /**
     * Name of the SharedPreferences file read in the constructor.
     */
    private static final String FILE = "pref1";
    String estraha_id;
    String estraha_name;
    String client_type;
    String lang;


    public CountryAdapter(Context context, List<Country> objects) {
        // The resource id is 0 because both view methods inflate their own layout; ArrayAdapter's
        // default row creation is not used.
        super(context,0,objects);
        this.objects=objects;


        SharedPreferences pref = context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
        lang = pref.getString("lang", "en"); // getting String



    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // convertView is ignored, so each call builds a new view.
        View view = inflater.inflate(R.layout.cell_country , parent,
                false);

        TextView txt = (TextView) view.findViewById(R.id.txt);
        ImageView img = (ImageView) view.findViewById(R.id.img);

        Country city = getItem(position);

        // The code text is set only for a non-null item with a code; otherwise it stays as the
        // layout defines it.
        if (city!=null && city.getCode()!=null) {
            txt.setText(getItem(position).getCode());
        }
        txt.setTypeface(typeface);
        if (city!=null && city.getImage()!=null) {
            Glide.with(getContext())
                    .load(city.getImage())
                    .into(img);
        }


        return view;
    }

    /**
     * Drop-down rows are built the same way as the closed spinner's view, so both look alike.
     */
    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.cell_country , parent,
                false);

        TextView txt = (TextView) view.findViewById(R.id.txt);
        ImageView img = (ImageView) view.findViewById(R.id.img);

        Country city = getItem(position);

        if (city!=null && city.getCode()!=null) {
            txt.setText(getItem(position).getCode());
        }
        txt.setTypeface(typeface);
        if (city!=null && city.getImage()!=null) {
            Glide.with(getContext())
                    .load(city.getImage())
                    .into(img);
        }

        return view;
    }
}
