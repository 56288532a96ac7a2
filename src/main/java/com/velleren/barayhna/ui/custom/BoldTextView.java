/*
 * Text view that sets the bold font resource over whatever typeface its XML attributes gave.
 */
package com.velleren.barayhna.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.barayhna.R;

/**
 * A text view in the app's bold typeface.
 */
public class BoldTextView extends AppCompatTextView {

    /**
     * The only constructor is the two-argument one used by layout inflation.
     */
    public BoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.myriad_bold));
    }
}
