/*
 * Receives push-message broadcasts and collects the title, body, redirect, image URL and type
 * extras into instance fields. It starts a background download of the image into the shared bitmap
 * field. It then saves one database row per broadcast, tagged with the logged-in user id and an
 * order id cut from the title. sendNotificationImage and openNotification build a high-priority
 * system notification on one channel named after the app: the first picks the target screen from a
 * redirect word, and the second takes a ready-made intent and adds a custom expanded layout from
 * remoteView. RetrieveFeedTask and getBitmapfromUrl both write the bitmap field that the builders
 * read.
 */
package com.mivodor.Notification.BackgroundWork;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;
import androidx.legacy.content.WakefulBroadcastReceiver;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity;
import com.mivodor.EGiftCard.CartActivity;
import com.mivodor.EGiftCard.EgiftCardActivity;
import com.mivodor.HomeActivity;
import com.mivodor.LocalShopDealsAndCoupon.LocalShopDealCouponActivity;
import com.mivodor.MyOrder.MyOrderActivity;
import com.mivodor.MyOrder.OrderDetailActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.Notification.Database.DBHelper;
import com.mivodor.OnlineStores.OnlineShopActivity;
import com.mivodor.Product.PopularCategoryActivity;
import com.mivodor.PromoCode.OnlineShopDealCouponActivity;
import com.mivodor.R;
import com.mivodor.Shop_Sales.OnlineSaleActivity;
import com.mivodor.Singleton1;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Date;
import java.util.Random;
import java.util.concurrent.ExecutionException;

/**
 * This receives push broadcasts, pulls title, body, redirect, image and type from the extras, and
 * starts the image download in the background. It stores one row per broadcast with extras. onReceive
 * posts no notification itself.
 */
public class FirebaseDataReceiver extends WakefulBroadcastReceiver {

    private final String TAG = "Myy FirebaseDataReceiver ";
    /**
     * Set to true on every broadcast, whether or not it carries extras; nothing in this class sets
     * it back to false.
     */
    public static boolean showAnimation;

    /**
     * Raw extra values are kept as Object and turned into text with toString later. The
     * empty-string defaults let a missing key still produce a text value for the database row.
     */
    Object titleValue = "", valueValue = "", redirectUrl = "", imageUrl = "", type = "", click_action = "";

    String myorderid = "";

    DBHelper mydb;

    private RunnableListener runnableListener;

    public FirebaseDataReceiver() {
    }

    /**
     * Text copies of the title and body, used by the logs and by remoteView; openNotification
     * reads titleValue and valueValue for its own title and text.
     */
    String title = "", body = "", image = "";

    /**
     * Shared result slot: RetrieveFeedTask and getBitmapfromUrl write it from worker threads, and
     * sendNotificationImage reads it for the large icon.
     */
    Bitmap bitmap;

