/*
 * Asks for a set of runtime permissions and reports a map from each permission name to a granted
 * flag. createIntent packs the names into the request-permissions action. getSynchronousResult
 * skips the launch when nothing is asked or everything is already granted. parseResult rebuilds
 * the map from the names and grant codes in the returned Intent.
 */
package result.contract;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.activity.ComponentActivity;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RequestMultiplePermissionsContract extends ActivityResultContract {
	
	@Override
	public final Intent createIntent(ComponentActivity context, Object input) {
		String[] permissions = (String[])input;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(permissions, "input");
		// The names travel under the same extra key that parseResult later reads back from the
		// returned Intent.
		Intent intent = (new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")).putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
		Intrinsics.checkNotNullExpressionValue(intent, "Intent(ACTION_REQUEST_PE\u2026EXTRA_PERMISSIONS, input)");
		return intent;
	}
	
	// Answers at once when nothing is requested or every permission is already granted
	@Override
	public final SynchronousResult getSynchronousResult(ComponentActivity context, Object input) {
		String[] permissions = (String[])input;
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(permissions, "input");
		boolean isEmpty = permissions.length == 0;
		SynchronousResult result;
		if(isEmpty) {
			result = new SynchronousResult(MapsKt.emptyMap());
		} else {
			boolean allGranted = true;
			int index = 0;
			int count = permissions.length;
			
			while(true) {
				if(index >= count) {
					break;
				}
				
				String permission = permissions[index];
				boolean granted;
				// Only PERMISSION_GRANTED counts as granted. The first other value ends the scan.
				if(ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
					granted = true;
				} else {
					granted = false;
				}
				
				if(!granted) {
					allGranted = false;
					break;
				}
				
				++index;
			}
			
			if(allGranted) {
				// The capacity lets the map hold every name without rehashing, and it is never
				// below 16. Example: ["CAMERA", "RECORD_AUDIO"], both granted, gives {CAMERA=true,
				// RECORD_AUDIO=true} in request order; a repeated name keeps one entry.
				int capacity = MapsKt.mapCapacity(permissions.length);
				if(capacity < 16) {
					capacity = 16;
				}
				
				Map grantedMap = new LinkedHashMap(capacity);
				for(int i = 0; i < permissions.length; ++i) {
					grantedMap.put(permissions[i], Boolean.TRUE);
				}
				
				result = new SynchronousResult(grantedMap);
			} else {
				// A single denial means no synchronous answer. Example: CAMERA granted but
				// RECORD_AUDIO denied yields null, not a partial map.
				result = null;
			}
		}
		
		return result;
	}
	
	@Override
	public final Object parseResult(int resultCode, Intent intent) {
		Map result = (Map)MapsKt.emptyMap();
		// Any code other than RESULT_OK, or missing extras, returns the default result unchanged.
		if(resultCode == Activity.RESULT_OK) {
			if(intent != null) {
				String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
				int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
				if(grantResults != null) {
					if(permissions != null) {
						// Each code becomes true only when it equals PERMISSION_GRANTED (0);
						// denied (-1) and any other value become false.
						ArrayList grantedList = new ArrayList(grantResults.length);
						for(int grantResult : grantResults) {
							grantedList.add(Boolean.valueOf(grantResult == PackageManager.PERMISSION_GRANTED));
						}
						
						ArrayList permissionList = new ArrayList();
						for(String permission : permissions) {
							// Null names are dropped before pairing, so names and codes are
							// matched by position among the names that remain.
							if(permission != null) {
								permissionList.add(permission);
							}
						}
						
						Iterator permissionIterator = permissionList.iterator();
						Iterator grantedIterator = grantedList.iterator();
						ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionList, 10), CollectionsKt.collectionSizeOrDefault(grantedList, 10)));
						
						// Pairing stops at the shorter list, so extra names or extra codes are
						// left out. Example: names [A, B] with codes [0, -1] give {A=true,
						// B=false}.
						while(permissionIterator.hasNext() && grantedIterator.hasNext()) {
							Object permission = permissionIterator.next();
							Object granted = grantedIterator.next();
							pairs.add(new Pair(permission, granted));
						}
						
						// toMap keeps the last value when a name appears more than once.
						result = MapsKt.toMap(pairs);
					}
				}
			}
		}
		
		return result;
	}
}
