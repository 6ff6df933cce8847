package com.jalretix.mybank.postlogin.mb.forexRates;

import android.graphics.drawable.ColorDrawable;

import androidx.core.content.ContextCompat;

import com.jalretix.mybank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Start;
import unnamed.PermissionChecker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Forex rates: saving the rates as an image. */
@RunWith(RobolectricTestRunner.class)
public class PostForexRatesDetailsTest {

    @Test
    public void downloadCapturesTheRatesOnWhite() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionChecker.storagePermissions());
        PostForexRatesDetails details = (PostForexRatesDetails) Start.launch(PostForexRatesDetails.class, 300);
        details.findViewById(R.id.downloadLayout).performClick();
        assertEquals(ContextCompat.getColor(details, R.color.white),
                ((ColorDrawable) details.findViewById(R.id.screenshotLayout).getBackground()).getColor());
    }
}
