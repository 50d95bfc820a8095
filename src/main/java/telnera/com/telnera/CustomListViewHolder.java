/*
 * Holds one row view of the result lists together with its data binding, which is attached after
 * construction.
 */
package telnera.com.telnera;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import telnera.com.telnera.databinding.CustomListViewBinding;

/**
 * A key/value row of the result lists, with its binding.
 */
public class CustomListViewHolder extends RecyclerView.ViewHolder {

    /**
     * Null until setCustomListViewBinding is called.
     */
    public CustomListViewBinding customListViewBinding;

    public CustomListViewHolder(View itemView) {
        super(itemView);
    }

    public void setCustomListViewBinding(CustomListViewBinding customListViewBinding) {
        this.customListViewBinding = customListViewBinding;
    }
}
