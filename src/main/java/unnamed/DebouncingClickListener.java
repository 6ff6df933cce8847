package unnamed;

import butterknife.internal.DebouncingOnClickListener;

/**
 * ButterKnife's click listener that drops repeated clicks; subclasses handle the click in doClick(View).
 */
public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
