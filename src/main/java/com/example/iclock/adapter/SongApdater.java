/*
 * Lists SongIos entries as rows with a check mark and a tinted background on the highlighted row,
 * and reports clicks through the Update callback. A click stores the position in pos and rebinds
 * all rows. Each bind first styles the row by pos. When the view model supplies an add-alarm
 * holder, the bind styles the row again from shared state: the sound title of the alarm being
 * edited, or else the name of the chosen song URL. When getAddAlarm() returns null, the pos result
 * stands.
 */
package com.example.iclock.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.SongIos;
import com.example.iclock.utils.MyViewModel;

import java.util.List;

public class SongApdater extends RecyclerView.Adapter<SongApdater.SongHolder> {
    List<SongIos> datas;
    Context context;
    /**
     * -1 matches no adapter position, so no row passes the pos test until the first click.
     */
    int pos = -1;
    Update update;
    MyViewModel myViewModel;

    public SongApdater(MyViewModel viewModel, List<SongIos> datas, Context context, Update update) {
        this.datas = datas;
        this.context = context;
        this.update = update;
        this.myViewModel = viewModel;
    }

    @NonNull
    @Override
    public SongHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sound_ios, parent, false);
        return new SongHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SongHolder holder, int position) {
        SongIos item = datas.get(position);
        holder.textView.setText(item.name);
        // This is the final look only when getAddAlarm() returns null; otherwise one of the
        // branches below sets both views again.
        if (position == pos) {
            holder.item_song.setBackgroundColor(Color.parseColor("#2D232937"));
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
            holder.check.setVisibility(View.INVISIBLE);
        }

        // Without an alarm being edited, the chosen song URL decides the highlighted row
        if (myViewModel.getAddAlarm()!=null){
            Alarm alarm = myViewModel.getAddAlarm().getValue();
            if (alarm == null) {
                // The song value is checked for null before getName() is called on it; with no
                // song chosen, every row is drawn unselected.
                if (myViewModel.getUrlSongAlarm().getValue() != null
                        && holder.textView.getText().toString().contains(myViewModel.getUrlSongAlarm().getValue().getName())) {
                    holder.item_song.setBackgroundColor(Color.parseColor("#2D232937"));
                    holder.check.setVisibility(View.VISIBLE);
                } else {
                    holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
                    holder.check.setVisibility(View.INVISIBLE);
                }
            } else {
                // The match is by substring: a row titled "Chime Soft" is highlighted for an alarm
                // whose sound title is "Chime", and several rows can match at once.
                if (holder.textView.getText().toString().contains(alarm.getSoundTitle())) {
                    holder.item_song.setBackgroundColor(Color.parseColor("#2D232937"));
                    holder.check.setVisibility(View.VISIBLE);
                } else {
                    holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
                    holder.check.setVisibility(View.INVISIBLE);
                }
            }
        }
        holder.item_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured at bind time; the full rebind in select refreshes it on
                // every row.
                select(holder, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The callback runs before any view changes. The edits to the clicked holder hold only until
     * notifyDataSetChanged rebinds every row and onBindViewHolder settles the final look.
     */
    private void select(SongHolder holder, int position) {
        update.onUpdate(position);
        holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
        holder.check.setVisibility(View.VISIBLE);
        pos = position;
        notifyDataSetChanged();
    }


    public class SongHolder extends RecyclerView.ViewHolder {
        TextView textView;
        RelativeLayout item_song;
        ImageView check;

        public SongHolder(@NonNull View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.tv_title_song);
            item_song=itemView.findViewById(R.id.item_song);
            check=itemView.findViewById(R.id.check);
        }
    }

    /**
     * Implemented by the adapter's owner, which receives the clicked row's adapter position.
     */
    public interface Update {
        public void onUpdate(int pos);
    }
}
