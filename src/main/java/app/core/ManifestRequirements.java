/*
 * Two fixed arrays: activity class names and Android permission names.
 */
package app.core;

public final class ManifestRequirements {
	
	public static final String[] activityClasses = {
			"com.tapjoy.TJAdUnitActivity",
			"com.tapjoy.TJContentActivity" };
	
	public static final String[] permissions = {
			"android.permission.INTERNET",
			"android.permission.ACCESS_NETWORK_STATE" };
	
}
