package com.jalretix.mybank.prelogin.preDefault;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.jalretix.mybank.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The login page's own jobs: language, update prompt, demo video, the offers page. */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void defaultConfig() {
        System.clearProperty("firebase.dir");
    }

    @Test
    public void somaliStaysChosenAfterARestart() {
        LoginActivity login = (LoginActivity) Start.launch(LoginActivity.class, 500);
        login.findViewById(R.id.tv_somali).performClick();
        assertTrue(Start.dialogTexts().contains(login.getString(R.string.preChLangSomaliSuccess)));

        LoginActivity again = (LoginActivity) Start.launch(LoginActivity.class, 500);
        assertEquals(ContextCompat.getColor(again, R.color.skyeBlueClr), ((TextView) again.findViewById(R.id.tv_somali)).getCurrentTextColor());
    }

    @Test
    public void aNewerVersionInTheConfigAsksToUpdate() throws Exception {
        File dir = folder.newFolder();
        Files.write(new File(dir, "remote-config.json").toPath(), "{\"-73846134505244\": \"2.5\"}".getBytes());
        System.setProperty("firebase.dir", dir.getPath());
        Start.launch(LoginActivity.class, 1500);
        assertTrue(String.join(" ", Start.dialogTexts()).contains("2.5"));
    }

    @Test
    public void theShippedVersionAsksNothing() {
        Start.launch(LoginActivity.class, 1500);
        assertEquals(0, Start.dialogTexts().size());
    }

    @Test
    public void demoOpensTheDemoPage() {
        LoginActivity login = (LoginActivity) Start.launch(LoginActivity.class, 500);
        login.findViewById(R.id.viewDemoImg).performClick();
        Intent next = Start.nextStarted(login);
        assertEquals(System.getProperty("prdVideoDemo"), next.getDataString());
    }

    @Test
    public void offersQuickLinkOpensTheOffersPage() {
        LoginActivity login = (LoginActivity) Start.launch(LoginActivity.class, 500);
        Start.tap(login.findViewById(R.id.rv_quickLinks), 1);
        Intent next = Start.nextStarted(login);
        assertEquals(Intent.ACTION_VIEW, next.getAction());
        assertEquals(System.getProperty("prdUrlOffer"), next.getDataString());
    }
}
