// Stand-in for the User Messaging Platform's form-dismissed listener (not served); error is null on success.
package x6;

import com.google.android.ump.FormError;

public interface a_2 {
    void a(FormError formError);
}
