/*
 * Turns incoming Firebase Cloud Messaging pushes into system notifications that open a screen
 * chosen from the message's "redirect" data value. handleIntent copies each delivery intent's
 * extras into a new RemoteMessage and feeds it to onMessageReceived, falling back to the base
 * handling only when there are no extras or copying fails. onMessageReceived branches on the
 * "type" data value. Types "3" and "4", and messages with no type, go through
 * sendNotificationImage with an image downloaded by getBitmapfromUrl; every other type goes
 * through the text-only sendNotification. The bitmap, notificationTitle and notificationBody
 * fields carry state between these calls. Both senders post to a channel whose ID is the app_name
 * string, using a random notification ID.
 */
package com.mivodor.Notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.util.Log;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.mivodor.BusinessDirectory_ShopLocal.LocalShopActivity;
import com.mivodor.EGiftCard.CartActivity;
import com.mivodor.EGiftCard.EgiftCardActivity;
import com.mivodor.HomeActivity;
import com.mivodor.LocalShopDealsAndCoupon.LocalShopDealCouponActivity;
import com.mivodor.MyOrder.MyOrderActivity;
import com.mivodor.MyOrder.OrderDetailActivity;
import com.mivodor.MyUtils.Log1;
import com.mivodor.OnlineStores.OnlineShopActivity;
import com.mivodor.Product.PopularCategoryActivity;
import com.mivodor.PromoCode.OnlineShopDealCouponActivity;
import com.mivodor.R;
import com.mivodor.Shop_Sales.OnlineSaleActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Random;

/**
 * A Firebase messaging service whose overrides of handleIntent, onMessageReceived and onNewToken
 * receive pushes and token refreshes; the private helpers build and post the notifications.
 */
public class PushService extends FirebaseMessagingService {

    String TAG="Myy PushService ";
    /**
     * Last image decoded for a notification. handleIntent, onMessageReceived and
     * sendNotificationImage all write it, and only the branch for messages without a type resets
     * it to null, so a value from an earlier message remains until overwritten.
     */
    Bitmap bitmap;
    /**
     * Set from the data "title" in the type 3/4 path or from the notification payload title
     * otherwise; remoteView reads it as the title text.
     */
    String notificationTitle="";
    /**
     * Written only in the path for messages without a type.
     */
    String notificationBody="";

    @Override
    public void onNewToken(String token) {
        // The refreshed registration token is only logged here; nothing in this class stores it.
        Log1.i(TAG, "onNewToken token = " + token);
    }



    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        super.onMessageReceived(remoteMessage);

        Log1.i("Myy PushService tagdata", "From remoteMessage data: " + remoteMessage.getData());

        // Data-only messages have no notification payload, so this guard keeps the logging below
        // from dereferencing null.
        if (remoteMessage.getNotification() != null)
        {
            Log1.i("Myy PushService1 ", "Message Notification Body: " + remoteMessage.getNotification().getBody());
            Log1.i("Myy PushService1 ", "Message Notification Body image : " + remoteMessage.getNotification().getImageUrl());
        }

