/*
 * Launches an Intent the caller has already built, unchanged, and wraps whatever comes back,
 * result code and Intent, in an ActivityResult. Input that is not an Intent fails at the cast, and
 * a null input fails the not-null check.
 */
package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import kotlin.jvm.internal.Intrinsics;

public final class IntentPassThroughContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity context, Object input) {
		Intent intent = (Intent)input;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "input");
		return intent;
	}
	
	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		return new ActivityResult(resultCode, intent);
	}
}
