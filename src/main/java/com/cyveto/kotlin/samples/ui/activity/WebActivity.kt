/*
 * Shows a web page whose URL and title come from intent extras, and lets that page take a photo or
 * pick an image for its file inputs. initView turns on JavaScript, keeps link navigation inside
 * the WebView, and lets the page close the activity either through a special URL or by calling
 * back() from script. When the page opens a file input, onShowFileChooser stores the page's
 * callback and takePhoto shows one chooser that offers both the gallery and the camera. The result
 * comes back through onActivityResult to chooseAbove, which passes a Uri, or null, to the stored
 * callback and then clears it.
 */
package com.cyveto.kotlin.samples.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Parcelable
import android.provider.MediaStore
import android.text.format.DateFormat
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.BarUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.app.BaseActivity
import com.cyveto.kotlin.samples.widgets.TitleBar
import kotlinx.android.synthetic.main.activity_web.*

import java.io.File
import java.util.Calendar
import java.util.Locale

class WebActivity : BaseActivity()
{
    @SuppressLint("SetJavaScriptEnabled", "WrongConstant")
    override fun initView()
    {
        val title = intent.getStringExtra("title")
        val url = intent.getStringExtra("url")
        // The "title" and "url" extras must both be present, because the !! here and at loadUrl
        // throw if either one is missing.
        title_bar.setCenterTitle(title!!)

        web_view.settings.javaScriptEnabled = true
        web_view.webViewClient = object : WebViewClient()
        {
            // Returning true means the WebView does not handle the navigation itself: ordinary
            // links are loaded back into the same view, and any URL containing the pageBack string
            // closes the activity.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean
            {
                if (url.contains("uniwebview://pageBack"))
                {
                    finish()
                }
                else
                {
                    view.loadUrl(url)
                }
                return true
            }
        }
        web_view.webChromeClient = object : WebChromeClient()
        {
            // Returning true takes over the request, and chooseAbove answers the stored callback
            // later; fileChooserParams is not read, so every file input gets the same image
            // chooser.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean
            {
                mUploadCallback = filePathCallback
                takePhoto()
                return true
            }
        }
        web_view.loadUrl(url!!)
        // Page scripts can reach this activity under the name returnAction, but only through
        // methods marked @JavascriptInterface, which here is just back().
        web_view.addJavascriptInterface(this, "returnAction")
    }

    override fun start()
    {
    }

    companion object
    {
        private const val TAG = "WebActivity"
    }

    /**
     * Holds the content Uri of the file the camera is told to write to; takePhoto sets it, and
     * chooseAbove and updatePhotos read it after the result arrives.
     */
    private var imageUri: Uri? = null

    // 手机终端文件存储路径
    var filePath: String = ""
    /**
     * The page's pending file-input callback, set in onShowFileChooser and set back to null in
     * chooseAbove once it has been answered.
     */
    private var mUploadCallback: ValueCallback<Array<Uri>>? = null

    /**
     * onActivityResult ignores any result that comes back with a different request code.
     */
    private var REQUEST_CODE = 666 // 请求文件回调码

    override fun attachLayoutRes(): Int
    {
        BarUtils.setStatusBarVisibility(this, false)
        return R.layout.activity_web
    }

    /**
     * Names the file IMG_ followed by the year, month and day, an hour on a 12-hour clock (hh),
     * minutes and seconds, and puts it in the Pictures folder of external storage.
     */
    private fun takePhoto()
    {
        filePath =
            Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_PICTURES + File.separator
        val newPicFile =
            "IMG_" + DateFormat.format(
                "yyyyMMdd_hhmmss",
                Calendar.getInstance(Locale.CHINA)
            ) + ".jpg"
        // A content Uri from the app's file provider, which the camera is allowed to write to.
        imageUri = FileProvider.getUriForFile(this, "$packageName.utilcode.fileprovider", File(filePath + newPicFile))

        // Because EXTRA_OUTPUT is set, the camera writes the full image to imageUri instead of
        // returning it in the result, so chooseAbove falls back to imageUri when no data Uri comes
        // back.
        val takePictureIntent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE) // For capture image directly.

