/*
 * Runs the alarm list screen. It loads every Alarm row from AppDatabase into an AlarmAdapter, lets
 * the user add, edit, switch, swipe-delete and edit-mode the rows, and shows banners that open
 * system permission settings. Changes reach setUpTimeAlarm from the adapter's IUpdateAlarm
 * callbacks or from the "setalarm" broadcast; it either posts a next-alarm notification and passes
 * the alarm to TimeCofig, or cancels the alarm's notification and pending ring. initRemainTime
 * recomputes the nearest ring from the database and fills both the remaining-time label and
 * nextAlarmTime, so it must run before anything reads nextAlarmTime. Day sets are bitmasks from
 * Monday = 1 to Sunday = 64.
 */
package com.example.iclock.screen.alarm;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.PopupNetworkAds;

import com.apps.clock.theclock.R;
import com.example.iclock.MainActivity;
import com.example.iclock.ShareUtils;
import com.example.iclock.adapter.AlarmAdapter;
import com.example.iclock.database.AppDatabase;
import com.example.iclock.model.Alarm;
import com.example.iclock.screen.config.NaviCofig;
import com.example.iclock.utils.IUpdateAlarm;
import com.example.iclock.utils.MyViewModel;
import com.example.iclock.utils.SharePreferCofig;
import com.example.iclock.utils.TimeCofig;
import com.example.iclock.view.SwipeToDeleteCallback;
import com.judemanutd.autostarter.AutoStartPermissionHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import vn.talvelor.base.BaseApplication;

/**
 * Implements IUpdateAlarm so that AlarmAdapter, which is built with this fragment as its listener,
 * can call back update, delete and edit when a row is switched, removed or tapped.
 */
public class AlarmIosFragment extends Fragment implements IUpdateAlarm {

    /**
     * Bound in onViewCreated. Every reload gives it a new adapter and layout manager rather than
     * changing the adapter it already has.
     */
    RecyclerView listAlarm;
    /**
     * Last list read from the database. edit() and the swipe handler treat adapter positions as
     * indexes into it, so it must be the same list the current adapter was built with.
     */
    List<Alarm> alarms;
    TextView edit, tv_time_next;
    /**
     * Edit-mode flag flipped by checkEdit. It starts false, so the first tap on the edit label
     * turns edit mode on.
     */
    boolean checkDelete;
    /**
     * Counts setUpTimeAlarm calls within a 200 ms window. Only the call that raises it to 1 posts
     * a notification, and a delayed task sets it back to 0.
     */
    public int countTimer;
    /**
     * Permission banners. Each is shown or hidden in onViewCreated from a live system check or a
     * stored preference, and rr_access_per, rlAccessClock and rlAccessBattery are checked again in
     * onActivityResult.
     */
    RelativeLayout rr_access_per, rlAccessClock, rlAccessBattery, rlAccessAutoStart,rlAccessPopupBackground;
    RelativeLayout rlAccessOnLockScreen;
    /**
     * Overlay banner. Its visibility is set only in onResume, from Settings.canDrawOverlays.
     */
    RelativeLayout rlDrawOver;

    /**
     * Set from NaviCofig in onViewCreated. edit() and the add button use it to reach the editor
     * screen.
     */
    public NavController navController;

    AlarmAdapter alarmAdapter;
    /**
     * Scoped to the activity, so the values set here just before navigating are the ones the
     * editor screen reads.
     */
    MyViewModel myViewModel;
    TextView agree;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it lives as long as the fragment,
     * not as long as its view.
     */
    BroadcastReceiver receiver = new Brocast();

