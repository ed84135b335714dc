/*
 * Lazily created singleton holding the Context passed on its first request, plus public
 * alarm-related fields.
 */
package app.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

/**
 * Alarm定时器
 */

public class AlarmScheduler  {
    public Context context;
    public AlarmManager alarmManager;
    public Intent intent;
    public PendingIntent pendingIntent;

    public static AlarmScheduler instance;

    public AlarmScheduler(Context context){
        this.context = context;
    }

    /**
     * Synchronized so concurrent first calls build only one instance; later calls return it and
     * ignore their context argument.
     */
    public synchronized static AlarmScheduler getInstance(Context context){
        if (instance == null){
            instance = new AlarmScheduler(context);
        }

        return instance;
    }
}
