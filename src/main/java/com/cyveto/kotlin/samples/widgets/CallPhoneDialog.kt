/*
 * Contact and type live only in the fragment arguments and are read back on each use. onStart
 * turns the window into a full-width strip at the bottom; onCreateView labels the action button
 * and wires both buttons; a tap on the action uses the contact and then dismisses.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.baselibs.widget.OnNoDoubleClickListener
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ToastUtil

/**
 * Shows a service contact and offers to use it: a phone number (type 0) opens the dialer with the
 * number filled in; any other contact is copied for the user to paste.
 */
class CallPhoneDialog : DialogFragment() {

    private val contact: String?
        get() = arguments?.getString(CONTACT)
    /**
     * No arguments, or no type in them, count as a phone number.
     */
    private val type: Int
        get() = arguments?.getInt(TYPE, TYPE_PHONE) ?: TYPE_PHONE

    /**
     * Kept in the arguments, so a recreated dialog still shows the contact. Call before show.
     */
    fun setContactInfo(contact: String?, type: Int) {
        // Replaces the whole arguments bundle, so any earlier arguments are dropped.
        arguments = Bundle().apply {
            putString(CONTACT, contact)
            putInt(TYPE, type)
        }
    }

    override fun onStart() {
        super.onStart()
        // a sheet of two buttons along the bottom of the screen
        dialog?.window?.apply {
            setGravity(Gravity.BOTTOM)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Must come before any content is added to the window, which is why it sits in
        // onCreateView and not later.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_call_phone, container, false)
        // the button shows what it acts on: "Call 400 …" or "Copy …"
        val action = getString(if (type == TYPE_PHONE) R.string.call_phone_call else R.string.call_phone_copy)
        // trim drops the trailing space when the contact is null, leaving the action word alone.
        view.findViewById<Button>(R.id.btn_call_phone).text = "$action ${contact ?: ""}".trim()
        view.findViewById<Button>(R.id.btn_call_phone).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                useContact()
                // The dialog closes after the tap even when the contact is blank and nothing was
                // done.
                dismiss()
            }
        })
        view.findViewById<Button>(R.id.btn_cancel).setOnClickListener(object : OnNoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                dismiss()
            }
        })
        return view
    }

    private fun useContact() {
        val value = contact
        if (value.isNullOrBlank()) {
            return
        }
        if (type == TYPE_PHONE) {
            // Keeps digits, plus and minus only, e.g. "+86 (10) 1234 5678" becomes
            // "+861012345678".
            val number = value.filter { it.isDigit() || it == '+' || it == '-' }
            try {
                // ACTION_DIAL only fills in the dialer and needs no call permission; the user
                // still presses call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            } catch (e: ActivityNotFoundException) {
                // With no dialer installed, the number is copied instead, as for other contact
                // types.
                copy(value)
            }
        } else {
            copy(value)
        }
    }

    private fun copy(value: String) {
        val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The copied text is the raw contact, not the filtered digits.
        clipboard.setPrimaryClip(ClipData.newPlainText("contact", value))
        ToastUtil.show(getString(R.string.call_phone_copied))
    }

    companion object {
        const val TYPE_PHONE = 0
        private const val CONTACT = "contact"
        private const val TYPE = "type"
    }
}
