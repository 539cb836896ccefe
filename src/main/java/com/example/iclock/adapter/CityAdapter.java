/*
 * Shows time zones to add in a RecyclerView, grouped under sticky headers by the first letter of
 * the title. The fast-scroll bubble shows the same letter. Tapping a row marks that city as
 * checked in the database, then calls iUpdate.update so the host can refresh. setFilter replaces
 * the list; while a search query is active, newly created headers are hidden.
 */
package com.example.iclock.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.MyTimeZone;
import com.example.iclock.utils.IUpdate;
import com.example.iclock.view.scroll.RecyclerViewFastScroller;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.talvelor.base.BaseApplication;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder>, RecyclerViewFastScroller.BubbleTextGetter {
    Context context ;
    ArrayList<MyTimeZone> timeZones;
    IUpdate iUpdate;
    /**
     * True while a non-empty search query is active; onCreateHeaderViewHolder reads it.
     */
    boolean check ;
    public CityAdapter(ArrayList<MyTimeZone> timeZones, Context context, IUpdate iUpdate) {
        this.timeZones = timeZones;
        this.context = context;
        this.iUpdate = iUpdate;
    }

    @Override
    public CityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_time_zone,parent,false);


        return new CityHolder(view);
    }

    @Override
    public void onBindViewHolder(CityHolder holder, int position) {
        holder.timeZone.setText(timeZones.get(position).getTitle());

    }



    @Override
    public long getHeaderId(int position) {
        // The header id is the char code of the first letter, e.g. 'B' gives 66. Only adjacent
        // rows share a header, so the list must be sorted by title. A row without a title gets
        // no header (-1).
        String title = timeZones.get(position).getTitle();
        return title == null || title.isEmpty() ? -1 : title.charAt(0);
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_header,parent,false);
        // Visibility is fixed when a header view is created, from the value of check at that
        // moment.
        if(check){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int i) {
        TextView tvCountry = holder.itemView.findViewById(R.id.header_title);
        // Shows the first character of the title, the same character getHeaderId groups by.
        tvCountry.setText(String.valueOf(timeZones.get(i).getTitle().charAt(0)));
    }


    @Override
    public int getItemCount() {
        return timeZones.size();
    }
    public class CityHolder extends RecyclerView.ViewHolder {
        TextView timeZone;
        public CityHolder(View itemView) {
            super(itemView);

            timeZone = itemView.findViewById(R.id.add_time_zone_title);

            timeZone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Marks the tapped city as checked by its id, then tells the host to refresh.
                    AppDatabase.getInstance(BaseApplication.getInstance()).getCityDao().updateCityCheck(true,timeZones.get(getAdapterPosition()).getId());
                    iUpdate.update();
                }
            });
        }
    }

    @Override
    public String getTextToShowInBubble(int pos) {
        // Returns null, so no bubble text, for an out-of-range position or an empty title.
        if (pos < 0 || pos >= timeZones.size())
            return null;
        String city=timeZones.get(pos).getTitle();
        if (city==null || city.length()<1) return null;
        return  timeZones.get(pos).getTitle().substring(0,1);
    }
    public void setFilter(List<MyTimeZone> newList,String query){
        // Only an exact empty string clears check; any text, or null, sets it.
        if ("".equals(query)){
            check = false;
        }else{
            check = true;
        }
        // The cast requires newList to be an ArrayList. The adapter keeps that list itself rather
        // than a copy of it.
        timeZones = (ArrayList<MyTimeZone>) newList;
        notifyDataSetChanged();

    }



}
