/*
 * Base presenter holding the Context its subclasses work with.
 */
package com.velleren.barayhna.ui.fragments.base;

import android.content.Context;

public class BasePresenter {
    protected Context context;

    public BasePresenter(Context context) {
        this.context = context;
    }
}
