/*
 * Builds an App Inventor screen that starts Bluetooth LE scans, pulls a temperature out of any
 * DeviceList word containing "ESP", shows it on Label2 and sends a TaifunNotification1 message
 * once it crosses a chosen limit. run(ctx) declares the global text variables, the procedures
 * p$Get_Temp and p$Notification, the components and their event handlers. When the runtime's REPL
 * flag is set it binds each of them at once; otherwise it queues them in four list fields. $define
 * later drains those queues to bind globals, force form properties, and create, set up and
 * initialize the components in queue order. Scan$Click, Alert$Click, Slider1$PositionChanged and
 * the Greater/Lesser handlers write the shared globals that BluetoothLE1$DeviceFound reads through
 * p$Get_Temp and p$Notification.
 */
package valvadex.ai_ravikkharb.ble_test;

import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.BluetoothLE;
import com.google.appinventor.components.runtime.BluetoothServer;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;
import com.puravidaapps.TaifunNotification;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Serves both as the Form that hosts the widgets and as the Kawa module whose run(ctx) body
 * describes the screen. $define calls the no-argument run() to fill the queues before it builds
 * anything, so run must finish before any component field is usable.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Holds the live screen instance. run(ctx) clears it and $define sets it to this right after the
   * body has run, so it is null while the declarations are being queued.
   */
  public static Screen1 Screen1;

  /**
   * Procedure objects for initial values, procedure bodies and per-component property setters. The
   * constructor creates them, and run(ctx) passes them into the queues or into the REPL bindings.
   * They are static, so each new Screen1 replaces the objects the previous instance left here.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod compareInitThunk = null;
  static ModuleMethod notiContInitThunk = null;
  static ModuleMethod notifiInitThunk = null;
  static ModuleMethod tempInitThunk = null;
  static ModuleMethod contInitThunk = null;
  static ModuleMethod captureTempThunk = null;
  static ModuleMethod captureTempBodyThunk = null;
  static ModuleMethod getTempInitThunk = null;
  static ModuleMethod getTempThunk = null;
  static ModuleMethod getTempItemBodyThunk = null;
  static ModuleMethod notificationThunk = null;
  static ModuleMethod notificationInitThunk = null;
  static ModuleMethod notificationBodyThunk = null;
  static ModuleMethod formInitPromiseThunk = null;
  static ModuleMethod scanReplThunk = null;
  static ModuleMethod scanInitThunk = null;
  static ModuleMethod label2ReplThunk = null;
  static ModuleMethod label2InitThunk = null;
  static ModuleMethod label3ReplThunk = null;
  static ModuleMethod label3InitThunk = null;
  static ModuleMethod slider1ReplThunk = null;
  static ModuleMethod slider1InitThunk = null;
  static ModuleMethod horizontalReplThunk = null;
  static ModuleMethod horizontalInitThunk = null;
  static ModuleMethod greaterReplThunk = null;
  static ModuleMethod greaterInitThunk = null;
  static ModuleMethod lesserReplThunk = null;
  static ModuleMethod lesserInitThunk = null;
  static ModuleMethod textBox1ReplThunk = null;
  static ModuleMethod textBox1InitThunk = null;
  static ModuleMethod alertReplThunk = null;
  static ModuleMethod alertInitThunk = null;

  /**
   * Interned symbols naming runtime procedures, components, properties, events and global
   * variables. The runtime looks up components and globals by these symbols, so each must equal
   * the name the component or variable was registered under.
   */
  static final SimpleSymbol listType;
  static final SimpleSymbol lookupHandlerName;
  static final SimpleSymbol dispatchEventName;
  static final SimpleSymbol sendErrorName;
  static final SimpleSymbol addToFormDoAfterCreationName;
  static final SimpleSymbol addToGlobalVarsName;
  static final SimpleSymbol addToComponentsName;
  static final SimpleSymbol addToEventsName;
  static final SimpleSymbol addToGlobalVarEnvironmentName;
  static final SimpleSymbol isBoundInFormEnvironmentName;
  static final SimpleSymbol lookupInFormEnvironmentName;
  static final SimpleSymbol addToFormEnvironmentName;
  static final SimpleSymbol androidLogFormName;
  /**
   * Fully qualified class names. $define hands them to Invoke.make to construct each component, so
   * a name here must match a class on the classpath. Each component has a pair, one for the queued
   * path and one for the REPL path, and the two hold the same text.
   */
  static final FString bluetoothServer1Type;
  static final SimpleSymbol bluetoothServer1Name;
  static final FString bluetoothServer1ReplType;
  static final FString bluetoothClient1Type;
  static final SimpleSymbol bluetoothClient1Name;
  static final FString bluetoothClient1ReplType;
  static final FString taifunNotification1Type;
  static final FString taifunNotification1ReplType;
  static final FString notifier1Type;
  static final FString notifier1ReplType;
  static final FString tinyDB1Type;
  static final SimpleSymbol tinyDB1Name;
  static final FString tinyDB1ReplType;
  static final SimpleSymbol deviceFoundEvent;
  static final SimpleSymbol bluetoothLE1DeviceFoundName;
  static final SimpleSymbol stopScanningMethod;
  static final FString bluetoothLE1Type;
  static final FString bluetoothLE1ReplType;
  static final SimpleSymbol alertClickName;
  static final SimpleSymbol textType;
  /**
   * Argument type lists that callYailPrimitive and callComponentMethod use to coerce arguments
   * before a call, one symbol per argument. A list with the wrong length or types makes the
   * coercion reject otherwise valid input.
   */
  static final PairWithPosition alertClickAlertTypes;
  static final PairWithPosition alertClickEmptyTypes2;
  static final SimpleSymbol booleanType;
  static final PairWithPosition alertClickNotTypes;
  static final PairWithPosition alertClickEmptyTypes;
  static final FString alertType;
  static final SimpleSymbol imageProperty;
  static final SimpleSymbol alertName;
  static final FString alertReplType;
  static final FString textBox1Type;
  static final SimpleSymbol hintProperty;
  static final SimpleSymbol heightProperty;
  static final FString textBox1ReplType;
  static final SimpleSymbol lesserChangedName;
  static final PairWithPosition lesserChangedNotTypes;
  static final FString lesserType;
  static final FString lesserReplType;
  static final SimpleSymbol changedEvent;
  static final SimpleSymbol greaterChangedName;
  static final PairWithPosition greaterChangedNotTypes;
  static final SimpleSymbol lesserName;
  static final FString greaterType;
  static final SimpleSymbol checkedProperty;
  static final SimpleSymbol greaterName;
  static final FString greaterReplType;
  static final FString verticalArrangement1Type;
  static final SimpleSymbol verticalArrangement1Name;
  static final FString verticalArrangement1ReplType;
  static final FString horizontalArrangement1Type;
  static final SimpleSymbol horizontalArrangement1Name;
  static final FString horizontalArrangement1ReplType;
  static final SimpleSymbol positionChangedEvent;
  static final SimpleSymbol slider1PositionChangedName;
  static final SimpleSymbol textBox1Name;
  static final FString slider1Type;
  /**
   * Numeric property values used by the init methods, kept as Kawa IntNums so
   * setAndCoerceProperty$Ex receives exact numbers.
   */
  static final IntNum intFifty;
  static final SimpleSymbol thumbPositionProperty;
  static final IntNum sliderMinValue;
  static final SimpleSymbol minValueProperty;
  static final IntNum sliderMaxValue;
  static final SimpleSymbol maxValueProperty;
  static final IntNum sliderWidth;
  /**
   * Built in the static block from two-word arrays, then passed to Slider1's ColorRight and
   * ColorLeft properties.
   */
  static final IntNum colorRed;
  static final SimpleSymbol colorRightProperty;
  static final IntNum colorCyan;
  static final SimpleSymbol colorLeftProperty;
  static final SimpleSymbol slider1Name;
  static final FString slider1ReplType;
  static final FString label3Type;
  static final IntNum intThirty;
  static final SimpleSymbol label3Name;
  static final FString label3ReplType;
  static final FString label2Type;
  static final SimpleSymbol textAlignmentProperty;
  static final IntNum intThree;
  static final SimpleSymbol fontTypefaceProperty;
  static final IntNum intSeventy;
  static final SimpleSymbol fontSizeProperty;
  static final SimpleSymbol fontBoldProperty;
  static final SimpleSymbol label2Name;
  static final FString label2ReplType;
  static final SimpleSymbol clickEvent;
  static final SimpleSymbol scanClickName;
  static final PairWithPosition scanClickStoppedTypes;
  static final PairWithPosition scanClickAlertTypes;
  static final PairWithPosition scanClickStartTypes;
  static final PairWithPosition scanClickToggleTypes;
  static final FString scanType;
  static final IntNum fillParent;
  static final SimpleSymbol widthProperty;
  static final FString scanReplType;
  static final SimpleSymbol versionNameProperty;
  static final SimpleSymbol numberType;
  static final SimpleSymbol versionCodeProperty;
  static final SimpleSymbol titleVisibleProperty;
  static final SimpleSymbol titleProperty;
  static final SimpleSymbol sizingProperty;
  static final SimpleSymbol screenOrientationProperty;
  static final SimpleSymbol iconProperty;
  static final SimpleSymbol appNameProperty;
  static final SimpleSymbol aboutScreenProperty;
  /**
   * Type lists for notificationBody's calls, innermost first. The Send lists pair one number type
   * with three text types to match the four arguments given to Send.
   */
  static final PairWithPosition notificationBodyBelowSendTypes;
  static final PairWithPosition notificationBodyBelowJoinTypes;
  static final PairWithPosition notificationBodyLessEqualTypes;
  static final PairWithPosition notificationBodyLesserTypes;
  static final PairWithPosition notificationBodyOverSendTypes;
  static final PairWithPosition notificationBodyOverJoinTypes;
  static final PairWithPosition notificationBodyGreaterEqualTypes;
  static final PairWithPosition notificationBodyGreaterTypes;
  static final PairWithPosition notificationBodyNotTypes;
  static final PairWithPosition notificationBodyEmptyTypes;
  static final PairWithPosition notificationBodyNotiContTypes;
  /**
   * Type lists for notifyOnTemp. They carry the same types and positions as the notificationBody
   * lists, so the two procedures coerce their arguments the same way.
   */
  static final PairWithPosition notifyOnTempBelowSendTypes;
  static final PairWithPosition notifyOnTempBelowJoinTypes;
  static final PairWithPosition notifyOnTempLessEqualTypes;
  static final PairWithPosition notifyOnTempLesserTypes;
  static final PairWithPosition notifyOnTempOverSendTypes;
  static final PairWithPosition notifyOnTempOverJoinTypes;
  static final SimpleSymbol sendMethod;
  static final SimpleSymbol taifunNotification1Name;
  static final PairWithPosition notifyOnTempGreaterEqualTypes;
  static final PairWithPosition notifyOnTempGreaterTypes;
  static final PairWithPosition notifyOnTempNotTypes;
  static final PairWithPosition notifyOnTempEmptyTypes;
  static final PairWithPosition notifyOnTempNotiContTypes;
  /**
   * Type lists for getTemp and getTempItemBody. The select lists pair a list with a number because
   * "select list item" takes the split list and a 1-based index.
   */
  static final PairWithPosition getTempCompareTypes;
  static final PairWithPosition getTempAlertTypes;
  static final PairWithPosition getTempNotTypes;
  static final PairWithPosition getTempNotContainsTypes;
  static final PairWithPosition getTempLengthTypes;
  static final PairWithPosition getTempSplitSpacesTypes;
  static final PairWithPosition getTempItemBodySelectTypes3;
  static final PairWithPosition getTempItemBodySplitTypes;
  static final PairWithPosition getTempItemBodySelectTypes2;
  static final PairWithPosition getTempItemBodySplitSpacesTypes2;
  static final PairWithPosition getTempItemBodyContainsTypes;
  static final PairWithPosition getTempItemBodySelectTypes;
  static final PairWithPosition getTempItemBodySplitSpacesTypes;
  static final PairWithPosition getTempContainsTypes;
  static final SimpleSymbol startScanningMethod;
  /**
   * Type lists for captureTemp and captureTempBody, matching the getTemp lists one for one.
   */
  static final PairWithPosition captureTempCompareTypes;
  static final SimpleSymbol textProperty;
  static final SimpleSymbol scanName;
  static final PairWithPosition captureTempAlertTypes;
  static final SimpleSymbol showAlertMethod;
  static final SimpleSymbol notifier1Name;
  static final PairWithPosition captureTempNotTypes;
  static final PairWithPosition captureTempNotContainsTypes;
  static final PairWithPosition captureTempLengthTypes;
  static final PairWithPosition captureTempSplitSpacesTypes;
  static final IntNum intOne;
  static final SimpleSymbol notificationProc;
  static final PairWithPosition captureTempBodySelectTypes3;
  static final PairWithPosition captureTempBodySplitTypes;
  static final PairWithPosition captureTempBodySelectTypes2;
  static final PairWithPosition captureTempBodySplitSpacesTypes2;
  static final PairWithPosition captureTempBodyContainsTypes;
  static final PairWithPosition captureTempBodySelectTypes;
  static final SimpleSymbol numberVarName;
  static final PairWithPosition captureTempBodySplitSpacesTypes;
  static final PairWithPosition captureTempContainsTypes;
  static final SimpleSymbol deviceListProperty;
  static final SimpleSymbol bluetoothLE1Name;
  static final SimpleSymbol getTempProc;
  static final SimpleSymbol contVar;
  static final SimpleSymbol tempVar;
  static final SimpleSymbol notifiVar;
  static final SimpleSymbol notiContVar;
  static final SimpleSymbol compareVar;
  static final SimpleSymbol theNullValueName;
  static final SimpleSymbol getMessageName;
  static final SimpleSymbol screen1Name;

  /**
   * Debug flag of the form; run(ctx) sets it to FALSE.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. $define assigns each one by reflection through SlotSet using the component's
   * name, so a field name must equal the symbol queued in addToComponents.
   */
  public Button Alert;
  public BluetoothClient BluetoothClient1;
  public BluetoothLE BluetoothLE1;
  public BluetoothServer BluetoothServer1;
  public CheckBox Greater;
  public HorizontalArrangement HorizontalArrangement1;
  public Label Label2;
  public Label Label3;
  public CheckBox Lesser;
  public Notifier Notifier1;
  public Button Scan;
  public Slider Slider1;
  public TaifunNotification TaifunNotification1;
  public TextBox TextBox1;
  public TinyDB TinyDB1;
  public VerticalArrangement VerticalArrangement1;
  /**
   * Queues that run(ctx) fills and $define drains. Each queue is built by prepending, so $define
   * reverses it to restore declaration order, except the event queue, which it walks as stored.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Environments keyed by symbol. The form environment maps component names, event-handler names
   * and the form itself; the global-variable environment holds the values $define computes from
   * the queued thunks.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Procedure wrappers around this instance's methods, all built in the constructor on one frame
   * object. Event handlers are stored in the form environment as these objects, not as Java
   * methods, so dispatchEvent can apply them to argument lists.
   */
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Scan$Click;
  public final ModuleMethod Slider1$PositionChanged;
  public final ModuleMethod Greater$Changed;
  public final ModuleMethod Lesser$Changed;
  public final ModuleMethod Alert$Click;
  public final ModuleMethod BluetoothLE1$DeviceFound;

  static {
    try {
      // readResolve returns the interned copy, so the symbols compared later by identity in
      // environments are the same object each time.
      listType = (SimpleSymbol) new SimpleSymbol("list").readResolve();
      lookupHandlerName = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventName = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorName = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationName = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsName = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsName = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsName = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentName = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormName = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // Each FString is the class name that $define will instantiate for BluetoothServer1.
      bluetoothServer1Type = new FString("com.google.appinventor.components.runtime.BluetoothServer");
      bluetoothServer1Name = (SimpleSymbol) new SimpleSymbol("BluetoothServer1").readResolve();
      bluetoothServer1ReplType = new FString("com.google.appinventor.components.runtime.BluetoothServer");
      bluetoothClient1Type = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      bluetoothClient1Name = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
      bluetoothClient1ReplType = new FString("com.google.appinventor.components.runtime.BluetoothClient");
      taifunNotification1Type = new FString("com.puravidaapps.TaifunNotification");
      taifunNotification1ReplType = new FString("com.puravidaapps.TaifunNotification");
      notifier1Type = new FString("com.google.appinventor.components.runtime.Notifier");
      notifier1ReplType = new FString("com.google.appinventor.components.runtime.Notifier");
      tinyDB1Type = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDB1Name = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      tinyDB1ReplType = new FString("com.google.appinventor.components.runtime.TinyDB");
      deviceFoundEvent = (SimpleSymbol) new SimpleSymbol("DeviceFound").readResolve();
      bluetoothLE1DeviceFoundName = (SimpleSymbol) new SimpleSymbol("BluetoothLE1$DeviceFound").readResolve();
      stopScanningMethod = (SimpleSymbol) new SimpleSymbol("StopScanning").readResolve();
      bluetoothLE1Type = new FString("com.google.appinventor.components.runtime.BluetoothLE");
      bluetoothLE1ReplType = new FString("com.google.appinventor.components.runtime.BluetoothLE");
      alertClickName = (SimpleSymbol) new SimpleSymbol("Alert$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // PairWithPosition builds a one-element type list and tags it with a source file and
      // position that runtime errors can report; only the symbol chain matters for coercion.
      alertClickAlertTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          618995);
      alertClickEmptyTypes2 = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          618865);
      // Shared by every "not", Checked and TitleVisible type list below.
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      alertClickNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          618695);
      alertClickEmptyTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          618668);
      alertType = new FString("com.google.appinventor.components.runtime.Button");
      imageProperty = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      alertName = (SimpleSymbol) new SimpleSymbol("Alert").readResolve();
      alertReplType = new FString("com.google.appinventor.components.runtime.Button");
      textBox1Type = new FString("com.google.appinventor.components.runtime.TextBox");
      hintProperty = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      textBox1ReplType = new FString("com.google.appinventor.components.runtime.TextBox");
      // Handler name under which Lesser$Changed is bound; it must equal the full event name built
      // from "Lesser" and "Changed".
      lesserChangedName = (SimpleSymbol) new SimpleSymbol("Lesser$Changed").readResolve();
      lesserChangedNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          487649);
      lesserType = new FString("com.google.appinventor.components.runtime.CheckBox");
      lesserReplType = new FString("com.google.appinventor.components.runtime.CheckBox");
      changedEvent = (SimpleSymbol) new SimpleSymbol("Changed").readResolve();
      greaterChangedName = (SimpleSymbol) new SimpleSymbol("Greater$Changed").readResolve();
      greaterChangedNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          450787);
      lesserName = (SimpleSymbol) new SimpleSymbol("Lesser").readResolve();
      greaterType = new FString("com.google.appinventor.components.runtime.CheckBox");
      checkedProperty = (SimpleSymbol) new SimpleSymbol("Checked").readResolve();
      greaterName = (SimpleSymbol) new SimpleSymbol("Greater").readResolve();
      greaterReplType = new FString("com.google.appinventor.components.runtime.CheckBox");
      verticalArrangement1Type = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      verticalArrangement1Name = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
      verticalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
      horizontalArrangement1Type = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Name = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1ReplType = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      // PositionChanged is the only event in this screen that passes an argument to its handler.
      positionChangedEvent = (SimpleSymbol) new SimpleSymbol("PositionChanged").readResolve();
      slider1PositionChangedName = (SimpleSymbol) new SimpleSymbol("Slider1$PositionChanged").readResolve();
      textBox1Name = (SimpleSymbol) new SimpleSymbol("TextBox1").readResolve();
      slider1Type = new FString("com.google.appinventor.components.runtime.Slider");
      intFifty = IntNum.make(50);
      thumbPositionProperty = (SimpleSymbol) new SimpleSymbol("ThumbPosition").readResolve();
      // Slider range; ThumbPosition 50 (intFifty) lies inside -55..125.
      sliderMinValue = IntNum.make(-55);
      minValueProperty = (SimpleSymbol) new SimpleSymbol("MinValue").readResolve();
      sliderMaxValue = IntNum.make(125);
      maxValueProperty = (SimpleSymbol) new SimpleSymbol("MaxValue").readResolve();
      // Passed unchanged to Slider1's Width in slider1Init and slider1InitRepl.
      sliderWidth = IntNum.make(-1095);
      // Color values are built from two 32-bit words so that they stay unsigned.
      int[] redWords = new int[2];
      redWords[0] = -65536;
      colorRed = IntNum.make(redWords);
      colorRightProperty = (SimpleSymbol) new SimpleSymbol("ColorRight").readResolve();
      int[] cyanWords = new int[2];
      cyanWords[0] = -16711681;
      colorCyan = IntNum.make(cyanWords);
      colorLeftProperty = (SimpleSymbol) new SimpleSymbol("ColorLeft").readResolve();
      slider1Name = (SimpleSymbol) new SimpleSymbol("Slider1").readResolve();
      slider1ReplType = new FString("com.google.appinventor.components.runtime.Slider");
      label3Type = new FString("com.google.appinventor.components.runtime.Label");
      intThirty = IntNum.make(30);
      label3Name = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3ReplType = new FString("com.google.appinventor.components.runtime.Label");
      label2Type = new FString("com.google.appinventor.components.runtime.Label");
      textAlignmentProperty = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      intThree = IntNum.make(3);
      fontTypefaceProperty = (SimpleSymbol) new SimpleSymbol("FontTypeface").readResolve();
      intSeventy = IntNum.make(70);
      fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label2Name = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ReplType = new FString("com.google.appinventor.components.runtime.Label");
      // Event symbol shared by the Scan and Alert click registrations.
      clickEvent = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      scanClickName = (SimpleSymbol) new SimpleSymbol("Scan$Click").readResolve();
      // Each text= call in Scan$Click compares two texts, so these lists hold two text types.
      scanClickStoppedTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              156196),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          156190);
      scanClickAlertTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          156027);
      scanClickStartTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              155860),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          155854);
      scanClickToggleTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              155753),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          155747);
      scanType = new FString("com.google.appinventor.components.runtime.Button");
      // Width and Height value that the init methods use for fill-parent sizing on Scan, the
      // labels, the arrangement, TextBox1 and Alert.
      fillParent = IntNum.make(-2);
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      scanReplType = new FString("com.google.appinventor.components.runtime.Button");
      versionNameProperty = (SimpleSymbol) new SimpleSymbol("VersionName").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      versionCodeProperty = (SimpleSymbol) new SimpleSymbol("VersionCode").readResolve();
      titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      sizingProperty = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      screenOrientationProperty = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      iconProperty = (SimpleSymbol) new SimpleSymbol("Icon").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      aboutScreenProperty = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
      // Four-argument list for TaifunNotification1.Send in the "below" branch: a number first,
      // then three texts.
      notificationBodyBelowSendTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType,
                  PairWithPosition.make(textType, LList.Empty,
                      "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                      58706),
                  "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                  58701),
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58696),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58688);
      notificationBodyBelowJoinTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58665),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58659);
      // Two number types, so "<=" coerces g$TEMP and g$Notifi to numbers before comparing them.
      notificationBodyLessEqualTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58422),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58414);
      notificationBodyLesserTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58304),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58298);
      notificationBodyOverSendTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType,
                  PairWithPosition.make(textType, LList.Empty,
                      "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                      58156),
                  "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                  58151),
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58146),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58138);
      notificationBodyOverJoinTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58115),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58109);
      notificationBodyGreaterEqualTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57873),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57865);
      notificationBodyGreaterTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57755),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57749);
      notificationBodyNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57637);
      notificationBodyEmptyTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57610);
      notificationBodyNotiContTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57456),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57450);
      // Same structure as notificationBodyBelowSendTypes, kept as a separate list for
      // notifyOnTemp.
      notifyOnTempBelowSendTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType,
                  PairWithPosition.make(textType, LList.Empty,
                      "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                      58706),
                  "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                  58701),
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58696),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58688);
      notifyOnTempBelowJoinTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58665),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58659);
      notifyOnTempLessEqualTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58422),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58414);
      notifyOnTempLesserTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58304),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58298);
      notifyOnTempOverSendTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(textType,
              PairWithPosition.make(textType,
                  PairWithPosition.make(textType, LList.Empty,
                      "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                      58156),
                  "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
                  58151),
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58146),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58138);
      notifyOnTempOverJoinTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              58115),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          58109);
      // Method symbol for TaifunNotification1's Send, called by both notification procedures.
      sendMethod = (SimpleSymbol) new SimpleSymbol("Send").readResolve();
      taifunNotification1Name = (SimpleSymbol) new SimpleSymbol("TaifunNotification1").readResolve();
      notifyOnTempGreaterEqualTypes = PairWithPosition.make(numberType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57873),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57865);
      notifyOnTempGreaterTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57755),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57749);
      notifyOnTempNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57637);
      notifyOnTempEmptyTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57610);
      notifyOnTempNotiContTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              57456),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          57450);
      // Type list for the final text= test of g$Cont against "1" in getTemp.
      getTempCompareTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54980),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54974);
      getTempAlertTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54806);
      getTempNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54689);
      getTempNotContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54669),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54663);
      // Length takes a list, so the split result is passed with listType.
      getTempLengthTypes = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54474);
      getTempSplitSpacesTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54445);
      // Used for selecting item 2 from the split at "ESP"; the index "2" is a text that this list
      // coerces to a number.
      getTempItemBodySelectTypes3 = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54219),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54213);
      getTempItemBodySplitTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54192),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54186);
      getTempItemBodySelectTypes2 = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54150),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54144);
      getTempItemBodySplitSpacesTypes2 = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54092);
      getTempItemBodyContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53767),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53761);
      getTempItemBodySelectTypes = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53725),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53719);
      getTempItemBodySplitSpacesTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53667);
      getTempContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53385),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53379);
      // Called by Scan$Click, getTemp and captureTemp; BluetoothLE1$DeviceFound stops scanning
      // before p$Get_Temp can restart it.
      startScanningMethod = (SimpleSymbol) new SimpleSymbol("StartScanning").readResolve();
      captureTempCompareTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54980),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54974);
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      scanName = (SimpleSymbol) new SimpleSymbol("Scan").readResolve();
      captureTempAlertTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54806);
      showAlertMethod = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
      notifier1Name = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
      captureTempNotTypes = PairWithPosition.make(booleanType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54689);
      captureTempNotContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54669),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54663);
      captureTempLengthTypes = PairWithPosition.make(listType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54474);
      captureTempSplitSpacesTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54445);
      // Used as VersionCode, as the loop start and step in getTemp and captureTemp, and as
      // TextAlignment.
      intOne = IntNum.make(1);
      // Global name of the notification procedure, looked up at call time by both item bodies.
      notificationProc = (SimpleSymbol) new SimpleSymbol("p$Notification").readResolve();
      captureTempBodySelectTypes3 = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54219),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54213);
      captureTempBodySplitTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54192),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54186);
      captureTempBodySelectTypes2 = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              54150),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54144);
      captureTempBodySplitSpacesTypes2 = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          54092);
      captureTempBodyContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53767),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53761);
      captureTempBodySelectTypes = PairWithPosition.make(listType,
          PairWithPosition.make(numberType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53725),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53719);
      // Symbol used only in the Unbound Variable error text of the loop bodies.
      numberVarName = (SimpleSymbol) new SimpleSymbol("$number").readResolve();
      captureTempBodySplitSpacesTypes = PairWithPosition.make(textType, LList.Empty,
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53667);
      captureTempContainsTypes = PairWithPosition.make(textType,
          PairWithPosition.make(textType, LList.Empty,
              "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
              53385),
          "/tmp/1500631897544_0.640623039817085-0/youngandroidproject/../src/valvadex/ai_sampleuser/ble_test/Screen1.yail",
          53379);
      // Property of BluetoothLE1 read as a space-separated text by getTemp, captureTemp and their
      // bodies.
      deviceListProperty = (SimpleSymbol) new SimpleSymbol("DeviceList").readResolve();
      bluetoothLE1Name = (SimpleSymbol) new SimpleSymbol("BluetoothLE1").readResolve();
      getTempProc = (SimpleSymbol) new SimpleSymbol("p$Get_Temp").readResolve();
      // Global names of the screen's shared state: g$Cont scanning on/off, g$TEMP last reading,
      // g$Notifi limit, g$notiCont notification armed, g$compare direction.
      contVar = (SimpleSymbol) new SimpleSymbol("g$Cont").readResolve();
      tempVar = (SimpleSymbol) new SimpleSymbol("g$TEMP").readResolve();
      notifiVar = (SimpleSymbol) new SimpleSymbol("g$Notifi").readResolve();
      notiContVar = (SimpleSymbol) new SimpleSymbol("g$notiCont").readResolve();
      compareVar = (SimpleSymbol) new SimpleSymbol("g$compare").readResolve();
      // $define queues this name last, so it is bound after all the screen's own globals.
      theNullValueName = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      // Looked up as a named part of an exception by processException to fetch its message.
      getMessageName = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      screen1Name = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable thrown) {
      // A failure while building any constant escapes as-is; rethrow lets a checked Throwable
      // leave a static block without wrapping.
      throw rethrow(thrown);
    }
  }

  public final void run(CallContext ctx) throws Throwable {
    // The caller's consumer; in REPL mode each declaration writes its result here so the REPL can
    // echo it.
    Consumer result = ctx.consumer;
    // Loading and running the runtime module first makes its globals, such as the REPL flag and
    // the null value, available to the rest of this body.
    Object runtimeModule = require.find("com.google.youngandroid.runtime");
    Runnable runnable;
    try {
      runnable = (Runnable) runtimeModule;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule);
    }
    runnable.run();
    // Per-form state is reset before any declaration so repeated runs start from empty queues and
    // fresh environments.
    $Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the screen, for example "Screen1".
    form$Mnenvironment = Environment.make(misc.symbol$To$String(screen1Name));
    // Gives the global variables a separate environment named "Screen1-global-vars"; a null append
    // result yields a null name.
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(screen1Name), "-global-vars");
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again in $define after the body completes.
    Screen1 = null;
    form$Mnname$Mnsymbol = screen1Name;
    // All four queues start empty; the declarations below prepend to them.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    // The runtime module is run a second time after the form state is reset.
    Object runtimeModule2 = require.find("com.google.youngandroid.runtime");
    Runnable runnable2;
    try {
      runnable2 = (Runnable) runtimeModule2;
    } catch (ClassCastException e) {
      throw new WrongType(e, "java.lang.Runnable.run()", 1, runtimeModule2);
    }
    runnable2.run();
    // Every declaration below is a pair of branches: with the REPL flag set it takes effect now
    // and its value goes to the consumer, otherwise it is queued for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // "Greater" matches the Greater checkbox, which its init sets to Checked.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(compareVar, "Greater"), result);
    } else {
      addToGlobalVars(compareVar, compareInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // "0" leaves the notification disarmed until Alert$Click sets g$notiCont to "1".
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "0"), result);
    } else {
      addToGlobalVars(notiContVar, notiContInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // An empty limit makes both notification procedures skip sending until the slider or
      // Alert$Click supplies one.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, ""), result);
    } else {
      addToGlobalVars(notifiVar, notifiInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // Label2 shows this text after a DeviceFound that found no "ESP" word, until a reading
      // replaces it.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(tempVar, "NA"), result);
    } else {
      addToGlobalVars(tempVar, tempInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // "0" means not scanning; Scan$Click toggles it, and getTemp restarts scanning only while it
      // is "1".
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(contVar, "0"), result);
    } else {
      addToGlobalVars(contVar, contInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the procedure object itself is bound. In the queued branch $define binds
      // whatever getTempInitThunk returns when called, so that thunk must return the procedure
      // rather than run it.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(getTempProc, captureTempThunk), result);
    } else {
      addToGlobalVars(getTempProc, getTempInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In REPL mode the procedure object is bound directly; in the queued branch $define binds
      // what notificationInitThunk returns.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(notificationProc, notificationThunk), result);
    } else {
      addToGlobalVars(notificationProc, notificationInitThunk);
    }
    // The same nine properties as formInit; queued mode wraps the thunk in a Promise, which
    // $define forces once after the globals exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(screen1Name, aboutScreenProperty, "Home Screen", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, appNameProperty, "Demo ESP", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, iconProperty, "icon.png", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProperty, "portrait", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, sizingProperty, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, titleProperty, "Home", textType);
      runtime.setAndCoerceProperty$Ex(screen1Name, titleVisibleProperty, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProperty, intOne, numberType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProperty, "0.01", textType), result);
    } else {
      addToFormDoAfterCreation(new Promise(formInitPromiseThunk));
    }
    // The field stays null until $define creates the Button and stores it here by name.
    Scan = null;
    // Scan's container is the screen itself; the REPL thunk and the queued init thunk set the same
    // properties.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, scanReplType, scanName, scanReplThunk), result);
    } else {
      addToComponents(screen1Name, scanType, scanName, scanInitThunk);
    }
    // The handler is bound under "Scan$Click", the name lookupHandler derives from the component
    // name and event name.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(scanClickName, Scan$Click);
    } else {
      addToFormEnvironment(scanClickName, Scan$Click);
    }
    // In REPL mode the delegation is registered at once; otherwise $define registers everything
    // queued in events$Mnto$Mnregister.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Scan", "Click");
    } else {
      addToEvents(scanName, clickEvent);
    }
    Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, label2ReplType, label2Name, label2ReplThunk), result);
    } else {
      addToComponents(screen1Name, label2Type, label2Name, label2InitThunk);
    }
    Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, label3ReplType, label3Name, label3ReplThunk), result);
    } else {
      addToComponents(screen1Name, label3Type, label3Name, label3InitThunk);
    }
    Slider1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, slider1ReplType, slider1Name, slider1ReplThunk), result);
    } else {
      addToComponents(screen1Name, slider1Type, slider1Name, slider1InitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(slider1PositionChangedName, Slider1$PositionChanged);
    } else {
      addToFormEnvironment(slider1PositionChangedName, Slider1$PositionChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Slider1",
          "PositionChanged");
    } else {
      addToEvents(slider1Name, positionChangedEvent);
    }
    // Containers must be queued before their children, because $define looks each container up in
    // the form environment while creating the child.
    HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, horizontalArrangement1ReplType,
          horizontalArrangement1Name, horizontalReplThunk), result);
    } else {
      addToComponents(screen1Name, horizontalArrangement1Type, horizontalArrangement1Name, horizontalInitThunk);
    }
    VerticalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // No init thunk is passed, so $define's property pass skips VerticalArrangement1.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, verticalArrangement1ReplType,
          verticalArrangement1Name, Boolean.FALSE), result);
    } else {
      addToComponents(horizontalArrangement1Name, verticalArrangement1Type, verticalArrangement1Name, Boolean.FALSE);
    }
    Greater = null;
    // Greater and Lesser live inside VerticalArrangement1, which in turn sits in
    // HorizontalArrangement1 beside TextBox1.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, greaterReplType, greaterName,
          greaterReplThunk), result);
    } else {
      addToComponents(verticalArrangement1Name, greaterType, greaterName, greaterInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(greaterChangedName, Greater$Changed);
    } else {
      addToFormEnvironment(greaterChangedName, Greater$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Greater",
          "Changed");
    } else {
      addToEvents(greaterName, changedEvent);
    }
    Lesser = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(verticalArrangement1Name, lesserReplType, lesserName,
          lesserReplThunk), result);
    } else {
      addToComponents(verticalArrangement1Name, lesserType, lesserName, lesserInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(lesserChangedName, Lesser$Changed);
    } else {
      addToFormEnvironment(lesserChangedName, Lesser$Changed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Lesser",
          "Changed");
    } else {
      addToEvents(lesserName, changedEvent);
    }
    // TextBox1 shares HorizontalArrangement1 with the checkbox column.
    TextBox1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Name, textBox1ReplType, textBox1Name,
          textBox1ReplThunk), result);
    } else {
      addToComponents(horizontalArrangement1Name, textBox1Type, textBox1Name, textBox1InitThunk);
    }
    Alert = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, alertReplType, alertName, alertReplThunk), result);
    } else {
      addToComponents(screen1Name, alertType, alertName, alertInitThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(alertClickName, Alert$Click);
    } else {
      addToFormEnvironment(alertClickName, Alert$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Alert",
          "Click");
    } else {
      addToEvents(alertName, clickEvent);
    }
    // BluetoothLE1 keeps default properties; only its DeviceFound event is wired.
    BluetoothLE1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, bluetoothLE1ReplType, bluetoothLE1Name,
          Boolean.FALSE), result);
    } else {
      addToComponents(screen1Name, bluetoothLE1Type, bluetoothLE1Name, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(bluetoothLE1DeviceFoundName, BluetoothLE1$DeviceFound);
    } else {
      addToFormEnvironment(bluetoothLE1DeviceFoundName, BluetoothLE1$DeviceFound);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
          "BluetoothLE1", "DeviceFound");
    } else {
      addToEvents(bluetoothLE1Name, deviceFoundEvent);
    }
    // TinyDB1, Notifier1, TaifunNotification1 and the two classic Bluetooth components are created
    // with default properties and no handlers.
    TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, tinyDB1ReplType, tinyDB1Name, Boolean.FALSE),
          result);
    } else {
      addToComponents(screen1Name, tinyDB1Type, tinyDB1Name, Boolean.FALSE);
    }
    Notifier1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, notifier1ReplType, notifier1Name, Boolean.FALSE),
          result);
    } else {
      addToComponents(screen1Name, notifier1Type, notifier1Name, Boolean.FALSE);
    }
    TaifunNotification1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, taifunNotification1ReplType,
          taifunNotification1Name, Boolean.FALSE), result);
    } else {
      addToComponents(screen1Name, taifunNotification1Type, taifunNotification1Name, Boolean.FALSE);
    }
    BluetoothClient1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, bluetoothClient1ReplType, bluetoothClient1Name,
          Boolean.FALSE), result);
    } else {
      addToComponents(screen1Name, bluetoothClient1Type, bluetoothClient1Name, Boolean.FALSE);
    }
    BluetoothServer1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(screen1Name, bluetoothServer1ReplType, bluetoothServer1Name,
          Boolean.FALSE), result);
    } else {
      addToComponents(screen1Name, bluetoothServer1Type, bluetoothServer1Name, Boolean.FALSE);
    }
    // Called only after every declaration, REPL or queued, has been made.
    runtime.initRuntime();
  }

  /**
   * Returns the same initial value that the REPL branch of run binds to g$compare.
   */
  static String compareInit() {
    return "Greater";
  }

  /**
   * Returns the same initial value that the REPL branch binds to g$notiCont.
   */
  static String notiContInit() {
    return "0";
  }

  /**
   * Returns the same initial value that the REPL branch binds to g$Notifi; empty keeps
   * notifications off.
   */
  static String notifiInit() {
    return "";
  }

  /**
   * Returns the same initial value that the REPL branch binds to g$TEMP.
   */
  static String tempInit() {
    return "NA";
  }

  /**
   * Returns the same initial value that the REPL branch binds to g$Cont; scanning starts off.
   */
  static String contInit() {
    return "0";
  }

  /**
   * Returns the procedure object itself, so the global p$Get_Temp holds something applyToArgs can
   * call from BluetoothLE1$DeviceFound.
   */
  static Procedure getTempInit() {
    return getTempThunk;
  }

  /**
   * On each call: if DeviceList contains "ESP", every space-separated word is visited by 1-based
   * index through getTempItemBodyThunk. If it does not, an alert is shown, g$Cont is set to
   * "0" and the Scan label is reset. Finally, scanning restarts only while g$Cont is still "1".
   * captureTemp carries the same steps.
   */
  static Object getTemp() throws Throwable {
    // DeviceList is read fresh on every step, so a value changing between reads can let both
    // blocks below run or neither; "contains" is a plain substring test.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty), "ESP"), getTempContainsTypes,
        "contains") != Boolean.FALSE) {
      // getTempItemBodyThunk is applied to each index from 1 through the word count in steps of 1.
      // For DeviceList "abc ESP23.5 xyz" the count is 3 and the body gets 1, 2 and 3.
      runtime.yailForRange(getTempItemBodyThunk, intOne,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
              LList.list1(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                  LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                  getTempSplitSpacesTypes, "split at spaces")), getTempLengthTypes,
              "length of list"), intOne);
    }
    // This test is the negation of the first one, so with an unchanged DeviceList exactly one of
    // the two blocks runs.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains,
            LList.list2(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty), "ESP"),
            getTempNotContainsTypes, "contains")), getTempNotTypes, "not")
        != Boolean.FALSE) {
      runtime.callComponentMethod(notifier1Name, showAlertMethod, LList.list1("ESP Device Not Found!"),
          getTempAlertTypes);
      // Setting g$Cont to "0" makes the final test below skip StartScanning, ending the scan loop.
      runtime.addGlobalVarToCurrentFormEnvironment(contVar, "0");
      // Resets the Scan button label so the next press restarts scanning.
      runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Start Scanning", textType);
    }
    // While g$Cont is "1" scanning restarts, so the next DeviceFound repeats this cycle; once
    // Scan$Click or the not-found path sets "0", nothing is returned.
    return runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(contVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "1"), getTempCompareTypes, "text=") != Boolean.FALSE
        ? runtime.callComponentMethod(bluetoothLE1Name, startScanningMethod, LList.Empty, LList.Empty)
        : Values.empty;
  }

  /**
   * number is the 1-based index of one space-separated word of DeviceList; the word list is
   * rebuilt from the property for every index.
   */
  static Object getTempItemBody(Object number) throws Throwable {
    Object result;
    // A Package value in place of number makes this step signal an Unbound Variable runtime error
    // instead of indexing; an index past the list end is rejected by select list item.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                getTempItemBodySplitSpacesTypes, "split at spaces"),
                number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(numberVarName), " is not bound in the current context"),
                        "Unbound Variable")
                    : number), getTempItemBodySelectTypes, "select list item"), "ESP"),
        getTempItemBodyContainsTypes, "contains") != Boolean.FALSE) {
      // The word is split at "ESP" and item 2 is stored. For the word "ESP23.5" the split gives an
      // empty first part and "23.5", so g$TEMP becomes "23.5".
      runtime.addGlobalVarToCurrentFormEnvironment(tempVar,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
              LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit,
                  LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                      LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                          LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                          getTempItemBodySplitSpacesTypes2, "split at spaces"),
                          number instanceof Package
                              ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                  runtime.getDisplayRepresentation(numberVarName),
                                  " is not bound in the current context"), "Unbound Variable")
                              : number), getTempItemBodySelectTypes2, "select list item"), "ESP"),
                  getTempItemBodySplitTypes, "split"), "2"), getTempItemBodySelectTypes3,
              "select list item"));
      // p$Notification is looked up at call time, so a later rebinding of the global is honoured;
      // its result becomes this method's result.
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(notificationProc,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      // Words without "ESP" leave g$TEMP unchanged.
      result = Values.empty;
    }
    return result;
  }

  /**
   * Same steps as getTemp: visit the words when "ESP" is present, alert and stop the loop when
   * it is not, and restart scanning while g$Cont is "1". In REPL mode p$Get_Temp is bound to this
   * procedure.
   */
  static Object captureTemp() throws Throwable {
    // Reads DeviceList directly; the loop below runs only when some part of it contains "ESP".
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty), "ESP"), captureTempContainsTypes,
        "contains") != Boolean.FALSE) {
      // Loops from 1 to the word count in steps of 1, handing each index to captureTempBodyThunk.
      runtime.yailForRange(captureTempBodyThunk, intOne,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength,
              LList.list1(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                  LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                  captureTempSplitSpacesTypes, "split at spaces")), captureTempLengthTypes,
              "length of list"), intOne);
    }
    // The alert path re-reads DeviceList and runs only when "ESP" is absent.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.string$Mncontains,
            LList.list2(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty), "ESP"),
            captureTempNotContainsTypes, "contains")), captureTempNotTypes, "not")
        != Boolean.FALSE) {
      runtime.callComponentMethod(notifier1Name, showAlertMethod, LList.list1("ESP Device Not Found!"),
          captureTempAlertTypes);
      // g$Cont "0" keeps the final step from calling StartScanning.
      runtime.addGlobalVarToCurrentFormEnvironment(contVar, "0");
      runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Start Scanning", textType);
    }
    // The final text= test decides whether scanning restarts; otherwise the empty value is
    // returned.
    return runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(contVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "1"), captureTempCompareTypes, "text=") != Boolean.FALSE
        ? runtime.callComponentMethod(bluetoothLE1Name, startScanningMethod, LList.Empty, LList.Empty)
        : Values.empty;
  }

  /**
   * Same steps as getTempItemBody. number is the 1-based word index, and a matching word sets
   * g$TEMP to the text after its first "ESP" before p$Notification runs.
   */
  static Object captureTempBody(Object number) throws Throwable {
    Object result;
    // The word is selected by index from a fresh split of DeviceList; a Package in place of number
    // signals an Unbound Variable error.
    if (runtime.callYailPrimitive(runtime.string$Mncontains,
        LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
            LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                captureTempBodySplitSpacesTypes, "split at spaces"),
                number instanceof Package
                    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                        runtime.getDisplayRepresentation(numberVarName), " is not bound in the current context"),
                        "Unbound Variable")
                    : number), captureTempBodySelectTypes, "select list item"), "ESP"),
        captureTempBodyContainsTypes, "contains") != Boolean.FALSE) {
      // Item 2 of the word split at "ESP" becomes g$TEMP; for "ESP18.0" that is "18.0".
      runtime.addGlobalVarToCurrentFormEnvironment(tempVar,
          runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
              LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit,
                  LList.list2(runtime.callYailPrimitive(runtime.yail$Mnlist$Mnget$Mnitem,
                      LList.list2(runtime.callYailPrimitive(runtime.string$Mnsplit$Mnat$Mnspaces,
                          LList.list1(runtime.getProperty$1(bluetoothLE1Name, deviceListProperty)),
                          captureTempBodySplitSpacesTypes2, "split at spaces"),
                          number instanceof Package
                              ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                  runtime.getDisplayRepresentation(numberVarName),
                                  " is not bound in the current context"), "Unbound Variable")
                              : number), captureTempBodySelectTypes2, "select list item"), "ESP"),
                  captureTempBodySplitTypes, "split"), "2"), captureTempBodySelectTypes3,
              "select list item"));
      // Runs whatever p$Notification holds at this moment and returns its result.
      result = Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(notificationProc,
          runtime.$Stthe$Mnnull$Mnvalue$St));
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sends at most one temperature notification per arming: it requires g$notiCont "1" and a
   * non-empty g$Notifi, and clears both after sending so later readings stay silent until
   * Alert$Click arms it again.
   */
  static Object notifyOnTemp() throws Throwable {
    Object result;
    if (runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(notiContVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "1"), notifyOnTempNotiContTypes, "text=") != Boolean.FALSE) {
      // An empty g$Notifi means no limit has been set, so nothing is compared.
      if (runtime.callYailPrimitive(runtime.yail$Mnnot,
          LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
              LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                  runtime.$Stthe$Mnnull$Mnvalue$St)),
              notifyOnTempEmptyTypes, "is text empty?")), notifyOnTempNotTypes, "not") != Boolean.FALSE) {
        // With g$compare "Greater", g$TEMP "31.0" and g$Notifi "30", ">=" coerces both texts to
        // numbers, finds 31.0 >= 30, and sends "The Temperature Has Gone Over 30".
        if (runtime.callYailPrimitive(strings.string$Eq$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(compareVar,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Greater"), notifyOnTempGreaterTypes, "text=") != Boolean.FALSE
            && runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tempVar,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
                notifyOnTempGreaterEqualTypes, ">=") != Boolean.FALSE) {
          // Send receives "0", the title, the joined message and "OK", in that order, coerced by
          // notifyOnTempOverSendTypes.
          runtime.callComponentMethod(taifunNotification1Name, sendMethod,
              LList.list4("0", "Temperature Notification",
                  runtime.callYailPrimitive(strings.string$Mnappend,
                      LList.list2("The Temperature Has Gone Over ",
                          runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                              runtime.$Stthe$Mnnull$Mnvalue$St)),
                      notifyOnTempOverJoinTypes, "join"), "OK"), notifyOnTempOverSendTypes);
          // Disarming right after sending makes the alert one-shot; g$Notifi is emptied too, so
          // the slider or TextBox1 must supply a new limit.
          runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "0");
          runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, "");
        }
        // Checked separately from the Greater branch; with g$compare "Greater" this test is false,
        // so only one direction can send per call.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(compareVar,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Lesser"), notifyOnTempLesserTypes, "text=") != Boolean.FALSE) {
          // With g$TEMP "18.5" and g$Notifi "20", 18.5 <= 20 holds and the "below" message is
          // sent.
          if (runtime.callYailPrimitive(Scheme.numLEq,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tempVar,
                  runtime.$Stthe$Mnnull$Mnvalue$St),
                  runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
              notifyOnTempLessEqualTypes, "<=") != Boolean.FALSE) {
            runtime.callComponentMethod(taifunNotification1Name, sendMethod,
                LList.list4("0", "Temperature Notification",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("The Temperature Has Gone Below ",
                            runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                                runtime.$Stthe$Mnnull$Mnvalue$St)),
                        notifyOnTempBelowJoinTypes, "join"), "OK"), notifyOnTempBelowSendTypes);
            runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "0");
            // The result of clearing g$Notifi becomes the return value; every other path returns
            // the empty value.
            result = runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, "");
          } else {
            result = Values.empty;
          }
        } else {
          result = Values.empty;
        }
      } else {
        result = Values.empty;
      }
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Returns the procedure object rather than running it, so $define binds p$Notification to a
   * callable value.
   */
  static Procedure notificationInit() {
    return notificationBodyThunk;
  }

  /**
   * Performs the same checks and sends as notifyOnTemp, with its own type lists; each send needs
   * g$notiCont "1", a non-empty limit, and a temperature on the chosen side of it.
   */
  static Object notificationBody() throws Throwable {
    Object result;
    // g$notiCont is compared as text, so only the exact text "1" arms the check.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(notiContVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "1"), notificationBodyNotiContTypes, "text=") != Boolean.FALSE) {
      // The limit is tested for emptiness before any numeric comparison, so an empty g$Notifi
      // never reaches ">=" or "<=".
      if (runtime.callYailPrimitive(runtime.yail$Mnnot,
          LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
              LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                  runtime.$Stthe$Mnnull$Mnvalue$St)),
              notificationBodyEmptyTypes, "is text empty?")), notificationBodyNotTypes, "not") != Boolean.FALSE) {
        // "Greater" path: g$TEMP "26" and g$Notifi "25" give 26 >= 25, so the "Gone Over 25"
        // message goes out; equal values also send.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(compareVar,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Greater"), notificationBodyGreaterTypes, "text=")
            != Boolean.FALSE
            && runtime.callYailPrimitive(Scheme.numGEq,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tempVar,
                    runtime.$Stthe$Mnnull$Mnvalue$St),
                    runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
                notificationBodyGreaterEqualTypes, ">=") != Boolean.FALSE) {
          runtime.callComponentMethod(taifunNotification1Name, sendMethod,
              LList.list4("0", "Temperature Notification",
                  runtime.callYailPrimitive(strings.string$Mnappend,
                      LList.list2("The Temperature Has Gone Over ",
                          runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                              runtime.$Stthe$Mnnull$Mnvalue$St)),
                      notificationBodyOverJoinTypes, "join"), "OK"), notificationBodyOverSendTypes);
          // After sending, the notification is disarmed and the limit cleared; both must be set
          // again before another message.
          runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "0");
          runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, "");
        }
        // "Lesser" path, evaluated after the "Greater" path, reads g$compare again; the Greater
        // branch never changes g$compare, so the two paths cannot both send.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(compareVar,
                runtime.$Stthe$Mnnull$Mnvalue$St), "Lesser"), notificationBodyLesserTypes, "text=")
            != Boolean.FALSE) {
          // "<=" includes equality: g$TEMP "20" with g$Notifi "20" sends "The Temperature Has Gone
          // Below 20".
          if (runtime.callYailPrimitive(Scheme.numLEq,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(tempVar,
                  runtime.$Stthe$Mnnull$Mnvalue$St),
                  runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar, runtime.$Stthe$Mnnull$Mnvalue$St)),
              notificationBodyLessEqualTypes, "<=") != Boolean.FALSE) {
            runtime.callComponentMethod(taifunNotification1Name, sendMethod,
                LList.list4("0", "Temperature Notification",
                    runtime.callYailPrimitive(strings.string$Mnappend,
                        LList.list2("The Temperature Has Gone Below ",
                            runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar,
                                runtime.$Stthe$Mnnull$Mnvalue$St)),
                        notificationBodyBelowJoinTypes, "join"), "OK"), notificationBodyBelowSendTypes);
            // Disarms and clears the limit; the value of the last assignment is returned.
            runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "0");
            result = runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, "");
          } else {
            result = Values.empty;
          }
        } else {
          result = Values.empty;
        }
      } else {
        result = Values.empty;
      }
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Sets the screen's properties in one pass; queued mode runs it once through the Promise that
   * $define forces after binding the globals.
   */
  static Object formInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(screen1Name, aboutScreenProperty, "Home Screen", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, appNameProperty, "Demo ESP", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, iconProperty, "icon.png", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, screenOrientationProperty, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, sizingProperty, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, titleProperty, "Home", textType);
    runtime.setAndCoerceProperty$Ex(screen1Name, titleVisibleProperty, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(screen1Name, versionCodeProperty, intOne, numberType);
    // The last setter's result is returned as the promise's value.
    return runtime.setAndCoerceProperty$Ex(screen1Name, versionNameProperty, "0.01", textType);
  }

  /**
   * Setup run by addComponentWithinRepl in REPL mode; it sets the same properties as scanInit.
   */
  static Object scanInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(scanName, widthProperty, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Start Scanning", textType);
  }

  /**
   * Queued setup for Scan, run by $define's second component pass after every component exists.
   */
  static Object scanInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(scanName, widthProperty, fillParent, numberType);
    return runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Start Scanning", textType);
  }

  /**
   * Handles Scan clicks: toggles scanning state and either starts a scan or relabels the button.
   */
  public Object Scan$Click() throws Throwable {
    // Marks this form as current before any global is read or written, since those calls work on
    // the current form's environment.
    runtime.setThisForm();
    // Toggles g$Cont between "1" (scanning) and "0".
    runtime.addGlobalVarToCurrentFormEnvironment(contVar,
        runtime.callYailPrimitive(strings.string$Eq$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(contVar, runtime.$Stthe$Mnnull$Mnvalue$St),
                "1"), scanClickToggleTypes, "text=") != Boolean.FALSE ? "0" : "1");
    // Re-reads the just-toggled g$Cont. "0" becomes "1": the button reads "Stop Scanning", an
    // alert appears and StartScanning runs.
    if (runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(contVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "1"), scanClickStartTypes, "text=") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Stop Scanning", textType);
      runtime.callComponentMethod(notifier1Name, showAlertMethod, LList.list1("Starting Scan"), scanClickAlertTypes);
      runtime.callComponentMethod(bluetoothLE1Name, startScanningMethod, LList.Empty, LList.Empty);
    }
    // "1" becomes "0": only the label changes here; StartScanning is not called again, and getTemp
    // stops restarting scans once g$Cont is "0".
    return runtime.callYailPrimitive(strings.string$Eq$Qu,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(contVar, runtime.$Stthe$Mnnull$Mnvalue$St),
            "0"), scanClickStoppedTypes, "text=") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(scanName, textProperty, "Start Scanning", textType) : Values.empty;
  }

  /**
   * Sets Label2 to show "-1000.00" in bold, at size 70, full width; BluetoothLE1$DeviceFound later
   * replaces the text with g$TEMP.
   */
  static Object label2InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProperty, intSeventy, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceProperty, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "-1000.00", textType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Queued twin of label2InitRepl with identical settings.
   */
  static Object label2Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label2Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontSizeProperty, intSeventy, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, fontTypefaceProperty, intThree, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label2Name, textProperty, "-1000.00", textType);
    return runtime.setAndCoerceProperty$Ex(label2Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Caption label above the limit controls: size 30, full width, "Alert me at...".
   */
  static Object label3InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProperty, intThirty, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, textProperty, "Alert me at...", textType);
    return runtime.setAndCoerceProperty$Ex(label3Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Queued twin of label3InitRepl.
   */
  static Object label3Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Name, fontSizeProperty, intThirty, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(label3Name, textProperty, "Alert me at...", textType);
    return runtime.setAndCoerceProperty$Ex(label3Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Colors and width go first, then MaxValue before MinValue, and ThumbPosition last, so 50 is
   * applied once the -55..125 range is in place.
   */
  static Object slider1InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Name, colorLeftProperty, colorCyan, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, colorRightProperty, colorRed, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, widthProperty, sliderWidth, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, maxValueProperty, sliderMaxValue, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, minValueProperty, sliderMinValue, numberType);
    return runtime.setAndCoerceProperty$Ex(slider1Name, thumbPositionProperty, intFifty, numberType);
  }

  /**
   * Queued twin of slider1InitRepl with the same order of properties.
   */
  static Object slider1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(slider1Name, colorLeftProperty, colorCyan, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, colorRightProperty, colorRed, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, widthProperty, sliderWidth, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, maxValueProperty, sliderMaxValue, numberType);
    runtime.setAndCoerceProperty$Ex(slider1Name, minValueProperty, sliderMinValue, numberType);
    return runtime.setAndCoerceProperty$Ex(slider1Name, thumbPositionProperty, intFifty, numberType);
  }

  /**
   * Copies the slider's value into g$Notifi and mirrors it in TextBox1, so moving the slider sets
   * the limit without pressing Alert.
   */
  public Object Slider1$PositionChanged(Object thumbPosition) throws Throwable {
    // The argument is sanitized but not otherwise used; the value is read back from the
    // ThumbPosition property below.
    runtime.sanitizeComponentData(thumbPosition);
    runtime.setThisForm();
    // g$Notifi receives the slider value as read, so it can hold a number rather than text until
    // Alert$Click stores TextBox1's Text.
    runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, runtime.getProperty$1(slider1Name, thumbPositionProperty));
    // TextBox1's Text is coerced to text from g$Notifi; the new Text is returned.
    return runtime.setAndCoerceProperty$Ex(textBox1Name, textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(notifiVar, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
  }

  /**
   * Only Width is set; children keep their own sizes.
   */
  static Object horizontalInitRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProperty, fillParent, numberType);
  }

  /**
   * Queued twin of horizontalInitRepl.
   */
  static Object horizontalInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Name, widthProperty, fillParent, numberType);
  }

  /**
   * Greater starts checked, matching g$compare's initial "Greater".
   */
  static Object greaterInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(greaterName, checkedProperty, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(greaterName, textProperty, "Temp is Greater Than", textType);
  }

  /**
   * Queued twin of greaterInitRepl.
   */
  static Object greaterInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(greaterName, checkedProperty, Boolean.TRUE, booleanType);
    return runtime.setAndCoerceProperty$Ex(greaterName, textProperty, "Temp is Greater Than", textType);
  }

  /**
   * Keeps the two checkboxes complementary and g$compare in step with them.
   */
  public Object Greater$Changed() throws Throwable {
    runtime.setThisForm();
    // Checked: Lesser is cleared and g$compare becomes "Greater".
    if (runtime.getProperty$1(greaterName, checkedProperty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(lesserName, checkedProperty, Boolean.FALSE, booleanType);
      runtime.addGlobalVarToCurrentFormEnvironment(compareVar, "Greater");
    }
    Object result;
    // Unchecked: Lesser is checked and g$compare becomes "Lesser"; exactly one of the two blocks
    // runs for a given Checked value.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(greaterName, checkedProperty)),
        greaterChangedNotTypes, "not") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(lesserName, checkedProperty, Boolean.TRUE, booleanType);
      result = runtime.addGlobalVarToCurrentFormEnvironment(compareVar, "Lesser");
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Lesser keeps its default Checked; only its caption is set.
   */
  static Object lesserInitRepl() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(lesserName, textProperty, "Temp is Lesser Than", textType);
  }

  /**
   * Queued twin of lesserInitRepl.
   */
  static Object lesserInit() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(lesserName, textProperty, "Temp is Lesser Than", textType);
  }

  /**
   * Mirror of Greater$Changed: checking Lesser selects "Lesser", unchecking it reverts to Greater
   * and "Greater".
   */
  public Object Lesser$Changed() throws Throwable {
    runtime.setThisForm();
    // Checked: Greater is cleared and g$compare becomes "Lesser".
    if (runtime.getProperty$1(lesserName, checkedProperty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(greaterName, checkedProperty, Boolean.FALSE, booleanType);
      runtime.addGlobalVarToCurrentFormEnvironment(compareVar, "Lesser");
    }
    Object result;
    // Unchecked: Greater is checked again and g$compare returns to "Greater".
    if (runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.getProperty$1(lesserName, checkedProperty)),
        lesserChangedNotTypes, "not") != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(greaterName, checkedProperty, Boolean.TRUE, booleanType);
      result = runtime.addGlobalVarToCurrentFormEnvironment(compareVar, "Greater");
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * TextBox1 starts with "50", matching the slider's initial ThumbPosition of 50; the hint shows
   * only when the text is empty.
   */
  static Object textBox1InitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(textBox1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, fontSizeProperty, intFifty, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, heightProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintProperty, "Temp in Celsius", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textProperty, "50", textType);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Queued twin of textBox1InitRepl.
   */
  static Object textBox1Init() throws Throwable {
    runtime.setAndCoerceProperty$Ex(textBox1Name, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, fontSizeProperty, intFifty, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, heightProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, hintProperty, "Temp in Celsius", textType);
    runtime.setAndCoerceProperty$Ex(textBox1Name, textProperty, "50", textType);
    return runtime.setAndCoerceProperty$Ex(textBox1Name, textAlignmentProperty, intOne, numberType);
  }

  /**
   * Alert button: full width, an image file and the caption "Set Notification".
   */
  static Object alertInitRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(alertName, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(alertName, imageProperty, "61073.svg", textType);
    return runtime.setAndCoerceProperty$Ex(alertName, textProperty, "Set Notification", textType);
  }

  /**
   * Queued twin of alertInitRepl.
   */
  static Object alertInit() throws Throwable {
    runtime.setAndCoerceProperty$Ex(alertName, widthProperty, fillParent, numberType);
    runtime.setAndCoerceProperty$Ex(alertName, imageProperty, "61073.svg", textType);
    return runtime.setAndCoerceProperty$Ex(alertName, textProperty, "Set Notification", textType);
  }

  /**
   * Arms the notification and takes the limit from TextBox1.
   */
  public Object Alert$Click() throws Throwable {
    runtime.setThisForm();
    // g$notiCont is set to "1" before the text is checked, so even an empty box arms the
    // notification with whatever limit g$Notifi already holds.
    runtime.addGlobalVarToCurrentFormEnvironment(notiContVar, "1");
    // With text "35", g$Notifi becomes "35"; with empty text, g$Notifi is left unchanged.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot,
        LList.list1(runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
            LList.list1(runtime.getProperty$1(textBox1Name, textProperty)), alertClickEmptyTypes, "is text empty?")),
        alertClickNotTypes, "not")
        != Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(notifiVar, runtime.getProperty$1(textBox1Name, textProperty));
    }
    // Empty text only produces an alert; the arming above still stands.
    return runtime.callYailPrimitive(runtime.string$Mnempty$Qu,
        LList.list1(runtime.getProperty$1(textBox1Name, textProperty)),
        alertClickEmptyTypes2, "is text empty?") != Boolean.FALSE
        ? runtime.callComponentMethod(notifier1Name, showAlertMethod, LList.list1("Can't Leave Text Box Empty"),
            alertClickAlertTypes)
        : Values.empty;
  }

  /**
   * Runs on each DeviceFound from BluetoothLE1: it stops the scan, runs p$Get_Temp, then shows
   * g$TEMP on Label2.
   */
  public Object BluetoothLE1$DeviceFound() throws Throwable {
    runtime.setThisForm();
    // Scanning stops before p$Get_Temp, which restarts it while g$Cont is "1", so each found
    // device gives one pass.
    runtime.callComponentMethod(bluetoothLE1Name, stopScanningMethod, LList.Empty, LList.Empty);
    // p$Get_Temp is fetched from the global environment at call time; its result is ignored.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(getTempProc,
        runtime.$Stthe$Mnnull$Mnvalue$St));
    // Runs after p$Get_Temp so Label2 shows any value just stored; without an "ESP" word it shows
    // the previous g$TEMP, "NA" before the first reading.
    return runtime.setAndCoerceProperty$Ex(label2Name, textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(tempVar, runtime.$Stthe$Mnnull$Mnvalue$St), textType);
  }

  /**
   * Discards its message; the callers still build the formatted text before calling it.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Binding an existing name replaces its value; $define relies on this to bind components under
   * their names.
   */
  public void addToFormEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
    form$Mnenvironment.put(name, object);
  }

  /**
   * Returns defaultValue when the environment is not yet created or the name is unbound.
   */
  public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
    return form$Mnenvironment != null && form$Mnenvironment.isBound(name) ? form$Mnenvironment.get(name)
        : defaultValue;
  }

  /**
   * Has no null guard, so it needs the form environment that run(ctx) creates.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Puts a computed global value under its symbol; called from $define once for each queued
   * variable.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object object) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
        object));
    global$Mnvar$Mnenvironment.put(name, object);
  }

  /**
   * Prepends (component . event); $define walks this list as stored, so events register in reverse
   * declaration order.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
  }

  /**
   * Prepends (container type name init-thunk), where init-thunk is FALSE for components without
   * setup; $define reads the items with car, cadr, caddr and cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk),
        components$Mnto$Mncreate);
  }

  /**
   * Prepends (variable thunk); $define reverses the queue so variables are bound in declaration
   * order.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Prepends a promise; $define forces them in declaration order after binding the globals.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * A null error passes null to RetValManager; otherwise its text form is sent.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Fetches the exception's message with getMessage and shows a runtime error alert titled with
   * the YailRuntimeError type, or "Runtime Error" for other exceptions, with "End Application" as
   * the button text.
   */
  public void processException(Object ex) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, getMessageName));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
          ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      // A failure inside the alert itself escapes unchecked.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns true only when a handler ran without throwing; a thrown handler is logged, reported
   * through processException, and leaves the result false.
   */
  @Override
  public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
      Object[] args) {
    boolean handled = false;
    SimpleSymbol componentSymbol = misc.string$To$Symbol(registeredComponentName);
    // A name that is no longer bound means the form holds no such component, so the delegation is
    // removed and later events of that name skip this form.
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The identity check limits handling to the exact object bound under that name; events from
      // any other object are ignored.
      if (lookupInFormEnvironment(componentSymbol) == componentObject) {
        // The handler name comes from makeFullEventName and must match the bound names, for
        // example "Scan" and "Click" giving Scan$Click.
        Object handler = lookupHandler(registeredComponentName, eventName);
        try {
          // The args array becomes a Kawa list; Slider1$PositionChanged receives one value, the
          // other handlers receive none.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
    }
    return handled;
  }

  /**
   * Null parts are passed as null; an unbound name yields Boolean.FALSE from the one-argument
   * lookupInFormEnvironment.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
        ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
  }

  /**
   * Builds the screen in a fixed order: runs the body, registers the events, binds the globals,
   * sets the form's properties, then creates the components, sets their properties and
   * initializes them.
   */
  @Override
  public void $define() {
    try {
      // Scheme becomes the default language before the body runs, since the declarations call Kawa
      // procedures.
      Language.setDefaults(Scheme.getInstance());
      try {
        // A failure in the body is reported but does not stop the build; whatever was queued
        // before it is still processed.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Screen1 = this;
      // Binding the form under "Screen1" lets components whose container is screen1Name find it
      // during creation.
      addToFormEnvironment(screen1Name, this);
      Pair pair;
      // Registers each queued (component . event) pair with the dispatcher; a queue item that is
      // not a pair raises WrongType.
      for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = pair.getCdr()) {
        try {
          pair = (Pair) rest;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, rest);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String component = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, component, eventName == null ? null : eventName.toString());
      }
      try {
        // *the-null-value* is queued last and, after the reverse, bound after every screen global.
        addToGlobalVars(theNullValueName, nullValueThunk);
        LList varValPairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
        Pair varPair;
        for (Object rest = varValPairs; rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object varVal = varPair.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, var);
          }
          // Each thunk is applied now and its value stored, so g$compare gets "Greater" and
          // p$Get_Temp gets the procedure getTempInit returns.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
        }
        Pair thunkPair;
        // Forcing runs each promise's thunk; formInit then sets the screen properties once.
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
            rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          misc.force(thunkPair.getCar());
        }
        // Reversed once into declaration order and reused by the three passes below.
        LList componentDescriptors = lists.reverse(components$Mnto$Mncreate);
        Pair createPair;
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = createPair.getCdr()) {
          try {
            createPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = createPair.getCar();
          // Creation happens in declaration order, so a container already exists when its child is
          // built; Greater finds VerticalArrangement1, which found HorizontalArrangement1.
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object componentContainer = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the named class with the container as argument; SlotSet then
          // stores it in the public field of the same name.
          Object componentObject = Invoke.make.apply2(componentType, componentContainer);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) componentName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, componentName);
          }
          // Binding under the component name lets later children, dispatchEvent and the runtime
          // property calls find it.
          addToFormEnvironment(nameSymbol, componentObject);
        }
        Pair initPair;
        // Second pass: setup thunks run only after every component exists; FALSE entries are
        // skipped.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initPair.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair initializePair;
        // Third pass calls callInitialize on each component read back from its field, after all
        // properties are set.
        for (Object rest = componentDescriptors; rest != LList.Empty; rest = initializePair.getCdr()) {
          try {
            initializePair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object componentInfo = initializePair.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
        }
        return;
      } catch (YailRuntimeError exception) {
        processException(exception);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins the names of all given symbols into one new symbol; for symbols a and b the result is
   * ab, and any non-symbol argument raises WrongType.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList list = LList.Empty;
    Object rest = LList.makeList(argsArray, 0);
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e) {
        throw new WrongType(e, "symbol->string", 1, car);
      }
      // Strings are prepended and then reversed in place, which keeps the argument order.
      list = Pair.make(misc.symbol$To$String(symbol), list);
    }
    Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list));
    CharSequence sequence;
    try {
      sequence = (CharSequence) appended;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, appended);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module and builds every procedure wrapper on one frame whose $main field points
   * back here; the frame and selector number passed to each ModuleMethod decide which body a call
   * reaches, so those numbers must stay distinct.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    android$Mnlog$Mnform = new ModuleMethod(frame, 1, androidLogFormName, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, addToFormEnvironmentName, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, lookupInFormEnvironmentName, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, isBoundInFormEnvironmentName, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, addToGlobalVarEnvironmentName, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 7, addToEventsName, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 8, addToComponentsName, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, addToGlobalVarsName, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, addToFormDoAfterCreationName, 4097);
    send$Mnerror = new ModuleMethod(frame, 11, sendErrorName, 4097);
    process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 13, dispatchEventName, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 14, lookupHandlerName, 8194);
    nullValueThunk = new ModuleMethod(frame, 15, null, 0);
    // Records a source location on the null-value wrapper that errors can report.
    nullValueThunk.setProperty("source-location", "/tmp/runtime7630080219172369291.scm:552");
    $define = new ModuleMethod(frame, 16, "$define", 0);
    compareInitThunk = new ModuleMethod(frame, 17, null, 0);
    notiContInitThunk = new ModuleMethod(frame, 18, null, 0);
    notifiInitThunk = new ModuleMethod(frame, 19, null, 0);
    tempInitThunk = new ModuleMethod(frame, 20, null, 0);
    contInitThunk = new ModuleMethod(frame, 21, null, 0);
    // Unnamed wrappers are the init thunks and procedure bodies; named ones are the event handlers
    // looked up by full event name.
    captureTempBodyThunk = new ModuleMethod(frame, 22, null, 4097);
    captureTempThunk = new ModuleMethod(frame, 23, null, 0);
    getTempItemBodyThunk = new ModuleMethod(frame, 24, null, 4097);
    getTempThunk = new ModuleMethod(frame, 25, null, 0);
    getTempInitThunk = new ModuleMethod(frame, 26, null, 0);
    notificationThunk = new ModuleMethod(frame, 27, null, 0);
    notificationBodyThunk = new ModuleMethod(frame, 28, null, 0);
    notificationInitThunk = new ModuleMethod(frame, 29, null, 0);
    formInitPromiseThunk = new ModuleMethod(frame, 30, null, 0);
    scanReplThunk = new ModuleMethod(frame, 31, null, 0);
    scanInitThunk = new ModuleMethod(frame, 32, null, 0);
    Scan$Click = new ModuleMethod(frame, 33, scanClickName, 0);
    label2ReplThunk = new ModuleMethod(frame, 34, null, 0);
    label2InitThunk = new ModuleMethod(frame, 35, null, 0);
    label3ReplThunk = new ModuleMethod(frame, 36, null, 0);
    label3InitThunk = new ModuleMethod(frame, 37, null, 0);
    slider1ReplThunk = new ModuleMethod(frame, 38, null, 0);
    slider1InitThunk = new ModuleMethod(frame, 39, null, 0);
    Slider1$PositionChanged = new ModuleMethod(frame, 40, slider1PositionChangedName, 4097);
    horizontalReplThunk = new ModuleMethod(frame, 41, null, 0);
    horizontalInitThunk = new ModuleMethod(frame, 42, null, 0);
    greaterReplThunk = new ModuleMethod(frame, 43, null, 0);
    greaterInitThunk = new ModuleMethod(frame, 44, null, 0);
    Greater$Changed = new ModuleMethod(frame, 45, greaterChangedName, 0);
    lesserReplThunk = new ModuleMethod(frame, 46, null, 0);
    lesserInitThunk = new ModuleMethod(frame, 47, null, 0);
    Lesser$Changed = new ModuleMethod(frame, 48, lesserChangedName, 0);
    textBox1ReplThunk = new ModuleMethod(frame, 49, null, 0);
    textBox1InitThunk = new ModuleMethod(frame, 50, null, 0);
    alertReplThunk = new ModuleMethod(frame, 51, null, 0);
    alertInitThunk = new ModuleMethod(frame, 52, null, 0);
    Alert$Click = new ModuleMethod(frame, 53, alertClickName, 0);
    BluetoothLE1$DeviceFound = new ModuleMethod(frame, 54, bluetoothLE1DeviceFoundName, 0);
  }

  /**
   * Uses Boolean.FALSE as the missing-name default, which dispatchEvent and lookupHandler compare
   * against.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the module body with output discarded: the consumer is swapped for VoidConsumer, and the
   * saved consumer plus any thrown error go to runCleanup afterwards.
   */
  @Override
  public void run() {
    CallContext ctx = CallContext.getInstance();
    Consumer consumer = ctx.consumer;
    ctx.consumer = VoidConsumer.instance;
    Throwable error;
    try {
      run(ctx);
      error = null;
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(ctx, error, consumer);
  }

  /**
   * Throws its argument through an unchecked generic cast, so checked Throwables pass without
   * wrapping; the RuntimeException return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
