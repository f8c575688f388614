/*
 * Reacts to a toggle on SetUpActivity. When the activity has userInfo, it passes "1" for checked
 * or "0" for unchecked to showToast on the autoBuyViewModel value, cast to ToastCallback. With no
 * userInfo the change is dropped.
 */
package app.ui.dialog;

import android.widget.CompoundButton;

import com.pritalia.fly.mvvm.view.activity.SetUpActivity;

import app.api.contract.ToastCallback;

public final class SetUpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SetUpActivity activity;

    public SetUpCheckedListener(SetUpActivity setUpActivity) {
        this.activity = setUpActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (this.activity.userInfo != null) {
            ((ToastCallback) this.activity.autoBuyViewModel.getValue()).showToast(z ? "1" : "0");
        }
    }
}
