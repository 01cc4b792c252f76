/*
 * Fetches and parses JSON from the promo server. It does one GET per call and reads the whole body
 * into memory. The connection is always closed, and every failure collapses into a null result
 * that callers must check.
 */
package net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

/**
 * Reads JSON from the promo server.
 */
public final class JsonFetcher {
    /**
     * The promo server's base URL; by default the local stand-in in stubs/promo-server
     */
    public static String baseUrl = "http://localhost:8080/";

    /**
     * The promo server's base URL, ending in "/".
     */
    public static String getBaseUrl() {
        // Callers join paths onto this value, so it must keep its trailing slash.
        return baseUrl;
    }

    /**
     * GETs the URL and parses the body; null on any failure.
     */
    public static JSONObject fetchJson(final String url) {
        try {
            final HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            final StringBuilder body = new StringBuilder();
            // The body is decoded as UTF-8 and rebuilt line by line, each line followed by '\n'.
            // That only changes whitespace, which JSON ignores.
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    body.append(line).append('\n');
                }
            } finally {
                // In finally, so the connection is released even when reading throws.
                connection.disconnect();
            }
            return new JSONObject(body.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
