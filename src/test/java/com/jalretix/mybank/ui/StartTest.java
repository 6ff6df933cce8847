package com.jalretix.mybank.ui;

import android.app.Activity;

import com.jalretix.mybank.R;
import com.jalretix.mybank.prelogin.preDefault.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.Start;

import static org.junit.Assert.assertEquals;

/** J01 the start with its checks, J02 the first-launch introduction. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsTheIntroductionAndTheNextGoesToLogin() {
        assertEquals(EducationalScreen.class, Start.launch(SplashScreen.class, 1500).getClass());
        assertEquals(LoginActivity.class, Start.launch(SplashScreen.class, 1500).getClass());
    }

    @Test
    public void skipAndLoginOnTheIntroductionOpenTheLoginPage() {
        for (int button : new int[]{R.id.skip, R.id.login}) {
            Activity intro = Start.launch(EducationalScreen.class, 300);
            intro.findViewById(button).performClick();
            assertEquals(LoginActivity.class, Start.follow(intro, 300).getClass());
        }
    }
}
