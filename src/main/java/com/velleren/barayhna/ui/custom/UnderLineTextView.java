/*
 * Text view that ORs the underline flag into its paint flags, keeping any flags already set.
 */
package com.velleren.barayhna.ui.custom;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn underlined.
 */
public class UnderLineTextView extends AppCompatTextView {

    /**
     * Layout inflation uses this two-argument constructor.
     */
    public UnderLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
