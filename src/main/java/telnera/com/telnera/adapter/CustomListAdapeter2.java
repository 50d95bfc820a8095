/*
 * Feeds a RecyclerView with key/value text rows from two parallel string lists, showing the key at
 * index i beside the value at index i. The row count comes from the key list alone, so
 * onBindViewHolder needs the value list to be at least as long. A shorter value list throws
 * IndexOutOfBoundsException when a missing position is bound.
 */
package telnera.com.telnera.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import telnera.com.telnera.CustomListViewHolder;
import telnera.com.telnera.R;
import telnera.com.telnera.databinding.CustomListViewBinding;

import java.util.ArrayList;

public class CustomListAdapeter2 extends RecyclerView.Adapter<CustomListViewHolder> {
    private String TAG = CustomListAdapeter2.class.getSimpleName();
    Context context;
    ArrayList<String> arrayListKey, arrayListValue;
    /**
     * These fields hold only the most recently created row; each onCreateViewHolder call
     * overwrites them, and binding uses the holder's own binding instead.
     */
    CustomListViewBinding customListViewBinding;
    CustomListViewHolder customListViewHolder;

    public CustomListAdapeter2(Context context, ArrayList<String> arrayListKey, ArrayList<String> arrayListValue) {
        this.context = context;
        this.arrayListKey = arrayListKey;
        this.arrayListValue = arrayListValue;
        // Logging the sizes dereferences both lists, so a null list fails here with a
        // NullPointerException.
        Log.d(TAG, "CustomListAdapeter: " + arrayListKey.size());
        Log.d(TAG, "CustomListAdapeter: " + arrayListValue.size());
    }

    @Override
    public CustomListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        customListViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_list_view, parent, false);
        customListViewHolder = new CustomListViewHolder(customListViewBinding.getRoot());
        customListViewHolder.setCustomListViewBinding(customListViewBinding);

        return customListViewHolder;
    }

    @Override
    public void onBindViewHolder(CustomListViewHolder holder, int position) {
        holder.customListViewBinding.clvTxtKey.setText(arrayListKey.get(position));
        holder.customListViewBinding.clvTxtVal.setText(arrayListValue.get(position));
    }

    @Override
    public int getItemCount() {
        return arrayListKey.size();
    }

}
