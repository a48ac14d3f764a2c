/*
 * Starts the app as a React Native host and initializes its libraries at launch. Android calls
 * attachBaseContext first, which installs MultiDex. onCreate then loads native libraries, sets up
 * routing and the HTTP client, prepares WebView and starts the init service. React Native asks
 * getReactNativeHost for its host, which lists the native packages and names the JS entry module.
 */
package com.peltalin.app;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactNativeHost;
import com.facebook.react.ReactPackage;
import com.facebook.react.shell.MainPackageConfig;
import com.facebook.soloader.SoLoader;
import com.reactnativecommunity.webview.RNCWebViewPackage;
import com.brivitra.benefit.init.InitService;
import com.brivitra.benefit.init.WebViewInit;
import com.brivitra.benefit.rn.ConfigPackage;
import com.brivitra.benefit.rn.PicMainReactPackage;
import com.swmansion.gesturehandler.react.RNGestureHandlerPackage;
import com.lansaza.rxhttp.RxHttp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class App extends Application implements ReactApplication {
  /**
   * Built once with the Application; getReactNativeHost returns this same instance, so every React
   * Native screen shares its packages and settings.
   */
  private final ReactNativeHost mReactNativeHost =
      new ReactNativeHost(this) {
        @Override
        public boolean getUseDeveloperSupport() {
          return false;
        }

        @Override
        protected List<ReactPackage> getPackages() {
          @SuppressWarnings("UnnecessaryLocalVariable")
          List<ReactPackage> packages = new ArrayList<>(Arrays.<ReactPackage>asList(
                  new RNGestureHandlerPackage(),
                  new RNCWebViewPackage()
          ));

          // The two custom packages are appended after the community ones; the package config
          // comes from the builder with no options set.
          packages.add(new PicMainReactPackage(new MainPackageConfig.Builder().build()));
          packages.add(new ConfigPackage());
          return packages;
        }

        @Override
        protected String getJSMainModuleName() {
          return "index";
        }
      };

  @Override
  public void onCreate() {
    super.onCreate();
    // SoLoader must be ready before React Native loads its native libraries; false turns off
    // native exopackage mode.
    SoLoader.init(this, false);
    ARouter.openLog(); // 打印日志
    ARouter.openDebug(); // 开启调试模式
    // ARouter reads the log and debug flags during init, so both calls must come before it.
    ARouter.init(this);
    //网络请求模块初始化
    RxHttp.init(this);
    // Later RxHttp requests are resolved against this base URL and use the value 10 for each
    // timeout.
    RxHttp.getInstance().config().baseUrl("https://sso.example/").connectTimeout(10L).readTimeout(10L).interceptor(null).writeTimeout(10L).logEnabled(true);
    //WebView初始化
    new WebViewInit().initWebView(this);
    InitService.startInitService(this);
  }

  @Override
  protected void attachBaseContext(Context base) {
    super.attachBaseContext(base);
    // MultiDex is installed here, before onCreate, so classes in secondary dex files can be loaded
    // when startup code runs.
    MultiDex.install(base);
  }

  @Override
  public ReactNativeHost getReactNativeHost() {
    return mReactNativeHost;
  }
}
