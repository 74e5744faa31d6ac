// Stand-in for React Native: its runtime is Android-native code that cannot load on the JVM.
package com.facebook.react.bridge;

import android.app.Activity;

public abstract class ReactContextBaseJavaModule implements NativeModule {
  private final ReactApplicationContext mReactApplicationContext;

  public ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    mReactApplicationContext = reactContext;
  }

  protected final ReactApplicationContext getReactApplicationContext() {
    return mReactApplicationContext;
  }

  /**
   * Public here, though protected final in React Native.
   */
  public final Activity getCurrentActivity() {
    return mReactApplicationContext.getCurrentActivity();
  }
}
