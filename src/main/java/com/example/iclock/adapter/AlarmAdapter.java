/*
 * Lists alarms in a RecyclerView and forwards user actions to an IUpdateAlarm callback. Each row
 * shows the formatted time, a label-and-days line and an enable switch, with text dimmed when the
 * alarm is off. Edit mode, set through setCheckEdit, swaps the switch for an edit frame and an
 * arrow. Toggling the switch calls update, tapping the edit frame calls delete, and tapping the
 * row calls edit. On Android 13 and later, these actions require notification permission. The
 * adapter works on the list it was given, so removeItem changes the caller's list too.
 */
package com.example.iclock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.model.Alarm;
import com.example.iclock.utils.IUpdateAlarm;
import com.example.iclock.utils.TimeCofig;
import com.example.iclock.utils.Utils;
import com.suke.widget.SwitchButton;

import java.util.List;

public class AlarmAdapter extends RecyclerView.Adapter<AlarmAdapter.AlarmHolder> {
    Context context;
    List<Alarm> alarms;
    IUpdateAlarm updateAlarm;
    /**
     * Edit-mode flag: true shows the edit frame and arrow and hides the switch.
     */
    boolean checkEdit;

    public AlarmAdapter(Context context, List<Alarm> alarms, IUpdateAlarm updateAlarm) {
        this.alarms = alarms;
        this.context = context;
        this.updateAlarm = updateAlarm;
        // The instance is not kept; colours are later read through ShareUtils.get().
        new ShareUtils(context);
    }

    @Override
    public AlarmHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_ios, parent, false);

        return new AlarmHolder(view);

    }

    /**
     * notifyDataSetChanged rebinds every row, so all rows switch mode together.
     */
    public void setCheckEdit(boolean b) {
        checkEdit = b;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(AlarmHolder holder, int position) {
        Alarm alarm = alarms.get(position);
        // Minutes are multiplied by 60 before formatAM, e.g. 450 (7:30) becomes 27000.
        int time = alarm.timeInMinutes;
      SpannableString timeStr = TimeCofig.formatAM(context, time * 60, false, false);
        holder.alarm_time_ios.setText(timeStr);
        holder.alarm_switch_ios.setChecked(alarm.isEnabled);
        // A one-time alarm shows the "never" string instead of a list of days.
        if(!alarm.isRepeatOne()) {
            holder.tv_day_ios.setText(Utils.getTimeTextbyNumber(context, alarm.getDays()));
        } else {
            holder.tv_day_ios.setText(context.getResources().getString(R.string.nerver));
        }
        // The label goes before the days, e.g. "Gym, Mon, Fri, " or "Alarm, Never".
        holder.tv_day_ios.setText(alarm.getLabel() + ", " + holder.tv_day_ios.getText());
        // Enabled rows use the theme text colour. Disabled rows use #73FFFFFF, white at 0x73/0xFF
        // ≈ 45% opacity.
        if (holder.alarm_switch_ios.isChecked()) {
            holder.alarm_time_ios.setTextColor(ShareUtils.get().getColorText());
            holder.tv_day_ios.setTextColor(ShareUtils.get().getColorText());
            holder.tv_am.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            holder.tv_day_ios.setTextColor(Color.parseColor("#73FFFFFF"));
            holder.alarm_time_ios.setTextColor(Color.parseColor("#73FFFFFF"));
            holder.tv_am.setTextColor(Color.parseColor("#73FFFFFF"));
        }

        // On Android 13 and later, the switch is disabled while notifications are off. Older
        // versions always allow toggling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                holder.alarm_switch_ios.setEnabled(true);
            } else {
                holder.alarm_switch_ios.setEnabled(false);
            }
        } else {
            holder.alarm_switch_ios.setEnabled(true);
        }

        // A new listener is set on each bind, so it captures this row's alarm.
        holder.alarm_switch_ios.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // On toggle, the day text turns plain white, while a fresh bind gives it the theme
                // colour.
                if (holder.alarm_switch_ios.isChecked()) {
                    holder.alarm_time_ios.setTextColor(ShareUtils.get().getColorText());
                    holder.tv_day_ios.setTextColor(Color.parseColor("#FFFFFF"));
                    holder.tv_am.setTextColor(Color.parseColor("#FFFFFF"));

                } else {
                    holder.tv_day_ios.setTextColor(Color.parseColor("#73FFFFFF"));
                    holder.alarm_time_ios.setTextColor(Color.parseColor("#73FFFFFF"));
                    holder.tv_am.setTextColor(Color.parseColor("#73FFFFFF"));
                }
                // The reported time is the time text joined directly to the AM/PM text, with no
                // separator.
                updateAlarm.update(alarm.getId(), isChecked, holder.alarm_time_ios.getText().toString() + holder.tv_am.getText().toString());
            }
        });
        if (checkEdit) {
            holder.img_edit.setVisibility(View.VISIBLE);
            holder.alarm_switch_ios.setVisibility(View.GONE);
            holder.next.setVisibility(View.VISIBLE);
        } else {
            holder.img_edit.setVisibility(View.GONE);
            holder.alarm_switch_ios.setVisibility(View.VISIBLE);
            holder.next.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    /**
     * Removes from the shared list and rebinds every row.
     */
    public void removeItem(int position) {
        alarms.remove(position);
        notifyDataSetChanged();
    }

    public class AlarmHolder extends RecyclerView.ViewHolder {
        SwitchButton alarm_switch_ios;
        TextView alarm_time_ios, tv_am, tv_day_ios;
        FrameLayout img_edit;
        ImageView next;


        public AlarmHolder(View itemView) {
            super(itemView);
            alarm_switch_ios = itemView.findViewById(R.id.alarm_switch_ios);
            tv_am = itemView.findViewById(R.id.tv_am);
            alarm_time_ios = itemView.findViewById(R.id.alarm_time_ios);
            tv_day_ios = itemView.findViewById(R.id.tv_day_ios);
            img_edit = itemView.findViewById(R.id.img_edit);

            next = itemView.findViewById(R.id.next);

            // Uses the adapter position at click time to find the alarm, so the right alarm is
            // deleted even after the list has shifted.
            img_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateAlarm.delete(alarms.get(getAdapterPosition()).getId());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On Android 13 and later, the editor opens only when notifications are
                    // enabled; otherwise a toast asks for permission.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                            updateAlarm.edit(getAdapterPosition());
                        } else {
                            Toast.makeText(context, context.getString(R.string.access_per), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        updateAlarm.edit(getAdapterPosition());
                    }
                }
            });
        }
    }
}
