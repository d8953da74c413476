// Stand-in for the notification extension com.puravidaapps.TaifunNotification: Send posts an Android notification.
package com.puravidaapps;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.drawable.Icon;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;

public class TaifunNotification implements Component {
  private static final String CHANNEL = "notifications";
  private final Form form;

  public TaifunNotification(ComponentContainer container) {
    form = container.$form();
  }

  /** Posts a notification under id with the title, the text and one action labelled button. */
  public void Send(int id, String title, String text, String button) {
    NotificationManager manager = form.getSystemService(NotificationManager.class);
    if (manager.getNotificationChannel(CHANNEL) == null) {
      manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Notifications",
          NotificationManager.IMPORTANCE_DEFAULT));
    }
    manager.notify(id, new Notification.Builder(form, CHANNEL).setSmallIcon(android.R.drawable.ic_dialog_info)
        .setContentTitle(title).setContentText(text).addAction(new Notification.Action.Builder((Icon) null, button, null)
            .build()).build());
  }
}
