/*
 * Lets the user edit an alarm's label through an activity-scoped MyViewModel. When the view model
 * holds an alarm (getAddAlarm has a value), the field is prefilled from that alarm's label and
 * each edit is written back into it. Otherwise the field starts with the alarm string resource and
 * edits go to getLable. The back row returns to the previous screen.
 */
package com.example.iclock.screen.alarm;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.apps.clock.theclock.R;
import com.example.iclock.model.Alarm;
import com.example.iclock.utils.MyViewModel;

public class LabelFragment extends Fragment {
    EditText edt_label;

    public LabelFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Scoped to the activity rather than this fragment, so the alarm screen that opened this
        // one reads the same label data.
        MyViewModel viewModel = ViewModelProviders.of(requireActivity()).get(MyViewModel.class);
        View v = inflater.inflate(R.layout.fragment_label, container, false);
        edt_label = v.findViewById(R.id.edt_label);
        v.findViewById(R.id.back_sound_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                requireActivity().onBackPressed();
            }
        });
        // A non-null value means an existing alarm is being edited; a null value means a new
        // alarm, which starts with the generic label string.
        if (viewModel.getAddAlarm().getValue() != null)
            edt_label.setText(viewModel.getAddAlarm().getValue().getLabel());
        else
            edt_label.setText(getContext().getResources().getString(R.string.alarm));

        // The watcher is attached only after the prefill setText, so the prefill does not write
        // back into the view model.
        edt_label.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Checked again on each keystroke, because the alarm value could have been cleared
                // or set since the view was built.
                if (viewModel.getAddAlarm().getValue() != null) {
                    Alarm alarm = viewModel.getAddAlarm().getValue();
                    alarm.setLabel(s.toString());
                    // Reposting the same mutated object still notifies observers; postValue
                    // delivers on the main thread later, not right away.
                    viewModel.getAddAlarm().postValue(alarm);
                } else {
                    // setValue is synchronous, which is allowed here because afterTextChanged runs
                    // on the UI thread.
                    viewModel.getLable().setValue(s.toString());
                }

            }
        });
        return v;
    }
}
