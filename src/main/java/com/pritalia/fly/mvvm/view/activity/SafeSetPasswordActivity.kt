/*
 * Lets the user set a password. Typing enables the finish button once the field holds at least six
 * characters, and tapping it passes the text to a view model through showStatus. The view model is
 * built lazily and receives this activity as its view, so its result comes back through onLoaded.
 * On code 200 that shows a toast, posts an event and closes the screen; any other code shows the
 * returned message. The back, clear and finish buttons all share one onClick handler.
 */
package com.pritalia.fly.mvvm.view.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import app.ad.loader.StringDecoder
import app.ad.loader.ToastUtils
import app.api.contract.LoadCallback2
import app.api.contract.StatusView
import com.melvitix.tools.event.EventMessage

import com.pritalia.fly.R
import com.pritalia.fly.databinding.ActivitySafeSetPasswordBinding
import com.pritalia.fly.mvvm.viewmode.UserSafeSetPasswordViewModelImpl
import com.melvitix.tools.base.BaseActivity
import com.melvitix.tools.bean.Bean

import org.greenrobot.eventbus.EventBus

import java.lang.ref.WeakReference

class SafeSetPasswordActivity :
    BaseActivity<ActivitySafeSetPasswordBinding>(), LoadCallback2 {

    /**
     * Built on first access, which is the first finish tap. Context, lifecycle owner and view are
     * assigned before createModel runs.
     */
    private val viewModel: StatusView by lazy {
        val vm = ViewModelProvider(this).get(UserSafeSetPasswordViewModelImpl::class.java)
        vm.contextRef = WeakReference(baseContext)
        vm.lifecycleOwner = this
        vm.view = this
        vm.model = vm.createModel()
        vm
    }

    /**
     * Recomputed on every edit: "12345" leaves it false, "123456" makes it true.
     */
    var passwordValid = false

    override fun inflateBinding(): ActivitySafeSetPasswordBinding {
        return ActivitySafeSetPasswordBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Pad the top bar by the status bar height (-1 when the dimension is missing)
        val fl: View = binding.fl
        val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
        fl.setPadding(0, if (identifier > 0) resources.getDimensionPixelSize(identifier) else -1, 0, 0)
        setLightStatusBar(true)
        val etPassword: View = binding.etPassword
        // Focus must be enabled and requested before showSoftInput, since the keyboard attaches to
        // the focused view.
        etPassword.isFocusable = true
        etPassword.isFocusableInTouchMode = true
        val manager = etPassword.context.getSystemService("input_method") as InputMethodManager
        etPassword.requestFocus()
        manager.showSoftInput(etPassword, 0)
    }

    /**事件监听*/
    override fun bindListeners() {
        binding.ivBack.setOnClickListener(this)
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val value = s.toString()
                passwordValid = value.length >= 6
                // The clear icon depends only on the text being non-empty, not on the
                // six-character rule.
                if (value.isNotEmpty()) {
                    binding.ivPasswordClear.visibility = View.VISIBLE
                } else {
                    binding.ivPasswordClear.visibility = View.GONE
                }
                // The button's enabled state follows passwordValid, so a finish tap only happens
                // with a valid length.
                if (passwordValid) {
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_subject_button)
                    binding.tvFinish.setTextColor(ContextCompat.getColor(this@SafeSetPasswordActivity,
                        R.color.white))
                    binding.tvFinish.isEnabled = true
                } else {
                    binding.tvFinish.setBackgroundResource(R.drawable.shape_bg_button)
                    binding.tvFinish.setTextColor(
                        ContextCompat.getColor(this@SafeSetPasswordActivity, R.color.color_FFC4C4C4)
                    )
                    binding.tvFinish.isEnabled = false
                }
            }

        })
        binding.ivPasswordClear.setOnClickListener(this)
        binding.tvFinish.setOnClickListener(this)
    }

    /**
     * Failures are ignored: no message is shown and the screen stays open.
     */
    override fun onError(e: Throwable) {
    }

    override fun onLoaded(bean: Bean<Any>) {
        if (bean.code == 200) {
            // The resource text is unscrambled with a salt before display; a null string gives an
            // empty toast.
            val string: String? = getString(2131690122)
            ToastUtils.showToast(
                this,
                if (string != null) StringDecoder.unscrambleWithSalt(string, "lf") else ""
            )
            // The event is posted before finish so other listeners learn of the change.
            EventBus.getDefault().post(EventMessage<Any>(116, null))
            finish()
        } else {
            ToastUtils.showGlobalToast(bean.msg)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> {
                finish()
            }
            R.id.iv_password_clear -> {
                // Setting empty text fires afterTextChanged, which hides the clear icon and
                // disables finish.
                binding.etPassword.setText("")
            }
            R.id.tv_finish -> {
                //初始化密码
                viewModel.showStatus(binding.etPassword.text.toString())
            }
        }
    }
}
