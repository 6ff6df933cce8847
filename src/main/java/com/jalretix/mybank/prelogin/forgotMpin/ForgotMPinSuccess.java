package com.jalretix.mybank.prelogin.forgotMpin;

import com.jalretix.mybank.prelogin.registration.SelfRegistrationSuccess;

/**
 * Last screen of the forgot-MPIN and forgot-user-id flows: the self-registration success screen, which shows the
 * EXTRA_MESSAGE text and leads to login.
 */
public class ForgotMPinSuccess extends SelfRegistrationSuccess {
}
