/*
 * Covers several helpers of MultiTypeFactory and ProfileParser: load retry delays, HTTP fallback
 * choice, subtitle decoder selection, xs:dateTime parsing and profile install logging. Each test
 * drives a helper with hand-built inputs and compares the result with fixed expected values.
 */
package app.media.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.media.common.DataSourceException;
import app.media.datasource.ErrorCodeException;
import app.media.tools.ProfileParser;
import app.tasks.LoadErrorInfo;

import core.AppInfo;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.List;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retry.RetryAction;

import subrip.SubripDecoder;

import upstream.DataSource;
import upstream.HttpResponseException;

@RunWith(RobolectricTestRunner.class)
public class MultiTypeFactoryTest {

    @Test
    public void retryDelayGrowsBySecondsUpToFiveAndStopsForFatalErrors() {
        // The expected delays fit (attempt - 1) seconds capped at five. Attempt 1 gives 0 and
        // attempt 3 gives 2000; attempt 9 would give 8000 but is held at 5000.
        assertEquals(0, MultiTypeFactory.getRetryDelayMs(new LoadErrorInfo(new IOException(), 1)));
        assertEquals(2000, MultiTypeFactory.getRetryDelayMs(new LoadErrorInfo(new IOException(), 3)));
        assertEquals(5000, MultiTypeFactory.getRetryDelayMs(new LoadErrorInfo(new IOException(), 9)));
        long unset = -9223372036854775807L;
        // A missing file is not retried: the delay comes back as the value kept in unset.
        assertEquals(unset, MultiTypeFactory.getRetryDelayMs(new LoadErrorInfo(new FileNotFoundException(), 1)));
        IOException wrapped = new IOException(new ErrorCodeException("gone", null, 2008));
        // An ErrorCodeException wrapped as the cause of an IOException also stops retries.
        assertEquals(unset, MultiTypeFactory.getRetryDelayMs(new LoadErrorInfo(wrapped, 2)));
    }

    @Test
    public void httpFallbackPrefersTypeOneAndOnlyForListedStatuses() {
        // Status 404, with every fallback type allowed, picks type 1 with an exclusion of 300000
        // ms, which is five minutes.
        RetryAction action = MultiTypeFactory.resolveHttpRetry(type -> true, new LoadErrorInfo(new HttpResponseException(404), 1));
        assertEquals(1, action.type);
        assertEquals(300000L, action.exclusionDurationMs);
        // When only type 2 is allowed, the fallback uses type 2. Status 401 gets no fallback at
        // all.
        assertEquals(2, MultiTypeFactory.resolveHttpRetry(type -> type == 2, new LoadErrorInfo(new HttpResponseException(503), 1)).type);
        assertNull(MultiTypeFactory.resolveHttpRetry(type -> true, new LoadErrorInfo(new HttpResponseException(401), 1)));
    }

    @Test
    public void subtitleFormatsPickTheirDecoderAndOthersAreRefused() {
        MultiTypeFactory factory = new MultiTypeFactory(1, false);
        AppInfo format = new AppInfo();
        format.mimeType = "application/x-subrip";
        // The subrip MIME type counts as a subtitle with track type 1 and is decoded by
        // SubripDecoder. video/mp4 is refused with IllegalArgumentException.
        assertTrue(factory.isSubtitleFormat(format));
        assertEquals(1, factory.getTextTrackType(format));
        assertTrue(factory.createSubtitleDecoder(format) instanceof SubripDecoder);
        format.mimeType = "video/mp4";
        assertFalse(factory.isSubtitleFormat(format));
        assertThrows(IllegalArgumentException.class, () -> factory.createSubtitleDecoder(format));
    }

    @Test
    public void xsDateTimeParsesWithZonesAndFractions() throws Exception {
        // 2014-06-19T23:07:42Z is 1403219262000 ms since the epoch, and the .123 fraction adds 123
        // ms.
        assertEquals(1403219262123L, ProfileParser.parseDateTime("2014-06-19T23:07:42.123Z"));
        // A +01:00 offset puts the same wall-clock time one hour, 3600000 ms, earlier in UTC.
        assertEquals(1403219262000L - 3600000L, ProfileParser.parseDateTime("2014-06-19T23:07:42+01:00"));
        assertThrows(DataSourceException.class, () -> ProfileParser.parseDateTime("19 June 2014"));
        // The text after the newline does not change the result, which equals the first line's
        // time alone.
        Object parsed = new MultiTypeFactory(1, false).parseFromUri(null,
                new DataSource("2014-06-19T23:07:42Z\nignored".getBytes(StandardCharsets.UTF_8)));
        assertEquals(1403219262000L, parsed);
    }

    @Test
    public void profileInstallResultsAreLoggedAndFailuresCarryTheirCause() {
        MultiTypeFactory factory = new MultiTypeFactory(1, false);
        factory.logInstallResult(1, null);
        IOException cause = new IOException("disk");
        factory.logInstallResult(7, cause);
        // The test reads the log items in the order they were logged: index 0 is the result for
        // code 1 and index 1 the result for code 7, which keeps its IOException as the throwable.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ProfileInstaller");
        assertEquals("RESULT_INSTALL_SUCCESS", logs.get(0).msg);
        assertEquals("RESULT_IO_EXCEPTION", logs.get(1).msg);
        assertSame(cause, logs.get(1).throwable);
    }
}
