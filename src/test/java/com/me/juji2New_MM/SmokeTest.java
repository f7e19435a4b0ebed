package com.me.juji2New_MM;

import static org.junit.Assert.*;
import com.me.GameTestSupport;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
	@Test public void builds() {
		assertNotNull(GameTestSupport.activity().handler);
		assertEquals("com.me.juji2New_MM", MainActivity.instance.getPackageName());
	}
}
