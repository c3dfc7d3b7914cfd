/*
 * Builds and runs an App Inventor screen that shows one web page in a web viewer, with loading
 * placeholders, offline notice views, and network, activity-starter and orientation components.
 * run resets the form state and then, for the screen and for every component, either applies the
 * work at once through the runtime when the REPL flag is set, or queues it in lists. $define calls
 * run, then turns those queues into live objects in a fixed order: it registers events, constructs
 * components by reflection, evaluates globals, forces after-creation work, applies component
 * properties and calls each component's Initialize. During events, dispatchEvent and
 * dispatchGenericEvent find handlers by name in the form environment, and they send failures to
 * processException or PermissionDenied.
 */
package io.zaldatec.nroul09.minigames;

import com.DavidNingthoujam.ScreenOrientationFix.ScreenOrientationFix;
import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Network;
import com.google.appinventor.components.runtime.ProgressBar;
import com.google.appinventor.components.runtime.SpaceView;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.WebViewer;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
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
 * The Screen1 class for App Inventor.
 */
public class Screen1 extends Form implements Runnable {
  /**
   * Static handle to the live form. run clears it to null and $define sets it to this instance
   * once run has returned.
   */
  public static Screen1 Screen1;
  /**
   * Zero-argument method objects that the constructor creates and run hands out as component init
   * thunks or queued setup work. They are static, so each new Screen1 replaces them, and the
   * constructor must run before run reads them.
   */
  static ModuleMethod nullValueThunk = null;
  static ModuleMethod gameLinkAddThunk = null;
  static ModuleMethod noInternet1ReplThunk = null;
  static ModuleMethod noInternet1AddThunk = null;
  static ModuleMethod noInternet2ReplThunk = null;
  static ModuleMethod noInternet2AddThunk = null;
  static ModuleMethod noInternet3ReplThunk = null;
  static ModuleMethod noInternet3AddThunk = null;
  static ModuleMethod noInternet4ReplThunk = null;
  static ModuleMethod noInternet4AddThunk = null;
  static ModuleMethod noInternet5ReplThunk = null;
  static ModuleMethod screenSetupThunk = null;
  static ModuleMethod noInternet5AddThunk = null;
  static ModuleMethod openAppLoad1ReplThunk = null;
  static ModuleMethod openAppLoad1AddThunk = null;
  static ModuleMethod openAppLoad2ReplThunk = null;
  static ModuleMethod openAppLoad2AddThunk = null;
  static ModuleMethod openAppLoad3ReplThunk = null;
  static ModuleMethod openAppLoad3AddThunk = null;
  static ModuleMethod gameLinkReplThunk = null;
  /**
   * Symbols naming runtime procedures, components, events and properties. The static block interns
   * each one so it is the same object as any equal name the runtime uses.
   */
  static final SimpleSymbol LOOKUP_HANDLER_SYM;
  static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYM;
  static final SimpleSymbol DISPATCH_EVENT_SYM;
  static final SimpleSymbol SEND_ERROR_SYM;
  static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYM;
  static final SimpleSymbol ADD_TO_COMPONENTS_SYM;
  static final SimpleSymbol ADD_TO_EVENTS_SYM;
  static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM;
  static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYM;
  static final SimpleSymbol ANDROID_LOG_FORM_SYM;
  static final SimpleSymbol GET_SIMPLE_NAME_SYM;
  /**
   * Pairs of class-name strings with the same text. The REPL branch of run passes the plain one to
   * addComponentWithinRepl, and the compiled branch queues the _ADD one for $define to
   * instantiate.
   */
  static final FString CLS_SCREEN_ORIENTATION_FIX_ADD;
  static final SimpleSymbol SCREEN_ORIENTATION_FIX1_SYM;
  static final FString CLS_SCREEN_ORIENTATION_FIX;
  static final FString CLS_ACTIVITY_STARTER_ADD;
  static final FString CLS_ACTIVITY_STARTER;
  static final SimpleSymbol ON_CONNECT_SYM;
  static final SimpleSymbol NETWORK1_ON_CONNECT_SYM;
  static final SimpleSymbol RELOAD_SYM;
  static final FString CLS_NETWORK_ADD;
  static final FString CLS_NETWORK;
  static final FString CLS_SPACE_VIEW_NO_INTERNET5_ADD;
  /**
   * Size values kept as IntNum so setAndCoerceProperty$Ex can coerce them with the number type
   * symbol.
   */
  static final IntNum NUM_NEG_1043;
  static final FString CLS_SPACE_VIEW_NO_INTERNET5;
  static final FString CLS_TEXT_BOX_NO_INTERNET4_ADD;
  static final IntNum NUM_ONE;
  static final SimpleSymbol TEXT_ALIGNMENT_SYM;
  static final SimpleSymbol TEXT_PROP_SYM;
  static final SimpleSymbol HINT_SYM;
  static final FString CLS_TEXT_BOX_NO_INTERNET4;
  static final FString CLS_SPACE_VIEW_NO_INTERNET3_ADD;
  static final IntNum NUM_NEG_1002;
  static final FString CLS_SPACE_VIEW_NO_INTERNET3;
  static final FString CLS_PROGRESS_BAR_NO_INTERNET2_ADD;
  static final IntNum NUM_NEG_1008_B;
  static final FString CLS_PROGRESS_BAR_NO_INTERNET2;
  static final FString CLS_SPACE_VIEW_NO_INTERNET1_ADD;
  static final IntNum NUM_NEG_1040;
  static final FString CLS_SPACE_VIEW_NO_INTERNET1;
  static final SimpleSymbol PAGE_LOADED_SYM;
  static final SimpleSymbol GAME_LINK_PAGE_LOADED_SYM;
  static final SimpleSymbol PROGRESS_CHANGED_SYM;
  static final SimpleSymbol GAME_LINK_PROGRESS_CHANGED_SYM;
  static final SimpleSymbol START_ACTIVITY_SYM;
  static final SimpleSymbol ACTION_SYM;
  static final SimpleSymbol DATA_URI_SYM;
  static final SimpleSymbol ACTIVITY_STARTER1_SYM;
  static final SimpleSymbol TEXT_SYM;
  /**
   * Argument type list given to callYailPrimitive so both operands of the contains check in
   * GameLink$ProgressChanged are coerced to text.
   */
  static final PairWithPosition CONTAINS_ARG_TYPES;
  static final SimpleSymbol CURRENT_URL_SYM;
  static final FString CLS_WEB_VIEWER_ADD;
  static final SimpleSymbol ZOOM_ENABLED_SYM;
  static final SimpleSymbol ZOOM_DISPLAY_SYM;
  static final SimpleSymbol SCROLLBAR_SYM;
  static final SimpleSymbol IGNORE_SSL_ERRORS_SYM;
  static final SimpleSymbol HOME_URL_SYM;
  static final SimpleSymbol DESKTOP_MODE_SYM;
  static final FString CLS_WEB_VIEWER;
  static final FString CLS_SPACE_VIEW_OPEN_APP_3_ADD;
  static final IntNum NUM_NEG_1045_B;
  static final SimpleSymbol OPEN_APP_LOAD_3_SYM;
  static final FString CLS_SPACE_VIEW_OPEN_APP_3;
  static final FString CLS_PROGRESS_BAR_OPEN_APP_2_ADD;
  static final IntNum NUM_NEG_1008_A;
  static final SimpleSymbol ANIMATION_STYLE_SYM;
  static final SimpleSymbol OPEN_APP_LOAD_2_SYM;
  static final FString CLS_PROGRESS_BAR_OPEN_APP_2;
  static final FString CLS_SPACE_VIEW_OPEN_APP_1_ADD;
  static final IntNum NUM_NEG_2;
  static final SimpleSymbol WIDTH_SYM;
  static final IntNum NUM_NEG_1045_A;
  static final SimpleSymbol HEIGHT_SYM;
  static final SimpleSymbol OPEN_APP_LOAD_1_SYM;
  static final FString CLS_SPACE_VIEW_OPEN_APP_1;
  static final SimpleSymbol BACK_PRESSED_SYM;
  static final SimpleSymbol SCREEN1_BACK_PRESSED_SYM;
  static final SimpleSymbol GO_BACK_SYM;
  static final SimpleSymbol CAN_GO_BACK_SYM;
  static final SimpleSymbol INITIALIZE_SYM;
  static final SimpleSymbol SCREEN1_INITIALIZE_SYM;
  static final SimpleSymbol GAME_LINK_SYM;
  static final SimpleSymbol NO_INTERNET4_SYM;
  static final SimpleSymbol NO_INTERNET5_SYM;
  static final SimpleSymbol NO_INTERNET3_SYM;
  static final SimpleSymbol NO_INTERNET2_SYM;
  static final SimpleSymbol VISIBLE_SYM;
  static final SimpleSymbol NO_INTERNET1_SYM;
  static final SimpleSymbol IS_CONNECTED_SYM;
  static final SimpleSymbol NETWORK1_SYM;
  static final SimpleSymbol TITLE_VISIBLE_SYM;
  static final SimpleSymbol TITLE_SYM;
  static final SimpleSymbol SPLASH_ICON_SYM;
  static final SimpleSymbol SHOW_STATUS_BAR_SYM;
  static final SimpleSymbol SHOW_OPTIONS_MENU_SYM;
  static final SimpleSymbol SHOW_NAV_BAR_SYM;
  static final SimpleSymbol RECEIVE_SHARED_TEXT_SYM;
  /**
   * Color values, built in the static block from two-word arrays.
   */
  static final IntNum NUM_PRIMARY_COLOR_DARK;
  static final SimpleSymbol PRIMARY_COLOR_DARK_SYM;
  static final IntNum NUM_PRIMARY_COLOR;
  static final SimpleSymbol PRIMARY_COLOR_SYM;
  static final SimpleSymbol KEEP_SCREEN_ON_SYM;
  static final SimpleSymbol BOOLEAN_SYM;
  static final SimpleSymbol HIGH_QUALITY_SYM;
  static final IntNum NUM_BACKGROUND_COLOR;
  static final SimpleSymbol BACKGROUND_COLOR_SYM;
  static final SimpleSymbol APP_NAME_SYM;
  static final SimpleSymbol APP_ID_SYM;
  static final SimpleSymbol NUMBER_SYM;
  static final IntNum NUM_ABOUT_SCREEN_BG_COLOR;
  static final SimpleSymbol ABOUT_SCREEN_BG_COLOR_SYM;
  static final SimpleSymbol NULL_VALUE_SYM;
  static final SimpleSymbol GET_MESSAGE_SYM;
  static final SimpleSymbol SCREEN1_SYM;
  /**
   * Debug flag for the form, set to FALSE at the start of run.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * Component fields. $define fills each one by name through SlotSet, so every field name must
   * match the symbol queued for its component, and run resets each to null before queuing it.
   */
  public ActivityStarter Activity_Starter1;
  public WebViewer GameLink;
  public Network Network1;
  public SpaceView No_internet1;
  public ProgressBar No_internet2;
  public SpaceView No_internet3;
  public TextBox No_internet4;
  public SpaceView No_internet5;
  public ScreenOrientationFix ScreenOrientationFix1;
  /**
   * Queues that run fills in compiled mode. Each entry is consed onto the front, so the lists hold
   * newest entries first. $define reverses the component, global-variable and after-creation lists
   * before use, but walks the event list as it stands.
   */
  public LList components$Mnto$Mncreate;
  public LList events$Mnto$Mnregister;
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Maps names to objects: handlers under names such as Screen1$Initialize, components under their
   * own names, and this form under Screen1.
   */
  public Environment form$Mnenvironment;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Holds the global variable values that $define computes from the queued getter thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList global$Mnvars$Mnto$Mncreate;
  public SpaceView open_app_load_1;
  public ProgressBar open_app_load_2;
  public SpaceView open_app_load_3;
  /**
   * Procedure objects wrapping this form's methods for Scheme callers. The constructor creates
   * them, each with its own selector number.
   */
  public final ModuleMethod get$Mnsimple$Mnname;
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
  public final ModuleMethod dispatchGenericEvent;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod $define;
  public final ModuleMethod Screen1$Initialize;
  public final ModuleMethod Screen1$BackPressed;
  public final ModuleMethod GameLink$ProgressChanged;
  public final ModuleMethod GameLink$PageLoaded;
  public final ModuleMethod Network1$OnConnect;

