// Stand-in for the block language's Form: the Activity a screen extends, laying out its components.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  private static Form activeForm;
  private LinearLayout root;

  public static Form getActiveForm() {
    return activeForm;
  }

  /** Makes this the active form, lays out an empty vertical screen and builds the screen's body in it. */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    activeForm = this;
    root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    setContentView(root);
    $define();
  }

  /** A screen that is gone handles no more events. */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventDispatcher.removeDispatchDelegate(this);
  }

  public abstract void $define();

  /** Runs after a component's properties are set; the components here need nothing more to start. */
  public void callInitialize(Object component) {
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    root.addView(component.getView());
  }

  /** Text for an About menu, which this form does not have. */
  public void AboutScreen(String aboutScreen) {
  }

  /** The app's name, which its manifest gives. */
  public void AppName(String appName) {
  }

  /** The app's icon, which its manifest gives. */
  public void Icon(String icon) {
  }

  /**
   * Only "portrait" and "landscape" are recognised in this stub, and any other value leaves the
   * orientation unspecified, unlike App Inventor's Form, which also accepts "sensor", "user" and
   * other named orientations.
   */
  public void ScreenOrientation(String orientation) {
    setRequestedOrientation(orientation.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : orientation.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  /** How the screen scales; views here are laid out at the device's own size. */
  public void Sizing(String sizing) {
  }

  public void Title(String title) {
    setTitle(title);
  }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar == null) {
      return;
    }
    if (visible) {
      bar.show();
    } else {
      bar.hide();
    }
  }

  /** The app's version, which its manifest gives. */
  public void VersionCode(int versionCode) {
  }

  public void VersionName(String versionName) {
  }
}
