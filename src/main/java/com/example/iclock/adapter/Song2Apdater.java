/*
 * Lists SongIos entries as rows, each showing a song name, with a check mark and a tinted
 * background on the highlighted row. A click passes the row's position to the Update callback,
 * stores it in pos and rebinds every row. On each bind, the row is first styled by pos and then
 * styled again by whether its text contains the default song name from SharePreferCofig.get().
 * That second test runs last, so the row keeps its result.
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
import com.example.iclock.model.SongIos;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;

import java.util.List;

public class Song2Apdater extends RecyclerView.Adapter<Song2Apdater.SongHolder> {
    List<SongIos> datas;
    Context context;
    /**
     * Adapter positions start at 0, so -1 matches no row and no row passes the pos test before the
     * first click.
     */
    int pos = -1;
    Update update;
    MyViewModel myViewModel;

    public Song2Apdater(MyViewModel viewModels, List<SongIos> datas, Context context, Update update) {
        this.datas = datas;
        this.context = context;
        this.update = update;
        this.myViewModel = viewModels;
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
        if (position == pos) {
            holder.item_song.setBackgroundColor(Color.parseColor("#2D232937"));
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
            holder.check.setVisibility(View.INVISIBLE);
        }

        // The stored default song always decides the highlighted row
        if (holder.textView.getText().toString().contains(SharePreferCofig.get().defaultNameSong())) {
            // The match is by substring, so a row titled "Bell Long" is highlighted when the
            // stored name is "Bell", and several rows can show the check at once.
            holder.item_song.setBackgroundColor(Color.parseColor("#2D232937"));
            holder.check.setVisibility(View.VISIBLE);
        } else {
            holder.item_song.setBackgroundColor(Color.parseColor("#2D202020"));
            holder.check.setVisibility(View.INVISIBLE);
        }
        // The position is captured at bind time; the full rebind in select refreshes it on every
        // row.
        holder.item_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                select(holder, position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * The callback runs before any view changes. The edits to the clicked holder last only until
     * notifyDataSetChanged rebinds every row and onBindViewHolder sets the final colors and check
     * marks.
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
     * Implemented by the adapter's owner, which receives the adapter position of the clicked row.
     */
    public interface Update {
        public void onUpdate(int pos);
    }
}
