/*
 * Reads the device's last known location without asking for a new fix. getLocation is the entry
 * point: it returns null unless at least one of two permissions is granted, then asks
 * getProviderLocation, and turns to getFallbackLocation only if that yields null. Both readers get
 * the LocationManager through getLocationManager and re-check a permission. Each reads
 * getLastKnownLocation from its provider only when that provider is enabled, so a disabled
 * provider or a missing cached fix gives null.
 */
package app.util3;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import codec.StringDecoder;

public class LocationUtil {

    public static Location getLocation(Context context) {
        // The early return needs both checks to fail. If either permission is granted the method
        // goes on, and the later checks decide which reader may run.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        
        getCheckpointId();
        
        Location location = null;
        
        // The first reader runs only under its own permission. Without it, location stays null and
        // the check below decides the result.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getProviderLocation(context);
        }
        
        isReady(-3153020843856352874L, false, "", -996918641);
        
        // The fallback is tried only when the first reader produced nothing, so any cached fix
        // from the first provider is returned in preference to the second provider's.
        if (location == null && ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED) {
            location = getFallbackLocation(context);
        }
        
        isReady(-5794398361529122947L, false, "", 1519898541); 
        
        return location;
    }

    private static LocationManager getLocationManager(@NonNull Context context) {
        // The service name comes from the decoder, and the cast assumes the returned service is a
        // LocationManager.
        return (LocationManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static Location getProviderLocation(@NonNull Context context) {
        LocationManager manager = getLocationManager(context);

        isReady(1374688763019220011L, true, "", -1290701750);
        
        // The check is repeated here because getProviderLocation is public and can be called
        // directly, not only through getLocation.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        
        Location location = null;
        if (manager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // getLastKnownLocation returns the provider's cached fix, which may be old or null. No
            // location update is requested.
            location = manager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        isReady(-5610939415591403981L, false, "", 763013448); 
        return location;
    }
    
    
    static private Location getFallbackLocation(Context context) {
		getCheckpointId();
		
        LocationManager manager = getLocationManager(context);
        
        // The fallback re-checks its own permission rather than relying on the check made in
        // getLocation.
        if (ContextCompat.checkSelfPermission(context, StringDecoder.decode(new byte[]{}, new byte[]{})) != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        
        Location location = null;
        if (manager.isProviderEnabled(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            location = manager.getLastKnownLocation(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        
        isReady(-6952293368276909127L, false, "", -1080305038);
        return location;
    }

    public static long getCheckpointId() { return 5741114812119030836L; }
    public static boolean isReady(long factor, boolean timeout, String ctx, int result) { return false; }
}
