package com.prilavik.threee.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Fresco's default pool is NativeMemoryChunk (libimagepipeline.so): on a JVM its UnsatisfiedLinkError is
 * swallowed by an executor and the request never completes. Use Java heap buffers instead
 * (MemoryChunkType.BUFFER_MEMORY); the rest of the app's ImagePipelineConfig is kept.
 */
@Implements(className = "com.facebook.imagepipeline.core.ImagePipelineConfig", isInAndroidSdk = false)
public class ShadowImagePipelineConfig {
    @Implementation
    protected int getMemoryChunkType() {
        return 1; // com.facebook.imagepipeline.core.MemoryChunkType.BUFFER_MEMORY
    }
}
