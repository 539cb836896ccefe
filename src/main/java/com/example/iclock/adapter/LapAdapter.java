/*
 * RecyclerView adapter that lists stopwatch laps in the reverse of list order, so the last lap
 * added shows first. Each row shows the localized lap label with the lap number, plus the lap's
 * time text. The adapter keeps the list passed to getLap rather than a copy.
 */
package com.example.iclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.ItemLapBinding;
import com.example.iclock.model.LapIos;

import java.util.ArrayList;

/**
 * Stopwatch laps, newest first: "Lap 3" and the time shown when it was taken.
 */
public class LapAdapter extends RecyclerView.Adapter<LapAdapter.LapHolder> {
    Context context;
    ArrayList<LapIos> laps = new ArrayList<>();

    public LapAdapter(Context context) {
        this.context = context;
    }

    /**
     * Keeps the list itself, so laps added to it show after the next notify.
     */
    public void getLap(ArrayList<LapIos> laps) {
        this.laps = laps;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public LapHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LapHolder(ItemLapBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LapHolder holder, int position) {
        // Position counts from the end; with 3 laps, position 0 reads index 2 and position 2 reads
        // index 0.
        LapIos lap = laps.get(laps.size() - 1 - position);
        // The R.string.lap text, a space and the number; with the label "Lap" and number 3 this
        // gives "Lap 3".
        holder.binding.tvLapNumber.setText(context.getString(R.string.lap) + " " + lap.getNumber());
        holder.binding.tvLapTime.setText(lap.getTime());
    }

    @Override
    public int getItemCount() {
        // Must equal the list size, or the reversed index in onBindViewHolder goes out of range.
        return laps.size();
    }

    public class LapHolder extends RecyclerView.ViewHolder {
        ItemLapBinding binding;

        public LapHolder(ItemLapBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
