// Stand-in for React Native: its runtime is Android-native code that cannot load on the JVM.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public abstract class ReactActivity extends Activity {

  protected String getMainComponentName() {
    return null;
  }

  protected ReactNativeHost getReactNativeHost() {
    return ((ReactApplication) getApplication()).getReactNativeHost();
  }

  public ReactInstanceManager getReactInstanceManager() {
    return getReactNativeHost().getReactInstanceManager();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    loadApp(getMainComponentName());
  }

  /** With no JavaScript engine to render the component, shows its name. */
  protected void loadApp(String appKey) {
    TextView view = new TextView(this);
    view.setText(appKey);
    setContentView(view);
  }

  /**
   * Only resume is forwarded here, whereas React Native's ReactActivity also forwards pause and
   * destroy.
   */
  @Override
  protected void onResume() {
    super.onResume();
    getReactInstanceManager().onHostResume(this);
  }
}
