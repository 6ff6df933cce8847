package unnamed;

import android.text.InputFilter;

/** Type of InputValidator.allowedTextFilter, which holds the rule: only allowed text is kept. */
public abstract class AllowedTextFilter implements InputFilter {
}
