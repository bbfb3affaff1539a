/*
 * Parses xs:dateTime text into epoch milliseconds with a regular expression and a calendar fixed
 * to GMT, and fails with DataSourceException on null or non-matching input.
 */
package app.media.tools;

import app.media.common.DataSourceException;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ProfileParser {
    /**
     * Groups 1 to 6 hold year, month, day, hour, minute and second, group 8 the fraction digits,
     * group 9 the zone, and groups 10 to 12 the offset's sign, hours and minutes.
     */
    private static final Pattern XS_DATE_TIME = Pattern.compile(
            "(\\d\\d\\d\\d)-(\\d\\d)-(\\d\\d)[Tt](\\d\\d):(\\d\\d):(\\d\\d)([.,](\\d+))?([Zz]|([+-])(\\d?\\d):?(\\d\\d))?");

    private ProfileParser() {
    }

    /**
     * Milliseconds since the epoch of an xs:dateTime text, such as 2014-06-19T23:07:42.123+01:00.
     * Without a zone the time is read as UTC.
     */
    public static long parseDateTime(String value) throws DataSourceException {
        Matcher matcher = value == null ? null : XS_DATE_TIME.matcher(value);
        if (matcher == null || !matcher.matches()) {
            throw new DataSourceException("Invalid date/time format: " + value, null);
        }
        int offsetMinutes = 0;
        // A Z zone or no zone at all leaves the offset at 0, so the fields are taken as UTC.
        if (matcher.group(9) != null && !matcher.group(9).equalsIgnoreCase("Z")) {
            offsetMinutes = Integer.parseInt(matcher.group(11)) * 60 + Integer.parseInt(matcher.group(12));
            if ("-".equals(matcher.group(10))) {
                offsetMinutes = -offsetMinutes;
            }
        }
        Calendar calendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
        calendar.clear();
        // Calendar months count from 0, so the parsed month is lowered by 1.
        calendar.set(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)) - 1,
                Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)),
                Integer.parseInt(matcher.group(5)), Integer.parseInt(matcher.group(6)));
        String fraction = matcher.group(8);
        if (fraction != null && !fraction.isEmpty()) {
            // The digits are read as a fraction of a second, so "5" gives 0.5 * 1000 = 500 ms, and
            // digits past the third are dropped by the int cast.
            calendar.set(Calendar.MILLISECOND, (int) (Double.parseDouble("0." + fraction) * 1000));
        }
        // Local time minus the offset gives UTC: +01:00 gives 60 minutes, so 60 * 60000 =
        // 3,600,000 ms is subtracted.
        return calendar.getTimeInMillis() - offsetMinutes * 60000L;
    }
}
