package com.jalretix.mybank.ui;

import com.jalretix.mybank.prelogin.preDefault.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Start;

import static org.junit.Assert.assertEquals;

/** The start with its checks: the first launch opens the introduction, every later one the login page. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchOpensTheIntroductionAndTheNextGoesToLogin() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Start.settle(1500);
        assertEquals(EducationalScreen.class.getName(), Start.nextStarted(splash).getComponent().getClassName());
        assertEquals(LoginActivity.class, Start.launch(SplashScreen.class, 1500).getClass());
    }
}
