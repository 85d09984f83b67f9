/*
 * Shared base for ebook game fragments: it creates a CompositeDisposable in onCreateView and
 * disposes it in onDestroyView, attaches a view-lifecycle listener taken from onRegister, and
 * passes game and audio actions to the nullable media, callBack and audioCallBack fields, so each
 * call does nothing until the field is set. The image helpers first load the bitmap once with
 * Glide only to read its width/height ratio, then set the view's layout params or scale type from
 * it, and most then load the same url again into the view. sendIntervalRange depends on
 * onCreateView having run, because only then is its timer tracked and cancelled with the view.
 */
package com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.base

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.cyveto.kotlin.baselibs.base.BaseFragment
import com.cyveto.kotlin.baselibs.rx.SchedulerUtils
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.EbookDrawDataBean
import com.cyveto.kotlin.samples.bean.KidBookGameBean
import com.cyveto.kotlin.samples.entity.EbookKidFlowEntity
import com.cyveto.kotlin.samples.ext.getData
import com.cyveto.kotlin.samples.http.MainRetrofit
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.CallBackModel
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IAudioCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.IStyleCallBack
import com.cyveto.kotlin.samples.ui.Parkcvd.Ebookkid.style21Frag.TimeSubCallBack
import com.cyveto.kotlin.samples.utils.FragLifeListener
import com.cyveto.kotlin.samples.utils.PermissionHelper
import com.cyveto.kotlin.samples.utils.PermissionPageUtil
import com.cyveto.kotlin.samples.utils.RxUtils
import com.cyveto.kotlin.samples.utils.SaveImgUtil
import com.cyveto.kotlin.samples.utils.ToastUtil
import com.cyveto.kotlin.samples.utils.UiUtils
import com.cyveto.kotlin.samples.video.EbookKidVideoPlay
import com.cyveto.kotlin.samples.widgets.PermissionDialog
import com.tbruyelle.rxpermissions3.Permission
import com.tbruyelle.rxpermissions3.RxPermissions
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 绘本游戏子类的基类。
 */
abstract class BaseEbookGameSubFragment : BaseFragment(), VoiceSubCallBack {

    /**
     * Anyone can read this, but only this class and its subclasses can assign it.
     */
    var data: KidBookGameBean.ListBean? = null
        protected set

    /**
     * Null until the first onCreateView, and replaced for every new view; interval timers are
     * added here so they stop when the view is destroyed.
     */
    protected var mCompositeDisposable: CompositeDisposable? = null

    //播放控制类。
    protected var media: EbookKidVideoPlay? = null

    /**
     * Receives CallBackModel requests such as the one built by playAudio; while null those
     * requests are dropped.
     */
    var callBack: IStyleCallBack? = null

    /**
     * Told to pause audio whenever this fragment pauses.
     */
    var audioCallBack: IAudioCallBack? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A fresh container each time the view is created, because a disposed CompositeDisposable
        // immediately disposes anything added later and cannot be reused after onDestroyView.
        mCompositeDisposable = CompositeDisposable()
        // The listener is bound to the view lifecycle rather than the fragment, so it follows each
        // view instance; a null from onRegister is passed through as is.
        viewLifecycleOwner.lifecycle.addObserver(FragLifeListener(onRegister()))
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Subclasses override this to supply their lifecycle listener; the default supplies none.
     */
    open fun onRegister(): FragLifeListener.ICustomLifeListener? {
        return null
    }


    override fun onDestroyView() {
        // Disposing before super cancels pending interval timers, so their onComplete never runs
        // and timeEnd is not called for a view that is going away.
        mCompositeDisposable?.dispose()
        super.onDestroyView()
    }

    /**
     * Plays, pauses and resumes through media; each of these three does nothing when media is
     * null.
     */
    fun startGame() {
        media?.startPlayLogic()
    }

    fun stopGame() {
        media?.onVideoPause()
    }

    fun restartGame() {
        media?.onVideoResume()
    }

    fun playAudio(url: String?) {
        val playAudio = CallBackModel()
        // Tag 0 marks this model as an audio playback request; the url is passed on unchecked and
        // may be null.
        playAudio.callBackTag = 0
        playAudio.musicUrl = url
        callBack?.start(playAudio)
    }


