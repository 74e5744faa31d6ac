// Stand-in for React Native: its runtime is Android-native code that cannot load on the JVM.
package com.facebook.react;

public interface ReactApplication {
  ReactNativeHost getReactNativeHost();
}
