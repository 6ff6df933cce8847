/*
 * Binds the views of ScanAndPay to its fields by resource ID and routes its clicks. The bound
 * views are the title, the account-number edit text, the gallery and flash images, a
 * QRCodeReaderView and the submit button. The clickable views are scanGrallay, onOffFlash, btnSub,
 * backImg and homeImg, and each gets a DebouncingClickListener that forwards to
 * target.onViewClicked. That method must tell the five sources apart by view ID. unbind leaves
 * everything bound.
 */
package com.jalretix.mybank.postlogin.mb.scanPay;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.jalretix.mybank.R;
import com.jalretix.mybank.utils.NoMenuEditText;

import unnamed.DebouncingClickListener;
import unnamed.ViewFinder;

public class ScanAndPay_ViewBinding implements Unbinder {
    @UiThread
    public ScanAndPay_ViewBinding(ScanAndPay target, View source) {
        target.postloginTitle = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.postloginTitle, "field 'postloginTitle'"), R.id.postloginTitle, "field 'postloginTitle'", TextView.class);
        target.edtAccountNo = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.edtAccountNo, "field 'edtAccountNo'"), R.id.edtAccountNo, "field 'edtAccountNo'", NoMenuEditText.class);
        View view;
        view = ViewFinder.findRequiredView(source, R.id.scanGrallay, "field 'scanGrallay' and method 'onViewClicked'");
        target.scanGrallay = ViewFinder.castView(view, R.id.scanGrallay, "field 'scanGrallay'", ImageView.class);
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.onOffFlash, "field 'onOffFlash' and method 'onViewClicked'");
        target.onOffFlash = ViewFinder.castView(view, R.id.onOffFlash, "field 'onOffFlash'", ImageView.class);
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The QR reader view is stored in mScannerView, a field name that differs from its
        // resource ID, qrCodeReaderView.
        target.mScannerView = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.qrCodeReaderView, "field 'mScannerView'"), R.id.qrCodeReaderView, "field 'mScannerView'", QRCodeReaderView.class);
        view = ViewFinder.findRequiredView(source, R.id.btnSub, "field 'btnSub' and method 'onViewClicked'");
        target.btnSub = ViewFinder.castView(view, R.id.btnSub, "field 'btnSub'", Button.class);
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the home view below, the back view only gets a click listener and is not kept in a
        // field.
        view = ViewFinder.findRequiredView(source, R.id.backImg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = ViewFinder.findRequiredView(source, R.id.homeImg, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Nothing is released, so the fields, including the QR reader view, keep their references
     * after unbind.
     */
    @Override
    public void unbind() {
    }
}
