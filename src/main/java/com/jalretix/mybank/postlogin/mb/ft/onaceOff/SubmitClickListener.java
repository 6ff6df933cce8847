package com.jalretix.mybank.postlogin.mb.ft.onaceOff;

import android.view.View;

import unnamed.DebouncingClickListener;

/**
 * Forwards debounced clicks on the submit button to the screen's shared click handler.
 */
public final class SubmitClickListener extends DebouncingClickListener
{
    public final InternationalOnceOffFt target;

    public SubmitClickListener(InternationalOnceOffFt target)
    {
        this.target = target;
    }

    @Override
    public final void doClick(View view)
    {
        target.onViewClicked(view);
    }
}