    /**
     * 保存图片的路径
     */
    protected open fun saveImg(imgPath: String?) {
        // A null path returns before any permission request is made.
        if (null == imgPath) {
            return
        }
        // requestEachCombined emits one combined Permission: granted only when both storage
        // permissions are granted, otherwise split by whether any denial can still show a
        // rationale.
        val rxPermissions = RxPermissions(this)
        rxPermissions
            .requestEachCombined(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
            .subscribe { permission: Permission ->
                if (permission.granted) {
                    // The toast appears before SaveImgUtil.doSave is called.
                    ToastUtil.show(getString(R.string.saving))
                    //用户已经同意该权限
                    SaveImgUtil.doSave(context, imgPath)
                } else if (permission.shouldShowRequestPermissionRationale) {
                    //用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                    activity?.showPermissionDialog(
                        getString(R.string.no_permission),
                        getString(R.string.go_open),
                        false
                    )
                } else {
                    //用户拒绝了该权限，并且选中『不再询问』，此时，到系统设置页面进行权限的打开。
                    activity?.showPermissionDialog(
                        getString(R.string.no_permission),
                        getString(R.string.go_open),
                        false
                    )
                }
            }
    }

    /**
     * An extension on FragmentActivity, so inside the listeners `this` is the host activity;
     * saveImg passes showPermission false, so confirming opens the system permission page instead
     * of PermissionHelper's request.
     */
    private fun FragmentActivity.showPermissionDialog(
        content: String,
        rightText: String,
        showPermission: Boolean = true,
        requestSuccess: (() -> Unit)? = null
    ) = PermissionDialog
        .newBuilder()
        .setTitle_2(this@BaseEbookGameSubFragment.getString(R.string.warm_prompt))
        .setContent_2(content)
        .setRightText_2(rightText)
        .build()
        ?.setOnCancelClickListener {
            // Cancelling the dialog finishes the host activity, leaving the whole screen, not only
            // this fragment.
            activity?.finish()
        }
        ?.setOnConfirmClickListener {
            // With showPermission true, requestSuccess is handed to PermissionHelper; its default
            // is null.
            if (showPermission) {
                PermissionHelper.requestCameraPermission(this, requestSuccess)
            } else {
                PermissionPageUtil.gotoPermission(this)
            }
        }
        ?.show(supportFragmentManager, "permission_dialog")
    /**
     * 发送间隔一段时间的通知。
     */
    protected fun sendIntervalRange(type: Int, count: Long, timeCallBack: TimeSubCallBack?) {
        // Emits 1 through count, the first at once and then one per second; for count 3 it emits
        // 1, 2, 3 at 0 s, 1 s and 2 s, then completes. A count of 0 completes at once with no
        // timeNext, and a negative count makes intervalRange throw IllegalArgumentException.
        Observable.intervalRange(1, count, 0, 1, TimeUnit.SECONDS)
            .compose(RxUtils.rxSchedulerHelper2())
            .subscribe(object : Observer<Long> {
                override fun onSubscribe(d: Disposable) {
                    // Tracked here so onDestroyView stops the timer; if mCompositeDisposable is
                    // still null the timer runs untracked.
                    mCompositeDisposable?.add(d)
                }

                override fun onNext(t: Long) {
                    timeCallBack?.timeNext(t)
                }

                // Errors are swallowed, and since onComplete then never runs, timeEnd is not
                // delivered either.
                override fun onError(e: Throwable) {}
                override fun onComplete() {
                    // The caller's type is echoed back, so one TimeSubCallBack can tell several
                    // timers apart.
                    timeCallBack?.timeEnd(type)
                }
            })
    }

    /**
     * Sends the step id as the entity's param map to submitAnswer; with null arguments and an
     * empty lambda, nothing in this method acts on the reply.
     */
    protected fun submitResult(stepsId: String?) {
        val mbean = EbookKidFlowEntity()
        mbean.steps_id = stepsId
        val map = mbean.param
        MainRetrofit.service.submitAnswer(map)
            .getData(null, null, false, {})
    }

