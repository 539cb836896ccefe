package com.example.iclock.model;

/**
 * EventBus event; the text names the action ("cancle", "updateNotifi", "stopAlarm", "stopRing").
 */
public class Message {
    private String message;

    public Message(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
