// Stand-in for reCAPTCHA's RecaptchaAction: a named action.
package com.google.android.recaptcha

class RecaptchaAction(@JvmField val action: String) {
    override fun toString() = action
}
