// Stand-in for com.softrunapps.paginatedrecyclerview.PaginatedAdapter (paginatedrecyclerview), which no registry here
// serves. The caller loads page 1 itself and submits each page; once the last item shows on screen, the adapter asks
// for the next page (onNextPage(page + 1)) once per submitted page. A page shorter than the page size is the last one
// (onFinish). Attaching to a RecyclerView (list or 2-column grid) starts again from an empty list.
package com.softrunapps.paginatedrecyclerview;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class PaginatedAdapter<ITEM, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final List<ITEM> items = new ArrayList<>();
    private int pageSize;
    private int page;
    private boolean waiting;
    private boolean finished;
    private OnPaginationListener listener;
    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            if (!waiting && !finished && page > 0 && listener != null
                    && manager.findLastVisibleItemPosition() == items.size() - 1) {
                waiting = true;
                listener.onNextPage(page + 1);
            }
        }
    };

    public ITEM getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /** Appends one page. */
    public void submitItems(Collection<ITEM> pageItems) {
        int start = items.size();
        items.addAll(pageItems);
        page++;
        waiting = false;
        finished = pageItems.size() < pageSize;
        notifyItemRangeInserted(start, pageItems.size());
        if (listener != null) {
            listener.onCurrentPage(page);
            if (finished) {
                listener.onFinish();
            }
        }
    }

    public void setOnPaginationListener(OnPaginationListener listener) {
        this.listener = listener;
    }

    /** Shows the items as a list. */
    public void setDefaultRecyclerView(RecyclerView recyclerView, FragmentActivity activity) {
        attach(recyclerView, new LinearLayoutManager(activity));
    }

    /** Shows the items as a grid of two columns. */
    public void setDefaultRecyclerView2(RecyclerView recyclerView, FragmentActivity activity) {
        attach(recyclerView, new GridLayoutManager(activity, 2));
    }

    private void attach(RecyclerView recyclerView, LinearLayoutManager manager) {
        items.clear();
        page = 0;
        waiting = false;
        finished = false;
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(this);
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView.addOnScrollListener(scrollListener);
        notifyDataSetChanged();
    }

    public interface OnPaginationListener {
        void onCurrentPage(int page);

        void onNextPage(int page);

        void onFinish();
    }
}
