/*
 * Lists notifications parsed from JSON stored in the "notification_content" preference and opens a
 * detail screen when a row is tapped. The constructor parses the stored string once into items and
 * keeps the raw JSON in strNotificationList; binding, counting and clicks all read the parsed
 * list. removeItem and restoreItem edit that list and serialize items again, so later clicks send
 * JSON whose indexes match the rows on screen. Each entry is shown from its NotificationListItem
 * if it has one, otherwise from its CustomNotificationInfoPojo, and the same choice decides which
 * activity a tap opens.
 */
package telnera.com.telnera.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import telnera.com.telnera.R;
import telnera.com.telnera.activity.CustomNotificaitonActivity;
import telnera.com.telnera.activity.NotificationScreenActivity;
import telnera.com.telnera.databinding.CustomNotificationDataBinding;
import telnera.com.telnera.gson.NotificationListItemsPojos;
import telnera.com.telnera.gson.NotificationListPojo;

import com.google.gson.Gson;

import java.util.Comparator;
import java.util.List;

public class CustomNotificationListAdapter extends RecyclerView.Adapter<CustomNotificationListAdapter.NotificationListViewHolder> {
    private String TAG = CustomNotificationListAdapter.class.getSimpleName();
    Context context;
    /**
     * Holds the binding from the latest onCreateViewHolder call only; each row keeps its own copy
     * in its view holder, and binding reads that copy.
     */
    CustomNotificationDataBinding customNotificationDataBinding;
    SharedPreferences sharedPreferences;
    /**
     * Raw JSON of the whole list, which is sent unchanged to the detail screens together with the
     * tapped index.
     */
    String strNotificationList;
    NotificationListItemsPojos items;
    private List<NotificationListPojo> notificationListItems;

    public CustomNotificationListAdapter(Context context) {
        this.context = context;
        sharedPreferences = context.getSharedPreferences("telnera_shared_prefe", Context.MODE_PRIVATE);

        // With nothing saved under this key the default is the empty string, and Gson returns null
        // for empty input. The list lookup below therefore depends on a JSON object having been
        // stored here.
        strNotificationList = sharedPreferences.getString("notification_content", "");
        String json = strNotificationList.toString();
        Gson gson = new Gson();

        Log.d(TAG, "onCreate: " + json);

        items = gson.fromJson(json, NotificationListItemsPojos.class);
        notificationListItems = items.getNotificationListPojoList();
        Log.d(TAG, "CustomNotificationListAdapter: " + notificationListItems.size());
    }

