package com.landador.image;

import com.bumptech.glide.request.RequestOptions;

/**
 * Request options kept by GlideRequests (Glide's generated-API options type for this package).
 */
public final class GlideOptions extends RequestOptions implements Cloneable {
}
