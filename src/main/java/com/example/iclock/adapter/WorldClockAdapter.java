/*
 * Shows the saved world-clock cities as rows. Each row holds the city title, the current time in
 * that city, and a line with the date or the today label plus the whole-hour difference from the
 * device zone. Edit mode, switched by setCheckEdit, swaps the time for an edit button and a drag
 * handle. Tapping the edit button clears the city's check flag through the city DAO and then calls
 * IUpdate.update(). Dragging, through the ItemMoveCallback contract, reorders the list in memory,
 * while removeItem reloads the checked cities from the database and rebinds all rows.
 */
package com.example.iclock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.utils.IUpdate;
import com.example.iclock.utils.ItemMoveCallback;
import com.example.iclock.utils.TimeCofig;

import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import vn.talvelor.base.BaseApplication;

public class WorldClockAdapter extends RecyclerView.Adapter<WorldClockAdapter.WorldHolder> implements ItemMoveCallback.ItemTouchHelperContract {
    Context context;
    /**
     * Rows are bound from this list by position; onRowMoved reorders it in place and removeItem
     * replaces it with a fresh query result.
     */
    List<MyTimeZone> timeZoneList;
    String timeCurrent;
    IUpdate iUpdate;
    /**
     * Edit mode flag, read on each bind; it stays false until setCheckEdit is called.
     */
    boolean checkEdit;

    public WorldClockAdapter(Context context, List<MyTimeZone> timeZoneList, IUpdate iUpdate) {

        this.context = context;
        this.timeZoneList = timeZoneList;
        // Taken again on each bind, so a row rebound after midnight compares against the new day.
        // A row shows the today label only if its date string equals this value.
        timeCurrent=TimeCofig.formatShortDate(context, Calendar.getInstance());
        this.iUpdate = iUpdate;
        // A ShareUtils is built from the context here, before any row is bound; each bind reads
        // the text color through ShareUtils.get().
        new ShareUtils(context);
    }

