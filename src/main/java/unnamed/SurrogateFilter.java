package unnamed;

import android.text.InputFilter;

/** Type of InputValidator.surrogateFilter, which holds the rule: no surrogate characters. */
public abstract class SurrogateFilter implements InputFilter {
}
