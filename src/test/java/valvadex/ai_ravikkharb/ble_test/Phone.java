/*
 * Drives the built app inside Robolectric as its user would and renders what is on screen as plain
 * text that the tests compare against. launch stores the started activity in form, and step,
 * screen and the view searches all read that field, so launch must come first. Each call to step
 * turns one script line into a click, a text entry, a slider drag or a faked BLE advertisement,
 * then drains the main looper so that queued work has finished before screen reads the views.
 * screen walks the content tree depth-first and then adds the toast, dialog, notification and scan
 * state.
 */
package valvadex.ai_ravikkharb.ble_test;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import com.google.appinventor.components.runtime.ReplForm;
import com.google.youngandroid.runtime;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * The phone the app runs on, under Robolectric: `mvn -q test -Dtest=Phone -Dsteps=FILE` (and
 * -Drepl=true for the companion) launches the app, runs each step of FILE as its user would, and
 * prints the screen after launch and after each step. The tests drive the app through it too.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {
  /**
   * Set only by launch. Until then, step, screen and the view searches throw a
   * NullPointerException.
   */
  private Activity form;

  /** Starts the manifest's launcher activity; with repl, the companion runs a new Screen1's body instead. */
  public Activity launch(boolean repl) throws Exception {
    if (repl) {
      // In the companion, the visible activity is the ReplForm. run is called on the new Screen1
      // object directly after the ReplForm is set up, and that Screen1 is never started as an
      // activity itself.
      form = Robolectric.buildActivity(ReplForm.class).setup().get();
      new Screen1().run();
    } else {
      Application app = RuntimeEnvironment.getApplication();
      // The launcher intent comes from the manifest, so whichever activity is declared as
      // MAIN/LAUNCHER is the one started. If no activity is declared, the intent is null and the
      // next line throws.
      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Class<? extends Activity> type = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
      form = Robolectric.buildActivity(type, launcher).setup().get();
    }
    return form;
  }

  /** tap TEXT, type [TEXT], slide N or advertise ADDRESS NAME. */
  public void step(String line) {
    // Splits only once. The first word is the command, and the rest of the line, spaces included,
    // is its argument: "advertise AA:BB:CC:DD:EE:01 ESP23.5" gives the command advertise and the
    // argument "AA:BB:CC:DD:EE:01 ESP23.5". A bare "type" gives an empty argument, which clears
    // the box.
    String[] words = line.trim().split(" ", 2);
    String rest = words.length > 1 ? words[1] : "";
    switch (words[0]) {
      case "tap":
        // Buttons and check boxes are TextViews too. The dialog's button is added by hand because
        // a dialog's views are not in the activity's content tree.
        ArrayList<TextView> shown = views(TextView.class);
        AlertDialog dialog = openDialog();
        if (dialog != null) {
          shown.add(dialog.getButton(AlertDialog.BUTTON_NEUTRAL));
        }
        // A view matches only if it is clickable and its text equals the argument exactly. Plain
        // labels are not clickable, so they never match. The first match in tree order wins, which
        // puts the dialog button last.
        shown.stream().filter(view -> view.isClickable() && view.getText().toString().equals(rest)).findFirst()
            .orElseThrow(() -> new IllegalArgumentException("nothing to tap shows " + rest)).performClick();
        break;
      case "type":
        // Always the first EditText in the tree, which is the screen's only text box.
        views(EditText.class).get(0).setText(rest);
        break;
      // The slider's bar counts in hundredths. "slide 40.3" rounds 40.3f × 100 to 4030 and sets it
      // with fromUser true and animate false, so the change listener reports a user change without
      // animating.
      case "slide":
        // The user's drag reaches the bar the way a touch does: as progress from the user.
        ReflectionHelpers.callInstanceMethod(ProgressBar.class, views(SeekBar.class).get(0), "setProgressInternal",
            ClassParameter.from(int.class, Math.round(Float.parseFloat(rest) * 100)),
            ClassParameter.from(boolean.class, true), ClassParameter.from(boolean.class, false));
        break;
      case "advertise":
        // The address must be a form Robolectric accepts, and the name is the rest of the line.
        // With no space in the argument, device[1] does not exist and the step throws
        // ArrayIndexOutOfBoundsException.
        String[] device = rest.split(" ", 2);
        BluetoothDevice heard = ShadowBluetoothDevice.newInstance(device[0]);
        shadowOf(heard).setName(device[1]);
        // The callbacks are copied first because a handler may stop or restart the scan while it
        // runs, which changes the shadow's list. Every registered callback gets the same result,
        // with RSSI -50 and no scan record.
        for (ScanCallback callback : new ArrayList<>(shadowOf(scanner()).getScanCallbacks())) {
          callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, new ScanResult(heard, null, -50, 0));
        }
        break;
      default:
        throw new IllegalArgumentException("no step " + line);
    }
    // Runs everything posted to the main looper so that screen sees the effects of the step.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** Runs the steps in order and gives the screen after the last. */
  public String steps(String... lines) {
    for (String line : lines) {
      step(line);
    }
    return screen();
  }

  /**
   * Only the latest dialog counts, and only while it is showing. A dismissed dialog gives null, so
   * tap and screen ignore it.
   */
  private static AlertDialog openDialog() {
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  private BluetoothLeScanner scanner() {
    return form.getSystemService(BluetoothManager.class).getAdapter().getBluetoothLeScanner();
  }

  /** What the user sees: the title, each widget in order, the newest toast, a dialog, notifications and the scan. */
  public String screen() {
    StringBuilder out = new StringBuilder();
    ActionBar bar = form.getActionBar();
    out.append("title \"").append(form.getTitle()).append(bar != null && bar.isShowing() ? "\"\n" : "\", title bar hidden\n");
    // The first child of the content frame is the form's root layout. describe starts it with an
    // empty indent, so that layout prints no line of its own.
    describe(((ViewGroup) form.findViewById(android.R.id.content)).getChildAt(0), "", out);
    // Prints "null" when no toast has been shown, as in DESIGNED_SCREEN.
    out.append("toast: ").append(ShadowToast.getTextOfLatestToast()).append('\n');
    AlertDialog dialog = openDialog();
    if (dialog != null) {
      out.append("dialog \"").append(shadowOf(dialog).getTitle()).append("\": ").append(shadowOf(dialog).getMessage())
          .append(" [").append(dialog.getButton(AlertDialog.BUTTON_NEUTRAL).getText()).append("]\n");
    }
    for (Notification notification : shadowOf(form.getSystemService(NotificationManager.class)).getAllNotifications()) {
      out.append("notification \"").append(notification.extras.getString(Notification.EXTRA_TITLE)).append("\": ")
          .append(notification.extras.getString(Notification.EXTRA_TEXT)).append('\n');
    }
    // The scan counts as running while the shadow scanner holds a callback: StartScanning
    // registers one and StopScanning removes it.
    out.append(shadowOf(scanner()).getScanCallbacks().isEmpty() ? "not scanning" : "scanning");
    // Set once the app has finished its activity, as after the dialog's End Application button is
    // tapped.
    return out.append(form.isFinishing() ? "\nscreen closed" : "").toString();
  }

  /**
   * The indent grows by two spaces per level, and each printed line drops the first two spaces.
   * The root layout at "" therefore prints nothing, the HorizontalArrangement at "  " prints flush
   * left, and its VerticalArrangement at "    " prints two spaces in. The root must be a
   * LinearLayout, because a widget at indent "" would make append throw.
   */
  private void describe(View view, String indent, StringBuilder out) {
    if (view instanceof LinearLayout) {
      if (!indent.isEmpty()) {
        out.append(indent, 2, indent.length())
            .append(((LinearLayout) view).getOrientation() == LinearLayout.HORIZONTAL ? "HorizontalArrangement\n"
                : "VerticalArrangement\n");
      }
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        describe(((ViewGroup) view).getChildAt(i), indent + "  ", out);
      }
      return;
    }
    out.append(indent, 2, indent.length());
    // The order of these checks matters. Android's CheckBox is a Button subclass, so testing for
    // Button first would print check boxes as buttons. EditText is not a Button, so its position
    // only needs to come before the final fallback.
    if (view instanceof SeekBar) {
      SeekBar slider = (SeekBar) view;
      out.append("Slider ").append(units(slider.getMin())).append("..").append(units(slider.getMax()))
          .append(" thumb ").append(units(slider.getProgress()));
    } else if (view instanceof CheckBox) {
      out.append(((CheckBox) view).isChecked() ? "CheckBox [x] \"" : "CheckBox [ ] \"").append(((TextView) view).getText())
          .append('"');
    } else if (view instanceof EditText) {
      out.append("TextBox \"").append(((TextView) view).getText()).append("\" hint \"").append(((TextView) view).getHint())
          .append('"');
    } else if (view instanceof android.widget.Button) {
      out.append("Button \"").append(((TextView) view).getText()).append('"');
    } else {
      // Any other view is taken to be a TextView. A view with no text fails the cast here.
      out.append("Label \"").append(((TextView) view).getText()).append('"');
    }
    out.append('\n');
  }

  /** The slider's bar counts in hundredths. */
  private static String units(int hundredths) {
    // Worked examples: 5000 prints "50", -5500 prints "-55" (the remainder is 0), and 4030 prints
    // "40.3".
    return hundredths % 100 == 0 ? Integer.toString(hundredths / 100) : Double.toString(hundredths / 100.0);
  }

  private <T extends View> ArrayList<T> views(Class<T> type) {
    ArrayList<T> found = new ArrayList<>();
    collect(form.findViewById(android.R.id.content), type, found);
    return found;
  }

  /**
   * Pre-order: a view comes before its children, so the results follow on-screen order. The
   * starting view itself is included.
   */
  private static <T extends View> void collect(View view, Class<T> type, ArrayList<T> found) {
    if (type.isInstance(view)) {
      found.add(type.cast(view));
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      collect(((ViewGroup) view).getChildAt(i), type, found);
    }
  }

  @Test
  public void run() throws Exception {
    // Boolean.getBoolean reads the system property repl. If the property is absent, or set to
    // anything but "true", the app launches through its launcher.
    launch(Boolean.getBoolean("repl"));
    System.out.println("> launch\n" + screen());
    String steps = System.getProperty("steps", "");
    // Without a steps property, only the launch screen is printed. Blank lines in the file are
    // skipped, and every other line must be a valid step.
    for (String line : steps.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(steps))) {
      if (!line.isBlank()) {
        step(line);
        System.out.println("> " + line + "\n" + screen());
      }
    }
  }

  @After
  public void companionOff() {
    // The companion flag is a static field of the runtime, so it is cleared after every test.
    // Otherwise a later test could start with the flag still on.
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }
}
