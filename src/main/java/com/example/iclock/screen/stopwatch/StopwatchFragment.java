/*
 * Renders a stopwatch screen whose button labels, elapsed-time text and lap list come from
 * LiveData in an activity-scoped MyViewModel; the fragment itself only displays values and writes
 * commands back. Taps write state strings ("running", "pause", "reset"), the lap count and the lap
 * list into the view model, and the observers registered in onViewCreated react to them; for
 * example, ListenerStart restyles the buttons through start or pause. The start button's current
 * label doubles as the UI state, because the click handlers compare it with string resources to
 * decide what a tap means. The observers touch views looked up in onCreateView, which runs before
 * onViewCreated.
 */
package com.example.iclock.screen.stopwatch;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.adapter.LapAdapter;
import com.example.iclock.model.LapIos;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.OnChangeListenerStopWatch;

import java.util.ArrayList;

public class StopwatchFragment extends Fragment {
    TextView btn_lap_reset,btn_start_stop,tv_timer,tv_timer2;
    LinearLayout empty_stopwath;
    RecyclerView rv_time_records;
    /**
     * Replaced by the view model's own list in ResultListener, so later add and clear calls change
     * the list the view model holds.
     */
    public ArrayList<LapIos> lapIos= new ArrayList<>();
    LapAdapter lapAdapter;
    OnChangeListenerStopWatch onChangeListenerStopWatch;
    MyViewModel myViewModel;
    NavController navController;
    /**
     * Mirrors the view model's lap count through NumberListener; a lap tap increments it and
     * writes it back.
     */
    int number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public class ListenerStart implements Observer<String>{
        @Override
        public void onChanged(String s) {
            // Only these two values restyle the buttons; "reset" and any other value leave them as
            // they are.
            if (s.equals("running")){
                start();
            }else if (s.equals("pause")){
                pause();
            }
        }
    }

    public class ResultListener implements Observer<ArrayList<LapIos>>{
        @Override
        public void onChanged(ArrayList<LapIos> laps) {
            // Keeps a reference, not a copy, so this field and the LiveData share one list.
            lapIos=laps;
            if (lapIos.size()>0){
                empty_stopwath.setVisibility(View.GONE);
            }else {
                empty_stopwath.setVisibility(View.VISIBLE);
            }
            // A new adapter and layout manager are built on every emission, so the whole list is
            // rebound each time laps change.
            lapAdapter = new LapAdapter(getContext());
            lapAdapter.getLap(lapIos);
            rv_time_records.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_time_records.setAdapter(lapAdapter);
        }
    }


    public class ListenerTime implements Observer<String>{
        @Override
        public void onChanged(String s) {
            tv_timer.setText(s);
            // A zero reading swaps in the second text view in place of the live time.
            if (s.equals("00:00.00")){
                tv_timer2.setVisibility(View.VISIBLE);
                tv_timer.setVisibility(View.INVISIBLE);
            }else {
                tv_timer.setVisibility(View.VISIBLE);
                tv_timer2.setVisibility(View.INVISIBLE);
            }
        }
    }

    public class NumberListener implements Observer<Integer> {
        @Override
        public void onChanged(Integer lapNumber) {
            number=lapNumber;
        }
    }




    /**
     * Running look: the left button becomes Lap, and the right button's label becomes Stop, which
     * the click handlers read as "running".
     */
    public final void start (){
        btn_lap_reset.setVisibility(View.VISIBLE);
        btn_start_stop.setText(getString(R.string.stop));
        btn_lap_reset.setTextColor(Color.parseColor("#FFFFFF"));
        btn_start_stop.setTextColor(Color.parseColor("#F84244"));
        btn_start_stop.setBackgroundResource(R.drawable.stop_backgroud);
        btn_lap_reset.setText(getString(R.string.lap));
    }

    /**
     * Paused look: the left button becomes Reset, and the right button's label goes back to Start.
     */
    public final void pause (){
        btn_lap_reset.setTextColor(Color.parseColor("#FFFFFF"));
        btn_start_stop.setTextColor(Color.parseColor("#67b67d"));
        btn_start_stop.setBackgroundResource(R.drawable.start_backgroud);
        btn_start_stop.setText(getString(R.string.start));
        btn_lap_reset.setText(getString(R.string.reset));
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NaviCofig.setUpNavController(view);

        // Scoped to the activity, so other screens of the same activity get this same view model
        // and its values.
        myViewModel =  ViewModelProviders.of(requireActivity()).get(MyViewModel.class);

        // Bound to the view's lifecycle, so these observers are removed when the view is destroyed
        // and re-added with the next view.
        myViewModel.getStopWatchState().observe(getViewLifecycleOwner(),new ListenerStart());

        myViewModel.getTimeChange().observe(getViewLifecycleOwner(),new ListenerTime());
        myViewModel.getNumber().observe(getViewLifecycleOwner(),new NumberListener());
        myViewModel.getListLapChange().observe(getViewLifecycleOwner(), new ResultListener());


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_stopwatch, container, false);
        btn_lap_reset = view.findViewById(R.id.btn_lap_reset);
        btn_start_stop = view.findViewById(R.id.btn_start_stop);
        rv_time_records =  view.findViewById(R.id.rv_time_records);
        empty_stopwath  =  view.findViewById(R.id.empty_stopwath);
        tv_timer2 = view.findViewById(R.id.tv_timer2);
        tv_timer=  view.findViewById(R.id.tv_timer);
        tv_timer.setTextColor(ShareUtils.get().getColorText());
        tv_timer2.setTextColor(ShareUtils.get().getColorText());

        btn_start_stop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start writes "running" and Stop writes "pause"; ListenerStart then restyles the
                // buttons, so the label changes only after the observer runs.
                if (btn_start_stop.getText().toString().equals(getString(R.string.start))){
                    myViewModel.getStopWatchState().setValue("running");
                }else if(btn_start_stop.getText().toString().equals(getString(R.string.stop))){
                    myViewModel.getStopWatchState().setValue("pause");
                }
            }
        });
        btn_lap_reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A lap is recorded only while running, which is when the start button reads Stop.
                // For example, with number 2 it becomes 3, and LapIos(3, current time text) is
                // appended.
                if (btn_lap_reset.getText().toString().equals(getString(R.string.lap))&&btn_start_stop.getText().toString().equals(getString(R.string.stop))){
                    empty_stopwath.setVisibility(View.GONE);
                    number+=1;
                    myViewModel.getNumber().setValue(number);
                    lapIos.add(new LapIos(number,tv_timer.getText().toString()));
                    myViewModel.getListLapChange().setValue(lapIos);
                }else if (btn_lap_reset.getText().toString().equals(getString(R.string.reset))&&btn_start_stop.getText().toString().equals(getString(R.string.start))){
                    empty_stopwath.setVisibility(View.VISIBLE);
                    btn_lap_reset.setTextColor(Color.parseColor("#666262"));
                    lapIos.clear();
                    // Posted values arrive later on the main thread, so the lap count and list
                    // reach observers after this handler returns.
                    myViewModel.getStopWatchState().postValue("reset");
                    myViewModel.getNumber().postValue(0);
                    myViewModel.getListLapChange().postValue(lapIos);
                    btn_lap_reset.setText(getString(R.string.reset));
                }
            }
        });




        return view;
    }






}
