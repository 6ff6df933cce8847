package unnamed;

/** PIN masking as in PasswordTransformation. */
public class MaskingTransformation extends PasswordTransformation {
}
