/*
 * Template for the app's pages: the base calls the subclass hooks in lifecycle order, inflating in
 * onCreateView, then initView, initData and the EventBus register in onViewCreated, lazyLoad from
 * onResume, and unregister plus flag reset in onDestroyView. Game and question hooks default to
 * doing nothing or answering false.
 */
package com.cyveto.kotlin.baselibs.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import org.greenrobot.eventbus.EventBus

/**
 * Base page: inflates attachLayoutRes, then runs initView and initData once the view exists;
 * lazyLoad runs the first time the page is resumed (shown), once per view.
 */
abstract class BaseFragment : Fragment() {

    /**
     * Set when lazyLoad has run for the current view.
     */
    private var hasLoadData = false

    /**
     * 设置是否使用事件总线，需要重写
     */
    open fun useEventBus(): Boolean = false

    @LayoutRes
    protected abstract fun attachLayoutRes(): Int

    abstract fun initView(view: View)

    open fun initData() {}

    /**
     * 懒加载：页面第一次显示时调用
     */
    abstract fun lazyLoad()

    /**
     * Game pages: the host screen calls these to play the page's audio, reset its answer and show
     * the right answer.
     */
    open fun onPlayMedia() {}

    open fun onReset() {}

    open fun onShowAnswer() {}

    /**
     * Question pages: whether an answer is chosen, whether it is right, whether the answer is shown.
     */
    open fun getCompleteStatus(): Boolean = false

    open fun getRightStatus(): Boolean = false

    open fun getShowAnswerStatus(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(attachLayoutRes(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
        // Registered after initView, so an event (sticky ones at once) finds the views in place.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            // EventBus refuses a subscriber with no @Subscribe method, so a page whose useEventBus
            // returns true needs at least one.
            EventBus.getDefault().register(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // A page that is resumed, paused by another screen and resumed again calls lazyLoad only
        // on the first resume.
        if (!hasLoadData) {
            hasLoadData = true
            lazyLoad()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Must match the register in onViewCreated; useEventBus should return the same value both
        // times.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this)
        }
        // Cleared so that a view rebuilt for the same fragment, e.g. after the back stack, loads
        // again on its next resume.
        hasLoadData = false
    }
}
