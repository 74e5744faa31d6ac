/*
 * Exposes native Android helpers to JavaScript through the React Native bridge: a short toast,
 * opening the system screen for this app's details or for location sources, and a check on whether
 * location is on. The methods do not depend on each other; only isLocationServiceEnabled returns a
 * value, and it does so through a promise.
 */
package jp.co.telmetia.mimizuku;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;

public class MimizukuModule extends ReactContextBaseJavaModule {
    private static final String TAG = "MimizukuModule";
    public MimizukuModule(ReactApplicationContext reactContext) {
      super(reactContext);
    }

    @ReactMethod
    public void show(String message) {
      Toast.makeText(this.getCurrentActivity(), message, Toast.LENGTH_SHORT).show();
    }

    @ReactMethod
    public void openAppSetting() {
      Intent intent = new Intent();
      intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
      // Builds a package-scheme URI from this app's package name so the details screen opens for
      // this app.
      Uri uri = Uri.fromParts("package", this.getReactApplicationContext().getPackageName(), null);
      intent.setData(uri);
      this.getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void openLocationSetting() {
      Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
      this.getCurrentActivity().startActivity(intent);
    }

    @ReactMethod
    public void isLocationServiceEnabled(Promise promise) {
      Context context = this.getReactApplicationContext();
      try {
        LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
        boolean isEnableGps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isEnableNetwork = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        Log.d(TAG, "isEnableGps:" + isEnableGps);
        Log.d(TAG, "isEnableNetwork:" + isEnableNetwork);
        
        // Resolves true if either provider is enabled, so GPS off with network on still gives
        // true.
        promise.resolve(isEnableGps || isEnableNetwork);
      } catch (Exception e) {
        e.printStackTrace();
        // An exception here resolves false rather than rejecting, so JavaScript always receives a
        // boolean.
        promise.resolve(false);
      }
    }

    @Override
    public String getName() {
      // JavaScript looks up this module by this name.
      return "MimizukuModule";
    }
}
