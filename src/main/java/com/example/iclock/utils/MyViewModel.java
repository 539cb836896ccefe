/*
 * Holds a set of LiveData values shared by whoever obtains this model: time text, a lap list,
 * counters, state strings, progress, a label, an alarm and a song. The constructor gives each
 * field a starting value. The getters hand out the same mutable instances, so an observer sees
 * values set by any other holder of the model.
 */
package com.example.iclock.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.example.iclock.model.Alarm;
import com.example.iclock.model.LapIos;
import com.example.iclock.model.SongIos;

import java.util.ArrayList;

public class MyViewModel extends ViewModel {
    /**
     * Package-private, so classes in this package can reach these fields directly as well as
     * through the getters.
     */
    MutableLiveData<ArrayList<LapIos>> listLapChange;
    MutableLiveData<Integer> numberChange;
    MutableLiveData<String> timeChange;
    MutableLiveData<String> state;
    MutableLiveData<String> stopWatchState;

    MutableLiveData<String> timerAlarm;
    MutableLiveData<Alarm> addAlarm;
    MutableLiveData<Integer> numCurProgressBar;
    MutableLiveData<String> cancelTime;

    MutableLiveData<String> label;
    MutableLiveData<Integer> timePicker ;
    MutableLiveData<Boolean> checkDay ;
    MutableLiveData<Integer> numberTimeRepeat ;
    MutableLiveData<Integer> snooze;
    MutableLiveData<SongIos> urlSongAlarm;


    public MyViewModel() {
        stopWatchState = new MutableLiveData<>();
        timeChange = new MutableLiveData<>();
        numberChange = new MutableLiveData<>();
        listLapChange = new MutableLiveData<>();
        timerAlarm = new MutableLiveData<>();
        addAlarm = new MutableLiveData<>();
        numCurProgressBar = new MutableLiveData<>();
        state = new MutableLiveData<>();
        cancelTime = new MutableLiveData<>();
        label = new MutableLiveData<>();
        timePicker = new MutableLiveData<>();
        checkDay = new MutableLiveData<>();
        numberTimeRepeat = new MutableLiveData<>();
        snooze = new MutableLiveData<>();
        urlSongAlarm = new MutableLiveData<>();
        //default
        stopWatchState.postValue("new");
        numberChange.postValue(0);
        timePicker.postValue(0);
        // A fresh empty list per model, so lap lists are not shared between model instances.
        listLapChange.postValue(new ArrayList<LapIos>());
        timeChange.postValue("00:00.00");
        state.postValue("1");
        timerAlarm.postValue("ddv");
        cancelTime.postValue("");
        // Progress starts full, at 100.
        numCurProgressBar.postValue(100);
        checkDay.postValue(true);
        numberTimeRepeat.postValue(0);
        // Posting null still notifies active observers, so they must handle a null Alarm.
        addAlarm.postValue(null);
        label.setValue("Alarm");
        snooze.setValue(10);
        urlSongAlarm.setValue(null);

    }

    public MutableLiveData<Alarm> getAddAlarm() {
        return addAlarm;
    }

    public MutableLiveData<String> getCancelTime() {
        return cancelTime;
    }

    public MutableLiveData<Boolean> getCheckDay() {
        return checkDay;
    }

    /**
     * The stopwatch's state, whose first value is "new".
     */
    public MutableLiveData<String> getStopWatchState() {
        return this.stopWatchState;
    }

    /**
     * Returns the label field, which starts as "Alarm".
     */
    public MutableLiveData<String> getLable() {
        return this.label;
    }

    public MutableLiveData<ArrayList<LapIos>> getListLapChange() {
        return this.listLapChange;
    }

    public MutableLiveData<Integer> getNumCurProgressBar() {
        return numCurProgressBar;
    }

    public MutableLiveData<Integer> getNumber() {
        return this.numberChange;
    }

    public MutableLiveData<Integer> getNumberTimeRepeat() {
        return numberTimeRepeat;
    }

    public MutableLiveData<Integer> getSnooze() {
        return snooze;
    }

    public MutableLiveData<String> getState() {
        return state;
    }

    public MutableLiveData<String> getTimeChange() {
        return this.timeChange;
    }

    public MutableLiveData<Integer> getTimePicker() {
        return timePicker;
    }

    public MutableLiveData<String> getTimerAlarm() {
        return this.timerAlarm;
    }

    public MutableLiveData<SongIos> getUrlSongAlarm() {
        return urlSongAlarm;
    }

}