        try
        {


            // The data value "type" selects the path: image-capable types, other types, or no
            // type, in which case the notification payload is used.
            if (remoteMessage.getData().get("type") != null)
            {
                Log1.i(TAG, "Message Notification has type");
                // Compared as strings, so "3" matches but " 3" or "03" do not and fall through to
                // the text-only sender.
                if(remoteMessage.getData().get("type").equals("3") || remoteMessage.getData().get("type").equals("4"))
                {
                    String imageUri = remoteMessage.getData().get("image");
                    Log1.i(TAG, "imageUri = " + imageUri);
                    // Blocks until the download finishes; a missing "image" value or any failure
                    // yields null, and sendNotificationImage then uses BigTextStyle instead of a
                    // picture.
                    bitmap = getBitmapfromUrl(imageUri);

                    Log1.i(TAG, "sendNotificationImage");
                    if (remoteMessage.getData().get("title") != null)
                    {
                        Log1.i("Myy PushService1 ", "Message Notification Body title2 : " + remoteMessage.getData().get("title"));
                        notificationTitle = remoteMessage.getData().get("title");
                    }

                    // The raw data title is passed here even though notificationTitle was just
                    // updated, so a null title reaches the builder as null.
                    sendNotificationImage(remoteMessage.getData().get("redirect"), remoteMessage.getData().get("title"), remoteMessage.getData().get("body"), bitmap);
                }
                else
                {
                    Log1.i("Myy PushService ", "sendNotification");
                    // Any other type value gets a text-only notification with the app icon as
                    // large icon and no download.
                    sendNotification(remoteMessage.getData().get("redirect"), remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
                }

            }
            else
            {

                // If a message has neither a type nor a notification payload, getNotification()
                // returns null and this call throws; the catch below only logs it, and nothing is
                // shown.
                notificationTitle = remoteMessage.getNotification().getTitle();
                notificationBody = remoteMessage.getNotification().getBody();




                Log.i(TAG, "sendNotificationImage inside if title = " + remoteMessage.getNotification().getTitle());
                Log.i(TAG, "sendNotificationImage inside if body = " + remoteMessage.getNotification().getBody());
                // The image URL is optional in the notification payload; when present it is
                // downloaded the same way as the data "image" URL.
                if (remoteMessage.getNotification().getImageUrl() != null)
                {
                    String imageUri2 = remoteMessage.getNotification().getImageUrl().toString();
                    bitmap = getBitmapfromUrl(imageUri2);
                    Log.i(TAG, "sendNotificationImage inside if imageUrl = " + imageUri2);
                    Log.i(TAG, "sendNotificationImage inside if bitmap = " + bitmap);

                }
                else {
                    // Cleared so an image left over from a previous message is not shown with this
                    // one.
                    bitmap = null;
                    Log.i(TAG, "sendNotificationImage no image found set null inside if bitmap = " + bitmap);
                }

                // Even for notification-payload messages the target screen still comes from the
                // data map's "redirect" key.
                sendNotificationImage(remoteMessage.getData().get("redirect"), notificationTitle, notificationBody, bitmap);
                Log1.i(TAG, "Message Notification has not type");


            }
        }
        catch (Exception e)
        {
            // Any failure here, including a null title in the order_detail route, is swallowed, so
            // a bad message produces no notification and no crash.
            e.printStackTrace();
            Log1.i(TAG, "Error in catch in sendNotification = " + e);
        }


    }


    /**
     * Replaces the base service's delivery handling: when the intent has extras they are turned
     * into a RemoteMessage and handled here, and the base handling is not run for that intent.
     */
    @Override
    public void handleIntent(Intent intent)
    {
        Log1.i(TAG, "handleIntent called");

        try {
            Bundle extras = intent.getExtras();
            if (extras != null)
            {
                // The string passed to the builder is the message's destination; only the copied
                // data keys are read back later.
                RemoteMessage.Builder builder = new RemoteMessage.Builder("MyFirebaseMessagingService");
                // Copy data from intent to the builder.
                for (String key : extras.keySet())
                {
                    Object value = extras.get(key);
                    Log.i(TAG, "handleIntent " + key + " : " + (value != null ? value : "NULL"));
                    // Bundle.getString returns null for values that are not Strings, so only
                    // string extras carry their value into the message data.
                    builder.addData(key, extras.getString(key));

                    //used when bitmap image
                    if(key.equalsIgnoreCase("gcm.notification.icon")) {
                        bitmap = getBitmapfromUrl(extras.get(key).toString());
                        Log.i(TAG, "sendNotificationImage inside firebase fcm if imageUrl = " + extras.get(key).toString());
                        Log.i(TAG, "sendNotificationImage inside firebase fcm if bitmap = " + bitmap);
                    }

                }

                // Called directly, so notification display always goes through this class's own
                // builders instead of the base service.
                onMessageReceived(builder.build());

            }
            else
            {
                // Intents without extras carry nothing to copy, so they are left to the base
                // implementation.
                super.handleIntent(intent);
            }

        }
        catch (Exception ex)
        {
            Log.i(TAG, "handleIntent Error in catch ex = "+ex.toString());
            // If copying fails partway, the intent is still passed to the base handling so the
            // message is not lost.
            super.handleIntent(intent);
        }

    }

    /**
     * Performs a blocking HTTP GET and decodes the body as an image. It returns null when the URL
     * is null or malformed, when the connection fails, or when BitmapFactory cannot decode the
     * stream.
     */
    public Bitmap getBitmapfromUrl(String imageUrl) {
        try {
            URL url = new URL(imageUrl);
            // Wrapping the connection with Firebase Performance Monitoring records the request as
            // a network trace; the cast holds because the URL opens an HTTP(S) connection.
            HttpURLConnection connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            Bitmap bitmap = BitmapFactory.decodeStream(input);
            return bitmap;

        } catch (Exception e) {
            e.printStackTrace();
            Log1.i(TAG, "Error in catch in getBitmapfromUrl = " + e);
            return null;

        }
    }

