package com.jalretix.mybank.postlogin.mb.airtimeTopUp.airtimeNew;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.widget.TextView;

import com.jalretix.mybank.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import host.Start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Airtime top-up: the mobile number comes from a picked contact. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeSubFormTest {

    /** The phone's contacts, holding one number written with brackets and spaces. */
    public static final class Contacts extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER});
            cursor.addRow(new Object[]{"1 (555) 1234567"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void aPickedNumberWithBracketsKeepsOnlyItsDigits() {
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        AirtimeSubForm form = (AirtimeSubForm) Start.launch(AirtimeSubForm.class, 300);
        form.findViewById(R.id.imgContact).performClick();
        Intent pick = Start.nextStarted(form);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.withAppendedPath(ContactsContract.Data.CONTENT_URI, "1")));
        assertEquals("15551234567", ((TextView) form.findViewById(R.id.edtMobileNum)).getText().toString());
    }
}
