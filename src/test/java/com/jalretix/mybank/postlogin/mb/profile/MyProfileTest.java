package com.jalretix.mybank.postlogin.mb.profile;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.jalretix.mybank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.Start;
import unnamed.AppConstants;
import unnamed.PermissionUtils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** My profile: the profile picture is changed from the gallery. */
@RunWith(RobolectricTestRunner.class)
public class MyProfileTest {

    @Test
    public void aGalleryPickThatDoesNotLoadKeepsTheSavedPicture() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.cameraPermissions());
        AppConstants.savePreference(RuntimeEnvironment.getApplication(), AppConstants.PROFILE_PIC_KEY, "saved picture");
        MyProfile profile = (MyProfile) Start.launch(MyProfile.class, 300);
        profile.findViewById(R.id.changeProfilePicText).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.choose_from_library).performClick();
        shadowOf(profile).receiveResult(Start.nextStarted(profile), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://nowhere/1")));
        assertEquals("saved picture", profile.getSharedPreferences(AppConstants.PREFS_NAME, 0).getString(AppConstants.PROFILE_PIC_KEY, null));
    }
}
