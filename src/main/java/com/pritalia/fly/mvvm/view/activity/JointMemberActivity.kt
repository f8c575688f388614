/*
 * Hosts a JoIntFragment in R.id.container and gives it the "pay" extra as its page source, or
 * "mineVipUnion" when that extra is missing or empty. Each resume posts EventBus message 133 at
 * once and message 134 about 100 ms later.
 */
package com.pritalia.fly.mvvm.view.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.melvitix.tools.event.EventMessage
import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivityJointMemberBinding
import com.pritalia.fly.mvvm.view.fragment.JoIntFragment
import com.melvitix.tools.base.BaseActivity
import org.greenrobot.eventbus.EventBus
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/*
 * 联合会员
 *
 * */
class JointMemberActivity :
    BaseActivity<ActivityJointMemberBinding>() {

    var payType = ""

    override fun inflateBinding(): ActivityJointMemberBinding {
        return ActivityJointMemberBinding.inflate(layoutInflater)
    }

    override fun initView() {
        intent.extras?.let {
            // A missing bundle or key leaves payType empty, which triggers the default below.
            payType = it.getString("pay") ?: ""
        }
        val fragment = JoIntFragment()
        fragment.pageSource = payType.ifEmpty { "mineVipUnion" }
        supportFragmentManager.beginTransaction().add(R.id.container,fragment).commit()
    }

    override fun bindListeners() {

    }

    override fun onResume() {
        super.onResume()
        // Both posts carry a null payload, so subscribers can tell them apart only by code.
        EventBus.getDefault().post(EventMessage<Any>(133, null))
        // The coroutine is bound to lifecycleScope, so if the activity is destroyed within the 100
        // ms, message 134 is never posted.
        lifecycleScope.launch {
            delay(100)
            EventBus.getDefault().post(EventMessage<Any>(134, null))
        }
    }

    override fun onClick(v: View?) {

    }
}
