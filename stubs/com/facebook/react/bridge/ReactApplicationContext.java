// Stand-in for React Native: its runtime is Android-native code that cannot load on the JVM.
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import java.util.ArrayList;
import java.util.List;

public class ReactApplicationContext extends ContextWrapper {
  private final List<NativeModule> mNativeModules = new ArrayList<>();
  private Activity mCurrentActivity;

  public ReactApplicationContext(Context context) {
    super(context);
  }

  public List<NativeModule> getNativeModules() {
    return mNativeModules;
  }

  public Activity getCurrentActivity() {
    return mCurrentActivity;
  }

  /**
   * Unlike React Native, this keeps a strong reference and notifies no lifecycle listeners.
   */
  public void onHostResume(Activity activity) {
    mCurrentActivity = activity;
  }
}
