/*
 * Supplies the native modules for a React context: each call returns a new list holding one new
 * MimizukuModule bound to the context it was given.
 */
package jp.co.telmetia.mimizuku;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;

import java.util.ArrayList;
import java.util.List;

public class MimizukuPackage implements ReactPackage {

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
      List<NativeModule> modules = new ArrayList<>();
      modules.add(new MimizukuModule(reactContext));
      return modules;
    }
}
