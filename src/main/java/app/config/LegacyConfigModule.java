/*
 * Deprecated contract with the same two hook names as the abstract modules but swapped parameters:
 * applyOptions takes a GlideBuilder, and registerComponents takes Glide and a Registry.
 */
package app.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

@Deprecated
public interface LegacyConfigModule {
    void applyOptions(Context context, GlideBuilder glideBuilder);

    void registerComponents(Context context, Glide glide, Registry registry);
}
