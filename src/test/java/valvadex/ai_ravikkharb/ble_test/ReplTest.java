/*
 * Runs Screen1's body inside the companion and checks two things. First, it builds exactly the
 * screen the launcher shows, reads a temperature and raises the over-threshold notification.
 * Second, an error in a handler is logged under the RetValManager tag.
 */
package valvadex.ai_ravikkharb.ble_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.youngandroid.runtime;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Screen1's body run inside the companion. */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
  private final Phone phone = new Phone();

  @After
  public void companionOff() {
    runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
  }

  @Test
  public void theCompanionBuildsTheScreenAndItWorks() throws Exception {
    // Each test launches its own companion screen, and the @After method clears the companion flag
    // that launch leaves behind.
    phone.launch(true);
    assertEquals(ScreenTest.DESIGNED_SCREEN, phone.screen());
    // The second steps call continues on the same screen, so the scan started by the first call is
    // still running when 31.2 is advertised.
    assertTrue(phone.steps("tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP23.5").contains("Label \"23.5\""));
    assertTrue(phone.steps("type 30", "tap Set Notification", "advertise AA:BB:CC:DD:EE:01 ESP31.2")
        .contains("notification \"Temperature Notification\": The Temperature Has Gone Over 30"));
  }

  @Test
  public void anErrorInAHandlerGoesToTheBlocksEditor() throws Exception {
    phone.launch(true);
    phone.steps("type abc", "tap Set Notification", "tap Start Scanning", "advertise AA:BB:CC:DD:EE:01 ESP31.2");
    // The threshold "abc" cannot be compared with the reading 31.2, and the first entry logged
    // under RetValManager carries that message.
    assertEquals("The operation >= cannot accept the arguments: [31.2], [abc]",
        ShadowLog.getLogsForTag("RetValManager").get(0).msg);
  }
}
