package rtsp;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** RTSP message rules: line patterns, method names, URIs with credentials and header values. */
public final class RtspUtils {
    /** A request line; group 1 is the version, group 2 the URI. */
    public static final Pattern REQUEST_LINE_PATTERN = Pattern.compile("(?=.* RTSP/(\\d\\.\\d)$)[A-Z_]+ (\\S+) RTSP/\\d\\.\\d");
    /** A status line; group 1 is the status code. */
    public static final Pattern RESPONSE_LINE_PATTERN = Pattern.compile("RTSP/\\d\\.\\d (\\d+) (.+)");
    public static final String VALUE_SEPARATOR = "\r\n";

    private static final String[] METHODS = {"ANNOUNCE", "DESCRIBE", "GET_PARAMETER", "OPTIONS", "PAUSE", "PLAY", "PLAY_NOTIFY", "RECORD",
            "REDIRECT", "SETUP", "SET_PARAMETER", "TEARDOWN"};
    private static final Pattern SESSION = Pattern.compile("([\\w$\\-_.+]+)(?:;\\s?timeout=(\\d+))?");
    private static final Pattern AUTH = Pattern.compile("(\\w+) (.+)");
    private static final Pattern AUTH_PARAM = Pattern.compile("(\\w+)=\"([^\"]*)\"");

    private RtspUtils() {
    }

    /** The name of a method, numbered from 1 (ANNOUNCE) to 12 (TEARDOWN). */
    public static String methodName(int method) {
        if (method < 1 || method > METHODS.length) {
            throw new IllegalArgumentException("Unknown method: " + method);
        }
        return METHODS[method - 1];
    }

    public static int methodOf(String name) {
        for (int i = 0; i < METHODS.length; i++) {
            if (METHODS[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("Unknown method: " + name);
    }

    public static void validateVersion(String version) {
        if (!"1.0".equals(version)) {
            throw new IllegalArgumentException("Unsupported RTSP version: " + version);
        }
    }

    /** The URI without its user information. */
    public static Uri stripCredentials(Uri uri) {
        if (uri.getUserInfo() == null) {
            return uri;
        }
        String authority = uri.getEncodedAuthority();
        return uri.buildUpon().encodedAuthority(authority.substring(authority.indexOf('@') + 1)).build();
    }

    /** The user and password of the URI, or null without them. */
    public static Credentials credentialsOf(Uri uri) {
        String userInfo = uri.getUserInfo();
        if (userInfo == null || !userInfo.contains(":")) {
            return null;
        }
        int colon = userInfo.indexOf(':');
        return new Credentials(userInfo.substring(0, colon), userInfo.substring(colon + 1));
    }

    /** An authentication challenge: scheme 1 is Basic, 2 is Digest. */
    public static AuthInfo parseAuthHeader(String value) {
        Matcher matcher = AUTH.matcher(value);
        if (!matcher.find()) {
            throw new IllegalArgumentException("Invalid WWW-Authenticate header " + value);
        }
        String scheme = matcher.group(1);
        AuthInfo info = new AuthInfo("Digest".equalsIgnoreCase(scheme) ? 2 : "Basic".equalsIgnoreCase(scheme) ? 1 : 0);
        Matcher params = AUTH_PARAM.matcher(matcher.group(2));
        while (params.find()) {
            info.params.put(params.group(1), params.group(2));
        }
        return info;
    }

    /** The methods a server lists, as method numbers; unknown names are skipped. */
    public static List<Integer> parsePublicMethods(String value) {
        List<Integer> methods = new ArrayList<>();
        if (value == null) {
            return methods;
        }
        for (String name : value.split(",\\s?")) {
            try {
                methods.add(methodOf(name.trim()));
            } catch (IllegalArgumentException unknown) {
            }
        }
        return methods;
    }

    /** A Session header: its id and timeout (60 s when not given). */
    public static session.SessionHeader parseSessionHeader(String value) {
        Matcher matcher = SESSION.matcher(value);
        if (!matcher.matches()) {
            throw new IllegalArgumentException("Invalid Session header " + value);
        }
        String timeout = matcher.group(2);
        return new session.SessionHeader(matcher.group(1), timeout == null ? 60000 : Long.parseLong(timeout) * 1000);
    }

    /** A user and password. */
    public static final class Credentials {
        public final String username;
        public final String password;

        public Credentials(String username, String password) {
            this.username = username;
            this.password = password;
        }
    }

    /** An authentication challenge's scheme and parameters. */
    public static final class AuthInfo {
        public final int scheme;
        public final java.util.Map<String, String> params = new java.util.HashMap<>();

        public AuthInfo(int scheme) {
            this.scheme = scheme;
        }
    }
}
