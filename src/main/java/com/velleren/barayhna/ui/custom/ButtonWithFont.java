/*
 * Button that sets the regular font resource over whatever typeface its XML attributes gave.
 */
package com.velleren.barayhna.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.velleren.barayhna.R;

/**
 * A button in the app's regular typeface.
 */
public class ButtonWithFont extends AppCompatButton {

    /**
     * The only constructor is the two-argument one used by layout inflation.
     */
    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(ResourcesCompat.getFont(context, R.font.myriad));
    }
}
