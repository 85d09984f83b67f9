/*
 * Sets up the DialogFragment's window and view. onCreateView removes the title and makes the
 * background transparent before inflating, loads the path from the arguments with
 * ImageUtil.loadNotPlace, and makes the root, the image and the close button all dismiss. onStart,
 * which runs after the view is created, stretches the window to the full screen. A recreated
 * fragment goes through the no-argument form of the constructor, whose null path leaves the
 * restored arguments alone.
 */
package com.cyveto.kotlin.samples.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.utils.ImageUtil

/**
 * A picture of an e-book page shown large over the whole screen; a tap anywhere (or on the close
 * button) closes it. The
 * path travels in the arguments, so the dialog shows it again after being recreated.
 */
class EbookShowImgDialog(imgPath: String? = null) : DialogFragment() {

    init {
        if (imgPath != null) {
            arguments = Bundle().apply { putString(IMG_PATH, imgPath) }
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // requestWindowFeature has to come before the dialog's content is set, which happens after
        // onCreateView returns.
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = inflater.inflate(R.layout.dialog_show_img_layout, container, false)
        ImageUtil.loadNotPlace(context, view.findViewById<ImageView>(R.id.show_img), arguments?.getString(IMG_PATH))
        view.setOnClickListener { dismiss() }
        view.findViewById<ImageView>(R.id.show_img).setOnClickListener { dismiss() }
        view.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dismiss() }
        return view
    }

    companion object {
        private const val IMG_PATH = "img_path"
    }
}
