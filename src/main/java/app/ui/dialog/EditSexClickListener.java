package app.ui.dialog;

import android.view.View;

/**
 * Click on an option of the edit-sex dialog: 0 female, 1 secret, 2 male (the order in which
 * EditSexDialogInit wires them); sets the sex on the edit screen and closes the dialog.
 */
public final class EditSexClickListener implements View.OnClickListener {
    public final int index;
    public final EditSexDialogInit owner;

    public EditSexClickListener(int index, EditSexDialogInit owner) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        // 性别：1 男，2 女，0 保密
        int sex = index == 0 ? 2 : index == 2 ? 1 : 0;
        owner.activity.setSex(sex);
        // The sex is set on the activity before the dialog closes.
        owner.fragment.dismiss();
    }
}
