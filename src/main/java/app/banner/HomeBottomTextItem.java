/*
 * Renders a bottom text row of the home recommend list. The holder's string data becomes the
 * label, and a second text acts as a button that opens the category screen. The int type decides
 * both whether that button shows and which category it asks for, so type must be set before
 * initView runs.
 */
package app.banner;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.melvitix.tools.base.BaseItemHolder;
import com.melvitix.tools.util.ActivityRouter;

import com.pritalia.fly.databinding.ItemHomeRecommendBottomBinding;
import com.pritalia.fly.mvvm.view.activity.CategoryActivity;

import kotlin.jvm.internal.Intrinsics;

public final class HomeBottomTextItem extends BaseItemHolder {

    public int type;

    public HomeBottomTextItem(String data, int type) {
        super(data);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return 2131427516;
    }

    @Override
    public ViewBinding inflateBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ItemHomeRecommendBottomBinding bind = ItemHomeRecommendBottomBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "ItemHomeRecommendBottomBinding.bind(view)");
        return bind;
    }

    @Override
    public void initView() {
        TextView textView = ((ItemHomeRecommendBottomBinding) getBinding()).tv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tv");
        textView.setText((CharSequence) this.data);
        TextView textView2 = ((ItemHomeRecommendBottomBinding) getBinding()).tvBt;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvBt");
        boolean z = true;
        // Only types 0 and 1 show the button; any other type hides it with GONE (8), and a click
        // on it would then match no case and do nothing.
        if (this.type != 0 && this.type != 1) {
            z = false;
        }
        textView2.setVisibility(z ? 0 : 8);
        //跳转分类页：热门 / tanbi
        ((ItemHomeRecommendBottomBinding) getBinding()).tvBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {

                // The category screen gets its choice under the "type" key: type 0 sends "hot",
                // type 1 sends "tanbi".
                Bundle bundle = new Bundle();
                // The field is read when the click happens, so a type changed after initView
                // decides the target but not the button's visibility.
                switch (HomeBottomTextItem.this.type) {
//      跳转热门分类
                    case 0:
                        bundle.putString("type", "hot");
                        ActivityRouter.INSTANCE.startActivity(CategoryActivity.class, bundle);
                        break;
//      跳转 tanbi 分类
                    case 1:
                        bundle.putString("type", "tanbi");
                        ActivityRouter.INSTANCE.startActivity(CategoryActivity.class, bundle);
                        break;
                }
            }

        });
    }
}
