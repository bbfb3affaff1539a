/*
 * Produces one device setting as a text value each time it is invoked, with the setting chosen by
 * the index fixed at construction. invoke reads the settings reader and its context from the owner
 * on every call. The switch then either asks the reader for a named secure, global or system key,
 * or queries a platform service or the resource configuration. Values become text through
 * String.valueOf, so an unset key reads as "null". Two cases return a BooleanText instead of a
 * PlainText, and any index that no case matches, negatives included, reads the night-mode bits.
 */
package settings.state;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Configuration;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;
import android.os.Environment;
import android.os.PowerManager;

import java.util.Locale;
import java.util.TimeZone;

import app.sysinfo.SettingsReader;

/**
 * Reads one device setting, chosen by index (0 to 29), as text through the owner's settings
 * reader and its context. A setting that is unset reads as "null".
 */
public final class SettingLoader extends Lambda implements Function0 {
   public final int index;
   public final SettingsState owner;

   public SettingLoader(SettingsState owner, int index) {
      // super(0) declares the Kotlin lambda as taking no arguments, as Function0 requires.
      super(0);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      SettingsReader settings = this.owner.secureSettings;
      Context context = settings.context;
      // The configuration and the audio manager are fetched before the switch for every index,
      // even for indexes that do not use them.
      Configuration configuration = context.getResources().getConfiguration();
      AudioManager audio = context.getSystemService(AudioManager.class);
      switch (this.index) {
         case 0: return new PlainText(Locale.getDefault().toString());
         // Secure, global and system keys go through different reader methods; each case names its
         // table and key explicitly.
         case 1: return new PlainText(String.valueOf(settings.readSecure("default_input_method")));
         case 2: return new PlainText(String.valueOf(configuration.orientation));
         // Battery capacity comes back from the platform as a percentage, so a battery at 85 reads
         // as "85".
         case 3: return new PlainText(String.valueOf(context.getSystemService(BatteryManager.class).getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)));
         case 4: return new PlainText(Locale.getDefault().toLanguageTag());
         case 5: return new PlainText(String.valueOf(settings.readGlobal("bluetooth_on")));
         case 6: return new PlainText(String.valueOf(configuration.fontWeightAdjustment));
         case 7: return new PlainText(String.valueOf(settings.readSecure("high_text_contrast_enabled")));
         case 8: return new PlainText(String.valueOf(settings.readSecure("accessibility_enabled")));
         case 9: return new PlainText(String.valueOf(audio.getStreamVolume(AudioManager.STREAM_MUSIC)));
         case 10: return new PlainText(String.valueOf(settings.readGlobal("auto_time")));
         // The number of free bytes on the data partition, written as a long in text.
         case 11: return new PlainText(String.valueOf(Environment.getDataDirectory().getFreeSpace()));
         case 12: {
            NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
            // With no active network the text is "none" rather than "null".
            return new PlainText(network == null ? "none" : network.getTypeName());
         }
         case 13: return new PlainText(String.valueOf(context.getSystemService(NotificationManager.class).getCurrentInterruptionFilter()));
         case 14: return new PlainText(String.valueOf(configuration.keyboard));
         case 15: return new PlainText(String.valueOf(settings.readSystem("screen_brightness")));
         case 16: return new PlainText(String.valueOf(audio.getRingerMode()));
         case 17: return new PlainText(String.valueOf(settings.readSystem("haptic_feedback_enabled")));
         case 18: return new BooleanText(context.getSystemService(PowerManager.class).isPowerSaveMode());
         case 19: return new PlainText(String.valueOf(audio.getMode()));
         case 20: return new PlainText(String.valueOf(settings.readSecure("accessibility_display_daltonizer_enabled")));
         case 21: return new BooleanText(context.getSystemService(LocationManager.class).isProviderEnabled(LocationManager.GPS_PROVIDER));
         case 22: return new PlainText(TimeZone.getDefault().getID());
         case 23: return new PlainText(String.valueOf(context.getResources().getDisplayMetrics().density));
         case 24: return new PlainText(String.valueOf(configuration.fontScale));
         case 25: return new PlainText(String.valueOf(settings.readGlobal("animator_duration_scale")));
         case 26: return new PlainText(String.valueOf(settings.readGlobal("airplane_mode_on")));
         case 27: return new PlainText(String.valueOf(settings.readGlobal("wifi_on")));
         case 28: return new PlainText(String.valueOf(context.getSystemService(ConnectivityManager.class).getRestrictBackgroundStatus()));
         // Masking uiMode keeps only the night bits, so a device in night mode gives the value of
         // UI_MODE_NIGHT_YES as text; index 29 and every unmatched index land here.
         default: return new PlainText(String.valueOf(configuration.uiMode & Configuration.UI_MODE_NIGHT_MASK));
      }
   }
}
