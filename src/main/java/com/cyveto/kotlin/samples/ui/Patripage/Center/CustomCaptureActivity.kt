/*
 * Runs a barcode scan in a custom layout. initView hands the DecoratedBarcodeView to a
 * CaptureManager configured from the launching intent and starts decoding. The lifecycle overrides
 * forward onResume, onPause and onDestroy to that manager, dereferencing it with !!, so initView
 * must have run first. start wires a flashlight button whose label and isFlashlightOn flag flip
 * together.
 */
package com.cyveto.kotlin.samples.ui.Patripage.Center

import android.view.KeyEvent
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.FlashlightUtils
import com.cyveto.kotlin.baselibs.ext.getLastClickTime
import com.cyveto.kotlin.baselibs.ext.setLastClickTime
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.journeyapps.barcodescanner.CaptureManager
import com.journeyapps.barcodescanner.DecoratedBarcodeView

class CustomCaptureActivity : BaseActivity(){


    var mBarcodeView: DecoratedBarcodeView? = null
    private var mCaptureManager: CaptureManager? = null
    /**
     * Tracks only the torch state set by this class; onDestroy reads it to decide whether to
     * switch the torch off.
     */
    var isFlashlightOn = false

    override fun attachLayoutRes(): Int {
        return R.layout.activity_scaner_qr_code
    }

    override fun useAdapterScreen(): Boolean = true


    override fun initView() {
        mBarcodeView = findViewById<DecoratedBarcodeView>(R.id.zxing_barcode_scanner)
        mCaptureManager = CaptureManager(this, mBarcodeView)
        // Scan options come from the launching intent; null is passed as the saved state.
        mCaptureManager!!.initializeFromIntent(intent, null)
        mCaptureManager!!.decode()
    }

    override fun start() {
        // if the device does not have flashlight in its camera,
        // then hide the switch flashlight button
        if (!FlashlightUtils.isFlashlightEnable()) {
            findViewById<LinearLayout>(R.id.ll_flash).visibility = View.GONE
        }
        // Forces the torch off so it matches isFlashlightOn starting as false.
        mBarcodeView?.setTorchOff()
        val view = findViewById<LinearLayout>(R.id.ll_flash)
        view.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Throttles presses to one per second. For example, a press at 5000 ms is handled and
            // stamped; a press at 5600 ms gives 600, which is not above 1000, so it is ignored; a
            // press at 6100 ms gives 1100 and is handled.
            if (currentTimeMillis - view.getLastClickTime() > 1000 || view is Checkable) {
                view.setLastClickTime(currentTimeMillis)
                if (isFlashlightOn) {
                    mBarcodeView?.setTorchOff()
                    findViewById<TextView>(R.id.tv_flash).text = getString(R.string.open_flash_light)
                } else {
                    mBarcodeView?.setTorchOn()
                    findViewById<TextView>(R.id.tv_flash).text = getString(R.string.close_flash_light)
                }
                isFlashlightOn = !isFlashlightOn
            }
        }
    }

    override fun onResume() {
        super.onResume()
        mCaptureManager!!.onResume()
    }


    override fun onPause() {
        super.onPause()
        mCaptureManager!!.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
        mCaptureManager!!.onDestroy()
        // Turns off a torch left on, after the manager has been destroyed.
        if (isFlashlightOn) {
            mBarcodeView?.setTorchOff()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets the key first; if it does not consume the key, the activity's
        // default handling runs.
        return mBarcodeView!!.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }




}
