// Stand-in for Firebase Realtime Database's database instance (not served); the server is a JSON file named by -Ddatabase.file.
package m7;

public final class g_2 {

    private static final g_2 INSTANCE = new g_2();

    private final r7.k_2 repo = new r7.k_2();

    /** The default database. */
    public static g_2 a() {
        return INSTANCE;
    }

    /** A reference to the node at path. */
    public e_2 b(String path) {
        return new e_2(repo, new r7.f_2(path));
    }
}