    @Override
    public void onReceive(Context context, Intent intent) {

        // The context is handed over first, before any extras are read.
        Singleton1.getInstance().setContext(context);

        Log1.i(TAG, "I'm in!!!");
        // Uses a 12-hour clock with an AM/PM marker; this text is the time value stored with the
        // row.
        String timeStamp = (String) DateFormat.format("dd-MM-yyyy hh:mm a", new Date());

        showAnimation = true;

        // Without extras nothing is parsed or stored; only the context and showAnimation are
        // updated.
        if (intent.getExtras() != null) {

            for (String key : intent.getExtras().keySet()) {

                // Used only for the per-key log line at the end of the loop.
                Object value = intent.getExtras().get(key);

                // Keys match case-insensitively, in both the "gcm.notification." form and the bare
                // form; if both forms are present, the one visited last in the key set wins.
                if (key.equalsIgnoreCase("gcm.notification.title") || key.equalsIgnoreCase("title")) {
                    titleValue = intent.getExtras().get(key);
                    title = titleValue.toString();
                }

                if (key.equalsIgnoreCase("gcm.notification.body") || key.equalsIgnoreCase("body")) {
                    valueValue = intent.getExtras().get(key);
                    body = valueValue.toString();
                }

                // Kept only for logging; it is not stored in the database row.
                if (key.equalsIgnoreCase("gcm.notification.click_action")) {
                    click_action = intent.getExtras().get(key);
                }

                if (key.equalsIgnoreCase("redirect") || key.equalsIgnoreCase("gcm.notification.redirect")) {
                    redirectUrl = intent.getExtras().get(key);
                }

                // Any of these five image keys starts its own download task, so a message that
                // carries several of them starts several tasks.
                if (key.equalsIgnoreCase("url") || key.equalsIgnoreCase("icon") || key.equalsIgnoreCase("gcm.notification.icon") ||
                        key.equalsIgnoreCase("image") || key.equalsIgnoreCase("gcm.notification.image")) {
                    imageUrl = intent.getExtras().get(key);

                    Log1.i(TAG, "imageUri = " + imageUrl);
                    Bitmap myTask = null;
                    // Starts the download without waiting for it on the main thread
                    new RetrieveFeedTask().execute(imageUrl.toString());

                    Log1.i(TAG, "myTask = " + myTask);
                    Log1.i(TAG, "bitmap222 = " + bitmap);
                }

                if (key.equalsIgnoreCase("type")) {
                    type = intent.getExtras().get(key);
                }
                Log1.i(TAG, "Key: " + key + " Value: " + value);
            }

            Log1.i(TAG, "titleValue = " + titleValue);
            Log1.i(TAG, "valueValue = " + valueValue + " at " + timeStamp);
            Log1.i(TAG, "click_action = " + click_action);
            Log1.i(TAG, "redirectUrl = " + redirectUrl);
            Log1.i(TAG, "imageUrl = " + imageUrl);
            Log1.i(TAG, "type = " + type);

            // The order id is the last word of the title, without '#'
            myorderid = titleValue.toString().substring(titleValue.toString().lastIndexOf(" ") + 1);
            // For a title like "Order placed #1234", the substring after the last space is "#1234"
            // and this step leaves "1234". A title with no space is kept whole, because
            // lastIndexOf returns -1 and the substring starts at 0; an empty title gives "".
            myorderid = myorderid.replace("#", "");

            Log1.i(TAG, "myorderid = " + myorderid);

            SharedPreferences sharedPreferences_user = context.getSharedPreferences(context.getString(R.string.login_detail), Context.MODE_PRIVATE);
            // Gives "" when no user id has been saved, and the row is still inserted with that
            // empty id.
            String login_user_id = sharedPreferences_user.getString(context.getString(R.string.user_id), "");

            Log1.i(TAG, "login_user_id = " + login_user_id);

            mydb = new DBHelper(context);
            // Every value is converted with toString, so keys that did not appear are saved as "".
            // insertContact reports success as a boolean, which is only logged.
            if (mydb.insertContact(titleValue.toString(), valueValue.toString(), timeStamp, redirectUrl.toString(), imageUrl.toString(),
                    type.toString(), login_user_id, myorderid) == true) {
                Log1.i(TAG, "save in database done");
            } else {
                Log1.i(TAG, "save in database not done");
            }
        }
    }

