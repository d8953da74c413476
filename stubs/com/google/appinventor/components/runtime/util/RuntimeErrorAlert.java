// Stand-in for the block language's RuntimeErrorAlert: the dialog that reports an error in a handler.
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

public final class RuntimeErrorAlert {
  private RuntimeErrorAlert() {
  }

  /** Shows the message under the title; the one button closes the screen. */
  public static void alert(Activity activity, String message, String title, String buttonText) {
    new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
        .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
  }
}
