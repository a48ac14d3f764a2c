package com.landador.webview.config;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * File extensions the web cache answers: static page resources by default, plus those added.
 */
public class CacheExtensionConfig {

    private static final String[] DEFAULTS = {
            "js", "css", "png", "jpg", "jpeg", "gif", "webp", "bmp", "ico", "svg",
            "woff", "woff2", "ttf", "otf", "eot"
    };

    private final Set<String> extensions = new HashSet<>();

    public CacheExtensionConfig() {
        for (String ext : DEFAULTS) {
            extensions.add(ext);
        }
    }

    public CacheExtensionConfig addExtension(String extension) {
        if (extension != null) {
            extensions.add(normalize(extension));
        }
        return this;
    }

    /**
     * true when a URL with this extension (without dot, any case) may be cached.
     */
    public boolean canCache(String extension) {
        return extension != null && extensions.contains(normalize(extension));
    }

    private static String normalize(String extension) {
        String ext = extension.trim().toLowerCase(Locale.ROOT);
        return ext.startsWith(".") ? ext.substring(1) : ext;
    }
}