    /**
     * Maps redirect to a target activity, wraps it in a PendingIntent, and posts a notification
     * whose style depends on image: BigPictureStyle when an image was downloaded, BigTextStyle
     * otherwise.
     */
    private void sendNotificationImage(String redirect, String title, String messageBody, Bitmap image)
    {
        Log.i(TAG, "sendNotificationImage title = " + title);
        Log.i(TAG, "sendNotificationImage messageBody1 = " + messageBody);
        Log.i(TAG, "sendNotificationImage redirect = " + redirect);
        Log.i(TAG, "sendNotificationImage image = " + image);
        Log.i(TAG, "sendNotificationImage bitmap = " + bitmap);


        // Defaults to the home screen, which the null-redirect branch and the final else both
        // keep.
        Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
        if (redirect == null) {
            // No redirect given: open the home screen
        }
        else if (redirect.equals("onlineshop")) {
            intent = new Intent(getApplicationContext(), OnlineShopActivity.class);

        } else if (redirect.equals("onlineshopproduct")) {
            // "onlineshopproduct" and "localshopproduct" both open the same category screen with
            // no extras, so nothing tells it which shop type was meant.
            intent = new Intent(getApplicationContext(), PopularCategoryActivity.class);

        } else if (redirect.equals("onlineshopsales")) {

            intent = new Intent(getApplicationContext(), OnlineSaleActivity.class);
            // Empty strings are passed so the target screen receives the keys it reads even when
            // the push names no category or affiliate.
            intent.putExtra("category_id", "");
            intent.putExtra("affiliate_id", "");

        } else if (redirect.equals("onlineshopcoupon")) {
            intent = new Intent(getApplicationContext(), OnlineShopDealCouponActivity.class);
            intent.putExtra("affiliate_id", "");
            intent.putExtra("push_view", "other");

        } else if (redirect.equals("localshop")) {

            intent = new Intent(getApplicationContext(), LocalShopActivity.class);

        } else if (redirect.equals("localshopcoupon")) {
            intent = new Intent(getApplicationContext(), LocalShopDealCouponActivity.class);

        } else if (redirect.equals("localshopproduct")) {
            intent = new Intent(getApplicationContext(), PopularCategoryActivity.class);

        } else if (redirect.equals("ecards")) {
            intent = new Intent(getApplicationContext(), EgiftCardActivity.class);

        } else if (redirect.equals("order")) {
            intent = new Intent(getApplicationContext(), MyOrderActivity.class);

        } else if (redirect.equals("order_detail")) {
            // The order ID is the title's last word without "#": "Your order #1234" has its last
            // space before "#1234", so this gives "1234". A title with no space yields the whole
            // title, and a null title throws, which the caller's catch absorbs.
            String myorderid = title.substring(title.lastIndexOf(" ") + 1).replace("#", "");
            Log1.i(TAG, "myorderid = " + myorderid);


            intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
            // Only item_id carries data; the other extras are sent as empty strings, with
            // comes_from set to a fixed screen name.
            intent.putExtra("comes_from", "MyNotificationViewAllActivity");
            intent.putExtra("item_id", myorderid);
            intent.putExtra("item_status", "");
            intent.putExtra("item_price", "");
            intent.putExtra("item_shopid", "");
            intent.putExtra("item_order_date", "");
            intent.putExtra("item_orderitem_ecardid", "");

        } else if (redirect.equals("Dashboard")) {
            // "Dashboard" opens the same orders screen as "order". Unlike sendNotification, this
            // method has no "cart" branch, so "cart" falls to the home screen here.
            intent = new Intent(getApplicationContext(), MyOrderActivity.class);
        } else {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
        }

        // CLEAR_TOP brings an existing instance of the target to the front and finishes activities
        // above it, rather than stacking another copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Lets the opened activity tell that it was launched from a push notification.
        intent.putExtra("pushnotification", "PushService");

        // Each notification uses its own ID as the request code. Extras are not part of
        // PendingIntent matching, so a distinct request code keeps each notification's extras.
        // ONE_SHOT lets it fire once, and IMMUTABLE is required when targeting Android 12 and later.
        int notificationId = new Random().nextInt(8999) + 1000;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId
                /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );


