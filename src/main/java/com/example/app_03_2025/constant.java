package com.example.app_03_2025;

/**
 * Shared settings: the preferences file name and the backend's base URL, to which the endpoint
 * string resources are appended.
 */
public class constant {
    public static String prefs = "app_03_2025";
    /**
     * Endpoint resource strings are appended directly, so this must end with "/".
     */
    public static String prefix = "http://localhost:8080/";
}
