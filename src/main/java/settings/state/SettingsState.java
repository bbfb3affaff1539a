package settings.state;

import channels.EncoderConfigHolder;
import app.events.EventBuilder;
import app.sync.LockHolder;
import logging.AppLogger;
import app.media.util.MultiTypeFactory;
import app.network.MessageHandler;
import app.readers.ThemeSource;
import app.sysinfo.SettingsReader;
import app.tasks.NativeLibraryHandle;
import app.tasks2.ReleaseListener;

/**
 * Holds the sources passed in and one wrapped loader per setting. Each loader reads its value
 * through this owner's fields.
 */
public final class SettingsState {
   public final s4.f_2 airplane;
   public final s4.f_2 audioMode;
   public final s4.f_2 batteryLevel;
   public final s4.f_2 bluetooth;
   public final s4.f_2 brightness;
   public final s4.f_2 clockSetting;
   public final s4.f_2 colorCorrection;
   public final LockHolder context;
   public final s4.f_2 dataSaver;
   public final s4.f_2 delay;
   public final s4.f_2 densityScale;
   public final MessageHandler displayMetrics;
   public final s4.f_2 dndMode;
   public final s4.f_2 duration;
   public final EventBuilder keyboard;
   public final s4.f_2 keyboardLayout;
   public final s4.f_2 largeText;
   public final s4.f_2 languageTag;
   public final s4.f_2 localeName;
   public final s4.f_2 gpsState;
   public final s4.f_2 locale2;
   public final EncoderConfigHolder locale;
   public final s4.f_2 network;
   public final s4.f_2 fontWeight;
   public final s4.f_2 highContrast;
   public final s4.f_2 vibration;
   public final s4.f_2 ringerMode;
   public final NativeLibraryHandle resources;
   public final s4.f_2 rawSettingList;
   public final s4.f_2 providerList;
   public final SettingsReader secureSettings;
   public final s4.f_2 reduceMotion;
   public final s4.f_2 inputMethod;
   public final s4.f_2 nightMode;
   public final s4.f_2 screenReader;
   public final s4.f_2 resourceList;
   public final s4.f_2 orientation;
   public final s4.f_2 powerSaving;
   public final s4.f_2 storage;
   public final s4.f_2 timeFormat;
   public final s4.f_2 timeZone;
   public final AppLogger timeFormatSource;
   public final ReleaseListener timeZoneSource;
   public final s4.f_2 touchExploration;
   public final NativeLibraryHandle clock;
   public final ReleaseListener globalSettings;
   public final s4.f_2 transitionScale;
   public final MultiTypeFactory inputManager;
   public final ThemeSource theme;
   public final s4.f_2 wifi;
   public final EncoderConfigHolder windowManager;
   public final s4.f_2 windowScale;
   public final MessageHandler configuration;
   public final s4.f_2 volume;

   /**
    * Every source is assigned before any loader is created, so a loader that runs during
    * construction still finds them set.
    */
   public SettingsState(LockHolder context, NativeLibraryHandle resources, MessageHandler displayMetrics, EncoderConfigHolder windowManager, ThemeSource theme, MultiTypeFactory inputManager, MessageHandler configuration, EventBuilder keyboard, EncoderConfigHolder locale, NativeLibraryHandle clock, ReleaseListener timeZoneSource, SettingsReader secureSettings, AppLogger timeFormatSource, ReleaseListener globalSettings) {
      this.context = context;
      this.resources = resources;
      this.displayMetrics = displayMetrics;
      this.windowManager = windowManager;
      this.theme = theme;
      this.inputManager = inputManager;
      this.configuration = configuration;
      this.keyboard = keyboard;
      this.locale = locale;
      this.clock = clock;
      this.timeZoneSource = timeZoneSource;
      this.secureSettings = secureSettings;
      this.timeFormatSource = timeFormatSource;
      this.globalSettings = globalSettings;
      // The second argument picks the value. SettingLoader indices 0 to 29 and StateFactory
      // indices 0 to 9 each appear exactly once. Reusing an index would give two fields the same
      // reading.
      this.densityScale = new s4.f_2(new SettingLoader(this, 23));
      this.largeText = new s4.f_2(new SettingLoader(this, 24));
      // StateFactory indices must match the cases in StateFactory.invoke: 6 is delay, 5 is
      // duration.
      this.delay = new s4.f_2(new StateFactory(this, 6));
      this.duration = new s4.f_2(new StateFactory(this, 5));
      this.reduceMotion = new s4.f_2(new SettingLoader(this, 25));
      this.providerList = new s4.f_2(new StateFactory(this, 1));
      this.colorCorrection = new s4.f_2(new SettingLoader(this, 20));
      this.highContrast = new s4.f_2(new SettingLoader(this, 7));
      this.fontWeight = new s4.f_2(new SettingLoader(this, 6));
      this.screenReader = new s4.f_2(new SettingLoader(this, 8));
      this.audioMode = new s4.f_2(new SettingLoader(this, 19));
      this.locale2 = new s4.f_2(new SettingLoader(this, 0));
      this.clockSetting = new s4.f_2(new SettingLoader(this, 10));
      this.languageTag = new s4.f_2(new SettingLoader(this, 4));
      this.nightMode = new s4.f_2(new SettingLoader(this, 29));
      this.timeZone = new s4.f_2(new SettingLoader(this, 22));
      this.brightness = new s4.f_2(new SettingLoader(this, 15));
      this.volume = new s4.f_2(new SettingLoader(this, 9));
      // Index 0 returns the raw settings list. Indices 1 and 2 below return the provider and
      // resource lists.
      this.rawSettingList = new s4.f_2(new StateFactory(this, 0));
      this.resourceList = new s4.f_2(new StateFactory(this, 2));
      this.orientation = new s4.f_2(new SettingLoader(this, 2));
      this.keyboardLayout = new s4.f_2(new SettingLoader(this, 14));
      // Indices 8 and 9 read the global transition and window animation scales with no try block.
      this.transitionScale = new s4.f_2(new StateFactory(this, 8));
      this.windowScale = new s4.f_2(new StateFactory(this, 9));
      this.inputMethod = new s4.f_2(new SettingLoader(this, 1));
      this.network = new s4.f_2(new SettingLoader(this, 12));
      this.touchExploration = new s4.f_2(new StateFactory(this, 7));
      this.batteryLevel = new s4.f_2(new SettingLoader(this, 3));
      this.storage = new s4.f_2(new SettingLoader(this, 11));
      this.ringerMode = new s4.f_2(new SettingLoader(this, 16));
      this.powerSaving = new s4.f_2(new SettingLoader(this, 18));
      this.dataSaver = new s4.f_2(new SettingLoader(this, 28));
      // Index 3 reads the system time_12_24 value. Index 7 reads secure touch exploration.
      this.timeFormat = new s4.f_2(new StateFactory(this, 3));
      this.gpsState = new s4.f_2(new SettingLoader(this, 21));
      this.vibration = new s4.f_2(new SettingLoader(this, 17));
      this.wifi = new s4.f_2(new SettingLoader(this, 27));
      this.bluetooth = new s4.f_2(new SettingLoader(this, 5));
      this.airplane = new s4.f_2(new SettingLoader(this, 26));
      this.dndMode = new s4.f_2(new SettingLoader(this, 13));
      // Index 4 falls back to an empty locale name when its query throws.
      this.localeName = new s4.f_2(new StateFactory(this, 4));
   }
}
