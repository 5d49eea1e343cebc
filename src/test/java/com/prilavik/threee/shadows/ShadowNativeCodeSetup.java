package com.prilavik.threee.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco under Robolectric: its .so files are Android (bionic) builds that a JVM cannot load, so
 * report "no native code" (Java transcoders, no native pools). Fresco.initialize(..) still runs as the
 * app calls it; registered in src/test/resources/robolectric.properties.
 */
@Implements(className = "com.facebook.imagepipeline.core.NativeCodeSetup", isInAndroidSdk = false)
public class ShadowNativeCodeSetup {
    @Implementation
    protected static boolean getUseNativeCode() {
        return false;
    }
}
