package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced clicks on the submit button to the screen's shared click handler.
 * Also serves OnceOffMyBankFT and OtherOnceOffFt, one constructor per host.
 */
public final class SubmitClickListener extends DebouncingClickListener
{
    public final InternationalOnceOffFt target;
    public final OnceOffMyBankFT myBankFt;
    public final OtherOnceOffFt ft;

    public SubmitClickListener(InternationalOnceOffFt target)
    {
        this.target = target;
        this.myBankFt = null;
        this.ft = null;
    }

    public SubmitClickListener(OnceOffMyBankFT myBankFt)
    {
        this.target = null;
        this.myBankFt = myBankFt;
        this.ft = null;
    }

    public SubmitClickListener(OtherOnceOffFt ft)
    {
        this.target = null;
        this.myBankFt = null;
        this.ft = ft;
    }

    @Override
    public final void doClick(View view)
    {
        if (myBankFt != null) { myBankFt.onViewClicked(view); return; }
        if (ft != null) { ft.onViewClicked(view); return; }
        target.onViewClicked(view);
    }
}
