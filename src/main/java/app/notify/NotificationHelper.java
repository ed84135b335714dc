/*
 * Posts one ongoing notification whose custom layout shows a title and content text and whose tap
 * opens the given activity class. showNotification gets a channel id from
 * StringUtils.buildChannelId. On Android O and later it registers a low-importance vibrating
 * channel under that id. It then builds the notification with createContentIntent and
 * createContentView and posts it under id 0x9999, so a later call replaces the earlier
 * notification instead of adding one.
 */
package app.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.obvadex.common.R;

import app.util.StringUtils;

public class NotificationHelper {
    public Notification notification;
    public Context context;
    public NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    }

    /**
     * Returns without posting when context is null; the notification field keeps the last one
     * built.
     */
    public void showNotification(String notifyTitle, String notifyContent,Class<?> cls) {
        if (null == context) {
            return;
        }
        StringBuilder nameBuilder = new StringBuilder();
        // The same id, built with the suffix .do_news, names the channel and is passed to the
        // builder.
        String channelId = StringUtils.buildChannelId(context, nameBuilder, ".do_news");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = context.getString(R.string.app_name);
            // On O and later the channel importance governs how the notification shows, so the
            // high builder priority below only matters before O.
            int importance = NotificationManager.IMPORTANCE_LOW;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            notificationChannel.setDescription("通知栏");
            // 小红点
            notificationChannel.enableLights(false);
           /*
            * 设置小红点的颜色，目前不支持
            * */
            notificationChannel.setLightColor(Color.BLUE);
            //设置手机震动
            notificationChannel.enableVibration(true);
            notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            // Creating a channel with an id that already exists reuses it, so calling this on
            // every post does not add channels.
            notificationManager.createNotificationChannel(notificationChannel);

            notification = new NotificationCompat.Builder(context, channelId)
                    //设置状态栏内的小图标
                    .setSmallIcon(R.drawable.noti_icon)
                    .setWhen(System.currentTimeMillis())
                    .setContentIntent(createContentIntent(cls))
                    .setContent(createContentView(notifyTitle,notifyContent))
                    //设置通知的重要程度
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setTicker("")
                    .setOngoing(true)
                    .setChannelId(notificationChannel.getId()).build();
        } else {
            notification = new NotificationCompat.Builder(context, channelId)
                    .setWhen(System.currentTimeMillis())
                    //设置状态栏内的小图标
                    .setSmallIcon(R.drawable.noti_icon)
                    .setContentIntent(createContentIntent(cls))
                    .setContent(createContentView(notifyTitle,notifyContent))
                    .setPriority(Notification.PRIORITY_HIGH)
                    .setTicker("")
                    //禁止滑动删除;
                    .setOngoing(true).build();
        }
        // 0x9999 is also the intent_notify extra set in createContentIntent.
        notificationManager.notify(0x9999, notification);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and replace
     * its extras; CLEAR_TOP removes activities above an existing cls instance.
     */
    public final PendingIntent createContentIntent(Class<?> cls) {
        Intent intent = new Intent(context, cls);
        intent.putExtra("intent_notify", 0x9999);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    /**
     * title goes into tv_desc and monkey into tv_award_content.
     */
    public final RemoteViews createContentView(String title, String monkey) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.common_view_notify_award);
        remoteViews.setTextViewText(R.id.tv_desc, title);
        remoteViews.setTextViewText(R.id.tv_award_content,monkey);
        return remoteViews;
    }
}
