// Stand-in for Firebase Realtime Database's repo (not served): the server is the JSON file named by -Ddatabase.file.
package r7;

import org.json.JSONObject;

import java.io.FileNotFoundException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class k_2 {

    /** System property naming the JSON document that stands for the server. */
    public static final String FILE_PROPERTY = "database.file";

    /** The whole document, read now; fails when the property is unset or the file unreadable. */
    public z7.s_2 a() throws Exception {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null) {
            throw new FileNotFoundException("No database: system property " + FILE_PROPERTY + " is not set");
        }
        return node(new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
    }

    /** Objects become children nodes (null children dropped), numbers Long or Double, the rest leaves. */
    private static z7.s_2 node(Object json) {
        if (json instanceof JSONObject) {
            Map<String, z7.s_2> children = new TreeMap<>();
            for (Iterator<String> keys = ((JSONObject) json).keys(); keys.hasNext(); ) {
                String key = keys.next();
                z7.s_2 child = node(((JSONObject) json).opt(key));
                if (!child.isEmpty()) {
                    children.put(key, child);
                }
            }
            return children.isEmpty() ? z7.j_2.z : new z7.o_2(children);
        }
        if (json == null || json == JSONObject.NULL) {
            return z7.j_2.z;
        }
        if (json instanceof Number && !(json instanceof Double)) {
            json = ((Number) json).longValue();
        }
        return new z7.w_2(z7.j_2.z, json);
    }
}
