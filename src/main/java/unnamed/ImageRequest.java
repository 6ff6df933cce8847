package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

/** A Glide load ready to be shown in an image view. */
public class ImageRequest {
    public final RequestBuilder<?> builder;

    public ImageRequest(RequestBuilder<?> builder) {
        this.builder = builder;
    }

    public void into(ImageView view) {
        builder.into(view);
    }

    public void D(ImageView view) {
        into(view);
    }
}
