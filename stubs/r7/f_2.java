// Stand-in for Firebase Realtime Database's path (not served): slash-separated child names.
package r7;

import java.util.Arrays;

public final class f_2 {

    private final String[] names;
    /** The number of segments. */
    public final int x;

    public f_2(String path) {
        this.names = Arrays.stream(path.split("/")).filter(name -> !name.isEmpty()).toArray(String[]::new);
        this.x = names.length;
    }

    /** The node at this path below root, or the empty node when there is none. */
    public z7.s_2 in(z7.s_2 root) {
        for (String name : names) {
            root = root instanceof z7.o_2 ? ((z7.o_2) root).child(name) : z7.j_2.z;
        }
        return root;
    }
}
