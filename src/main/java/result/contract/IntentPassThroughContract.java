package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;

import l5.g0_2;

/**
 * The input intent is launched as given. The result code and data come back wrapped as-is in
 * ActivityResult.
 */
public final class IntentPassThroughContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity context, Object input) {
		Intent intent = (Intent)input;
		g0_2.g(context, "context");
		g0_2.g(intent, "input");
		return intent;
	}
	
	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		return new ActivityResult(resultCode, intent);
	}
}