    @NonNull
    @Override
    public WorldHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_clock_world,parent,false);
        return new WorldHolder(view);
    }
    /**
     * Every row is rebound, since each row's view visibility depends on this flag.
     */
    public void setCheckEdit(boolean checkEdit) {
        this.checkEdit = checkEdit;
        notifyDataSetChanged();

    }

    /**
     * Replaces the list with the cities whose check flag is true, as read from the database, then
     * rebinds all rows in the order the query returns.
     */
    public void removeItem(int position){
        timeZoneList= AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().getAllCityCheck(true);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull WorldHolder holder, int position) {
        MyTimeZone item = timeZoneList.get(position);
        holder.date.setTextColor(ShareUtils.get().getColorText());
        holder.time_world.setTextColor(ShareUtils.get().getColorText());
        holder.address.setTextColor(ShareUtils.get().getColorText());

        // In edit mode the time is set to GONE rather than INVISIBLE, so it takes no layout space
        // next to the edit button and drag handle.
        if (checkEdit == true) {
            holder.img_edit.setVisibility(View.VISIBLE);
            holder.iv_menu.setVisibility(View.VISIBLE);
            holder.time_world.setVisibility(View.GONE);
        } else {
            holder.img_edit.setVisibility(View.GONE);
            holder.iv_menu.setVisibility(View.GONE);
            holder.time_world.setVisibility(View.VISIBLE);
        }
        holder.address.setText(item.getTitle());
        TimeZone timeZoneSelected = TimeZone.getTimeZone(item.getZoneName());
        Calendar calSelected = Calendar.getInstance(timeZoneSelected);
        // This is the selected zone's UTC offset, plus its DST saving when the zone is in daylight
        // time now. For example, a zone with a +1 h raw offset and a one-hour saving gives
        // 7,200,000 ms in summer.
        int offsetTimeZone = calSelected.getTimeZone().getRawOffset();
        if (timeZoneSelected.inDaylightTime(new Date())) {
            offsetTimeZone = offsetTimeZone + timeZoneSelected.getDSTSavings();
        }
        // The current UTC millis plus that offset, turned into seconds, is the selected zone's
        // wall-clock time passed to TimeCofig.formatAM. Dividing by 1000 before the int cast keeps
        // the value in int range, where a millisecond count would overflow.
        int time = (int) ((calSelected.getTimeInMillis() + offsetTimeZone) / 1000);
        // Both offsets are taken at the current instant, daylight saving included, so the hour
        // difference agrees with the shown time.
        int offsetTimeZoneDefault = TimeZone.getDefault().getOffset(System.currentTimeMillis());
        int offsetTimeSelected = timeZoneSelected.getOffset(System.currentTimeMillis());
        // Whole-hour difference between the selected zone and the device zone
        int offsetHours = (offsetTimeSelected - offsetTimeZoneDefault) / (1000 * 60 * 60);
        SpannableString times = TimeCofig.formatAM(context, time, false, false);
        String dateFormat = TimeCofig.formatShortDate(context, calSelected);
        holder.time_world.setText(times);
        timeCurrent=TimeCofig.formatShortDate(context, Calendar.getInstance());
        // Compares the selected calendar's short date with the device's; when the two strings
        // differ, the row shows that date, otherwise it shows the today string.
        if (!dateFormat.equals(timeCurrent)) {
            String hrs = context.getResources().getString(R.string.hr_s);
          // Negative values already print their minus sign, so only zero and positive ones get a
          // "+". A device at UTC+1 viewing UTC+7 gives 6 and "+6", and viewing UTC-5 gives -6.
          // Integer division truncates toward zero, so a +5:30 zone seen from UTC shows +5.
          if (offsetHours < 0) {
              holder.date.setText(dateFormat +", "+ offsetHours + hrs);
          } else {
              holder.date.setText(dateFormat +", +"+offsetHours+ hrs);
          }
        } else {
            String to_day = context.getResources().getString(R.string.to_day);
            String hrs = context.getResources().getString(R.string.hr_s);
            if (offsetHours < 0) {
                holder.date.setText(to_day + ", " + offsetHours + hrs);
            } else {
                holder.date.setText(to_day +", +"+offsetHours+ hrs);
            }
        }
    }


    @Override
    public int getItemCount() {
        return timeZoneList.size();
    }


    @Override
    public void onRowMoved(int fromPosition, int toPosition) {
        // The entry moves one step at a time through adjacent swaps, so the rows in between shift
        // by one: moving 0 to 2 in [A, B, C] gives [B, A, C], then [B, C, A].
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(timeZoneList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(timeZoneList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * Selection and release both set a transparent background, so a dragged row gets no highlight
     * color.
     */
    @Override
    public void onRowSelected(WorldHolder myViewHolder) {
        myViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);

    }

    @Override
    public void onRowClear(WorldHolder myViewHolder) {
          myViewHolder.itemView.setBackgroundColor(Color.TRANSPARENT);
    }


    public class WorldHolder extends RecyclerView.ViewHolder {
        TextView address, time_world, date;
        ImageView iv_menu;
        FrameLayout img_edit;
        public WorldHolder(@NonNull View itemView) {
            super(itemView);
            address=itemView.findViewById(R.id.address);
            time_world=itemView.findViewById(R.id.time_world);
            iv_menu = itemView.findViewById(R.id.iv_menu);
            date = itemView.findViewById(R.id.date);
            img_edit = itemView.findViewById(R.id.img_edit);
            img_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so after a drag the click reaches the
                    // row's current entry. A row being removed or laid out anew has no position
                    // and the tap is ignored. The city is unchecked by id, then iUpdate.update()
                    // runs.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().updateCityCheck(false, timeZoneList.get(getAdapterPosition()).getId());
                    iUpdate.update();

                }
            });
        }
    }
}
