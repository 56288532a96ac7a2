/*
 * Minimal ViewHolder that BaseRecyclerAdapter subclasses return from getViewHolder; it adds
 * nothing.
 */
package com.velleren.barayhna.ui.adapters;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder{

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
