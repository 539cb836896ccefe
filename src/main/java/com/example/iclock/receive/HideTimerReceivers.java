/*
 * Calls TimeCofig.setCancel and then posts a Message("cancle") on the default EventBus, so any
 * subscriber to Message sees the cancel.
 */
package com.example.iclock.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.example.iclock.model.Message;
import com.example.iclock.utils.TimeCofig;

import org.greenrobot.eventbus.EventBus;

public class HideTimerReceivers extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        TimeCofig.setCancel(context);
        EventBus.getDefault().post(new Message("cancle"));
    }
}
