/*
 * Countdown timer screen: three number pickers set hours, minutes and seconds, and their total in
 * seconds is saved through SharePreferCofig. Button taps write state codes into the
 * activity-scoped MyViewModel, and OnState turns each code into a button style: "1" is idle, "2"
 * is running, and any other value (clickStart writes "3") is paused. A second LiveData,
 * getCancelTime, carries "running" or another value (the code posts "cancle") and switches between
 * the picker layout and the countdown text with its circular progress bar. The remaining-time text
 * and the progress value arrive from the view model through OnTimeListener and OnNumProgress. All
 * observers are registered at the end of onCreateView, after the views exist.
 */
package com.example.iclock.screen.timer;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.shawnlin.numberpicker.NumberPicker;

public class TimerFragment extends Fragment {
   RelativeLayout choose_song;
    TextView btn_start_timer,cancel_timer,song_title_timer,tv_timer;
    RelativeLayout ll_gonne;
    LinearLayout rl_gonne2;
    CircularProgressBar circularProgressBar;
   MyViewModel viewModel;
   NavController navController;
   NumberPicker nbp_hours_timer, nbp_min_timer,nbp_sec_timer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    public void clickStart (){
        // Total seconds from the pickers: 1 h, 2 min and 3 s give 3600 + 120 + 3 = 3723.
        int timeSecond=nbp_hours_timer.getValue()*3600+nbp_min_timer.getValue()*60+nbp_sec_timer.getValue();
            // The label decides the step. Start begins running and hides the pickers, Pause writes
            // the paused code "3", and any other label (Resume) returns to running "2".
            if (btn_start_timer.getText().equals(getString(R.string.start))){
                viewModel.getState().setValue("2");
                SharePreferCofig.get().setTimeSecond(timeSecond);
                ll_gonne.setVisibility(View.GONE);
                rl_gonne2.setVisibility(View.GONE);
                tv_timer.setVisibility(View.VISIBLE);
            }else if (btn_start_timer.getText().equals(getString(R.string.pause))){
                viewModel.getState().setValue("3");
                SharePreferCofig.get().setTimeSecond(timeSecond);
            }else {
                viewModel.getState().setValue("2");
                SharePreferCofig.get().setTimeSecond(timeSecond);
            }

        // The click handler has already posted "cancle". Because LiveData dispatches only the last
        // value posted before the main thread runs the post, observers see "running" instead.
        viewModel.getCancelTime().postValue("running");
    }

    public class OnState implements Observer<String> {
        @Override
        public void onChanged(String s) {
            // Idle: shows the pickers, hides the countdown and puts Start on the button.
            if (s.equals("1")){
                cancel_timer.setTextColor(Color.parseColor("#514F4F"));
                btn_start_timer.setText(getString(R.string.start));
                btn_start_timer.setTextColor(Color.parseColor("#67b67d"));
                ll_gonne.setVisibility(View.VISIBLE);
                rl_gonne2.setVisibility(View.VISIBLE);
                tv_timer.setVisibility(View.GONE);
                btn_start_timer.setBackgroundResource(R.drawable.start_backgroud);
            }else if (s.equals("2")){
                btn_start_timer.setTextColor(Color.parseColor("#D5942F"));
                btn_start_timer.setText(getString(R.string.pause));
                btn_start_timer.setBackgroundResource(R.drawable.resume_backgroud);
            }else {
                btn_start_timer.setTextColor(Color.parseColor("#67b67d"));
                btn_start_timer.setText(getString(R.string.resume));
                btn_start_timer.setBackgroundResource(R.drawable.start_backgroud);
            }
        }
    }