    /**
     * Handles the "setalarm" broadcast. It finds the alarm named by the extras, switches it on,
     * pins a repeat-once alarm to its next day and schedules it through setUpTimeAlarm.
     */
    public class Brocast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.d("smsBroadcastReceiver", "onReceive");
            // The filter registered in onCreate holds only this action; the check still keeps
            // other actions out.
            if (intent.getAction().equals("setalarm")) {

                // An initID of 0, which is also the default when the extra is missing, makes the
                // lookup go by initMinus instead.
                int initID = intent.getIntExtra("initID", 0);
                int initMinus = intent.getIntExtra("initMinus", 0);
                int size = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms().size();
                // With no rows there is nothing to look up, so the broadcast is ignored.
                if (size > 0) {
                    Alarm found;
                    if (initID != 0) {
                        found = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getItemAlarm(initID);
                    } else {
                        found = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getItemAlarmbyMinus(initMinus);
                    }
                    // A null result (no matching row) also ends the handling without any change.
                    if (found != null) {
                        Alarm alarm = found;
                        alarm.setEnabled(true);
                        // For a repeat-once alarm the day set is replaced by one bit: today's if
                        // its time is still ahead, otherwise tomorrow's. Example: Wednesday 14:00
                        // (now = 840) and an alarm at 07:30 (450): 450 > 840 fails, so tomorrow,
                        // Thursday, gives day = 8.
                        if (alarm.isRepeatOne()) {
                            Calendar calendar = Calendar.getInstance();
                            int today = calendar.get(Calendar.DAY_OF_WEEK);
                            int timeAlarm = alarm.getTimeInMinutes();
                            int now = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE);
                            int day = 0;
                            // Strictly greater, so an alarm set for the current minute counts as
                            // passed and moves to tomorrow.
                            if (timeAlarm > now) {
                                // still ahead today: today's bit (Monday = 1 ... Sunday = 64)
                                if (today == Calendar.MONDAY) {
                                    day = 1;
                                }
                                if (today == Calendar.TUESDAY) {
                                    day = 2;
                                }
                                if (today == Calendar.WEDNESDAY) {
                                    day = 4;
                                }
                                if (today == Calendar.THURSDAY) {
                                    day = 8;
                                }
                                if (today == Calendar.FRIDAY) {
                                    day = 16;
                                }
                                if (today == Calendar.SATURDAY) {
                                    day = 32;
                                }
                                if (today == Calendar.SUNDAY) {
                                    day = 64;
                                }
                                alarm.setDays(day);

                            } else {
                                // already passed today: tomorrow's bit
                                if (today == Calendar.MONDAY) {
                                    day = 2;
                                }
                                if (today == Calendar.TUESDAY) {
                                    day = 4;
                                }
                                if (today == Calendar.WEDNESDAY) {
                                    day = 8;
                                }
                                if (today == Calendar.THURSDAY) {
                                    day = 16;
                                }
                                if (today == Calendar.FRIDAY) {
                                    day = 32;
                                }
                                if (today == Calendar.SATURDAY) {
                                    day = 64;
                                }
                                // Sunday wraps round to Monday's bit, 1.
                                if (today == Calendar.SUNDAY) {
                                    day = 1;
                                }
                                alarm.setDays(day);
                            }
                            // The row is written back only in this repeat-once branch. For other
                            // alarms, the enabled flag set above lives only on this object, which
                            // is passed on to setUpTimeAlarm.
                            AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarm);

                        }

                        // Clears all of the app's notifications before the delayed scheduling
                        // posts a fresh next-alarm one.
                        context.getSystemService(NotificationManager.class).cancelAll();

                        // Runs setUpTimeAlarm 200 ms later on the receiving thread's looper, with
                        // the same enabled alarm object.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                setUpTimeAlarm(context, alarm);
                            }
                        }, 200);

                    }

                }
            }
        }
    }


    /**
     * Called by the adapter when a row's switch changes. It saves the new enabled state, rebuilds
     * the list with a new adapter, then schedules or cancels the alarm through setUpTimeAlarm.
     * alarm_ID must name an existing row, because the fetched Alarm is used directly; the time
     * argument is not read.
     */
    @Override
    public void update(int alarm_ID, boolean isCheck, String time) {
        Alarm alarm = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getItemAlarm(alarm_ID);
        alarm.setEnabled(isCheck);
        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarm);
        // cập nhật trạng thái enable vào danh sách để hiển thị ra màn hình
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);
        // Runs after the save, so for an enabled alarm the remaining time it computes from the
        // database already includes this change.
        setUpTimeAlarm(requireContext(), alarm);
    }

    /**
     * Called from the adapter in edit mode. The row is read before it is deleted so that the Alarm
     * object is still at hand to cancel its notification and scheduled ring afterwards.
     */
    @Override
    public void delete(int alarm_ID) {
        edit.setText(getString(R.string.edit));
        Alarm alarm = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getItemAlarm(alarm_ID);
        AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().deleteItemAlarm(alarm_ID);
        // Switched off, so setUpTimeAlarm removes its ring and notification and, the row being
        // gone, refreshes the remaining time.
        alarm.setEnabled(false);
        setUpTimeAlarm(requireContext(), alarm);
        // Reloaded after the delete so that the alarms field and the new adapter no longer hold
        // the removed row.
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);
    }

    /**
     * The id argument is used as a position in the alarms field, not as a database id. The chosen
     * Alarm goes into the shared view model, where the add button stores null instead, and the
     * picker time and song URL are reset before the editor opens.
     */
    @Override
    public void edit(int id) {
        myViewModel.getTimePicker().setValue(0);
        myViewModel.getUrlSongAlarm().setValue(null);
        myViewModel.getAddAlarm().setValue(alarms.get(id));
        navController.navigate(R.id.action_alarm_ios_to_editAlarm);
    }

    /**
     * Posts a silent, high-importance notification whose text is the next-alarm line built by
     * setUpTimeAlarm. The alarm's id is used as the notification id, so a later post for the same
     * alarm replaces this one, and cancel(alarm.getId()) elsewhere in this class removes it.
     */
    public final void notification(Context context, String timeNextAlarm, Alarm alarm) {
        String CHANNEL_ID = "next_time_channelss";
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        CharSequence name = context.getString(R.string.alarm);
        // Notification channels exist only from Android 8.0 (API 26). Creating a channel with an
        // existing id does not add a second one, so it is done on every call; the null sound keeps
        // the channel silent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
            notificationChannel.setSound(null, null);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.alarm_off)
                        .setContentTitle(context.getString(R.string.alarm))
                        .setContentText(timeNextAlarm)
                        .setVibrate(new long[]{100, 250})
                        .setLights(Color.YELLOW, 500, 5000)
                        .setAutoCancel(true)
                        .setColor(ContextCompat.getColor(context,vn.talvelor.base.R.color.white));

        // A tap opens MainActivity through a task back stack. Request code 0 with
        // FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes it, and FLAG_IMMUTABLE is
        // required from Android 12 (API 31).
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        Intent resultIntent = new Intent(context, MainActivity.class);
        stackBuilder.addNextIntentWithParentStack(new Intent(context, MainActivity.class));
        stackBuilder.addNextIntent(resultIntent);
        PendingIntent resultPendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
            resultPendingIntent =stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }else {
            resultPendingIntent =stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        }
        mBuilder.setContentIntent(resultPendingIntent);
        Notification notification = mBuilder.build();
        mNotificationManager.notify(alarm.getId(), notification);
    }
    /**
     * Seeds one default alarm row when no database file exists yet, which is checked before
     * getInstance is first called here. It then registers the "setalarm" receiver on the activity.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!AppDatabase.doesDatabaseExist(getContext())) {
            AppDatabase.getInstance(getContext());
            AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().insert(
                    new Alarm(
                            810,
                            127,
                            false,
                            true,
                            "Default",
                            "android.resource://com.apps.clock.theclock/raw/rada",
                            "0",
                            10,
                            "Alarm",
                            false,
                            false,
                            0,
                            true,
                            false,
                            "",
                            "",
                            "",true
                    ));
        }
        AppDatabase.getInstance(getContext());

        IntentFilter intentFilter = new IntentFilter("setalarm");

        // From API 33 the receiver is registered as not exported, so it takes only broadcasts sent
        // by the app itself. It stays registered while the editor covers this screen, whose save
        // sends "setalarm", and is unregistered in onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Unregisters from the same activity the receiver was registered on in onCreate, so the
     * fragment must still be attached here.
     */
    @Override
    public void onDestroy() {
        getActivity().unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Logs the minute value and day bits of each enabled repeat-once alarm. It changes no data, so
     * the callers' list reloads do not depend on it.
     */
    public void updateEnable(){
        List<Alarm> alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        for (Alarm alarm: alarms){
            if (alarm.isRepeatOne() && alarm.isEnabled()){
                Log.v("HuyAnhC","alarm time "+alarm.getTimeInMinutes() +"   "+alarm.getDays());
            }
        }
    }
    /**
     * Rewrites the day set of every repeat-once alarm, enabled or not, to one bit and saves each
     * row: today's bit when its time is still ahead, otherwise tomorrow's. It is called once, from
     * onViewCreated.
     */
    public void updateCurrentTimeDay(){
        List<Alarm> alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        for (Alarm alarm: alarms){
            if (alarm.isRepeatOne()){
                Calendar calendar = Calendar.getInstance();

                int today = calendar.get(Calendar.DAY_OF_WEEK);
                int timeAlarm = alarm.getTimeInMinutes();
                int now =calendar.get(Calendar.HOUR_OF_DAY)*60 + calendar.get(Calendar.MINUTE);

                // Starts at 0 and only the branch for today matches, so each OR below just sets
                // one bit. Example: Sunday 23:00 with an alarm at 06:00: 360 > 1380 fails, the
                // else branch runs, and Monday's bit, 1, is stored.
                int currentTimeDay =0 ;
                if (timeAlarm>now){
                     currentTimeDay =0 ;
                     if (today == Calendar.MONDAY){
                         currentTimeDay = 1;
                     }
                    if (today == Calendar.TUESDAY){
                        currentTimeDay=currentTimeDay | 2 ;
                    }
                    if (today == Calendar.WEDNESDAY){
                        currentTimeDay=currentTimeDay | 4 ;
                    }
                    if (today == Calendar.THURSDAY){
                        currentTimeDay=currentTimeDay | 8 ;
                    }
                    if (today == Calendar.SUNDAY){
                        currentTimeDay=currentTimeDay | 64 ;
                    }
                    if (today == Calendar.SATURDAY){
                        currentTimeDay=currentTimeDay | 32 ;
                    }
                    if (today == Calendar.FRIDAY){
                        currentTimeDay=currentTimeDay | 16 ;
                    }
                }else {

                    if ( today == Calendar.MONDAY )
                    {currentTimeDay = 2;}
                    if ( today == Calendar.TUESDAY )
                    {currentTimeDay = currentTimeDay | 4;}
                    if ( today == Calendar.WEDNESDAY )
                    {currentTimeDay = currentTimeDay | 8;}
                    if ( today == Calendar.THURSDAY )
                    {currentTimeDay = currentTimeDay | 16;}
                    if ( today == Calendar.FRIDAY )
                    {currentTimeDay = currentTimeDay | 32;}
                    if ( today == Calendar.SATURDAY )
                    {currentTimeDay = currentTimeDay | 64;}
                    if ( today == Calendar.SUNDAY )
                    { currentTimeDay = 1;}

                }
                alarm.setDays(currentTimeDay);
                AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().update(alarm);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Reloads the list each time the screen comes back, for example after the editor closes, and
     * refreshes the overlay banner. It relies on listAlarm and rlDrawOver, which onViewCreated
     * binds before the first onResume.
     */
    @Override
    public void onResume() {
        Log.d("HuyAnhC", "onResume fragment alarm ios");

        updateEnable();

        //update list alarm
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        new SharePreferCofig(getContext());
        // Vibration is switched on in the preferences every time the screen resumes.
        SharePreferCofig.get().setVibrate(true);
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);
        if (Settings.canDrawOverlays(getContext())) {
            rlDrawOver.setVisibility(View.GONE);
        } else {
            rlDrawOver.setVisibility(View.VISIBLE);
        }


        super.onResume();
    }

    /**
     * Sets up the screen in this order: navigation and the activity-scoped view model, the list,
     * click handlers for edit, notification access and add, swipe-to-delete, the first
     * remaining-time pass, and then each permission banner. Each banner has an agree button, and
     * some have a close button that stores a preference.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        navController = NaviCofig.setUpNavController(view);

        myViewModel = new ViewModelProvider(requireActivity()).get(MyViewModel.class);

        alarms = new ArrayList<>();

        updateEnable();
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        new SharePreferCofig(getContext());
        // The adapter is built before listAlarm is looked up and is attached only after that
        // lookup.
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm = view.findViewById(R.id.alarms_list_ios);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);
        ImageView add = view.findViewById(R.id.add);
        edit = view.findViewById(R.id.edit);
        tv_time_next = view.findViewById(R.id.tv_time_next);


        rr_access_per = view.findViewById(R.id.rr_access_per);
        agree = view.findViewById(R.id.tv_agree);

        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkEdit();
            }
        });
        agree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Links to this app's notification settings
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        .putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName())
                        .putExtra(Settings.EXTRA_CHANNEL_ID, 111);
                // The status preference is set as soon as the settings page opens, whatever the
                // user then chooses. Request code 122 makes onActivityResult check the
                // notification banner again.
                SharePreferCofig.get().setStatus(true);
                startActivityForResult(intent, 122);
            }
        });


        // Opens the editor for a new alarm, after a popup ad when one may be shown now. From
        // Android 13 (API 33) notifications must be enabled: otherwise the tap shows a toast, and
        // after an ad the check runs again and does nothing if they are off. Every path resets the
        // shared view model to new-alarm values: picker 0, no song, no alarm, snooze 10, the alarm
        // label and repeat count 0.
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PopupNetworkAds.canShowPopupAdsNow(getActivity())) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                            && !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                        Toast.makeText(getContext(), getString(R.string.access_per), Toast.LENGTH_SHORT).show();
                    } else {
                        PopupNetworkAds.showPopupAds(getActivity(), new PopupNetworkAds.OnShowAdCompleteListener() {
                            @Override
                            public void onCloseAdComplete() {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                                        myViewModel.getTimePicker().setValue(0);
                                        myViewModel.getUrlSongAlarm().setValue(null);
                                        // Null here, where edit() stores the chosen Alarm.
                                        myViewModel.getAddAlarm().setValue(null);
                                        myViewModel.getSnooze().setValue(10);
                                        myViewModel.getLable().setValue(getContext().getResources().getString(R.string.alarm));
                                        myViewModel.getNumberTimeRepeat().setValue(0);
                                        navController.navigate(R.id.action_alarm_ios_to_editAlarm);
                                    }
                                } else {
                                    myViewModel.getTimePicker().setValue(0);
                                    myViewModel.getUrlSongAlarm().setValue(null);
                                    myViewModel.getAddAlarm().setValue(null);
                                    myViewModel.getSnooze().setValue(10);
                                    myViewModel.getLable().setValue(getContext().getResources().getString(R.string.alarm));
                                    myViewModel.getNumberTimeRepeat().setValue(0);
                                    navController.navigate(R.id.action_alarm_ios_to_editAlarm);
                                }
                            }
                        });
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                            myViewModel.getTimePicker().setValue(0);
                            myViewModel.getUrlSongAlarm().setValue(null);
                            myViewModel.getAddAlarm().setValue(null);
                            myViewModel.getSnooze().setValue(10);
                            myViewModel.getLable().setValue(getContext().getResources().getString(R.string.alarm));
                            myViewModel.getNumberTimeRepeat().setValue(0);
                            navController.navigate(R.id.action_alarm_ios_to_editAlarm);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.access_per), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        myViewModel.getTimePicker().setValue(0);
                        myViewModel.getUrlSongAlarm().setValue(null);
                        myViewModel.getAddAlarm().setValue(null);
                        myViewModel.getSnooze().setValue(10);
                        myViewModel.getLable().setValue(getContext().getResources().getString(R.string.alarm));
                        myViewModel.getNumberTimeRepeat().setValue(0);
                        navController.navigate(R.id.action_alarm_ios_to_editAlarm);
                    }
                }
            }
        });

        /////delete
        SwipeToDeleteCallback swipeToDeleteCallback = new SwipeToDeleteCallback(getContext()) {
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Removes the swiped alarm completely: its notification, its pending ring in
                // AlarmManager and its row, then refreshes the label and the list. Every
                // alarms.get(position) read comes before removeItem and updateList, which change
                // or replace the list that position points into.
                int position = viewHolder.getAdapterPosition();

                NotificationManager notificationManager = (NotificationManager) getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.cancel(alarms.get(position).getId());
                }
                initRemainTime(requireContext());
                AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
                if (alarmManager != null) {
                    // AlarmManager.cancel removes any alarm whose intent matches the PendingIntent
                    // that receiverAlarm builds for this Alarm.
                    alarmManager.cancel(TimeCofig.receiverAlarm(getContext(), alarms.get(position)));
                }
                AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().deleteItemAlarm(alarms.get(position).getId());
                // Again now that the row is gone, or the label keeps the deleted alarm's time.
                initRemainTime(requireContext());
                alarmAdapter.removeItem(position);
                updateList();
            }
        };
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeToDeleteCallback);
        itemTouchHelper.attachToRecyclerView(listAlarm);
        // First remaining-time pass now that tv_time_next is bound, followed by the rewrite of the
        // repeat-once day bits.
        initRemainTime(requireContext());
        updateCurrentTimeDay();

        rlAccessClock = view.findViewById(R.id.rr_access_clock_per);
        view.findViewById(R.id.tv_agreeClock).setOnClickListener(v -> {
            // Exact-alarm permission page, used from Android 12. Request code 123 makes
            // onActivityResult check canScheduleExactAlarms again.
            Intent intent = new Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:" + getContext().getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivityForResult(intent, 123);
        });

        rlAccessBattery = view.findViewById(R.id.rr_access_pin_per);
        view.findViewById(R.id.tv_agreePin).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            // Opened only if some activity resolves the intent; otherwise the tap does nothing.
            // Request code 124 triggers the check again.
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivityForResult(intent, 124);
            }
        });

        if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
            rr_access_per.setVisibility(View.GONE);

        } else {
            rr_access_per.setVisibility(View.VISIBLE);

        }

        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        // canScheduleExactAlarms exists from Android 12 (API 31). Older versions keep this banner
        // hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (alarmManager.canScheduleExactAlarms()) {
                rlAccessClock.setVisibility(View.GONE);
            } else {
                rlAccessClock.setVisibility(View.VISIBLE);
            }
        } else {
            rlAccessClock.setVisibility(View.GONE);
        }
        rlAccessAutoStart = view.findViewById(R.id.rlAccessAutoStart);
        view.findViewById(R.id.tvAgreeAutoStart).setOnClickListener(v -> {
            // Opens the device's auto-start settings through AutoStartPermissionHelper.
            AutoStartPermissionHelper.Companion.getInstance().getAutoStartPermission(getContext(),true,true);
        });
        view.findViewById(R.id.ivCloseAutoStart).setOnClickListener(v -> {
            // Closing stores false, so the banner stays hidden on later visits as well.
            SharePreferCofig.get().showAutoStart(false);
            rlAccessAutoStart.setVisibility(View.GONE);
        });
        // Shown only when the helper reports an auto-start page for this device and the user has
        // not closed the banner.
        if (AutoStartPermissionHelper.Companion.getInstance().isAutoStartPermissionAvailable(getContext(),true) && SharePreferCofig.get().showAutoStart()) {
            rlAccessAutoStart.setVisibility(View.VISIBLE);
        } else {
            rlAccessAutoStart.setVisibility(View.GONE);
        }
        // Ignore battery optimizations
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        if (pm.isIgnoringBatteryOptimizations(getContext().getPackageName())) {
            rlAccessBattery.setVisibility(View.GONE);
        } else {
            rlAccessBattery.setVisibility(View.VISIBLE);
        }

        // On lock screen
        rlAccessOnLockScreen = view.findViewById(R.id.rlAccessOnLockScreen);
        view.findViewById(R.id.tvAgreeOnLockScreen).setOnClickListener(v -> {
            // The dialog is not cancelable, so it is dismissed only by Cancel or Open Settings.
            // Open Settings starts this app's details page, and any exception from starting it is
            // caught and dropped.
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Show on Lock screen");
            builder.setMessage(R.string.access_per_on_lock_screen_msg);
            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    try {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(i);
                    } catch (Exception ignored) {
                    }
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        view.findViewById(R.id.ivCloseOnLockScreen).setOnClickListener(v -> {
            SharePreferCofig.get().showOnLockScreen(false);
            rlAccessOnLockScreen.setVisibility(View.GONE);
        });
        if (SharePreferCofig.get().showOnLockScreen()) {
            rlAccessOnLockScreen.setVisibility(View.VISIBLE);
        } else {
            rlAccessOnLockScreen.setVisibility(View.GONE);
        }

        // Background pop-ups (Special permissions)

        rlAccessPopupBackground = view.findViewById(R.id.rlAccessPopupBackground);
        // Same dialog pattern as the lock-screen banner, with its own title and message.
        view.findViewById(R.id.tvAgreePopupBackground).setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setTitle("Background pop-ups");
            builder.setMessage(R.string.access_per_on_popup_window_background_msg);
            builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.setPositiveButton("Open Settings", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int whichButton) {
                    try {
                        Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        i.setData(Uri.fromParts("package", getActivity().getPackageName(), null));
                        startActivity(i);
                    } catch (Exception ignored) {
                    }
                }
            });
            builder.setCancelable(false);
            AlertDialog dialog = builder.create();
            dialog.show();
        });
        view.findViewById(R.id.ivClosePopupBackground).setOnClickListener(v -> {
            SharePreferCofig.get().showPopupBackground(false);
            rlAccessPopupBackground.setVisibility(View.GONE);
        });
        if (SharePreferCofig.get().showPopupBackground()) {
            rlAccessPopupBackground.setVisibility(View.VISIBLE);
        } else {
            rlAccessPopupBackground.setVisibility(View.GONE);
        }

        // The visibility of this banner is left to onResume, which runs after this method.
        rlDrawOver = view.findViewById(R.id.rlDrawOver);
        view.findViewById(R.id.tvAgreeDrawOver).setOnClickListener(v -> {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getContext().getPackageName()));
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                startActivity(intent);
            }
        });

    }

    /**
     * Checks again only the permission whose settings page was opened, chosen by request code (123
     * exact alarms, 124 battery optimizations, 122 notifications), and shows or hides that banner
     * to match.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("HuyAnhC", "onActivityResult ------ " + requestCode + "  " + resultCode);
        if (requestCode == 123) {
            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (alarmManager.canScheduleExactAlarms()) {
                    rlAccessClock.setVisibility(View.GONE);
                } else {
                    rlAccessClock.setVisibility(View.VISIBLE);
                }
            } else {
                rlAccessClock.setVisibility(View.GONE);
            }
        } else if (requestCode == 124) {
            // Ignore battery optimizations
            PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
            if (pm.isIgnoringBatteryOptimizations(getContext().getPackageName())) {
                rlAccessBattery.setVisibility(View.GONE);
            } else {
                rlAccessBattery.setVisibility(View.VISIBLE);
            }
        } else if (requestCode == 122) {
            if (NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                rr_access_per.setVisibility(View.GONE);
            } else {
                rr_access_per.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Replaces the alarms field and the adapter with a fresh read from the database. Used after a
     * swipe so that the list and its positions match the stored rows.
     */
    private void updateList() {
        updateEnable();
        //update list alarm
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);
    }

    /**
     * Inflates the layout and colours its title text. ShareUtils is constructed with the context
     * just before ShareUtils.get() is read.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_alarm_ios, container, false);
        new ShareUtils(getContext());
        TextView textView = view.findViewById(R.id.text);
        textView.setTextColor(ShareUtils.get().getColorText());
        return view;
    }

    /**
     * Toggles edit mode. The adapter is rebuilt from the database first, and then checkDelete
     * flips, the label switches between edit and done, and the new mode is passed to that new
     * adapter.
     */
    private void checkEdit() {
        updateEnable();
//Lấy danh sách
        alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        alarmAdapter = new AlarmAdapter(getContext(), alarms, this);
        listAlarm.setLayoutManager(new LinearLayoutManager(getContext()));
        listAlarm.setAdapter(alarmAdapter);

        if (checkDelete) {
            checkDelete = false;
            edit.setText(getString(R.string.edit));
            alarmAdapter.setCheckEdit(checkDelete);

        } else {
            checkDelete = true;
            edit.setText(getString(R.string.done));
            alarmAdapter.setCheckEdit(true);

        }
    }
    /**
     * Clock time of the nearest ring, written by initRemainTime. It keeps this starting text until
     * an enabled alarm with a matching day is found.
     */
    public String nextAlarmTime = "12:30";
    /**
     * Applies an alarm's enabled state. If enabled, it refreshes the remaining time, posts the
     * next-alarm notification at most once per 200 ms burst of calls and passes the alarm to
     * TimeCofig.validateTimeAlarm. If disabled, it cancels the alarm's notification and
     * AlarmManager entry using the fragment's own context, so the fragment must be attached; the
     * enabled path uses the context argument.
     */
    public final void setUpTimeAlarm(Context context, Alarm alarm) {
        if (alarm.isEnabled()) {

            // Must run before next_time_alarm is built, because it refreshes nextAlarmTime from the
            // database.
            initRemainTime(context);
            String next_time_alarm = "[" + context.getResources().getString(R.string.next_alarm) + "] " + nextAlarmTime;
            countTimer++;
            // Example: two calls 50 ms apart raise countTimer to 1 and then 2, so only the first
            // clears notifications and posts one. The task posted by the first call sets it back
            // to 0 after 200 ms.
            if (countTimer == 1) {
                context.getSystemService(NotificationManager.class).cancelAll();
                notification(context, next_time_alarm, alarm);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override

                    public void run() {
                        countTimer = 0;
                    }
                }, 200);
            }

            // Reached on every enabled call, including calls that skip the notification.
            TimeCofig.validateTimeAlarm(context, alarm, true);
            alarm.getImageUri().equals("1");
        } else {
            NotificationManager notificationManager = (NotificationManager) getContext().getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                notificationManager.cancel(alarm.getId());
            }

            // Reads the database, where update() has already saved the disabled state and delete()
            // has removed the row, so the label moves on to another alarm.
            initRemainTime(requireContext());
            AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
            if (alarmManager != null) {
                alarmManager.cancel(TimeCofig.receiverAlarm(getContext(), alarm));
            }

        }
    }

    /**
     * Finds the nearest upcoming ring among enabled alarms, shows the remaining time and stores
     * that alarm's clock time in nextAlarmTime.
     */
    private void initRemainTime(Context context) {
        List<Alarm> alarms = AppDatabase.getInstance(BaseApplication.getInstance()).getAlarmDao().getAllAlarms();
        // Starting bound in minutes, above the furthest ring: eight days, where a weekly alarm
        // whose time has just passed today rings again in at most seven.
        int timeNext = 8 * 24 * 60;
        int count = 0;
        // No alarm left: clear the remaining-time label
        if (alarms.isEmpty() && tv_time_next != null) {
            tv_time_next.setText("");
        }
        // Each enabled alarm is scanned for its first ring, and timeNext keeps the smallest value
        // across all alarms.
        for (Alarm alarm : alarms) {
            if (alarm.isEnabled()) {
                Calendar now = Calendar.getInstance();
                now.setFirstDayOfWeek(Calendar.MONDAY);
                // Walks forward one day at a time from today. Before the first match, i equals the
                // number of days added, so i * 24 * 60 is the right offset. After a match the day
                // stops advancing and later passes give only larger values. Example: Wednesday
                // 22:00 (time 1320) and an alarm at 07:00 (420) on Monday and Thursday (1 | 8 =
                // 9): Wednesday's bit 4 fails, and Thursday at i = 1 gives 420 - 1320 + 1440 =
                // 540.
                for (int i = 0; i < 8; i++) {
                    // (DAY_OF_WEEK + 5) % 7 maps Calendar's Sunday = 1 ... Saturday = 7 to
                    // exponents 0 for Monday through 6 for Sunday, the same bits the broadcast
                    // handler uses: Monday 2 gives 0, bit 1; Sunday 1 gives 6, bit 64.
                    boolean checkDay = ((alarm.getDays() & (int) Math.pow(2, (now.get(Calendar.DAY_OF_WEEK) + 5) % 7)) != 0);
                    // Adding whole days keeps the hour and minute, so time is the current minute
                    // of the day on every pass.
                    int time = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
                    // Today counts only if the alarm's minute is strictly later than now, while on
                    // any later day every time counts. A day set of 0 never matches, so such an
                    // alarm changes nothing.
                    if (checkDay && (alarm.getTimeInMinutes() > time || i > 0)) {
                        int futureTime = alarm.getTimeInMinutes() - time + (i * 24 * 60);
                        if (futureTime < timeNext) {
                            timeNext = futureTime;
                            String remainingTimeFormatted = context.getString(R.string.remaining);
                            // tv_time_next stays null until onViewCreated binds it. nextAlarmTime is
                            // updated either way.
                            if (tv_time_next != null) {
                                String remainingTime = TimeCofig.formatMainTime(context, timeNext);
                                tv_time_next.setText(remainingTimeFormatted + " " + remainingTime);
                            }
                            // setUpTimeAlarm reads nextAlarmTime for the next-alarm notification text.
                            // The minute count is multiplied by 60 before formatting.
                            nextAlarmTime = TimeCofig.configFormatTime(context, (alarm.getTimeInMinutes() * 60), false, false).toString();
                        }
                    } else {
                        // Advances only when this day gives no ring, which keeps i equal to the
                        // day offset until the first match.
                        now.add(Calendar.DATE, 1);
                    }
                }
            } else {
                // count tallies disabled alarms, and the label is cleared only when every alarm is
                // disabled. An empty list is cleared above the loop, which does not run.
                count++;
                // every alarm is disabled: clear the remaining-time label
                if (count == alarms.size()) {
                    if (tv_time_next != null)
                        tv_time_next.setText("");
                }
            }
        }
    }
}
