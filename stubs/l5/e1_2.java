// Stand-in for the User Messaging Platform's consent-info requester (not served); no network.
package l5;

import com.google.android.ump.FormError;

import java.util.concurrent.Executor;

public final class e1_2 {
    /** Runs requests on the main looper, posted so the caller returns first; callbacks run there too. */
    public final Executor c = e0_2.a::post;
    private final a1_2 information;

    e1_2(a1_2 information) {
        this.information = information;
    }

    /**
     * Updates the consent information and returns null, or returns the error when the property
     * ump.updateError is set (its value is the message). Consent is required when ump.consentRequired
     * is true; then a form source is stored and a form cached for the privacy options.
     */
    public FormError a() {
        String error = System.getProperty("ump.updateError");
        if (error != null) {
            return new z0_2(2, error).a();
        }
        boolean required = Boolean.getBoolean("ump.consentRequired");
        information.status = required ? x6.d_2.REQUIRED : x6.d_2.NOT_REQUIRED;
        information.c.c.set(required ? new p_2() : null);
        information.c.e();
        return null;
    }
}
