/*
 * Shows a screen for entering a new email, bound to ChangeEmailViewModel, where validation errors
 * and the email result are sent to observers through a shared ChangeEmailObservers wrapper.
 * Tapping the input container, pressing back in the keyboard, and the back action all lead to
 * onBackPressed. That method fades the input out, fades the status bar to transparent, and
 * finishes the screen when the fade ends. binding is set in onCreate, so onBackPressed relies on
 * onCreate having run first.
 */
package by.solrivo.ui.screens.menu.profile.profileMenu.editProfile.changeEmail

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.databinding.DataBindingUtil
import app.binding.adapters.hideKeyboardFrom
import app.common.base.BaseFragment
import app.common.base.BaseViewModel
import app.profile.email.ChangeEmailViewModel
import app.profile.email.EmailErrorObserver
import app.profile.email.FinishObserver
import app.ui.binding.FormBinding
import app.profile.email.ChangeEmailObservers
import app.ui.views.ImeBackListener
import by.solrivo.ui.views.TextInputEditTextBackEvent
import org.gotrend.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class EnterNewEmailDialogActivity : BaseFragment<ChangeEmailViewModel>() {

    lateinit var binding: FormBinding

    override val viewModel: ChangeEmailViewModel by viewModel()

    private val observerSetup: (ChangeEmailViewModel) -> Unit by lazy {
        { viewModel: ChangeEmailViewModel ->
            viewModel.emailValidation.observe(this, EmailErrorObserver<Any>(ChangeEmailObservers(this)))
            viewModel.emailLiveData.observe(this, FinishObserver<Any>(ChangeEmailObservers(this)))
        }
    }
    override fun getObserverBinder(): (ChangeEmailViewModel) -> Unit = observerSetup

    override fun onBackPressed() {
        // The keyboard is hidden before the animation, so it does not stay over the fading form.
        hideKeyboardFrom(binding.etEmail)
        val animate = AlphaAnimation(1f, 0f)
        // Both animations use the same system short duration, so the status bar and the form fade
        // out together.
        val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

        animate.duration = duration
        // fillAfter keeps the container invisible after the fade, so it does not reappear in the
        // moment before finish takes effect.
        animate.fillAfter = true
        animate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // Finishing only here delays closing until the fade is over, instead of closing at
                // once.
                finish()
            }
        })

        binding.inputContainer.startAnimation(animate)

        //animate colors

        val colorAnimation = ValueAnimator.ofObject(ArgbEvaluator(), resources.getColor(R.color.colorPrimaryDark), resources.getColor(android.R.color.transparent))
        colorAnimation.duration = duration // milliseconds

        // Each animation frame writes the interpolated ARGB value straight to the window's status
        // bar color.
        colorAnimation.addUpdateListener { animator -> window.statusBarColor = (animator.animatedValue as Int) }
        colorAnimation.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_enter_new_email)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)

        // Any tap on the input container triggers the same animated close as the back action.
        binding.inputContainer.setOnClickListener {
            onBackPressed()
        }

        binding.etEmail.setOnEditTextImeBackListener(object : ImeBackListener {
            // The typed text is ignored; pressing back with the keyboard open closes the screen.
            override fun onImeBack(ctrl: TextInputEditTextBackEvent, text: String) {
                onBackPressed()
            }
        })
    }
}
