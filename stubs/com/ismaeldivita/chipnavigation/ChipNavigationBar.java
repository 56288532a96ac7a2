// Stand-in for com.ismaeldivita.chipnavigation.ChipNavigationBar (chip-navigation-bar), which no registry here serves:
// a row of chips, one TextView per item of the menu resource, each with the item's id as its view id and its title as
// text. The selected chip is marked (selected state and a background); a tap selects a chip and reports its id.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.annotation.MenuRes;

public class ChipNavigationBar extends LinearLayout {
    private int selectedItemId = -1;
    private OnItemSelectedListener listener;

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setMenuResource(@MenuRes int menuRes) {
        removeAllViews();
        PopupMenu popup = new PopupMenu(getContext(), this);
        popup.inflate(menuRes);
        Menu menu = popup.getMenu();
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(pad, pad, pad, pad);
            chip.setOnClickListener(v -> setItemSelected(v.getId()));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mark();
    }

    /** Selects the chip with this id and reports it to the listener. */
    public void setItemSelected(int id) {
        selectedItemId = id;
        mark();
        if (listener != null) {
            listener.onItemSelected(id);
        }
    }

    public int getSelectedItemId() {
        return selectedItemId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void mark() {
        for (int i = 0; i < getChildCount(); i++) {
            boolean on = getChildAt(i).getId() == selectedItemId;
            GradientDrawable chip = new GradientDrawable();
            chip.setCornerRadius(100);
            chip.setColor(0xFFD6E4F0);
            getChildAt(i).setSelected(on);
            getChildAt(i).setBackground(on ? chip : null);
        }
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }
}
