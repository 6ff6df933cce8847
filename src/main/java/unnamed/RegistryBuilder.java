package unnamed;

import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;

import java.util.ArrayList;
import java.util.List;

/** Collects the model-loader factories a Glide module registers. */
public class RegistryBuilder {
    public final List<OkHttpUrlLoader.Factory> factories = new ArrayList<>();

    public void registerFactory(OkHttpUrlLoader.Factory factory) {
        factories.add(factory);
    }
}
