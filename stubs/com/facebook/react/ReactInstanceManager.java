// Stand-in for React Native: its runtime is Android-native code that cannot load on the JVM.
package com.facebook.react;

import android.app.Activity;
import android.content.Context;
import com.facebook.react.bridge.ReactApplicationContext;
import java.util.List;

public class ReactInstanceManager {
  private final ReactApplicationContext mContext;

  /**
   * Builds the context eagerly, whereas in React Native getCurrentReactContext stays null until
   * background creation finishes.
   */
  ReactInstanceManager(Context application, List<ReactPackage> packages) {
    mContext = new ReactApplicationContext(application);
    for (ReactPackage reactPackage : packages) {
      mContext.getNativeModules().addAll(reactPackage.createNativeModules(mContext));
    }
  }

  public ReactApplicationContext getCurrentReactContext() {
    return mContext;
  }

  public void onHostResume(Activity activity) {
    mContext.onHostResume(activity);
  }
}
