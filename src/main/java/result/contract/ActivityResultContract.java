package result.contract;

import android.content.Intent;

import androidx.activity.ComponentActivity;

import l5.g0_2;

public abstract class ActivityResultContract {
   public abstract Intent createIntent(ComponentActivity context, Object input);

   public abstract Object parseResult(int resultCode, Intent intent);

   /**
    * By default there is no synchronous result, so the caller always launches the intent.
    */
   public u2.c_2 getSynchronousResult(ComponentActivity context, Object input) {
      g0_2.g(context, "context");
      return null;
   }
}
