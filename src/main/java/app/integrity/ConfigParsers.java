/*
 * Static helpers shared by the checks. Three parsers turn a labelled name back into the ordinal
 * from EnumValues.ordinals. Two tests read FipsSettings.onlyFips, one of them probing Conscrypt by
 * reflection. Small builders cover maps, assertion messages and decoded-string comparison. A
 * null-parameter guard reports the calling frame, and a token-name table maps JSON token numbers
 * to names. The parsers route every Throwable through rethrow, so a checked NoSuchFieldException
 * reaches callers undeclared.
 */
package app.integrity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import appinfo.AppInfo;
import appinfo.AppInfoSource;
import encoding.Sizes;
import enums.EnumValues;
import events.EventHandler;
import fips.FipsSettings;
import inject.Provider;
import runtime.KotlinHelper;
import strings.StringDecoder;
import util.Assertions;
import util.ProfileParser;

public abstract class ConfigParsers {
    /**
     * Returns the first ordinal whose label equals str: ordinal 1 is "Brightness.light" and 2 is
     * "Brightness.dark", so "Brightness.dark" returns 2. A null or unknown str ends the loop and
     * throws NoSuchFieldException.
     */
    public static final int parseBrightness(String str) {
        try {
            for (int i : EnumValues.ordinals(2)) {
                String name;
                if (i != 1) {
                    if (i == 2) {
                        name = "Brightness.dark";
                    } else {
                        // throw null raises a NullPointerException for any ordinal outside 1 and
                        // 2, and the catch below passes it on unchanged.
                        throw null;
                    }
                } else {
                    name = "Brightness.light";
                }
                if (name.equals(str)) {
                    return i;
                }
            }
            throw new NoSuchFieldException(concat("No such Brightness: ", str));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * Ordinal 1 leaves name null, so only a null str matches it. Ordinals 2 to 5 map to
     * lightImpact, mediumImpact, heavyImpact and selectionClick, so
     * "HapticFeedbackType.heavyImpact" returns 4.
     */
    public static final int parseHapticFeedbackType(String str) {
        try {
            for (int i : EnumValues.ordinals(5)) {
                String name = null;
                if (i != 1) {
                    if (i != 2) {
                        if (i != 3) {
                            if (i != 4) {
                                if (i == 5) {
                                    name = "HapticFeedbackType.selectionClick";
                                } else {
                                    throw null;
                                }
                            } else {
                                name = "HapticFeedbackType.heavyImpact";
                            }
                        } else {
                            name = "HapticFeedbackType.mediumImpact";
                        }
                    } else {
                        name = "HapticFeedbackType.lightImpact";
                    }
                }
                // The null-safe test is needed because name stays null for ordinal 1, where
                // name.equals would throw.
                if ((name == null && str == null) || (name != null && name.equals(str))) {
                    return i;
                }
            }
            throw new NoSuchFieldException(concat("No such HapticFeedbackType: ", str));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }
    /**
     * "SystemSoundType.click" gives 1 and "SystemSoundType.alert" gives 2. A null str never equals
     * a label, so it ends in NoSuchFieldException.
     */
    public static final int parseSoundType(String str) {
        try {
            for (int i : EnumValues.ordinals(2)) {
                String name;
                if (i != 1) {
                    if (i == 2) {
                        name = "SystemSoundType.alert";
                    } else {
                        throw null;
                    }
                } else {
                    name = "SystemSoundType.click";
                }
                if (name.equals(str)) {
                    return i;
                }
            }
            throw new NoSuchFieldException(concat("No such SoundType: ", str));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The argument is ignored; the result is true exactly when onlyFips holds false.
     */
    public static final boolean isNotInstrumented(int unused) {
        return FipsSettings.onlyFips.get() == false;
    }

    /**
     * When onlyFips is false this returns true without probing. Otherwise it calls the static
     * isBoringSslFIPSBuild by reflection. If the class or method is missing or the call fails, it
     * logs and treats the build as non-FIPS, so the result is false.
     */
    public static final boolean isConscryptFips(int unused) {
        if (FipsSettings.onlyFips.get() != false) {
            Boolean fipsBuild;
            try {
                fipsBuild = (Boolean)
                        Class.forName("org.conscrypt.Conscrypt").getMethod("isBoringSslFIPSBuild").invoke(null);
            } catch (Exception exc) {
                FipsSettings.logger.info("Conscrypt is not available or does not support checking for FIPS build.");
                fipsBuild = Boolean.FALSE;
            }
            if (!fipsBuild) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only x goes through Sizes.computeSize; y, z and w are added as they are, and the int sum
     * wraps on overflow.
     */
    public static int sumWithSize(int x, int y, int z, int w) {
        return Sizes.computeSize(x) + y + z + w;
    }

    public static String concat(String prefix, String suffix) {
        return new StringBuilder(prefix).append(suffix).toString();
    }

    /**
     * Returns a mutable single-entry map keyed by the class.
     */
    public static HashMap mapOf(Class clazz, Provider provider) {
        HashMap hashMap = new HashMap();
        hashMap.put(clazz, provider);
        return hashMap;
    }

    public static Map unmodifiableCopy(HashMap hashMap) {
        // Copies first, so later changes to the argument map don't show through the returned
        // read-only view.
        return Collections.unmodifiableMap(new HashMap(hashMap));
    }

    /**
     * Validates the five values one by one in argument order.
     */
    public static void validateAll(int i, int i2, int i3, int i4, int i5) {
        ProfileParser.validate(i);
        ProfileParser.validate(i2);
        ProfileParser.validate(i3);
        ProfileParser.validate(i4);
        ProfileParser.validate(i5);
    }

    /**
     * firstValue goes under firstKey and secondValue under secondKey. If the two keys are equal,
     * secondValue wins.
     */
    public static void putPair(int firstValue, HashMap hashMap, String firstKey, int secondValue, String secondKey) {
        hashMap.put(firstKey, firstValue);
        hashMap.put(secondKey, secondValue);
    }

    public static void postAppInfo(AppInfoSource source, EventHandler eventHandler) {
        eventHandler.handle(new AppInfo(source));
    }

    /**
     * Returns for null; any non-null value throws ClassCastException.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * When present is 0, this builds a NullPointerException naming the first stack frame after the
     * KotlinHelper frames, records it through KotlinHelper, then throws it. The current stack must
     * hold a KotlinHelper frame followed by another frame, or the index runs past the array and
     * throws ArrayIndexOutOfBoundsException.
     */
    public static void throwIfParameterNull(String parameterName, int present) {
        if (present == 0) {
            StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
            String className = KotlinHelper.class.getName();
            int i = 0;
            // The first loop skips to the first KotlinHelper frame; the second skips all
            // consecutive KotlinHelper frames, so i lands on that helper's caller.
            while (!stackTrace[i].getClassName().equals(className)) {
                i++;
            }
            while (stackTrace[i].getClassName().equals(className)) {
                i++;
            }
            StackTraceElement stackTraceElement = stackTrace[i];
            NullPointerException nullPointerException = new NullPointerException("Parameter specified as non-null is null: method "
                    + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + parameterName);
            KotlinHelper.recordFailure(nullPointerException, KotlinHelper.class.getName());
            throw nullPointerException;
        }
    }

    /**
     * The second argument is prefix with number appended, so "size " and 3 give "size 3".
     */
    public static void checkWithNumber(String prefix, int number, String value) {
        Assertions.check(value, new StringBuilder(prefix).append(number).toString());
    }

    public static void decodeBoth(String first, String second) {
        // Both results are discarded; only the decoding itself runs.
        StringDecoder.decode(StringDecoder.toBytes(first));
        StringDecoder.decode(StringDecoder.toBytes(second));
    }

    /**
     * Works like checkWithNumber but appends text, so "key " and "id" give "key id".
     */
    public static void checkWithText(String prefix, String suffix, String value) {
        Assertions.check(value, new StringBuilder(prefix).append(suffix).toString());
    }

    /**
     * Only encoded is decoded and text is compared as it is. A null text throws NullPointerException.
     */
    public static boolean equals(String encoded, String text) {
        return text.equals(StringDecoder.decode(StringDecoder.toBytes(encoded)));
    }

    /**
     * Maps 1 to 10 to token names. Any other value, including 0, returns the four-character string
     * "null", not a null reference.
     */
    public static final String jsonTokenName(int token) {
        switch (token) {
            case 1: return "BEGIN_ARRAY";
            case 2: return "END_ARRAY";
            case 3: return "BEGIN_OBJECT";
            case 4: return "END_OBJECT";
            case 5: return "NAME";
            case 6: return "STRING";
            case 7: return "NUMBER";
            case 8: return "BOOLEAN";
            case 9: return "NULL";
            case 10: return "END_DOCUMENT";
            default: return "null";
        }
    }

    // throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
