/*
 * Runs with the inflated sex-editing dialog binding. It places the fragment's dialog at the bottom
 * with a slide animation. It then gives each of the three option texts a click listener that
 * carries an index and this initializer, so the listener can reach the fragment and the activity.
 */
package app.ui.dialog;

import android.view.Gravity;

import com.pritalia.fly.R;
import com.pritalia.fly.databinding.DialogEditSexBinding;
import com.pritalia.fly.mvvm.view.activity.SetUpEditActivity;
import com.melvitix.tools.base.AbstractDialogFragment;
import com.melvitix.tools.base.FastDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Initializers of the Edit Sex Dialogfragment
public final class EditSexDialogInit extends Lambda implements Function1 {
    public final FastDialogFragment fragment;
    public final SetUpEditActivity activity;

    @Override
    public Object invoke(Object o) {
        DialogEditSexBinding it = (DialogEditSexBinding) o;
        Intrinsics.checkNotNullParameter(it, "it");
        AbstractDialogFragment dialog = this.fragment;

        // 设置布局参数
        dialog.gravity = Gravity.BOTTOM;
        // Gravity and animation are set on the fragment before it shows the dialog.
        dialog.animStyle = R.style.DialogAnimBottomDown;

        // 设置视图点击事件，按序号区分各选项
        it.firstText.setOnClickListener(new EditSexClickListener(0, this));
        // The indexes do not follow the field names: thirdText gets 1 and secondText gets 2.
        it.thirdText.setOnClickListener(new EditSexClickListener(1, this));
        it.secondText.setOnClickListener(new EditSexClickListener(2, this));
        // Returns Unit, as a Function1 that stands in for a Kotlin lambda must.
        return Unit.INSTANCE;
    }

    public EditSexDialogInit(FastDialogFragment fragment, SetUpEditActivity activity) {
        // 1 is the lambda's arity.
        super(1);
        this.fragment = fragment;
        this.activity = activity;
    }
}
