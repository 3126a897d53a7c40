/*
 * Abstract base whose one hook, applyOptions, receives the Glide instance and its Registry and
 * does nothing unless overridden.
 */
package app.config;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class BaseConfigModule {
    public void applyOptions(Context context, Glide glide, Registry registry) {
    }
}
