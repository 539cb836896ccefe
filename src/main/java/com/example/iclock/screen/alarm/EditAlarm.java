/*
 * An alarm add/edit screen whose state lives in an activity-scoped MyViewModel, shared with the
 * repeat, label, sound and snooze screens it navigates to. The getAddAlarm observer picks the
 * mode. A non-null alarm means edit mode: its values go into the views and view model. Null means
 * add mode: label, snooze and song observers are registered. onPause saves the picker time into
 * getTimePicker and onResume puts it back, so a round trip to a sub-screen keeps the chosen time.
 * Save writes the alarm to AppDatabase, broadcasts the "setalarm" action, and goes back.
 */
package com.example.iclock.screen.alarm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.NavController;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.SongIos;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.Utils;
import com.shawnlin.numberpicker.NumberPicker;
import com.suke.widget.SwitchButton;

import java.util.Calendar;
import java.util.List;

import vn.talvelor.base.BaseApplication;

public class EditAlarm extends Fragment {


    RelativeLayout repaet, rl_label, rl_sound, clt_snooze;
    NumberPicker nbp_hours, nbp_minutes;
    TextView tv_repeat, title_edit, label_edit, tv_snooze_edit, song_title_edit;
    SwitchButton clt_snooze_config;
    TextView cancel_alarm, save_alarm;
    NavController navController;
    MyViewModel myViewModel;
    /**
     * Non-null only in edit mode, where TextAlarmListener sets it; save and the snooze switch
     * branch on it.
     */
    Alarm alarm;
    boolean checkConfigEditAlarm;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        navController = NaviCofig.setUpNavController(view);
        // Scoping the view model to the activity lets values set on other fragments of that
        // activity reach this screen after navigation.
        myViewModel = ViewModelProviders.of(requireActivity()).get(MyViewModel.class);


        // Observers are tied to the view lifecycle, so they are dropped when the view is destroyed
        // and added again on the next onViewCreated.
        myViewModel.getNumberTimeRepeat().observe(getViewLifecycleOwner(),
                new TimeRepeatListener());

