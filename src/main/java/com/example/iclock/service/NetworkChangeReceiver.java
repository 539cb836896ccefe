package com.example.iclock.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.util.Log;

import com.example.iclock.widget.weather.CongCuThoiTiet;

public class NetworkChangeReceiver extends BroadcastReceiver {
    /**
     * This is a static flag for the whole process. It stops a second receiver instance from being
     * registered in the same process.
     */
    private static boolean isRegistered = false;
    private static long timeReceive;

    public static void registerNetworkReceiver(Context context) {
        // Kiểm tra nếu BroadcastReceiver mạng đã được đăng ký chưa
        if (!isRegistered) {
            // Đăng ký BroadcastReceiver mạng để nhận sự kiện thay đổi kết nối mạng
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(new NetworkChangeReceiver(), filter);

            // Đánh dấu rằng BroadcastReceiver mạng đã được đăng ký
            isRegistered = true;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        isRegistered = true;
        Log.e("XXX NetworkReceiver", "onReceive     " + toString());
        long time = System.currentTimeMillis();

        // timeReceive starts at 0, so the first event always updates. It is then refreshed on
        // every event, so a burst of broadcasts less than 500 ms apart triggers only one weather
        // update.
        if (time - timeReceive > 500) {
            CongCuThoiTiet.updateWidgetWeather(context.getApplicationContext());
        }

        timeReceive = time;
    }
}
