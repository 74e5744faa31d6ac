/*
 * Robolectric tests that reach MimizukuModule the way the app does, through MainApplication's
 * host, its instance manager and that manager's current React context. Each test gets a freshly
 * launched activity and a module found by name. The settings tests read the intent recorded by the
 * activity's shadow. The toast and location tests use Robolectric's shadow state. The module's
 * promise is replaced by a lambda that captures the resolved value.
 */
package jp.co.telmetia.mimizuku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.react.bridge.NativeModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MimizukuModuleTest {
    private MainActivity activity;
    private MimizukuModule module;

    /** Launches the app and takes the module as JavaScript does, by its name. */
    @Before
    public void launch() {
      // setup() takes the activity through create, start and resume, and the current-activity
      // assertion below depends on that resume having happened.
      activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      MainApplication application = (MainApplication) activity.getApplication();
      // The host creates its instance manager only once, so this is the same context that received
      // the resumed activity.
      for (NativeModule nativeModule : application.getReactNativeHost().getReactInstanceManager()
          .getCurrentReactContext().getNativeModules()) {
        // If no module has this name, module stays null and every test fails with a
        // NullPointerException.
        if (nativeModule.getName().equals("MimizukuModule")) {
          module = (MimizukuModule) nativeModule;
        }
      }
    }

    @Test
    public void launchShowsTheMainComponentAndHandsTheModuleTheActivity() {
      ViewGroup content = activity.findViewById(android.R.id.content);
      // Expects the content's first child to be a TextView that holds the main component name, as
      // the stubbed loadApp renders it.
      assertEquals("react_project", ((TextView) content.getChildAt(0)).getText().toString());
      assertSame(activity, module.getCurrentActivity());
    }

    @Test
    public void showToastsTheMessage() {
      module.show("hello");
      assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void openAppSettingOpensThisAppsDetails() {
      module.openAppSetting();
      // getNextStartedActivity removes and returns the oldest recorded intent, or null if nothing
      // was started, and a null here fails on getAction.
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
      // The data URI names this app's package, so the details screen is this app's own.
      assertEquals(Uri.parse("package:jp.co.telmetia.mimizuku"), intent.getData());
    }

    @Test
    public void openLocationSettingOpensLocationSources() {
      module.openLocationSetting();
      Intent intent = shadowOf(activity).getNextStartedActivity();
      assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, intent.getAction());
    }

    @Test
    public void locationIsEnabledWhenEitherProviderIsOn() {
      ShadowLocationManager location =
          shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE));
      // Trace: GPS on and network off gives true, GPS off and network on gives true, and both off
      // gives false, so either provider alone is enough.
      location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
      location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
      assertEquals(true, isLocationServiceEnabled());
      location.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
      location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
      assertEquals(true, isLocationServiceEnabled());
      location.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
      assertEquals(false, isLocationServiceEnabled());
    }

    @Test
    public void locationIsDisabledWhenTheServiceCannotBeHad() {
      ShadowContextImpl context = Shadow.extract(activity.getApplication().getBaseContext());
      // With the location service removed, the module must answer false rather than throw.
      context.removeSystemService(Context.LOCATION_SERVICE);
      assertEquals(false, isLocationServiceEnabled());
    }

    /**
     * Works as a Promise because the stubbed Promise has the single method resolve. The array lets
     * the lambda store a value, since it cannot assign a local. Returns null if the module never
     * resolves.
     */
    private Object isLocationServiceEnabled() {
      Object[] resolved = new Object[1];
      module.isLocationServiceEnabled(value -> resolved[0] = value);
      return resolved[0];
    }
}
