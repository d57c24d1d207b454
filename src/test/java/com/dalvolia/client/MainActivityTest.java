/*
 * Checks with Robolectric that the package's launch intent targets MainActivity and that its
 * manifest theme is the splash theme. It then builds and sets up the activity and checks that the
 * theme set in onCreate has replaced the splash theme. colorPrimary must resolve to the app color,
 * and the window background must no longer be the splash background.
 */
package com.dalvolia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void launcherStartsMainActivityInTheAppTheme() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    PackageManager pm = app.getPackageManager();
    Intent intent = pm.getLaunchIntentForPackage("com.dalvolia.client");
    assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
    // The theme is read from the manifest entry, not from a running activity.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(intent.getComponent(), 0).theme);
    assertEquals(app.getString(R.string.app_name), app.getApplicationInfo().loadLabel(pm).toString());
    MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    TypedValue value = new TypedValue();
    activity.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    // resolveRefs is true, so value.data holds the final color value.
    assertEquals(app.getColor(R.color.colorPrimary), value.data);
    activity.getTheme().resolveAttribute(android.R.attr.windowBackground, value, true);
    // Because references are followed, resourceId names the resource that windowBackground finally
    // points to.
    assertNotEquals(R.color.splashscreen_background, value.resourceId);
  }
}
