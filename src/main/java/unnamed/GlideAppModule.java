package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/** Base of the app's Glide module: manifest parsing and the components it registers. */
public abstract class GlideAppModule {
    public void isManifestParsingEnabled() {
    }

    public void registerComponents(Context context, Glide glide, RegistryBuilder registry) {
    }
}
