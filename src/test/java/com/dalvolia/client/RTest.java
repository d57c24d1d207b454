/*
 * Walks every nested class of R by reflection and checks that each field's id maps back to a
 * resource name matching the class and field. Drawable, mipmap and raw entries must also load. A
 * few known values are then checked directly.
 */
package com.dalvolia.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
  @Test
  public void everyIdResolvesAndLoads() throws Exception {
    Resources res = RuntimeEnvironment.getApplication().getResources();
    for (Class<?> type : R.class.getClasses()) {
      String t = type.getSimpleName();
      for (Field f : type.getFields()) {
        int id = f.getInt(null);
        // Dots become underscores, as in R names. For example
        // "com.dalvolia.client:style/Theme.App.SplashScreen" becomes
        // "com_dalvolia_client:style/Theme_App_SplashScreen".
        assertEquals("com_dalvolia_client:" + t + "/" + f.getName(), res.getResourceName(id).replace('.', '_'));
        if (t.equals("drawable") || t.equals("mipmap")) {
          assertNotNull(res.getDrawable(id, null));
        } else if (t.equals("raw")) {
          // Opening and closing the stream proves the raw resource exists without reading it.
          res.openRawResource(id).close();
        }
      }
    }
    // The color is compared as an ARGB int with full alpha.
    assertEquals(0xff023c69, res.getColor(R.color.colorPrimary, null));
    assertEquals("Dalvolia", res.getString(R.string.app_name));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
  }
}
