package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The amount rules that payments rest on. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void aStudentPaymentMayNotExceedTheBalanceByAFraction() {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        assertFalse(InputValidator.validateStudentBalance(screen, "10.9", "10.2"));
        assertTrue(InputValidator.validateStudentBalance(screen, "10.2", "10.2"));
    }
}
