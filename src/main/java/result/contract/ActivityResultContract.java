/*
 * Base for contracts that build a launch Intent from an untyped input and turn a result code and
 * an Intent back into an object. Subclasses cast the input themselves. The default
 * getSynchronousResult checks the context, then returns null.
 */
package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityResultContract {
   public abstract Intent createIntent(ComponentActivity context, Object input);

   public abstract Object parseResult(int resultCode, Intent intent);

   public androidx.activity.result.contract.ActivityResultContract.SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
      Intrinsics.checkNotNullParameter(context, "context");
      return null;
   }
}
