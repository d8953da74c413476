/*
 * Checks Screen1 as it is launched. The tests cover the exact rendered screen, the slider writing
 * to the text box, the two compare check boxes staying exclusive, Set Notification arming the
 * alert or asking for a value, and, without going through the UI, Screen1's dispatchEvent,
 * EventDispatcher's registrations and symbolAppend. Globals are read straight from the form's
 * global variable environment by symbol name.
 */
package valvadex.ai_ravikkharb.ble_test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;
import kawa.lib.misc;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The screen as launched, the threshold, the compare mode, arming the alert, event dispatch and symbolAppend. */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
  /**
   * The exact text Phone.screen gives right after launch, which ReplTest reuses. The slider's
   * bounds and thumb are in whole units, printed from hundredths: -5500, 12500 and 5000.
   */
  static final String DESIGNED_SCREEN = String.join("\n",
      "title \"Home\", title bar hidden",
      "Button \"Start Scanning\"",
      "Label \"-1000.00\"",
      "Label \"Alert me at...\"",
      "Slider -55..125 thumb 50",
      "HorizontalArrangement",
      "  VerticalArrangement",
      "    CheckBox [x] \"Temp is Greater Than\"",
      "    CheckBox [ ] \"Temp is Lesser Than\"",
      "  TextBox \"50\" hint \"Temp in Celsius\"",
      "Button \"Set Notification\"",
      "toast: null",
      "not scanning");

  private final Phone phone = new Phone();
  private Screen1 screen;

  @Before
  public void launch() throws Exception {
    screen = (Screen1) phone.launch(false);
  }

  /**
   * Looks a global up by name. misc.string$To$Symbol turns the name into the symbol the
   * environment is keyed by.
   */
  static Object global(Screen1 screen, String name) {
    return screen.global$Mnvar$Mnenvironment.get(misc.string$To$Symbol(name));
  }

  @Test
  public void launcherOpensTheDesignedScreen() {
    assertEquals(DESIGNED_SCREEN, phone.screen());
  }

  @Test
  public void slidingWritesThePositionToTheTextBox() {
    // Before any step, the threshold global holds the empty string. Sliding to 40 then shows "40"
    // in the text box.
    assertEquals("", global(screen, "g$Notifi"));
    assertTrue(phone.steps("slide 40").contains("TextBox \"40\""));
  }

  @Test
  public void greaterAndLesserStayExclusive() {
    String lesser = phone.steps("tap Temp is Lesser Than");
    assertTrue(lesser.contains("CheckBox [ ] \"Temp is Greater Than\"\n    CheckBox [x] \"Temp is Lesser Than\""));
    // The compare global follows the boxes: it holds "Lesser" while that box is checked and goes
    // back to "Greater" after the second tap.
    assertEquals("Lesser", global(screen, "g$compare"));
    String greater = phone.steps("tap Temp is Lesser Than");
    assertTrue(greater.contains("CheckBox [x] \"Temp is Greater Than\"\n    CheckBox [ ] \"Temp is Lesser Than\""));
    assertEquals("Greater", global(screen, "g$compare"));
  }

  @Test
  public void setNotificationArmsWithTheTextBoxOrAsksForIt() {
    phone.steps("type 30", "tap Set Notification");
    // Arming with text in the box shows no toast, and it stores "1" and the box text as strings. A
    // bare "type" clears the box, so arming then asks for a value instead.
    assertEquals(0, ShadowToast.shownToastCount());
    assertEquals("1", global(screen, "g$notiCont"));
    assertEquals("30", global(screen, "g$Notifi"));
    assertTrue(phone.steps("type", "tap Set Notification").contains("toast: Can't Leave Text Box Empty"));
  }

  @Test
  public void dispatchRunsTheHandlerOfTheBoundComponentOnly() {
    // Alert is not the component bound under the name Scan, so dispatch answers false and the Scan
    // handler does not run.
    assertFalse(screen.dispatchEvent(screen.Alert, "Scan", "Click", new Object[0]));
    assertEquals("Start Scanning", screen.Scan.Text());
    assertTrue(screen.dispatchEvent(screen.Scan, "Scan", "Click", new Object[0]));
    assertEquals("Stop Scanning", screen.Scan.Text());
  }

  @Test
  public void dispatchUnregistersANameThatIsNotBound() throws Throwable {
    // The count lives in an int array so that the anonymous Procedure can change it.
    int[] clicks = {0};
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    // This dispatch happens while nothing is bound under Ghost yet, so Screen1 drops that
    // registration.
    EventDispatcher.dispatchEvent(screen.Label2, "Click");
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Label2);
    screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), new Procedure() {
      @Override
      public Object applyN(Object[] args) {
        return ++clicks[0];
      }
    });
    // The name is now bound, but its registration was dropped, so the handler is not called.
    EventDispatcher.dispatchEvent(screen.Label2, "Click");
    assertEquals(0, clicks[0]);
    EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
    EventDispatcher.dispatchEvent(screen.Label2, "Click");
    assertEquals(1, clicks[0]);
  }

  @Test
  public void symbolAppendJoinsSymbolNamesAndRejectsOthers() throws Throwable {
    // readResolve gives the interned symbol, which makes assertSame meaningful. symbolAppend must
    // return that same interned symbol for "Scan" plus "$Click", and a plain String argument
    // throws WrongType.
    Object scanClick = new SimpleSymbol("Scan$Click").readResolve();
    assertSame(scanClick, Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("Scan"), misc.string$To$Symbol("$Click")}));
    assertThrows(WrongType.class, () -> Screen1.symbolAppend(new Object[] {misc.string$To$Symbol("Scan"), "$Click"}));
  }
}
