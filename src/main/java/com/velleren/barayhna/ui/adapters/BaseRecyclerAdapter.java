/*
 * Abstract RecyclerView adapter that leaves the cell layout id and the holder factory to
 * subclasses. It holds a raw list and offers replace and delete helpers that refresh every row.
 * onBindViewHolder is empty here, so subclasses override it to fill cells.
 */
package com.velleren.barayhna.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context context;
    protected List itemList;

    public BaseRecyclerAdapter(Context context, List itemList){
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // viewType is ignored, so every row uses the single layout that getCellId returns.
        return getViewHolder(LayoutInflater.from(context).inflate(getCellId(),viewGroup,false));
    }

    protected abstract int getCellId();

    protected abstract BaseViewHolder getViewHolder(View view);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
    }

    public List getItemList() {
        return itemList;
    }

    /**
     * Replaces the contents in place rather than the reference, so itemList must be non-null and
     * mutable.
     */
    public void setItemList(List itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    public void deleteItem(Object element){

        // Matches by equals and removes only the first match; nothing is refreshed when the
        // element is absent.
        if(itemList !=null && itemList.contains(element)){
            itemList.remove(element);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return itemList !=null ? itemList.size():0;
    }

}