    /**
     * The view's current layoutParams are cast to RelativeLayout.LayoutParams, so the ImageView
     * must sit in a RelativeLayout or the cast throws once the bitmap arrives.
     */
    protected fun setBitmapSize(url: String?, imgView: ImageView, mContext: Context) {
        if (null == url) {
            return
        }
        // Pixels in one point on this display, rounded down to an Int, so a fractional value loses
        // its decimals before being multiplied below.
        val margin = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            1f,
            mContext.resources.displayMetrics
        ).toInt()
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    val realW = resource.width
                    val realH = resource.height
                    // Example: a 1600x900 bitmap gives rate 1.78, so it counts as wide; with a
                    // 1080 px screen height its width becomes 1920.
                    val rate = realW * 1.0 / realH
                    // A square image (rate exactly 1) falls into the narrow branch.
                    if (rate > 1) {
                        //宽图。
                        val `as` = imgView.layoutParams as RelativeLayout.LayoutParams
                        val screenHeight = UiUtils.getScreenHeight(mContext)
                        `as`.height = screenHeight
                        `as`.width = (screenHeight * rate).toInt()
                        imgView.layoutParams = `as`
                        imgView.scaleType = ImageView.ScaleType.FIT_XY
                        Glide.with(mContext)
                            .load(url)
                            .into(imgView)
                    } else {
                        val `as` = imgView.layoutParams as RelativeLayout.LayoutParams
                        // Narrow images keep their size and get 270 points of margin on each side,
                        // then FIT_CENTER keeps their ratio inside the remaining space.
                        `as`.leftMargin = margin * 270
                        `as`.rightMargin = margin * 270
                        imgView.layoutParams = `as`
                        imgView.scaleType = ImageView.ScaleType.FIT_CENTER
                        Glide.with(mContext)
                            .load(url)
                            .into(imgView)
                    }
                }

                // This target stores no bitmap, so there is nothing to release when the load is
                // cleared.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }



    /**
     * Fits the image to the screen height minus the top and bottom margins, both given in points,
     * and derives its width from the bitmap ratio.
     */
    protected fun imgAdapterWithHeight(mContext:Context,url:String?,imgView:ImageView?, imgMarginTop:Int, imgMarginBottom:Int) {
        if (url == null) return
        // A null view returns before anything is loaded.
        imgView?:return
        val screenHeight = UiUtils.getScreenHeight(mContext)
        //一pt的尺寸。
        val marginPt: Int = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_PT,
            1f,
            mContext.getResources().getDisplayMetrics()
        ).toInt()
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val realW = resource.width
                    val realH = resource.height
                    val rate = realW * 1.0 / realH
                    // Example: screen height 1080, margins 20 and 20, 3 px per point gives 1080 -
                    // 120 = 960 px high; a 4:3 image is then 1280 px wide.
                    val itemHeight = screenHeight - (imgMarginTop + imgMarginBottom) * marginPt
                    val itemWidth = (itemHeight * rate).toInt()
                    // New ConstraintLayout params replace the old ones, so the view must be inside
                    // a ConstraintLayout; the old margins and constraints are not kept.
                    val param = ConstraintLayout.LayoutParams(itemWidth, itemHeight)
                    param.topMargin = imgMarginTop * marginPt
                    // Constraining top, left and right to the parent pins the image to the top
                    // margin and centres it horizontally.
                    param.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                    param.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                    param.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                    imgView.scaleType = ImageView.ScaleType.FIT_XY
                    imgView.layoutParams = param
                    Glide.with(mContext)
                        .load(url)
                        .into(imgView)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }
    /**
     * 图片展示的相关处理方式。
     * from==1竖向图片充满，[from = 2] ,这是一种特殊情况的处理，
     */
    protected fun setPadImgBitmap(url: String?, imgView: ImageView, from: Int = 1) {
        // A null url returns before any Observable or load is created.
        if (null == url) {
            return
        }
        // Wraps the asynchronous Glide callback in an Observable that emits true after resizing a
        // wide image and false otherwise; post defers the load until the view is processed by its
        // message queue.
        Observable.create { emitter: ObservableEmitter<Boolean> ->
            imgView.post {
            Glide.with(requireContext())
                .asBitmap()
                .load(url)
                .into(object : SimpleTarget<Bitmap?>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                        val realW = resource.width
                        val realH = resource.height
                        val rate = realW * 1.0 / realH
                        // Only wide images (rate above 1) are resized; others keep their layout
                        // params.
                        if (rate > 1) {
                            val margin = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_PT,
                                1f,
                                context!!.resources.displayMetrics
                            )
                                .toInt()
                            if (from == 1) {
                                val layoutParams = imgView.layoutParams
                                // For from 1 the height is 768 points; with 3 px per point and
                                // rate 2 that is 2304 px high and 4608 px wide.
                                layoutParams.height = 768 * margin
                                layoutParams.width = ((768 * margin * rate).toInt())
                                imgView.layoutParams = layoutParams
                            }
                            if (from == 2) {
                                val layoutParams = imgView.layoutParams
                                // For from 2 the width is 375/640 of the screen width; a 1280 px
                                // wide screen gives 750 px, and rate 1.5 then gives 500 px height.
                                val showWidth = ScreenUtils.getScreenWidth() * 375 * 1.0f / 640
                                layoutParams.width = showWidth.toInt()
                                layoutParams.height = (showWidth / rate).toInt()
                                imgView.layoutParams = layoutParams
                            }

                            // Any other from value still emits true here without resizing, so the
                            // image gets FIT_XY at its existing size.
                            emitter.onNext(true)
                        } else {
                            emitter.onNext(false)
                        }
                        // Exactly one value is emitted before completion, so the subscriber sets
                        // the scale type once per call.
                        emitter.onComplete()
                    }
                })
            }
        }
            .compose(SchedulerUtils.ioToMain())
            .subscribe(object : Observer<Boolean> {
                override fun onSubscribe(d: Disposable) {}
                override fun onNext(tag: Boolean) {
                    if (tag){
                        // FIT_XY is used because the view was just sized to the bitmap's ratio, so
                        // stretching to the bounds does not distort it for from 1 or 2.
                        imgView.scaleType = ImageView.ScaleType.FIT_XY
                    }else{
                        imgView.scaleType =ImageView.ScaleType.FIT_CENTER
                    }
                }
                override fun onError(e: Throwable) {}
                override fun onComplete() {}
            })

    }

    protected fun imgWHRatio(mContext: Context,url: String?,showHeight: Int,callBack: () -> Unit) {
        Glide.with(mContext)
            .asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap?>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap?>?) {
                    val realW = resource.width
                    val realH = resource.height
                    val rate = realW * 1.0f / realH
                    val margin = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PT,
                        1f,
                        mContext.resources.displayMetrics
                    ).toInt()
                    // Width in pixels from a height in points: rate 1.5, showHeight 100 and 3 px
                    // per point give 450.
                    val showWidth = (rate * showHeight * margin).toInt()
                }
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Returns null both for a null json and for any parsing exception, so callers only need a null
     * check.
     */
    protected fun parserEbookDrawDataBean(json: String?): EbookDrawDataBean? {
        if (null == json) {
            return null
        }
        return try {
            // The anonymous TypeToken subclass keeps the generic type information that Gson needs
            // at runtime.
            val type = object : TypeToken<EbookDrawDataBean?>() {}.type
            Gson().fromJson<EbookDrawDataBean?>(json, type)
        } catch (ex: Exception) {
            null
        }
    }

    override fun onPause() {
        super.onPause()
        // Audio is paused on every onPause, including when the fragment only goes to the
        // background.
        audioCallBack?.audioPause()
    }

    ///////独白录音相关回调。

    override fun voiceStart() {
        //录音开始。
    }

    /**
     * This handler, like voiceStart above it, has an empty body; subclasses override the recording
     * callbacks they need.
     */
    override fun voiceProgress(currentTimeStr: String, totalTimeStr: String, ratio: Int) {
        //录音进度。
    }

    /**
     * The recording url may be null, so overrides must check it.
     */
    override fun voiceEnd(url: String?) {
        //录音结束。
    }

    override fun voiceCancel() {
        //录音取消。
    }

    /**
     * Both playback-end callbacks also do nothing unless a subclass overrides them.
     */
    override fun selfAudioEnd() {
        //独白音频播放结束。
    }

    override fun standAudioEnd() {
        //标准音频播放结束。
    }
}
