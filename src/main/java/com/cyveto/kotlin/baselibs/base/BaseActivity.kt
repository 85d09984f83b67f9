/*
 * Base for screens: onCreate() sets up a full-screen window, then builds the content either
 * straight from attachLayoutRes() or inside a base layout with a clip-path transition, optionally
 * registers with EventBus and creates the eye-care helper, and finally calls initView(),
 * initData() and start() in that order. Subclasses steer this through the open flag methods, which
 * finish() and onDestroy() read again, so each must return the same value for the activity's whole
 * life. getResources() pins font scale and adapts screen size, attachBaseContext() fixes the
 * locale, and startActivity() is debounced.
 */
package com.cyveto.kotlin.baselibs.base

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.AdaptScreenUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ScreenUtils
import com.cyveto.kotlin.baselibs.R
import com.cyveto.kotlin.baselibs.config.LanguageType
import com.cyveto.kotlin.baselibs.utils.CommonUtil
import com.cyveto.kotlin.baselibs.utils.CreateEyeCareViewHelper
import com.cyveto.kotlin.baselibs.utils.KeyBoardUtil
import com.cyveto.kotlin.baselibs.utils.LanguageUtil
import com.cyveto.kotlin.baselibs.utils.StatusBarUtil
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.pathgenerator.AnimTransition
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.TransitionAdapter
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.TransitionFrameLayout
import com.cyveto.kotlin.baselibs.widget.ClipPathLayout.transition.generator.RandomTransitionPathGenerator
import com.tbruyelle.rxpermissions3.RxPermissions
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity:AppCompatActivity() {



    /**
     * Assigned only in onCreate() when canOpenEye() returns true; otherwise it stays null, so
     * callers must null-check it.
     */
    var createEyeCareViewHelper: CreateEyeCareViewHelper? = null
        protected set

    /**
     * 防抖动
     */
    private var lastStartActivityClickTime = 0L

    /**
     * 设置需要使用自动布局的页面，需要重写
     */
    open fun useAdapterScreen():Boolean{return true}

    /**
     * 设置转场动画，需要重写
     */
    open fun useCustomTransition():Boolean{return false}

    /**
     * 设置是否使用事件总线，需要重写
     */
    open fun useEventBus():Boolean{ return false }

    /**
     * Read only on the custom-transition path: true plays the reveal on the first pre-draw, false
     * hides view_trans and shows the content at once.
     */
    open fun haveOnCreateTransition():Boolean{return true}

    open fun canOpenEye():Boolean{return false}

    /**
     * This layout is either inflated into rl_base_activity or set as the whole content view,
     * depending on useCustomTransition() and the API level.
     */
    protected abstract fun attachLayoutRes(): Int

    abstract fun initView()

    open fun initData() {}

    abstract fun start()

    /**
     * Screen size is read once, when the activity object is constructed, so the orientation at
     * that moment decides the adaptation for this instance's whole life.
     */
    private val screenHeight = ScreenUtils.getScreenHeight()
    private val screenWidth = ScreenUtils.getScreenWidth()
    /**
     * With moreOrLess false, the xor leaves widthOrHeight equal to screenHeight > screenWidth. For
     * example, a 1080×2340 portrait screen gives true and uses adaptWidth, while a landscape
     * screen uses adaptHeight.
     */
    private var moreOrLess = false
    //判断横竖屏
    private val widthOrHeight = (screenHeight > screenWidth).xor(moreOrLess)
    //横竖判断结果传给适配函数
    private val adaptFunc = if (widthOrHeight) AdaptScreenUtils::adaptWidth else AdaptScreenUtils::adaptHeight
    /**
     * adaptSize is passed only when BaseApp.isPadType is true; otherwise 768 is passed directly,
     * so while moreOrLess is false both paths use 768.
     */
    private val adaptSize = if (moreOrLess) 1024 else 768

    override fun getResources(): Resources {
        /**
         * 解决手机设置中切换字体后APP的字体大小随之改变的问题
         */
        val resources = super.getResources()
        // The shared configuration is reset to font scale 1 before adapting, so later lookups
        // ignore the system font-size setting.
        if (resources != null && resources.configuration.fontScale != 1f) {
            val configuration = resources.configuration
            configuration.fontScale = 1f
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
        // Adaptation runs on every getResources() call; when useAdapterScreen() returns false, the
        // font-fixed resources come back unadapted.
        return if (useAdapterScreen()) adaptFunc.invoke(resources, if(BaseApp.isPadType) adaptSize else 768) else resources
    }

    protected val rxPermissions by lazy { RxPermissions(this) }

    //设置沉浸式状态栏颜色
    fun setStatusBarColor(color: Int){
        StatusBarUtil.setColor(this, color, 0);
    }

    //设置状态栏文字颜色
    fun setStatusBarIcon(dark: Boolean){
        if (dark){
            StatusBarUtil.setLightMode(this);
        }else{
            StatusBarUtil.setDarkMode(this);
        }
    }

    /**
     * @Describe：界面创建监听
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // These window settings are applied before super.onCreate(), so they are already in place
        // when the content view is attached.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        BarUtils.setStatusBarVisibility(this, false)
        BarUtils.setNavBarVisibility(this, false)

        super.onCreate(savedInstanceState)

        // API 26 always takes the plain path; finish(), startActivity(intent, noTransition) and
        // finishAnimate() repeat this check so their animations match the layout chosen here.
        if (useCustomTransition() && Build.VERSION.SDK_INT != 26) {
            setContentView(R.layout.activity_base)

            // attachToRoot is true, so the subclass views become children of rl_base_activity and
            // findViewById finds them as usual.
            LayoutInflater.from(this).inflate(attachLayoutRes(), findViewById<RelativeLayout>(R.id.rl_base_activity), true)

            val generator = RandomTransitionPathGenerator(AnimTransition())
            findViewById<TransitionFrameLayout>(R.id.transition_view).setAdapter(TransitionAdapter(generator))
            val decorView = window.decorView as ViewGroup
            if(haveOnCreateTransition()){
                // The animation waits until the first pre-draw, when views are measured. The
                // listener removes itself so it runs only once, and returning false cancels that
                // frame.
                decorView.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        decorView.viewTreeObserver.removeOnPreDrawListener(this)

                        findViewById<TransitionFrameLayout>(R.id.transition_view).switchView(findViewById<RelativeLayout>(R.id.rl_base_activity)).animate()

                        return false
                    }
                })
            }else{
                findViewById<View>(R.id.view_trans).visibility = View.GONE
                findViewById<RelativeLayout>(R.id.rl_base_activity).visibility = View.VISIBLE
            }
        }else{
            setContentView(attachLayoutRes())
        }

        // This register call is paired with the unregister in onDestroy(); both check
        // useEventBus().
        if(useEventBus()){
            EventBus.getDefault().register(this)
        }

        //是否打开护眼
        if(canOpenEye()){
            createEyeCareViewHelper = CreateEyeCareViewHelper(this, lifecycle)
        }

        CommonUtil.immersionFull(window)

        // initView() runs first because BaseMvpActivity creates its presenter there, before
        // initData() and start().
        initView()

        initData()

        start()
    }

    /**
     * 拦截触摸事件来隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only ACTION_UP is checked, so the keyboard hides after a tap ends; every event is still
        // passed on to super.
        if (ev?.action == MotionEvent.ACTION_UP) {
            val currentFocus = currentFocus
            if (KeyBoardUtil.isHideKeyboard(currentFocus, ev)) {
                KeyBoardUtil.hideKeyBoard(this, currentFocus)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar home button acts like back, and super still runs afterwards.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        super.onDestroy()
        if(useEventBus()){
            EventBus.getDefault().unregister(this)
        }
    }

    override fun startActivity(intent: Intent?) {
        val currentTimeMillis = System.currentTimeMillis()
        // A start within 1000 ms of the last accepted one is dropped without effect. For example,
        // starts at 0, 600 and 1200 ms: the 600 ms one is dropped, and the 1200 ms one passes
        // because the timestamp stayed at 0.
        if (currentTimeMillis - lastStartActivityClickTime < 1000) {
            //防抖动处理
            return
        }
        lastStartActivityClickTime = currentTimeMillis
        super.startActivity(intent)
        overridePendingTransition(R.anim.anim_right_in, 0)
    }

    /**
     * This runs the normal start (debounce and slide-in); on any API other than 26 it then
     * replaces the animation with none.
     */
    fun startActivity(intent: Intent?, noTransition: Boolean) {
        startActivity(intent)
        if (noTransition && Build.VERSION.SDK_INT != 26) {
            overridePendingTransition(0, 0)
        }
    }

    override fun finish() {
        super.finish()
        // Activities using the custom transition get no system exit animation; all others slide
        // out to the right.
        if(useCustomTransition() && Build.VERSION.SDK_INT != 26){
            overridePendingTransition(0, 0)
        }else{
            overridePendingTransition(0, R.anim.anim_right_out)
        }
    }

    /**
     * finish() has already set an exit animation; this call replaces it with none.
     */
    fun finish(noTransition: Boolean) {
        finish()
        if (noTransition) {
            overridePendingTransition(0, 0)
        }
    }

    /**
     * Plays the transition toward view_trans and finishes when it ends. On API 26, or on any
     * exception (such as a layout lacking transition_view), it finishes at once instead.
     */
    fun finishAnimate() {
        try {
            if (Build.VERSION.SDK_INT != 26) {
                val generator = RandomTransitionPathGenerator(AnimTransition())
                findViewById<TransitionFrameLayout>(R.id.transition_view).setAdapter(
                    TransitionAdapter(
                        generator
                    )
                )
                val adapter =
                    findViewById<TransitionFrameLayout>(R.id.transition_view).switchView(findViewById(R.id.view_trans), true)
                // finish() is delayed to the end of the animation, so the screen stays visible
                // until the clip animation completes.
                adapter.setOnAnimationEndListener(TransitionFrameLayout.OnAnimationEndListener {
                    finish()
                })
                adapter.animate()
            } else {
                finish()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("MyTag", "动画报错:${e}")
            finish()
        }
    }

    /**
     * 改变语言设置
     */
    override fun attachBaseContext(newBase: Context) {
        // The locale always comes from LanguageType.THAILAND and is applied to the base context
        // before onCreate() runs.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase,LanguageType.THAILAND.language))
    }

}
