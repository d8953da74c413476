// Stand-in for the block language's RetValManager, the companion's channel back to the blocks
// editor, which is not here: an error sent to it goes to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
  private RetValManager() {
  }

  public static void sendError(String error) {
    Log.e("RetValManager", String.valueOf(error));
  }
}
