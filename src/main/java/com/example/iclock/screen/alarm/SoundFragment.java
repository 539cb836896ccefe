/*
 * Chooses the sound and the vibrate setting for an alarm, using the activity-scoped MyViewModel to
 * tell editing from creating. When getAddAlarm holds an alarm, both the sound and vibrate are
 * written onto that alarm and it is reposted. Otherwise the chosen SongIos goes to
 * getUrlSongAlarm, and vibrate is saved to SharePreferCofig as a global setting. onCreateView
 * loads the ringtone list, and onViewCreated then wires the adapter, the switch and the initial
 * display. onUpdate handles each tap by storing the choice and playing a preview in a fresh
 * MediaPlayer, which is released on back, pause and destroy.
 */
package com.example.iclock.screen.alarm;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.apps.clock.theclock.R;
import com.example.iclock.adapter.SongApdater;
import com.example.iclock.model.Alarm;
import com.example.iclock.model.SongIos;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.Utils;
import com.suke.widget.SwitchButton;

import java.io.IOException;
import java.util.List;

public class SoundFragment extends Fragment implements SongApdater.Update {
    RecyclerView recyclerView;
    /**
     * Switch for vibrate; where its state is saved depends on whether an alarm is being edited.
     */
    SwitchButton check_vibarate;
    List<SongIos> list;
    SongApdater songApdater;
    MyViewModel viewModel;
    RelativeLayout back_sound_ll;
    TextView song_title;
    MediaPlayer mediaPlayer = null;

    public SoundFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = ViewModelProviders.of(requireActivity()).get(MyViewModel.class);
        // recyclerView and list come from onCreateView, which runs first, so both are set by now.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        songApdater = new SongApdater(viewModel, list, getContext(), this);
        recyclerView.setAdapter(songApdater);
        back_sound_ll = view.findViewById(R.id.back_sound_ll);
        song_title = view.findViewById(R.id.song_title);
        check_vibarate = view.findViewById(R.id.check_vibarate);
        check_vibarate.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                Alarm alarm = viewModel.getAddAlarm().getValue();
                // With no alarm being edited, vibrate is saved to preferences instead of onto an
                // alarm object.
                if (alarm == null) {
                    if (viewModel.getUrlSongAlarm().getValue() != null) {
                        SongIos songIos = viewModel.getUrlSongAlarm().getValue();
                        // Reposts the same SongIos unchanged, so observers of getUrlSongAlarm are
                        // notified again when vibrate changes.
                        viewModel.getUrlSongAlarm().postValue(songIos);
                    }
                    SharePreferCofig.get().setVibrate(isChecked);

                } else {
                    // The alarm object is changed in place, then reposted so observers of
                    // getAddAlarm see the new flag.
                    alarm.setVibrate(isChecked);
                    viewModel.getAddAlarm().postValue(alarm);
                }
            }
        });
        back_sound_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMediaPlayer(mediaPlayer);
                requireActivity().onBackPressed();
            }
        });
        // Sets the initial switch state and title from the same edit-or-new split that the
        // handlers use.
        Alarm alarm = viewModel.getAddAlarm().getValue();
        if (alarm == null) {
            check_vibarate.setChecked(SharePreferCofig.get().isVibrate());
            // A new alarm with no song chosen yet shows the localized default title.
            if (viewModel.getUrlSongAlarm().getValue() != null)
                song_title.setText(viewModel.getUrlSongAlarm().getValue().getName());
            else {
                song_title.setText(getString(R.string.defaultt));
            }

        } else {
            check_vibarate.setChecked(alarm.isVibrate());
            song_title.setText(alarm.getSoundTitle());
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_sound, container, false);
        // The adapter positions passed to onUpdate index into this list.
        list = Utils.getListRingtone(getContext());
        recyclerView = v.findViewById(R.id.rv_song);
        back_sound_ll = v.findViewById(R.id.back_sound_ll);

        return v;
    }


    @Override
    public void onPause() {
        // Stops the preview once the screen leaves the foreground.
        clearMediaPlayer(mediaPlayer);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        clearMediaPlayer(mediaPlayer);
        super.onDestroy();
    }

    @Override
    public void onUpdate(int pos) {
        // Edit path: the sound URI and title are stored on the alarm itself. The title is read
        // from the local object, because postValue has not been delivered yet.
        if (viewModel.getAddAlarm().getValue() != null) {
            Alarm alarm = viewModel.getAddAlarm().getValue();
            alarm.setSoundUri(list.get(pos).getUrl());
            alarm.setSoundTitle(list.get(pos).getName());
            viewModel.getAddAlarm().postValue(alarm);
            song_title.setText(alarm.getSoundTitle());
        } else {
            // setValue is synchronous, so the getValue on the next line already returns the song
            // just chosen.
            viewModel.getUrlSongAlarm().setValue(list.get(pos));
            song_title.setText(viewModel.getUrlSongAlarm().getValue().getName());

        }
        // Releases the earlier preview first, so taps in quick succession do not play songs over
        // each other.
        clearMediaPlayer(mediaPlayer);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(list.get(pos).getUrl()));
            // prepare() blocks the UI thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the given player's resources; it is null before any song has been tapped.
     */
    private void clearMediaPlayer(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
    }
}
