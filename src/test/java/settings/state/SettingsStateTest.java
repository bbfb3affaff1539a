/*
 * Checks that SettingsState reads settings lazily through SettingsReader. A value is not computed
 * before it is first asked for, and once read it does not follow later changes. Further values are
 * checked against Settings.Global, ViewConfiguration and a provider list.
 */
package settings.state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;
import android.view.ViewConfiguration;

import app.sysinfo.SettingsReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsStateTest {

    @Test
    public void settingsAreReadOnceWhenFirstAsked() {
        Context context = RuntimeEnvironment.getApplication();
        Settings.System.putString(context.getContentResolver(), "time_12_24", "24");
        Settings.Global.putString(context.getContentResolver(), "airplane_mode_on", "1");
        // Only the SettingsReader argument is given; every other constructor argument is null.
        SettingsState state = new SettingsState(null, null, null, null, null, null, null, null, null, null, null,
                new SettingsReader(context), null, null);

        // Before the first getValue, the lazy value is not initialized.
        assertFalse(state.timeFormat.isInitialized());
        assertEquals("24", ((TextSource) state.timeFormat.getValue()).asText());
        // The setting changes to "12" after the first read, yet the value stays "24".
        Settings.System.putString(context.getContentResolver(), "time_12_24", "12");
        assertEquals("24", ((TextSource) state.timeFormat.getValue()).asText());

        assertEquals("1", ((TextSource) state.airplane.getValue()).asText());
        // A setting with no stored value reads as the text "null".
        assertEquals("null", ((TextSource) state.touchExploration.getValue()).asText());
        assertEquals(ViewConfiguration.getKeyRepeatDelay(), ((DelaySetting) state.delay.getValue()).value);
        assertEquals(ViewConfiguration.getLongPressTimeout(), ((DurationSetting) state.duration.getValue()).value);
        // The provider list is only required to be non-empty.
        assertTrue(((ProviderList) state.providerList.getValue()).value.size() > 0);
    }
}