    /**
     * Chooses the target activity from the redirect word, wraps it in a PendingIntent, makes sure
     * the channel exists on Android O and later, and posts the notification. Words are compared
     * case-sensitively and exactly, and redirect must not be null because equals is called on it.
     */
    private void sendNotificationImage(Context context, String redirect, String title, String messageBody, Bitmap bitmap) {

        Log.i(TAG, "sendNotificationImage title = " + title);
        Log.i(TAG, "sendNotificationImage messageBody1 = " + messageBody);
        Log.i(TAG, "sendNotificationImage redirect = " + redirect);
        Log.i(TAG, "sendNotificationImage image = " + bitmap);
        Log.i(TAG, "sendNotificationImage bitmap = " + this.bitmap);

        Intent intent = new Intent();
        if (redirect.equals("onlineshop")) {
            intent = new Intent(context, OnlineShopActivity.class);
        } else if (redirect.equals("onlineshopproduct")) {
            intent = new Intent(context, PopularCategoryActivity.class);
        } else if (redirect.equals("onlineshopsales")) {
            // The sales and coupon screens receive empty category and affiliate ids, plus a
            // push_view marker for the coupon screen.
            intent = new Intent(context, OnlineSaleActivity.class);
            intent.putExtra("category_id", "");
            intent.putExtra("affiliate_id", "");
        } else if (redirect.equals("onlineshopcoupon")) {
            intent = new Intent(context, OnlineShopDealCouponActivity.class);
            intent.putExtra("affiliate_id", "");
            intent.putExtra("push_view", "other");
        } else if (redirect.equals("localshop")) {
            intent = new Intent(context, LocalShopActivity.class);
        } else if (redirect.equals("localshopcoupon")) {
            intent = new Intent(context, LocalShopDealCouponActivity.class);
        } else if (redirect.equals("localshopproduct")) {
            intent = new Intent(context, PopularCategoryActivity.class);
        } else if (redirect.equals("ecards")) {
            intent = new Intent(context, EgiftCardActivity.class);
        } else if (redirect.equals("cart")) {
            intent = new Intent(context, CartActivity.class);
        } else if (redirect.equals("order")) {
            intent = new Intent(context, MyOrderActivity.class);
        } else if (redirect.equals("order_detail")) {
            // The order id is cut from the title in the same way as in onReceive, then passed as
            // item_id. The other item fields are left empty for OrderDetailActivity to handle.
            String myorderid = title.substring(title.lastIndexOf(" ") + 1);
            myorderid = myorderid.replace("#", "");
            Log1.i(TAG, "myorderid = " + myorderid);
            intent = new Intent(context, OrderDetailActivity.class);
            intent.putExtra("comes_from", "MyNotificationViewAllActivity");
            intent.putExtra("item_id", myorderid);
            intent.putExtra("item_status", "");
            intent.putExtra("item_price", "");
            intent.putExtra("item_shopid", "");
            intent.putExtra("item_order_date", "");
            intent.putExtra("item_orderitem_ecardid", "");
        } else if (redirect.equals("Dashboard")) {
            // "Dashboard" opens the order list, the same screen as "order".
            intent = new Intent(context, MyOrderActivity.class);
        } else {
            // Any word not listed here, including an empty one, opens the home screen.
            intent = new Intent(context, HomeActivity.class);
        }
        // If the target activity is already in the task, the activities above it are closed and
        // the existing one is brought forward.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Marks the launch as coming from a push message, so the opened screen can tell it apart
        // from a normal start.
        intent.putExtra("pushnotification", "PushService");
        // FLAG_ONE_SHOT lets the pending intent fire only once, and FLAG_IMMUTABLE stops whoever
        // holds it from changing the wrapped intent.
        PendingIntent pendingIntent = PendingIntent.getActivity(context /* Context */, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            Log1.i(TAG, "sendNotification redirect inside SDK_INT >= O");

            // The channel id and name are both the app_name string, the same id that
            // openNotification uses. Once a channel exists, creating it again can change only its
            // name and description, so the first creation fixes its lights, sound and importance.
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.app_name),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.setDescription(redirect);
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{1000, 1000, 1000,
                    1000, 1000});
            notificationChannel.setSound(defaultSoundUri, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .build());
            notificationManager.createNotificationChannel(notificationChannel);
        }

        Log1.i(TAG, "sendNotification redirect inside SDK_INT <= O");
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, context.getString(R.string.app_name));

        // The large icon comes from the bitmap field filled by a download, while the expanded
        // picture uses the bitmap argument; the two can differ.
        notificationBuilder.setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.app_notify_icon)
                .setLargeIcon(this.bitmap)
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                )
                .setContentIntent(pendingIntent)
                .setChannelId(context.getString(R.string.app_name)).setPriority(NotificationCompat.PRIORITY_HIGH);

        // The id is drawn from 1000 to 9998 (nextInt(8999) gives 0 to 8998), so a new notification
        // normally appears beside earlier ones instead of replacing them.
        notificationManager.notify(new Random().nextInt(8999) + 1000, notificationBuilder.build());

    }

    /**
     * Posts a notification that opens the given intent. Its title and text come from the
     * titleValue and valueValue fields rather than from parameters, so onReceive must have filled
     * them first. The bitmap argument fills both the big picture and the custom expanded layout.
     */
    public void openNotification(final Context context, Intent intent, Bitmap bitmap) {
        Log.i(TAG, "openNotification bitmap = " + bitmap);
        Log.i(TAG, "openNotification titleValue = " + titleValue);
        Log.i(TAG, "openNotification title = " + title);
        Log.i(TAG, "openNotification valueValue = " + valueValue);
        Log.i(TAG, "openNotification body = " + body);

        PendingIntent pendingIntent = PendingIntent.getActivity(context /* Context */, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(context.getString(R.string.app_name),
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            // The channel description is set to the message body; on an existing channel this call
            // can still update it.
            notificationChannel.setDescription(valueValue.toString());
            notificationChannel.enableLights(true);
            notificationChannel.setLightColor(Color.RED);
            notificationChannel.enableVibration(false);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder =
                new NotificationCompat.Builder(context, context.getString(R.string.app_name));
        notificationBuilder.setContentTitle(titleValue.toString())
                .setContentText(valueValue.toString())
                .setSmallIcon(R.drawable.app_notify_icon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.app_notify_icon))
                .setAutoCancel(true)
                .setStyle(
                        new NotificationCompat.BigPictureStyle()
                                .bigPicture(bitmap)
                )
                .setCustomBigContentView(remoteView(context, valueValue.toString(), bitmap))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent)
                .setChannelId(context.getString(R.string.app_name)).setPriority(NotificationCompat.PRIORITY_HIGH);

        notificationManager.notify(new Random().nextInt(8999) + 1000, notificationBuilder.build());
    }

    /**
     * Builds the expanded layout from notification_expand: the downloaded picture, the app icon,
     * the title field, the message and the current time.
     */
    private RemoteViews remoteView(Context context, String msg, Bitmap bitmap) {

        RemoteViews remoteView = new RemoteViews(context.getPackageName(),
                R.layout.notification_expand);
        remoteView.setImageViewBitmap(R.id.notifyImage, bitmap);
        remoteView.setImageViewBitmap(R.id.notificationLargeIcon,
                BitmapFactory.decodeResource(context.getResources(), R.drawable.app_icon));
        remoteView.setTextViewText(R.id.notificationTitle, title);
        // The pattern matches a literal backslash followed by "n", so a body sent as
        // "Line1\nLine2" with escaped text is shown on two real lines.
        String mytext = msg.replaceAll("\\\\n", "\n");
        remoteView.setTextViewText(R.id.notificationContent, mytext /* Text for the notification */);
        // Only the time of day is shown, formatted for the device locale, and it is taken when the
        // view is built.
        remoteView.setTextViewText(R.id.timestamp, DateUtils.formatDateTime(context, System.currentTimeMillis(), DateUtils.FORMAT_SHOW_TIME));
        // A throwaway TextView supplies the default text colour of the context's theme, which is
        // then applied to all four text fields of the layout.
        TextView txtview = new TextView(context);
        remoteView.setTextColor(R.id.notificationTitle, txtview.getCurrentTextColor());
        remoteView.setTextColor(R.id.notificationContent, txtview.getCurrentTextColor());
        remoteView.setTextColor(R.id.timestamp, txtview.getCurrentTextColor());
        remoteView.setTextColor(R.id.txtdots, txtview.getCurrentTextColor());

        return remoteView;
    }

    /**
     * Downloads on a separate thread, but join makes the caller wait until it finishes, so the
     * call is synchronous. The result is read from the bitmap field, not from bitmap2.
     */
    public Bitmap getBitmapfromUrl(final String imageUrl) {
        final Bitmap[] bitmap2 = {null};
        Thread t1 = new Thread(new Runnable() {
            @Override
            public void run() {

                try {
                    URL url = new URL(imageUrl);
                    // Wrapping the connection with FirebasePerfUrlConnection.instrument lets
                    // Firebase Performance Monitoring record the request.
                    HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    connection.setDoInput(true);
                    connection.connect();
                    InputStream input = connection.getInputStream();
                    bitmap = BitmapFactory.decodeStream(input);
                    bitmap2[0] = BitmapFactory.decodeStream(input);

                    Log1.i(TAG, "getBitmapfromUrl bitmap = " + bitmap);
                    Log1.i(TAG, "getBitmapfromUrl bitmap2 = " + bitmap2);
                    Log1.i(TAG, "getBitmapfromUrl bitmap2[0] = " + bitmap2[0]);

                } catch (Exception e) {
                    // A bad URL, a network failure or a decode error is only logged; the field
                    // keeps whatever it held before, which may be null or an earlier image.
                    Log1.i(TAG, "Error in catch in getBitmapfromUrl = " + e);
                }
            }
        });
        t1.start();
        try {
            t1.join();
        } catch (InterruptedException e) {
            // An interrupted wait restores the thread's interrupt flag and falls through, so the
            // field is returned even if the download has not finished.
            Thread.currentThread().interrupt();
        }

        Log1.i(TAG, "getBitmapfromUrl bitmap22222 = " + this.bitmap);
        return this.bitmap;
    }

    /**
     * An inner, non-static class, so it can read the outer imageUrl field and write the outer
     * bitmap field.
     */
    class RetrieveFeedTask extends AsyncTask<String, Void, Bitmap> {

        private Exception exception;

        public RetrieveFeedTask() {

        }

        @Override
        protected Bitmap doInBackground(String... imageUrl) {

            try {
                // The URL is read from the outer imageUrl field when the task runs, not from the
                // argument passed to execute.
                URL url = new URL(FirebaseDataReceiver.this.imageUrl.toString());
                HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                connection.setDoInput(true);
                connection.connect();
                InputStream input = connection.getInputStream();
                // The decoded image is stored in the shared field as well as returned, so the
                // notification builders can find it later.
                bitmap = BitmapFactory.decodeStream(input);

                Log1.i(TAG, "RetrieveFeedTask getBitmapfromUrl bitmap = " + bitmap);
                return bitmap;
            } catch (Exception e) {
                Log1.i(TAG, "Error in catch in getBitmapfromUrl = " + e);
            } finally {
                Log1.i(TAG, "finally in bitmap = " + bitmap);
            }
            // Reached only after an exception; it returns whatever the shared field holds at that
            // moment.
            return bitmap;
        }

        @Override
        protected void onPostExecute(Bitmap response) {
        }
    }

    /**
     * Callback type for delivering an array of bitmaps.
     */
    public interface RunnableListener {
        void onResult(Bitmap[] data);
    }

}
