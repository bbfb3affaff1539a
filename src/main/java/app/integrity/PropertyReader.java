package app.integrity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** Runs a property command and reads the first line it prints; null when there is none. */
public final class PropertyReader {

    private PropertyReader() {
    }

    public static String read(String command) throws Exception {
        Process process = Runtime.getRuntime().exec(command);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
            return reader.readLine();
        } finally {
            process.destroy();
        }
    }
}