        // The user's default notification sound. Below API 26 the builder applies it; from API 26
        // on, the channel's sound is used.
        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Creating a channel with an ID that already exists does
        // not change its importance, sound or lights after the first creation, while the
        // description is updated on each call.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Log1.i(TAG, "sendNotification redirect inside SDK_INT >= O");
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // The channel ID and name are both the app_name string, and the builder below uses the
            // same string, so the notification lands in this channel.
            NotificationChannel mChannel = new NotificationChannel(getApplicationContext().getString(R.string.app_name), getApplicationContext().getString(R.string.app_name), importance);
            // The channel description becomes the current message body, so the text shown in
            // system settings changes with each image notification.
            mChannel.setDescription(messageBody);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});
            mChannel.setSound(notificationSound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .build());

            notificationManager.createNotificationChannel(mChannel);

        }

        // Fall back to the app icon when no image was loaded
        if (bitmap == null) {
            this.bitmap = BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.app_notify_icon);
        }




        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.app_name));

        // The image parameter, not the field, picks the style. The large icon below always uses
        // the field, which holds either the downloaded image or the app icon fallback.
        if (image == null) {
            Log1.i(TAG, "sendNotification ifff image = " + image + " and bitmap = " + bitmap);
            Log1.i(TAG, "sendNotification redirect inside SDK_INT <= O");
            // setAutoCancel is not called here, so the notification stays after being tapped,
            // whereas sendNotification cancels on tap.
            notificationBuilder.setContentTitle(title)
                    .setContentText(messageBody)
                    .setSmallIcon(R.drawable.app_notify_icon)
                    .setLargeIcon(bitmap)
                    .setSound(notificationSound)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                    .setContentIntent(pendingIntent)
                    .setChannelId(getApplicationContext().getString(R.string.app_name))
                    .setPriority(Notification.PRIORITY_HIGH);

        } else {
            Log1.i(TAG, "sendNotification elseee image = " + image + " and bitmap = " + bitmap);
            Log1.i(TAG, "sendNotification redirect inside SDK_INT <= O");
            notificationBuilder.setContentTitle(title)
                    .setContentText(messageBody)
                    .setSmallIcon(R.drawable.app_notify_icon)
                    .setLargeIcon(bitmap)
                    .setSound(notificationSound)
                    .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image))
                    .setContentIntent(pendingIntent)
                    .setChannelId(getApplicationContext().getString(R.string.app_name))
                    .setPriority(Notification.PRIORITY_HIGH);

        }


        // The same random ID is used for the notification and its PendingIntent request code. A
        // repeated ID replaces an earlier notification still showing.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

    }

    // Custom notification view
    private RemoteViews remoteView(String messageBody, Bitmap icon) {
        // Remote View
        RemoteViews remoteView = new RemoteViews(getPackageName(),
                R.layout.notification_expand);


        // Show image
        remoteView.setImageViewBitmap(R.id.notifyImage, icon);

        // Custom Image
        remoteView.setImageViewBitmap(R.id.notificationLargeIcon, BitmapFactory.decodeResource(getResources(),R.drawable.app_icon));


        // Title
        remoteView.setTextViewText(R.id.notificationTitle, notificationTitle);

        // Message
        messageBody = messageBody.replaceAll("\\\\n", "\n");
        // The preceding replaceAll uses the regex \\\\n, which matches a literal backslash
        // followed by n, so a body sent as "Line1\nLine2" with escaped characters is split onto
        // two lines. A null body throws there.
        remoteView.setTextViewText(R.id.notificationContent, messageBody);


        // Timestamp
        remoteView.setTextViewText(R.id.timestamp, DateUtils.formatDateTime(
                getApplicationContext(), System.currentTimeMillis(),
                DateUtils.FORMAT_SHOW_TIME));

        // A throwaway TextView supplies the default text color of the application context's theme.
        // Applying it to every text view in the custom layout makes the text follow that color.
        TextView textView = new TextView(getApplicationContext());
        remoteView.setTextColor(R.id.notificationTitle,
                textView.getCurrentTextColor());

        remoteView.setTextColor(R.id.notificationContent,
                textView.getCurrentTextColor());

        remoteView.setTextColor(R.id.timestamp,
                textView.getCurrentTextColor());

        remoteView.setTextColor(R.id.txtdots,
                textView.getCurrentTextColor());

        // Returns the views without attaching them to a builder; the caller decides where they go.
        return remoteView;
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     */
    private void sendNotification(String redirect, String title, String messageBody)
    {
        // Text-only counterpart of sendNotificationImage with a longer route table and the app
        // icon always used as the large icon.
        Log1.i(TAG, "sendNotification redirect messageBody = " + redirect);
        Log1.i(TAG, "sendNotification title = " + title);
        Log1.i(TAG, "sendNotification messageBody1 = " + messageBody);


        // This placeholder is replaced in every branch below, so the posted intent always names an
        // explicit activity.
        Intent intent = new Intent();

        if (redirect == null) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);

        } else if (redirect.equals("onlineshop")) {
            intent = new Intent(getApplicationContext(), OnlineShopActivity.class);

        } else if (redirect.equals("onlineshopproduct")) {
            intent = new Intent(getApplicationContext(), PopularCategoryActivity.class);

        } else if (redirect.equals("onlineshopsales")) {

            intent = new Intent(getApplicationContext(), OnlineSaleActivity.class);
            intent.putExtra("category_id", "");
            intent.putExtra("affiliate_id", "");

        } else if (redirect.equals("onlineshopcoupon")) {
            intent = new Intent(getApplicationContext(), OnlineShopDealCouponActivity.class);
            intent.putExtra("affiliate_id", "");
            intent.putExtra("push_view", "other");

        } else if (redirect.equals("localshop")) {

            intent = new Intent(getApplicationContext(), LocalShopActivity.class);

        } else if (redirect.equals("localshopcoupon")) {
            intent = new Intent(getApplicationContext(), LocalShopDealCouponActivity.class);

        } else if (redirect.equals("localshopproduct")) {
            intent = new Intent(getApplicationContext(), PopularCategoryActivity.class);

        } else if (redirect.equals("Dashboard")) {
            // Both "Dashboard" and "order" open the orders screen.
            intent = new Intent(getApplicationContext(), MyOrderActivity.class);
        } else if (redirect.equals("ecards")) {
            intent = new Intent(getApplicationContext(), EgiftCardActivity.class);

        } else if (redirect.equals("cart")) {
            // "cart" is routed only in this method; the image path sends it to the home screen.
            intent = new Intent(getApplicationContext(), CartActivity.class);

        } else if (redirect.equals("order")) {
            intent = new Intent(getApplicationContext(), MyOrderActivity.class);

        } else if (redirect.equals("order_detail")) {
            // Same last-word extraction as in sendNotificationImage: "Order #55" gives "55", and a
            // null title throws into the caller's catch.
            String myorderid = title.substring(title.lastIndexOf(" ") + 1).replace("#", "");
            Log1.i(TAG, "myorderid = " + myorderid);


            intent = new Intent(getApplicationContext(), OrderDetailActivity.class);
            intent.putExtra("comes_from", "MyNotificationViewAllActivity");
            intent.putExtra("item_id", myorderid);
            intent.putExtra("item_status", "");
            intent.putExtra("item_price", "");
            intent.putExtra("item_shopid", "");
            intent.putExtra("item_order_date", "");
            intent.putExtra("item_orderitem_ecardid", "");

        } else if (redirect.equals("whatson111")) {
            intent = new Intent(getApplicationContext(), HomeActivity.class);

        }  else {
            intent = new Intent(getApplicationContext(), HomeActivity.class);
        }

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("pushnotification", "PushService");
        // nextInt(8999) returns 0 to 8998, so IDs fall in 1000 to 9998 and two notifications can
        // draw the same one.
        int notificationId = new Random().nextInt(8999) + 1000;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId
                /* Request code */, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE
        );

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);


        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            Log1.i(TAG, "sendNotification redirect inside SDK_INT >= O");
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(getApplicationContext().getString(R.string.app_name), getApplicationContext().getString(R.string.app_name), importance);
            // Here the channel description is the redirect value, so the two senders overwrite
            // each other's description on the shared channel, and it can be null.
            mChannel.setDescription(redirect);
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.RED);
            mChannel.enableVibration(false);
            mChannel.setVibrationPattern(new long[]{1000, 1000, 1000, 1000, 1000});

            mChannel.setSound(notificationSound, new AudioAttributes.Builder()
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setLegacyStreamType(AudioManager.STREAM_NOTIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION_EVENT)
                    .build());

            notificationManager.createNotificationChannel(mChannel);
        }


        // Builder setup below is shared by all API levels; the channel ID argument is ignored
        // before API 26 and priority takes its place.
        Log1.i(TAG, "sendNotification redirect inside SDK_INT <= O");
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, getApplicationContext().getString(R.string.app_name));
        // Auto-cancel removes the notification when tapped, and the large icon is decoded from the
        // app resources each time, leaving the shared bitmap field untouched.
        notificationBuilder.setContentTitle(title)
                .setContentText(messageBody)
                .setSmallIcon(R.drawable.app_notify_icon)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_notify_icon))
                .setAutoCancel(true)
                .setSound(notificationSound)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(messageBody))
                .setContentIntent(pendingIntent)
                .setChannelId(getApplicationContext().getString(R.string.app_name))
                .setPriority(Notification.PRIORITY_HIGH);
        // Posts with the same random ID used as the PendingIntent request code, so each
        // notification keeps its own extras.
        notificationManager.notify(notificationId /* ID of notification */, notificationBuilder.build());

    }
}
