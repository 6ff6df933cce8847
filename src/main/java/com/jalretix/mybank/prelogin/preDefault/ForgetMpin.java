/*
 * Declares an empty AppCompatActivity subclass with no members of its own.
 */
package com.jalretix.mybank.prelogin.preDefault;

import androidx.appcompat.app.AppCompatActivity;

public class ForgetMpin extends AppCompatActivity {
}
