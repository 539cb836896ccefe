/*
 * Lets the user pick an alarm's snooze length on a NumberPicker, sharing state through the
 * activity-scoped MyViewModel. If the view model holds an alarm being edited, the picker starts at
 * that alarm's snooze value and each change is stored on the alarm. Otherwise it starts at 10 and
 * changes go to getSnooze. The back row returns to the previous screen.
 */
package com.example.iclock.screen.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.apps.clock.theclock.R;
import com.example.iclock.ShareUtils;
import com.example.iclock.model.Alarm;
import com.example.iclock.utils.MyViewModel;
import com.shawnlin.numberpicker.NumberPicker;

public class SnoozeIosFragment extends Fragment {
    MyViewModel viewModel;
    NumberPicker nbp_snooze;

    public SnoozeIosFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_snooze_ios, container, false);
        viewModel = ViewModelProviders.of(requireActivity()).get(MyViewModel.class);
        nbp_snooze = v.findViewById(R.id.nbp_snooze);
        // Edit and new-alarm cases are told apart by whether getAddAlarm holds a value; a new
        // alarm starts at 10.
        if (viewModel.getAddAlarm().getValue() != null) {
            nbp_snooze.setValue(viewModel.getAddAlarm().getValue().getTimeSnooze());
        } else nbp_snooze.setValue(10);
        // The selected number uses the shared text color from ShareUtils, so it matches the app's
        // current color.
        nbp_snooze.setSelectedTextColor(ShareUtils.get().getColorText());
        v.findViewById(R.id.back_sound_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        // Fires on every step the picker moves, so a long scroll posts many intermediate values;
        // the last one posted is the one kept.
        nbp_snooze.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (viewModel.getAddAlarm().getValue() != null) {
                    Alarm alarm = viewModel.getAddAlarm().getValue();
                    alarm.setTimeSnooze(newVal);
                    // The same Alarm instance is reposted so observers of getAddAlarm see the new
                    // snooze value.
                    viewModel.getAddAlarm().postValue(alarm);
                } else viewModel.getSnooze().postValue(newVal);

            }
        });
        return v;
    }
}
