/*
 * Drives a launched Screen1 through Phone scripts to check its BLE flow. The tests cover the scan
 * button's toggle, the temperature read from a device name containing ESP, the notification raised
 * once a reading crosses the armed threshold in either compare mode, and the dialog shown when a
 * handler fails. Every test starts from a fresh launch, and consecutive steps calls within one
 * test keep acting on the same screen.
 */
package valvadex.ai_ravikkharb.ble_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Scanning, reading the ESP temperature, notifying and reporting errors. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
  private static final String OVER_30 = "notification \"Temperature Notification\": The Temperature Has Gone Over 30";
  private final Phone phone = new Phone();
  private Screen1 screen;

  @Before
  public void launch() throws Exception {
    // The launcher activity is a Screen1, so the cast lets tests reach its components and system
    // services.
    screen = (Screen1) phone.launch(false);
  }

  @Test
  public void scanButtonTogglesAndTheRunningScanEndsAtItsNextResult() {
    // Tapping Stop only turns the button back. The final check shows that the scan itself ends
    // only after the next advertisement reaches the result handler.
    String started = phone.steps("tap Start Scanning");
    assertTrue(started.contains("Button \"Stop Scanning\""));
    assertTrue(started.contains("toast: Starting Scan"));
    assertTrue(started.endsWith("\nscanning"));
    assertTrue(phone.steps("tap Stop Scanning").contains("Button \"Start Scanning\""));
    assertTrue(phone.steps("advertise AA:BB:CC:DD:EE:01 ESP23.5").endsWith("\nnot scanning"));
  }

  @Test
  public void eachResultShowsTheEspReadingAndScansAgain() {
    // The device name ESP23.5 carries the reading after ESP into the label, and the scan keeps
    // running for the next result.
    String read = phone.steps("tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP23.5");
    assertTrue(read.contains("Label \"23.5\""));
    assertTrue(read.endsWith("\nscanning"));
    assertTrue(phone.steps("advertise AA:BB:CC:DD:EE:01 ESP24").contains("Label \"24\""));
  }

  @Test
  public void noEspDeviceStopsScanning() {
    // A name without ESP shows the not-found toast, puts Start Scanning and NA back on the button
    // and label, and ends the scan.
    String screenShown = phone.steps("tap Start Scanning", "advertise 11:22:33:44:55:66 Phone");
    assertTrue(screenShown.contains("toast: ESP Device Not Found!"));
    assertTrue(screenShown.contains("Button \"Start Scanning\"\nLabel \"NA\""));
    assertTrue(screenShown.endsWith("\nnot scanning"));
  }

  @Test
  public void armedGreaterNotifiesOnceOverTheThreshold() {
    assertTrue(phone.steps("type 30", "tap Set Notification", "tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP31.2")
        .contains(OVER_30));
    // Notifications are cleared so that the next check means something: a reading of 35 raising
    // none shows the alert fires once, not on every reading over 30.
    screen.getSystemService(NotificationManager.class).cancelAll();
    assertFalse(phone.steps("advertise AA:BB:CC:DD:EE:01 ESP35").contains("notification"));
  }

  @Test
  public void armedLesserNotifiesBelowTheThreshold() {
    assertTrue(phone.steps("tap Temp is Lesser Than", "type 30", "tap Set Notification", "tap Start Scanning",
        "advertise AA:BB:CC:DD:EE:01 ESP29.9")
        .contains("notification \"Temperature Notification\": The Temperature Has Gone Below 30"));
  }

  @Test
  public void aDeviceHeardAgainReplacesItsOldReading() {
    // The device is heard at 25 before the alert is armed and then again at 35. Since the device
    // list keeps one entry per address, the old 25 no longer counts, and no Below 30 notification
    // appears.
    phone.steps("tap Temp is Lesser Than", "tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP25", "type 30",
        "tap Set Notification");
    assertFalse(phone.steps("advertise AA:BB:CC:DD:EE:01 ESP35").contains("notification"));
  }

  @Test
  public void anErrorInAHandlerShowsADialogThatClosesTheScreen() {
    // The threshold "abc" makes the >= comparison in the result handler fail. The error dialog
    // offers End Application, which closes the screen.
    String failed = phone.steps("type abc", "tap Set Notification", "tap Start Scanning",
        "advertise AA:BB:CC:DD:EE:01 ESP31.2");
    assertTrue(failed, failed.contains(
        "dialog \"Bad arguments to >=\": The operation >= cannot accept the arguments: [31.2], [abc] [End Application]"));
    assertTrue(phone.steps("tap End Application").endsWith("\nscreen closed"));
  }

  @Test
  public void theThresholdItselfNotifies() {
    // Equal values notify in both modes: 30 against 30 and -0.0 against 0 count as over, and 40.3
    // against 40.3 counts as below.
    assertTrue(phone.steps("type 30", "tap Set Notification", "tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP30")
        .contains(OVER_30));
    assertTrue(phone.steps("type 0", "tap Set Notification", "advertise AA:BB:CC:DD:EE:01 ESP-0.0")
        .contains("The Temperature Has Gone Over 0"));
    assertTrue(phone.steps("tap Temp is Lesser Than", "tap Set Notification", "slide 40.3",
        "advertise AA:BB:CC:DD:EE:01 ESP40.3").contains("The Temperature Has Gone Below 40.3"));
  }

  @Test
  public void aScreenMadeAgainIsNotDrivenByTheOldScreensScan() {
    // A second Screen1 is built and starts scanning, then is recreated. The phone's own screen
    // never scanned, so the later advertisement must reach neither its handler nor the new
    // screen's label, which keeps -1000.00.
    ActivityController<Screen1> made = Robolectric.buildActivity(Screen1.class).setup();
    made.get().Scan.getView().performClick();
    made.recreate();
    assertFalse(phone.steps("advertise AA:BB:CC:DD:EE:01 ESP23.5").contains("ESP Device Not Found!"));
    assertEquals("-1000.00", made.get().Label2.Text());
  }

  @Test
  public void theLastEspWordWinsAndEspInsideAWordCounts() {
    // Two devices report, and the label shows the newest reading, 25. Later, "myESP" counts as
    // found because ESP only has to appear inside the name.
    assertTrue(phone.steps("tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP20", "advertise AA:BB:CC:DD:EE:02 ESP25")
        .contains("Label \"25\""));
    String inside = phone.steps("tap Stop Scanning", "tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 myESP");
    assertFalse(inside.contains("ESP Device Not Found!"));
    assertTrue(inside.endsWith("\nscanning"));
  }
}
