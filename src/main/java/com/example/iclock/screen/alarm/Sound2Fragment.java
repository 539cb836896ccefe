/*
 * Picks the app-wide default ringtone and stores it in SharePreferCofig rather than on any alarm.
 * onCreateView loads the ringtone list and finds the RecyclerView. onViewCreated, which runs after
 * it, builds the adapter with this fragment as its Update callback. Each tap arrives in onUpdate,
 * which saves the song's URL and name, refreshes the title and plays a preview. The preview player
 * is released on back, pause and destroy.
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
import com.example.iclock.adapter.Song2Apdater;
import com.example.iclock.model.SongIos;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.Utils;

import java.io.IOException;
import java.util.List;

public class Sound2Fragment extends Fragment implements Song2Apdater.Update {
    RecyclerView recyclerView;
    List<SongIos> list;
    Song2Apdater songApdater;
    MyViewModel viewModel;
    RelativeLayout back_sound_ll;
    TextView song_title;
    /**
     * Holds the preview player; it is null until the first song is tapped.
     */
    MediaPlayer mediaPlayer = null;

    public Sound2Fragment() {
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
        // recyclerView and list were set in onCreateView, which always runs before onViewCreated,
        // so they are non-null here.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        songApdater = new Song2Apdater(viewModel, list, getContext(), this);
        recyclerView.setAdapter(songApdater);
        back_sound_ll = view.findViewById(R.id.back_sound_ll);
        song_title = view.findViewById(R.id.song_title);
        back_sound_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearMediaPlayer(mediaPlayer);
                requireActivity().onBackPressed();
            }
        });
        // The stored name "Default" is shown as the localized string; for example, a stored name
        // of "Default" displays R.string.defaultt, and any other name is shown as stored.
        song_title.setText(SharePreferCofig.get().defaultNameSong().equals("Default") ? getString(R.string.defaultt) : SharePreferCofig.get().defaultNameSong());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.activity_sound2_fragment, container, false);
        // Loaded once per view creation; the adapter positions passed to onUpdate index into this
        // same list.
        list = Utils.getListRingtone(getContext());
        recyclerView = v.findViewById(R.id.rv_song);
        back_sound_ll = v.findViewById(R.id.back_sound_ll);

        return v;
    }


    @Override
    public void onPause() {
        // Stops the preview as soon as the screen leaves the foreground, so it does not keep
        // playing behind other screens.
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
        // The URL and name are saved before playback starts, so the choice is kept even if the
        // preview fails to play.
        SharePreferCofig.get().setdefaultUriSong(list.get(pos).getUrl());
        SharePreferCofig.get().setdefaultNameSong(list.get(pos).getName());
        song_title.setText(SharePreferCofig.get().defaultNameSong().equals("Default") ? getString(R.string.defaultt) : SharePreferCofig.get().defaultNameSong());
        // Releases any earlier preview first, so only one song plays at a time.
        clearMediaPlayer(mediaPlayer);
        mediaPlayer = new MediaPlayer();
        // Plays the preview on the music stream, so media volume controls it.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(list.get(pos).getUrl()));
            // prepare() is synchronous and blocks the UI thread until the source is ready.
            mediaPlayer.prepare();
            mediaPlayer.start();

        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Releases the given player's resources; the null check covers the case where no song has been
     * tapped yet.
     */
    private void clearMediaPlayer(MediaPlayer mp) {
        if (mp != null) {
            mp.release();
        }
    }
}
