package unnamed;

/** PIN masking as in PasswordTransformation. */
public class PasswordMaskTransformation extends PasswordTransformation {
}
