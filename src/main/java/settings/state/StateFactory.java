/*
 * Kotlin zero-argument function that computes one SettingsState value on demand, chosen by the
 * index it was built with. SettingsState hands each instance to LazyKt.lazy, so invoke normally
 * runs once per field. Cases 0, 1, 2, 4, 5 and 6 call a query inside a try and fall back to an
 * empty list, an empty string or 0 when it throws an Exception. Cases 3, 7, 8 and 9 read
 * secureSettings directly, so their exceptions propagate to the Lazy caller.
 */
package settings.state;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logging.AppLogger;
import app.network.MessageHandler;
import app.readers.LongQuery;
import app.readers.StaticQuery;
import app.sysinfo.ListQuery;
import app.tasks.NativeLibraryHandle;
import app.tasks2.ReleaseListener;
import java.util.List;

public final class StateFactory extends Lambda implements Function0 {
   /**
    * Selects the case in invoke; any value above 8 or below 0 lands in the default branch.
    */
   public final int index;
   public final SettingsState owner;

   public StateFactory(SettingsState owner, int index) {
      // Arity 0 matches Function0: invoke takes no arguments.
      super(0);
      this.index = index;
      this.owner = owner;
   }

   // Each case reads one value; a failed read keeps the default value.
   @Override
   public final Object invoke() {
      switch (this.index){
          case 0: {
              NativeLibraryHandle clock = this.owner.clock;
              StaticQuery query = StaticQuery.RAW_SETTINGS;
              // Seeded with the fallback so that a throwing query leaves the empty list in place;
              // only Exception is caught, so an Error still propagates.
              Object result = CollectionsKt.emptyList();
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new RawSettingList((List) result);
          }
          case 1: {
              MessageHandler displayMetrics = this.owner.displayMetrics;
              ListQuery query = new ListQuery(displayMetrics, 10);
              Object result = CollectionsKt.emptyList();
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new ProviderList((List) result);
          }
          case 2: {
              ReleaseListener timeZoneSource = this.owner.timeZoneSource;
              ListQuery query = new ListQuery(timeZoneSource, 9);
              Object result = CollectionsKt.emptyList();
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new ResourceList((List) result);
          }
          case 3:
              // The readSystem result goes straight into the setting with no try around it.
              return new TimeFormatSetting(this.owner.secureSettings.readSystem("time_12_24"));
          case 4: {
              AppLogger timeFormatSource = this.owner.timeFormatSource;
              StaticQuery query = StaticQuery.LOCALE_NAME;
              Object result = "";
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new LocaleName((String) result);
          }
          case 5: {
              NativeLibraryHandle resources = this.owner.resources;
              LongQuery query = new LongQuery(resources, 0);
              // Boxed 0L default; the query's result is read through Number.longValue, so any
              // numeric type it returns works.
              Object result = 0L;
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new DurationSetting(((Number) result).longValue());
          }
          case 6: {
              NativeLibraryHandle resources = this.owner.resources;
              LongQuery query = new LongQuery(resources, 1);
              Object result = 0L;
              try {
                  result = query.invoke();
              } catch (Exception e) {}
              return new DelaySetting(((Number) result).longValue());
          }
          case 7:
              // Secure-table key read; like cases 3, 8 and 9, there is no fallback value.
              return new TouchExplorationSetting(this.owner.secureSettings.readSecure("touch_exploration_enabled"));
          case 8:
              return new TransitionScaleSetting(this.owner.secureSettings.readGlobal("transition_animation_scale"));
          // Handles index 9, used by the windowScale field, and any index not listed above.
          default:
              return new WindowScaleSetting(this.owner.secureSettings.readGlobal("window_animation_scale"));
      }
   }
}
