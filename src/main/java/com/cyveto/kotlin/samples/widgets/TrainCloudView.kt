/*
 * Runs a three-wave cloud game over six TrainCloudItem views. Wave one has cloud 1, wave two has
 * clouds 2 and 3 with one correct, and wave three has clouds 4 to 6 with two correct. The correct
 * clouds are drawn at random once, during inflation, and stay fixed for the view's lifetime. Each
 * correct cloud hands one media entry from setList to onClick after its animation; a wrong one
 * plays com_com_se_xiaohuoche_wrong and reports onClickFault. showStep reveals each wave and
 * showFinishCould ends the game.
 */
package com.cyveto.kotlin.samples.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.airbnb.lottie.LottieAnimationView
import com.cyveto.kotlin.samples.R
import com.cyveto.kotlin.samples.bean.AmpPointpicStepsBean
import com.cyveto.kotlin.samples.utils.MediaPlayerHelper

import kotlin.random.Random

/**
 * @describe 训练的云朵
 */
class TrainCloudView : RelativeLayout {
    private val TAG = "TrainCloudView"

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        init(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Holds the media entries by wave: 0 for wave one, 1 for wave two, and 2 and 3 for the two
     * correct clouds of wave three. It stays empty until setList is called.
     */
    private var list: List<AmpPointpicStepsBean.ListBean.MediasBean> = mutableListOf()

    private fun init(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.view_train_cloud, this, true)
        findViewById<TrainCloudItem>(R.id.item_cloud_1).setImg(R.mipmap.amp_pad_ui_hyd)
        findViewById<TrainCloudItem>(R.id.item_cloud_1).showIvPoint()
        findViewById<TrainCloudItem>(R.id.item_cloud_2).setImg(R.mipmap.amp_pad_ui_lyd)
        findViewById<TrainCloudItem>(R.id.item_cloud_3).setImg(R.mipmap.amp_pad_ui_lyd)
        findViewById<TrainCloudItem>(R.id.item_cloud_4).setImg(R.mipmap.amp_pad_ui_qyd)
        findViewById<TrainCloudItem>(R.id.item_cloud_5).setImg(R.mipmap.amp_pad_ui_qyd)
        findViewById<TrainCloudItem>(R.id.item_cloud_6).setImg(R.mipmap.amp_pad_ui_qyd)
        // Cloud 1 is always correct, so list must hold at least one entry by the time its
        // animation ends.
        findViewById<TrainCloudItem>(R.id.item_cloud_1).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    onItemClickListener?.onClick(list[0])
                }
            })
        // 第二波：云2、云3中随机一朵为正确的云
        val step2Cloud = Random.nextInt(2, 4)
        Log.i("TAG", "第二波的云：$step2Cloud")
        // step2Cloud is 2 or 3 because nextInt's upper bound is exclusive. Of clouds 2 and 3, only
        // the one it names hands over list[1]; the other is treated as wrong.
        findViewById<TrainCloudItem>(R.id.item_cloud_2).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    if (step2Cloud == 2) {
                        onItemClickListener?.onClick(list[1])
                    } else {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                        onItemClickListener?.onClickFault()
                    }
                }
            })
        findViewById<TrainCloudItem>(R.id.item_cloud_3).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    if (step2Cloud == 3) {
                        onItemClickListener?.onClick(list[1])
                    } else {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                        onItemClickListener?.onClickFault()
                    }
                }
            })
        // 第三波：云4、云5、云6中随机两朵为正确的云
        val cloudList = mutableListOf(4, 5, 6);
        val fastCloudList = mutableListOf<Int>()
        // Draws two distinct clouds from 4, 5 and 6 by removing each pick from cloudList. For
        // example, index 1 takes 5 and leaves [4, 6], then index 0 takes 4, giving [5, 4]. The
        // cloud left behind in cloudList is the wrong one, and since only membership is checked
        // later, the order of picks does not matter.
        for (i in 0 until 2) {
            // 生成随机索引
            val randomIndex: Int = Random.nextInt(cloudList.size)
            // 将随机元素添加到fastCloudList
            fastCloudList.add(cloudList[randomIndex])
            // 从cloudList中移除对应的元素
            cloudList.removeAt(randomIndex)
        }
        Log.i("TAG", "第三波的云：$fastCloudList")
        // Of the two correct clouds, the lower-numbered one hands over list[2] and the higher one
        // list[3]. For picks {4, 6}, cloud 4 gives list[2] and cloud 6 gives list[3].
        findViewById<TrainCloudItem>(R.id.item_cloud_4).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    // When 4 is picked it is always the lower of the pair, so it always maps to
                    // list[2].
                    if (fastCloudList.contains(4)) {
                        onItemClickListener?.onClick(list[2])
                    } else {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                        onItemClickListener?.onClickFault()

                    }
                }
            })
        findViewById<TrainCloudItem>(R.id.item_cloud_5).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    if (fastCloudList.contains(5)) {
                        // Cloud 5 is the higher of the pair only when 4 was also picked. In that
                        // case it needs list[3], and with three or fewer entries the tap is
                        // treated as wrong.
                        if (fastCloudList.contains(4)) {
                            if (list.size > 3) {
                                onItemClickListener?.onClick(list[3])
                            } else {
                                MediaPlayerHelper.getInstance(context)
                                    .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                                onItemClickListener?.onClickFault()
                            }
                        } else {
                            onItemClickListener?.onClick(list[2])
                        }
                    } else {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                        onItemClickListener?.onClickFault()

                    }
                }
            })
        findViewById<TrainCloudItem>(R.id.item_cloud_6).setOnItemClickListener(
            object : TrainCloudItem.OnItemClickListener {
                override fun onClickFirst() {
                    onItemClickListener?.onClickFirst()
                }

                override fun onClick() {
                    // Cloud 6 is always the higher of a pair, so it maps to list[3], falling back
                    // to the wrong path when list has no fourth entry.
                    if (fastCloudList.contains(6)) {
                        if (list.size > 3) {
                            onItemClickListener?.onClick(list[3])
                        } else {
                            MediaPlayerHelper.getInstance(context)
                                .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                            onItemClickListener?.onClickFault()
                        }
                    } else {
                        MediaPlayerHelper.getInstance(context)
                            .playRaw(R.raw.com_com_se_xiaohuoche_wrong)
                        onItemClickListener?.onClickFault()
                    }
                }
            })
    }

    /**
     * Call this before showStep, which reads list.size to decide whether a wave can be shown.
     */
    fun setList(list: List<AmpPointpicStepsBean.ListBean.MediasBean>) {
        this.list = list
    }

    /**
     * A wave is shown only if list holds its entry, so showStep(3) with two entries does nothing.
     * Index 1 only shows cloud 1, while 2 and 3 also hide the previous wave's clouds. Any other
     * index is ignored.
     */
    fun showStep(index: Int) {
        when (index) {
            1 -> {
                if (list.size > 0)
                    findViewById<TrainCloudItem>(R.id.item_cloud_1).visibility = View.VISIBLE
            }
            2 -> {
                if (list.size > 1) {
                    findViewById<TrainCloudItem>(R.id.item_cloud_1).visibility = View.GONE
                    findViewById<TrainCloudItem>(R.id.item_cloud_2).visibility = View.VISIBLE
                    findViewById<TrainCloudItem>(R.id.item_cloud_3).visibility = View.VISIBLE
                }
            }
            3 -> {
                if (list.size > 2) {
                    findViewById<TrainCloudItem>(R.id.item_cloud_2).visibility = View.GONE
                    findViewById<TrainCloudItem>(R.id.item_cloud_3).visibility = View.GONE
                    findViewById<TrainCloudItem>(R.id.item_cloud_4).visibility = View.VISIBLE
                    findViewById<TrainCloudItem>(R.id.item_cloud_5).visibility = View.VISIBLE
                    findViewById<TrainCloudItem>(R.id.item_cloud_6).visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Hides all six clouds and plays the three finish animations in ll_finish_cloud, regardless of
     * list or the current wave.
     */
    fun showFinishCould() {
        findViewById<TrainCloudItem>(R.id.item_cloud_1).visibility = View.GONE
        findViewById<TrainCloudItem>(R.id.item_cloud_2).visibility = View.GONE
        findViewById<TrainCloudItem>(R.id.item_cloud_3).visibility = View.GONE
        findViewById<TrainCloudItem>(R.id.item_cloud_4).visibility = View.GONE
        findViewById<TrainCloudItem>(R.id.item_cloud_5).visibility = View.GONE
        findViewById<TrainCloudItem>(R.id.item_cloud_6).visibility = View.GONE
        findViewById<LinearLayout>(R.id.ll_finish_cloud).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.lottie_cloud_1).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_cloud_2).playAnimation()
        findViewById<LottieAnimationView>(R.id.lottie_cloud_3).playAnimation()
    }

    /**
     * onClickFirst comes at every tap. After the cloud's animation, a correct cloud sends onClick
     * with its wave's entry and a wrong one sends onClickFault.
     */
    interface OnItemClickListener {
        fun onClick(bean: AmpPointpicStepsBean.ListBean.MediasBean)
        fun onClickFirst()
        fun onClickFault()
    }

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) {
        this.onItemClickListener = onItemClickListener
    }
}
