// Stand-in for Firebase Realtime Database's reference (not served): a query on a path with no ordering or bounds.
package m7;

public final class e_2 extends com.bumptech.glide.l_2 {

    e_2(r7.k_2 repo, r7.f_2 path) {
        super(repo, path, new w7.e_2(), false);
    }
}