  static {
    // Builds every constant once at class load. Any failure is rethrown through rethrow$ without a
    // checked-exception declaration.
    try {
      // readResolve returns the interned symbol for the name, so these constants compare identical
      // to equal symbols created elsewhere.
      LOOKUP_HANDLER_SYM = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      DISPATCH_GENERIC_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
      DISPATCH_EVENT_SYM = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      SEND_ERROR_SYM = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      ADD_TO_FORM_DO_AFTER_CREATION_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      ADD_TO_GLOBAL_VARS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      ADD_TO_COMPONENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      ADD_TO_EVENTS_SYM = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      IS_BOUND_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      LOOKUP_IN_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      ADD_TO_FORM_ENVIRONMENT_SYM = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      ANDROID_LOG_FORM_SYM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      GET_SIMPLE_NAME_SYM = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
      CLS_SCREEN_ORIENTATION_FIX_ADD = new FString("com.DavidNingthoujam.ScreenOrientationFix.ScreenOrientationFix");
      SCREEN_ORIENTATION_FIX1_SYM = (SimpleSymbol) new SimpleSymbol("ScreenOrientationFix1").readResolve();
      CLS_SCREEN_ORIENTATION_FIX = new FString("com.DavidNingthoujam.ScreenOrientationFix.ScreenOrientationFix");
      CLS_ACTIVITY_STARTER_ADD = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      CLS_ACTIVITY_STARTER = new FString("com.google.appinventor.components.runtime.ActivityStarter");
      ON_CONNECT_SYM = (SimpleSymbol) new SimpleSymbol("OnConnect").readResolve();
      NETWORK1_ON_CONNECT_SYM = (SimpleSymbol) new SimpleSymbol("Network1$OnConnect").readResolve();
      RELOAD_SYM = (SimpleSymbol) new SimpleSymbol("Reload").readResolve();
      CLS_NETWORK_ADD = new FString("com.google.appinventor.components.runtime.Network");
      CLS_NETWORK = new FString("com.google.appinventor.components.runtime.Network");
      CLS_SPACE_VIEW_NO_INTERNET5_ADD = new FString("com.google.appinventor.components.runtime.SpaceView");
      NUM_NEG_1043 = IntNum.make(-1043);
      CLS_SPACE_VIEW_NO_INTERNET5 = new FString("com.google.appinventor.components.runtime.SpaceView");
      CLS_TEXT_BOX_NO_INTERNET4_ADD = new FString("com.google.appinventor.components.runtime.TextBox");
      NUM_ONE = IntNum.make(1);
      TEXT_ALIGNMENT_SYM = (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      TEXT_PROP_SYM = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      HINT_SYM = (SimpleSymbol) new SimpleSymbol("Hint").readResolve();
      CLS_TEXT_BOX_NO_INTERNET4 = new FString("com.google.appinventor.components.runtime.TextBox");
      CLS_SPACE_VIEW_NO_INTERNET3_ADD = new FString("com.google.appinventor.components.runtime.SpaceView");
      NUM_NEG_1002 = IntNum.make(-1002);
      CLS_SPACE_VIEW_NO_INTERNET3 = new FString("com.google.appinventor.components.runtime.SpaceView");
      CLS_PROGRESS_BAR_NO_INTERNET2_ADD = new FString("com.google.appinventor.components.runtime.ProgressBar");
      NUM_NEG_1008_B = IntNum.make(-1008);
      CLS_PROGRESS_BAR_NO_INTERNET2 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      CLS_SPACE_VIEW_NO_INTERNET1_ADD = new FString("com.google.appinventor.components.runtime.SpaceView");
      NUM_NEG_1040 = IntNum.make(-1040);
      CLS_SPACE_VIEW_NO_INTERNET1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      PAGE_LOADED_SYM = (SimpleSymbol) new SimpleSymbol("PageLoaded").readResolve();
      GAME_LINK_PAGE_LOADED_SYM = (SimpleSymbol) new SimpleSymbol("GameLink$PageLoaded").readResolve();
      PROGRESS_CHANGED_SYM = (SimpleSymbol) new SimpleSymbol("ProgressChanged").readResolve();
      GAME_LINK_PROGRESS_CHANGED_SYM = (SimpleSymbol) new SimpleSymbol("GameLink$ProgressChanged").readResolve();
      START_ACTIVITY_SYM = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
      ACTION_SYM = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
      DATA_URI_SYM = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
      ACTIVITY_STARTER1_SYM = (SimpleSymbol) new SimpleSymbol("Activity_Starter1").readResolve();
      TEXT_SYM = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      // Two nested pairs form the list (text text). The extra arguments only attach source
      // positions to each cell.
      CONTAINS_ARG_TYPES = PairWithPosition.make(TEXT_SYM,
              PairWithPosition.make(TEXT_SYM, LList.Empty,
              "/tmp/1731566305713_0.2845552584203256-0/youngandroidproject/../src/io/zaldatec/nroul09/minigames/Screen1.yail",
              336009),
              "/tmp/1731566305713_0.2845552584203256-0/youngandroidproject/../src/io/zaldatec/nroul09/minigames/Screen1.yail",
              336003);
      CURRENT_URL_SYM = (SimpleSymbol) new SimpleSymbol("CurrentUrl").readResolve();
      CLS_WEB_VIEWER_ADD = new FString("com.google.appinventor.components.runtime.WebViewer");
      ZOOM_ENABLED_SYM = (SimpleSymbol) new SimpleSymbol("ZoomEnabled").readResolve();
      ZOOM_DISPLAY_SYM = (SimpleSymbol) new SimpleSymbol("ZoomDisplay").readResolve();
      SCROLLBAR_SYM = (SimpleSymbol) new SimpleSymbol("Scrollbar").readResolve();
      IGNORE_SSL_ERRORS_SYM = (SimpleSymbol) new SimpleSymbol("IgnoreSslErrors").readResolve();
      HOME_URL_SYM = (SimpleSymbol) new SimpleSymbol("HomeUrl").readResolve();
      DESKTOP_MODE_SYM = (SimpleSymbol) new SimpleSymbol("DesktopMode").readResolve();
      CLS_WEB_VIEWER = new FString("com.google.appinventor.components.runtime.WebViewer");
      CLS_SPACE_VIEW_OPEN_APP_3_ADD = new FString("com.google.appinventor.components.runtime.SpaceView");
      NUM_NEG_1045_B = IntNum.make(-1045);
      OPEN_APP_LOAD_3_SYM = (SimpleSymbol) new SimpleSymbol("open_app_load_3").readResolve();
      CLS_SPACE_VIEW_OPEN_APP_3 = new FString("com.google.appinventor.components.runtime.SpaceView");
      CLS_PROGRESS_BAR_OPEN_APP_2_ADD = new FString("com.google.appinventor.components.runtime.ProgressBar");
      NUM_NEG_1008_A = IntNum.make(-1008);
      ANIMATION_STYLE_SYM = (SimpleSymbol) new SimpleSymbol("AnimationStyle").readResolve();
      OPEN_APP_LOAD_2_SYM = (SimpleSymbol) new SimpleSymbol("open_app_load_2").readResolve();
      CLS_PROGRESS_BAR_OPEN_APP_2 = new FString("com.google.appinventor.components.runtime.ProgressBar");
      CLS_SPACE_VIEW_OPEN_APP_1_ADD = new FString("com.google.appinventor.components.runtime.SpaceView");
      NUM_NEG_2 = IntNum.make(-2);
      WIDTH_SYM = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      NUM_NEG_1045_A = IntNum.make(-1045);
      HEIGHT_SYM = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      OPEN_APP_LOAD_1_SYM = (SimpleSymbol) new SimpleSymbol("open_app_load_1").readResolve();
      CLS_SPACE_VIEW_OPEN_APP_1 = new FString("com.google.appinventor.components.runtime.SpaceView");
      BACK_PRESSED_SYM = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      SCREEN1_BACK_PRESSED_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$BackPressed").readResolve();
      GO_BACK_SYM = (SimpleSymbol) new SimpleSymbol("GoBack").readResolve();
      CAN_GO_BACK_SYM = (SimpleSymbol) new SimpleSymbol("CanGoBack").readResolve();
      INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      SCREEN1_INITIALIZE_SYM = (SimpleSymbol) new SimpleSymbol("Screen1$Initialize").readResolve();
      GAME_LINK_SYM = (SimpleSymbol) new SimpleSymbol("GameLink").readResolve();
      NO_INTERNET4_SYM = (SimpleSymbol) new SimpleSymbol("No_internet4").readResolve();
      NO_INTERNET5_SYM = (SimpleSymbol) new SimpleSymbol("No_internet5").readResolve();
      NO_INTERNET3_SYM = (SimpleSymbol) new SimpleSymbol("No_internet3").readResolve();
      NO_INTERNET2_SYM = (SimpleSymbol) new SimpleSymbol("No_internet2").readResolve();
      VISIBLE_SYM = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
      NO_INTERNET1_SYM = (SimpleSymbol) new SimpleSymbol("No_internet1").readResolve();
      IS_CONNECTED_SYM = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
      NETWORK1_SYM = (SimpleSymbol) new SimpleSymbol("Network1").readResolve();
      TITLE_VISIBLE_SYM = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      TITLE_SYM = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      SPLASH_ICON_SYM = (SimpleSymbol) new SimpleSymbol("SplashIcon").readResolve();
      SHOW_STATUS_BAR_SYM = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      SHOW_OPTIONS_MENU_SYM = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
      SHOW_NAV_BAR_SYM = (SimpleSymbol) new SimpleSymbol("ShowNavBar").readResolve();
      RECEIVE_SHARED_TEXT_SYM = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
      // Colors are stored as two-word unsigned values.
      int[] primaryColorDarkWords = new int[2];
      // Only the low word is set and the high word stays zero. IntNum therefore reads the negative
      // int as the low 32 bits of a non-negative number instead of as a negative value.
      primaryColorDarkWords[0] = -26413098;
      NUM_PRIMARY_COLOR_DARK = IntNum.make(primaryColorDarkWords);
      PRIMARY_COLOR_DARK_SYM = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
      int[] primaryColorWords = new int[2];
      primaryColorWords[0] = -26413098;
      NUM_PRIMARY_COLOR = IntNum.make(primaryColorWords);
      PRIMARY_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
      KEEP_SCREEN_ON_SYM = (SimpleSymbol) new SimpleSymbol("KeepScreenOn").readResolve();
      BOOLEAN_SYM = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      HIGH_QUALITY_SYM = (SimpleSymbol) new SimpleSymbol("HighQuality").readResolve();
      int[] backgroundColorWords = new int[2];
      backgroundColorWords[0] = -25888558;
      NUM_BACKGROUND_COLOR = IntNum.make(backgroundColorWords);
      BACKGROUND_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      APP_NAME_SYM = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      APP_ID_SYM = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
      NUMBER_SYM = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      int[] aboutScreenColorWords = new int[2];
      aboutScreenColorWords[0] = -10011977;
      NUM_ABOUT_SCREEN_BG_COLOR = IntNum.make(aboutScreenColorWords);
      ABOUT_SCREEN_BG_COLOR_SYM = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
      NULL_VALUE_SYM = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      GET_MESSAGE_SYM = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      SCREEN1_SYM = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Module body. It resets the form state and decides, step by step, between immediate REPL work
   * and queuing for $define. In REPL mode it writes the runtime's results to the context consumer,
   * and it ends by calling runtime.initRuntime.
   */
  public final void run(CallContext $ctx) throws Throwable {
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    $Stdebug$Mnform$St = Boolean.FALSE;
    // Both environments are named after the form symbol: this one Screen1 and the global one
    // Screen1-global-vars.
    form$Mnenvironment = Environment.make(misc.symbol$To$String(SCREEN1_SYM));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(SCREEN1_SYM), "-global-vars");
    // Guards against a null result from stringAppend before taking the string form for the
    // environment name.
    global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    Screen1 = null;
    form$Mnname$Mnsymbol = SCREEN1_SYM;
    // Starts every queue empty so a repeated run does not keep entries from an earlier one.
    events$Mnto$Mnregister = LList.Empty;
    components$Mnto$Mncreate = LList.Empty;
    global$Mnvars$Mnto$Mncreate = LList.Empty;
    form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // REPL mode sets the screen properties right away. Compiled mode instead wraps the setup thunk
    // in a Promise so $define can force it after the components exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, ABOUT_SCREEN_BG_COLOR_SYM,
              NUM_ABOUT_SCREEN_BG_COLOR, NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_ID_SYM,
              "YOUR_APP_ID", TEXT_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME_SYM, "gamesnacks", TEXT_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, BACKGROUND_COLOR_SYM,
              NUM_BACKGROUND_COLOR, NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, HIGH_QUALITY_SYM, Boolean.TRUE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, KEEP_SCREEN_ON_SYM, Boolean.TRUE,
              BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, PRIMARY_COLOR_SYM, NUM_PRIMARY_COLOR, NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, PRIMARY_COLOR_DARK_SYM,
              NUM_PRIMARY_COLOR_DARK, NUMBER_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, RECEIVE_SHARED_TEXT_SYM, "none", TEXT_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_NAV_BAR_SYM, Boolean.FALSE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_OPTIONS_MENU_SYM, Boolean.FALSE,
              BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_STATUS_BAR_SYM, Boolean.FALSE,
              BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SPLASH_ICON_SYM,
              "Blazing_Blades.jpg", TEXT_SYM);
      runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM, "Home", TEXT_SYM);
      // Only the last setter's result, TitleVisible, is written to the consumer.
      Values.writeValues(runtime.setAndCoerceProperty$Ex(SCREEN1_SYM,
              TITLE_VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM), $result);
    } else {
      // $define forces this Promise after creating components and evaluating globals, but before
      // any component init thunk runs.
      addToFormDoAfterCreation(new Promise(screenSetupThunk));
    }
    // Each handler is bound under its full component$event name and its event is registered. In
    // REPL mode both go to the current form through the runtime; otherwise addToFormEnvironment
    // binds it now and addToEvents queues registration for $define.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
    } else {
      addToFormEnvironment(SCREEN1_INITIALIZE_SYM, Screen1$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "Screen1", "Initialize");
    } else {
      addToEvents(SCREEN1_SYM, INITIALIZE_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(SCREEN1_BACK_PRESSED_SYM, Screen1$BackPressed);
    } else {
      addToFormEnvironment(SCREEN1_BACK_PRESSED_SYM, Screen1$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "Screen1", "BackPressed");
    } else {
      addToEvents(SCREEN1_SYM, BACK_PRESSED_SYM);
    }
    // Each component field is cleared before its entry is queued. A compiled-mode entry records
    // container Screen1, the class name, the field name, and the thunk that sets its designer
    // properties.
    open_app_load_1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SPACE_VIEW_OPEN_APP_1, OPEN_APP_LOAD_1_SYM,
              openAppLoad1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SPACE_VIEW_OPEN_APP_1_ADD,
              OPEN_APP_LOAD_1_SYM, openAppLoad1AddThunk);
    }
    open_app_load_2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_PROGRESS_BAR_OPEN_APP_2, OPEN_APP_LOAD_2_SYM,
              openAppLoad2ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_PROGRESS_BAR_OPEN_APP_2_ADD,
              OPEN_APP_LOAD_2_SYM, openAppLoad2AddThunk);
    }
    open_app_load_3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SPACE_VIEW_OPEN_APP_3, OPEN_APP_LOAD_3_SYM,
              openAppLoad3ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SPACE_VIEW_OPEN_APP_3_ADD,
              OPEN_APP_LOAD_3_SYM, openAppLoad3AddThunk);
    }
    // GameLink's handlers are bound under GameLink$ProgressChanged and GameLink$PageLoaded. These
    // keys differ from the component's own name GameLink, which is bound later in $define.
    GameLink = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_WEB_VIEWER, GAME_LINK_SYM, gameLinkReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_WEB_VIEWER_ADD, GAME_LINK_SYM, gameLinkAddThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GAME_LINK_PROGRESS_CHANGED_SYM,
              GameLink$ProgressChanged);
    } else {
      addToFormEnvironment(GAME_LINK_PROGRESS_CHANGED_SYM, GameLink$ProgressChanged);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "GameLink", "ProgressChanged");
    } else {
      addToEvents(GAME_LINK_SYM, PROGRESS_CHANGED_SYM);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(GAME_LINK_PAGE_LOADED_SYM,
              GameLink$PageLoaded);
    } else {
      addToFormEnvironment(GAME_LINK_PAGE_LOADED_SYM, GameLink$PageLoaded);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "GameLink", "PageLoaded");
    } else {
      addToEvents(GAME_LINK_SYM, PAGE_LOADED_SYM);
    }
    No_internet1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SPACE_VIEW_NO_INTERNET1, NO_INTERNET1_SYM,
              noInternet1ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SPACE_VIEW_NO_INTERNET1_ADD,
              NO_INTERNET1_SYM, noInternet1AddThunk);
    }
    No_internet2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_PROGRESS_BAR_NO_INTERNET2, NO_INTERNET2_SYM,
              noInternet2ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_PROGRESS_BAR_NO_INTERNET2_ADD,
              NO_INTERNET2_SYM, noInternet2AddThunk);
    }
    No_internet3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SPACE_VIEW_NO_INTERNET3, NO_INTERNET3_SYM,
              noInternet3ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SPACE_VIEW_NO_INTERNET3_ADD,
              NO_INTERNET3_SYM, noInternet3AddThunk);
    }
    No_internet4 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_TEXT_BOX_NO_INTERNET4, NO_INTERNET4_SYM,
              noInternet4ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_TEXT_BOX_NO_INTERNET4_ADD,
              NO_INTERNET4_SYM, noInternet4AddThunk);
    }
    No_internet5 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SPACE_VIEW_NO_INTERNET5, NO_INTERNET5_SYM,
              noInternet5ReplThunk), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SPACE_VIEW_NO_INTERNET5_ADD,
              NO_INTERNET5_SYM, noInternet5AddThunk);
    }
    // Network1, Activity_Starter1 and ScreenOrientationFix1 pass FALSE instead of an init thunk.
    // $define therefore sets no properties for them and only calls their Initialize.
    Network1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_NETWORK, NETWORK1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_NETWORK_ADD, NETWORK1_SYM, Boolean.FALSE);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(NETWORK1_ON_CONNECT_SYM,
              Network1$OnConnect);
    } else {
      addToFormEnvironment(NETWORK1_ON_CONNECT_SYM, Network1$OnConnect);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
              "Network1", "OnConnect");
    } else {
      addToEvents(NETWORK1_SYM, ON_CONNECT_SYM);
    }
    Activity_Starter1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_ACTIVITY_STARTER, ACTIVITY_STARTER1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_ACTIVITY_STARTER_ADD, ACTIVITY_STARTER1_SYM, Boolean.FALSE);
    }
    ScreenOrientationFix1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(SCREEN1_SYM,
              CLS_SCREEN_ORIENTATION_FIX, SCREEN_ORIENTATION_FIX1_SYM, Boolean.FALSE), $result);
    } else {
      addToComponents(SCREEN1_SYM, CLS_SCREEN_ORIENTATION_FIX_ADD, SCREEN_ORIENTATION_FIX1_SYM, Boolean.FALSE);
    }
    // Finishes runtime setup after every component and handler has been added or queued.
    runtime.initRuntime();
  }

  /**
   * Applies the screen's designer properties in the same order and with the same values as the
   * REPL branch of run. Returns the result of the last setter, TitleVisible, so both places must
   * be changed together.
   */
  static Object applyScreenProperties() throws Throwable {
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM,
            ABOUT_SCREEN_BG_COLOR_SYM, NUM_ABOUT_SCREEN_BG_COLOR, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_ID_SYM,
            "YOUR_APP_ID", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, APP_NAME_SYM,
            "gamesnacks", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, BACKGROUND_COLOR_SYM,
            NUM_BACKGROUND_COLOR, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, HIGH_QUALITY_SYM,
            Boolean.TRUE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, KEEP_SCREEN_ON_SYM,
            Boolean.TRUE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, PRIMARY_COLOR_SYM,
            NUM_PRIMARY_COLOR, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, PRIMARY_COLOR_DARK_SYM,
            NUM_PRIMARY_COLOR_DARK, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, RECEIVE_SHARED_TEXT_SYM,
            "none", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_NAV_BAR_SYM,
            Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_OPTIONS_MENU_SYM,
            Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SHOW_STATUS_BAR_SYM,
            Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, SPLASH_ICON_SYM,
            "Blazing_Blades.jpg", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_SYM,
            "Home", TEXT_SYM);
    return runtime.setAndCoerceProperty$Ex(SCREEN1_SYM, TITLE_VISIBLE_SYM,
            Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Handles Screen1.Initialize by asking Network1 whether a connection is up. When connected, it
   * hides the no-internet views and returns the last setter's result. When offline, it hides
   * GameLink and leaves the no-internet views as they are until Network1$OnConnect hides them.
   */
  public Object Screen1$Initialize() throws Throwable {
    // Makes this form current for the runtime before components are addressed by symbol.
    runtime.setThisForm();
    // Any result other than FALSE counts as connected.
    if (runtime.callComponentMethod(NETWORK1_SYM, IS_CONNECTED_SYM, LList.Empty, LList.Empty) != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
      runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
      return runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    }
    return runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Handles the back button. When GameLink reports a page to go back to, it calls GoBack and
   * returns that result; otherwise it returns the empty value and does nothing else.
   */
  public Object Screen1$BackPressed() throws Throwable {
    runtime.setThisForm();
    if (runtime.callComponentMethod(GAME_LINK_SYM, CAN_GO_BACK_SYM, LList.Empty, LList.Empty) != Boolean.FALSE) {
      return runtime.callComponentMethod(GAME_LINK_SYM, GO_BACK_SYM, LList.Empty, LList.Empty);
    }
    return Values.empty;
  }

  /**
   * Init thunk pair: the Repl version goes to addComponentWithinRepl and the other is queued for
   * $define. Both must set the same Height and Width, here for open_app_load_1.
   */
  static Object initOpenAppLoad1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_1_SYM, HEIGHT_SYM, NUM_NEG_1045_A, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_1_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initOpenAppLoad1Repl; keep the two identical.
   */
  static Object initOpenAppLoad1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_1_SYM, HEIGHT_SYM, NUM_NEG_1045_A, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_1_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Sets the indicator's AnimationStyle by its text name, then its Height and Width.
   */
  static Object initOpenAppLoad2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, ANIMATION_STYLE_SYM, "Fading Circle", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, HEIGHT_SYM, NUM_NEG_1008_A, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initOpenAppLoad2Repl; keep the two identical.
   */
  static Object initOpenAppLoad2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, ANIMATION_STYLE_SYM, "Fading Circle", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, HEIGHT_SYM, NUM_NEG_1008_A, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Sizes open_app_load_3 with its own height value and the width shared by the other views.
   */
  static Object initOpenAppLoad3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_3_SYM, HEIGHT_SYM, NUM_NEG_1045_B, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_3_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initOpenAppLoad3Repl; keep the two identical.
   */
  static Object initOpenAppLoad3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_3_SYM, HEIGHT_SYM, NUM_NEG_1045_B, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_3_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Configures the web viewer: desktop mode off, SSL errors not ignored, no scrollbar, no zoom
   * control or zooming, and a fixed start page in HomeUrl. Height and Width use the same value.
   * initGameLink must stay identical.
   */
  static Object initGameLinkRepl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, DESKTOP_MODE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, HEIGHT_SYM, NUM_NEG_2, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, HOME_URL_SYM,
            "https://8674.play.gamezop.com/game/UYiznUAya/Blazing-Blades?int-nav=1&sessionStartPage=home-page&src=comet",
            TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, IGNORE_SSL_ERRORS_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, SCROLLBAR_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, ZOOM_DISPLAY_SYM, Boolean.FALSE, BOOLEAN_SYM);
    return runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, ZOOM_ENABLED_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Twin of initGameLinkRepl, used when $define applies component properties.
   */
  static Object initGameLink() throws Throwable {
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, DESKTOP_MODE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, HEIGHT_SYM, NUM_NEG_2, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, HOME_URL_SYM,
            "https://8674.play.gamezop.com/game/UYiznUAya/Blazing-Blades?int-nav=1&sessionStartPage=home-page&src=comet",
            TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, IGNORE_SSL_ERRORS_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, SCROLLBAR_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, ZOOM_DISPLAY_SYM, Boolean.FALSE, BOOLEAN_SYM);
    return runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, ZOOM_ENABLED_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Handles GameLink.ProgressChanged. It reads CurrentUrl and uses the runtime's contains
   * primitive to test it against a fixed address prefix. Only on a match does it step the viewer
   * back, give the URL to Activity_Starter1 with the VIEW action, and start that activity.
   */
  public Object GameLink$ProgressChanged(Object progress) throws Throwable {
    // Passes the raw event argument through the runtime's sanitizer before any block code runs.
    runtime.sanitizeComponentData(progress);
    runtime.setThisForm();
    // Links to the Play Store are opened outside the web viewer.
    if (runtime.callYailPrimitive(runtime.string$Mncontains, LList.list2(runtime.getProperty$1(GAME_LINK_SYM,
            CURRENT_URL_SYM), "https://play.google.com"), CONTAINS_ARG_TYPES,
            "contains") != Boolean.FALSE) {
      // Steps the viewer back first, then configures and launches Activity_Starter1.
      runtime.callComponentMethod(GAME_LINK_SYM, GO_BACK_SYM, LList.Empty,
              LList.Empty);
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM,
              DATA_URI_SYM, runtime.getProperty$1(GAME_LINK_SYM,
                      CURRENT_URL_SYM), TEXT_SYM);
      // android.intent.action.VIEW asks Android to open DataUri in an app that can show it.
      runtime.setAndCoerceProperty$Ex(ACTIVITY_STARTER1_SYM,
              ACTION_SYM, "android.intent.action.VIEW", TEXT_SYM);
      return runtime.callComponentMethod(ACTIVITY_STARTER1_SYM, START_ACTIVITY_SYM,
              LList.Empty, LList.Empty);
    }
    // For any URL without the prefix, the viewer is left alone and the empty value is returned.
    return Values.empty;
  }

  /**
   * Handles GameLink.PageLoaded by hiding the three loading views. It runs on every load, so after
   * the first page the setters only repeat the same values.
   */
  public Object GameLink$PageLoaded(Object url) throws Throwable {
    runtime.sanitizeComponentData(url);
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_1_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_2_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    return runtime.setAndCoerceProperty$Ex(OPEN_APP_LOAD_3_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Init thunk pair for No_internet1: the Repl and queued versions must set the same Height and
   * Width.
   */
  static Object initNoInternet1Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, HEIGHT_SYM, NUM_NEG_1040, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initNoInternet1Repl; keep the two identical.
   */
  static Object initNoInternet1() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, HEIGHT_SYM, NUM_NEG_1040, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Sets the offline indicator's AnimationStyle by name and its size. It mirrors
   * initOpenAppLoad2Repl but uses its own height constant.
   */
  static Object initNoInternet2Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, ANIMATION_STYLE_SYM, "Fading Circle", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, HEIGHT_SYM, NUM_NEG_1008_B, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initNoInternet2Repl; keep the two identical.
   */
  static Object initNoInternet2() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, ANIMATION_STYLE_SYM, "Fading Circle", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, HEIGHT_SYM, NUM_NEG_1008_B, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Sizes No_internet3 with its own height value and the shared width.
   */
  static Object initNoInternet3Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, HEIGHT_SYM, NUM_NEG_1002, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initNoInternet3Repl; keep the two identical.
   */
  static Object initNoInternet3() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, HEIGHT_SYM, NUM_NEG_1002, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Configures the offline text box with a hint, a fixed error text, TextAlignment value 1 and the
   * shared width. It sets no height.
   */
  static Object initNoInternet4Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, HINT_SYM, "Hint for Text_Box1", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, TEXT_PROP_SYM, "ERR_INTERNET_DISCONNECTED", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, TEXT_ALIGNMENT_SYM, NUM_ONE, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initNoInternet4Repl; keep the two identical.
   */
  static Object initNoInternet4() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, HINT_SYM, "Hint for Text_Box1", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, TEXT_PROP_SYM, "ERR_INTERNET_DISCONNECTED", TEXT_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, TEXT_ALIGNMENT_SYM, NUM_ONE, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Sizes No_internet5 with its own height value and the shared width.
   */
  static Object initNoInternet5Repl() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, HEIGHT_SYM, NUM_NEG_1043, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Twin of initNoInternet5Repl; keep the two identical.
   */
  static Object initNoInternet5() throws Throwable {
    runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, HEIGHT_SYM, NUM_NEG_1043, NUMBER_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, WIDTH_SYM, NUM_NEG_2, NUMBER_SYM);
  }

  /**
   * Handles Network1.OnConnect. It reloads GameLink, makes it visible and hides the five
   * no-internet views, which reverses what Screen1$Initialize does when the app starts offline.
   * Reload is requested before the viewer is shown.
   */
  public Object Network1$OnConnect() throws Throwable {
    runtime.setThisForm();
    runtime.callComponentMethod(GAME_LINK_SYM, RELOAD_SYM, LList.Empty, LList.Empty);
    runtime.setAndCoerceProperty$Ex(GAME_LINK_SYM, VISIBLE_SYM, Boolean.TRUE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET1_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET2_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET3_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    runtime.setAndCoerceProperty$Ex(NO_INTERNET4_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
    return runtime.setAndCoerceProperty$Ex(NO_INTERNET5_SYM, VISIBLE_SYM, Boolean.FALSE, BOOLEAN_SYM);
  }

  /**
   * Returns the simple class name, such as WebViewer for GameLink. dispatchGenericEvent builds
   * generic handler names from it, and a null argument throws NullPointerException.
   */
  public String getSimpleName(Object cmp) {
    return cmp.getClass().getSimpleName();
  }

  /**
   * Binds name to value in the form environment and replaces any earlier binding for the same
   * symbol. A formatted message goes to androidLogForm first.
   */
  public void addToFormEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
            name, form$Mnenvironment, value));
    form$Mnenvironment.put(name, value);
  }

  /**
   * Returns the binding for name, or default$ when the environment is missing or the name is
   * unbound. With a FALSE default, a name bound to FALSE looks the same as an unbound one.
   */
  public Object lookupInFormEnvironment(Symbol name, Object default$) {
    Environment environment = form$Mnenvironment;
    boolean bound = environment != null && environment.isBound(name);
    return bound ? form$Mnenvironment.get(name) : default$;
  }

  /**
   * Has no null check, so it is only valid after run has created the form environment.
   */
  public boolean isBoundInFormEnvironment(Symbol name) {
    return form$Mnenvironment.isBound(name);
  }

  /**
   * Works like addToFormEnvironment but writes to the global-variable environment that $define
   * fills.
   */
  public void addToGlobalVarEnvironment(Symbol name, Object value) {
    androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A",
            name, global$Mnvar$Mnenvironment, value));
    global$Mnvar$Mnenvironment.put(name, value);
  }

  /**
   * Pushes (componentName . eventName) onto the front, and $define walks the list front to back,
   * so registration runs in reverse call order. Run queues Screen1.Initialize first and
   * Network1.OnConnect last, so Network1.OnConnect is registered first.
   */
  public void addToEvents(Object componentName, Object eventName) {
    events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName),
            events$Mnto$Mnregister);
  }

  /**
   * Queues the four-element list (container type name thunk). $define reads these slots with car,
   * cadr, caddr and cadddr, so their order must not change.
   */
  public void addToComponents(Object container, Object componentType,
          Object componentName, Object init$Mnthunk) {
    components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType,
            componentName, init$Mnthunk), components$Mnto$Mncreate);
  }

  /**
   * Queues (var getter). $define later calls getter with no arguments and stores the result under
   * var.
   */
  public void addToGlobalVars(Object var, Object get$Mnthunk) {
    global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, get$Mnthunk), global$Mnvars$Mnto$Mncreate);
  }

  /**
   * Queues a thunk or Promise for $define to force once components and globals exist. Run queues
   * the screen-setup Promise here in compiled mode.
   */
  public void addToFormDoAfterCreation(Object the$Mnthunk) {
    form$Mndo$Mnafter$Mncreation = lists.cons(the$Mnthunk, form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Forwards the error's string form to RetValManager; a null error is sent as null.
   */
  public void sendError(Object error) {
    RetValManager.sendError(error == null ? null : error.toString());
  }

  /**
   * Shows the exception in a runtime error alert. The message comes from calling getMessage
   * through Kawa's named-part lookup. A YailRuntimeError supplies its own error type and any other
   * exception uses "Runtime Error". Failures inside this method are rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(
              exception, GET_MESSAGE_SYM));
      RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
              exception instanceof YailRuntimeError
                      ? ((YailRuntimeError) exception).getErrorType()
                      : "Runtime Error", "End Application");
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Runs the block handler for a component event. It runs only when componentName is bound in the
   * form environment to this exact componentObject, compared by identity, and it returns true only
   * when the handler completes normally.
   */
  @Override
  public boolean dispatchEvent(Component componentObject,
          String componentName, String eventName, Object[] args) {
    SimpleSymbol componentSym = misc.string$To$Symbol(componentName);
    boolean handled = false;
    // An unbound name means this form holds no component by that name, so delegation for that pair
    // is removed. A bound name holding a different object is ignored and the method returns false.
    if (isBoundInFormEnvironment(componentSym)) {
      if (lookupInFormEnvironment(componentSym) == componentObject) {
        // Handler names take the form component$event, such as GameLink$PageLoaded, matching the
        // names under which run binds handlers.
        Object handler = lookupHandler(componentName, eventName);
        // A StopBlocksExecution ends the handler quietly and leaves handled false. Permission
        // failures go to the form's permission handling, and any other throwable is logged, traced
        // and shown through processException.
        try {
          // The event arguments become a Scheme list whose elements are passed as the handler's
          // parameters.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (StopBlocksExecution stopException) {
        } catch (PermissionException e) {
          e.printStackTrace();
          // When the form itself raised PermissionNeeded, the failure is shown as an error. Any
          // other permission failure is reported through PermissionDenied with the permission that
          // was needed.
          if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
            processException(e);
          } else {
            PermissionDenied(componentObject, eventName,
                    e.getPermissionNeeded());
          }
        } catch (Throwable e) {
          androidLogForm(e.getMessage());
          e.printStackTrace();
          processException(e);
        }
      }
    } else {
      EventDispatcher.unregisterEventForDelegation(this, componentName,
              eventName);
    }
    return handled;
  }

  /**
   * Runs a generic handler for the component's class, such as any$WebViewer$PageLoaded for
   * GameLink. Errors are handled the same way as in dispatchEvent, and nothing is returned to show
   * whether a handler ran.
   */
  @Override
  public void dispatchGenericEvent(Component componentObject, String eventName,
          boolean notAlreadyHandled, Object[] args) {
    Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$",
            getSimpleName(componentObject), "$", eventName)));
    // lookupInFormEnvironment returns FALSE when no generic handler is bound, so nothing runs.
    if (handler != Boolean.FALSE) {
      try {
        // The handler receives the component first, then notAlreadyHandled, then the event
        // arguments in their original order.
        Scheme.apply.apply2(handler,
                lists.cons(componentObject, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE,
                        LList.makeList(args, 0))));
      } catch (StopBlocksExecution stopException) {
      } catch (PermissionException e) {
        e.printStackTrace();
        if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
          processException(e);
        } else {
          PermissionDenied(componentObject, eventName,
                  e.getPermissionNeeded());
        }
      } catch (Throwable e) {
        androidLogForm(e.getMessage());
        e.printStackTrace();
        processException(e);
      }
    }
  }

  /**
   * Looks up the specific handler by its full event name and returns FALSE when none is bound.
   * Null names are passed on as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
            ? null : componentName.toString(), eventName != null
            ? eventName.toString() : null)));
  }

  /**
   * Builds the live form in stages: run the module body, publish this instance, register queued
   * events, create components, evaluate globals, force after-creation work, apply component
   * properties, and call Initialize. Each stage needs the one before; for example, property thunks
   * need their components to exist.
   */
  @Override
  public void $define() {
    try {
      // Kawa's Scheme defaults must be in place before run evaluates any Scheme procedure.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run is reported, but $define continues with whatever the queues hold
        // at that point.
        run();
      } catch (Exception e) {
        androidLogForm(e.getMessage());
        processException(e);
      }
      // Publishes the instance and binds Screen1, so component entries whose container is Screen1
      // resolve to this form.
      Screen1 = this;
      addToFormEnvironment(SCREEN1_SYM, this);
      Pair eventPair;
      // Registers each queued (component . event) pair with EventDispatcher so those events are
      // delegated to this form. A non-pair in the list raises WrongType.
      for (Object events = events$Mnto$Mnregister; events != LList.Empty; events = eventPair.getCdr()) {
        try {
          eventPair = (Pair) events;
        } catch (ClassCastException e) {
          throw new WrongType(e, "arg0", -2, events);
        }
        Object event = eventPair.getCar();
        Object componentName = lists.car.apply1(event);
        String componentNameString = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(event);
        String eventNameString = eventName == null ? null : eventName.toString();
        EventDispatcher.registerEventForDelegation(this, componentNameString, eventNameString);
      }
      try {
        // Reversing restores run's queuing order, from open_app_load_1 first to
        // ScreenOrientationFix1 last. The two later loops reuse this reversed list.
        Object components = lists.reverse(components$Mnto$Mncreate);
        // Consed onto the front of the globals list, so once that list is reversed this entry
        // comes after any globals run queued.
        addToGlobalVars(NULL_VALUE_SYM, nullValueThunk);
        Pair componentPair;
        for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
          try {
            componentPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object entry = componentPair.getCar();
          // Unpacks the entry (container type name thunk) into its name, class and container.
          Object name = lists.caddr.apply1(entry);
          Object type = lists.cadr.apply1(entry);
          Object containerName = lists.car.apply1(entry);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e) {
            throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Invoke.make constructs the class named by type and passes the container, here this
          // form, as the constructor argument.
          Object component = Invoke.make.apply2(type, container);
          // Stores the new component in the public field with the same name, such as GameLink. The
          // reflective set fails if no such field exists.
          SlotSet.set$Mnfield$Ex.apply3(this, name, component);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-form-environment", 0, name);
          }
          // Binds the component under its name so dispatchEvent can match event sources against it
          // by identity.
          addToFormEnvironment(nameSymbol, component);
        }
        Pair varPair;
        for (Object rest = lists.reverse(global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = varPair.getCdr()) {
          try {
            varPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object entry = varPair.getCar();
          Object name = lists.car.apply1(entry);
          Object getter = lists.cadr.apply1(entry);
          Symbol nameSymbol;
          try {
            nameSymbol = (Symbol) name;
          } catch (ClassCastException e) {
            throw new WrongType(e, "add-to-global-var-environment", 0, name);
          }
          // Calls each getter with no arguments and stores its result.
          addToGlobalVarEnvironment(nameSymbol, Scheme.applyToArgs.apply1(getter));
        }
        Pair thunkPair;
        for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
          try {
            thunkPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          // Forces each queued Promise in queuing order, which applies the screen properties
          // before any component property in compiled mode.
          misc.force(thunkPair.getCar());
        }
        Pair initPair;
        for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
          try {
            initPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object entry = initPair.getCar();
          // The fourth slot is the init thunk. FALSE means the component has no designer
          // properties to apply.
          Object initThunk = lists.cadddr.apply1(entry);
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        Pair callPair;
        for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
          try {
            callPair = (Pair) rest;
          } catch (ClassCastException e) {
            throw new WrongType(e, "arg0", -2, rest);
          }
          Object entry = callPair.getCar();
          Object name = lists.caddr.apply1(entry);
          // Reads each component back from its field and calls its Initialize in queuing order,
          // after every property is set.
          callInitialize(SlotGet.field.apply2(this, name));
        }
        return;
      } catch (YailRuntimeError e) {
        // Only a YailRuntimeError from these stages is shown as an alert, and it skips the
        // remaining stages. Other throwables reach the outer catch and are rethrown unchecked.
        processException(e);
      }
    } catch (Throwable undeclared$) {
      throw rethrow$(undeclared$);
    }
  }

  /**
   * Joins symbol names into one symbol; for example, the symbols GameLink, $ and PageLoaded give
   * GameLink$PageLoaded. A non-symbol argument raises WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] args) throws Throwable {
    Object rest = LList.makeList(args, 0);
    LList names = LList.Empty;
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
      // Names are collected newest first, and reverseInPlace restores argument order before
      // string-append joins them.
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e) {
      throw new WrongType(e, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Registers the module with ModuleInfo and creates the frame behind every ModuleMethod, linking
   * the frame back to this form. Each method gets a distinct selector number, and the static thunk
   * fields are reassigned here on every construction.
   */
  public Screen1() {
    ModuleInfo.register(this);
    Screen1$frame frame = new Screen1$frame();
    frame.$main = this;
    get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYM, 4097);
    android$Mnlog$Mnform = new ModuleMethod(frame, 2, ANDROID_LOG_FORM_SYM, 4097);
    add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, ADD_TO_FORM_ENVIRONMENT_SYM, 8194);
    lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, LOOKUP_IN_FORM_ENVIRONMENT_SYM, 8193);
    is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, IS_BOUND_IN_FORM_ENVIRONMENT_SYM, 4097);
    add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYM, 8194);
    add$Mnto$Mnevents = new ModuleMethod(frame, 8, ADD_TO_EVENTS_SYM, 8194);
    add$Mnto$Mncomponents = new ModuleMethod(frame, 9, ADD_TO_COMPONENTS_SYM, 16388);
    add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, ADD_TO_GLOBAL_VARS_SYM, 8194);
    add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, ADD_TO_FORM_DO_AFTER_CREATION_SYM, 4097);
    send$Mnerror = new ModuleMethod(frame, 12, SEND_ERROR_SYM, 4097);
    process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
    dispatchEvent = new ModuleMethod(frame, 14, DISPATCH_EVENT_SYM, 16388);
    dispatchGenericEvent = new ModuleMethod(frame, 15, DISPATCH_GENERIC_EVENT_SYM, 16388);
    lookup$Mnhandler = new ModuleMethod(frame, 16, LOOKUP_HANDLER_SYM, 8194);
    // The null-value method gets a source-location property for error reports.
    ModuleMethod nullValueMethod = new ModuleMethod(frame, 17, null, 0);
    nullValueMethod.setProperty("source-location", "/tmp/runtime3090785145873804734.scm:620");
    nullValueThunk = nullValueMethod;
    $define = new ModuleMethod(frame, 18, "$define", 0);
    screenSetupThunk = new ModuleMethod(frame, 19, null, 0);
    Screen1$Initialize = new ModuleMethod(frame, 20, SCREEN1_INITIALIZE_SYM, 0);
    Screen1$BackPressed = new ModuleMethod(frame, 21, SCREEN1_BACK_PRESSED_SYM, 0);
    openAppLoad1ReplThunk = new ModuleMethod(frame, 22, null, 0);
    openAppLoad1AddThunk = new ModuleMethod(frame, 23, null, 0);
    openAppLoad2ReplThunk = new ModuleMethod(frame, 24, null, 0);
    openAppLoad2AddThunk = new ModuleMethod(frame, 25, null, 0);
    openAppLoad3ReplThunk = new ModuleMethod(frame, 26, null, 0);
    openAppLoad3AddThunk = new ModuleMethod(frame, 27, null, 0);
    gameLinkReplThunk = new ModuleMethod(frame, 28, null, 0);
    gameLinkAddThunk = new ModuleMethod(frame, 29, null, 0);
    GameLink$ProgressChanged = new ModuleMethod(frame, 30, GAME_LINK_PROGRESS_CHANGED_SYM, 4097);
    GameLink$PageLoaded = new ModuleMethod(frame, 31, GAME_LINK_PAGE_LOADED_SYM, 4097);
    noInternet1ReplThunk = new ModuleMethod(frame, 32, null, 0);
    noInternet1AddThunk = new ModuleMethod(frame, 33, null, 0);
    noInternet2ReplThunk = new ModuleMethod(frame, 34, null, 0);
    noInternet2AddThunk = new ModuleMethod(frame, 35, null, 0);
    noInternet3ReplThunk = new ModuleMethod(frame, 36, null, 0);
    noInternet3AddThunk = new ModuleMethod(frame, 37, null, 0);
    noInternet4ReplThunk = new ModuleMethod(frame, 38, null, 0);
    noInternet4AddThunk = new ModuleMethod(frame, 39, null, 0);
    noInternet5ReplThunk = new ModuleMethod(frame, 40, null, 0);
    noInternet5AddThunk = new ModuleMethod(frame, 41, null, 0);
    Network1$OnConnect = new ModuleMethod(frame, 42, NETWORK1_ON_CONNECT_SYM, 0);
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Has an empty body, so every message passed in by the environment helpers and the dispatch code
   * is dropped.
   */
  public void androidLogForm(Object message) {
  }

  /**
   * Uses FALSE as the default, which dispatchGenericEvent relies on to detect a missing handler.
   */
  public Object lookupInFormEnvironment(Symbol name) {
    return lookupInFormEnvironment(name, Boolean.FALSE);
  }

  /**
   * Runnable entry point. It swaps in VoidConsumer so results written by run(CallContext) are
   * discarded, and it catches any throwable instead of letting it escape. It then passes the
   * failure and the saved consumer to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
    CallContext context = CallContext.getInstance();
    Consumer consumer = context.consumer;
    context.consumer = VoidConsumer.instance;
    Throwable failure;
    try {
      run(context);
      failure = null;
    } catch (Throwable thrown) {
      failure = thrown;
    }
    ModuleBody.runCleanup(context, failure, consumer);
  }

  /**
   * Throws any Throwable without declaring it, through an unchecked cast to the type variable. It
   * never returns normally, so callers write throw rethrow$(...) only to satisfy the compiler's
   * flow checks.
   */
  private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
