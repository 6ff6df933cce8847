/*
 * Binds one change-card row: each of the five holder fields is assigned from the inflated row view
 * by looking up its id and casting the result to the field's widget type. ButterKnife.bind, called
 * from the ViewHolder constructor, finds this class by the holder's class name with the
 * _ViewBinding suffix.
 */
package com.jalretix.mybank.postlogin.mb.masterCard.changeCard;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.jalretix.mybank.R;

import unnamed.ViewFinder;

public class ChangeCardAdapter$ViewHolder_ViewBinding implements Unbinder {
    @UiThread
    public ChangeCardAdapter$ViewHolder_ViewBinding(ChangeCardAdapter.ViewHolder target, View source) {
        // The holder's fields are package-private, which is what lets this class, in the same
        // package, assign them directly. The quoted field name is passed along with the id on
        // every lookup and cast.
        target.text = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.text, "field 'text'"), R.id.text, "field 'text'", TextView.class);
        target.imgIcon = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.imgIcon, "field 'imgIcon'"), R.id.imgIcon, "field 'imgIcon'", ImageView.class);
        target.unselectImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.unselectImg, "field 'unselectImg'"), R.id.unselectImg, "field 'unselectImg'", ImageView.class);
        target.selectImg = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.selectImg, "field 'selectImg'"), R.id.selectImg, "field 'selectImg'", ImageView.class);
        target.servicesList = ViewFinder.castView(ViewFinder.findRequiredView(source, R.id.servicesList, "field 'servicesList'"), R.id.servicesList, "field 'servicesList'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
