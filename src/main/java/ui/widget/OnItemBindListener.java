/*
 * Callback that receives the RecyclerView, its BindingAdapter, the view holder being bound, and
 * that holder's view type.
 */
package ui.widget;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.BindingAdapter;

import androidx.annotation.NonNull;

public interface OnItemBindListener {
    void onItemBind(@NonNull RecyclerView recyclerView, @NonNull BindingAdapter bindingAdapter, @NonNull BindingAdapter.BindingViewHolder viewHolder, int viewType);
}