        takePictureIntent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            imageUri
        ) // Save the result image in the uri.

        // 相册
        val galleryIntent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        val chooserIntent =
            Intent.createChooser(
                galleryIntent,
                "Image Chooser"
            )
        // The gallery pick is the chooser's main target, and the camera intent is added through
        // EXTRA_INITIAL_INTENTS, so both show up in a single list.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(takePictureIntent))

        startActivityForResult(chooserIntent, REQUEST_CODE)
    }

    /**
     * Page script calls this as returnAction.back(); it closes the activity and returns the string
     * "android" to the script. The WebView runs such methods on a background thread, not the UI
     * thread.
     */
    @JavascriptInterface
    fun back(): String
    {
        finish()
        return "android"
    }

    override fun onDestroy()
    {
        // The WebView's child views are removed and then the WebView is destroyed, and it must not
        // be used after this.
        super.onDestroy()
        // 移除WebView所有view
        web_view.removeAllViews()
        // 销毁WebView
        web_view.destroy()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    )
    {
        super.onActivityResult(
            requestCode,
            resultCode,
            data
        )

        // If no callback is waiting, for example after one has already been answered, a toast
        // shows an error and nothing is sent to the page.
        if (requestCode == REQUEST_CODE)
        {
            if (mUploadCallback != null)
            {
                chooseAbove(resultCode, data)
            }
            else
            {
                Toast.makeText(
                    this,
                    getString(R.string.an_error_occurred),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * 选择完成后-- 文件回调
     */
    private fun chooseAbove(
        resultCode: Int,
        data: Intent?
    )
    {
        Log.i(
            "TAG",
            "返回调用方法--chooseAbove$resultCode"
        )
        // On RESULT_OK there are three cases: null data sends imageUri, data with a Uri sends that
        // picked image, and data without a Uri sends imageUri, or null if it is unset. Any other
        // result code, such as a cancel, sends null, which tells the page no file was chosen.
        if (Activity.RESULT_OK == resultCode)
        {
            // This runs on every successful result, including gallery picks, and it always scans
            // imageUri.
            updatePhotos()
            var results: Array<Uri>? = null
            if (data == null)
            {
                /*Use the captured photo if no image was picked*/
                Log.e(
                    "TAG",
                    "自定义结果：$imageUri"
                )
                if (mUploadCallback != null)
                {
                    // This throws if imageUri was never set by takePhoto.
                    results = arrayOf(imageUri!!)
                    mUploadCallback!!.onReceiveValue(results)
                }
            }
            else
            {
                val dataUri = data.data
                if (dataUri != null)
                {
                    results = arrayOf(dataUri)
                    for (i in results.indices)
                    {
                        Log.e("TAG", "系统返回URI：" + results[i])
                    }
                    mUploadCallback?.onReceiveValue(results)
                }
                else
                {
                    Log.e("TAG", "系统返回URI：" + null)
                    // No data Uri means the camera wrote to EXTRA_OUTPUT, so the pre-made imageUri
                    // is the result.
                    mUploadCallback?.onReceiveValue(imageUri?.let { arrayOf(it) })
                }
            }
        }
        else
        {
            mUploadCallback?.onReceiveValue(null)
        }
        // Setting the callback to null means a later result with no new onShowFileChooser goes to
        // the toast branch in onActivityResult.
        mUploadCallback = null
    }

    /**
     * 更新照片
     */
    private fun updatePhotos()
    { // 通知图库更新
        Log.i("TAG", "updatePhotos")
        // The broadcast asks the media scanner to index the photo at imageUri so that it shows up
        // in gallery apps.
        val scannerIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scannerIntent.data = imageUri
        this.sendBroadcast(scannerIntent)
        // Scans the directory path, not the image file itself; the broadcast above targets the
        // photo's own Uri.
        MediaScannerConnection.scanFile(
            this, arrayOf<String?>(filePath),
            null
        ) { path: String?, uri: Uri? ->
            Log.e(
                "资源刷新成功路径为",
                path!!
            )
        }
    }
}
