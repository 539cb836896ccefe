package com.example.iclock.screen.alarm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.apps.clock.theclock.R;
import com.apps.clock.theclock.databinding.FragmentRepeatIosBinding;
import com.example.iclock.ShareUtils;
import com.example.iclock.model.Alarm;
import com.example.iclock.utils.MyViewModel;

import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Picks the repeat days. Row i (Monday first) toggles bit 1 << i of getNumberTimeRepeat; a mask of
 * 0 means the alarm rings once. With an alarm in getAddAlarm, its days are changed too.
 */
public class RepeatFragment extends Fragment {
    private static final int[] WEEK_DAYS = {Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY,
            Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY};
    FragmentRepeatIosBinding binding;
    MyViewModel viewModel;
    ImageView[] checks;
    int mask;

    public RepeatFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentRepeatIosBinding.inflate(inflater, container, false);
        viewModel = ViewModelProviders.of(requireActivity()).get(MyViewModel.class);
        checks = new ImageView[]{binding.checkMon, binding.checkTue, binding.checkWed,
                binding.checkThu, binding.checkFri, binding.checkSat, binding.checkSun};
        RelativeLayout[] rows = {binding.rlMon, binding.rlTue, binding.rlWed, binding.rlThu,
                binding.rlFri, binding.rlSar, binding.rlSun};
        // A true checkDay means "never": a one-time alarm keeps only its next day in days, which
        // is not a repeat choice, so the screen starts with no day ticked.
        Integer number = viewModel.getNumberTimeRepeat().getValue();
        mask = Boolean.TRUE.equals(viewModel.getCheckDay().getValue()) || number == null ? 0 : number;

        String[] names = DateFormatSymbols.getInstance(getResources().getConfiguration().locale).getWeekdays();
        for (int i = 0; i < rows.length; i++) {
            // The first child of each row is its day label.
            TextView label = (TextView) rows[i].getChildAt(0);
            label.setText(names[WEEK_DAYS[i]]);
            label.setTextColor(ShareUtils.get().getColorText());
            final int bit = 1 << i;
            rows[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(bit);
                }
            });
        }
        showChecks();

        binding.backSound.setText(viewModel.getAddAlarm().getValue() != null ? getString(R.string.edit_alarm) : getString(R.string.alarm));
        binding.backSoundLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        return binding.getRoot();
    }

    private void toggle(int bit) {
        mask ^= bit;
        showChecks();
        // checkDay is posted before the mask, so observers of the mask already read the new flag.
        viewModel.getCheckDay().postValue(mask == 0);
        viewModel.getNumberTimeRepeat().postValue(mask);
        Alarm alarm = viewModel.getAddAlarm().getValue();
        if (alarm != null) {
            alarm.setDays(mask);
            alarm.setRepeatOne(mask == 0);
            viewModel.getAddAlarm().postValue(alarm);
        }
    }

    private void showChecks() {
        for (int i = 0; i < checks.length; i++) {
            checks[i].setVisibility((mask & (1 << i)) != 0 ? View.VISIBLE : View.INVISIBLE);
        }
    }
}
