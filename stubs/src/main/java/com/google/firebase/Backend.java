// Part of the Firebase stand-ins (served SDK not available): the server's content is the JSON file named by -Dfirebase.backend.
package com.google.firebase;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import org.json.JSONObject;

public final class Backend {
    /** Reads the file anew on every call; any failure stands for an unreachable server. */
    public static JSONObject read() throws Exception {
        String path = System.getProperty("firebase.backend");
        if (path == null) throw new IOException("firebase.backend is not set");
        return new JSONObject(Files.readString(Path.of(path)));
    }
}
