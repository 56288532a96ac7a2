/*
 * Builds a filter query from the region spinner, per-row check boxes collected in a map, the price
 * range slider and the search text. The presenter delivers the filter types first, and these fill
 * the spinner and the check-box list; until they arrive the button still works but sends no region
 * and no choices. Checks are recorded as they happen, keyed by row, and are joined into comma
 * lists only when the button is pressed. A successful response goes, serialized, to a result
 * fragment through the host listener; a failure shows a toast.
 */
package com.velleren.barayhna.ui.fragments.filter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.slider.RangeSlider;
import com.velleren.barayhna.R;
import com.velleren.barayhna.databinding.FragmentFilterBinding;
import com.velleren.barayhna.network.models.Payload;
import com.velleren.barayhna.network.models.Property;
import com.velleren.barayhna.network.responses.OffersResponse;
import com.velleren.barayhna.ui.adapters.FilterAdapter;
import com.velleren.barayhna.ui.adapters.SpinnerAdapter;
import com.velleren.barayhna.ui.adapters.listeners.FilterListener;
import com.velleren.barayhna.ui.fragments.base.BaseFragment;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Filter of the entities. The first filter type holds the regions (the spinner, whose first empty
 * entry leaves the region out); the others are listed with check boxes and, in their order, fill
 * the parts type, capacitance, pool, amenities, kitchenAmenities, bedroom and countBedrooms with
 * the checked names joined by commas. The price comes from the range slider, the name from the
 * search box. The result opens in FilterResultFragment.
 */
public class FilterFragment extends BaseFragment implements FilterContract.FilterView, FilterListener {

    FragmentFilterBinding binding;
    FilterPresenter presenter;
    /**
     * Holds the names checked in each check-box row, keyed by the position the adapter reports. A
     * row enters the map only when it is first touched, so choices() treats a missing key and an
     * empty list alike.
     */
    HashMap<Integer, ArrayList<String>> checked = new HashMap<>();

    public static FilterFragment newInstance() {
        return new FilterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFilterBinding.inflate(inflater, container, false);
        presenter = new FilterPresenter(this, getContext());
        // Puts the two thumbs at the slider's ends, so the whole range is selected at the start
        // and getValues() has the two entries that price(0) and price(1) read.
        binding.sliderRange.setValues(binding.sliderRange.getValueFrom(), binding.sliderRange.getValueTo());
        showPrices();
        binding.sliderRange.addOnChangeListener(new RangeSlider.OnChangeListener() {
            @Override
            public void onValueChange(RangeSlider slider, float value, boolean fromUser) {
                // Keeps the From and To labels in step with either thumb.
                showPrices();
            }
        });
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is null while the spinner has no adapter, that is, before the filter types
                // arrive.
                Property region = (Property) binding.spinnerRegion.getSelectedItem();
                presenter.filter(region == null ? null : region.getName(), choices(0), price(0), price(1),
                        choices(1), choices(2), choices(3), choices(4), choices(5), choices(6),
                        binding.editSearch.getText().toString().trim());
            }
        });
        presenter.getFilterTypes();
        return binding.getRoot();
    }

    private void showPrices() {
        binding.txtFrom.setText(getString(R.string.from) + " " + price(0));
        binding.txtTo.setText(getString(R.string.to) + " " + price(1));
    }

    private String price(int i) {
        // Rounds the thumb's float to the nearest whole number, so 149.6 becomes "150". The labels
        // and the request carry the same text.
        return String.valueOf(Math.round(binding.sliderRange.getValues().get(i)));
    }

    private String choices(int row) {
        ArrayList<String> names = checked.get(row);
        // A row with "a" and "b" checked gives "a,b". A row never touched, or one whose boxes were
        // all unchecked again, gives null for that part.
        return names == null || names.isEmpty() ? null : TextUtils.join(",", names);
    }

    @Override
    public void onGetFilterTypesSuccess(List<Payload> types) {
        // Nothing is shown for a null or empty list, and no view is touched once the activity is
        // finishing.
        if (getActivity() != null && !getActivity().isFinishing() && types != null && types.size() > 0) {
            ArrayList<Property> regions = new ArrayList<>();
            // A blank entry is placed first, so the spinner's starting selection is that blank
            // entry rather than a real region.
            regions.add(new Property());
            if (types.get(0).getProperties() != null) {
                regions.addAll(types.get(0).getProperties());
            }
            binding.spinnerRegion.setAdapter(new SpinnerAdapter(getContext(), regions));
            binding.recyclerFilter.setLayoutManager(new LinearLayoutManager(getContext()));
            // Rows start at the second type, so adapter position 0 is types[1]. With only one type
            // the list is empty. The sublist is copied into a new ArrayList.
            binding.recyclerFilter.setAdapter(new FilterAdapter(new ArrayList<>(types.subList(1, types.size())), getContext(), this));
        }
    }

    /**
     * On failure the spinner and the list stay empty.
     */
    @Override
    public void onGetFilterTypesFailed() {

    }

    @Override
    public void onPropertyChecked(int position, Property property, boolean isChecked) {
        if (!checked.containsKey(position)) {
            checked.put(position, new ArrayList<>());
        }
        if (isChecked) {
            checked.get(position).add(property.getName());
        } else {
            // remove drops only the first equal name. Unchecking a name that was never recorded
            // changes nothing.
            checked.get(position).remove(property.getName());
        }
    }

    @Override
    public void onFilterSuccess(OffersResponse response) {
        if (getActivity() != null && !getActivity().isFinishing()) {
            FilterResultFragment fragment = FilterResultFragment.newInstance();
            Bundle bundle = new Bundle();
            // The whole response travels in the arguments under "result", where the result screen
            // reads it.
            bundle.putSerializable("result", response);
            fragment.setArguments(bundle);
            if (mListener != null) {
                // Without a host listener the result screen is built but never shown.
                mListener.replaceFragment(fragment, getString(R.string.filter));
            }
        }
    }

    @Override
    public void onFilterFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Toasty.error(getActivity(), getString(R.string.something_wrong), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding = null;
    }
}