    public class OnCacelListener implements  Observer<String>{
        @Override
        public void onChanged(String s) {
            // "running" shows the countdown and progress bar, and any other value restores the
            // idle picker layout with a Start button.
            if (s.equals("running")){
                cancel_timer.setTextColor(Color.parseColor("#FFFFFF"));
                ll_gonne.setVisibility(View.GONE);
                rl_gonne2.setVisibility(View.GONE);
                tv_timer.setVisibility(View.VISIBLE);
                circularProgressBar.setVisibility(View.VISIBLE);
            }else{
                btn_start_timer.setTextColor(Color.parseColor("#67b67d"));
                cancel_timer.setTextColor(Color.parseColor("#514F4F"));
                btn_start_timer.setBackgroundResource(R.drawable.start_backgroud);
                btn_start_timer.setText(getString(R.string.start));
                ll_gonne.setVisibility(View.VISIBLE);
                rl_gonne2.setVisibility(View.VISIBLE);
                tv_timer.setVisibility(View.GONE);
                circularProgressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NaviCofig.setUpNavController(view);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            View view = inflater.inflate(R.layout.fragment_timer, container, false);
        nbp_hours_timer =  view.findViewById(R.id.nbp_hours_timer);
        nbp_min_timer = view.findViewById(R.id.nbp_min_timer);
        nbp_sec_timer= view.findViewById(R.id.nbp_sec_timer);
        cancel_timer= view.findViewById(R.id.cancel_timer);
        btn_start_timer= view.findViewById(R.id.btn_start_timer);
        ll_gonne=view.findViewById(R.id.ll_gonne);
        rl_gonne2=view.findViewById(R.id.rl_gonne2);
        circularProgressBar = view.findViewById(R.id.circularProgressBar);
        choose_song = view.findViewById(R.id.choose_song);
        tv_timer = view.findViewById(R.id.tv_timer);
        song_title_timer = view.findViewById(R.id.song_title_timer);
        viewModel= ViewModelProviders.of(requireActivity()).get(MyViewModel.class);
        nbp_hours_timer.setSelectedTextColor(ShareUtils.get().getColorText());
        nbp_min_timer.setSelectedTextColor(ShareUtils.get().getColorText());
        nbp_sec_timer.setSelectedTextColor(ShareUtils.get().getColorText());


        btn_start_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted before the permission check. If clickStart is skipped, this is the value
                // observers receive: the timer is cancelled and the idle layout returns.
                viewModel.getCancelTime().postValue("cancle");
                // The notification check applies only on Android 13 (TIRAMISU) and above; older
                // versions start directly.
                if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU) {
                    boolean isAllowed = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();
                    if (isAllowed){
                        clickStart();
                    }else {
                        // The state follows the cancel, as the Cancel button does.
                        viewModel.getState().postValue("1");
                        Toast.makeText(getContext(), getString(R.string.access_per), Toast.LENGTH_SHORT).show();
                    }
                } else {
                    clickStart();
                }
            }
        });


        cancel_timer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // The layouts are switched here at once, because the posted values reach the
               // observers only later.
               viewModel.getState().postValue("1");
               viewModel.getCancelTime().postValue("cancle");
               ll_gonne.setVisibility(View.VISIBLE);
                rl_gonne2.setVisibility(View.VISIBLE);
                tv_timer.setVisibility(View.GONE);
            }
        });

        choose_song.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the sound-choice screen for the timer tone.
                navController.navigate(R.id.action_countdown_ios_to_soundFragment);
            }
        });



        // Every picker change re-saves the total, so the chosen duration persists even if the
        // timer is never started.
        nbp_hours_timer.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                int timeSecond=nbp_hours_timer.getValue()*3600+nbp_min_timer.getValue()*60+nbp_sec_timer.getValue();
                SharePreferCofig.get().setTimeSecond(timeSecond);
            }
        });
        nbp_min_timer.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
                int timeSecond=nbp_hours_timer.getValue()*3600+nbp_min_timer.getValue()*60+nbp_sec_timer.getValue();
                SharePreferCofig.get().setTimeSecond(timeSecond);
            }
        });
        nbp_sec_timer.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                int timeSecond=nbp_hours_timer.getValue()*3600+nbp_min_timer.getValue()*60+nbp_sec_timer.getValue();
                SharePreferCofig.get().setTimeSecond(timeSecond);
            }
        });

        // The stored name "Default" is shown through a string resource, and any other stored name
        // is shown as stored.
        if (SharePreferCofig.get().defaultNameSong().equals("Default")){
            song_title_timer.setText(getString(R.string.defaultt));
        }else {
            song_title_timer.setText(SharePreferCofig.get().defaultNameSong());
        }

        // Splits the saved total back into the pickers: 3723 gives 3723 / 3600 = 1, 3723 / 60 % 60
        // = 2 and 3723 % 60 = 3.
        nbp_hours_timer.setValue(SharePreferCofig.get().timeSecond()/3600);
        nbp_min_timer.setValue(SharePreferCofig.get().timeSecond()/60%60);
        nbp_sec_timer.setValue(SharePreferCofig.get().timeSecond()%60);


        viewModel.getTimerAlarm().observe(getViewLifecycleOwner(),new OnTimeListener());
        viewModel.getNumCurProgressBar().observe(getViewLifecycleOwner(),new OnNumProgress());
        viewModel.getState().observe(getViewLifecycleOwner(), new OnState());
        viewModel.getCancelTime().observe(getViewLifecycleOwner(),new OnCacelListener());

        return view;
    }

    public class OnTimeListener implements Observer<String> {
        @Override
        public void onChanged(String s) {
            tv_timer.setText(s);
        }
    }

    public class OnNumProgress implements Observer<Integer>{
        @Override
        public void onChanged(Integer progress) {
            // Progress values come from the view model as Integer objects and are unboxed for the
            // bar.
            circularProgressBar.setProgress(progress.intValue());
        }
    }



}
