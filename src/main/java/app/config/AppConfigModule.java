/*
 * Adds two overridable hooks to BaseConfigModule: shouldParseManifest defaults to true, and
 * registerComponents, given a GlideBuilder, does nothing.
 */
package app.config;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public abstract class AppConfigModule extends BaseConfigModule {
    public boolean shouldParseManifest() {
        return true;
    }

    public void registerComponents(Context context, GlideBuilder builder) {
    }
}