        myViewModel.getAddAlarm().observe(getViewLifecycleOwner(), new TextAlarmListener());
        myViewModel.getUrlSongAlarm().observe(getViewLifecycleOwner(), new SongAlarmListener());


    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_edit_alarm, container, false);
        repaet = view.findViewById(R.id.repaet);
        rl_label = view.findViewById(R.id.rl_label);
        rl_sound = view.findViewById(R.id.rl_sound);
        clt_snooze = view.findViewById(R.id.clt_snooze);
        nbp_hours = view.findViewById(R.id.nbp_hours);
        nbp_minutes = view.findViewById(R.id.nbp_minutes);
        tv_repeat = view.findViewById(R.id.tv_repeat);
        title_edit = view.findViewById(R.id.title_edit);
        label_edit = view.findViewById(R.id.label_edit);
        tv_snooze_edit = view.findViewById(R.id.tv_snooze_edit);
        song_title_edit = view.findViewById(R.id.song_title_edit);
        clt_snooze_config = view.findViewById(R.id.switch_snooze_config);
        // Turning snooze on for an alarm with 0 snooze minutes sets 10 as the default. In add mode
        // alarm is null, so only the snooze row's visibility changes.
        clt_snooze_config.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    if(alarm != null && alarm.getTimeSnooze() ==0){
                        alarm.setTimeSnooze(10);
                        tv_snooze_edit.setText("10 Mins");
                    }
                    clt_snooze.setVisibility(View.VISIBLE);
                } else {
                    clt_snooze.setVisibility(View.GONE);
                }
                if (alarm != null) {
                    alarm.setCheckSnooze(isChecked);
                }
            }
        });
        nbp_hours.setSelectedTextColor(ShareUtils.get().getColorText());
        nbp_minutes.setSelectedTextColor(ShareUtils.get().getColorText());

        repaet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The repeat, label, sound and snooze rows only navigate; the values chosen there
                // are read through the MyViewModel observers.
                navController.navigate(R.id.action_editAlarm_to_repeatFragment);

            }
        });
        rl_label.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_editAlarm_to_labelFragment);
            }
        });
        rl_sound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_editAlarm_to_soundFragment);
            }
        });
        clt_snooze.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navController.navigate(R.id.action_editAlarm_to_snoozeIosFragment);
            }
        });
        cancel_alarm = view.findViewById(R.id.cancel_alarm);
        save_alarm = view.findViewById(R.id.save_alarm);
        cancel_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        nbp_minutes.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {


            }
        });

        save_alarm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picked time becomes minutes since midnight; for example, 7:30 gives 7 * 60 +
                // 30 = 450.
                int initMinus = nbp_hours.getValue() * 60 + nbp_minutes.getValue();
                // One broadcast action serves both modes: edit sends the row id as "initID", and
                // add sends the minute value as "initMinus".
                Intent intentReceive = new Intent("setalarm");

                if (alarm != null) {
                    alarm.setTimeInMinutes(initMinus);
                    alarm.setEnabled(true);
                    // The snooze minutes are cleared when the switch is off, so a disabled snooze
                    // is stored as 0.
                    alarm.setCheckSnooze(clt_snooze_config.isChecked());
                    if(!clt_snooze_config.isChecked()){
                        alarm.setTimeSnooze(0);
                    }
                    // Another alarm at the same minute, with a different id, triggers
                    // deleteItemAlarmbyMinus for that minute; the edited alarm is written
                    // afterwards by update.
                    List<Alarm> itemList = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
                    for (Alarm itemAlarmcheck : itemList) {
                        if (itemAlarmcheck.getTimeInMinutes() == initMinus) {
                            if(itemAlarmcheck.getId() != alarm.getId()){
                                AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().deleteItemAlarmbyMinus(initMinus);
                            }
                        }
                    }
                    AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarm);
                    intentReceive.putExtra("initID", alarm.getId());
                } else {
                    Alarm itemAlarmNew = null;
                    int timeInMinutes = nbp_hours.getValue() * 60 + nbp_minutes.getValue();
                    boolean checkRepeatOneTime = true;
                    // A repeat value above 0 marks the alarm as repeating; 0 keeps
                    // checkRepeatOneTime true.
                    if (myViewModel.getNumberTimeRepeat().getValue() > 0) {
                        checkRepeatOneTime = false;
                    }
                    int initQuantity = myViewModel.getNumberTimeRepeat().getValue();
                    // Rows at the new alarm's minute are deleted before the insert.
                    List<Alarm> itemList = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
                    for (Alarm itemAlarmcheck : itemList) {
                        if (itemAlarmcheck.getTimeInMinutes() == timeInMinutes) {
                            AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().deleteItemAlarmbyMinus(timeInMinutes);
                        }
                    }
                    // With no song chosen, the alarm uses the name "Default" and the bundled raw
                    // sound URI. The vibrate flag always comes from SharePreferCofig. The snooze
                    // minutes come from the view model only when the switch is on.
                    if (myViewModel.getUrlSongAlarm().getValue() != null) {

                        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().insert(itemAlarmNew = new Alarm(
                                timeInMinutes,
                                myViewModel.getNumberTimeRepeat().getValue(), true,
                                SharePreferCofig.get().isVibrate(),
                                myViewModel.getUrlSongAlarm().getValue().getName(),
                                myViewModel.getUrlSongAlarm().getValue().getUrl(), "0",
                                clt_snooze_config.isChecked() ? myViewModel.getSnooze().getValue() : 0,
                                myViewModel.getLable().getValue(),
                                checkRepeatOneTime,
                                false, 0, true, false, "", "", "", clt_snooze_config.isChecked()
                        ));

                    } else {
                        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().insert(itemAlarmNew = new Alarm(timeInMinutes,
                                myViewModel.getNumberTimeRepeat().getValue(), true,
                                SharePreferCofig.get().isVibrate(),
                                "Default",
                                "android.resource://com.apps.clock.theclock/raw/rada",
                                "0",
                                clt_snooze_config.isChecked() ? myViewModel.getSnooze().getValue() : 0,
                                myViewModel.getLable().getValue(),
                                checkRepeatOneTime, false, 0, true, false, "", "", "", clt_snooze_config.isChecked()
                        ));
                    }
                    intentReceive.putExtra("initMinus", timeInMinutes);
                }
                // The broadcast goes out before navigating back, while the activity is still
                // available.
                getActivity().sendBroadcast(intentReceive);
                requireActivity().onBackPressed();

            }
        });
        getTimeCurrent();
        return view;
    }

    /**
     * Sets the pickers to the current time on a 24-hour clock. onResume or TextAlarmListener may
     * overwrite this afterwards.
     */
    private void getTimeCurrent() {
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        int minutes = calendar.get(Calendar.MINUTE);

        nbp_hours.setValue(hours);
        nbp_minutes.setValue(minutes);

    }

    @Override
    public void onResume() {
        try {
            // A stored 0 is treated as nothing stored, so it leaves the current values. For
            // example, 450 sets the pickers to 450 / 60 = 7 and 450 % 60 = 30.
            if (myViewModel.getTimePicker().getValue() != 0) {
                nbp_hours.setValue(myViewModel.getTimePicker().getValue() / 60);
                nbp_minutes.setValue(myViewModel.getTimePicker().getValue() % 60);
            }
        } catch (Exception e) {
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        int initMinus = nbp_hours.getValue() * 60 + nbp_minutes.getValue();
        // Posted asynchronously so it is available when this screen resumes after a sub-screen.
        myViewModel.getTimePicker().postValue(initMinus);
    }


    /**
     * In edit mode, fills the views from the alarm and pushes its isRepeatOne and days into the
     * view model; those values then drive TimeRepeatListener. A sound titled "Default" is shown
     * with the localized default string. In add mode, the snooze switch starts on; if getCheckDay
     * is true the repeat value is reset to 0 and shown as never. Add mode also registers the
     * label, snooze and song observers.
     */
    public class TextAlarmListener implements Observer<Alarm> {
        @Override
        public void onChanged(Alarm itemAlarm) {
            if (itemAlarm != null) {
                alarm = itemAlarm;
                label_edit.setText(alarm.getLabel());
                song_title_edit.setText(alarm.getSoundTitle().equals("Default") ? getString(R.string.defaultt) : alarm.getSoundTitle());
                title_edit.setText(getString(R.string.edit_alarm));
                checkConfigEditAlarm = true;
                nbp_hours.setValue(itemAlarm.getTimeInMinutes() / 60);
                nbp_minutes.setValue(itemAlarm.getTimeInMinutes() % 60);
                myViewModel.getCheckDay().postValue(alarm.isRepeatOne());
                myViewModel.getNumberTimeRepeat().postValue(alarm.getDays());
                tv_snooze_edit.setText((alarm.getTimeSnooze() + " " + getString(R.string.mins)));
                ShareUtils.get().checkSnooze(alarm.isCheckSnooze());
                if (alarm.isCheckSnooze()) {
                    clt_snooze.setVisibility(View.VISIBLE);
                } else {
                    clt_snooze.setVisibility(View.GONE);
                }
                // The visibility is set explicitly before setChecked; the switch listener then
                // copies the same value into alarm.setCheckSnooze.
                clt_snooze_config.setChecked(alarm.isCheckSnooze());

            } else {
                clt_snooze_config.setChecked(true);
                if (myViewModel.getCheckDay().getValue().equals(true)) {
                    myViewModel.getNumberTimeRepeat().postValue(0);
                    tv_repeat.setText(getString(R.string.nerver));
                }
                myViewModel.getLable().observe(getViewLifecycleOwner(), new LabelAlarmListener());
                myViewModel.getSnooze().observe(getViewLifecycleOwner(), new SnoozeAlarmListener());
                myViewModel.getUrlSongAlarm().observe(getViewLifecycleOwner(), new SongAlarmListener());

            }


        }
    }


    public class SnoozeAlarmListener implements Observer<Integer> {
        @Override
        public void onChanged(Integer timeSnooze) {
            // The number is shown with a fixed " Mins" suffix.
            tv_snooze_edit.setText(timeSnooze + " Mins");

        }
    }

    public class LabelAlarmListener implements Observer<String> {
        @Override
        public void onChanged(String label) {
            // The value "Alarm" is ignored, so the label view keeps whatever text it already
            // shows.
            if (!label.equals("Alarm"))
                label_edit.setText(label);
        }
    }

    public class SongAlarmListener implements Observer<SongIos> {
        @Override
        public void onChanged(SongIos urlSong) {
            if (urlSong != null)
                song_title_edit.setText(urlSong.getName());
        }
    }


    public class TimeRepeatListener implements Observer<Integer> {
        @Override
        public void onChanged(Integer days) {
            // 127 = every day, 31 = Monday to Friday, 0 = never
            if (days != null && days == 127) {
                tv_repeat.setText(getString(R.string.every_day));
            } else if(days != null && days == 31){
                tv_repeat.setText(getString(R.string.monto));
            } else if (days != null && days == 0){
                tv_repeat.setText(getString(R.string.nerver));
            } else  tv_repeat.setText(Utils.getTimeTextbyNumber(getContext(), days));

            // When getCheckDay is true, "never" replaces whatever text the branches above chose.
            if (myViewModel.getCheckDay().getValue().equals(true)) {
                tv_repeat.setText(getString(R.string.nerver));
            }
        }
    }
}
