// Stand-in for an obfuscated Glide class (outside code): app/imageload/core/ResourceTransformation names the type only.
package com.bumptech.glide;

public final class h_2 {
}
