/*
 * Gathers device and display settings behind Kotlin Lazy values, so each is read only on first
 * access and then cached. The constructor stores fourteen injected sources, then wraps each
 * setting in a SettingLoader or StateFactory that receives this object and an index; StateFactory,
 * for example, reads the stored sources through its owner when it runs. LazyKt.lazy uses
 * synchronized initialization, so concurrent first reads compute a value once. An initializer that
 * throws leaves the value uncomputed, and the next access tries again.
 */
package settings.state;

import kotlin.LazyKt;
import kotlin.Lazy;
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

public final class SettingsState {
   public final Lazy airplane;
   public final Lazy audioMode;
   public final Lazy batteryLevel;
   public final Lazy bluetooth;
   public final Lazy brightness;
   public final Lazy clockSetting;
   public final Lazy colorCorrection;
   public final LockHolder context;
   public final Lazy dataSaver;
   public final Lazy delay;
   public final Lazy densityScale;
   public final MessageHandler displayMetrics;
   public final Lazy dndMode;
   public final Lazy duration;
   public final EventBuilder keyboard;
   public final Lazy keyboardLayout;
   public final Lazy largeText;
   public final Lazy languageTag;
   public final Lazy localeName;
   public final Lazy gpsState;
   public final Lazy locale2;
   public final EncoderConfigHolder locale;
   public final Lazy network;
   public final Lazy fontWeight;
   public final Lazy highContrast;
   public final Lazy vibration;
   public final Lazy ringerMode;
   public final NativeLibraryHandle resources;
   public final Lazy rawSettingList;
   public final Lazy providerList;
   public final SettingsReader secureSettings;
   public final Lazy reduceMotion;
   public final Lazy inputMethod;
   public final Lazy nightMode;
   public final Lazy screenReader;
   public final Lazy resourceList;
   public final Lazy orientation;
   public final Lazy powerSaving;
   public final Lazy storage;
   public final Lazy timeFormat;
   public final Lazy timeZone;
   public final AppLogger timeFormatSource;
   public final ReleaseListener timeZoneSource;
   public final Lazy touchExploration;
   public final NativeLibraryHandle clock;
   public final ReleaseListener globalSettings;
   public final Lazy transitionScale;
   public final MultiTypeFactory inputManager;
   public final ThemeSource theme;
   public final Lazy wifi;
   public final EncoderConfigHolder windowManager;
   public final Lazy windowScale;
   public final MessageHandler configuration;
   public final Lazy volume;

   public SettingsState(LockHolder context, NativeLibraryHandle resources, MessageHandler displayMetrics, EncoderConfigHolder windowManager, ThemeSource theme, MultiTypeFactory inputManager, MessageHandler configuration, EventBuilder keyboard, EncoderConfigHolder locale, NativeLibraryHandle clock, ReleaseListener timeZoneSource, SettingsReader secureSettings, AppLogger timeFormatSource, ReleaseListener globalSettings) {
      // The injected sources are stored before any loader is created, so any loader run later
      // finds them set.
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
      // SettingLoader indices 0 to 29 and StateFactory indices 0 to 9 are each used exactly once
      // below; a new setting needs a fresh index and a matching case in its loader.
      this.densityScale = LazyKt.lazy(new SettingLoader(this, 23));
      this.largeText = LazyKt.lazy(new SettingLoader(this, 24));
      // StateFactory case 6 wraps a LongQuery over resources in DelaySetting and falls back to 0
      // if the query throws.
      this.delay = LazyKt.lazy(new StateFactory(this, 6));
      // Case 5 follows case 6 with another LongQuery selector and yields a DurationSetting.
      this.duration = LazyKt.lazy(new StateFactory(this, 5));
      this.reduceMotion = LazyKt.lazy(new SettingLoader(this, 25));
      // Case 1 builds a ProviderList from a ListQuery on displayMetrics, or from an empty list on
      // failure.
      this.providerList = LazyKt.lazy(new StateFactory(this, 1));
      this.colorCorrection = LazyKt.lazy(new SettingLoader(this, 20));
      this.highContrast = LazyKt.lazy(new SettingLoader(this, 7));
      this.fontWeight = LazyKt.lazy(new SettingLoader(this, 6));
      this.screenReader = LazyKt.lazy(new SettingLoader(this, 8));
      this.audioMode = LazyKt.lazy(new SettingLoader(this, 19));
      this.locale2 = LazyKt.lazy(new SettingLoader(this, 0));
      this.clockSetting = LazyKt.lazy(new SettingLoader(this, 10));
      this.languageTag = LazyKt.lazy(new SettingLoader(this, 4));
      this.nightMode = LazyKt.lazy(new SettingLoader(this, 29));
      this.timeZone = LazyKt.lazy(new SettingLoader(this, 22));
      this.brightness = LazyKt.lazy(new SettingLoader(this, 15));
      this.volume = LazyKt.lazy(new SettingLoader(this, 9));
      // Case 0 runs the static RAW_SETTINGS query; a failure yields an empty RawSettingList.
      this.rawSettingList = LazyKt.lazy(new StateFactory(this, 0));
      // Case 2 queries timeZoneSource into a ResourceList, which is empty on failure.
      this.resourceList = LazyKt.lazy(new StateFactory(this, 2));
      this.orientation = LazyKt.lazy(new SettingLoader(this, 2));
      this.keyboardLayout = LazyKt.lazy(new SettingLoader(this, 14));
      // Cases 8 and 9 read the global keys transition_animation_scale and window_animation_scale;
      // 9 is served by the switch's default branch.
      this.transitionScale = LazyKt.lazy(new StateFactory(this, 8));
      this.windowScale = LazyKt.lazy(new StateFactory(this, 9));
      this.inputMethod = LazyKt.lazy(new SettingLoader(this, 1));
      this.network = LazyKt.lazy(new SettingLoader(this, 12));
      // Case 7 reads the secure key touch_exploration_enabled with no fallback, so a read error
      // reaches whoever first reads this value.
      this.touchExploration = LazyKt.lazy(new StateFactory(this, 7));
      this.batteryLevel = LazyKt.lazy(new SettingLoader(this, 3));
      this.storage = LazyKt.lazy(new SettingLoader(this, 11));
      this.ringerMode = LazyKt.lazy(new SettingLoader(this, 16));
      this.powerSaving = LazyKt.lazy(new SettingLoader(this, 18));
      this.dataSaver = LazyKt.lazy(new SettingLoader(this, 28));
      // Case 3 reads the system key time_12_24 directly, also without a fallback.
      this.timeFormat = LazyKt.lazy(new StateFactory(this, 3));
      this.gpsState = LazyKt.lazy(new SettingLoader(this, 21));
      this.vibration = LazyKt.lazy(new SettingLoader(this, 17));
      this.wifi = LazyKt.lazy(new SettingLoader(this, 27));
      this.bluetooth = LazyKt.lazy(new SettingLoader(this, 5));
      this.airplane = LazyKt.lazy(new SettingLoader(this, 26));
      this.dndMode = LazyKt.lazy(new SettingLoader(this, 13));
      // Case 4 yields a LocaleName, holding the empty string if the locale query throws.
      this.localeName = LazyKt.lazy(new StateFactory(this, 4));
   }
}