    @Override
    public NotificationListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Log.d(TAG, "onCreateViewHolder: call");
        customNotificationDataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.custom_notification_data, parent, false);
        NotificationListViewHolder notificationListViewHolder = new NotificationListViewHolder(customNotificationDataBinding.getRoot());
        // The holder only gets its binding after construction, and onBindViewHolder reads
        // holder.customNotificationDataBinding directly, so this call must come before the holder
        // is returned.
        notificationListViewHolder.setCustomNotificationDataBinding(customNotificationDataBinding);
        return notificationListViewHolder;
    }

    @Override
    public void onBindViewHolder(final NotificationListViewHolder holder, final int pos) {
        Log.d(TAG, "onBindViewHolder: call");
        Log.d(TAG, "onBindViewHolder:Id " + notificationListItems.get(pos).getId());
        // A read status of "1" paints the row white and "0" paints it in the accent colour. A null
        // or any other value leaves the background as the recycled row last had it.
        if (notificationListItems.get(pos).getReadStatus() != null && notificationListItems.get(pos).getReadStatus().toString().equalsIgnoreCase("1")) {
            holder.customNotificationDataBinding.cndRelativeParent.setBackgroundColor(ContextCompat.getColor(context, R.color.white_color));
            Log.d(TAG, "onBindViewHolder: call true");
        } else if (notificationListItems.get(pos).getReadStatus() != null && notificationListItems.get(pos).getReadStatus().toString().equalsIgnoreCase("0")) {
            Log.d(TAG, "onBindViewHolder: call false");
            holder.customNotificationDataBinding.cndRelativeParent.setBackgroundColor(ContextCompat.getColor(context, R.color.colorAccent));
        }

        // NotificationListItem takes precedence over CustomNotificationInfoPojo when both are set.
        // If neither is set, the three text views keep their previous content.
        if (notificationListItems.get(pos).getNotificationListItem() != null) {
            Log.d(TAG, "onBindViewHolder:date " + notificationListItems.get(pos).getNotificationListItem().getNotifyDateTime());
            Log.d(TAG, "onBindViewHolder:date " + notificationListItems.get(pos).getNotificationListItem().getStrDate());
            holder.customNotificationDataBinding.cndTxtTitle.setText(notificationListItems.get(pos).getNotificationListItem().getTitle());
            holder.customNotificationDataBinding.cndTxtContent.setText(notificationListItems.get(pos).getNotificationListItem().getDescription());
            holder.customNotificationDataBinding.cndTxtDate.setText(notificationListItems.get(pos).getNotificationListItem().getStrDate());
        } else if (notificationListItems.get(pos).getCustomNotificationInfoPojo() != null) {
            Log.d(TAG, "onBindViewHolder:date " + notificationListItems.get(pos).getCustomNotificationInfoPojo().getNotifyDate());
            holder.customNotificationDataBinding.cndTxtTitle.setText(notificationListItems.get(pos).getCustomNotificationInfoPojo().getTitle());
            holder.customNotificationDataBinding.cndTxtContent.setText(notificationListItems.get(pos).getCustomNotificationInfoPojo().getDescription());
            holder.customNotificationDataBinding.cndTxtDate.setText(notificationListItems.get(pos).getCustomNotificationInfoPojo().getNotifyDate());
        }

        // The listener reads the row's position at click time. It sends that index with the JSON
        // string of this list, so the next screen looks the entry up by position in the same data.
        holder.customNotificationDataBinding.cndRelativeParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final pos parameter is not used here because removeItem and restoreItem
                // shift rows without rebinding them, which would leave a captured index pointing
                // at a different entry.
                int pos = holder.getAdapterPosition();
                if (notificationListItems.get(pos).getNotificationListItem() != null) {
                    // Both branches cast context to AppCompatActivity, so the adapter must be
                    // built with an activity of that type as its context; otherwise a tap throws
                    // ClassCastException.
                    Intent intent = new Intent(context, NotificationScreenActivity.class);
                    intent.putExtra("notification_data", strNotificationList);
                    intent.putExtra("pos", pos);
                    ((AppCompatActivity) context).startActivity(intent);

                } else if (notificationListItems.get(pos).getCustomNotificationInfoPojo() != null) {
                    Intent intent = new Intent(context, CustomNotificaitonActivity.class);
                    intent.putExtra("notification_data", strNotificationList);
                    intent.putExtra("pos", pos);
                    ((AppCompatActivity) context).startActivity(intent);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        Log.d(TAG, "getItemCount: call");
        Log.d(TAG, "getItemCount: " + notificationListItems.size());
        // Counts the parsed entries rather than the JSON string, so the count reflects removeItem
        // and restoreItem at once.
        return notificationListItems.size();
    }

    /**
     * Exposes the row binding so onBindViewHolder can reach the title, content, date and parent
     * views without looking them up one by one.
     */
    public class NotificationListViewHolder extends RecyclerView.ViewHolder {
        public CustomNotificationDataBinding customNotificationDataBinding;

        public CustomNotificationDataBinding getCustomNotificationDataBinding() {
            return customNotificationDataBinding;
        }

        public void setCustomNotificationDataBinding(CustomNotificationDataBinding customNotificationDataBinding) {
            this.customNotificationDataBinding = customNotificationDataBinding;
        }

        public NotificationListViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Only the in-memory list and the JSON the rows send change; the stored preference is not
     * rewritten. The list is changed before the notify call so the row animates out.
     */
    public void removeItem(int position) {
        notificationListItems.remove(position);
        strNotificationList = new Gson().toJson(items);
        notifyItemRemoved(position);
    }

    /**
     * Undoes removeItem: inserting at position shifts later entries up by one, so removing index 2
     * of five and restoring the same entry at 2 gives back the original order. It also serializes
     * items again, so clicks send JSON that has the entry back at that index. The position must
     * lie between 0 and the current size, inclusive.
     */
    public void restoreItem(NotificationListPojo notificationListPojo, int position) {
        notificationListItems.add(position, notificationListPojo);
        strNotificationList = new Gson().toJson(items);
        notifyItemInserted(position);
    }

    public class ListComparator implements Comparator<NotificationListPojo> {
        @Override
        public int compare(NotificationListPojo notificationListPojo1, NotificationListPojo notificationListPojo2) {
            // Orders by ascending id: ids 3 and 7 give -4, which places 3 first.
            return (notificationListPojo1.getId() - notificationListPojo2.getId());
        }
    }
}
