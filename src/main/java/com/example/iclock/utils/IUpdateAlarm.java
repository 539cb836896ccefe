/*
 * Callbacks to change, delete or edit one alarm row.
 */
package com.example.iclock.utils;

public interface IUpdateAlarm {
    void update(int id, boolean checked, String time);

    void delete(int id);

    void edit(int position);
}
